package unnamed;

import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Builds the smart playlists from the listening history: 25 songs of the library, nine tenths of
 * them the best scored songs that the playlist's type picks, the rest songs never played yet,
 * drawn at random. FOR_YOU_NOW, MORE_LIKE_THIS and DAILY_MIX rank every played song by its
 * affinity score, DAILY_MIX among the songs of its listening mode's top genres alone (none for a mode
 * that has no row); REDISCOVER takes those last played more than 30 days ago; TIME_OF_DAY_MIX puts
 * first the songs played before at this hour, an hour either side.
 */
public final class MixGenerator {
    public static final int SIZE = 25;
    public static final float EXPLORATION_RATIO = 0.1f;

    public final AffinityDaoBase affinityDao;
    public final ModeDaoImpl modes;
    public final Random random = new Random();

    /** The co-occurrence, play event and mode DAOs and the last number are what the component passes. */
    public MixGenerator(CoOccurrenceRecorder coOccurrence, AffinityDaoBase affinityDao, PlayEventDao playEvents, ModeDao modes, int kind) {
        this.affinityDao = affinityDao;
        this.modes = (ModeDaoImpl) modes;
    }

    public final List<Song> fetchSongs(PlaylistSpec spec, Map songsByPath) {
        long now = System.currentTimeMillis();
        if (spec.type == PlaylistMode.DAILY_MIX) {
            Set<String> genres = new HashSet<>();
            for (Object mode : (List) MathUtils2.execute(modes.database, true, false, new DatabaseQuery(7))) {
                if (spec.modeId.equals(((ClusterProfile) mode).getModeId())) {
                    genres.addAll(Arrays.asList(((ClusterProfile) mode).getCentroidGenres().split("\u001F")));
                }
            }
            Map inMode = new HashMap();
            for (Object path : songsByPath.keySet()) {
                if (genres.contains(((Song) songsByPath.get(path)).getGenre())) {
                    inMode.put(path, songsByPath.get(path));
                }
            }
            songsByPath = inMode;
        }
        List<SongAffinity> ranked = new ArrayList<>();
        for (Object row : affinityDao.getAll()) {
            SongAffinity affinity = (SongAffinity) row;
            if (songsByPath.containsKey(affinity.songPath)) {
                ranked.add(affinity);
            }
        }
        Set<String> played = new LinkedHashSet<>();
        for (SongAffinity affinity : ranked) {
            played.add(affinity.songPath);
        }
        ranked.sort(Comparator.comparingDouble((SongAffinity affinity) -> affinity.score).reversed());
        Set<String> picked = new LinkedHashSet<>();
        if (spec.type == PlaylistMode.TIME_OF_DAY_MIX) {
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            for (Object row : ((SongAffinityDao) affinityDao).getTopByHour(hour - 1, hour + 1, now)) {
                if (songsByPath.containsKey(((SongAffinity) row).songPath)) {
                    picked.add(((SongAffinity) row).songPath);
                }
            }
        }
        long rediscoverBefore = now - TimeUnit.DAYS.toMillis(30);
        int fromHistory = Math.round(SIZE * (1 - EXPLORATION_RATIO));
        for (SongAffinity affinity : ranked) {
            if (picked.size() >= fromHistory) {
                break;
            }
            if (spec.type != PlaylistMode.REDISCOVER || affinity.lastPlayedAt < rediscoverBefore) {
                picked.add(affinity.songPath);
            }
        }
        List<String> unplayed = new ArrayList<>();
        for (Object path : songsByPath.keySet()) {
            if (!played.contains(path)) {
                unplayed.add((String) path);
            }
        }
        Collections.shuffle(unplayed, random);
        for (String path : unplayed) {
            if (picked.size() >= SIZE) {
                break;
            }
            picked.add(path);
        }
        List<Song> songs = new ArrayList<>();
        for (String path : picked) {
            songs.add((Song) songsByPath.get(path));
        }
        return songs;
    }
}
