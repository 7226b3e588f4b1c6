/*
 * Builds a Song from one MediaStore entry by reading the file's tags, filling every empty tag from
 * MediaStore data or a fixed placeholder, and returns it together with the file's lyrics. Most
 * text fields resolve as tag value, then MediaStore value, then placeholder. Track and disc
 * numbers are split from slash forms, and empty audio header values become "-". The class also
 * holds placeholder Song and QueueSong objects with id -1, and copyWithIds copies a Song under new
 * song and album ids.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.pelvefen.music.models.AudioProperties;
import com.pelvefen.music.models.MediaStoreSong;
import com.pelvefen.music.models.QueueSong;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.models.tag.AudioHeader;
import com.pelvefen.music.models.tag.JAudioTag;

import java.io.FileNotFoundException;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SongScanner {
    public static final QueueSong EMPTY_QUEUE_SONG;
    public static final Song EMPTY_SONG;
    /**
     * The year regex is built lazily on first use; its first capture group supplies the year.
     */
    public static final SynchronizedLazy yearPattern = new SynchronizedLazy(new SingletonProvider(27));

    static {
        // Placeholder Song with id -1 and every other field empty, zero or left to the
        // constructor's defaults. The queue placeholder wraps it, also with id -1.
        EMPTY_SONG = new Song(-1L, null, 0, 0, 0, 0, 0, null, 0L, 0L, null, null, 0L, null, null, null, null, null, null, null, false, 0.0f, 0.0f, false, null, 33554430, null);
        EMPTY_QUEUE_SONG = new QueueSong(EMPTY_SONG, -1L);
    }

    public static ScannedSong readSongTags(MediaStoreSong mediaStoreSong) throws FileNotFoundException {
        AudioProperties audioProperties;
        String albumArtistName;
        String songPath = mediaStoreSong.getPath();
        long duration = mediaStoreSong.getDuration();
        JAudioTag jAudioTag = new JAudioTag(null, songPath, duration, false, 9, null);
        String title = jAudioTag.getTitle();
        // Title falls back from the tag to the MediaStore name, then to a name derived from the
        // file path.
        if (title.length() == 0) {
            title = mediaStoreSong.getName();
            if (title.length() == 0) {
                title = DebounceSentinels.nameFromPath(jAudioTag.getPath());
            }
        }
        String genre = jAudioTag.getGenre();
        if (genre.length() == 0) {
            genre = "Unknown Genre";
        }
        String artist = jAudioTag.getArtist();
        if (artist.length() == 0) {
            // Artist falls back from the tag to the MediaStore artist, unless
            // SongUtils.isUnknownArtist rejects it, in which case it becomes "Unknown Artist".
            if (SongUtils.isUnknownArtist(mediaStoreSong.getArtistName())) {
                artist = "Unknown Artist";
            } else {
                artist = mediaStoreSong.getArtistName();
            }
        }
        String albumArtist = jAudioTag.getAlbumArtist();
        // Album artist: the tag value, then "Various Artists" for compilations, then a known
        // MediaStore album artist, and finally the track artist resolved above.
        if (albumArtist.length() == 0) {
            if (jAudioTag.isCompilation()) {
                albumArtistName = "Various Artists";
            } else if (SongUtils.isUnknownArtist(mediaStoreSong.getAlbumArtistName())) {
                if (MnemonicCode.areEqual(artist, "Unknown Artist")) {
                    albumArtistName = "Unknown Artist";
                } else {
                    albumArtistName = artist;
                }
            } else {
                albumArtistName = mediaStoreSong.getAlbumArtistName();
            }
        } else {
            albumArtistName = albumArtist;
        }
        String albumName = jAudioTag.getAlbumName();
        // Album name falls back from the tag to MediaStore, then to "Unknown Album".
        if (albumName.length() == 0) {
            albumName = mediaStoreSong.getAlbumName();
            if (albumName.length() == 0) {
                albumName = "Unknown Album";
            }
        }
        long id = mediaStoreSong.getId();
        // Track and disc tags may be written as "number/total".
        String track = StringUtils.trim(jAudioTag.getTrack()).toString();
        // Example: "3/12" gives track number 3 and total 12. A plain "3" gives number 3 and total
        // 0, because "0" is the default when there is no slash.
        int trackNumber = MnemonicCode.toInt(StringUtils.trim(StringUtils.substringBefore(track, '/', track)).toString());
        String trackTotalTag = jAudioTag.getTrackTotal();
        String trackForTotal = StringUtils.trim(jAudioTag.getTrack()).toString();
        int trackTotal = MnemonicCode.toInt(StringUtils.trim(StringUtils.substringAfter(trackForTotal, '/', "0")).toString());
        if (trackTotalTag != null) {
            try {
                // A separate track-total tag replaces the slash value only if Integer.parseInt
                // accepts it. "12" wins, while "" or " 12" throw and are ignored.
                trackTotal = Integer.parseInt(trackTotalTag);
            } catch (Exception unused) {
            }
        }
        String disc = StringUtils.trim(jAudioTag.getDisc()).toString();
        // Disc number and disc total follow the same split-then-override rules as the track.
        int discNumber = MnemonicCode.toInt(StringUtils.trim(StringUtils.substringBefore(disc, '/', disc)).toString());
        String discTotalTag = jAudioTag.getDiscTotal();
        int discTotal = MnemonicCode.toInt(StringUtils.trim(StringUtils.substringAfter(StringUtils.trim(jAudioTag.getDisc()).toString(), '/', "0")).toString());
        if (discTotalTag != null) {
            try {
                discTotal = Integer.parseInt(discTotalTag);
            } catch (Exception unused2) {
            }
        }
        // Year stays "0" unless the whole tag matches the pattern and group 1 is present; the
        // group is trimmed before conversion.
        String year = "0";
        Matcher matcher = ((Pattern) yearPattern.getValue()).matcher(jAudioTag.getYear());
        if (matcher.matches()) {
            String group = matcher.group(1);
            if (group != null) {
                String trimmed = StringUtils.trim(group).toString();
                if (trimmed != null) {
                    year = trimmed;
                }
            }
        }
        int yearNumber = MnemonicCode.toInt(year);
        String path = jAudioTag.getPath();
        long dateModified = mediaStoreSong.getDateModified();
        long albumId = mediaStoreSong.getAlbumId();
        long dateAdded = mediaStoreSong.getDateAdded();
        String composer = jAudioTag.getComposer();
        // An empty composer tag becomes "Unknown Composer".
        if (composer.length() == 0) {
            composer = "Unknown Composer";
        }
        AudioHeader audioHeader = jAudioTag.getAudioHeader();
        long j;
        // Duration prefers the MediaStore value when it is positive, and otherwise uses the
        // duration read from the tag.
        if (mediaStoreSong.getDuration() > 0) {
            j = mediaStoreSong.getDuration();
        } else {
            j = jAudioTag.getTagDurationMs();
        }
        // Any exception while reading the header replaces all audio properties with the
        // constructor defaults, so a broken header does not abort the scan.
        try {
            String bitRate = audioHeader.getBitRate();
            if (bitRate == null || bitRate.length() == 0) {
                bitRate = "-";
            }
            String sampleRate = audioHeader.getSampleRate();
            if (sampleRate == null || sampleRate.length() == 0) {
                sampleRate = "-";
            }
            String formatDuration = SongUtils.formatDuration(j);
            String channels = audioHeader.getChannels();
            if (channels == null || channels.length() == 0) {
                channels = "-";
            }
            String format = audioHeader.getFormat();
            if (format == null || format.length() == 0) {
                format = "-";
            }
            String bitsPerSample = String.valueOf(audioHeader.getBitsPerSample());
            if (bitsPerSample == null || bitsPerSample.length() == 0) {
                bitsPerSample = "-";
            }
            audioProperties = new AudioProperties(bitRate, sampleRate, j, formatDuration, channels, format, bitsPerSample);
        } catch (Exception unused3) {
            audioProperties = new AudioProperties(null, null, 0L, null, null, null, null, 127, null);
        }
        List<String> artists = jAudioTag.getArtists();
        Collection albumArtists = (Collection) jAudioTag.getAlbumArtists();
        // The album-artist list is resolved separately from the album-artist string. Order is: tag
        // list, then ["Various Artists"] for compilations, then the track artists, then an empty list.
        if (albumArtists.isEmpty()) {
            // Compilation status is checked before the track artists are consulted, matching the
            // order used for the album-artist string.
            if (jAudioTag.isCompilation()) {
                albumArtists = DensityUtils.singletonList("Various Artists");
            } else if (!((Collection) jAudioTag.getArtists()).isEmpty()) {
                albumArtists = jAudioTag.getArtists();
            } else {
                albumArtists = CollectionsKt.emptyList();
            }
        }
        List<String> genres = jAudioTag.getGenres();
        float replayGainTrack = jAudioTag.getReplayGainTrack();
        float replayGainAlbum = jAudioTag.getReplayGainAlbum();
        boolean hasCover = jAudioTag.getHasCover();
        String releaseType = jAudioTag.getReleaseType();
        // An empty release type becomes null, which the insert adapter writes as SQL NULL.
        if (releaseType.length() == 0) {
            releaseType = null;
        }
        // Every scanned song starts with is_deleted set to false.
        Song song = new Song(id, title, trackNumber, trackTotal, discNumber, discTotal, yearNumber, path, dateModified, albumId, albumName, artist, dateAdded, composer, albumArtistName, genre, audioProperties, artists, (List) albumArtists, genres, false, replayGainTrack, replayGainAlbum, hasCover, releaseType, 1048576, null);
        String lyrics = jAudioTag.getLyrics();
        return new ScannedSong(lyrics, song);
    }

    /**
     * Copies every field except the song id and album id, which come from l and l2. Both are
     * unboxed, so a null argument throws NullPointerException.
     */
    public static Song copyWithIds(Song song, Long l, Long l2) {
        return new Song(l.longValue(), song.getTitle(), song.getTrackNumber(), song.getTrackTotal(), song.getDiscNumber(), song.getDiscTotal(), song.getYear(), song.getPath(), song.getDateModified(), l2.longValue(), song.getAlbumName(), song.getArtistName(), song.getDateAdded(), song.getComposer(), song.getAlbumArtist(), song.getGenre(), song.getAudioProperties(), song.getArtists(), song.getAlbumArtists(), song.getGenres(), song.isDeleted(), song.getReplaygainTrack(), song.getReplaygainAlbum(), song.getHasCover(), song.getReleaseType());
    }
}
