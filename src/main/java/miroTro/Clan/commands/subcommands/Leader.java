/*
 * Gives or takes away a member's leader role.
 */
package miroTro.Clan.commands.subcommands;

import static miroTro.Clan.ClanManager.*;

import net.md_5.bungee.api.connection.ProxiedPlayer;

import miroTro.utilities.ArrayContains;

public class Leader {

	public static void leader(ProxiedPlayer player, String[] args) {
		int id = Kick.mitglied(player, args, "Leader");
		if (id != -1) {
			int clanID = clanManager.clanConnect.getClanByID(id);
			clanManager.clanConnect.umschalten("clans", "Leaders", clanID, id);
			// The list is read again after the toggle: if it contains the ID, the ID was just
			// added.
			senden(player, ArrayContains.isInArray(clanManager.clanConnect.getClanLeaders(clanID), id) ? "Leader.Added" : "Leader.Removed", args[1]);
		}
	}

}
