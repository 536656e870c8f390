/*
 * Founds a clan named args[1] with tag args[2] and makes the sender its member and only leader.
 */
package miroTro.Clan.commands.subcommands;

import static miroTro.Clan.ClanManager.*;

import net.md_5.bungee.api.connection.ProxiedPlayer;

public class Create {

	public static void createClan(ProxiedPlayer player, String[] args) {
		// The checks stop at the first refusal; tags may repeat.
		if (ohneClan(player)
				&& pruefen(args.length == 3, player, "CommandUsage.Create")
				&& pruefen(clanManager.clanConnect.getClanIDByName(args[1]) == 0, player, "General.NameTaken")) {
			clanManager.clanConnect.createClan(args[1], args[2], playerID(player));
			senden(player, "Create.Done", args[1]);
		}
	}

}
