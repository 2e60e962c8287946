// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    private final YamlConfigurationOptions options = new YamlConfigurationOptions();

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (file.exists()) {
            try {
                config.load(file);
            } catch (IOException e) {
                // The real method logs the failure and returns the configuration; this throws.
                throw new IllegalArgumentException("Cannot load " + file, e);
            }
        }
        return config;
    }

    public static YamlConfiguration loadConfiguration(Reader reader) {
        YamlConfiguration config = new YamlConfiguration();
        Map<?, ?> map = new Yaml().load(reader);
        config.putAll(map);
        return config;
    }

    @Override
    public void loadFromString(String contents) {
        putAll(new Yaml().load(contents));
    }

    private void putAll(Map<?, ?> map) {
        if (map != null) {
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                // Nested maps stay plain values; the real class turns them into sections.
                values.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        }
    }

    @Override
    public String saveToString() {
        Map<String, Object> out = new LinkedHashMap<>();
        if (options.copyDefaults()) {
            out.putAll(defaults);
        }
        out.putAll(values);
        DumperOptions dumper = new DumperOptions();
        dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        StringBuilder header = new StringBuilder();
        if (options.header() != null) {
            for (String line : options.header().split("\n")) {
                header.append("# ").append(line).append('\n');
            }
        }
        return header + (out.isEmpty() ? "" : new Yaml(dumper).dump(out));
    }

    public YamlConfigurationOptions options() {
        return options;
    }
}
