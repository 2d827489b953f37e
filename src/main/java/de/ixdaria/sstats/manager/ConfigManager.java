/*
 * Keeps two YAML files under plugins/sStats, language.yml and config.yml, read when the object is
 * built. loadCustomConfigs registers a default for each key, turns on copyDefaults and saves both
 * files, so missing keys get written out and values already in the files are kept. getLanguage and
 * getConfig then serve these values to the command and the GUI.
 */
package de.ixdaria.sstats.manager;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {

    File languageFile = new File("plugins/sStats/language.yml");
    File configFile = new File("plugins/sStats/config.yml");

    /**
     * Read at field initialization, so these hold the files as they were when Main built this
     * object.
     */
    YamlConfiguration languageConfig = YamlConfiguration.loadConfiguration(languageFile);
    YamlConfiguration config = YamlConfiguration.loadConfiguration(configFile);

    /* Generate Config */
    public void loadCustomConfigs() {
        // With copyDefaults on, saving writes defaults for keys absent from the file, while values
        // already present take precedence.
        languageConfig.options().copyDefaults(true);
        config.options().copyDefaults(true);

        addDefaultLanguage();
        addDefaultConfig();
        saveLanguageConfig();
        saveConfig();
    }

    /* LanguageConfig */
    public YamlConfiguration getLanguageConfig() {
        return languageConfig;
    }

    public void saveLanguageConfig() {
        try {
            languageConfig.save(languageFile);
        } catch (IOException e) {
            // An IO failure is only logged; the file on disk stays as it was, but the in-memory
            // values and defaults still answer lookups.
            System.out.println("[sStats] Error: saveLanguageConfig(). Contact 'contact@mail.example'");
        }
    }

    /* Config */
    public YamlConfiguration getConfig() {
        return config;
    }

    public void saveConfig() {
        try {
            config.save(configFile);
        } catch (IOException e) {
            System.out.println("[sStats] Error: saveConfig(). Contact 'contact@mail.example'");
        }
    }

    /* Get Language String */
    public String getLanguage(String key) {
        // Returns null for a key with neither a value nor a default, and string concatenation in
        // the GUI would then show the text null.
        return getLanguageConfig().getString(key);
    }

    /* Create Language String */
    public void msg(String name, String message) {
        // Ampersand color codes are translated only in these defaults; values already written in
        // language.yml are returned exactly as stored.
        getLanguageConfig().addDefault(name, ChatColor.translateAlternateColorCodes('&', message));
    }

    /* Languageconfig Defaultvalues */
    public void addDefaultLanguage() {

        msg("NoPermission", "&cYou don't have Permission!");
        msg("Minutes", "minutes");
        msg("Hours", "h");

        /*GUI*/
        msg("PlayerName", "Name:");
        msg("RegistDate", "Regist Date:");
        msg("OnlineTime", "Online Time:");
        msg("PlayerKills", "Player Kills:");
        msg("Deaths", "Deaths:");
        msg("MobKills", "Mob Kills:");
        msg("CraftingTableInteraction", "Crafting Table Interaction:");
        msg("EnchantedItems", "Enchanted Items:");
        msg("SneakTime", "Sneak Time:");
    }

    /*Config Defaultvalues */
    public void addDefaultConfig() {

        getConfig().addDefault("PermissionQuery", false);

        // Stored as already-translated color codes, so the GUI can put them straight in front of
        // text.
        getConfig().addDefault("TitleColor", ChatColor.translateAlternateColorCodes('&', "&d"));
        getConfig().addDefault("LoreColor", ChatColor.translateAlternateColorCodes('&', "&b"));
    }
}
