package com.solraren.mobcash;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import net.milkbowl.vault.economy.Economy;
import org.bukkit.Server;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Starts the plug-in from target/classes through the stand-in server, as a server loads it. */
class MobCashTest {
    /**
     * Empty for each test, so config.yml exists under it only if the test or the plug-in writes
     * it.
     */
    @TempDir
    File folder;
    final Server server = new Server();
    final Economy economy = new Economy();
    final List<String> messages = new ArrayList<>();
    /**
     * Records chat into messages instead of printing it, so tests can compare the exact text.
     */
    final Player steve = new Player("Steve") {
        @Override
        public void sendMessage(String message) {
            messages.add(message);
        }
    };

    /**
     * The economy is registered before load, since load enables the plug-in at once.
     */
    JavaPlugin start(boolean withEconomy) throws Exception {
        if (withEconomy) {
            server.getServicesManager().register(Economy.class, economy);
        }
        return server.load(new File("target/classes"), folder);
    }

    void kill(EntityType type, Player killer) throws Exception {
        server.getPluginManager().callEvent(new EntityDeathEvent(new LivingEntity(type, killer)));
    }

    @Test
    void enableWritesConfigAndPaysShippedBounty() throws Exception {
        start(true);
        assertTrue(new File(folder, "plugins/MobCash/config.yml").isFile());
        kill(EntityType.ZOMBIE, steve);
        assertEquals(5, economy.getBalance(steve));
        assertEquals(List.of("\u00A76[MobCash] \u00A7rYou earned $5"), messages);
    }

    @Test
    void everyListedTypePaysItsOwnKey() throws Exception {
        String[][] groups = {
            {"hostile", "zombie", "skeleton", "creeper", "blaze", "silverfish", "ghast", "slime", "magma_cube",
                "witch", "guardian", "elder_guardian", "shulker", "phantom", "drowned", "pillager", "ravager",
                "hoglin", "piglin_brute", "wither_skeleton", "husk", "zombie_villager", "warden"},
            {"passive", "bat", "cow", "pig", "chicken", "squid", "rabbit", "sheep", "bee", "skeleton_horse",
                "axolotl"}};
        StringBuilder yml = new StringBuilder("bounty:\n");
        int amount = 1000;
        for (String[] group : groups) {
            yml.append("  ").append(group[0]).append(":\n");
            for (int i = 1; i < group.length; i++) {
                // Each key gets its own amount from 1001 up, so money paid under the wrong key
                // shows: zombie 1001 through warden 1022, then bat 1023 through axolotl 1032.
                yml.append("    ").append(group[i]).append(": ").append(++amount).append('\n');
            }
        }
        File config = new File(folder, "plugins/MobCash/config.yml");
        config.getParentFile().mkdirs();
        Files.writeString(config.toPath(), yml);
        start(true);

        amount = 1000;
        for (String[] group : groups) {
            for (int i = 1; i < group.length; i++) {
                // Compares the change, because Steve's balance piles up across kills.
                double before = economy.getBalance(steve);
                // Upper-casing maps each key to its constant, as magma_cube to MAGMA_CUBE.
                kill(EntityType.valueOf(group[i].toUpperCase()), steve);
                assertEquals(++amount, economy.getBalance(steve) - before, group[i]);
            }
        }
    }

    @Test
    void noPayoutWithoutKillerOrForUnlistedType() throws Exception {
        start(true);
        kill(EntityType.ZOMBIE, null);
        kill(EntityType.PLAYER, steve);
        assertEquals(0, economy.getBalance(steve));
        assertTrue(messages.isEmpty());
    }

    @Test
    void withoutEconomyThePluginIsDisabled() throws Exception {
        JavaPlugin plugin = start(false);
        // This is only true until disablePlugin is called, so it checks that the plug-in disabled
        // itself.
        assertFalse(server.getPluginManager().isPluginEnabled(plugin));
        kill(EntityType.ZOMBIE, steve);
        assertEquals(0, economy.getBalance(steve));
        assertTrue(messages.isEmpty());
    }
}
