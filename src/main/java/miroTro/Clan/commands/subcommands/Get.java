/*
 * Shows which clan a named player is in.
 */
package miroTro.Clan.commands.subcommands;

import static miroTro.Clan.ClanManager.*;

import net.md_5.bungee.api.connection.ProxiedPlayer;

public class Get {

	public static void getClanByName(ProxiedPlayer player, String[] args) {
		int id = pruefen(args.length == 2, player, "CommandUsage.Get") ? spieler(player, args[1]) : -1;
		if (id != -1) {
			// A player without a clan has clan ID 0, which has no name, so clan is null and
			// Get.NoClan is sent.
			String clan = clanManager.clanConnect.getClanNameByID(clanManager.clanConnect.getClanByID(id));
			senden(player, clan == null ? "Get.NoClan" : "Get.Done", args[1], clan);
		}
	}

}
