// Stand-in for the server API's PluginManager: listeners, disabling, and firing events.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final Map<Listener, JavaPlugin> listeners = new LinkedHashMap<>();
    private final Set<JavaPlugin> disabled = new HashSet<>();

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.put(listener, plugin);
    }

    /** Disables the plug-in: its listeners are no longer called. */
    public void disablePlugin(JavaPlugin plugin) {
        disabled.add(plugin);
        listeners.values().removeIf(plugin::equals);
    }

    public boolean isPluginEnabled(JavaPlugin plugin) {
        return !disabled.contains(plugin);
    }

    /** Calls every registered @EventHandler method whose parameter type takes the event. */
    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : new ArrayList<>(listeners.keySet())) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }
}
