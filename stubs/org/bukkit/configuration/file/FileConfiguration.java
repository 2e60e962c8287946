// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/** Top-level keys only: a value set here wins over a default. */
public abstract class FileConfiguration {
    protected final Map<String, Object> values = new LinkedHashMap<>();
    protected final Map<String, Object> defaults = new LinkedHashMap<>();

    public abstract String saveToString();

    public abstract void loadFromString(String contents);

    public Object get(String path) {
        return values.containsKey(path) ? values.get(path) : defaults.get(path);
    }

    public boolean isSet(String path) {
        // Defaults never count here; the real class counts them when copyDefaults is on.
        return values.containsKey(path);
    }

    public void set(String path, Object value) {
        // Null stays stored as a value; the real class removes the key.
        values.put(path, value);
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public void addDefaults(Map<String, Object> defaults) {
        this.defaults.putAll(defaults);
    }

    public Map<String, Object> getValues(boolean deep) {
        return new LinkedHashMap<>(values);
    }

    public boolean getBoolean(String path) {
        Object value = get(path);
        return value instanceof Boolean && (Boolean) value;
    }

    public boolean getBoolean(String path, boolean def) {
        Object value = values.get(path);
        return value instanceof Boolean ? (Boolean) value : def;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public void save(File file) throws IOException {
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        Files.write(file.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
    }

    public void load(File file) throws IOException {
        loadFromString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }
}
