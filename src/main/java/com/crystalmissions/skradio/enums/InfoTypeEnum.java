package com.crystalmissions.skradio.enums;

/**
 * What a station's info holds: plain text, or a link in info_link.
 */
public enum InfoTypeEnum {
    /**
     * Rows store the ordinal, so reordering these constants changes what stored values mean.
     */
    TEXT,
    LINK;

    /**
     * The stored form: the constant's order from 0, or -1 for no info type.
     */
    public static int toInt(InfoTypeEnum infoType) {
        return infoType == null ? -1 : infoType.ordinal();
    }

    public static InfoTypeEnum fromInt(int value) {
        return value == -1 ? null : values()[value];
    }
}
