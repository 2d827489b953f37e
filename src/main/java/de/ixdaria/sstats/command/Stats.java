/*
 * Handles the stats command for players only: other senders get a message and a false return.
 * Players pass an optional permission check and then get their statistics inventory from StatsGUI.
 */
package de.ixdaria.sstats.command;

import de.ixdaria.sstats.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Stats implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label,
                             String[] args) {

        if (!(sender instanceof Player)) {
            sender.sendMessage("You musst be a Player!");
            return false;
        }

        Player p = (Player) sender;

        if (cmd.getName().equalsIgnoreCase("stats")) {

            // The s.stats node is checked only when PermissionQuery is true; its default is false,
            // so by default every player may open the GUI.
            if (Main.i.ConfigManager.getConfig().getBoolean("PermissionQuery")) {
                if (!p.hasPermission("s.stats")) {
                    p.sendMessage(Main.i.ConfigManager.getLanguage("NoPermission"));
                    return true;
                }
            }
            p.openInventory(Main.i.StatsGUI.getStats(p));

            return true;
        }
        return true;
    }
}
