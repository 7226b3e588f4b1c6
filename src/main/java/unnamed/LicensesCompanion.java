package unnamed;

/**
 * Companion of the licences screen, as its callers read it from LicensesFragment.companion; they
 * use none of its members.
 */
public final class LicensesCompanion {
}
