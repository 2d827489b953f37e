package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the Bukkit API's YamlConfiguration: flat keys, read and written through SnakeYAML. */
public class YamlConfiguration {

    private final Map<String, Object> values = new LinkedHashMap<String, Object>();
    private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
    private final YamlConfigurationOptions options = new YamlConfigurationOptions();

    /** A missing file loads as an empty configuration. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            Map<String, Object> loaded = new Yaml().load(reader);
            if (loaded != null) {
                config.values.putAll(loaded);
            }
        } catch (IOException e) {
            // Nothing to load.
        }
        return config;
    }

    public YamlConfigurationOptions options() {
        return options;
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public Object get(String path) {
        // Keys are flat here: a dotted path is one key, unlike Bukkit, where each dot names a
        // nested section.
        return values.containsKey(path) ? values.get(path) : defaults.get(path);
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String path) {
        // A non-boolean value gives false in this stub, while Bukkit falls back to the default.
        return Boolean.TRUE.equals(get(path));
    }

    /** Writes the values, and with copyDefaults on the defaults that they lack, as block-style YAML. */
    public void save(File file) throws IOException {
        Map<String, Object> saved = new LinkedHashMap<String, Object>();
        if (options.copyDefaults()) {
            saved.putAll(defaults);
        }
        saved.putAll(values);
        file.getAbsoluteFile().getParentFile().mkdirs();
        DumperOptions dumperOptions = new DumperOptions();
        dumperOptions.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer writer = Files.newBufferedWriter(file.toPath())) {
            new Yaml(dumperOptions).dump(saved, writer);
        }
    }
}
