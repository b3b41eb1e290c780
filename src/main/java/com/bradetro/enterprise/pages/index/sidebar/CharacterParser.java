/*
 * Turns Chinese text into toneless Pinyin via pinyin4j through one shared instance whose format is
 * fixed in the constructor.
 */
package com.bradetro.enterprise.pages.index.sidebar;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class CharacterParser {
    private static final CharacterParser INSTANCE = new CharacterParser();
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private CharacterParser() {
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    public String getSelling(String chs) {
        try {
            // No separator goes between syllables, and true keeps characters without a Pinyin
            // reading, e.g. "北京A" gives "beijingA" in the default lower case.
            return PinyinHelper.toHanYuPinyinString(chs, format, "", true);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // Wraps the checked exception so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
