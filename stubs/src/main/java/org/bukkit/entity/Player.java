// Stand-in for the server API's Player: a name, and messages printed so a person sees them.
package org.bukkit.entity;

public class Player {
    private final String name;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + message);
    }
}
