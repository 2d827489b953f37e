package org.bukkit.entity;

import org.bukkit.Statistic;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

/** Stand-in for the Bukkit API's Player. */
public interface Player extends CommandSender {

    String getDisplayName();

    long getFirstPlayed();

    int getStatistic(Statistic statistic);

    boolean hasPermission(String name);

    InventoryView openInventory(Inventory inventory);

    InventoryView getOpenInventory();
}
