/*
 * Static helpers for a music library's screens and storage sit beside a writer and a reader for
 * binary profile data about dex files. The screen helpers pick a palette color from swatches,
 * render drawables into bitmaps, map home sections to icon and title resources, search the folder
 * tree by path, file or name, and turn settings links into a target screen. The storage helpers
 * read one column through a ContentResolver, close cursors, and decide whether a document URI can
 * be written. For profiles, readVersionedProfile parses headers and bodies into DexProfileEntry
 * objects, readProfileMetadata then merges checksums and hot-method indexes into that same array,
 * and writeProfile serializes entries in one of five layouts chosen by a version array. Several of
 * these paths compare an expected byte count with the bytes actually written or read and throw
 * IllegalStateException when they differ.
 */
package unnamed;

import androidx.core.provider.FontRequest;

import android.animation.ObjectAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.backup.PlayEventWire;
import com.pelvefen.music.dialogs.artist.SelectArtistDialog;
import com.pelvefen.music.models.HomeItems;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public abstract class ProfileUtils {
    /** Marker read before each lazy class key is put in a view model map; its value is not used. */
    public static int KEY_MARKER;
    public static final int DEFAULT_FLAGS = 0;
    public static final int NONE = 0;

    /**
     * Builds a new array two slots longer, so the input array is not modified, and puts the pair
     * at i2 and i2 + 1 only after the two copy helpers have filled the slots around them. i2 must
     * lie between 0 and objArr.length, or those writes fall outside the array.
     */
    public static final Object[] insertPair(Object[] objArr, int i2, Object obj, Object obj2) {
        Object[] objArr2 = new Object[objArr.length + 2];
        ItemLookup.copyPrefix(0, i2, 6, objArr, objArr2);
        ItemLookup.copyTail(i2 + 2, i2, objArr.length, objArr, objArr2);
        objArr2[i2] = obj;
        objArr2[i2 + 1] = obj2;
        return objArr2;
    }

    /**
     * The result is two slots shorter than the input, so an input with fewer than two elements
     * fails at allocation with NegativeArraySizeException. The second copy starts reading at i2 +
     * 2, which drops the two slots at i2 and i2 + 1.
     */
    public static final Object[] removePair(int i2, Object[] objArr) {
        Object[] objArr2 = new Object[objArr.length - 2];
        ItemLookup.copyPrefix(0, i2, 6, objArr, objArr2);
        ItemLookup.copyTail(i2, i2 + 2, objArr.length, objArr, objArr2);
        return objArr2;
    }

    /**
     * Offset of the last of i2 items spaced f2 apart, starting at f. Counts of 0 or 1 both give f
     * because of the max. Example: f = 10, f2 = 20, i2 = 4 gives 3 * 20 + 10 = 70.
     */
    public static float stepOffset(float f, float f2, int i2) {
        return (Math.max(0, i2 - 1) * f2) + f;
    }

    /**
     * Adds half a step only when at least one item exists. Example: f = 10, f2 = 20 gives 20 for
     * any positive i2, and 10 for zero or a negative count.
     */
    public static float centerOffset(float f, float f2, int i2) {
        return i2 > 0 ? (f2 / 2.0f) + f : f;
    }

    /**
     * Same arithmetic as centerOffset, but with a separate base: when count is positive the result
     * is taken from lastCenter and current is ignored. Example: lastCenter = 40, size = 16, count
     * = 2 gives 48.
     */
    public static float advancePosition(float current, float lastCenter, float size, int count) {
        if (count > 0) {
            return size / 2.0F + lastCenter;
        }
        return current;
    }

    /**
     * A null swatch is invalid. Otherwise its population, divided by the fixed 36864, must exceed
     * 0.002, so 74 is the smallest population that passes (74 / 36864 is about 0.00201, while 73
     * gives about 0.00198).
     */
    public static boolean isSwatchValid(ColorSwatch swatch) {
        return swatch != null && swatch.population / 36864.0F > 0.002;
    }

    /**
     * Picks one color in three stages: a vibrant pair, then a muted pair if no vibrant swatch is
     * valid, and finally a check against the dominant swatch. If nothing is valid, the fallback
     * argument i is returned.
     */
    public static int selectSwatchColor(ColorSwatch vibrantSwatch, ColorSwatch lightVibrantSwatch, ColorSwatch mutedSwatch, ColorSwatch lightMutedSwatch, ColorSwatch dominantSwatch, int i) {
        ColorSwatch bestHybrid;
        boolean isSwatchValid = isSwatchValid(vibrantSwatch);
        boolean isSwatchValid2 = isSwatchValid(lightVibrantSwatch);
        if (isSwatchValid && isSwatchValid2) {
            // Keeps the swatch with the larger population: vibrant loses only when its population
            // is smaller, so a tie keeps vibrant. For positive populations this holds whether the
            // division is done in integers or floats.
            if (vibrantSwatch.population / lightVibrantSwatch.population < 1.0f) {
                bestHybrid = lightVibrantSwatch;
            } else {
                bestHybrid = vibrantSwatch;
            }
        } else if (isSwatchValid) {
            bestHybrid = vibrantSwatch;
        } else {
            bestHybrid = isSwatchValid2 ? lightVibrantSwatch : null;
        }
        // Reached only when neither vibrant swatch passed isSwatchValid.
        if (bestHybrid == null) {
            ColorSwatch lightSwatch = null;
            boolean isSwatchValid3 = isSwatchValid(lightMutedSwatch);
            boolean isSwatchValid4 = isSwatchValid(mutedSwatch);
            if (isSwatchValid3 && isSwatchValid4) {
                float lightSaturation = lightMutedSwatch.getHsl()[1];
                float mutedSaturation = mutedSwatch.getHsl()[1];
                // The light swatch's population advantage is scaled by its own saturation and
                // compared with the muted swatch's saturation. Example: populations 200 and 100
                // with light saturation 0.3 give 2 * 0.3 = 0.6, which beats a muted saturation of
                // 0.5, so the light muted swatch is chosen.
                if ((float) lightMutedSwatch.population / mutedSwatch.population * lightSaturation > mutedSaturation) {
                    lightSwatch = lightMutedSwatch;
                } else {
                    lightSwatch = mutedSwatch;
                }
            } else if (isSwatchValid3) {
                lightSwatch = lightMutedSwatch;
            } else if (isSwatchValid4) {
                lightSwatch = mutedSwatch;
            }
            bestHybrid = lightSwatch;
        }
        if (bestHybrid != null) {
            int preferredColor = bestHybrid.rgb;
            // Overrides the chosen swatch when it covers less than 1% of the dominant swatch's
            // population and the dominant one is saturated above 0.19. dominantSwatch is read here
            // without a null test, so it must be non-null whenever a candidate was found. Example:
            // a candidate population of 50 against a dominant population of 10000 is 0.005, so a
            // dominant swatch with saturation 0.3 wins.
            if (!RuntimeChecks.areEqual(dominantSwatch, bestHybrid) && (float) bestHybrid.population / dominantSwatch.population < 0.01f && dominantSwatch.getHsl()[1] > 0.19f) {
                return dominantSwatch.rgb;
            }
            return preferredColor;
        } else if (isSwatchValid(dominantSwatch)) {
            return dominantSwatch.rgb;
        } else {
            return i;
        }
    }

    /**
     * The bitmap takes the drawable's intrinsic size. Drawables that report -1, such as plain
     * color drawables, make Bitmap.createBitmap throw IllegalArgumentException. The drawable's
     * bounds are changed as a side effect and stay changed.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        Bitmap createBitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        drawable.draw(canvas);
        return createBitmap;
    }

    /**
     * The drawable keeps its intrinsic size and is centered in a width by height bitmap, not
     * scaled to fit.
     */
    public static Bitmap drawableToBitmapSized(Drawable drawable, int width, int height) {
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        // Example: width 100 with an intrinsic width of 60 gives left 20 and right 80. A drawable
        // larger than the bitmap gets negative left and top values and is cropped on all sides.
        drawable.setBounds((width - intrinsicWidth) / 2, (height - intrinsicHeight) / 2, (width + intrinsicWidth) / 2,
                (height + intrinsicHeight) / 2);
        drawable.draw(canvas);
        return createBitmap;
    }

    /**
     * Returns the source label colored with the theme's primary color, optionally followed by a
     * separator and the name.
     */
    public static SpannableStringBuilder buildSubtitle(Context ctx, String name, int sourceRes) {
        int colorPrimary = RuntimeChecks.themeColor(ctx, R.attr.colorPrimary, 0);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the color span does not grow over text
        // appended afterwards, and the name keeps the default color.
        SpannableStringBuilder append = new SpannableStringBuilder().append(ctx.getString(sourceRes), new ForegroundColorSpan(colorPrimary), 33);
        if (name != null) {
            // A null name leaves only the colored label, with no trailing separator.
            append.append("  \u00b7  ").append(name);
        }
        return append;
    }

    /**
     * The artist name travels to the dialog in its arguments Bundle under the "artist" key. The
     * dialog must read it from there, because only the arguments survive the fragment being
     * recreated.
     */
    public static void showSelectArtistDialog(MainActivity activity, String artistName) {
        Bundle args = new Bundle();
        args.putString("artist", artistName);
        SelectArtistDialog dialog = new SelectArtistDialog();
        dialog.setArguments(args);
        // The tag lets the fragment manager find this dialog again later.
        dialog.show(activity.getSupportFragmentManager(), "select_artist_dialog");
    }

    /**
     * Every HomeItems constant needs a case here. An unlisted constant throws
     * NoSuchElementSignal.
     */
    public static final int getHomeItemIcon(HomeItems items) {
        // Several constants share an icon, such as all four top-list sections; the title mapping
        // below gives each section its own string.
        switch (items) {
            case SHORTCUTS:
            case DAILY_MIXES:
                return R.drawable.vi;
            case SMART_PLAYLISTS:
                return R.drawable.tk;
            case PINNED:
                return R.drawable.t_;
            case HIDDEN_GEMS:
            case TOP_SONGS:
            case TOP_ALBUMS:
            case TOP_ARTISTS:
                return R.drawable.v6;
            case ON_REPEAT_SONGS:
            case ON_REPEAT_ALBUMS:
            case ON_REPEAT_ARTISTS:
                return R.drawable.u3;
            case FORGOTTEN_SONGS:
            case FORGOTTEN_ALBUMS:
            case FORGOTTEN_ARTISTS:
                return R.drawable.oa;
            case TRENDING_SONGS:
            case TRENDING_ALBUMS:
            case TRENDING_ARTISTS:
                return R.drawable.v9;
            case RECENT_SONGS:
                return R.drawable.sv;
            case RECENT_ALBUMS:
                return R.drawable.lz;
            case ARTISTS:
                return R.drawable.m9;
            case FAVORITES:
                return R.drawable.nr;
            case LISTEN_STATS:
                return R.drawable.nl;
            default:
                throw new NoSuchElementSignal();
        }
    }

    /**
     * Maps each HomeItems constant to its own title string resource. A constant not listed falls
     * to the default and throws NoSuchElementSignal, so adding a constant means adding a case here
     * and in the icon mapping.
     */
    public static final int getHomeItemTitle(HomeItems items) {
        switch (items) {
            case SHORTCUTS:
                return R.string.iu;
            case SMART_PLAYLISTS:
                return R.string.wn;
            case DAILY_MIXES:
                return R.string.i8;
            case PINNED:
                return R.string.r4;
            case HIDDEN_GEMS:
                return R.string.ib;
            case ON_REPEAT_SONGS:
                return R.string.im;
            case TOP_SONGS:
                return R.string.iy;
            case FORGOTTEN_SONGS:
                return R.string.ia;
            case TRENDING_SONGS:
                return R.string.j1;
            case ON_REPEAT_ALBUMS:
                return R.string.ik;
            case TOP_ALBUMS:
                return R.string.iw;
            case FORGOTTEN_ALBUMS:
                return R.string.i9;
            case TRENDING_ALBUMS:
                return R.string.iz;
            case ON_REPEAT_ARTISTS:
                return R.string.il;
            case TOP_ARTISTS:
                return R.string.ix;
            case FORGOTTEN_ARTISTS:
                return R.string.i_;
            case TRENDING_ARTISTS:
                return R.string.j0;
            case RECENT_SONGS:
                return R.string.ss;
            case RECENT_ALBUMS:
                return R.string.st;
            case ARTISTS:
                return R.string.sq;
            case FAVORITES:
                return R.string.hj;
            case LISTEN_STATS:
                return R.string.ii;
            default:
                throw new NoSuchElementSignal();
        }
    }

    // Searches the direct children of a view group (and their subtrees) for the given id.
    public static View findViewInChildren(View view, int id) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                // findViewById on a child also matches the child itself and then searches its
                // subtree. The group passed in is never matched, and the first child in index
                // order with a match wins.
                View found = group.getChildAt(i).findViewById(id);
                if (found != null) {
                    return found;
                }
            }
        }
        // A view that is not a ViewGroup has no children to search, so the result is null.
        return null;
    }

    /**
     * Depth-first search for the node whose path equals path exactly. It only descends into nodes
     * whose path is an ancestor of the target, so unrelated branches are skipped.
     */
    public static FolderItem findFolderByPath(FolderItem node, String path) {
        String nodePath = node.getPath();
        if (nodePath != null) {
            if (nodePath.equals(path)) {
                return node;
            }
            // Appending the separator keeps sibling names that share a prefix apart. With a
            // separator of "/", node "/music" descends toward "/music/rock" but not toward
            // "/musicx/rock".
            String prefix = nodePath + File.separator;
            if (StringMatching.startsWith(path, prefix, false)) {
                ArrayList children = node.subfolders;
                int size = children.size();
                for (int i = 0; i < size; i++) {
                    FolderItem found = findFolderByPath((FolderItem) children.get(i), path);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        // Also reached when the node has no path, when no child contains the target, or when the
        // target is not under this node.
        return null;
    }

    /**
     * Depth-first, pre-order search through the whole tree, with no pruning: this node's songs are
     * checked before any subfolder, and the first folder holding a song with that exact path is
     * returned.
     */
    public static FolderItem findFolderContainingFile(FolderItem node, String filePath) {
        ArrayList files = node.songs;
        int size = files.size();
        Object match = null;
        for (int i = 0; i < size; i++) {
            Object entry = files.get(i);
            if (RuntimeChecks.areEqual(((SongItem) entry).getPath(), filePath)) {
                match = entry;
                break;
            }
        }
        // The loop stops at the first matching song; only the fact that one exists matters, not
        // which entry it was.
        if (match != null) {
            return node;
        }
        ArrayList children = node.subfolders;
        int childCount = children.size();
        // Subfolders are searched in list order, so if the same path appears under two folders,
        // the earlier branch wins.
        for (int i = 0; i < childCount; i++) {
            FolderItem found = findFolderContainingFile((FolderItem) children.get(i), filePath);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // Handles links of the form otomusic://settings/<screen>?key=<preference>.
    public static PreferenceTarget parseSettingsLink(Uri uri) {
        if (RuntimeChecks.areEqual(uri.getScheme(), "otomusic") && RuntimeChecks.areEqual(uri.getHost(), "settings")) {
            // Only the first path segment names the screen; any later segments are ignored.
            String route = (String) CollectionHelpers.firstOrNull(uri.getPathSegments());
            if (route != null) {
                Iterator iterator = SettingsPage.getEntries().iterator();
                SettingsPage match = null;
                while (iterator.hasNext()) {
                    SettingsPage screen = (SettingsPage) iterator.next();
                    if (RuntimeChecks.areEqual(screen.getUrlSlug(), route)) {
                        match = screen;
                        break;
                    }
                }
                // An unknown slug gives null, the same result as a link that has the wrong scheme
                // or host or no path at all.
                if (match == null) {
                    return null;
                }
                // getQueryParameter returns null when the link has no key parameter, so the target
                // may carry a screen with no preference to highlight.
                return new PreferenceTarget(match, uri.getQueryParameter("key"));
            }
        }
        return null;
    }

    // Walks the tree below the root along the path's segments, skipping the first one; falls back to the root.
    public static FolderItem findFolderByRelativePath(FolderItem root, String path) {
        // The split result includes the leading segment, which is dropped below, so paths are
        // expected to start with the root folder's own segment.
        List segments = StringSplitting.split(path, new String[]{File.separator}, 6);
        // count is the number of segments kept. The negative check throws only if the split
        // returned an empty list.
        int count = segments.size() - 1;
        if (count < 0) {
            throw new IllegalArgumentException(StringJoins.concatWithInt("Requested element count ", count, " is less than zero."));
        }
        List tail;
        // Selects the last count elements: empty for a single segment, a one-element list for two,
        // and otherwise a copy that uses indexed access when the list supports it and a list
        // iterator when it does not.
        if (count == 0) {
            tail = EmptyListHolder.EMPTY;
        } else {
            int size = segments.size();
            if (count >= size) {
                tail = CollectionHelpers.toList(segments);
            } else if (count == 1) {
                tail = SingletonLists.listOf(CollectionHelpers.last(segments));
            } else {
                ArrayList lastSegments = new ArrayList<>(count);
                if (segments instanceof RandomAccess) {
                    for (int i = size - count; i < size; i++) {
                        lastSegments.add(segments.get(i));
                    }
                } else {
                    Iterator iterator = segments.listIterator(size - count);
                    while (iterator.hasNext()) {
                        lastSegments.add(iterator.next());
                    }
                }
                tail = lastSegments;
            }
        }
        // Walks down one level per segment, matching each child by its exact name.
        Iterator iterator = tail.iterator();
        FolderItem current = root;
        while (iterator.hasNext()) {
            String segment = (String) iterator.next();
            ArrayList children = current.subfolders;
            int size = children.size();
            FolderItem match = null;
            for (int i = 0; i < size; i++) {
                FolderItem child = (FolderItem) children.get(i);
                if (RuntimeChecks.areEqual(child.name, segment)) {
                    match = child;
                    break;
                }
            }
            // Any segment with no matching child sends back the root, not the deepest folder found
            // so far. Example: with root/Music present but no Rock under it, "root/Music/Rock"
            // returns root.
            current = match;
            if (current == null) {
                return root;
            }
        }
        return current;
    }

    /**
     * Returns an Executor that runs tasks on the context's main thread. Context.getMainExecutor
     * exists from API 28.
     */
    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }

    /**
     * Returns the same text printStackTrace would print, including causes and suppressed
     * exceptions.
     */
    public static String stackTraceToString(Throwable th) {
        RuntimeChecks.checkNotNullParameter(th, "<this>");
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        th.printStackTrace(printWriter);
        // Flushing before reading ensures every printed line has reached the StringWriter.
        printWriter.flush();
        String stringWriterClient = stringWriter.toString();
        RuntimeChecks.checkNotNullExpressionValue(stringWriterClient, "toString(...)");
        return stringWriterClient;
    }

    /**
     * Returns null when profiling is disabled, so callers must handle a null result.
     */
    public static ProfileFlags createProfileFlags() {
        if (ProfileFlags.ENABLED) {
            return new ProfileFlags();
        }
        return null;
    }

    public static boolean isProfileEnabled() {
        return ProfileFlags.ENABLED;
    }

    /**
     * Attaches th2 as a suppressed exception of th, and rethrows any failure on the way unchecked.
     */
    public static void addSuppressedSafely(Throwable th, Throwable th2) {
        try {
            RuntimeChecks.checkNotNullParameter(th, "<this>");
            RuntimeChecks.checkNotNullParameter(th2, "exception");
            // Throwable.addSuppressed throws IllegalArgumentException when an exception is asked
            // to suppress itself, so that case is skipped.
            if (th != th2) {
                Integer sdkInt = SdkVersionCache.sdkInt;
                // For a cached SDK level below 19 the call goes through a cached reflective
                // Method, and nothing happens if that Method is absent. An unknown (null) SDK
                // level takes the direct call.
                if (sdkInt != null && sdkInt.intValue() < 19) {
                    Method method = SuppressedMethodCache.method;
                    if (method != null) {
                        method.invoke(th, th2);
                    }
                } else {
                    th.addSuppressed(th2);
                }
            }
        } catch (Throwable th3) {
            // Any failure, including a checked exception from Method.invoke, leaves through
            // sneakyThrow without being wrapped.
            throw sneakyThrow(th3);
        }
    }

    /**
     * Reads a 5-bit field, so results range from 0 to 31. Example: compact = 352 (binary
     * 1_0110_0000) with bitOffset 5 gives 11.
     */
    public static final int extractField(int compact, int bitOffset) {
        return (compact >> bitOffset) & 31;
    }

    /**
     * An empty array returns Integer.MIN_VALUE, because no element replaces the starting value.
     */
    public static int maxValue(int[] values) {
        int i = Integer.MIN_VALUE;
        for (int i2 : values) {
            if (i2 > i) {
                i = i2;
            }
        }
        return i;
    }

    /**
     * Reads until end of stream and does not close the reader; closing it is up to the caller.
     */
    public static final String readFully(Reader reader) {
        try {
            StringWriter sb = new StringWriter();
            char[] buffer = new char[8192];
            // Reads in 8192-character chunks. read returns -1 only at end of stream, so a read of
            // zero characters simply loops again.
            int read = reader.read(buffer);
            while (read >= 0) {
                sb.write(buffer, 0, read);
                read = reader.read(buffer);
            }
            String stringWriter = sb.toString();
            RuntimeChecks.checkNotNullExpressionValue(stringWriter, "toString(...)");
            return stringWriter;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Decodes JSON backslash escapes. A null input gives null, and an input with no backslash, or
     * with only escapes that are left as they are, is returned as the same String instance.
     */
    public static String unescapeJson(String str) {
        StringBuilder sb = null;
        if (str == null) {
            return null;
        }
        // Character 92 is the backslash; without one there is nothing to decode.
        if (str.indexOf(92) >= 0) {
            char[] upperDigits = HexAlphabet.UPPER;
            int length = str.length();
            // start of the text that has not been copied yet
            int i2 = 0;
            for (int i3 = 0; i3 < length; i3++) {
                char charAt2 = str.charAt(i3);
                // A backslash in the last position has no escape letter after it and is left as
                // text.
                if (charAt2 != '\\' || i3 + 1 >= length) {
                    continue;
                }
                char next = str.charAt(i3 + 1);
                int code;
                int escapeEnd;
                switch (next) {
                    case '"':
                        code = '"';
                        break;
                    case '/':
                        code = '/';
                        break;
                    case '\\':
                        code = '\\';
                        break;
                    case 'b':
                        code = '\b';
                        break;
                    case 'f':
                        code = '\f';
                        break;
                    case 'n':
                        code = '\n';
                        break;
                    case 'r':
                        code = '\r';
                        break;
                    case 't':
                        code = '\t';
                        break;
                    default:
                        code = -1;
                        break;
                }
                // An escape letter outside JSON's set is kept as is: skipping one extra character
                // stops that letter from starting another escape, and because i2 is not moved the
                // backslash and letter are later copied unchanged.
                if (code == -1) {
                    if (next != 'u') {
                        i3++;
                        continue;
                    }
                    int i5 = i3 + 2;
                    int i6;
                    // Scans at most four hex digits after the u and stops at the first non-hex
                    // character or at the end of the string.
                    for (i6 = i5; i6 < i3 + 6 && i6 < length; i6++) {
                        char digit = str.charAt(i6);
                        if ((digit < '0' || digit > '9') && (digit < 'A' || digit > 'F') && (digit < 'a' || digit > 'f')) {
                            break;
                        }
                    }
                    // Fewer than four hex digits is treated like an unknown escape, and the text
                    // stays literal. Example: a backslash and u followed by only "12" and then a
                    // letter that is not hex is copied unchanged.
                    if (i6 - i5 < 4) {
                        i3++;
                        continue;
                    }
                    // Builds the code from the digits in base 16, where each digit's value is its
                    // index in the HexAlphabet tables. Example: the digits 0, 0, e, 9 give 233.
                    code = 0;
                    for (; i5 < i6; i5++) {
                        char digit = str.charAt(i5);
                        int value = -1;
                        for (int k = 0; k < upperDigits.length; k++) {
                            if (digit == upperDigits[k] || digit == HexAlphabet.LOWER[k]) {
                                value = k;
                                break;
                            }
                        }
                        code = 16 * code + value;
                    }
                    escapeEnd = i6 - 1;
                } else {
                    escapeEnd = i3 + 1;
                }
                // The builder is created only at the first escape actually decoded, so strings
                // whose backslashes are all left literal allocate nothing.
                if (sb == null) {
                    sb = new StringBuilder(length + 5);
                }
                if (i3 - i2 > 0) {
                    sb.append(str, i2, i3);
                }
                // i2 skips past the whole escape, so its characters are never copied as text.
                i2 = escapeEnd + 1;
                if (code > 65535) {
                    sb.append(Character.toChars(code));
                } else {
                    sb.append((char) code);
                }
                // With the loop's own increment, scanning resumes at the first character after the
                // escape.
                i3 = escapeEnd;
            }
            // Copies whatever follows the last decoded escape.
            if (sb != null) {
                if (length - i2 > 0) {
                    sb.append(str, i2, length);
                }
                return sb.toString();
            }
        }
        return str;
    }

    /**
     * Returns the given column's value from the first row, or null when there are no rows, when
     * the value is null, or when the query fails in any way.
     */
    public static String queryFirstString(Context ctx, Uri uri, String columnName) {
        ContentResolver resolver = ctx.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[]{columnName}, null, null, null);
            // ContentResolver.query may return null; the NullPointerException that follows is
            // caught below and becomes a null result.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
            return null;
        } catch (Exception exc) {
            exc.toString();
            return null;
        } finally {
            closeQuietly(cursor);
        }
    }

    /**
     * Null is accepted and ignored. RuntimeExceptions from closing propagate, while checked
     * exceptions are swallowed.
     */
    public static void closeQuietly(Cursor cursor) {
        if (cursor != null) {
            try {
                CursorClose.closeCursor(cursor);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Write access needs both a granted URI permission and a document that reports it can be
     * changed.
     */
    public static boolean hasDocumentWritePermission(Context ctx, Uri uri) {
        // Flag 2 is Intent.FLAG_GRANT_WRITE_URI_PERMISSION, and a result of 0 is
        // PackageManager.PERMISSION_GRANTED.
        if (ctx.checkCallingOrSelfUriPermission(uri, 2) == 0) {
            String mimeType = queryFirstString(ctx, uri, "mime_type");
            long j = 0;
            ContentResolver resolver = ctx.getContentResolver();
            Cursor cursor = null;
            try {
                cursor = resolver.query(uri, new String[]{"flags"}, null, null, null);
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    j = cursor.getLong(0);
                }
            } catch (Exception e) {
                e.toString();
            } finally {
                closeQuietly(cursor);
            }
            // If the flags query fails or returns no row, the flags stay 0 and the checks below
            // fail unless the MIME type alone could pass, which it cannot.
            int i = (int) j;
            // The bits follow DocumentsContract.Document: 4 supports delete, 8 is a directory that
            // supports create, 2 supports write. Any document with no MIME type is refused.
            // Example: a file with flags 2 passes, a directory with flags 8 passes, and a
            // directory with flags 0 fails.
            if (!TextUtils.isEmpty(mimeType) && (((i & 4) != 0 || ("vnd.android.document/directory".equals(mimeType) && (i & 8) != 0)) || (!TextUtils.isEmpty(mimeType) && (i & 2) != 0))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Attribute id lists for vector, group, path, clip-path, drawable and animated-vector
     * elements. Code that reads values by position in these arrays depends on the order shown.
     */
    public static final int VECTOR_DRAWABLE_ATTRS[] = {android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int VECTOR_GROUP_ATTRS[] = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY};
    public static final int VECTOR_PATH_ATTRS[] = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int CLIP_PATH_ATTRS[] = {android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType};
    public static final int[] DRAWABLE_ATTRS = {android.R.attr.drawable};
    public static final int[] ANIMATED_VECTOR_ATTRS = {android.R.attr.name, android.R.attr.animation};

    /**
     * Returns a capacity at least minCapacity, growing by about 1.5 times and jumping to a power
     * of two when that is not enough.
     */
    public static int growCapacity(int oldCapacity, int minCapacity) {
        // A negative minimum means the caller's size arithmetic overflowed int.
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }
        if (minCapacity <= oldCapacity) {
            return oldCapacity;
        }
        // Example: old 10 with min 12 gives 10 + 5 + 1 = 16, which is enough and is returned.
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            // Twice the highest bit of minCapacity - 1 is the smallest power of two at least
            // minCapacity. Example: old 10 with min 40 gives 16, which is too small, so 2 * 32 =
            // 64 is used.
            int highestOneBit = Integer.highestOneBit(minCapacity - 1);
            newCapacity = highestOneBit + highestOneBit;
        }
        // A sum that overflowed to a negative value is capped at Integer.MAX_VALUE.
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }

    /**
     * Rejects a null value, naming the key in the message as "key=null".
     */
    public static void requireNonNullEntry(Object obj, String key) {
        if (obj == null) {
            throw new NullPointerException(StringJoins.concatThree("null value in entry: ", key.toString(), "=null"));
        }
    }

    /**
     * Four-byte signatures for a profile file and a metadata file. The methods in this class that
     * read and write bodies neither write nor check them.
     */
    public static final byte[] PROFILE_MAGIC = {112, 114, 111, 0};
    public static final byte[] PROFILE_METADATA_MAGIC = {112, 114, 109, 0};

    /**
     * Writes a profile body in the layout selected by version and returns true. For any version
     * not listed it writes nothing and returns false. Magic bytes and version are not written
     * here.
     */
    public static final boolean writeProfile(ByteArrayOutputStream byteArrayOutputStream, byte[] version, DexProfileEntry[] entries) throws IOException {
        // VERSION_C builds three sections in memory (dex files, classes and methods), checks each
        // one's size, and then writes a section table followed by the section contents.
        if (Arrays.equals(version, ArrayChecks.VERSION_C)) {
            ArrayList<SectionData> arrayList = new ArrayList<>(3);
            ArrayList<byte[]> arrayList2 = new ArrayList<>(3);
            // dex file section
            SectionData other;
            try (ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream()) {
                // The size arithmetic in this section counts every writeVarint as 2 bytes: 2 for
                // the entry count, then 4 + 4 + 4 + 2 = 14 per entry plus the key bytes. A helper
                // that wrote a different width would trip the size check below.
                ContextProvider.writeVarint(byteArrayOutputStream2, entries.length);
                int i3 = 2;
                for (DexProfileEntry dexProfileEntry3 : entries) {
                    ContextProvider.writeFixed(byteArrayOutputStream2, dexProfileEntry3.dexFileSize, 4);
                    ContextProvider.writeFixed(byteArrayOutputStream2, dexProfileEntry3.dexChecksum, 4);
                    ContextProvider.writeFixed(byteArrayOutputStream2, dexProfileEntry3.methodCount, 4);
                    String buildDexKey = buildDexKey(dexProfileEntry3.sourcePrefix, dexProfileEntry3.dexName, ArrayChecks.VERSION_C);
                    i3 += 14;
                    int keyLength = buildDexKey.getBytes(StandardCharsets.UTF_8).length;
                    ContextProvider.writeVarint(byteArrayOutputStream2, keyLength);
                    i3 += keyLength;
                    byteArrayOutputStream2.write(buildDexKey.getBytes(StandardCharsets.UTF_8));
                }
                byte[] data = byteArrayOutputStream2.toByteArray();
                // A mismatch means the serialized section would disagree with the offsets written
                // into the section table, so it throws before anything reaches the output stream.
                if (i3 != data.length) {
                    throw new IllegalStateException("Expected size " + i3 + ", does not match actual size " + data.length);
                }
                other = new SectionData(ProfileSection.DEX_FILES, data, false);
            }
            arrayList.add(other);
            // class section
            SectionData other2;
            try (ByteArrayOutputStream byteArrayOutputStream3 = new ByteArrayOutputStream()) {
                int i4 = 0;
                for (int i5 = 0; i5 < entries.length; i5++) {
                    DexProfileEntry dexProfileEntry4 = entries[i5];
                    ContextProvider.writeVarint(byteArrayOutputStream3, i5);
                    // The entry index and the hot-method count each count as 2 bytes.
                    i4 += 4;
                    ContextProvider.writeVarint(byteArrayOutputStream3, dexProfileEntry4.hotMethodCount);
                    // Assumes hotMethodIndexes holds exactly hotMethodCount values, because each
                    // delta is counted as 2 bytes. Indexes must be ascending for the deltas to be
                    // non-negative. Example: indexes 3, 5, 10 are written as 3, 2, 5.
                    i4 += dexProfileEntry4.hotMethodCount * 2;
                    int i6 = 0;
                    for (int i7 : dexProfileEntry4.hotMethodIndexes) {
                        ContextProvider.writeVarint(byteArrayOutputStream3, i7 - i6);
                        i6 = i7;
                    }
                }
                byte[] data2 = byteArrayOutputStream3.toByteArray();
                if (i4 != data2.length) {
                    throw new IllegalStateException("Expected size " + i4 + ", does not match actual size " + data2.length);
                }
                other2 = new SectionData(ProfileSection.CLASSES, data2, true);
            }
            arrayList.add(other2);
            // method section
            SectionData other3;
            try (ByteArrayOutputStream byteArrayOutputStream4 = new ByteArrayOutputStream()) {
                int size = 0;
                for (int i8 = 0; i8 < entries.length; i8++) {
                    DexProfileEntry dexProfileEntry5 = entries[i8];
                    TreeMap<Integer, Integer> methodFlags = dexProfileEntry5.methodFlags;
                    int i9 = 0;
                    for (Map.Entry<Integer, Integer> entry : methodFlags.entrySet()) {
                        // ORing every method's flags records which flag kinds occur in this dex,
                        // and that decides how many bit blocks writeMethodFlagBits produces.
                        i9 |= entry.getValue().intValue();
                    }
                    byte[] methodFlagBits;
                    try (ByteArrayOutputStream byteArrayOutputStream5 = new ByteArrayOutputStream()) {
                        writeMethodFlagBits(byteArrayOutputStream5, i9, dexProfileEntry5);
                        methodFlagBits = byteArrayOutputStream5.toByteArray();
                    }
                    byte[] classIndexes;
                    try (ByteArrayOutputStream byteArrayOutputStream6 = new ByteArrayOutputStream()) {
                        writeClassIndexes(byteArrayOutputStream6, dexProfileEntry5);
                        classIndexes = byteArrayOutputStream6.toByteArray();
                    }
                    ContextProvider.writeVarint(byteArrayOutputStream4, i8);
                    // The payload length covers the flag-union varint (2 bytes), the flag bitmap
                    // and the class index list. The per-entry index and the 4-byte length itself
                    // add the fixed 6 counted just below.
                    int i10 = methodFlagBits.length + 2 + classIndexes.length;
                    size += 6;
                    ContextProvider.writeFixed(byteArrayOutputStream4, i10, 4);
                    ContextProvider.writeVarint(byteArrayOutputStream4, i9);
                    byteArrayOutputStream4.write(methodFlagBits);
                    byteArrayOutputStream4.write(classIndexes);
                    size += i10;
                }
                byte[] data3 = byteArrayOutputStream4.toByteArray();
                if (size != data3.length) {
                    throw new IllegalStateException("Expected size " + size + ", does not match actual size " + data3.length);
                }
                other3 = new SectionData(ProfileSection.METHODS, data3, true);
            }
            arrayList.add(other3);
            // section table, followed by the section contents
            long size2 = 4 + 4 + 4L + arrayList.size() * 16;
            ContextProvider.writeFixed(byteArrayOutputStream, arrayList.size(), 4);
            for (int i12 = 0; i12 < arrayList.size(); i12++) {
                SectionData sectionData = arrayList.get(i12);
                ProfileSection section = sectionData.section;
                byte[] data4 = sectionData.data;
                ContextProvider.writeFixed(byteArrayOutputStream, section.getCode(), 4);
                ContextProvider.writeFixed(byteArrayOutputStream, size2, 4);
                int i;
                // A compressed section records its deflated length and then its original length.
                // An uncompressed one records its length followed by 0.
                if (sectionData.compressed) {
                    long length = data4.length;
                    byte[] deflate = ContextProvider.deflate(data4);
                    arrayList2.add(deflate);
                    ContextProvider.writeFixed(byteArrayOutputStream, deflate.length, 4);
                    ContextProvider.writeFixed(byteArrayOutputStream, length, 4);
                    i = deflate.length;
                } else {
                    arrayList2.add(data4);
                    ContextProvider.writeFixed(byteArrayOutputStream, data4.length, 4);
                    ContextProvider.writeFixed(byteArrayOutputStream, 0L, 4);
                    i = data4.length;
                }
                // Each following section's offset moves forward by the bytes actually stored,
                // deflated or not, so the contents must be written in the same order as the table
                // rows.
                size2 += (long) i;
            }
            // The contents are written only after the whole table, in table order, so the offsets
            // computed above stay valid.
            for (int i13 = 0; i13 < arrayList2.size(); i13++) {
                byteArrayOutputStream.write(arrayList2.get(i13));
            }
        } else if (Arrays.equals(version, ArrayChecks.VERSION_D)) {
            byte[] data5 = serializeEntries(entries, ArrayChecks.VERSION_D);
            ContextProvider.writeFixed(byteArrayOutputStream, entries.length, 1);
            ContextProvider.writeFixed(byteArrayOutputStream, data5.length, 4);
            byte[] compressedData = ContextProvider.deflate(data5);
            ContextProvider.writeFixed(byteArrayOutputStream, compressedData.length, 4);
            byteArrayOutputStream.write(compressedData);
            return true;
        } else if (Arrays.equals(version, ArrayChecks.VERSION_B)) {
            ContextProvider.writeFixed(byteArrayOutputStream, entries.length, 1);
            for (DexProfileEntry dexProfileEntry6 : entries) {
                TreeMap<Integer, Integer> methodFlags = dexProfileEntry6.methodFlags;
                int size3 = methodFlags.size() * 4;
                String buildDexKey2 = buildDexKey(dexProfileEntry6.sourcePrefix, dexProfileEntry6.dexName, ArrayChecks.VERSION_B);
                ContextProvider.writeVarint(byteArrayOutputStream, buildDexKey2.getBytes(StandardCharsets.UTF_8).length);
                ContextProvider.writeVarint(byteArrayOutputStream, dexProfileEntry6.hotMethodIndexes.length);
                // The 4-byte size counts 4 bytes per method key (each key plus its 0 at 2 bytes
                // each); the flag values themselves are not written.
                ContextProvider.writeFixed(byteArrayOutputStream, size3, 4);
                ContextProvider.writeFixed(byteArrayOutputStream, dexProfileEntry6.dexFileSize, 4);
                byteArrayOutputStream.write(buildDexKey2.getBytes(StandardCharsets.UTF_8));
                for (Integer num : methodFlags.keySet()) {
                    ContextProvider.writeVarint(byteArrayOutputStream, num.intValue());
                    ContextProvider.writeVarint(byteArrayOutputStream, 0);
                }
                int[] hotIndexes = dexProfileEntry6.hotMethodIndexes;
                for (int index : hotIndexes) {
                    ContextProvider.writeVarint(byteArrayOutputStream, index);
                }
            }
        } else if (Arrays.equals(version, ArrayChecks.VERSION_E)) {
            byte[] data6 = serializeEntries(entries, ArrayChecks.VERSION_E);
            ContextProvider.writeFixed(byteArrayOutputStream, entries.length, 1);
            ContextProvider.writeFixed(byteArrayOutputStream, data6.length, 4);
            byte[] compressedData2 = ContextProvider.deflate(data6);
            ContextProvider.writeFixed(byteArrayOutputStream, compressedData2.length, 4);
            byteArrayOutputStream.write(compressedData2);
            return true;
        } else if (Arrays.equals(version, ArrayChecks.VERSION_A)) {
            ContextProvider.writeVarint(byteArrayOutputStream, entries.length);
            for (DexProfileEntry dexProfileEntry7 : entries) {
                String component1 = dexProfileEntry7.sourcePrefix;
                TreeMap<Integer, Integer> methodFlags = dexProfileEntry7.methodFlags;
                String buildDexKey3 = buildDexKey(component1, dexProfileEntry7.dexName, ArrayChecks.VERSION_A);
                ContextProvider.writeVarint(byteArrayOutputStream, buildDexKey3.getBytes(StandardCharsets.UTF_8).length);
                ContextProvider.writeVarint(byteArrayOutputStream, methodFlags.size());
                ContextProvider.writeVarint(byteArrayOutputStream, dexProfileEntry7.hotMethodIndexes.length);
                ContextProvider.writeFixed(byteArrayOutputStream, dexProfileEntry7.dexFileSize, 4);
                byteArrayOutputStream.write(buildDexKey3.getBytes(StandardCharsets.UTF_8));
                for (Integer num2 : methodFlags.keySet()) {
                    ContextProvider.writeVarint(byteArrayOutputStream, num2.intValue());
                }
                int[] hotIndexes = dexProfileEntry7.hotMethodIndexes;
                for (int index : hotIndexes) {
                    ContextProvider.writeVarint(byteArrayOutputStream, index);
                }
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Writes one bit block of methodCount bits for each flag kind, 2 and 4, that appears in
     * orFlags. Flag 1 has no bits here, because class entries are written by writeClassIndexes.
     */
    public static final void writeMethodFlagBits(ByteArrayOutputStream byteArrayOutputStream, int orFlags, DexProfileEntry dexProfileEntry) throws IOException {
        int i = dexProfileEntry.methodCount;
        // Rounds the bit count up to whole bytes. Example: orFlags = 6 and methodCount = 10 give
        // 20 bits, and (20 + 7) & ~7 = 24 bits, which is 3 bytes.
        byte[] bits = new byte[(Integer.bitCount(orFlags & ~1) * i + 7 & ~7) / 8];
        TreeMap<Integer, Integer> methodFlags = dexProfileEntry.methodFlags;
        for (Map.Entry<Integer, Integer> entry : methodFlags.entrySet()) {
            int method = entry.getKey().intValue();
            int value = entry.getValue().intValue();
            int i2 = 0;
            // i2 counts only the flag kinds present in orFlags, so with only flag 4 present its
            // bits go into block 0 rather than block 1.
            for (int j = 1; j <= 4; j <<= 1) {
                if (j != 1 && (orFlags & j) != 0) {
                    if ((j & value) == j) {
                        // Example: methodCount = 10, orFlags = 6 and method 3 carrying flag 4:
                        // flag 4 is block 1, so bit 13 is set, which is bit 5 of byte 1.
                        int bit = (i2 * i) + method;
                        bits[bit / 8] = (byte) ((1 << (bit % 8)) | bits[bit / 8]);
                    }
                    i2++;
                }
            }
        }
        byteArrayOutputStream.write(bits);
    }

    /**
     * Writes the keys flagged with 1 as ascending deltas, each followed by a 0. TreeMap iteration
     * order keeps every delta non-negative.
     */
    public static final void writeClassIndexes(ByteArrayOutputStream byteArrayOutputStream, DexProfileEntry dexProfileEntry) throws IOException {
        int previous = 0;
        TreeMap<Integer, Integer> methodFlags = dexProfileEntry.methodFlags;
        for (Map.Entry<Integer, Integer> entry : methodFlags.entrySet()) {
            int method = entry.getKey().intValue();
            int flags = entry.getValue().intValue();
            // Example: keys 2, 7 and 9 carrying flag 1 are written as 2, 0, 5, 0, 2, 0.
            if ((flags & 1) != 0) {
                ContextProvider.writeVarint(byteArrayOutputStream, method - previous);
                ContextProvider.writeVarint(byteArrayOutputStream, 0);
                previous = method;
            }
        }
    }

    /**
     * Builds the dex key from the source prefix and dex name. VERSION_A and VERSION_B join with
     * ":", and every other version uses "!".
     */
    public static final String buildDexKey(String str, String str2, byte[] bArr) {
        byte[] versionB = ArrayChecks.VERSION_B;
        byte[] versionA = ArrayChecks.VERSION_A;
        String separator;
        if (Arrays.equals(bArr, versionA) || Arrays.equals(bArr, versionB)) {
            separator = ":";
        } else {
            separator = "!";
        }
        // With an empty prefix the name is returned, with any separator of the other style
        // converted to this version's separator.
        if (str.length() <= 0) {
            if ("!".equals(separator)) {
                return str2.replace(":", "!");
            }
            if (":".equals(separator)) {
                return str2.replace("!", ":");
            }
        } else {
            // The plain "classes.dex" name is represented by the prefix alone.
            if (str2.equals("classes.dex")) {
                return str;
            }
            // Only a bare name that does not end in ".apk" gets the prefix joined on. Example:
            // prefix "base.apk" and name "classes2.dex" under VERSION_C give
            // "base.apk!classes2.dex".
            if (!str2.contains("!") && !str2.contains(":")) {
                if (!str2.endsWith(".apk")) {
                    return StringJoins.appendAndBuild(new StringBuilder().append(str), separator, str2);
                }
            } else {
                if ("!".equals(separator)) {
                    return str2.replace(":", "!");
                }
                if (":".equals(separator)) {
                    return str2.replace("!", ":");
                }
            }
        }
        // Reached for a bare name ending in ".apk", which is kept as given.
        return str2;
    }

    /**
     * With 2-byte varints the header is 2 + 2 + 4 + 4 + 4 = 16 bytes plus the key, which is the
     * fixed 16 that serializeEntries counts for each entry.
     */
    public static final void writeDexHeader(ByteArrayOutputStream byteArrayOutputStream, DexProfileEntry dexProfileEntry, String str) throws IOException {
        ContextProvider.writeVarint(byteArrayOutputStream, str.getBytes(StandardCharsets.UTF_8).length);
        ContextProvider.writeVarint(byteArrayOutputStream, dexProfileEntry.hotMethodCount);
        ContextProvider.writeFixed(byteArrayOutputStream, dexProfileEntry.classDataSize, 4);
        ContextProvider.writeFixed(byteArrayOutputStream, dexProfileEntry.dexFileSize, 4);
        ContextProvider.writeFixed(byteArrayOutputStream, dexProfileEntry.methodCount, 4);
        byteArrayOutputStream.write(str.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Writes the body in the order readProfileEntries parses it: class index list, hot-method
     * deltas, then a bitmap of 2 * methodCount bits.
     */
    public static final void writeHotMethods(ByteArrayOutputStream byteArrayOutputStream, DexProfileEntry dexProfileEntry) throws IOException {
        writeClassIndexes(byteArrayOutputStream, dexProfileEntry);
        int methodCount = dexProfileEntry.methodCount;
        int i = 0;
        for (int i2 : dexProfileEntry.hotMethodIndexes) {
            ContextProvider.writeVarint(byteArrayOutputStream, i2 - i);
            i = i2;
        }
        // Flag 2 sets bit j in the first half of the bitmap and flag 4 sets bit j + methodCount in
        // the second half. Example: methodCount 10 with key 3 carrying both flags sets bits 3 and
        // 13.
        byte[] bits = new byte[(methodCount * 2 + 7 & ~7) / 8];
        TreeMap<Integer, Integer> methodFlags = dexProfileEntry.methodFlags;
        for (Map.Entry<Integer, Integer> entry : methodFlags.entrySet()) {
            int j = entry.getKey().intValue();
            int j2 = entry.getValue().intValue();
            if ((j2 & 2) != 0) {
                bits[j / 8] = (byte) ((1 << (j % 8)) | bits[j / 8]);
            }
            if ((j2 & 4) != 0) {
                int bit = j + methodCount;
                bits[bit / 8] = (byte) ((1 << (bit % 8)) | bits[bit / 8]);
            }
        }
        byteArrayOutputStream.write(bits);
    }

    /**
     * Serializes every entry's header and body and checks the total against a size worked out in
     * advance.
     */
    public static final byte[] serializeEntries(DexProfileEntry[] dexProfileEntryArr, byte[] bArr) throws IOException {
        int size = 0;
        int length = dexProfileEntryArr.length;
        for (int i = 0; i < length; i++) {
            DexProfileEntry dexProfileEntry = dexProfileEntryArr[i];
            // Per entry: the 16-byte header, the key, 2 bytes per hot delta, classDataSize for the
            // class list and the rounded bitmap. classDataSize must equal the bytes
            // writeClassIndexes writes for the entry, or the final check throws.
            size += 16 + buildDexKey(dexProfileEntry.sourcePrefix, dexProfileEntry.dexName, bArr).getBytes(StandardCharsets.UTF_8).length + (dexProfileEntry.hotMethodCount * 2) + dexProfileEntry.classDataSize + ((((dexProfileEntry.methodCount * 2) + 7) & ~7) / 8);
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(size);
        // VERSION_E interleaves each header with its body; other versions write all headers first
        // and then all bodies, which is the order readProfileEntries expects.
        if (Arrays.equals(bArr, ArrayChecks.VERSION_E)) {
            int length2 = dexProfileEntryArr.length;
            for (int i2 = 0; i2 < length2; i2++) {
                DexProfileEntry dexProfileEntry2 = dexProfileEntryArr[i2];
                writeDexHeader(byteArrayOutputStream, dexProfileEntry2, buildDexKey(dexProfileEntry2.sourcePrefix, dexProfileEntry2.dexName, bArr));
                writeHotMethods(byteArrayOutputStream, dexProfileEntry2);
            }
        } else {
            for (DexProfileEntry dexProfileEntry3 : dexProfileEntryArr) {
                writeDexHeader(byteArrayOutputStream, dexProfileEntry3, buildDexKey(dexProfileEntry3.sourcePrefix, dexProfileEntry3.dexName, bArr));
            }
            int length3 = dexProfileEntryArr.length;
            for (int i3 = 0; i3 < length3; i3++) {
                writeHotMethods(byteArrayOutputStream, dexProfileEntryArr[i3]);
            }
        }
        // Any difference between the expected size and the bytes written throws, so a caller never
        // gets a partly mismatched body.
        if (byteArrayOutputStream.size() == size) {
            return byteArrayOutputStream.toByteArray();
        }
        throw new IllegalStateException("The bytes saved do not match expectation. actual=" + byteArrayOutputStream.size() + " expected=" + size);
    }

    /**
     * Only VERSION_D is accepted; any other version throws before anything is read.
     */
    public static final DexProfileEntry[] readVersionedProfile(FileInputStream fileInputStream, byte[] bArr, String str) throws IOException {
        if (!Arrays.equals(bArr, ArrayChecks.VERSION_D)) {
            throw new IllegalStateException("Unsupported version");
        }
        // The 1-byte entry count and the two 4-byte lengths are read in the order the VERSION_D
        // branch of writeProfile writes them.
        int unsigned = (int) ContextProvider.readUnsigned(fileInputStream, 1);
        long readUnsigned = ContextProvider.readUnsigned(fileInputStream, 4);
        // The stored compressed length comes from the stream first, and the length read before it
        // is passed as the second argument to readBlob.
        byte[] compressedBytes = ContextProvider.readBlob(fileInputStream, (int) ContextProvider.readUnsigned(fileInputStream, 4), (int) readUnsigned);
        // read returns -1 at end of stream, so a trailing zero byte passes this check while any
        // positive byte throws.
        if (fileInputStream.read() > 0) {
            throw new IllegalStateException("Content found after the end of file");
        }
        try (ByteArrayInputStream expectedSize = new ByteArrayInputStream(compressedBytes)) {
            return readProfileEntries(expectedSize, str, unsigned);
        }
    }

    /**
     * Parses all headers first and then each entry's body in the same order, which matches the
     * layout serializeEntries writes for non-VERSION_E versions. An empty stream gives an empty
     * array whatever metadataCount says.
     */
    public static DexProfileEntry[] readProfileEntries(ByteArrayInputStream byteArrayInputStream, String prefix, int metadataCount) throws IOException {
        if (byteArrayInputStream.available() == 0) {
            return new DexProfileEntry[0];
        }
        DexProfileEntry[] profileEntryArr = new DexProfileEntry[metadataCount];
        for (int i = 0; i < metadataCount; i++) {
            // Each header holds two 2-byte fields and three 4-byte fields followed by the key
            // bytes. The second 2-byte value sizes the hot-index array, which is filled later.
            int longLength = (int) ContextProvider.readUnsigned(byteArrayInputStream, 2);
            int size = (int) ContextProvider.readUnsigned(byteArrayInputStream, 2);
            long dexSize = ContextProvider.readUnsigned(byteArrayInputStream, 4);
            long dexChecksum = ContextProvider.readUnsigned(byteArrayInputStream, 4);
            long totalSize = ContextProvider.readUnsigned(byteArrayInputStream, 4);
            String dexName = new String(ContextProvider.readBytes(byteArrayInputStream, longLength), StandardCharsets.UTF_8);
            profileEntryArr[i] = new DexProfileEntry(prefix, dexName, dexChecksum, size, (int) dexSize, (int) totalSize, new int[size], new TreeMap<>());
        }
        for (int i2 = 0; i2 < metadataCount; i2++) {
            DexProfileEntry profileEntry = profileEntryArr[i2];
            int currentAvailable = byteArrayInputStream.available();
            int classDataSize = profileEntry.classDataSize;
            int methodCount = profileEntry.methodCount;
            TreeMap<Integer, Integer> methodFlags = profileEntry.methodFlags;
            // i3 is the number of bytes left once this entry's class-data region, classDataSize
            // bytes long, has been consumed.
            int i3 = currentAvailable - classDataSize;
            int prevClassIndex = 0;
            while (byteArrayInputStream.available() > i3) {
                // Class indexes are stored as deltas, so the running sum gives the absolute index,
                // which is marked with flag 1.
                prevClassIndex += (int) ContextProvider.readUnsigned(byteArrayInputStream, 2);
                methodFlags.put(prevClassIndex, 1);
                // Inline method entries after each class index are read and discarded; only the
                // class index itself is kept.
                for (int numOfMethods = (int) ContextProvider.readUnsigned(byteArrayInputStream, 2); numOfMethods > 0; numOfMethods--) {
                    ContextProvider.readUnsigned(byteArrayInputStream, 2);
                    int methodFlagValue = (int) ContextProvider.readUnsigned(byteArrayInputStream, 1);
                    // entries of kind 6 and 7 carry no further data
                    if (methodFlagValue != 6 && methodFlagValue != 7) {
                        for (; methodFlagValue > 0; methodFlagValue--) {
                            ContextProvider.readUnsigned(byteArrayInputStream, 1);
                            for (int j = (int) ContextProvider.readUnsigned(byteArrayInputStream, 1); j > 0; j--) {
                                ContextProvider.readUnsigned(byteArrayInputStream, 2);
                            }
                        }
                    }
                }
            }
            // Ending anywhere other than the region's end means classDataSize disagreed with the
            // data. An overrun throws, and a region that ends early cannot occur because the loop
            // only stops once the boundary is reached.
            if (byteArrayInputStream.available() != i3) {
                throw new IllegalStateException("Read too much data during profile line parse");
            }
            // Hot-method indexes follow the class region as 2-byte deltas.
            profileEntry.hotMethodIndexes = readDeltaIndexes(byteArrayInputStream, profileEntry.hotMethodCount);
            // The bitmap has methodCount bits for flag 2 followed by methodCount bits for flag 4,
            // rounded up to whole bytes, as writeHotMethods lays it out.
            BitSet hotMethods = BitSet.valueOf(ContextProvider.readBytes(byteArrayInputStream, (methodCount * 2 + 7 & ~7) / 8));
            for (int j2 = 0; j2 < methodCount; j2++) {
                int bitIndex = hotMethods.get(j2) ? 2 : 0;
                if (hotMethods.get(j2 + methodCount)) {
                    bitIndex |= 4;
                }
                if (bitIndex != 0) {
                    Integer num = methodFlags.get(j2);
                    if (num == null) {
                        num = 0;
                    }
                    // Bitmap flags are ORed into any flag already stored for the key, so a class
                    // index marked 1 that also has both bits becomes 7. Example: with methodCount
                    // 10 and bits 3 and 13 set, key 3 gets 2 | 4 = 6.
                    methodFlags.put(j2, bitIndex | num.intValue());
                }
            }
        }
        return profileEntryArr;
    }

    /**
     * Merges a metadata file into entries already parsed from the profile and returns the updated
     * array. A metadata version other than VERSION_F or VERSION_G throws.
     */
    public static final DexProfileEntry[] readProfileMetadata(FileInputStream fileInputStream, byte[] metaFileVersion, byte[] profileFileVersion, DexProfileEntry[] dexProfileEntryArr) throws IOException {
        int dexCount;
        if (Arrays.equals(metaFileVersion, ArrayChecks.VERSION_F)) {
            // VERSION_F metadata cannot describe a VERSION_C profile, so the pair is refused
            // before any bytes are read.
            if (Arrays.equals(ArrayChecks.VERSION_C, profileFileVersion)) {
                throw new IllegalStateException("Requires new Baseline Profile Metadata. Please rebuild the APK with Android Gradle Plugin 7.2 Canary 7 or higher");
            }
            if (!Arrays.equals(metaFileVersion, ArrayChecks.VERSION_F)) {
                throw new IllegalStateException("Unsupported meta version");
            }
            // VERSION_F stores the dex count in 1 byte; VERSION_G below uses 2 bytes. Both then
            // read two 4-byte lengths and reject trailing data the same way readVersionedProfile
            // does.
            dexCount = (int) ContextProvider.readUnsigned(fileInputStream, 1);
            long compressedSize = ContextProvider.readUnsigned(fileInputStream, 4);
            byte[] compressedBytes = ContextProvider.readBlob(fileInputStream, (int) ContextProvider.readUnsigned(fileInputStream, 4), (int) compressedSize);
            if (fileInputStream.read() > 0) {
                throw new IllegalStateException("Content found after the end of file");
            }
            try (ByteArrayInputStream expectedSize = new ByteArrayInputStream(compressedBytes)) {
                return readMetadataLegacy(expectedSize, dexCount, dexProfileEntryArr);
            }
        } else if (Arrays.equals(metaFileVersion, ArrayChecks.VERSION_G)) {
            dexCount = (int) ContextProvider.readUnsigned(fileInputStream, 2);
            long compressedSize = ContextProvider.readUnsigned(fileInputStream, 4);
            byte[] compressedBytes = ContextProvider.readBlob(fileInputStream, (int) ContextProvider.readUnsigned(fileInputStream, 4), (int) compressedSize);
            if (fileInputStream.read() > 0) {
                throw new IllegalStateException("Content found after the end of file");
            }
            try (ByteArrayInputStream expectedSize = new ByteArrayInputStream(compressedBytes)) {
                return readMetadataCompact(expectedSize, profileFileVersion, dexCount, dexProfileEntryArr);
            }
        } else {
            throw new IllegalStateException("Unsupported meta version");
        }
    }

    /**
     * Matches each metadata record to an existing entry by dex name, sets its checksum and, for
     * VERSION_A profiles only, replaces its hot-method indexes. The same array is returned,
     * updated in place.
     */
    public static final DexProfileEntry[] readMetadataCompact(ByteArrayInputStream byteArrayInputStream, byte[] bArr, int i, DexProfileEntry[] dexProfileEntryArr) throws IOException {
        DexProfileEntry dexProfileEntry;
        // An empty body gives an empty array, not the entries passed in.
        if (byteArrayInputStream.available() == 0) {
            return new DexProfileEntry[0];
        }
        // The metadata must describe exactly as many dex files as the profile has.
        if (i != dexProfileEntryArr.length) {
            throw new IllegalStateException("Mismatched number of dex files found in metadata");
        }
        for (int i2 = 0; i2 < i; i2++) {
            // The leading 2-byte value is read only to advance the stream.
            ContextProvider.readUnsigned(byteArrayInputStream, 2);
            byte[] keyBytes = ContextProvider.readBytes(byteArrayInputStream, (int) ContextProvider.readUnsigned(byteArrayInputStream, 2));
            String profileKey = new String(keyBytes, StandardCharsets.UTF_8);
            long dexChecksum = ContextProvider.readUnsigned(byteArrayInputStream, 4);
            int hotMethods = (int) ContextProvider.readUnsigned(byteArrayInputStream, 2);
            dexProfileEntry = null;
            if (dexProfileEntryArr.length > 0) {
                // The dex name is the part after the first "!", or after the first ":" if there is
                // no "!". Example: "base.apk!classes2.dex" matches the entry named "classes2.dex".
                // A separator at position 0, or none at all, leaves the whole key.
                int i3 = profileKey.indexOf("!");
                String str = profileKey;
                if (i3 < 0) {
                    i3 = profileKey.indexOf(":");
                }
                if (i3 > 0) {
                    str = profileKey.substring(i3 + 1);
                }
                for (int i4 = 0; i4 < dexProfileEntryArr.length; i4++) {
                    if (dexProfileEntryArr[i4].dexName.equals(str)) {
                        dexProfileEntry = dexProfileEntryArr[i4];
                        break;
                    }
                }
            }
            if (dexProfileEntry == null) {
                throw new IllegalStateException("Missing profile key: ".concat(profileKey));
            }
            dexProfileEntry.dexChecksum = dexChecksum;
            // The deltas are always read so that the stream stays aligned for the next record,
            // even when the profile version means they are not stored.
            int[] deltaIndexed = readDeltaIndexes(byteArrayInputStream, hotMethods);
            if (Arrays.equals(bArr, ArrayChecks.VERSION_A)) {
                dexProfileEntry.hotMethodCount = hotMethods;
                dexProfileEntry.hotMethodIndexes = deltaIndexed;
            }
        }
        return dexProfileEntryArr;
    }

    /**
     * Converts i 2-byte deltas into absolute indexes by keeping a running sum. Example: deltas 3,
     * 2, 5 give 3, 5, 10.
     */
    public static int[] readDeltaIndexes(ByteArrayInputStream byteArrayInputStream, int i) throws IOException {
        int[] indexArrayInstance = new int[i];
        int delta = 0;
        for (int j = 0; j < i; j++) {
            delta += (int) ContextProvider.readUnsigned(byteArrayInputStream, 2);
            indexArrayInstance[j] = delta;
        }
        return indexArrayInstance;
    }

    /**
     * Reads every name and hot-method count first, then every entry's delta list, and writes
     * counts and indexes straight into the matching entries.
     */
    public static final DexProfileEntry[] readMetadataLegacy(ByteArrayInputStream byteArrayInputStream, int i, DexProfileEntry[] dexProfileEntryArr) throws IOException {
        if (byteArrayInputStream.available() == 0) {
            return new DexProfileEntry[0];
        }
        if (i != dexProfileEntryArr.length) {
            throw new IllegalStateException("Mismatched number of dex files found in metadata");
        }
        String[] dexNames = new String[i];
        int[] methodCount = new int[i];
        // Within each record the count is read before the name bytes, even though the name's
        // length is read before both.
        for (int i3 = 0; i3 < i; i3++) {
            int nameLen = (int) ContextProvider.readUnsigned(byteArrayInputStream, 2);
            methodCount[i3] = (int) ContextProvider.readUnsigned(byteArrayInputStream, 2);
            dexNames[i3] = new String(ContextProvider.readBytes(byteArrayInputStream, nameLen), StandardCharsets.UTF_8);
        }
        for (int i4 = 0; i4 < i; i4++) {
            DexProfileEntry profileEntry = dexProfileEntryArr[i4];
            // Matching is by position, not by lookup, so the metadata must list dex files in the
            // same order as the profile.
            if (!profileEntry.dexName.equals(dexNames[i4])) {
                throw new IllegalStateException("Order of dexfiles in metadata did not match baseline");
            }
            int mc = methodCount[i4];
            profileEntry.hotMethodCount = mc;
            profileEntry.hotMethodIndexes = readDeltaIndexes(byteArrayInputStream, mc);
        }
        return dexProfileEntryArr;
    }

    /**
     * Copies layer i's gravity, size and insets from the first drawable to the second. Both
     * drawables need a layer at index i, and the layer's drawable itself is not copied.
     */
    public static final void copyLayerProperties(LayerDrawable layerDrawable, LayerDrawable layerDrawable2, int i) {
        layerDrawable2.setLayerGravity(i, layerDrawable.getLayerGravity(i));
        layerDrawable2.setLayerWidth(i, layerDrawable.getLayerWidth(i));
        layerDrawable2.setLayerHeight(i, layerDrawable.getLayerHeight(i));
        layerDrawable2.setLayerInsetLeft(i, layerDrawable.getLayerInsetLeft(i));
        layerDrawable2.setLayerInsetRight(i, layerDrawable.getLayerInsetRight(i));
        layerDrawable2.setLayerInsetTop(i, layerDrawable.getLayerInsetTop(i));
        layerDrawable2.setLayerInsetBottom(i, layerDrawable.getLayerInsetBottom(i));
        layerDrawable2.setLayerInsetStart(i, layerDrawable.getLayerInsetStart(i));
        layerDrawable2.setLayerInsetEnd(i, layerDrawable.getLayerInsetEnd(i));
    }

    /**
     * Field-by-field copy of a play event into the wire form; the constructor's argument order
     * must match the field order shown here.
     */
    public static final PlayEventWire toWire(PlayEvent playEvent) {
        return new PlayEventWire(playEvent.songPath, playEvent.mediaStoreId, playEvent.startedAt, playEvent.endedAt, playEvent.durationMs, playEvent.playedMs, playEvent.completionPct, playEvent.skipped, playEvent.skipPositionSec, playEvent.source, playEvent.hourOfDay, playEvent.prevSongPath, playEvent.dayOfWeek, playEvent.sessionId, playEvent.explicitLike);
    }

    /**
     * Thin wrapper kept so callers do not depend on AnimatorUtils directly.
     */
    public static final ObjectAnimator buildPathAnimator(Object target, Property property, Path path) {
        return AnimatorUtils.createPathAnimator(target, property, path);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and checked
        // exceptions escape unwrapped. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) to satisfy flow analysis, though the method never returns.
        throw (T) thrown;
    }

    /** The folder's search result: the folders and songs under it, at any depth, whose name matches the query. */
    public static FolderItem filterFolder(FolderItem folder, String query) {
        // The normalized query is computed once and passed through the whole recursive walk.
        String normalized = SearchNormalizer.stripDiacritics(query);
        java.util.ArrayList folders = new java.util.ArrayList();
        java.util.ArrayList songs = new java.util.ArrayList();
        collectMatches(folder, query, normalized, folders, songs);
        // The result is a flat folder: every matching folder at any depth becomes a direct
        // subfolder, and its count is the number of matching songs only.
        return new FolderItem(folder.name, folder.writePath, folders, songs, songs.size());
    }

    /**
     * Collects matches depth-first into the shared lists. A folder is added before its own
     * descendants, and a folder's songs are added after all results from its subfolders.
     */
    private static void collectMatches(FolderItem folder, String query, String normalized, java.util.List folders, java.util.List songs) {
        for (Object item : folder.subfolders) {
            FolderItem subfolder = (FolderItem) item;
            if (SearchNormalizer.matchesQuery(subfolder.name, query, normalized)) {
                folders.add(subfolder);
            }
            // Descends into every subfolder, matched or not, so a match deep inside a non-matching
            // folder is still found.
            collectMatches(subfolder, query, normalized, folders, songs);
        }
        // Example: for a query matching "Rock", folder A containing song "Rock On" with subfolder
        // "Rock" containing song "Rocket" gives folders [Rock] and songs [Rocket, Rock On].
        for (Object item : folder.songs) {
            if (SearchNormalizer.matchesQuery(((SongItem) item).name, query, normalized)) {
                songs.add(item);
            }
        }
    }
}
