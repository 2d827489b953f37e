/*
 * Builds a fresh nine-slot inventory for one player, with one item per statistic. Each item's name
 * is the configured TitleColor plus a language string. Its single lore line is LoreColor plus a
 * value from StatsManager or read directly from the player's statistics. A shared lore list is
 * cleared before each item is filled. Slots 0 to 8 then get head, join date, play time, player
 * kills, deaths, mob kills, crafting interactions, enchantments and sneak time, in that order.
 */
package de.ixdaria.sstats.util;

import de.ixdaria.sstats.main.Main;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Statistic;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class StatsGUI {

    public Inventory getStats(Player p) {

        List<String> lore = new ArrayList<String>();

        // A null holder ties the inventory to no block or entity; size 9 is a single row, exactly
        // enough for the nine statistic items.
        Inventory inv = Bukkit.createInventory(null, 9, ChatColor.BLACK + "Stats");

        // Read on each call rather than cached; a missing key yields null, which would show up as
        // the text null in front of every name or lore line.
        String titleColor = Main.i.ConfigManager.getConfig().getString("TitleColor");
        String loreColor = Main.i.ConfigManager.getConfig().getString("LoreColor");

        //1 player head
        ItemStack pHeadItem = new ItemStack(Material.PLAYER_HEAD, 1);
        ItemMeta headMeta = pHeadItem.getItemMeta();
        headMeta.setDisplayName(titleColor + Main.i.ConfigManager.getLanguage("PlayerName"));
        // Cleared so the shared list holds only this item's one line and not lines left from a
        // previous item.
        lore.clear();
        // The display name can differ from the account name if it was changed.
        lore.add(loreColor + Main.i.StatsManager.getPlayerName(p));
        headMeta.setLore(lore);
        pHeadItem.setItemMeta(headMeta);

        //2 Regist date
        ItemStack pRegistItem = new ItemStack(Material.PAPER, 1);
        ItemMeta registMeta = pRegistItem.getItemMeta();
        registMeta.setDisplayName(titleColor + Main.i.ConfigManager.getLanguage("RegistDate"));
        lore.clear();
        lore.add(loreColor + Main.i.StatsManager.getRegistDate(p));
        registMeta.setLore(lore);
        pRegistItem.setItemMeta(registMeta);

        //3 Play time in hours
        ItemStack playTimeItem = new ItemStack(Material.CLOCK, 1);
        ItemMeta playTimeMeta = playTimeItem.getItemMeta();
        playTimeMeta.setDisplayName(titleColor + Main.i.ConfigManager.getLanguage("OnlineTime"));
        lore.clear();
        // Number and suffix are joined with no space; 2 hours with the default Hours string gives
        // 2h.
        lore.add(loreColor + Main.i.StatsManager.getOnlineHours(p) + Main.i.ConfigManager.getLanguage("Hours"));
        playTimeMeta.setLore(lore);
        playTimeItem.setItemMeta(playTimeMeta);

        //4 Killed players
        ItemStack playerKillsItem = new ItemStack(Material.BOW, 1);
        ItemMeta pKillMeta = playerKillsItem.getItemMeta();
        pKillMeta.setDisplayName(titleColor + Main.i.ConfigManager.getLanguage("PlayerKills"));
        lore.clear();
        // The int statistic is turned into decimal text by string concatenation, for example
        // loreColor followed by 5.
        lore.add(loreColor + p.getStatistic(Statistic.PLAYER_KILLS));
        pKillMeta.setLore(lore);
        playerKillsItem.setItemMeta(pKillMeta);

        //5 Deaths
        ItemStack playerDeathItem = new ItemStack(Material.SKELETON_SKULL, 1);
        ItemMeta deathMeta = playerDeathItem.getItemMeta();
        deathMeta.setDisplayName(titleColor + Main.i.ConfigManager.getLanguage("Deaths"));
        lore.clear();
        lore.add(loreColor + p.getStatistic(Statistic.DEATHS));
        deathMeta.setLore(lore);
        playerDeathItem.setItemMeta(deathMeta);

        //6 killed Mobs
        ItemStack mobKillsItem = new ItemStack(Material.IRON_SWORD, 1);
        ItemMeta mobKillMeta = mobKillsItem.getItemMeta();
        mobKillMeta.setDisplayName(titleColor + Main.i.ConfigManager.getLanguage("MobKills"));
        lore.clear();
        lore.add(loreColor + p.getStatistic(Statistic.MOB_KILLS));
        mobKillMeta.setLore(lore);
        mobKillsItem.setItemMeta(mobKillMeta);

        //7 crafting table interactions
        ItemStack craftingTableItem = new ItemStack(Material.CRAFTING_TABLE, 1);
        ItemMeta craftingTableMeta = craftingTableItem.getItemMeta();
        craftingTableMeta.setDisplayName(titleColor + Main.i.ConfigManager.getLanguage("CraftingTableInteraction"));
        lore.clear();
        lore.add(loreColor + p.getStatistic(Statistic.CRAFTING_TABLE_INTERACTION));
        craftingTableMeta.setLore(lore);
        craftingTableItem.setItemMeta(craftingTableMeta);

        //8 Enchanted items
        ItemStack enchantedItem = new ItemStack(Material.ENCHANTING_TABLE, 1);
        ItemMeta enchantedMeta = enchantedItem.getItemMeta();
        enchantedMeta.setDisplayName(titleColor + Main.i.ConfigManager.getLanguage("EnchantedItems"));
        lore.clear();
        lore.add(loreColor + p.getStatistic(Statistic.ITEM_ENCHANTED));
        enchantedMeta.setLore(lore);
        enchantedItem.setItemMeta(enchantedMeta);

        //9 Minutes sneaked
        ItemStack sneakTimeItem = new ItemStack(Material.LEATHER_BOOTS, 1);
        ItemMeta sneakTimeMeta = sneakTimeItem.getItemMeta();
        sneakTimeMeta.setDisplayName(titleColor + Main.i.ConfigManager.getLanguage("SneakTime"));
        lore.clear();
        // With the default Minutes string this gives text like 2minutes, since no space is
        // inserted.
        lore.add(loreColor + Main.i.StatsManager.getSneakMinutes(p) + Main.i.ConfigManager.getLanguage("Minutes"));
        sneakTimeMeta.setLore(lore);
        sneakTimeItem.setItemMeta(sneakTimeMeta);

        //Placeholder item
        ItemStack placeHolder = new ItemStack(Material.BLACK_STAINED_GLASS_PANE, 1);
        ItemMeta m = placeHolder.getItemMeta();
        m.setDisplayName("");
        lore.clear();
        lore.add("");
        placeHolder.setItemMeta(m);

        //add items to inv
        inv.setItem(0, pHeadItem);
        inv.setItem(1, pRegistItem);
        inv.setItem(2, playTimeItem);
        inv.setItem(3, playerKillsItem);
        inv.setItem(4, playerDeathItem);
        inv.setItem(5, mobKillsItem);
        inv.setItem(6, craftingTableItem);
        inv.setItem(7, enchantedItem);
        inv.setItem(8, sneakTimeItem);

        // A new inventory is built on every call, so each opening shows the player's values at
        // that moment.
        return inv;
    }
}
