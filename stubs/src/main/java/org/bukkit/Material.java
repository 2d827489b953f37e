package org.bukkit;

/** Stand-in for the Bukkit API's Material: the item types that the plugin uses. */
public enum Material {
    PLAYER_HEAD, PAPER, CLOCK, BOW, SKELETON_SKULL, IRON_SWORD, CRAFTING_TABLE, ENCHANTING_TABLE, LEATHER_BOOTS,
    BLACK_STAINED_GLASS_PANE
}
