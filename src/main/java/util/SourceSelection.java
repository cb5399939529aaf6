package util;

/**
 * The station selected for playing; 0, which no stored station has, means none.
 */
public class SourceSelection {

    /**
     * Static and held in memory only, so each new process starts at 0.
     */
    private static int selectedSourceId;

    public static int getSelectedSourceId() {
        return selectedSourceId;
    }

    public static void setSelectedSourceId(int id) {
        selectedSourceId = id;
    }
}
