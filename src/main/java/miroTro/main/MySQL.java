/*
 * Opens one JDBC connection to MySQL from the MySQL.* config keys and creates the spieler and
 * clans tables if they are missing. Every statement then runs through sql with bound parameters.
 */
package miroTro.main;

import java.sql.*;
import java.util.ArrayList;

import net.md_5.bungee.config.Configuration;

public class MySQL {

	private Connection verbindung;

	public MySQL(Configuration config) throws SQLException {
		verbindung = DriverManager.getConnection("jdbc:mysql://" + config.getString("MySQL.Host") + ":" + config.getInt("MySQL.Port") + "/"
				+ config.getString("MySQL.Database"), config.getString("MySQL.User"), config.getString("MySQL.Password"));
		sql("CREATE TABLE IF NOT EXISTS spieler (ID INT AUTO_INCREMENT PRIMARY KEY, Name VARCHAR(16), Clan INT DEFAULT 0, Anfragen VARCHAR(255) DEFAULT '', Einladungen INT DEFAULT 1)");
		sql("CREATE TABLE IF NOT EXISTS clans (ID INT AUTO_INCREMENT PRIMARY KEY, Name VARCHAR(255), Tag VARCHAR(255), Leaders VARCHAR(255))");
	}

	public ArrayList<String> sql(String sql, Object... werte) {
		ArrayList<String> zeilen = new ArrayList<>();
		try (PreparedStatement statement = verbindung.prepareStatement(sql)) {
			for (int i = 0; i < werte.length; i++) {
				statement.setObject(i + 1, werte[i]);
			}
			// execute returns true only for a query, so updates leave ergebnis null and give an
			// empty list. Each row adds its first column as a string.
			for (ResultSet ergebnis = statement.execute() ? statement.getResultSet() : null; ergebnis != null && ergebnis.next();) {
				zeilen.add(ergebnis.getString(1));
			}
		} catch (SQLException e) {
			// On an SQL error the rows read so far, often none, are returned, so callers of wert
			// get their default.
			e.printStackTrace();
		}
		return zeilen;
	}

	public String wert(String keiner, String sql, Object... werte) {
		ArrayList<String> zeilen = sql(sql, werte);
		return zeilen.isEmpty() ? keiner : zeilen.get(0);
	}

	public int getIDByPlayerName(String name) {
		// -1 means no player row has that name.
		return Integer.parseInt(wert("-1", "SELECT ID FROM spieler WHERE Name=?", name));
	}

}
