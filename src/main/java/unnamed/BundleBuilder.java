package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import androidx.core.os.BundleKt;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;

import com.pelvefen.music.models.tag.TagField;

/**
 * Argument bundles of dialogs and sheets, typefaces of a weight, logging, and the file types each
 * Cast device plays only through the stream server's WAV fallback.
 */
public final class BundleBuilder {
    private static final String TAG = "Music";

    private BundleBuilder() {
    }

    /** A bundle holding each pair's second under its first. */
    public static Bundle build(KeyValuePair... pairs) {
        Pair[] converted = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            converted[i] = new Pair(pairs[i].first, pairs[i].second);
        }
        return BundleKt.bundleOf(converted);
    }

    public static Bundle bundleOf(KeyValuePair... pairs) {
        return build(pairs);
    }

    /** The default typeface at weight (100 to 1000). */
    public static Typeface createTypeface(Context context, int weight) {
        return Typeface.create(Typeface.DEFAULT, weight, false);
    }

    public static Typeface typeface(Context context, int weight) {
        return createTypeface(context, weight);
    }

    public static Typeface loadTypeface(Context context, int weight) {
        return createTypeface(context, weight);
    }

    public static Typeface getTypeface(Context context, int weight) {
        return createTypeface(context, weight);
    }

    public static void logError(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void log(String message) {
        Log.w(TAG, message);
    }

    /** The error of a service method's parameter, naming the method and the parameter's number. */
    public static RuntimeException parameterError(Method method, int index, String message, Object... args) {
        return new IllegalArgumentException(String.format(message, args)
                + " (parameter #" + (index + 1) + ")\n    for method "
                + method.getDeclaringClass().getSimpleName() + "." + method.getName());
    }

    /** Where the file types that each Cast device needs as WAV are kept, by device id. */
    private static final String CAST_FALLBACK_PREFS = "cast_fallback";

    /** True once a file of this extension played on the device only after the WAV fallback. */
    public static boolean needsFallback(Context context, String deviceId, String extension) {
        Set<String> extensions = context.getSharedPreferences(CAST_FALLBACK_PREFS, Context.MODE_PRIVATE)
                .getStringSet(deviceId, null);
        return extensions != null && extensions.contains(extension);
    }

    /** Records that the device played a file of this extension through the WAV fallback. */
    public static void rememberFallback(Context context, String deviceId, String extension) {
        android.content.SharedPreferences prefs = context.getSharedPreferences(CAST_FALLBACK_PREFS, Context.MODE_PRIVATE);
        Set<String> extensions = new HashSet<>(prefs.getStringSet(deviceId, new HashSet<>()));
        extensions.add(extension);
        prefs.edit().putStringSet(deviceId, extensions).apply();
    }

    /**
     * The tag fields the candidate would change: those it offers a non-blank value for that differs
     * from the value current holds under the field.
     */
    public static LinkedHashSet<TagField> fromRequest(LoginRequest request, Map current) {
        LinkedHashSet<TagField> diff = new LinkedHashSet<>();
        Object[][] offered = {{TagField.TITLE, request.getTrack()}, {TagField.ARTIST, request.getArtist()},
                {TagField.ALBUM, request.getAlbum()}, {TagField.ALBUM_ARTIST, request.getAlbumArtist()},
                {TagField.YEAR, request.getYear()}, {TagField.TRACK, request.getTrackNumber()},
                {TagField.GENRE, request.getGenre()}};
        for (Object[] entry : offered) {
            String value = (String) entry[1];
            if (!value.trim().isEmpty() && !value.equals(current.get(entry[0]))) {
                diff.add((TagField) entry[0]);
            }
        }
        return diff;
    }
}
