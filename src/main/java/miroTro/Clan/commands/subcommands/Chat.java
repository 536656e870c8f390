/*
 * Sends a message to each online member of the sender's clan, the sender included.
 */
package miroTro.Clan.commands.subcommands;

import static miroTro.Clan.ClanManager.*;

import java.util.Arrays;

import net.md_5.bungee.api.connection.ProxiedPlayer;

public class Chat {

	public static void chat(ProxiedPlayer player, String[] args) {
		writeToPlayer(player, args, 1);
	}

	/**
	 * start is the first message word; chat passes 1 to skip the subcommand, so chat hi all sends
	 * hi all.
	 */
	public static void writeToPlayer(ProxiedPlayer player, String[] args, int start) {
		if (pruefen(args.length > start, player, "CommandUsage.Chat")) {
			for (ProxiedPlayer mitglied : online(clan(player))) {
				senden(mitglied, "Chat.Done", player.getName(), String.join(" ", Arrays.copyOfRange(args, start, args.length)));
			}
		}
	}

}
