package unnamed;

/** Marks the fragment that hosts the home screen's rows (HomeFragment). */
public interface HomeHost {}
