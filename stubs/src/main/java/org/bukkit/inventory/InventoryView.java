package org.bukkit.inventory;

/** Stand-in for the Bukkit API's InventoryView: an open window and its title. */
public abstract class InventoryView {

    public abstract Inventory getTopInventory();

    public abstract String getTitle();
}
