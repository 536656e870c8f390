/*
 * Loads messages.yml with the same copy-then-load step used for config.yml.
 */
package miroTro.utilities;

import java.io.IOException;

import net.md_5.bungee.config.Configuration;

public class ClanMessages {

	public static Configuration ladeMessages() throws IOException {
		return ClanConfig.lade("messages.yml");
	}

}
