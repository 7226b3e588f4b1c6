package unnamed;

public interface ScanMarker {}
