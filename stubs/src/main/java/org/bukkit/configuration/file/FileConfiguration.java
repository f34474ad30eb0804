// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	final Path file;
	final Map<String, Object> values = new LinkedHashMap<>();
	final Map<String, Object> defaults;

	public FileConfiguration(String plugin, InputStream defaults) {
		file = Paths.get("plugins", plugin, "config.yml");
		this.defaults = new Yaml().load(defaults);
		try (InputStream in = Files.newInputStream(file)) {
			values.putAll(new Yaml().loadAs(in, Map.class));
		} catch (IOException e) {
			// no file yet
		}
	}

	/**
	 * Reads only values, not defaults as Bukkit does, and a missing parent key throws
	 * NullPointerException where Bukkit gives null.
	 */
	Object get(String path) {
		Object value = values;
		for (String key : path.split("\\.")) {
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}

	public String getString(String path) {
		return (String) get(path);
	}

	public int getInt(String path) {
		return (Integer) get(path);
	}

	public List<String> getStringList(String path) {
		return (List<String>) get(path);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
		if (copy) {
			defaults.forEach(values::putIfAbsent);
		}
	}

	public void save() {
		try {
			Files.createDirectories(file.getParent());
			try (Writer out = Files.newBufferedWriter(file)) {
				new Yaml().dump(values, out);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
