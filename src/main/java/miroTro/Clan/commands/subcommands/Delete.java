/*
 * Deletes the sender's clan when the sender leads it, and frees all its members.
 */
package miroTro.Clan.commands.subcommands;

import static miroTro.Clan.ClanManager.*;

import net.md_5.bungee.api.connection.ProxiedPlayer;

public class Delete {

	public static void removeClan(ProxiedPlayer player, String[] args) {
		int clanID = leaderClan(player);
		if (clanID != 0) {
			clanManager.clanConnect.removeClan(clanID);
			senden(player, "Delete.Done");
		}
	}

}
