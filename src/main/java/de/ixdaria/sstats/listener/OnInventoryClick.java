package de.ixdaria.sstats.listener;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Keeps the stats inventory read-only; the title must match the one StatsGUI gives it.
 */
public class OnInventoryClick implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        // Matches by title alone, so any window with exactly this title becomes read-only.
        if (e.getView().getTitle().equals(ChatColor.BLACK + "Stats")) {
            e.setCancelled(true);
        }
    }
}
