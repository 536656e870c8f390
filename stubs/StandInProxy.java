// Stand-in for the BungeeCord proxy (not served): loads the plug-in jars of a folder through the API's
// PluginManager, then runs the lines that the README shows. Players hold every permission.

import static org.mockito.Mockito.*;

import java.io.*;
import java.util.HashMap;
import java.util.logging.Logger;

import net.md_5.bungee.api.*;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.*;
import net.md_5.bungee.api.event.PostLoginEvent;
import net.md_5.bungee.api.plugin.PluginManager;

public class StandInProxy {

	final HashMap<String, ProxiedPlayer> players = new HashMap<>();
	final CommandSender console = sender("console", CommandSender.class);
	final PluginManager pluginManager;

	public StandInProxy(File pluginsFolder) {
		ProxyServer proxy = mock(ProxyServer.class, RETURNS_DEEP_STUBS);
		ProxyServer.setInstance(proxy);
		when(proxy.getLogger()).thenReturn(Logger.getLogger("Proxy"));
		when(proxy.getPluginsFolder()).thenReturn(pluginsFolder);
		when(proxy.getPlayer(anyString())).thenAnswer(i -> players.get(i.getArgument(0)));
		// runAsync runs the task at once on the calling thread. In BungeeCord, the scheduler runs
		// it on another thread.
		when(proxy.getScheduler().runAsync(any(), any(Runnable.class))).thenAnswer(i -> {
			i.<Runnable>getArgument(1).run();
			return null;
		});
		pluginManager = new PluginManager(proxy);
		when(proxy.getPluginManager()).thenReturn(pluginManager);
		pluginManager.detectPlugins(pluginsFolder);
		pluginManager.loadPlugins();
		pluginManager.enablePlugins();
	}

	static <T extends CommandSender> T sender(String name, Class<T> type) {
		ServerInfo[] server = { mock(ServerInfo.class) };
		Server connection = mock(Server.class, i -> server[0]); // getInfo
		return mock(type, i -> {
			switch (i.getMethod().getName()) {
			case "getName":
				return name;
			case "hasPermission":
				return true;
			case "getServer":
				return connection;
			// connect only records the target for getInfo; BungeeCord would switch the player's
			// server.
			case "connect":
				server[0] = i.getArgument(0);
				break;
			case "sendMessage":
				System.out.println("[" + name + "] " + ((BaseComponent) i.getArgument(0)).toPlainText());
			}
			return null;
		});
	}

	public void input(String line) {
		String[] words = line.split(" ", 2);
		if (words[0].equals("login")) {
			players.put(words[1], sender(words[1], ProxiedPlayer.class));
			pluginManager.callEvent(new PostLoginEvent(players.get(words[1]), null, (event, error) -> {}));
		} else {
			pluginManager.dispatchCommand(words[0].equals("console") ? console : players.get(words[0]), words[1]);
		}
	}

	public static void main(String[] args) {
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(new StandInProxy(new File(args[0]))::input);
	}

}
