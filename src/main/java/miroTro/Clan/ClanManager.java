/*
 * Holds the one ClanManager built at plugin start, with the loaded config and messages files and
 * the database access. The subcommands use its static helpers for replies and checks. Each check
 * helper sends a messages.yml key to the player when the check fails, and returns a value the
 * caller tests: 0 for no clan, -1 for an unknown player. Main must assign clanManager before any
 * helper runs, since every helper reads it.
 */
package miroTro.Clan;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.config.Configuration;

import miroTro.main.Main;
import miroTro.utilities.ArrayContains;
import miroTro.utilities.ClanConfig;
import miroTro.utilities.ClanMessages;

public class ClanManager {

	public static ClanManager clanManager;

	public Configuration config;
	public Configuration messages;
	public String clanPrefix;
	public ClanConnect clanConnect;

	public ClanManager() throws Exception {
		config = ClanConfig.ladeConfig();
		messages = ClanMessages.ladeMessages();
		clanPrefix = messages.getString("General.Prefix");
		clanConnect = new ClanConnect(config);
	}

	// Antworten und Prüfungen der Subcommands
	public static void senden(ProxiedPlayer player, String nachricht, Object... werte) {
		// The text under the key is a String.format pattern filled with werte, then put after the
		// prefix.
		player.sendMessage(new TextComponent(clanManager.clanPrefix + String.format(clanManager.messages.getString(nachricht), werte)));
	}

	public static boolean pruefen(boolean ok, ProxiedPlayer player, String nachricht) {
		if (!ok) {
			senden(player, nachricht);
		}
		return ok;
	}

	public static int playerID(ProxiedPlayer player) {
		return clanManager.clanConnect.getIDByPlayerName(player.getName());
	}

	public static int clan(ProxiedPlayer player) {
		int clanID = clanManager.clanConnect.getClanByID(playerID(player));
		// The value 0 is returned whether or not the message was sent, so callers only test for 0.
		pruefen(clanID != 0, player, "General.NoClan");
		return clanID;
	}

	public static int leaderClan(ProxiedPlayer player) {
		int id = playerID(player), clanID = clanManager.clanConnect.getClanByID(id);
		// Without a clan, clanID is 0, no clans row matches and the leader list is empty, so the
		// player gets NotLeader, not NoClan.
		return pruefen(ArrayContains.isInArray(clanManager.clanConnect.getClanLeaders(clanID), id), player, "General.NotLeader") ? clanID : 0;
	}

	public static boolean ohneClan(ProxiedPlayer player) {
		return pruefen(clanManager.clanConnect.getClanByID(playerID(player)) == 0, player, "General.HasClan");
	}

	public static int spieler(ProxiedPlayer player, String name) {
		int id = clanManager.clanConnect.getIDByPlayerName(name);
		pruefen(id != -1, player, "General.PlayerNotFound");
		return id;
	}

	public static int clanName(ProxiedPlayer player, String name) {
		int clanID = clanManager.clanConnect.getClanIDByName(name);
		pruefen(clanID != 0, player, "General.ClanNotFound");
		return clanID;
	}

	public static List<ProxiedPlayer> online(int clanID) {
		// Member names are looked up on the proxy; getPlayer gives null for players who are
		// offline, and those are dropped.
		return clanID == 0 ? Collections.emptyList() : clanManager.clanConnect.getMembers(clanID).stream().map(Main.main.getProxy()::getPlayer)
				.filter(online -> online != null).collect(Collectors.toList());
	}

}
