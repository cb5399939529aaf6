/*
 * Defines a radio station record and moves it between the local database table, JSON, Android
 * Parcels and media-session metadata. The static loaders each pass a filter, its bound arguments
 * and a sort column to queryRadioSources. That method turns every returned row map into an
 * instance through the private all-fields constructor. defaultSources builds a fixed station list
 * and hands it to the database's insertAll. Among the setters, only setFavourite writes back to
 * the database; the others change fields in memory. When a field is added, the column names, the
 * Parcel read and write order and the constructor parameter order all have to be changed together.
 */
package radio;

import android.content.ContentValues;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaMetadataCompat;

import com.crystalmissions.noradio.R;
import com.crystalmissions.skradio.MyApplication;
import com.crystalmissions.skradio.enums.InfoTypeEnum;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import database.DbRecord;
import util.NameFormatter;
import util.SourceSelection;

public class RadioSource extends RecordBase implements Parcelable, DbRecord {

    /**
     * Stream address that toMediaMetadata uses when asked for high quality. It has JSON key "h"
     * and is stored in column url_hq.
     */
    @Expose
    @SerializedName("h")
    private String urlHq;

    /**
     * Stream address that toMediaMetadata chooses when highQuality is false; JSON key "l", column
     * url_lq. In every positional constructor this parameter comes before urlHq, so swapping the
     * two arguments silently swaps the qualities.
     */
    @Expose
    @SerializedName("l")
    private String urlLq;

    /**
     * Serves as both display text and identity. equals compares it exactly and toString returns it
     * raw. getFormattedName passes it through NameFormatter. loadAll, loadOwn and loadRecommended
     * all sort on its column.
     */
    @Expose
    @SerializedName("n")
    private String name;

    /**
     * Copied unchanged into the website column, the Parcel and the JSON key "w"; no code here
     * reads it except the getter.
     */
    @Expose
    @SerializedName("w")
    private String website;

    /**
     * Converted to an int by InfoTypeEnum.toInt for both the database and the Parcel, and back
     * with fromInt. The public constructors leave it null, so toInt receives null for a freshly
     * built source.
     */
    @Expose
    @SerializedName("it")
    private InfoTypeEnum infoType;

    /**
     * Left null by the public constructors; it gets a value only from setInfoLink, JSON, a
     * database row or a Parcel.
     */
    @Expose
    @SerializedName("il")
    private String infoLink;

    /**
     * Stored as 1 or 0; loadRecommended selects rows where the column is 1.
     */
    @Expose
    @SerializedName("r")
    private boolean recommended;

    /**
     * Sort key for positionComparator. Every default entry gets 0 here through the constructor
     * defaultSources uses.
     */
    @Expose
    @SerializedName("p")
    private int recommendedPosition;

    private String info;
    /**
     * Stored as 1 or 0 and matched against "1" by loadFavourites. It is changed through
     * setFavourite, which also saves the row.
     */
    private boolean favourite;
    /**
     * Database key read from column id_radio_source. It is 0 for sources built by the public
     * constructors until setId assigns a value, and it also becomes the media id in
     * toMediaMetadata.
     */
    private int sourceId;
    /**
     * Stored in is_own as 1 or 0. loadOwn selects rows with 0. equals treats two sources with the
     * same name but different flags as unequal.
     */
    private boolean own;
    /**
     * Sort key for favourite lists: the database orders by it in loadFavourites, and
     * favouriteOrderComparator orders by it in memory. setFavourite sets it to 999 when switching
     * on and 0 when switching off.
     */
    private int favouriteOrder;

    @Override
    public String getFormattedName() {
        // Formatting is delegated to NameFormatter. The stored name, equals and toString all keep
        // the unformatted value.
        return NameFormatter.format(name);
    }

    @Override
    public int getId() {
        return sourceId;
    }

    @Override
    public ContentValues toContentValues() {
        // Maps each field to its column. Booleans become 1 or 0 so that the loaders can read them
        // back with parseInt and compare against 1. The id is not among the values; it is carried
        // separately by getId and getIdColumn.
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("url_hq", urlHq);
        values.put("url_lq", urlLq);
        values.put("website", website);
        values.put("favourite", favourite ? 1 : 0);
        values.put("info", info);
        // A null infoType, as left by the public constructors, reaches toInt here just as it does
        // in writeToParcel.
        values.put("info_type", InfoTypeEnum.toInt(infoType));
        values.put("info_link", infoLink);
        values.put("recommended", recommended ? 1 : 0);
        values.put("recommended_position", recommendedPosition);
        values.put("is_own", own ? 1 : 0);
        values.put("favourite_order", favouriteOrder);
        return values;
    }

    @Override
    public String getTableName() {
        // Must match the table name that queryRadioSources hard-codes as the same string; renaming
        // one without the other splits reads from writes.
        return "radio_sources";
    }

    @Override
    public String getIdColumn() {
        // The same key column that loadFavourites filters on and queryRadioSources parses into
        // sourceId.
        return "id_radio_source";
    }

    @Override
    public void setId(int id) {
        // Apart from the constructors, this is the only place sourceId is written.
        sourceId = id;
    }

    /**
     * Orders by ascending recommendedPosition. For positions 3 and 7, comparePosition returns 3 −
     * 7 = −4, so the source at 3 comes first.
     */
    public static Comparator<RadioSource> positionComparator() {
        return RadioSource::comparePosition;
    }

    /**
     * Orders by ascending favouriteOrder, the same ordering that loadFavourites asks the query
     * for.
     */
    public static Comparator<RadioSource> favouriteOrderComparator() {
        return RadioSource::compareFavouriteOrder;
    }

    private static int compareFavouriteOrder(RadioSource radioSource, RadioSource radioSource2) {
        // Subtracts the two orders. Comparing 999 with 2 gives 997, so a source that setFavourite
        // placed at 999 sorts after one at order 2.
        return radioSource.getFavouriteOrder() - radioSource2.getFavouriteOrder();
    }

    private static int comparePosition(RadioSource radioSource1, RadioSource radioSource2) {
        // The result is negative, zero or positive as the first position is lower than, equal to
        // or higher than the second. Equal positions give 0, and a stable sort such as List.sort
        // then keeps those sources in their input order.
        return radioSource1.getRecommendedPosition() - radioSource2.getRecommendedPosition();
    }

    public static List<RadioSource> loadAll() {
        // Passes no filter, so every row in the table is returned, sorted by the name column.
        return queryRadioSources(null, null, "name");
    }

    // Favourites together with the currently selected source
    public static List<RadioSource> loadFavourites() {
        // The selected id is converted to text for the second bound argument. The selected source
        // is therefore included even when its favourite flag is 0. A row that matches both tests
        // still appears once, because the OR filters rows rather than joining them. A
        // non-favourite selected row whose stored order is 0 sorts ahead of favourites with
        // positive orders.
        return queryRadioSources("favourite = ? OR id_radio_source = ?", new String[]{"1", String.valueOf(SourceSelection.getSelectedSourceId())}, "favourite_order");
    }

    // Sources that were not added by the user
    public static List<RadioSource> loadOwn() {
        // Binds 0 against is_own, so only rows whose own flag is false come back, sorted by name.
        return queryRadioSources("is_own = ?", new String[]{"0"}, "name");
    }

    /**
     * Shared by every loader. The where clause, its arguments and the sort column go to the
     * database's query, which returns one map of column name to text per row. Each map becomes a
     * source through the private all-fields constructor. An empty result gives an empty list.
     */
    private static List<RadioSource> queryRadioSources(String where, String[] whereArgs, String order) {
        List<HashMap<String, String>> table = MyApplication.getDatabase()
                .query("radio_sources", where,whereArgs,order);
        List<RadioSource> result = new ArrayList<>();
        for (HashMap<String, String> row : table) {
            // Numeric and flag columns arrive as strings and go through Integer.parseInt, which
            // throws NumberFormatException on null or non-numeric text. A flag counts as true only
            // when it parses to exactly 1. The argument order here must match the private
            // constructor, where urlLq comes before urlHq.
            result.add(new RadioSource(Integer.parseInt(row.get("id_radio_source")),
                row.get("name"),
                row.get("url_lq"),
                row.get("url_hq"),
                row.get("website"),
                row.get("info"),
                InfoTypeEnum.fromInt(Integer.parseInt(row.get("info_type"))),
                row.get("info_link"),
                1 == Integer.parseInt(row.get("favourite")),
                1 == Integer.parseInt(row.get("recommended")),
                Integer.parseInt(row.get("recommended_position")),
                1 == Integer.parseInt(row.get("is_own")),
                Integer.parseInt(row.get("favourite_order"))));
        }
        // The list keeps the row order the query returned, so the sort column chosen by each
        // loader is the order callers see.
        return result;
    }

    public static List<RadioSource> loadRecommended() {
        // Returns rows with recommended = 1 sorted by name, not by recommended_position; to get
        // position order, sort the result with positionComparator.
        return queryRadioSources("recommended = ?", new String[]{"1"}, "name");
    }

    /**
     * Builds the fixed station list, each entry through the five-argument constructor with own
     * false. Each entry therefore copies its name into info, leaves infoType and infoLink null and
     * starts with id 0. The whole list is then handed to insertAll.
     */
    public static List<RadioSource> defaultSources() {
        List<RadioSource> newRadioSources = new ArrayList<>();

        // The arguments are name, low-quality URL, high-quality URL, website and the own flag.
        // Where a station has a single stream, the same address fills both URL slots.
        newRadioSources.add(new RadioSource(
                "1FM",
                "https://s2.radio.co/s914ffa700/listen",
                "https://s2.radio.co/s914ffa700/listen",
                "https://www.1fmmolde.com/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "\u200b1FM GULL",
                "http://81.167.255.66:2016/1fmgull.aac",
                "http://81.167.255.66:2016/1fmgull.aac",
                "https://www.1fmmolde.com/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "1FM JAZZ",
                "http://81.167.255.66:2016/1fmjazz_med",
                "http://81.167.255.66:2016/1fmjazz_med",
                "https://www.1fmmolde.com/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "\u200b1FM ROCK",
                "http://81.167.255.66:2016/1fmrock.aac",
                "http://81.167.255.66:2016/1fmrock.aac",
                "https://www.1fmmolde.com/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "5000 Bergen",
                "https://streamer.radio.co/sd17fc9620/listen",
                "https://streamer.radio.co/sd17fc9620/listen",
                "https://5000bergen.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "ElverumsRadioen",
                "https://lyd.radioene.no/elverum.mp3",
                "https://lyd.radioene.no/elverum.mp3",
                "https://elverumsradioen.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "HamarRadioen",
                "https://lyd.radioene.no/hamar.mp3",
                "https://lyd.radioene.no/hamar.mp3",
                "https://hamarradioen.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Haugaland Gull",
                "https://stream.theradiohub.com/?server=radioip.no&port=8000&type=mp3&mount=stream/7/;",
                "https://stream.theradiohub.com/?server=radioip.no&port=8000&type=mp3&mount=stream/7/;",
                "https://haugalandgull.theradiohub.com/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Haugaland Gull - Haugaland Hits",
                "https://stream.theradiohub.com/?server=radioip.no&port=8000&type=mp3&mount=stream/9/;",
                "https://stream.theradiohub.com/?server=radioip.no&port=8000&type=mp3&mount=stream/9/;",
                "https://haugalandgull.theradiohub.com/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Jæren Misjonsradio",
                "http://radioip.no:443/jm",
                "http://radioip.no:443/jm",
                "http://www.jmradio.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "JærRadioen",
                "http://stream.jaerradiogruppen.no:8018/;",
                "http://stream.jaerradiogruppen.no:8018/;",
                "http://www.jaerradioen.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Kanal 1 Drammen",
                "http://kanal1drammen.no:8000/lytt",
                "http://kanal1drammen.no:8000/lytt",
                "https://kanal1drammen.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "KSU 24/7",
                "http://c4.radioboss.fm:8099/stream2",
                "http://c4.radioboss.fm:8099/stream2",
                "https://www.ksu247.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Metal Express Radio",
                "http://5.135.154.69:11590/;",
                "http://5.135.154.69:11590/;",
                "https://www.metalexpressradio.com/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Nærkanalen",
                "http://stream.radiomeloy.no:8001/128",
                "http://stream.radiomeloy.no:8001/128",
                "https://narkanalen.no/",
                false
        ));

        // This entry and the next have identical stream addresses and differ only in name. equals
        // ignores URLs, so it still tells them apart.
        newRadioSources.add(new RadioSource(
                "Nea Radio Holtålen",
                "https://nettradio.nearadio.no:8100/stream",
                "https://nettradio.nearadio.no:8100/stream",
                "https://nearadio.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Nea Radio Røros",
                "https://nettradio.nearadio.no:8100/stream",
                "https://nettradio.nearadio.no:8100/stream",
                "https://nearadio.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Nea Radio Selbu",
                "http://nettradio.nearadio.no:8000/stream",
                "http://nettradio.nearadio.no:8000/stream",
                "https://nearadio.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Norea Pluss Radio",
                "http://149.202.22.75:8168/;",
                "http://149.202.22.75:8168/;",
                "https://norea.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Norsk Country Radio",
                "http://s6.voscast.com:10258/;",
                "http://s6.voscast.com:10258/;",
                "https://norskcountry.net/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Noxx Radio",
                "https://clare.shoutca.st/radio/8230/radio.mp3",
                "https://clare.shoutca.st/radio/8230/radio.mp3",
                "https://www.noxxradio.net/",
                false
        ));

        // Here the two URL slots differ, so the highQuality flag passed to toMediaMetadata decides
        // which stream plays.
        newRadioSources.add(new RadioSource(
                "NRJ",
                "https://nrj.p4groupaudio.com/NRJ_MM",
                "https://nrj.p4groupaudio.com/NRJ_MH",
                "https://www.nrj.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "NRK Alltid Nyheter",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_alltid_nyheter_mp3_l",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_alltid_nyheter_mp3_h",
                "http://nrk.no",
                false
        ));

        newRadioSources.add(new RadioSource(
                "NRK Folkemusikk",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_folkemusikk_aac_l",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_folkemusikk_aac_h",
                "http://nrk.no",
                false
        ));

        newRadioSources.add(new RadioSource(
                "NRK Jazz",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_jazz_mp3_l",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_jazz_mp3_h",
                "http://nrk.no",
                false
        ));

        newRadioSources.add(new RadioSource(
                "NRK Klassisk",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_klassisk_mp3_l",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_klassisk_mp3_h",
                "http://nrk.no",
                false
        ));

        newRadioSources.add(new RadioSource(
                "NRK mP3",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_mp3_mp3_l",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_mp3_mp3_h",
                "http://nrk.no",
                false
        ));

        newRadioSources.add(new RadioSource(
                "NRK P1 Buskerud",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p1_buskerud_mp3_l",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p1_buskerud_aac_h",
                "https://radio.nrk.no/direkte/p1_buskerud",
                false
        ));

        newRadioSources.add(new RadioSource(
                "NRK P1 Finnmark",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p1_finnmark_mp3_l",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p1_finnmark_aac_h",
                "https://radio.nrk.no/direkte/p1_finnmark",
                false
        ));

        newRadioSources.add(new RadioSource(
                "NRK P1 Hedmark og Oppland",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p1_hedmark_og_oppland_mp3_l",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p1_hedmark_og_oppland_mp3_h",
                "https://radio.nrk.no/direkte/p1_hedmark_oppland",
                false
        ));

        newRadioSources.add(new RadioSource(
                "NRK P1 Hordaland",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p1_hordaland_mp3_l",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p1_hordaland_aac_h",
                "https://radio.nrk.no/direkte/p1_hordaland",
                false
        ));

        newRadioSources.add(new RadioSource(
                "NRK P1 Møre og Romsdal",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p1_more_og_romsdal_mp3_l",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p1_more_og_romsdal_mp3_h",
                "https://radio.nrk.no/direkte/p1_more_romsdal",
                false
        ));

        newRadioSources.add(new RadioSource(
                "NRK P1 Nordland",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p1_nordland_mp3_l",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p1_nordland_mp3_h",
                "https://radio.nrk.no/direkte/p1_nordland",
                false
        ));

        newRadioSources.add(new RadioSource(
                "NRK P1 Østfold",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p1_ostfold_mp3_l",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p1_ostfold_mp3_h",
                "https://radio.nrk.no/direkte/p1_ostfold",
                false
        ));

        newRadioSources.add(new RadioSource(
                "NRK P1 Østlandssendingen",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p1_ostlandssendingen_mp3_l",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p1_ostlandssendingen_aac_h",
                "https://www.nrk.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "NRK P1 Rogaland",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p1_rogaland_mp3_l",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p1_rogaland_mp3_h",
                "https://radio.nrk.no/direkte/p1_rogaland",
                false
        ));

        newRadioSources.add(new RadioSource(
                "NRK P1 Sogn og Fjordane",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p1_sogn_og_fjordane_mp3_l",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p1_sogn_og_fjordane_mp3_h",
                "https://radio.nrk.no/direkte/p1_sogn_fjordane",
                false
        ));

        newRadioSources.add(new RadioSource(
                "NRK P1 Sørlandet",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p1_sorlandet_mp3_l",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p1_sorlandet_mp3_h",
                "https://radio.nrk.no/direkte/p1_sorlandet",
                false
        ));

        newRadioSources.add(new RadioSource(
                "NRK P1 Telemark",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p1_telemark_mp3_l",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p1_telemark_mp3_h",
                "https://radio.nrk.no/direkte/p1_telemark",
                false
        ));

        newRadioSources.add(new RadioSource(
                "NRK P1 Troms",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p1_troms_mp3_l",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p1_troms_mp3_h",
                "https://radio.nrk.no/direkte/p1_troms",
                false
        ));

        newRadioSources.add(new RadioSource(
                "NRK P1 Trøndelag",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p1_trondelag_mp3_l",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p1_trondelag_mp3_h",
                "https://radio.nrk.no/direkte/p1_trondelag",
                false
        ));

        newRadioSources.add(new RadioSource(
                "NRK P1 Vestfold",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p1_vestfold_mp3_l",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p1_vestfold_mp3_h",
                "https://radio.nrk.no/direkte/p1_vestfold",
                false
        ));

        newRadioSources.add(new RadioSource(
                "NRK P1+",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p1pluss_mp3_l",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p1pluss_mp3_h",
                "http://nrk.no",
                false
        ));

        newRadioSources.add(new RadioSource(
                "NRK P13",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p13_mp3_l",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p13_mp3_h",
                "http://nrk.no",
                false
        ));

        newRadioSources.add(new RadioSource(
                "NRK P2",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p2_mp3_l",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p2_mp3_h",
                "http://nrk.no",
                false
        ));

        newRadioSources.add(new RadioSource(
                "NRK P3",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p3_mp3_l",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p3_mp3_h",
                "http://nrk.no",
                false
        ));

        newRadioSources.add(new RadioSource(
                "NRK P3 Radioresepsjonen",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p3_radioresepsjonen_mp3_l",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p3_radioresepsjonen_mp3_h",
                "http://nrk.no",
                false
        ));

        newRadioSources.add(new RadioSource(
                "NRK P3 Urørt",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p3_urort_mp3_l",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_p3_urort_mp3_h",
                "http://nrk.no",
                false
        ));

        newRadioSources.add(new RadioSource(
                "NRK Sámi Radio",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_sami_mp3_l",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_sami_mp3_h",
                "https://www.nrk.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "NRK Sport",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_sport_mp3_l",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_sport_mp3_h",
                "http://nrk.no",
                false
        ));

        newRadioSources.add(new RadioSource(
                "NRK Super",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_super_mp3_l",
                "http://nrk-mms-live.telenorcdn.net:80/nrk_radio_super_mp3_h",
                "http://nrk.no",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Ordentlig Radio",
                "http://mms-live.online.no/oradio_mp3_m",
                "http://mms-live.online.no/oradio_mp3_m",
                "http://www.ordentligradio.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "ØsterdalsRadioen",
                "https://lyd.radioene.no/osterdal.mp3",
                "https://lyd.radioene.no/osterdal.mp3",
                "https://osterdalsradioen.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "P10 Country",
                "https://p10.p4groupaudio.com/P10_MM",
                "https://p10.p4groupaudio.com/P10_MH",
                "https://www.p10country.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "P11 Bandit",
                "https://p11.p4groupaudio.com/P11_MH",
                "https://p11.p4groupaudio.com/P11_MH",
                "https://www.bandit.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "P4 Lyden av Norge",
                "https://p4.p4groupaudio.com/P04_MM",
                "https://p4.p4groupaudio.com/P04_MH",
                "https://www.p4.no/lyden/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "P5 Hits",
                "https://p5.p4groupaudio.com/P05_MM",
                "https://p5.p4groupaudio.com/P05_MH",
                "https://www.p5.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "P6 Rock",
                "https://p6.p4groupaudio.com/P06_MM",
                "https://p6.p4groupaudio.com/P06_MH",
                "https://www.p6.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "P7 Evangeliske sanger",
                "https://radio.p7.no/radio/8010/evangeliske_sanger",
                "https://radio.p7.no/radio/8010/evangeliske_sanger",
                "https://www.p7.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "P7 Klem",
                "https://p7.p4groupaudio.com/P07_MM",
                "https://p7.p4groupaudio.com/P07_MH",
                "https://www.p7klem.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "P7 Kristen pop",
                "https://radio.p7.no/radio/8000/kristen_pop",
                "https://radio.p7.no/radio/8000/kristen_pop",
                "https://www.p7.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "P8 Pop",
                "https://p8.p4groupaudio.com/P08_MM",
                "https://p8.p4groupaudio.com/P08_MH",
                "https://www.p8pop.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "P9 Retro",
                "https://p9.p4groupaudio.com/P09_MM",
                "https://p9.p4groupaudio.com/P09_MH",
                "https://www.p9retro.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "pTro",
                "https://s2.radio.co/sd7f2a360c/listen",
                "https://s2.radio.co/sd7f2a360c/listen",
                "https://ptro.live/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio 102",
                "https://stream.radio102.no/radio102_lq",
                "https://stream.radio102.no/radio102_hq",
                "https://radio102.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio 2 Bergen",
                "https://stream.radio.co/s81da37707/listen",
                "https://stream.radio.co/s81da37707/listen",
                "",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio 3 Bodø",
                "http://stream.radio3.no/Radio3Bodo",
                "http://stream.radio3.no/Radio3Bodo",
                "https://radio3bodo.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio 3,16",
                "https://streaming.radio.co/se326fb378/listen",
                "https://streaming.radio.co/se326fb378/listen",
                "https://www.radio316.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Alta",
                "http://stream02.nordavis.no/radioalta-128k",
                "http://stream02.nordavis.no/radioalta-128k",
                "https://www.altaposten.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Askøy",
                "https://radioaskoy.radioca.st/sender",
                "https://radioaskoy.radioca.st/sender",
                "https://www.radioaskoy.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Bardufoss",
                "http://stream.bardufoss.no:80/radiobardufoss128",
                "http://stream.bardufoss.no/radiobardufoss192",
                "https://bardufoss.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Bø",
                "http://nettradio.radiobo.com/radiobo-low",
                "http://nettradio.radiobo.com/radiobo-high",
                "https://radiobo.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Grenland",
                "http://stream.jaerradiogruppen.no:8020/;",
                "http://stream.jaerradiogruppen.no:8020/;",
                "http://www.radiogrenland.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Hallingdal",
                "http://audio.visto.no/radiohallingdal",
                "http://audio.visto.no/radiohallingdal",
                "http://www.radiohallingdal.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Haugaland",
                "http://stream.radioh.no:443/rh.acc",
                "http://stream.radioh.no:443/rh.mp3",
                "https://radioh.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio KISS",
                "https://live-bauerno.sharp-stream.com/kiss_no_aac?direct=true",
                "https://live-bauerno.sharp-stream.com/kiss_no_mp3?direct=true",
                "https://radioplay.no/kiss/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Kisstory",
                "https://live-bauerno.sharp-stream.com/kisstory_no_aac?direct=true",
                "https://live-bauerno.sharp-stream.com/kisstory_no_mp3?direct=true",
                "http://www.radioplay.no/kisstory",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Kongsvinger",
                "https://lyd.radioene.no/kongsvinger.mp3",
                "https://lyd.radioene.no/kongsvinger.mp3",
                "https://radioene.no/radiokongsvinger",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Kos",
                "https://lyd.radiokos.no/kos_lq",
                "https://lyd.radiokos.no/kos_hq",
                "https://radiokos.theradiohub.com/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Koz Plus",
                "http://radioh.no:8000/stream/3/;",
                "http://radioh.no:8000/stream/3/;",
                "http://radioh.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio L",
                "https://stream.radio-l.no/rlilq",
                "https://stream.radio-l.no/rlihq",
                "http://radio-l.com/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Latin-Amerika",
                "https://stream.radiolatinamerika.no/latam_lq",
                "https://stream.radiolatinamerika.no/latam_hq",
                "https://www.radiolatinamerika.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Loland",
                "http://stream.radiololand.no:5000/loland128",
                "http://stream.radiololand.no:5000/loland128",
                "https://www.radiololand.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Lyngdal",
                "https://live.radiolyngdal.com/rly_lq",
                "https://live.radiolyngdal.com/rly_hq",
                "https://www.radiolyngdal.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Metro Buskerud",
                "http://stream.radiometro.no/buskerud32.aac",
                "http://stream.radiometro.no/buskerud128.mp3",
                "https://www.radiometro.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Metro Follo og Indre Østfold",
                "http://stream.radiometro.no/follo64.aac",
                "http://stream.radiometro.no/follo128.mp3",
                "https://www.radiometro.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Metro Mjøsbyene",
                "http://stream.radiometro.no/mjos32.aac",
                "http://stream.radiometro.no/mjos128.mp3",
                "https://www.radiometro.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Metro Oslo/Akershus",
                "http://stream.radiometro.no/metro32.aac",
                "http://stream.radiometro.no/metro128.mp3",
                "https://www.radiometro.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Metro Romerike",
                "http://stream.radiometro.no/romerike64.aac",
                "http://stream.radiometro.no/romerike128.mp3",
                "https://www.radiometro.no/",
                false
        ));

        // Both slots hold the same address here, so the quality choice in toMediaMetadata makes no
        // difference for this station.
        newRadioSources.add(new RadioSource(
                "Radio Metro Trondheim",
                "http://stream.radiometro.no/trondheim128.mp3",
                "http://stream.radiometro.no/trondheim128.mp3",
                "https://www.radiometro.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Modum",
                "http://media.radiomodum.no/radio_modum_mp3",
                "http://media.radiomodum.no/radio_modum",
                "http://www.radiomodum.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Nano",
                "https://ec2.yesstreaming.net:1255/stream",
                "https://ec2.yesstreaming.net:1255/stream",
                "https://radionano.com/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Nordkapp",
                "http://audio.visto.no/radionordkapp.ogg",
                "http://audio.visto.no/radionordkapp.ogg",
                "http://www.radionordkapp.no",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Nordsjø",
                "http://stream.jaerradiogruppen.no:8010/;",
                "http://stream.jaerradiogruppen.no:8010/;",
                "http://www.radionordsjo.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Nordvest",
                "http://ipradio.no:8000/FM101",
                "http://ipradio.no:8000/FM101",
                "https://radionordvest.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Norge",
                "https://live-bauerno.sharp-stream.com/radionorge_no_mp3",
                "https://live-bauerno.sharp-stream.com/radionorge_no_mp3",
                "https://radioplay.no/radio-norge/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Norsk Pop",
                "https://live-bauerno.sharp-stream.com/norskpop_no_aac?direct=true",
                "https://live-bauerno.sharp-stream.com/norskpop_no_mp3?direct=true",
                "https://radioplay.no/norsk-pop/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Northern Star",
                "http://5866.cloudrad.io:8018/northernstar.mp3",
                "http://5866.cloudrad.io:8018/northernstar.mp3",
                "http://www.northernstar.cc/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Nova",
                "http://stream.radionova.no/aac_test",
                "http://stream.radionova.no/mp3",
                "https://radionova.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Øst",
                "https://stream.radio-ost.no/radioost_lq",
                "https://stream.radio-ost.no/radioost_hq",
                "https://radio-ost.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio PS",
                "http://5553.cloudrad.io:8072/;",
                "http://5553.cloudrad.io:8072/;",
                "http://www.radiops.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Rana",
                "http://77.110.230.210:8000/live.mp3",
                "http://77.110.230.210:8000/live.mp3",
                "http://www.radiorana.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Randsfjord",
                "http://stream.radiorandsfjord.no/randsfjord128.mp3",
                "http://stream.radiorandsfjord.no/randsfjord128.mp3",
                "http://radiorandsfjord.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Revolt",
                "https://direkte.radiorevolt.no/revolt.ogg",
                "https://direkte.radiorevolt.no/revolt.ogg",
                "https://radiorevolt.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Rock",
                "https://live-bauerno.sharp-stream.com/radiorock_no_aac?direct=true",
                "https://live-bauerno.sharp-stream.com/radiorock_no_mp3?direct=true",
                "https://radioplay.no/radio-rock/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Sandefjord",
                "http://stream.jaerradiogruppen.no:8006/;",
                "http://stream.jaerradiogruppen.no:8006/;",
                "http://www.radiosandefjord.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Sandnes",
                "http://stream.jaerradiogruppen.no:8016/;",
                "http://stream.jaerradiogruppen.no:8016/;",
                "http://www.radiosandnes.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Soft",
                "https://live-bauerdk.sharp-stream.com/radiosoft_dk_mp3?direct=true",
                "https://live-bauerdk.sharp-stream.com/radiosoft_dk_mp3?direct=true",
                "https://radioplay.dk/radio-soft/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Sotra",
                "https://streaming.radiosotra.no:8443/radiosotra",
                "https://streaming.radiosotra.no:8443/radiosotra",
                "http://radiosotra.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Sørvest",
                "http://5186.cloudrad.io:8048/;",
                "http://5186.cloudrad.io:8048/;",
                "http://www.ptro.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Sunnmøre",
                "https://ipradio.no/RS_48",
                "https://ipradio.no/RS_48",
                "http://radiosunnmore.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Topp 40",
                "https://live-bauerno.sharp-stream.com/top40_no_aac?direct=true",
                "https://live-bauerno.sharp-stream.com/top40_no_mp3?direct=true",
                "https://radioplay.no/topp-40/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Toten",
                "https://lyd.radioene.no/radiototen-mp3",
                "https://lyd.radioene.no/radiototen-mp3",
                "https://www.radiototen.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Tønsberg",
                "http://stream.jaerradiogruppen.no:8004/;",
                "http://stream.jaerradiogruppen.no:8004/;",
                "http://www.radiotonsberg.no",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Tromsø",
                "https://stream.radiotromso.no/radiotromso48",
                "https://stream.radiotromso.no/radiotromso128",
                "https://radiotromso.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "RADIO Trøndelag",
                "https://nettradio.radiotrondelag.no:8443/radio_trondelag",
                "https://nettradio.radiotrondelag.no:8443/radio_trondelag",
                "https://www.radiotrondelag.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Radio Vinyl",
                "http://edge-bauerno-01-cr.sharp-stream.com/vinyl_no_aac",
                "http://edge-bauerno-01-cr.sharp-stream.com/vinyl_no_mp3",
                "https://radioplay.no/vinyl/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "ROX 90.1",
                "https://stream.oneplay.no/rox64",
                "https://stream.oneplay.no/rox128",
                "https://www.radiorox.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Scansat Radio",
                "https://stream.scansat.no/scansat_lq",
                "https://stream.scansat.no/scansat_hq",
                "https://www.scansat.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Siddis Radio",
                "https://lyd.siddisradio.no/siddis_mq",
                "https://lyd.siddisradio.no/siddis_hq",
                "https://www.siddisradio.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "SolørRadioen",
                "https://lyd.radioene.no/solor.mp3",
                "https://lyd.radioene.no/solor.mp3",
                "https://www.solorradioen.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "SolørRadioen Pluss",
                "https://lyd.radioene.no/solorpluss.mp3",
                "https://lyd.radioene.no/solorpluss.mp3",
                "https://radioene.no/radioplayer/solorpluss/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Sørlandsradioen",
                "https://nettradio.sorlandsradioen.no/sorlandsradioen_lq",
                "https://nettradio.sorlandsradioen.no/sorlandsradioen_lq",
                "https://www.sorlandsradioen.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Studentradioen i Bergen",
                "http://radio.srib.no:8888/srib.mp3",
                "http://radio.srib.no:8888/srib.mp3",
                "https://srib.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "The Beat",
                "http://stream.thebeat.no/beat64.aac",
                "http://stream.thebeat.no/beat128.mp3",
                "https://www.thebeat.no/",
                false
        ));

        newRadioSources.add(new RadioSource(
                "TrysilRadioen",
                "https://lyd.radioene.no/trysil.mp3",
                "https://lyd.radioene.no/trysil.mp3",
                "https://radioene.no/trysilradioen",
                false
        ));

        newRadioSources.add(new RadioSource(
                "Valdres Radio",
                "http://stream.east.no:8000/valdres.mp3",
                "http://stream.east.no:8000/valdres.mp3",
                "http://www.valdresradio.com/",
                false
        ));

        // The list reaches insertAll in the order built above, and insertAll's result is returned
        // unchanged.
        return MyApplication.getDatabase().insertAll(newRadioSources);
    }

    public String getName() {
        return name;
    }

    public int getRecommendedPosition() {
        // Read by comparePosition on both sides of each comparison.
        return recommendedPosition;
    }

    public String getUrlHq() {
        // Returned as stored, with no fallback to urlLq.
        return urlHq;
    }

    public String getUrlLq() {
        return urlLq;
    }

    public String getWebsite() {
        return website;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public boolean isOwn() {
        // equals calls this on both sides of the comparison.
        return own;
    }

    public boolean isRecommended() {
        return recommended;
    }

    // New favourites are placed at the end of the favourite order
    public void setFavourite(boolean on) {
        // Besides setting the flag, this resets info to the current name and sets favouriteOrder
        // to 999 when switching on or 0 when switching off. It then passes this whole record to
        // update; toContentValues includes every non-key field, not only the favourite columns.
        favourite = on;
        // Any custom info text is replaced by the name on every call, whether switching on or off.
        info = name;
        if (!favourite) {
            favouriteOrder = 0;
        } else {
            favouriteOrder = 999;
        }
        MyApplication.getDatabase().update(this);
    }

    protected void reload() {
        // Replaces every field except sourceId with the stored row for this record, parsing
        // numbers and flags the same way queryRadioSources does. sourceId must already be set,
        // because the row is fetched through this record.
        HashMap<String, String> row = MyApplication.getDatabase().fetchRow(this);
        this.urlLq = row.get("url_lq");
        this.urlHq = row.get("url_hq");
        this.website = row.get("website");
        this.name = row.get("name");
        this.info = row.get("info");
        this.infoType = InfoTypeEnum.fromInt(Integer.parseInt(row.get("info_type")));
        this.infoLink = row.get("info_link");
        this.favourite = 1 == Integer.parseInt(row.get("favourite"));
        this.recommended = 1 == Integer.parseInt(row.get("recommended"));
        this.recommendedPosition = Integer.parseInt(row.get("recommended_position"));
        this.own = 1 == Integer.parseInt(row.get("is_own"));
        this.favouriteOrder = Integer.parseInt(row.get("favourite_order"));
    }

    public void setFavouriteOrder(int favouriteOrder) {
        // Changes the order only in memory. Unlike setFavourite, nothing is saved here, so a new
        // order reaches the database only through a later update of this record.
        this.favouriteOrder = favouriteOrder;
    }

    public void setInfo(String info) {
        // Changes info in memory only. The next setFavourite call overwrites it with the name.
        this.info = info;
    }

    public void setInfoLink(String infoLink) {
        this.infoLink = infoLink;
    }

    public void setInfoType(InfoTypeEnum infoType) {
        this.infoType = infoType;
    }

    public void setName(String name) {
        // A new name changes equals and toString at once, but only in memory; info keeps its old
        // text until setFavourite copies the name over it.
        this.name = name;
    }

    public void setRecommended(boolean recommended) {
        // In memory only. loadRecommended filters on the stored column, so the change appears
        // there only after the record is saved.
        this.recommended = recommended;
    }

    public void setRecommendedPosition(int recommendedPosition) {
        this.recommendedPosition = recommendedPosition;
    }

    public void setUrlHq(String urlHq) {
        this.urlHq = urlHq;
    }

    public void setUrlLq(String urlLq) {
        this.urlLq = urlLq;
    }

    @Override
    public boolean equals(Object value) {
        // Casts the argument straight to RadioSource, then compares the own flags and the names
        // with String.equals, which is case-sensitive. The id, the URLs and the favourite state do
        // not take part.
        RadioSource item = (RadioSource) value;
        return (item.isOwn() == this.isOwn()
            && item.getName().equals(this.getName()));
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * Android's Parcelable factory. createFromParcel delegates to the Parcel constructor, and
     * newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<RadioSource> CREATOR = new Creator<RadioSource>() {

        @Override
        public RadioSource createFromParcel(Parcel source) {
            return new RadioSource(source);
        }

        @Override
        public RadioSource[] newArray(int size) {
            return new RadioSource[size];
        }
    };

    /**
     * The single place that sets all thirteen fields; the three public convenience constructors
     * all route through it. Its parameter order, with urlLq before urlHq, must stay aligned with
     * queryRadioSources and those overloads.
     */
    private RadioSource(int id,
                        String name,
                        String urlLq,
                        String urlHq,
                        String website,
                        String info,
                        InfoTypeEnum infoType,
                        String infoLink,
                        boolean favourite,
                        boolean recommended,
                        int recommendedPosition,
                        boolean own,
                        int favouriteOrder) {
        this.sourceId = id;
        this.urlLq = urlLq;
        this.urlHq = urlHq;
        this.website = website;
        this.name = name;
        this.info = info;
        this.infoType = infoType;
        this.infoLink = infoLink;
        this.favourite = favourite;
        this.recommended = recommended;
        this.recommendedPosition = recommendedPosition;
        this.own = own;
        this.favouriteOrder = favouriteOrder;
    }

    /**
     * Builds a source with explicit info text and recommendation data. It has id 0, is neither
     * favourite nor own, and has a null info type and link.
     */
    public RadioSource(String name, String urlLq, String urlHq, String website, String info, boolean recommended, int recommendedPosition) {
        this(0, name, urlLq, urlHq, website, info, null, null, false, recommended, recommendedPosition, false, 0);
    }

    public RadioSource(String name, String urlLq, String urlHq, String website) {
        // Uses the name as info, leaves every flag false and sets both the position and the
        // favourite order to 0.
        this(0, name, urlLq, urlHq, website, name, null, null, false, false, 0, false, 0);
    }

    public RadioSource(String name, String urlLq, String urlHq, String website, boolean own) {
        // Like the four-argument form but with the own flag supplied. defaultSources uses this
        // one, always with false.
        this(0, name, urlLq, urlHq, website, name, null, null, false, false, 0, own, 0);
    }

    public RadioSource(int idRadioSource) {
        // The id has to be stored before reload runs, because reload fetches the row through this
        // record.
        this.sourceId = idRadioSource;
        reload();
    }

    public RadioSource(Parcel source) {
        // Reads the fields in exactly the order writeToParcel writes them: five ints (the id, then
        // the flags and position), five strings, the info type int, the link string and the order
        // int. A field added to one method must be added at the same position in the other.
        sourceId = source.readInt();
        // Any nonzero int reads as true, so the 1 that writeToParcel writes comes back as true.
        favourite = source.readInt() != 0;
        recommended = source.readInt() != 0;
        recommendedPosition = source.readInt();
        own = source.readInt() != 0;
        name = source.readString();
        urlLq = source.readString();
        urlHq = source.readString();
        website = source.readString();
        info = source.readString();
        // The int is mapped back with fromInt, the inverse of the toInt call in writeToParcel.
        infoType = InfoTypeEnum.fromInt(source.readInt());
        infoLink = source.readString();
        favouriteOrder = source.readInt();
    }

    public MediaMetadataCompat toMediaMetadata(Context context, boolean highQuality) {
        // Builds the metadata a media session uses. The media id is the id as decimal text, so
        // sourceId 42 becomes "42". The title is the raw name, and the playable URI is urlHq or
        // urlLq depending on highQuality. The icon URI is read from the string resource
        // google_play_image through the given Context.
        return new MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, ""+sourceId)
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, name)
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, highQuality ? urlHq : urlLq)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, context.getString(R.string.google_play_image))
            .build();
    }

    public int getFavouriteOrder() {
        return favouriteOrder;
    }

    @Override
    public String toString() {
        // Returns the raw name, not getFormattedName, so anything that relies on toString shows
        // the unformatted text.
        return name;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are written as 1 or 0 ints and the info type through InfoTypeEnum.toInt,
        // matching toContentValues. The order of these writes defines the Parcel layout that the
        // Parcel constructor reads back.
        dest.writeInt(sourceId);
        dest.writeInt(favourite ? 1 : 0);
        dest.writeInt(recommended ? 1 : 0);
        dest.writeInt(recommendedPosition);
        dest.writeInt(own ? 1 : 0);
        dest.writeString(name);
        dest.writeString(urlLq);
        dest.writeString(urlHq);
        dest.writeString(website);
        dest.writeString(info);
        dest.writeInt(InfoTypeEnum.toInt(infoType));
        dest.writeString(infoLink);
        dest.writeInt(favouriteOrder);
    }

    public String getInfoLink() {
        // May be null for a source built by a public constructor and never given a link.
        return this.infoLink;
    }

    public InfoTypeEnum getInfoType() {
        // May be null for a source built by a public constructor, since those pass null for the
        // type.
        return this.infoType;
    }
}
