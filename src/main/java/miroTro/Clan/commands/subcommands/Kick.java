/*
 * Lets a leader remove a member of their own clan, which also takes away any leader role.
 */
package miroTro.Clan.commands.subcommands;

import static miroTro.Clan.ClanManager.*;

import net.md_5.bungee.api.connection.ProxiedPlayer;

public class Kick {

	public static void kick(ProxiedPlayer player, String[] args) {
		int id = mitglied(player, args, "Kick");
		if (id != -1) {
			clanManager.clanConnect.removeFromClan(id);
			senden(player, "Kick.Done", args[1]);
		}
	}

	/**
	 * Returns the target's ID only when the sender leads a clan and the target is in it. Otherwise
	 * it returns -1 after one refusal. Leader reuses it.
	 */
	static int mitglied(ProxiedPlayer player, String[] args, String befehl) {
		int clanID = leaderClan(player);
		int id = clanID == 0 || !pruefen(args.length == 2, player, "CommandUsage." + befehl) ? -1 : spieler(player, args[1]);
		return id == -1 || pruefen(clanManager.clanConnect.getClanByID(id) == clanID, player, "General.NotInYourClan") ? id : -1;
	}

}
