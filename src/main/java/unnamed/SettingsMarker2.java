package unnamed;

public interface SettingsMarker2 {}
