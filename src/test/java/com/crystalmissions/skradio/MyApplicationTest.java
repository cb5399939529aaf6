/*
 * Robolectric tests that start the app as MyApplication and check the stored stations and the
 * playback metadata made from one station. The first test checks that starting stores 127 stations
 * with distinct positive ids and that a second onCreate adds none. The second test checks that the
 * quality flag of toMediaMetadata picks which stream URL is used.
 */
package com.crystalmissions.skradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.media.MediaMetadataCompat;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import radio.RadioSource;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startStoresTheBuiltInStationsOnce() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        List<RadioSource> stored = RadioSource.loadAll();
        assertEquals(127, stored.size());
        assertEquals(127, stored.stream().map(RadioSource::getId).filter(id -> id > 0).distinct().count());

        // A second start opens the database again, but the table is no longer empty, so no
        // stations are added and the count stays at 127.
        app.onCreate();
        assertEquals(127, RadioSource.loadAll().size());
    }

    @Test
    public void toMediaMetadataGivesTheStreamOfTheQuality() {
        RadioSource beat = RadioSource.loadAll().stream()
            .filter(source -> source.getName().equals("The Beat")).collect(Collectors.toList()).get(0);
        Application app = RuntimeEnvironment.getApplication();

        MediaMetadataCompat high = beat.toMediaMetadata(app, true);
        // The media id is the station's row id written as text.
        assertEquals(String.valueOf(beat.getId()), high.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
        assertEquals("The Beat", high.getString(MediaMetadataCompat.METADATA_KEY_TITLE));
        assertEquals("http://stream.thebeat.no/beat128.mp3", high.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI));
        assertEquals("android.resource://com.crystalmissions.noradio/drawable/google_play_image",
            high.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI));

        // With false, the same station gives its other stream URL.
        MediaMetadataCompat low = beat.toMediaMetadata(app, false);
        assertEquals("http://stream.thebeat.no/beat64.aac", low.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI));
    }
}
