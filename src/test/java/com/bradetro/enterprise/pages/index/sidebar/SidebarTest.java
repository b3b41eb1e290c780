/*
 * Unit-checks FirstLetterUtil and PinyinComparatorCity. A Chinese name gets the upper-case initial
 * of its first character's reading (重庆 gives C and 厦门 gives X), a Latin name gets its first letter
 * upper-cased, and anything else gets "#". Sorting then puts the letters from A to Z, with "#"
 * last.
 */
package com.bradetro.enterprise.pages.index.sidebar;

import static org.junit.Assert.assertEquals;

import com.bradetro.enterprise.entity.CityEntity2;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class SidebarTest {
    @Test
    public void firstLetterOfCityNames() {
        assertEquals("B", FirstLetterUtil.getFirstLetter("北京"));
        assertEquals("C", FirstLetterUtil.getFirstLetter("重庆"));
        assertEquals("X", FirstLetterUtil.getFirstLetter("厦门"));
        assertEquals("X", FirstLetterUtil.getFirstLetter("xian"));
        assertEquals("#", FirstLetterUtil.getFirstLetter("1号港"));
        assertEquals('B', FirstLetterUtil.getFirstLetterPos("b"));
        // An empty string gives -1. "b" is compared against the character B.
        assertEquals(-1, FirstLetterUtil.getFirstLetterPos(""));
    }

    @Test
    public void citiesAreGroupedByLetterWithHashLast() {
        List<CityEntity2> cities = new ArrayList<>(Arrays.asList(new Gson().fromJson(
                "[{name:'上海'},{name:'1号港'},{name:'北京'},{name:'广州'},{name:'重庆'},{name:'保定'},{name:'深圳'}]", CityEntity2[].class)));
        for (CityEntity2 city : cities) {
            // The sort letters must be set before sorting, because the comparator orders by them.
            city.setSortLetters(FirstLetterUtil.getFirstLetter(city.getName()));
        }
        Collections.sort(cities, new PinyinComparatorCity());
        List<String> names = new ArrayList<>();
        for (CityEntity2 city : cities) {
            names.add(city.getSortLetters() + city.getName());
        }
        // Within B, 保定 comes before 北京 even though it was listed later, so the comparator also
        // orders names inside a letter.
        assertEquals(Arrays.asList("B保定", "B北京", "C重庆", "G广州", "S上海", "S深圳", "#1号港"), names);
    }
}
