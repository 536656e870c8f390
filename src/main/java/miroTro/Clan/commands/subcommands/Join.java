/*
 * Moves a player without a clan into a clan whose invitation they hold, using up that invitation;
 * their other invitations stay.
 */
package miroTro.Clan.commands.subcommands;

import static miroTro.Clan.ClanManager.*;

import net.md_5.bungee.api.connection.ProxiedPlayer;

public class Join {

	public static void join(ProxiedPlayer player, String[] args) {
		int clanID = ohneClan(player) ? Decline.anfrageEntfernen(player, args, "Join") : 0;
		if (clanID != 0) {
			clanManager.clanConnect.setWert("spieler", "Clan", playerID(player), clanID);
			senden(player, "Join.Done", args[1]);
		}
	}

}
