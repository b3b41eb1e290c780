/*
 * Orders cities by sort letter with "#" after every letter, and orders cities sharing a letter by
 * the full Pinyin of their names.
 */
package com.bradetro.enterprise.pages.index.sidebar;

import com.bradetro.enterprise.entity.CityEntity2;

import java.util.Comparator;

public class PinyinComparatorCity implements Comparator<CityEntity2> {
    @Override
    public int compare(CityEntity2 o1, CityEntity2 o2) {
        String l1 = o1.getSortLetters(), l2 = o2.getSortLetters();
        if (l1.equals(l2)) {
            CharacterParser parser = CharacterParser.getInstance();
            return parser.getSelling(o1.getName()).compareTo(parser.getSelling(o2.getName()));
        }
        // E.g. "#" against "A" returns 1, so "#" entries sort last.
        if (l1.equals("#")) {
            return 1;
        }
        if (l2.equals("#")) {
            return -1;
        }
        return l1.compareTo(l2);
    }
}
