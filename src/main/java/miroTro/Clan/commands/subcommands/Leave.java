/*
 * Takes the sender out of their clan, and out of its leader list if they are on it.
 */
package miroTro.Clan.commands.subcommands;

import static miroTro.Clan.ClanManager.*;

import net.md_5.bungee.api.connection.ProxiedPlayer;

public class Leave {

	public static void removeFromClan(ProxiedPlayer player, String[] args) {
		if (clan(player) != 0) {
			clanManager.clanConnect.removeFromClan(playerID(player));
			senden(player, "Leave.Done");
		}
	}

}
