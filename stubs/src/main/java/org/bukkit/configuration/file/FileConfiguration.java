// Stand-in for the server API's FileConfiguration: YAML values read by dotted path.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Object root;
    private final FileConfiguration defaults;

    /** Reads the YAML (none when null); a key it lacks is looked up in the defaults. */
    public FileConfiguration(InputStream yaml, FileConfiguration defaults) {
        this.root = yaml == null ? null : new Yaml().load(yaml);
        this.defaults = defaults;
    }

    private Object get(String path) {
        Object node = root;
        for (String key : path.split("\\.")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node == null && defaults != null ? defaults.get(path) : node;
    }

    /** The whole number at the path, 0 when there is none. */
    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    /** The text at the path, null when there is none. */
    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public FileConfiguration options() {
        return this;
    }

    public FileConfiguration copyDefaults(boolean value) {
        return this;
    }
}
