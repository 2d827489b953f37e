package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** Stand-in for the Bukkit API's PluginDescriptionFile: the contents of plugin.yml. */
public final class PluginDescriptionFile {

    private final Map<String, Object> description;

    /**
     * Checks nothing; Bukkit rejects a plugin.yml without name, version or main.
     */
    public PluginDescriptionFile(InputStream stream) {
        description = new Yaml().load(stream);
    }

    public String getMain() {
        return (String) description.get("main");
    }

    public String getVersion() {
        return String.valueOf(description.get("version"));
    }

    @SuppressWarnings("unchecked")
    public Map<String, Map<String, Object>> getCommands() {
        return (Map<String, Map<String, Object>>) description.get("commands");
    }
}
