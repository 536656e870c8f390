/*
 * Main clan command. Its name, permission and aliases come from config, and each subcommand's
 * accepted names are read once at construction into an indexed list. Console senders reload the
 * config and message files instead. For a player, execute first looks up their player ID, clan ID,
 * pending requests and leader status. With no arguments it then prints a help list shaped by those
 * values. Otherwise it matches the first argument against each name list in a fixed order, calls
 * the matching handler, and sends a not-found message if nothing matches.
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
import miroTro.Clan.commands.subcommands.Create;
import miroTro.Clan.commands.subcommands.Decline;
import miroTro.Clan.commands.subcommands.Delete;
import miroTro.Clan.commands.subcommands.Get;
import miroTro.Clan.commands.subcommands.Info;
import miroTro.Clan.commands.subcommands.Invite;
import miroTro.Clan.commands.subcommands.Join;
import miroTro.Clan.commands.subcommands.Kick;
import miroTro.Clan.commands.subcommands.Leader;
import miroTro.Clan.commands.subcommands.Leave;
import miroTro.Clan.commands.subcommands.Name;
import miroTro.Clan.commands.subcommands.Party;
import miroTro.Clan.commands.subcommands.Settings;
import miroTro.Clan.commands.subcommands.Stats;
import miroTro.Clan.commands.subcommands.Tag;
import miroTro.main.Main;
import miroTro.utilities.ArrayContains;
import miroTro.utilities.ClanConfig;
import miroTro.utilities.ClanMessages;
import miroTro.utilities.ContainsIgnoreCase;
import miroTro.utilities.StringToArray;
import miroTro.utilities.StringToArrayList;

public class ClanCommands extends Command {

    /**
     * The outer index identifies the subcommand. execute reads these lists at fixed positions 0 to
     * 15, so the add order in the constructor must stay in step with the if chain.
     */
    private ArrayList<ArrayList<String>> subCommand = new ArrayList<>();

    public ClanCommands() {

        super(ClanManager.clanManager.config.getString("General.Clan.Name"),
                ClanManager.clanManager.config.getString("General.Clan.Permisssions"),
                StringToArray.stringToArray(ClanManager.clanManager.config.getString("General.Clan.Alias")));

        // This is index 0. Each entry is a config string turned into a list by StringToArrayList.
        // Names are read only here, so a console reload does not change which subcommand names
        // this instance recognises.
        subCommand.add(StringToArrayList.stringToArrayList(ClanManager.clanManager.config.getString("Commands.Invite.Names")));
        subCommand.add(StringToArrayList.stringToArrayList(ClanManager.clanManager.config.getString("Commands.Create.Names")));
        subCommand.add(StringToArrayList.stringToArrayList(ClanManager.clanManager.config.getString("Commands.Join.Names")));
        subCommand.add(StringToArrayList.stringToArrayList(ClanManager.clanManager.config.getString("Commands.Leave.Names")));
        subCommand.add(StringToArrayList.stringToArrayList(ClanManager.clanManager.config.getString("Commands.Decline.Names")));
        subCommand.add(StringToArrayList.stringToArrayList(ClanManager.clanManager.config.getString("Commands.Delete.Names")));
        subCommand.add(StringToArrayList.stringToArrayList(ClanManager.clanManager.config.getString("Commands.Get.Names")));
        // Index 7: the List names are dispatched to Info.list.
        subCommand.add(StringToArrayList.stringToArrayList(ClanManager.clanManager.config.getString("Commands.List.Names")));
        subCommand.add(StringToArrayList.stringToArrayList(ClanManager.clanManager.config.getString("Commands.Party.Names")));
        subCommand.add(StringToArrayList.stringToArrayList(ClanManager.clanManager.config.getString("Commands.Kick.Names")));
        subCommand.add(StringToArrayList.stringToArrayList(ClanManager.clanManager.config.getString("Commands.Leader.Names")));
        subCommand.add(StringToArrayList.stringToArrayList(ClanManager.clanManager.config.getString("Commands.Name.Names")));
        subCommand.add(StringToArrayList.stringToArrayList(ClanManager.clanManager.config.getString("Commands.Settings.Names")));
        subCommand.add(StringToArrayList.stringToArrayList(ClanManager.clanManager.config.getString("Commands.Stats.Names")));
        subCommand.add(StringToArrayList.stringToArrayList(ClanManager.clanManager.config.getString("Commands.Tag.Names")));
        // Index 15, the last position execute reads.
        subCommand.add(StringToArrayList.stringToArrayList(ClanManager.clanManager.config.getString("Commands.Chat.Names")));


    }

    @Override
    public void execute(CommandSender sender, String[] args) {
        // Non-player senders (console) reload the config and messages
        if (!(sender instanceof ProxiedPlayer)) {

            try {
                // The config goes into a local and is assigned last, so if either load throws, the
                // previous config stays. The messages field changes as soon as its load succeeds,
                // and neither the command name nor the subcommand lists are re-read.
                Configuration config = ClanConfig.ladeConfig();
                ClanManager.clanManager.messages = ClanMessages.ladeMessages();
                ClanManager.clanManager.config = config;
                sender.sendMessage(new TextComponent(ClanManager.clanManager.clanPrefix + "Config and MessagesYML reloaded!"));
            } catch (IOException e) {
                e.printStackTrace();
            }
            return;
        }

        ProxiedPlayer player = (ProxiedPlayer) sender;

        // Used only by the help list below; the subcommand handlers receive just the player and
        // the arguments.
        int playerID = Main.main.verbindung.getIDByPlayerName(player.getName());
        // A clan ID of 0 is treated as having no clan throughout this method.
        int clanID = ClanManager.clanManager.clanConnect.getClanByID(playerID);

        boolean hasClanRequests = false;
        // Any non-empty request string counts as having a pending request.
        if (!ClanManager.clanManager.clanConnect.getAnfragen(playerID).equals("")) {
            hasClanRequests = true;
        }

        boolean isClanLeader = false;
        // The leader check is skipped for players without a clan, so isClanLeader stays false and
        // no leader list is fetched for clan 0.
        if (clanID != 0) {
            isClanLeader = ArrayContains.isInArray(ClanManager.clanManager.clanConnect.getClanLeaders(clanID), playerID);
        }


        // With no arguments, the help list is built from three states. For example, a clan leader
        // with a pending request sees Invite, Leader, Kick, Name, Tag, Delete, Chat, Leave,
        // Decline, then the four entries shown to everyone.
        if (args.length == 0) {

            player.sendMessage(new TextComponent(ClanManager.clanManager.messages.getString("General.HelpHeader")));

            // Players without a clan see Create, plus Join only when they have a request.
            if (clanID == 0) {

                player.sendMessage(new TextComponent(ClanManager.clanManager.messages.getString("CommandUsage.Create")));

                if (hasClanRequests) {
                    player.sendMessage(new TextComponent(ClanManager.clanManager.messages.getString("CommandUsage.Join")));
                }

            } else {

                if (isClanLeader) {
                    player.sendMessage(new TextComponent(ClanManager.clanManager.messages.getString("CommandUsage.Invite")));
                    player.sendMessage(new TextComponent(ClanManager.clanManager.messages.getString("CommandUsage.Leader")));
                    player.sendMessage(new TextComponent(ClanManager.clanManager.messages.getString("CommandUsage.Kick")));
                    player.sendMessage(new TextComponent(ClanManager.clanManager.messages.getString("CommandUsage.Name")));
                    player.sendMessage(new TextComponent(ClanManager.clanManager.messages.getString("CommandUsage.Tag")));
                    player.sendMessage(new TextComponent(ClanManager.clanManager.messages.getString("CommandUsage.Delete")));
                }

                player.sendMessage(new TextComponent(ClanManager.clanManager.messages.getString("CommandUsage.Chat")));
                player.sendMessage(new TextComponent(ClanManager.clanManager.messages.getString("CommandUsage.Leave")));
            }

            // Decline is offered whenever requests exist, whether or not the player is in a clan,
            // unlike Join, which needs clanID 0.
            if (hasClanRequests) {
                player.sendMessage(new TextComponent(ClanManager.clanManager.messages.getString("CommandUsage.Decline")));
            }

            // These four lines appear for every player, whatever their clan state.
            player.sendMessage(new TextComponent(ClanManager.clanManager.messages.getString("CommandUsage.List")));
            player.sendMessage(new TextComponent(ClanManager.clanManager.messages.getString("CommandUsage.Stats")));
            player.sendMessage(new TextComponent(ClanManager.clanManager.messages.getString("CommandUsage.Get")));
            player.sendMessage(new TextComponent(ClanManager.clanManager.messages.getString("CommandUsage.Settings")));

            player.sendMessage(new TextComponent(ClanManager.clanManager.messages.getString("General.HelpEnd")));

            return;
        }

        // Checks run in list order and the first match wins, so a name listed under two
        // subcommands always goes to the earlier one.
        if (ContainsIgnoreCase.containsIgnoreCase(subCommand.get(0), args[0])) {
            Invite.invite(player, args);
            return;
        }
        if (ContainsIgnoreCase.containsIgnoreCase(subCommand.get(1), args[0])) {
            Create.createClan(player, args);
            return;
        }
        if (ContainsIgnoreCase.containsIgnoreCase(subCommand.get(2), args[0])) {
            Join.join(player, args);
            return;
        }
        if (ContainsIgnoreCase.containsIgnoreCase(subCommand.get(3), args[0])) {
            Leave.removeFromClan(player, args);
            return;
        }
        if (ContainsIgnoreCase.containsIgnoreCase(subCommand.get(4), args[0])) {
            Decline.decline(player, args);
            return;
        }
        if (ContainsIgnoreCase.containsIgnoreCase(subCommand.get(5), args[0])) {
            Delete.removeClan(player, args);
            return;
        }
        if (ContainsIgnoreCase.containsIgnoreCase(subCommand.get(6), args[0])) {
            Get.getClanByName(player, args);
            return;
        }
        if (ContainsIgnoreCase.containsIgnoreCase(subCommand.get(7), args[0])) {
            Info.list(player, args);
            return;
        }
        // Party is the only handler called without the arguments.
        if (ContainsIgnoreCase.containsIgnoreCase(subCommand.get(8), args[0])) {
            Party.party(player);
            return;
        }
        if (ContainsIgnoreCase.containsIgnoreCase(subCommand.get(9), args[0])) {
            Kick.kick(player, args);
            return;
        }
        if (ContainsIgnoreCase.containsIgnoreCase(subCommand.get(10), args[0])) {
            Leader.leader(player, args);
            return;
        }
        if (ContainsIgnoreCase.containsIgnoreCase(subCommand.get(11), args[0])) {
            Name.setName(player, args);
            return;
        }
        if (ContainsIgnoreCase.containsIgnoreCase(subCommand.get(12), args[0])) {
            Settings.settings(player, args);
            return;
        }
        // When Stats.Disable is the string true in any case, this branch does not return. The name
        // keeps falling through to the Tag and Chat checks and ends at the not-found message
        // unless one of those lists also holds it.
        if (ContainsIgnoreCase.containsIgnoreCase(subCommand.get(13), args[0])) {
            if (!ClanManager.clanManager.config.getString("Commands.Stats.Disable").equalsIgnoreCase("true")) {
                Stats.stats(player, args);
                return;
            }
        }
        if (ContainsIgnoreCase.containsIgnoreCase(subCommand.get(14), args[0])) {
            Tag.setTag(player, args);
            return;
        }

        if (ContainsIgnoreCase.containsIgnoreCase(subCommand.get(15), args[0])) {
            Chat.chat(player, args);
            return;
        }

        // Reached only when no list matched the first argument, or a disabled Stats name matched
        // nothing later.
        player.sendMessage(new TextComponent(ClanManager.clanManager.clanPrefix + ClanManager.clanManager.messages.getString("General.CommandNotFound")));

    }

}
