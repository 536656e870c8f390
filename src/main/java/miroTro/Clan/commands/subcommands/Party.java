/*
 * Moves every other online member of the sender's clan to the sender's current server and tells
 * each of them.
 */
package miroTro.Clan.commands.subcommands;

import static miroTro.Clan.ClanManager.*;

import net.md_5.bungee.api.connection.ProxiedPlayer;

public class Party {

	public static void party(ProxiedPlayer player) {
		for (ProxiedPlayer mitglied : online(clan(player))) {
			if (!mitglied.equals(player)) {
				mitglied.connect(player.getServer().getInfo());
				senden(mitglied, "Party.Done", player.getName());
			}
		}
	}

}
