/*
 * Lets a clan leader add the clan to a player's invitation list, and tells that player if they are
 * online.
 */
package miroTro.Clan.commands.subcommands;

import static miroTro.Clan.ClanManager.*;

import net.md_5.bungee.api.connection.ProxiedPlayer;

import miroTro.main.Main;
import miroTro.utilities.ArrayContains;

public class Invite {

	public static void invite(ProxiedPlayer player, String[] args) {
		int clanID = leaderClan(player);
		int id = clanID == 0 || !pruefen(args.length == 2, player, "CommandUsage.Invite") ? -1 : spieler(player, args[1]);
		// One refusal covers three cases: the player already has a clan, has turned invitations
		// off (Einladungen is not 1), or already holds this clan's invitation.
		if (id != -1 && pruefen(clanManager.clanConnect.getClanByID(id) == 0 && clanManager.clanConnect.getWert("spieler", "Einladungen", id).equals("1")
				&& !ArrayContains.isInArray(clanManager.clanConnect.getAnfragenAsArray(id), clanID), player, "Invite.Refused")) {
			clanManager.clanConnect.umschalten("spieler", "Anfragen", id, clanID);
			senden(player, "Invite.Done", args[1]);
			// Looked up by the name as typed.
			ProxiedPlayer eingeladener = Main.main.getProxy().getPlayer(args[1]);
			if (eingeladener != null) {
				senden(eingeladener, "Invite.Received", clanManager.clanConnect.getClanNameByID(clanID));
			}
		}
	}

}
