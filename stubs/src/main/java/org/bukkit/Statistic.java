package org.bukkit;

/** Stand-in for the Bukkit API's Statistic: the statistics that the plugin reads. */
public enum Statistic {
    PLAY_ONE_MINUTE, PLAYER_KILLS, DEATHS, MOB_KILLS, CRAFTING_TABLE_INTERACTION, ITEM_ENCHANTED, SNEAK_TIME
}
