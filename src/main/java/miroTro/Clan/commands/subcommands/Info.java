/*
 * Lists the member names of a named clan, or of the sender's own clan when no name is given.
 */
package miroTro.Clan.commands.subcommands;

import static miroTro.Clan.ClanManager.*;

import net.md_5.bungee.api.connection.ProxiedPlayer;

public class Info {

	public static void list(ProxiedPlayer player, String[] args) {
		int clanID = args.length > 1 ? clanName(player, args[1]) : clan(player);
		if (clanID != 0) {
			senden(player, "List.Done", String.join(", ", clanManager.clanConnect.getMembers(clanID)));
		}
	}

}
