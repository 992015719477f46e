// Stand-in for the server API's ChatColor: only the colour code translation.
package org.bukkit;

public final class ChatColor {

    /** Turns the given char into '§' where it stands before a colour or format code. */
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length - 1; i++) {
            if (chars[i] == altColorChar && "0123456789abcdefklmnorABCDEFKLMNOR".indexOf(chars[i + 1]) >= 0) {
                chars[i] = '\u00A7';
            }
        }
        return new String(chars);
    }
}
