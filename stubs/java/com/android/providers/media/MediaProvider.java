package com.android.providers.media;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for the device's media index (MediaStore, authority "media"), which is the host's and
 * not there under Robolectric. It answers audio queries from the real audio files under the folder
 * that the system property "music.folder" names: titles, artists, albums and album artists from
 * the files' tags (read with jaudiotagger, as MediaMetadataRetriever is not real under
 * Robolectric), durations from their audio headers, dates from the files. The starter registers it
 * under "media" (Robolectric.setupContentProvider(MediaProvider.class, "media")), which tells the
 * index's observers of its songs.
 * Rows are numbered in path order as the index first sees them, and keep their numbers when others
 * go, as on a device; songs of one album name share an album id.
 * A delete request (MediaStore.createDeleteRequest) gives the system's confirmation screen as an
 * activity intent carrying the items, under a request code of its own; allowDeleteRequest is the
 * user's "Allow" on it. Deleting a row deletes its file.
 */
public class MediaProvider extends ContentProvider {
    public static final String FOLDER_PROPERTY = "music.folder";
    static final List<String> AUDIO_EXTENSIONS = Arrays.asList("mp3", "flac", "ogg", "m4a", "mp4", "wav", "wma", "aif", "aiff", "opus");
    static final String[] COLUMNS = {
            "_id", "_data", "_display_name", "title", "duration", "date_modified", "date_added",
            "album_id", "album", "artist", "album_artist", "is_music", "mime_type", "_size"
    };

    /** Each path's row number, never given again. */
    final Map<String, Long> ids = new HashMap<>();

    /** The audio files outside the folder that the media scanner added. */
    final List<File> scanned = new ArrayList<>();

    /** The delete requests given, the last one's request code. */
    final AtomicInteger requests = new AtomicInteger();

    @Override
    public boolean onCreate() {
        Logger.getLogger("org.jaudiotagger").setLevel(Level.OFF);
        // The folder's songs are in the index as it comes up: its observers hear of them, as after a
        // device's scan (the app, started before, reloads its library then).
        getContext().getContentResolver().notifyChange(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection == null ? COLUMNS : projection;
        MatrixCursor cursor = new MatrixCursor(columns);
        // Only the audio tables are held; images, videos and playlists are empty.
        if (!uri.getPath().contains("/audio/media")) {
            return cursor;
        }
        long onlyId = uri.getLastPathSegment().matches("\\d+") ? Long.parseLong(uri.getLastPathSegment()) : -1;
        List<File> files = new ArrayList<>();
        String folder = System.getProperty(FOLDER_PROPERTY);
        if (folder != null) {
            collect(new File(folder), files);
        }
        synchronized (scanned) {
            for (File file : scanned) if (file.exists() && !files.contains(file)) files.add(file);
        }
        files.sort(null);
        Map<String, Long> albumIds = new HashMap<>();
        for (int i = 0; i < files.size(); i++) {
            long id = id(files.get(i));
            if (onlyId >= 0 && id != onlyId) {
                continue;
            }
            Map<String, Object> row = readRow(files.get(i), id, albumIds);
            Object[] values = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                values[c] = row.get(columns[c]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    static void collect(File dir, List<File> into) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, into);
            } else if (AUDIO_EXTENSIONS.contains(extension(child))) {
                into.add(child);
            }
        }
    }

    static String extension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    static Map<String, Object> readRow(File file, long id, Map<String, Long> albumIds) {
        String name = file.getName();
        String title = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        String artist = "<unknown>";
        String album = file.getParentFile().getName();
        String albumArtist = null;
        long duration = 0;
        try {
            AudioFile audio = AudioFileIO.read(file);
            duration = audio.getAudioHeader().getPreciseTrackLength() > 0
                    ? Math.round(audio.getAudioHeader().getPreciseTrackLength() * 1000)
                    : audio.getAudioHeader().getTrackLength() * 1000L;
            Tag tag = audio.getTag();
            if (tag != null) {
                title = orElse(tag.getFirst(FieldKey.TITLE), title);
                artist = orElse(tag.getFirst(FieldKey.ARTIST), artist);
                album = orElse(tag.getFirst(FieldKey.ALBUM), album);
                albumArtist = orElse(tag.getFirst(FieldKey.ALBUM_ARTIST), null);
            }
        } catch (Exception | LinkageError unreadable) {
            // A file whose tags can't be read is listed by its name, as the index does.
        }
        Long albumId = albumIds.get(album);
        if (albumId == null) {
            albumId = (long) albumIds.size() + 1;
            albumIds.put(album, albumId);
        }
        Map<String, Object> row = new HashMap<>();
        row.put("_id", id);
        row.put("_data", file.getAbsolutePath());
        row.put("_display_name", name);
        row.put("title", title);
        row.put("duration", duration);
        row.put("date_modified", file.lastModified() / 1000);
        row.put("date_added", file.lastModified() / 1000);
        row.put("album_id", albumId);
        row.put("album", album);
        row.put("artist", artist);
        row.put("album_artist", albumArtist);
        row.put("is_music", 1);
        row.put("mime_type", "audio/" + extension(file));
        row.put("_size", file.length());
        return row;
    }

    static String orElse(String value, String fallback) {
        return value == null || value.isEmpty() ? fallback : value;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if ("scan_file".equals(method)) {
            return scanFile(new File(arg));
        }
        if (!"create_delete_request".equals(method)) {
            return null;
        }
        Intent confirm = new Intent("com.android.providers.media.action.DELETE_REQUEST");
        confirm.setClipData(extras.getParcelable("clip_data"));
        Bundle result = new Bundle();
        result.putParcelable("result", PendingIntent.getActivity(getContext(), requests.incrementAndGet(), confirm, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    /** The file's row number: its own since it was first seen, or the next one. */
    private long id(File file) {
        synchronized (ids) {
            return ids.computeIfAbsent(file.getPath(), path -> ids.size() + 1L);
        }
    }

    /**
     * The media scanner's scan of one file (MediaStore.scanFile, as MediaScannerConnection calls it): an audio file joins the
     * index, whose observers hear of the change; the answer is its row's uri.
     */
    Bundle scanFile(File file) {
        if (!AUDIO_EXTENSIONS.contains(extension(file)) || !file.exists()) {
            return new Bundle();
        }
        synchronized (scanned) {
            if (!scanned.contains(file)) scanned.add(file);
        }
        long id = id(file);
        getContext().getContentResolver().notifyChange(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null);
        Bundle result = new Bundle();
        result.putParcelable(Intent.EXTRA_STREAM, android.content.ContentUris.withAppendedId(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id));
        return result;
    }

    /** The user allows the delete request that the confirmation screen shows: its items are deleted. */
    public static int allowDeleteRequest(Context context, Intent confirm) {
        int deleted = 0;
        ClipData items = confirm.getClipData();
        for (int i = 0; i < items.getItemCount(); i++) {
            deleted += context.getContentResolver().delete(items.getItemAt(i).getUri(), null, null);
        }
        return deleted;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String id = uri.getLastPathSegment();
        if (!uri.getPath().contains("/audio/media") || !id.matches("\\d+")) {
            return 0;
        }
        try (Cursor row = query(uri, new String[]{"_data"}, null, null, null)) {
            if (!row.moveToFirst() || !new File(row.getString(0)).delete()) {
                return 0;
            }
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return 1;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
