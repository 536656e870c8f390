/*
 * Removes a clan's invitation from the sender's list; Join reuses this step.
 */
package miroTro.Clan.commands.subcommands;

import static miroTro.Clan.ClanManager.*;

import net.md_5.bungee.api.connection.ProxiedPlayer;

import miroTro.utilities.ArrayContains;

public class Decline {

	public static void decline(ProxiedPlayer player, String[] args) {
		if (anfrageEntfernen(player, args, "Decline") != 0) {
			senden(player, "Decline.Done", args[1]);
		}
	}

	/**
	 * Returns the clan ID whose invitation was removed, or 0 after a refusal. befehl picks the
	 * usage key, such as CommandUsage.Join. The ID is known to be in the list, so umschalten
	 * removes it.
	 */
	static int anfrageEntfernen(ProxiedPlayer player, String[] args, String befehl) {
		int id = playerID(player), clanID = pruefen(args.length == 2, player, "CommandUsage." + befehl) ? clanName(player, args[1]) : 0;
		if (clanID != 0 && pruefen(ArrayContains.isInArray(clanManager.clanConnect.getAnfragenAsArray(id), clanID), player, "General.NoInvitation")) {
			clanManager.clanConnect.umschalten("spieler", "Anfragen", id, clanID);
			return clanID;
		}
		return 0;
	}

}
