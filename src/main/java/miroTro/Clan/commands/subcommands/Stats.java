/*
 * Shows the name, tag and member count of a named clan, or of the sender's own clan.
 */
package miroTro.Clan.commands.subcommands;

import static miroTro.Clan.ClanManager.*;

import net.md_5.bungee.api.connection.ProxiedPlayer;

public class Stats {

	public static void stats(ProxiedPlayer player, String[] args) {
		int clanID = args.length > 1 ? clanName(player, args[1]) : clan(player);
		if (clanID != 0) {
			// The count includes members who are offline.
			senden(player, "Stats.Done", clanManager.clanConnect.getClanNameByID(clanID), clanManager.clanConnect.getWert("clans", "Tag", clanID),
					clanManager.clanConnect.getMembers(clanID).size());
		}
	}

}
