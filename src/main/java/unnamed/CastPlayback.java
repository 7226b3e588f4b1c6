/*
 * Plays songs on a connected Cast receiver through the remoteMediaManager client, serving each
 * song's audio and artwork over HTTP from the local stream server at this phone's IPv4 address.
 * play builds the metadata and URL and issues a load. seekTo, setPlayWhenReady, addListener (which
 * pauses) and stop forward to the client while keeping a local clock, basePosition plus the time
 * since startElapsedTime. position blends the last seek target, the receiver's reported position
 * and that clock. onSongComplete treats the end of the current stream as a failure: it first
 * retries with a default MIME type, then reloads at the estimated position, and otherwise counts
 * the error and offers PlayerEvent.ERROR on eventChannel, which callers read through eventFlow.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.pelvefen.music.R;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.service.MusicService;

import java.net.Inet4Address;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.sequences.Sequence;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlin.sequences.SequencesKt;

import org.json.JSONException;

/**
 * Plays songs on a Google Cast device, streaming them from the local HTTP server.
 */
public final class CastPlayback implements MusicPlayer {
    /**
     * Lowercase extensions, without the dot. For these, onSongComplete first retries the song with
     * setDefaultMimeType, unless needsFallback already applied that in play for this device.
     */
    public static final Set LOSSLESS_EXTENSIONS = SetsKt.setOf(new String[]{
            "flac", "ogg", "oga", "opus", "wv", "ape", "aiff", "aif"
    });
    public final MusicService musicService;
    public final ChannelHolder2 remoteMediaManager;
    public final PlaybackState2 playbackState;
    public final String deviceId;

    /**
     * Main-looper handler on which positionPollTask runs; stopPolling removes any queued run.
     */
    public final Handler mainHandler;

    public Song currentSong;
    public String currentUrl;
    public String lastExtension;        // extension of a song that played after the fallback retry
    public int remotePosition;           // position the device is currently (or will start) at
    public boolean started;
    public boolean loaded;
    /**
     * Starts at 0; isPrepared treats the value 2 as prepared.
     */
    public Integer remotePlayerState;

    // Seek tracking
    public volatile int seekTarget;            // position we last sent a SEEK to (-1 = no seek pending)
    public volatile long seekTimestamp;        // SystemClock.elapsedRealtime() when the seek was sent
    /**
     * Incremented for every seek and handed to SeekResultListener together with the seek, so each
     * request carries a new, higher value.
     */
    public int seekRequestId;                  // identifies the latest seek request

    // Position clock: base position plus the time elapsed since playback started
    public boolean positionUnknown;
    public volatile int basePosition;
    /**
     * Set to elapsedRealtime whenever play, seekTo or setPlayWhenReady rebase the clock. A value
     * of 0, as set by resetPositionState, means no clock is running.
     */
    public long startElapsedTime;

    public int reloadCount;
    /**
     * Cleared by every play. When it is set, onSongComplete may reload the current song once at
     * its estimated position.
     */
    public boolean reloadPending;

    // Stream error tracking
    public int errorCount;
    /**
     * Latch so that the ERROR event is offered once. play, seekTo and setPlayWhenReady clear it
     * again.
     */
    public boolean loadAttempted;
    public Long lastAttemptSongId;       // song last retried through the fallback path
    public Long lastRetrySongId;         // song last reloaded at its current position

    public final QueueEntry sessionListener;
    /**
     * Buffers at most 16 events and drops the oldest when full, so offer does not fail for lack of
     * space.
     */
    public final Channel eventChannel;
    public final SearchFlow eventFlow;

    // Device position polling
    public int pollPosition;
    public boolean polling;
    /**
     * Runnable posted on mainHandler, built with 5 and this playback.
     */
    public final PositionPoller positionPollTask;

    /**
     * Set to 0 on each play. Otherwise it is raised only by applyServerDuration, when the receiver
     * reports a positive duration for the current URL.
     */
    public volatile long duration;

    /**
     * Must run on the main thread, which is asserted, and requires the connection's mediaClient. A
     * missing device or device id gives deviceId "unknown", and that value is then used in the
     * needsFallback lookups.
     */
    public CastPlayback(CastConnection castConnection, MusicService musicService) {
        this.musicService = musicService;
        Preconditions.assertMainThread();
        ChannelHolder2 mediaClient = castConnection.mediaClient;
        Utils.checkNotNull(mediaClient);
        this.remoteMediaManager = mediaClient;
        this.remotePlayerState = 0;
        this.seekTarget = -1;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.pollPosition = -1;
        this.positionPollTask = new PositionPoller(5, this);
        this.positionUnknown = true;
        Preconditions.assertMainThread();
        CastDevice device = castConnection.castDevice;
        String id;
        if (device == null || (id = device.getDeviceId()) == null) {
            id = "unknown";
        }
        this.deviceId = id;
        this.sessionListener = new QueueEntry(0, this);
        this.playbackState = new PlaybackState2(false, false, false, true, false, false);
        this.eventChannel = ChannelKt.Channel(16, BufferOverflow.DROP_OLDEST, null);
        this.eventFlow = new SearchFlow(this.eventChannel);
    }

    /**
     * Copies the receiver's stream duration into duration, only when media status exists. A status
     * whose content id differs from currentUrl is ignored. A status without MediaInfo, or any
     * status while currentUrl is null, is accepted. Zero or negative durations keep the previous
     * value.
     */
    public static final void applyServerDuration(CastPlayback castPlayback) {
        RemoteMediaState currentMedia = castPlayback.remoteMediaManager.getMediaStatus();
        if (currentMedia != null) {
            MediaInfo mediaInfo = currentMedia.getMediaInfo();
            if (mediaInfo != null) {
                String contentId = mediaInfo.getContentId();
                String url = castPlayback.currentUrl;
                // ignore updates that belong to another stream
                if (url != null && !contentId.equals(url)) {
                    currentMedia = null;
                }
            }
        }
        if (currentMedia != null) {
            long streamDuration = castPlayback.remoteMediaManager.getStreamDuration();
            if (streamDuration > 0L) {
                castPlayback.duration = streamDuration;
            }
        }
    }

    /**
     * Runs the local clock while started. For example, base 30000 with 12000 ms elapsed gives
     * 42000. With 70000 ms elapsed it gives 30000, not 90000.
     */
    public final int estimatedPosition() {
        if (this.started && this.startElapsedTime != 0L) {
            long elapsed = SystemClock.elapsedRealtime() - this.startElapsedTime;
            // elapsed time beyond a minute is not added
            if (elapsed > 60000L) {
                return this.basePosition;
            }
            return this.basePosition + (int) elapsed;
        }
        return this.basePosition;
    }

    public final void onSongComplete() {
        // Sampled before remotePosition is cleared and before any play call rebases the clock, so
        // the reload below resumes near where playback stopped.
        int playerPosition = estimatedPosition();
        this.remotePosition = 0;
        Song song = this.currentSong;
        MusicService service = this.musicService;
        boolean retryInitiated;
        if (song != null) {
            Long l = this.lastAttemptSongId;
            long id = song.getId();
            if (l == null || l.longValue() != id) {
                Long l2 = this.lastRetrySongId;
                long id2 = song.getId();
                // The first stage runs at most once per song. It is skipped if this song already
                // went through the fallback (lastAttemptSongId) or the reload (lastRetrySongId),
                // or if a reload is pending.
                if ((l2 == null || l2.longValue() != id2) && !this.reloadPending) {
                    // Takes the text after the last dot, lowercased with Locale.ROOT;
                    // "/music/a.FLAC" gives "flac". A path without a dot gives "", which is not in
                    // the set.
                    String lowerCase = StringHelpers.substringAfterLast(song.getPath(), '.', "").toLowerCase(Locale.ROOT);
                    if (LOSSLESS_EXTENSIONS.contains(lowerCase) && !BundleBuilder.needsFallback(service, this.deviceId, lowerCase)) {
                        // Recorded before play. play keeps the marker because the song id is
                        // unchanged, so a second completion of the same song skips this stage.
                        StreamServerManager.getInstance().setDefaultMimeType(song.getId());
                        this.lastAttemptSongId = song.getId();
                        // remotePosition was just set to 0, so the fallback retry starts from the
                        // beginning of the song.
                        retryInitiated = play(song, this.remotePosition, Boolean.TRUE);
                        if (retryInitiated) {
                            this.lastExtension = lowerCase;
                        }
                    } else {
                        retryInitiated = false;
                    }
                } else {
                    retryInitiated = false;
                }
            } else {
                retryInitiated = false;
            }
        } else {
            retryInitiated = false;
        }
        if (retryInitiated) {
            return;
        }
        Song song2 = this.currentSong;
        boolean reloaded;
        // The second stage runs only while reloadPending is set, and at most once per song through
        // lastRetrySongId. It reloads at the position sampled at the top.
        if (song2 != null && this.reloadPending) {
            Long l3 = this.lastRetrySongId;
            long id4 = song2.getId();
            if (l3 == null || l3.longValue() != id4) {
                this.lastRetrySongId = song2.getId();
                song2.getTitle();
                reloaded = play(song2, playerPosition, Boolean.TRUE);
            } else {
                reloaded = false;
            }
        } else {
            reloaded = false;
        }
        if (reloaded) {
            return;
        }
        // The third stage counts the failure and logs it. The toast is shown only when a title is
        // known.
        this.errorCount++;
        Song song3 = this.currentSong;
        String title = song3 != null ? song3.getTitle() : null;
        StringBuilder message = new StringBuilder("Cast device could not play ");
        message.append(title != null ? title : "track");
        Log.e("CastPlayback", message.toString());
        if (title != null) {
            // Toast duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(service, service.getString(R.string.cast_playback_failed, title), 0).show();
        }
        // Once errorCount reaches 3, playback is marked stopped and a play-state change is
        // broadcast; only resetPositionState sets errorCount back to 0. Before that, the first
        // failure after a load, seek or start offers a single ERROR event and sets the latch.
        if (this.errorCount >= 3) {
            this.started = false;
            stopPolling();
            service.notifyChange("com.example.music.playstatechanged");
        } else if (!this.loadAttempted) {
            this.loadAttempted = true;
            stopPolling();
            this.eventChannel.offer(PlayerEvent.ERROR);
        }
    }

    /**
     * Zeroes the clock, the seek target and both counters, and stops polling. It offers one ERROR
     * event unless one was already offered since the last play, seek or start.
     */
    public final void resetPositionState() {
        this.remotePosition = 0;
        this.seekTarget = -1;
        this.basePosition = 0;
        this.startElapsedTime = 0L;
        this.reloadCount = 0;
        this.errorCount = 0;
        stopPolling();
        if (this.loadAttempted) {
            return;
        }
        this.loadAttempted = true;
        stopPolling();
        this.eventChannel.offer(PlayerEvent.ERROR);
    }

    /**
     * Removing the callbacks keeps a queued positionPollTask from running after polling is turned
     * off.
     */
    public final void stopPolling() {
        this.polling = false;
        this.pollPosition = -1;
        this.mainHandler.removeCallbacks(this.positionPollTask);
    }

    @Override
    public final void prepareSong(Song song) {
    }

    @Override
    public final boolean setPlayWhenReady(boolean fromFocus) {
        this.started = true;
        this.startElapsedTime = SystemClock.elapsedRealtime();
        this.loadAttempted = false;
        this.pollPosition = -1;
        ChannelHolder2 client = this.remoteMediaManager;
        if (client.hasMediaSession() && !client.isPlaying()) {
            this.remotePosition = (int) client.getStreamPosition();
            client.play();
            return true;
        }
        Log.e("CastPlayback", "start() failed.. hasMediaSession " + client.hasMediaSession());
        return true;
    }

    @Override
    public final boolean isPrepared() {
        Integer num = this.remotePlayerState;
        return (num != null && num.intValue() == 2) || this.started;
    }

    @Override
    public final int seekTo(int position) {
        this.remotePosition = position;
        this.basePosition = position < 0 ? 0 : position;
        this.startElapsedTime = SystemClock.elapsedRealtime();
        this.reloadCount = 0;
        this.pollPosition = -1;
        this.loadAttempted = false;
        try {
            // the remote calls may throw JSONException without declaring it
            if (false) {
                throw (JSONException) null;
            }
            if (this.remoteMediaManager.hasMediaSession()) {
                this.seekTimestamp = SystemClock.elapsedRealtime();
                this.seekTarget = position >= 0 ? position : 0;
                int requestId = ++this.seekRequestId;
                this.remoteMediaManager.seek(position).setResultCallback(new SeekResultListener(this, requestId));
                return position;
            }
            Song song = this.currentSong;
            if (song != null) {
                MusicPlayer.playSongWithDefaults(this, song, null, 6);
                return position;
            }
            Log.e("CastPlayback", "Seek failed, no remote media session");
            return position;
        } catch (JSONException e) {
            this.seekTarget = -1;
            return -1;
        }
    }

    @Override
    public final boolean play(Song song, int position, Boolean autoplay) {
        if (song.getId() == -1L) {
            return false;
        }
        // A position of -1 marks the start as unknown, so position() reports 0 until a later play
        // with a known start. The clock base clamps negatives to 0.
        this.positionUnknown = position == -1;
        this.seekTarget = -1;
        // The per-load state is reset before anything can fail, so an early false return leaves
        // duration 0, polling stopped and currentUrl null.
        this.duration = 0L;
        this.basePosition = position < 0 ? 0 : position;
        this.startElapsedTime = SystemClock.elapsedRealtime();
        this.reloadCount = 0;
        this.loadAttempted = false;
        stopPolling();
        this.reloadPending = false;
        this.currentUrl = null;
        StreamServerManager mimeServer = StreamServerManager.getInstance();
        if (!mimeServer.startServer()) {
            Log.e("CastPlayback", "HTTP server failed to start; cannot cast " + song.getTitle());
            return false;
        }
        long id = song.getId();
        // Registers the song's file and album artwork with the server under the song id, which the
        // /audio/ and /image/ URLs below use.
        mimeServer.putFilePath(song.getPath(), id);
        mimeServer.registerArtwork(song.getId(), song.getAlbumId());
        QueueContainer mediaMetadata = new QueueContainer(3);
        mediaMetadata.putString("com.google.android.gms.cast.metadata.ALBUM_ARTIST", song.getArtistName());
        mediaMetadata.putString("com.google.android.gms.cast.metadata.ALBUM_TITLE", song.getAlbumName());
        mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", song.getTitle());
        mediaMetadata.putString("com.google.android.gms.cast.metadata.COMPOSER", song.getComposer());
        mediaMetadata.setTrackNumber(song.getTrackNumber());
        String localIpAddress;
        try {
            // Lists the network interfaces and passes them through the DispatchFunction and
            // AddressFilter steps into candidate addresses. Each candidate is cast to Inet4Address
            // below.
            Sequence interfaces = CollectionHelpers.asSequence(Collections.list(NetworkInterface.getNetworkInterfaces()));
            FilteredSequence filteredInterfaces = new FilteredSequence(interfaces, true, new DispatchFunction(8));
            MappedSequence addresses = new MappedSequence(filteredInterfaces, new DispatchFunction(9));
            FilteredSequence filteredAddresses = new FilteredSequence(addresses, true, AddressFilter.INSTANCE);
            List candidates = SequencesKt.toList(new FilteredSequence(filteredAddresses, false, new DispatchFunction(10)));
            // prefer a site-local address, else take the first one
            Inet4Address inet4Address = null;
            Iterator iterator = candidates.iterator();
            while (iterator.hasNext()) {
                Inet4Address candidate = (Inet4Address) iterator.next();
                if (candidate.isSiteLocalAddress()) {
                    inet4Address = candidate;
                    break;
                }
            }
            if (inet4Address == null) {
                inet4Address = (Inet4Address) CollectionHelpers.firstOrNull(candidates);
            }
            if (inet4Address != null) {
                localIpAddress = inet4Address.getHostAddress();
            } else {
                localIpAddress = null;
            }
        } catch (Exception e) {
            Log.e("CastPlayback", "Failed to resolve local IP address", e);
            localIpAddress = null;
        }
        if (localIpAddress == null) {
            Log.e("CastPlayback", "No local network address available; cannot cast " + song.getTitle());
            return false;
        }
        String str = "http://" + localIpAddress + ":" + mimeServer.getPort();
        mediaMetadata.addImage(new UriRecord(Uri.parse(str + "/image/" + song.getId())));
        String lowerCase = StringHelpers.substringAfterLast(song.getPath(), '.', "").toLowerCase(Locale.ROOT);
        // When needsFallback applies for this device and extension, setDefaultMimeType is called
        // for the song before getMimeType is queried for the content type.
        if (BundleBuilder.needsFallback(this.musicService, this.deviceId, lowerCase)) {
            StreamServerManager.getInstance().setDefaultMimeType(song.getId());
        }
        String str2 = str + "/audio/" + song.getId();
        MediaInfo.Builder mediaInfo = new MediaInfo.Builder(str2);
        mediaInfo.setStreamType(MediaInfo.STREAM_TYPE_BUFFERED);
        StreamServerManager mimeServer2 = StreamServerManager.getInstance();
        long id2 = song.getId();
        mediaInfo.setContentType(mimeServer2.getMimeType(song.getPath(), id2));
        mediaInfo.setMetadata(mediaMetadata);
        MediaInfo builtMediaInfo = mediaInfo.build();
        // The retry markers are reset only when a different song is loaded. Reloads of the same
        // song keep them, so each retry stage in onSongComplete runs at most once per song.
        Song previousSong = this.currentSong;
        if (previousSong == null || previousSong.getId() != song.getId()) {
            this.lastAttemptSongId = null;
            this.lastRetrySongId = null;
        }
        this.currentSong = song;
        this.currentUrl = str2;
        this.lastExtension = null;
        // Removed and then re-added on each play, so the listener is attached for the new load.
        this.remoteMediaManager.removeListener(this.sessionListener);
        this.remoteMediaManager.addListener(this.sessionListener);
        ChannelHolder2 client = this.remoteMediaManager;
        MediaLoadOptions.Builder loadOptions = new MediaLoadOptions.Builder();
        loadOptions.setPlayPosition(position);
        // A null autoplay defers to the current started flag. TRUE also marks playback as started
        // afterwards, and FALSE leaves started unchanged.
        loadOptions.setAutoplay(autoplay != null ? autoplay.booleanValue() : this.started);
        client.load(builtMediaInfo, loadOptions.build());
        if (Utils.areEqual(autoplay, Boolean.TRUE)) {
            this.started = true;
        }
        // isPlaying returns this flag, not the receiver's actual play state.
        this.loaded = true;
        return true;
    }

    @Override
    public final boolean addListener(ServicePlaybackAction listener) {
        ChannelHolder2 client = this.remoteMediaManager;
        boolean paused = false;
        this.started = false;
        try {
            // the remote calls may throw JSONException without declaring it
            if (false) {
                throw (JSONException) null;
            }
            if (client.hasMediaSession()) {
                this.remotePosition = (int) client.getStreamPosition();
                client.pause();
                paused = true;
            } else {
                Log.e("CastPlayback", "Pause failed, no remote media session");
            }
        } catch (JSONException e) {
        }
        listener.invoke();
        return paused;
    }

    @Override
    public final void setVolume(float f) {
    }

    @Override
    public final void setSpeed(float f) {
    }

    @Override
    public final int getSessionId() {
        return 0;
    }

    @Override
    public final int getDuration() {
        // Narrowed to int; it stays 0 until applyServerDuration records a positive duration.
        return (int) this.duration;
    }

    @Override
    public final SearchFlow getTrackInfo() {
        return this.eventFlow;
    }

    @Override
    public final boolean isPlaying() {
        return this.loaded;
    }

    @Override
    public final PlaybackState2 getPlaybackState() {
        return this.playbackState;
    }

    @Override
    public final int position() {
        if (this.positionUnknown) {
            return 0;
        }
        int seekTo = this.seekTarget;
        if (seekTo >= 0) {
            long elapsed = SystemClock.elapsedRealtime() - this.seekTimestamp;
            // shortly after a seek, report the target until the device has caught up
            if (elapsed <= 3000L) {
                long devicePos = this.remoteMediaManager.getStreamPosition();
                // Caught up means within 800 ms of where the seek should be by now. With target
                // 60000 and 1000 ms elapsed, a receiver position of 60500 clears the target and is
                // returned. A position of 58000 does not, so 60000 is reported.
                if (devicePos > 0L && Math.abs(devicePos - (seekTo + elapsed)) <= 800L) {
                    this.seekTarget = -1;
                    seekTo = (int) devicePos;
                }
                return seekTo;
            }
            // After 3000 ms the target is dropped even if the receiver never confirmed it.
            this.seekTarget = -1;
        }
        long devicePos = this.remoteMediaManager.getStreamPosition();
        if (devicePos > 0L) {
            return (int) devicePos;
        }
        // Used when the receiver reports 0 or less, for example before a load has started.
        return this.basePosition;
    }

    @Override
    public final void release() {
        stopPolling();
        this.remoteMediaManager.removeListener(this.sessionListener);
        StreamServerManager.getInstance().stopServer();
    }

    @Override
    public final void stop() {
        this.started = false;
        this.seekTarget = -1;
        if (this.remoteMediaManager.hasMediaSession()) {
            this.remotePosition = (int) this.remoteMediaManager.getStreamPosition();
            this.remoteMediaManager.stop();
        }
        this.remoteMediaManager.removeListener(this.sessionListener);
        release();
    }
}
