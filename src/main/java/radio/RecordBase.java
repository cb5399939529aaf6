package radio;

/**
 * Base of the app's records: each one has a name to be shown under.
 */
public abstract class RecordBase {

    /**
     * For RadioSource this drops the zero-width space the stored name keeps.
     */
    public abstract String getFormattedName();
}
