package util;

public class NameFormatter {

    /**
     * The name as shown: without the zero-width spaces that only make names sort apart.
     */
    public static String format(String name) {
        // Removes every occurrence, not only a leading one; a null name throws.
        return name.replace("\u200b", "");
    }
}
