/*
 * Robolectric tests of a RadioSource on its own. A round trip through a Parcel must keep the id,
 * the info type and every stored column. The display name must drop the leading zero-width space,
 * and equality must depend on the name and the last constructor flag.
 */
package radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.crystalmissions.skradio.enums.InfoTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RadioSourceTest {

    private static RadioSource throughParcel(RadioSource source) {
        Parcel parcel = Parcel.obtain();
        source.writeToParcel(parcel, 0);
        // Rewinds the parcel so CREATOR reads from the start of what writeToParcel wrote.
        parcel.setDataPosition(0);
        RadioSource back = RadioSource.CREATOR.createFromParcel(parcel);
        // Hands the parcel back to the pool once it has been read.
        parcel.recycle();
        return back;
    }

    @Test
    public void parcelGivesEveryFieldBack() {
        RadioSource full = new RadioSource("Full", "lq", "hq", "web", "info", true, 4);
        full.setId(42);
        full.setInfoType(InfoTypeEnum.LINK);
        full.setInfoLink("https://example.org/info");
        full.setFavouriteOrder(3);
        RadioSource back = throughParcel(full);
        assertEquals(42, back.getId());
        assertEquals(InfoTypeEnum.LINK, back.getInfoType());
        assertEquals(full.toContentValues(), back.toContentValues());

        RadioSource own = new RadioSource("Mine", "lq", "hq", "web", true);
        back = throughParcel(own);
        // A station never given an info type comes back with null.
        assertNull(back.getInfoType());
        assertEquals(own.toContentValues(), back.toContentValues());
    }

    @Test
    public void displayNameDropsTheZeroWidthSpaceAndEqualsComparesOwnAndName() {
        RadioSource gull = RadioSource.loadAll().stream()
            .filter(source -> source.getName().equals("\u200b1FM GULL")).findFirst().get();
        // getFormattedName drops the zero-width space that getName keeps.
        assertEquals("1FM GULL", gull.getFormattedName());

        RadioSource same = new RadioSource("\u200b1FM GULL", "other", "other", "other", false);
        // Same name, zero-width space included, and the same last-argument flag: the two are equal
        // even though every URL differs.
        assertEquals(gull, same);
        // Without the zero-width space, or with the flag set, the name or the flag differs, so the
        // stations are unequal.
        assertNotEquals(gull, new RadioSource("1FM GULL", "lq", "hq", "web", false));
        assertNotEquals(gull, new RadioSource("\u200b1FM GULL", "lq", "hq", "web", true));
    }
}
