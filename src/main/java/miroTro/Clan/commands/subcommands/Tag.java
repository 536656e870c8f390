/*
 * Sets the tag or the name of a clan for one of its leaders.
 */
package miroTro.Clan.commands.subcommands;

import static miroTro.Clan.ClanManager.*;

import net.md_5.bungee.api.connection.ProxiedPlayer;

public class Tag {

	public static void setTag(ProxiedPlayer player, String[] args) {
		setzen(player, args, "Tag");
	}

	/**
	 * spalte is both the clans column that is written and the message key prefix, as in
	 * CommandUsage.Tag and Tag.Done; only Name is checked against existing clan names.
	 */
	static void setzen(ProxiedPlayer player, String[] args, String spalte) {
		int clanID = leaderClan(player);
		if (clanID != 0 && pruefen(args.length == 2, player, "CommandUsage." + spalte)
				&& pruefen(spalte.equals("Tag") || clanManager.clanConnect.getClanIDByName(args[1]) == 0, player, "General.NameTaken")) {
			clanManager.clanConnect.setWert("clans", spalte, clanID, args[1]);
			senden(player, spalte + ".Done", args[1]);
		}
	}

}
