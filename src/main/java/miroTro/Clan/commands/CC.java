/*
 * Registers a chat command whose name, permission and aliases come from the loaded config. Console
 * senders use it to reload the config and message files. Players have their arguments passed to
 * Chat.writeToPlayer with a final argument of 0.
 */
package miroTro.Clan.commands;

import java.io.IOException;
import java.util.ArrayList;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;
import net.md_5.bungee.config.Configuration;

import miroTro.Clan.ClanManager;
import miroTro.Clan.commands.subcommands.Chat;
import miroTro.utilities.ClanConfig;
import miroTro.utilities.ClanMessages;
import miroTro.utilities.StringToArray;

public class CC extends Command{
	
	public ArrayList<String> commands = new ArrayList<String>();
	
	public CC() {
		super(ClanManager.clanManager.config.getString("Commands.CC.Name"), ClanManager.clanManager.config.getString("General.Clan.Permisssions"), StringToArray.stringToArray(ClanManager.clanManager.config.getString("Commands.CC.Alias")));
	}
	
	@Override
	public void execute(CommandSender sender, String[] args) {
		
		// Non-player senders (console) reload the config and messages
		if(!(sender instanceof ProxiedPlayer)){

            try {
                // The config goes into a local and is assigned last, so an IOException from either
                // load leaves the previous config in place. The messages field is replaced as soon
                // as its own load succeeds.
                Configuration config = ClanConfig.ladeConfig();
                ClanManager.clanManager.messages = ClanMessages.ladeMessages();
                ClanManager.clanManager.config = config;
                sender.sendMessage(new TextComponent(ClanManager.clanManager.clanPrefix + "Config and MessagesYML reloaded!"));
            } catch (IOException e) {
                e.printStackTrace();
            }
			
			return;
		}
				
		Chat.writeToPlayer((ProxiedPlayer) sender, args, 0);

	}

}
