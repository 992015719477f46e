// Stand-in for the server API's JavaPlugin: the plug-in's server, logger and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
    private Server server;
    private Logger logger;
    private File configFile;
    private FileConfiguration config;

    /** Called by the server before onEnable, with the plug-in's name and data folder. */
    public final void init(Server server, String name, File dataFolder) {
        this.server = server;
        this.logger = Logger.getLogger(name);
        this.configFile = new File(dataFolder, "config.yml");
    }

    public void onEnable() {
    }

    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return logger;
    }

    /** Loads the data folder's config.yml once; a key it lacks comes from the jar's config.yml. */
    public FileConfiguration getConfig() {
        if (config == null) {
            try (InputStream jar = getClass().getClassLoader().getResourceAsStream("config.yml");
                    InputStream file = configFile.exists() ? new FileInputStream(configFile) : null) {
                config = new FileConfiguration(file, new FileConfiguration(jar, null));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    /** Copies the jar's config.yml to the data folder when it is not there yet. */
    public void saveDefaultConfig() {
        if (configFile.exists()) {
            return;
        }
        try (InputStream jar = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            configFile.getParentFile().mkdirs();
            Files.copy(jar, configFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
