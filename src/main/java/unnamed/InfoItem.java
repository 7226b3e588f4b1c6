package unnamed;

/**
 * A title and value pair, both as text. Failures are reported as message text in getValue, as
 * BluetoothStateInfo does.
 */
public abstract class InfoItem {
    public abstract String getTitle();

    public abstract String getValue();
}
