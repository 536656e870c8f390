/*
 * Greets players after a proxy login. A name with no stored ID gets a new row. A known player is
 * shown the names of clans that have invited them. onPostLogin only schedules somebodyLogedIn as
 * an async task, and that task does the database reads and sends one prefixed message.
 */
package miroTro.Clan.Listener;

import java.util.ArrayList;

import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.event.PostLoginEvent;
import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.event.EventHandler;
import net.md_5.bungee.event.EventPriority;

import miroTro.Clan.ClanManager;
import miroTro.main.Main;

public class OnJoin implements Listener{
	
	
	/**
	 * Runs before handlers with higher priorities.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void onPostLogin(PostLoginEvent pEvent) {
		// The task is queued with the plugin scheduler, and the captured event is read later from
		// the worker thread.
		Main.main.getProxy().getScheduler().runAsync(Main.main, new Runnable() {
			
			@Override
			public void run() {
				somebodyLogedIn(pEvent);
			}
		});
	}
	
	public void somebodyLogedIn(PostLoginEvent pEvent) {
		
		int id = Main.main.verbindung.getIDByPlayerName(pEvent.getPlayer().getName());
		
		// An ID of -1 is treated as not stored yet, so the name is inserted and the invitation
		// check is skipped for this login.
		if(id == -1){
			Main.main.verbindung.sql("INSERT INTO spieler (Name) VALUES (?)", pEvent.getPlayer().getName());
			return;
		}

		int[] clanInvitaitions = ClanManager.clanManager.clanConnect.getAnfragenAsArray(id);
		
		if(clanInvitaitions.length == 0){
			return;
		}
		
		ArrayList<String> clanNames = new ArrayList<String>();
		
		String momentanerClanName;
		
		for(int clanID : clanInvitaitions){
			momentanerClanName  = ClanManager.clanManager.clanConnect.getClanNameByID(clanID);
			// Clan IDs that resolve to no name are dropped, so the list can end up empty even when
			// invitations exist.
			if(momentanerClanName == null){
				continue;
			}
			clanNames.add(momentanerClanName);
		}
		
		if(clanNames.size() == 0){
			return;
		}
			
		
		String output = ClanManager.clanManager.messages.getString("General.OnJoin.OpenInvitaitions");
		
		output += clanNames.get(0);
		
		// The loop starts at 1 because the first name is already appended. For example, names A,
		// B, C give header + A + splitter + B + splitter + C.
		for(int i = 1; i<clanNames.size();i++){
			
			output += ClanManager.clanManager.messages.getString("General.OnJoin.Splitter") + clanNames.get(i);
		}
		
		pEvent.getPlayer().sendMessage(new TextComponent(ClanManager.clanManager.clanPrefix + output));
	}

}
