package miroTro.Clan.commands.subcommands;

import static miroTro.Clan.ClanManager.*;

import net.md_5.bungee.api.connection.ProxiedPlayer;

public class Settings {

	public static void settings(ProxiedPlayer player, String[] args) {
		boolean an = clanManager.clanConnect.getWert("spieler", "Einladungen", playerID(player)).equals("0");
		clanManager.clanConnect.setWert("spieler", "Einladungen", playerID(player), an ? 1 : 0);
		senden(player, an ? "Settings.Enabled" : "Settings.Disabled");
	}

}
