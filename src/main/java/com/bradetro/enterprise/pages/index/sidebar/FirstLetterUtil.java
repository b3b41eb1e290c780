/*
 * Gives a name's upper-cased first Pinyin letter, or "#" when it isn't A–Z, including for empty
 * names.
 */
package com.bradetro.enterprise.pages.index.sidebar;

import java.util.Locale;

public class FirstLetterUtil {
    public static String getFirstLetter(String name) {
        String selling = CharacterParser.getInstance().getSelling(name).toUpperCase(Locale.ROOT);
        return selling.matches("[A-Z].*") ? selling.substring(0, 1) : "#";
    }

    public static int getFirstLetterPos(String s) {
        // Returns -1 for null or empty, otherwise the code of the upper-cased first char, e.g. "b"
        // gives 66.
        return s == null || s.isEmpty() ? -1 : s.toUpperCase(Locale.getDefault()).charAt(0);
    }
}
