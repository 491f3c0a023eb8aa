// Server stand-in.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
	private final Map<?, ?> values;

	public FileConfiguration(Map<?, ?> values) {
		this.values = values;
	}

	public int getInt(String path) {
		Object value = values;
		for (String key : path.split("\\.")) value = ((Map<?, ?>) value).get(key);
		// A missing path throws here, whereas Bukkit returns 0.
		return (Integer) value;
	}
}
