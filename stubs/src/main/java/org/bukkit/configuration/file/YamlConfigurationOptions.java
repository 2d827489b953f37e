package org.bukkit.configuration.file;

/** Stand-in for the Bukkit API's YamlConfigurationOptions: whether defaults are copied on save. */
public class YamlConfigurationOptions {

    private boolean copyDefaults;

    public boolean copyDefaults() {
        return copyDefaults;
    }

    public YamlConfigurationOptions copyDefaults(boolean value) {
        copyDefaults = value;
        return this;
    }
}
