/*
 * Plugin entry point that publishes itself statically, writes the default config and registers the
 * EntityDeath listener only when a Vault economy is found.
 */
package com.solraren.mobcash;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static Main instance;

	@Override
	public void onEnable() {
		instance = this;

		instance.getConfig().options().copyDefaults(true);
		instance.saveDefaultConfig();
		// Returning here skips listener registration, so no death events are handled without an
		// economy.
		if (!Vault.setupEconomy() ) {
			getLogger().warning("[MobCash] Disabled due to no Vault dependency found!");
			getServer().getPluginManager().disablePlugin(this);
			return;
		}
		getServer().getPluginManager().registerEvents(new EntityDeath(), instance);
	}

	public static String chat(String string) {
		return ChatColor.translateAlternateColorCodes('&', string);
	}

	public static Main getInstance() {
		return instance;
	}
}
