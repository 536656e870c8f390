/*
 * Plugin entry point: on enable it builds the shared ClanManager, which loads both YAML files and
 * opens the database, then registers the ClanCommands and CC commands and the OnJoin listener.
 */
package miroTro.main;

import net.md_5.bungee.api.plugin.Plugin;

import miroTro.Clan.ClanManager;
import miroTro.Clan.Listener.OnJoin;
import miroTro.Clan.commands.CC;
import miroTro.Clan.commands.ClanCommands;

public class Main extends Plugin {

	public static Main main;

	public MySQL verbindung;

	@Override
	public void onEnable() {
		// Set first, because the config loaders read the data folder through Main.main.
		main = this;
		try {
			ClanManager.clanManager = new ClanManager();
			verbindung = ClanManager.clanManager.clanConnect;
		} catch (Exception e) {
			// A failed load or connection stops enabling before any command is registered.
			throw new RuntimeException(e);
		}
		getProxy().getPluginManager().registerCommand(this, new ClanCommands());
		getProxy().getPluginManager().registerCommand(this, new CC());
		getProxy().getPluginManager().registerListener(this, new OnJoin());
	}

}
