/*
 * Loads YAML files from the plugin data folder. When a file is missing, it first copies the one
 * bundled in the plugin jar, so an existing file is never overwritten.
 */
package miroTro.utilities;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;

import miroTro.main.Main;

public class ClanConfig {

	public static Configuration ladeConfig() throws IOException {
		return lade("config.yml");
	}

	static Configuration lade(String name) throws IOException {
		// Main.main must be set before this runs.
		File datei = new File(Main.main.getDataFolder(), name);
		if (!datei.exists()) {
			datei.getParentFile().mkdirs();
			Files.copy(Main.main.getResourceAsStream(name), datei.toPath());
		}
		return ConfigurationProvider.getProvider(YamlConfiguration.class).load(datei);
	}

}
