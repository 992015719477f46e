package com.solraren.mobcash;

import net.milkbowl.vault.economy.Economy;

public class Vault {

	public static Economy econ;

	// Takes the economy that the server offers; false when there is none.
	public static boolean setupEconomy() {
		econ = Main.instance.getServer().getServicesManager().load(Economy.class);
		return econ != null;
	}
}
