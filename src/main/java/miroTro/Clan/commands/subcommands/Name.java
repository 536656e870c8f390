/*
 * Renames the sender's clan through Tag.setzen, which refuses names already taken.
 */
package miroTro.Clan.commands.subcommands;

import net.md_5.bungee.api.connection.ProxiedPlayer;

public class Name {

	public static void setName(ProxiedPlayer player, String[] args) {
		Tag.setzen(player, args, "Name");
	}

}
