/*
 * Keeps one instance, created when the class loads, that holds the plug-in's configuration;
 * getConfig gives null until setup has saved the default config file and read it.
 */
package me.ixnerio.net;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class SettingsManager {
	private static SettingsManager instance = new SettingsManager();
	private FileConfiguration config;

	public static SettingsManager getInstance() {
		return instance;
	}

	public void setup(JavaPlugin plugin) {
		plugin.saveDefaultConfig();
		config = plugin.getConfig();
	}

	public FileConfiguration getConfig() {
		return config;
	}
}
