package unnamed;

public interface PlaybackMarker {}
