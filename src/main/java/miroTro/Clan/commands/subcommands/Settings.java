/*
 * Switches whether other players may invite the sender.
 */
package miroTro.Clan.commands.subcommands;

import static miroTro.Clan.ClanManager.*;

import net.md_5.bungee.api.connection.ProxiedPlayer;

public class Settings {

	public static void settings(ProxiedPlayer player, String[] args) {
		int id = playerID(player);
		// Only "0" counts as off; any other value, such as the column default 1, is turned into 0.
		boolean an = clanManager.clanConnect.getWert("spieler", "Einladungen", id).equals("0");
		clanManager.clanConnect.setWert("spieler", "Einladungen", id, an ? 1 : 0);
		senden(player, an ? "Settings.Enabled" : "Settings.Disabled");
	}

}
