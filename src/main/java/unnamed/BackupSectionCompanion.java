package unnamed;

// Companion object of BackupSection.
public final class BackupSectionCompanion {
}
