/*
 * Plugin entry point. It stores itself in the static field i, builds the managers, writes config
 * defaults, creates the GUI builder and registers the command executor and click listener. Other
 * classes reach the shared managers through Main.i, so i must be set before anything reads it.
 */
package de.ixdaria.sstats.main;

import de.ixdaria.sstats.command.Stats;
import de.ixdaria.sstats.listener.OnInventoryClick;
import de.ixdaria.sstats.manager.ConfigManager;
import de.ixdaria.sstats.manager.StatsManager;
import de.ixdaria.sstats.util.StatsGUI;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public static Main i;
    public StatsManager StatsManager;
    public ConfigManager ConfigManager;
    public StatsGUI StatsGUI;

    @Override
    public void onEnable() {
        super.onEnable();

        // Set first, because the executor and the GUI read Main.i whenever they run.
        i = this;
        StatsManager = new StatsManager();
        ConfigManager = new ConfigManager();

        // Configs are filled before the command is registered, so PermissionQuery and the language
        // strings exist when the command first runs.
        ConfigManager.loadCustomConfigs();
        loadStatsGUI();
        registerCommands();
        registerEvents();

        System.out.println("[sStats] v" + getDescription().getVersion() + " loaded!");
    }

    @Override
    public void onDisable() {
        super.onDisable();

        System.out.println("[sStats] v" + getDescription().getVersion() + " stopped!");
    }

    /* Commands */
    private void registerCommands() {
        // Bukkit's getCommand returns null when stats is not declared in the plugin description,
        // so the command must be listed there.
        getCommand("stats").setExecutor(new Stats());
    }

    /* Events */
    private void registerEvents() {
        getServer().getPluginManager().registerEvents(new OnInventoryClick(), this);
    }

    /* Manager accessors */
    public StatsManager StatsManager() {
        return StatsManager;
    }

    public ConfigManager ConfigManager() {
        return ConfigManager;
    }

    /* Load GUI */
    public void loadStatsGUI() {
        StatsGUI = new StatsGUI();
    }
}
