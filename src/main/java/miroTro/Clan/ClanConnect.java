/*
 * Stores clans and their players in the spieler and clans tables, running every read and write
 * through the inherited sql and wert calls. A player row holds its clan ID in Clan (0 for none)
 * and its pending invitations in Anfragen. A clan row holds its leaders in Leaders. Both lists are
 * comma-separated ID strings: getWert reads them, zahlen turns them into int arrays, and
 * umschalten rewrites one ID at a time.
 */
package miroTro.Clan;

import java.util.ArrayList;

import net.md_5.bungee.config.Configuration;

import miroTro.main.MySQL;
import miroTro.utilities.ArrayContains;
import miroTro.utilities.StringToArrayList;

public class ClanConnect extends MySQL {

	public ClanConnect(Configuration config) throws Exception {
		super(config);
	}

	/**
	 * Takes a player ID and returns that player's clan ID, or 0 when no row matches.
	 */
	public int getClanByID(int playerID) {
		return Integer.parseInt(wert("0", "SELECT Clan FROM spieler WHERE ID=?", playerID));
	}

	public int getClanIDByName(String name) {
		return Integer.parseInt(wert("0", "SELECT ID FROM clans WHERE Name=?", name));
	}

	public String getClanNameByID(int clanID) {
		return wert(null, "SELECT Name FROM clans WHERE ID=?", clanID);
	}

	public String getAnfragen(int playerID) {
		return getWert("spieler", "Anfragen", playerID);
	}

	public int[] getAnfragenAsArray(int playerID) {
		return zahlen(getAnfragen(playerID));
	}

	public int[] getClanLeaders(int clanID) {
		return zahlen(getWert("clans", "Leaders", clanID));
	}

	public ArrayList<String> getMembers(int clanID) {
		return sql("SELECT Name FROM spieler WHERE Clan=?", clanID);
	}

	public void createClan(String name, String tag, int playerID) {
		sql("INSERT INTO clans (Name, Tag, Leaders) VALUES (?, ?, ?)", name, tag, playerID);
		// The new ID is read back by name, so clan names must stay unique; Create checks this
		// before calling.
		setWert("spieler", "Clan", playerID, getClanIDByName(name));
	}

	public void removeFromClan(int playerID) {
		int clanID = getClanByID(playerID);
		// The check is needed because umschalten adds an ID that is absent, which would wrongly
		// make the player a leader.
		if (ArrayContains.isInArray(getClanLeaders(clanID), playerID)) {
			umschalten("clans", "Leaders", clanID, playerID);
		}
		setWert("spieler", "Clan", playerID, 0);
	}

	public void removeClan(int clanID) {
		sql("UPDATE spieler SET Clan=0 WHERE Clan=?", clanID);
		sql("DELETE FROM clans WHERE ID=?", clanID);
	}

	public String getWert(String tabelle, String spalte, int id) {
		return wert("", "SELECT " + spalte + " FROM " + tabelle + " WHERE ID=?", id);
	}

	public void setWert(String tabelle, String spalte, int id, Object wert) {
		sql("UPDATE " + tabelle + " SET " + spalte + "=? WHERE ID=?", wert, id);
	}

	// Nimmt wert aus der Liste in spalte oder fügt ihn an
	public void umschalten(String tabelle, String spalte, int id, int wert) {
		// Example: Leaders "3,5" and wert 5 gives [3, 5]; the remove succeeds and "3" is written.
		// With wert 7, 7 is appended and "3,5,7" is written.
		ArrayList<String> liste = StringToArrayList.stringToArrayList(getWert(tabelle, spalte, id));
		if (!liste.remove(String.valueOf(wert))) {
			liste.add(String.valueOf(wert));
		}
		setWert(tabelle, spalte, id, String.join(",", liste));
	}

	private static int[] zahlen(String liste) {
		// A missing row gives "" from getWert and so an empty array.
		return StringToArrayList.stringToArrayList(liste).stream().mapToInt(Integer::parseInt).toArray();
	}

}
