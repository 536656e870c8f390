/*
 * Integration tests that run the plugin inside StandInProxy against a MySQL database and compare
 * the chat lines each player receives. Every message is printed to standard output, and the tests
 * capture it and flatten it into one string of lines joined by |. Before each test both tables are
 * emptied and the same clans are built again, so the tests do not depend on one another.
 */
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.sql.*;

import org.junit.*;

public class ClanIT {

	static File data = new File("target/Clan");
	static ByteArrayOutputStream out = new ByteArrayOutputStream();
	static StandInProxy proxy;
	static Statement db;

	@BeforeClass
	public static void startProxy() throws Exception {
		db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/clan", "root", "").createStatement();
		// Captures the lines that StandInProxy prints for each sendMessage; this must happen
		// before any command runs.
		System.setOut(new PrintStream(out));
		// The proxy loads plug-in jars from target, the parent of data, which the tests use as the
		// plugin's data folder.
		proxy = new StandInProxy(data.getParentFile());
	}

	// A leads Red, B is in it, C in no clan
	@Before
	public void clan() throws Exception {
		db.execute("TRUNCATE spieler");
		db.execute("TRUNCATE clans");
		run("login A|login B|login C|A clan create Red R|A clan invite B|B clan join Red");
	}

	static String run(String lines) {
		out.reset();
		for (String line : lines.split("\\|")) {
			proxy.input(line);
		}
		// Line breaks become |, so two printed lines give a result such as "[B] Left.|[A] Members:
		// A".
		return out.toString().trim().replace("[Clan] ", "").replace('\n', '|');
	}

	static void check(String lines, String expected) {
		assertEquals(expected, run(lines));
	}

	/**
	 * Writes a config or messages file, reloads it by sending clan from the console, and runs the
	 * lines. It then deletes the file and sends cc from the console. Only the output of the reload
	 * and of the lines is returned.
	 */
	static String with(String file, String text, String lines) throws Exception {
		Files.write(new File(data, file).toPath(), text.getBytes());
		String output = run("console clan|" + lines);
		new File(data, file).delete();
		run("console cc");
		return output;
	}

	@Test
	public void reload() throws Exception {
		assertTrue(with("messages.yml", "General: {HelpHeader: X}", "A clan").startsWith("[console] Config and MessagesYML reloaded!|[A] X|"));
		assertTrue(run("A clan").startsWith("[A] --- Clan"));
		File messages = new File(data, "messages.yml");
		// messages.yml becomes a folder, which cannot be read as YAML. The expected output has no
		// reload line, and stats still answers although the new config disables it.
		assertTrue(messages.delete() && messages.mkdir());
		assertEquals("[A] Red [R], 2 members", with("config.yml", "Commands: {Stats: {Disable: 'true'}}", "console cc|A clan stats"));
		messages.delete();
	}

	@Test
	public void help() {
		assertTrue(run("A c").contains("invite"));
		// A member who is not a leader sees /cc but neither invite nor create.
		assertTrue(run("B clan").matches("(?!.*(invite|create)).*/cc.*"));
		assertTrue(run("C clan").matches("(?!.*(join|/cc)).*create.*"));
		assertTrue(run("A clan invite C|C clan").contains("join"));
	}

	@Test
	public void commandNotFound() throws Exception {
		check("A clan foo", "[A] Unknown command.");
		assertTrue(with("config.yml", "Commands: {Stats: {Disable: 'true'}}", "A clan stats").endsWith("[A] Unknown command."));
	}

	@Test
	public void login() {
		run("login D|D clan create Blue X|A clan invite C|D clan invite C");
		check("login C", "[C] Invited by Red, Blue");
		// Once both inviting clans are deleted, logging in prints nothing for C or B.
		check("A clan delete|D clan delete|login C|login B", "[A] Deleted.|[D] Deleted.");
	}

	@Test
	public void create() {
		check("C clan create Blue B|C clan tag T", "[C] Blue founded.|[C] Tag: T");
	}

	@Test
	public void invite() {
		check("A clan invite C|A clan invite C|A clan invite B", "[A] C invited.|[C] Red invites you.|[A] Cannot invite.|[A] Cannot invite.");
	}

	@Test
	public void join() {
		check("C clan join Red|C clan list Red", "[C] No invitation.|[C] Members: A, B");
	}

	@Test
	public void decline() {
		check("A clan invite C|C clan decline Red|C clan join Red", "[A] C invited.|[C] Red invites you.|[C] Declined Red.|[C] No invitation.");
	}

	@Test
	public void leave() {
		check("B clan leave|A clan list", "[B] Left.|[A] Members: A");
	}

	@Test
	public void kick() {
		check("A clan kick B|A clan kick C|B clan list", "[A] B kicked.|[A] Not in your clan.|[B] No clan.");
	}

	@Test
	public void leader() {
		check("A clan leader B|B clan tag X|A clan leader B|B clan tag Y", "[A] B leads.|[B] Tag: X|[A] B leads no more.|[B] Not a leader.");
	}

	@Test
	public void delete() {
		check("A clan delete|B clan list|C clan stats Red", "[A] Deleted.|[B] No clan.|[C] Unknown clan.");
	}

	@Test
	public void refusals() {
		check("B clan kick A|C clan leave|B clan create X Y|A clan invite X|A clan invite",
				"[B] Not a leader.|[C] No clan.|[B] In a clan.|[A] Unknown player.|[A] /clan invite <player>");
	}

	@Test
	public void get() {
		check("C clan get A|C clan get C", "[C] A: Red|[C] C: no clan");
	}

	@Test
	public void stats() {
		check("C clan stats Red", "[C] Red [R], 2 members");
	}

	@Test
	public void settings() {
		check("C clan settings|A clan invite C|C clan settings", "[C] Invitations off.|[A] Cannot invite.|[C] Invitations on.");
	}

	@Test
	public void name() {
		check("A clan name Gold|A clan name Gold|B clan stats", "[A] Name: Gold|[A] Name taken.|[B] Gold [R], 2 members");
	}

	@Test
	public void tag() {
		check("A clan tag T|B clan stats", "[A] Tag: T|[B] Red [T], 2 members");
	}

	@Test
	public void chat() {
		check("B cc hi all|A clan chat yo|C cc x|B cc", "[A] B: hi all|[B] B: hi all|[A] A: yo|[B] A: yo|[C] No clan.|[B] /cc <message>");
	}

	@Test
	public void party() {
		check("A clan party", "[B] A brought you.");
		assertSame(proxy.players.get("A").getServer().getInfo(), proxy.players.get("B").getServer().getInfo());
	}

}
