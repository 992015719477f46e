// Stand-in for the Minecraft server: the server API's Server, and a start that loads one plug-in
// as a server does, then fires the deaths that a person types.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;
import net.milkbowl.vault.economy.Economy;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final ServicesManager servicesManager = new ServicesManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public ServicesManager getServicesManager() {
        return servicesManager;
    }

    /**
     * Loads a plug-in jar or classes folder: reads its plugin.yml, creates its main class, gives it
     * the data folder plugins/name/ under the server folder, and enables it.
     */
    public JavaPlugin load(File plugin, File folder) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[] {plugin.toURI().toURL()}, getClass().getClassLoader());
        Map<?, ?> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        String name = (String) description.get("name");
        File plugins = new File(folder, "plugins");
        plugins.mkdirs();
        JavaPlugin instance = (JavaPlugin) loader.loadClass((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        instance.init(this, name, new File(plugins, name));
        instance.onEnable();
        return instance;
    }

    /** java -jar stubs.jar PLUGIN [--no-economy], then lines: kill TYPE [player], balance player. */
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Economy economy = new Economy();
        if (!Arrays.asList(args).contains("--no-economy")) {
            server.servicesManager.register(Economy.class, economy);
        }
        server.load(new File(args[0]), new File("."));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            if (words[0].equals("kill") && words.length > 1) {
                EntityType type;
                try {
                    type = EntityType.valueOf(words[1]);
                } catch (IllegalArgumentException e) {
                    System.out.println("Unknown entity type: " + words[1]);
                    continue;
                }
                Player killer = words.length > 2 ? new Player(words[2]) : null;
                server.pluginManager.callEvent(new EntityDeathEvent(new LivingEntity(type, killer)));
            } else if (words[0].equals("balance") && words.length > 1) {
                System.out.println(words[1] + ": " + economy.getBalance(new Player(words[1])));
            } else if (!words[0].isEmpty()) {
                System.out.println("Unknown command; try: kill <ENTITY_TYPE> [player], balance <player>");
            }
        }
    }
}
