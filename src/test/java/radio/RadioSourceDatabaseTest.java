/*
 * Robolectric tests of RadioSource against the database that MyApplication fills with its 127
 * built-in stations. They check which stations each load method returns and in what order, how
 * favourites and the selected station are written and listed, and how inserted and updated rows
 * read back.
 */
package radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.crystalmissions.skradio.MyApplication;
import com.crystalmissions.skradio.enums.InfoTypeEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import util.SourceSelection;

@RunWith(RobolectricTestRunner.class)
public class RadioSourceDatabaseTest {

    private static List<String> names(List<RadioSource> sources) {
        return sources.stream().map(RadioSource::getName).collect(Collectors.toList());
    }

    private static void assertSortedByName(List<RadioSource> sources) {
        List<String> sorted = new ArrayList<>(names(sources));
        // sort(null) uses the natural order of the strings, so the check passes only if the list
        // was already in that order.
        sorted.sort(null);
        assertEquals(sorted, names(sources));
    }

    @Test
    public void listsGiveTheirStationsByName() {
        MyApplication.getDatabase().insertAll(Arrays.asList(
            new RadioSource("Zulu", "lq", "hq", "web", "info", true, 1),
            new RadioSource("Alfa", "lq", "hq", "web", "info", true, 2),
            new RadioSource("Mine", "lq", "hq", "web", true)));

        List<RadioSource> all = RadioSource.loadAll();
        // 127 built-in stations plus the three just inserted.
        assertEquals(130, all.size());
        assertSortedByName(all);

        List<RadioSource> recommended = RadioSource.loadRecommended();
        // Only the two stations built with the seven-argument constructor come back, none of the
        // built-in ones, and they are in name order. positionComparator then orders them by the
        // last argument, Zulu at 1 before Alfa at 2.
        assertEquals(Arrays.asList("Alfa", "Zulu"), names(recommended));
        recommended.sort(RadioSource.positionComparator());
        assertEquals(Arrays.asList("Zulu", "Alfa"), names(recommended));

        List<RadioSource> builtIn = RadioSource.loadOwn();
        // 127 built-in stations plus Zulu and Alfa: the station made with the five-argument
        // constructor is left out.
        assertEquals(129, builtIn.size());
        assertFalse(names(builtIn).contains("Mine"));
        assertSortedByName(builtIn);
    }

    @Test
    public void favouritesAreWrittenAtOnceAndListedWithTheSelection() {
        List<RadioSource> all = RadioSource.loadAll();
        RadioSource first = all.get(0);
        RadioSource second = all.get(1);
        RadioSource selected = all.get(2);

        second.setName("Renamed");
        second.setFavourite(true);
        // Reading the row back shows that setFavourite stored the record at once, including the
        // name changed just before without any update call.
        RadioSource stored = new RadioSource(second.getId());
        assertTrue(stored.isFavourite());
        assertEquals(999, stored.getFavouriteOrder());
        assertEquals("Renamed", stored.getName());
        assertEquals(stored.getName(), stored.toContentValues().getAsString("info"));

        first.setFavourite(true);
        first.setFavouriteOrder(5);
        MyApplication.getDatabase().update(first);
        SourceSelection.setSelectedSourceId(selected.getId());
        // The selected station comes first even though it was never made a favourite, then first
        // at order 5, then second.
        assertEquals(Arrays.asList(selected.getId(), first.getId(), second.getId()),
            RadioSource.loadFavourites().stream().map(RadioSource::getId).collect(Collectors.toList()));

        second.setFavourite(false);
        stored = new RadioSource(second.getId());
        assertFalse(stored.isFavourite());
        // Removing the favourite also resets the stored order to 0.
        assertEquals(0, stored.getFavouriteOrder());
        assertEquals(Arrays.asList(selected.getId(), first.getId()),
            RadioSource.loadFavourites().stream().map(RadioSource::getId).collect(Collectors.toList()));

        List<RadioSource> byOrder = new ArrayList<>(Arrays.asList(second, first, selected));
        // first, at order 5, sorts last; second stays ahead of selected either by their orders or,
        // on a tie, because List.sort is stable.
        byOrder.sort(RadioSource.favouriteOrderComparator());
        assertEquals(Arrays.asList(second, selected, first), byOrder);
    }

    @Test
    public void aStationLoadedByIdHasEveryField() {
        RadioSource source = new RadioSource("Full", "lq", "hq", "web", "info", true, 4);
        source.setInfoType(InfoTypeEnum.LINK);
        source.setInfoLink("https://example.org/info");
        MyApplication.getDatabase().insertAll(Arrays.asList(source));
        // setFavourite after insertAll writes the favourite flag to the row, so the loaded copy
        // matches every column.
        source.setFavourite(true);

        RadioSource loaded = new RadioSource(source.getId());
        assertEquals(source.getId(), loaded.getId());
        assertEquals(InfoTypeEnum.LINK, loaded.getInfoType());
        assertEquals(source.toContentValues(), loaded.toContentValues());
    }

    @Test
    public void insertAllGivesIdsAndUpdateWritesBack() {
        List<RadioSource> added = MyApplication.getDatabase().insertAll(Arrays.asList(
            new RadioSource("One", "lq", "hq", "web"),
            new RadioSource("Two", "lq", "hq", "web")));
        // AUTOINCREMENT ids follow the 127 built-in rows, so the new rows get ids above 127.
        assertTrue(added.get(0).getId() > 127);
        assertNotEquals(added.get(0).getId(), added.get(1).getId());

        RadioSource two = added.get(1);
        two.setName("Three");
        two.setUrlHq("hq2");
        MyApplication.getDatabase().update(two);
        RadioSource loaded = new RadioSource(two.getId());
        assertEquals("Three", loaded.getName());
        assertEquals("hq2", loaded.getUrlHq());
        // The update matched only its own row, so the first insert keeps its name.
        assertEquals("One", new RadioSource(added.get(0).getId()).getName());
    }
}
