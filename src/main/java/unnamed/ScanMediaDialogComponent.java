package unnamed;

/**
 * The injection component of the scan dialog. Declares no methods; implementing it only adds a
 * type.
 */
public interface ScanMediaDialogComponent {
}
