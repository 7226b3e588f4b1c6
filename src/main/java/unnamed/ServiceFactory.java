/*
 * Builds one object for whichever mode was fixed at construction. The objects are image
 * transformations and artist image fetchers, JSON adapters for equaliser and backup data, Retrofit
 * service clients for several web APIs, a tuned HTTP client, a list of decoded strings, license
 * entries, lyric-parsing regular expressions and a small gradient placeholder bitmap. The class
 * keeps no state besides the mode, and most modes construct a fresh object on every invoke call.
 */
package unnamed;

import retrofit2.Retrofit;

import com.bumptech.glide.load.MultiTransformation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.Base64;

import com.pelvefen.music.autoeq.AutoEqCatalog;
import com.pelvefen.music.autoeq.AutoEqProfile;
import com.pelvefen.music.backup.BackupDatabase;
import com.pelvefen.music.backup.BackupManifest;
import com.pelvefen.music.backup.BackupPreferences;
import com.pelvefen.music.fragments.about.licenses.LicensesFragment;
import com.pelvefen.music.fragments.detail.album.AlbumDetailFragment;
import com.pelvefen.music.glide.artist.ArtistImageFetcher;
import com.pelvefen.music.widget.dynamic.ArtworkBlurView;

import java.nio.charset.Charset;
import kotlin.text.Charsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.reflect.KProperty;
import okhttp3.OkHttpClient;

public final class ServiceFactory implements Action {

    public final int mode;

    public ServiceFactory(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                KProperty[] settingPropertyArr = AlbumDetailFragment.properties;
                // MultiTransformation applies its transformations in array order, so the blur
                // works on the output of AppUtils.SHARED_LOCK.
                BlurTransform blurTransform = new BlurTransform(30, 1);
                com.bumptech.glide.load.Transformation[] transformations = {AppUtils.SHARED_LOCK, blurTransform};
                return new MultiTransformation(transformations);
            case 1:
                return ArtistImageFetcher.createPrimary();
            case 2:
                return ArtistImageFetcher.createSecondary();
            case 3:
                return ArtistImageFetcher.createTertiary();
            case 4:
                float[] fArr = ArtworkBlurView.KERNEL;
                return new ArtworkBlurHelper();
            case 5:
                // Modes 5 and 6 get their adapters from JsonFactory.create(). Modes 7 to 9 use the
                // adapter source held in BackupArchive.json.
                return JsonFactory.create().adapter(AutoEqCatalog.class);
            case 6:
                return JsonFactory.create().adapter(AutoEqProfile.class);
            case 7:
                return BackupArchive.json.adapter(BackupManifest.class);
            case 8:
                return BackupArchive.json.adapter(BackupDatabase.class);
            case 9:
                return BackupArchive.json.adapter(BackupPreferences.class);
            case 10:
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                // Mode 10 builds its client with its own named disk cache, the user-agent
                // interceptor and the shared converter factory. Each service uses a distinct cache
                // name so cached responses stay apart.
                retrofitBuilder.baseUrl("https://coverartarchive.org/");
                OkHttpClient.Builder builderOkHttpBuilder = HttpClientFactory.newBuilder();
                builderOkHttpBuilder.cache(HttpClientFactory.createCache("okhttp-coverartarchive"));
                builderOkHttpBuilder.interceptors().add(UserAgentInterceptor.INSTANCE);
                retrofitBuilder.callFactory(new OkHttpClient(builderOkHttpBuilder));
                retrofitBuilder.addConverterFactory(HttpClientFactory.createConverterFactory());
                return (CoverArtApi) retrofitBuilder.build().create(CoverArtApi.class);
            case 11:
                Retrofit.Builder retrofitBuilder2 = new Retrofit.Builder();
                retrofitBuilder2.baseUrl("https://api.deezer.com/");
                // Mode 11 reuses the client from SharedPools.largePool instead of building one, so
                // it runs with that client's settings and cache rather than a dedicated cache.
                SharedPools sharedPools = SharedPools.instance;
                OkHttpClient value = (OkHttpClient) SharedPools.largePool.getValue();
                Objects.requireNonNull(value, "factory == null");
                retrofitBuilder2.callFactory(value);
                retrofitBuilder2.addConverterFactory(HttpClientFactory.createConverterFactory());
                Object objCreate = retrofitBuilder2.build().create(DeezerApi.class);
                Intrinsics.checkNotNullExpressionValue(objCreate, "create(...)");
                return (DeezerApi) objCreate;
            case 12:
                // Mode 12 builds a plain client with the cache-control interceptor and its own
                // cache. Retries are off and every timeout is 500 ms, so a slow or unreachable
                // host fails quickly instead of stalling the caller.
                OkHttpClient.Builder builderOkHttpBuilder2 = HttpClientFactory.newPlainBuilder();
                builderOkHttpBuilder2.interceptors().add(ChainInterceptor.CACHE_CONTROL_INTERCEPTOR);
                builderOkHttpBuilder2.cache(HttpClientFactory.createCache("okhttp-deezer"));
                builderOkHttpBuilder2.retryOnConnectionFailure(false);
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                Intrinsics.checkNotNullParameter(timeUnit, "unit");
                builderOkHttpBuilder2.connectTimeout(500L, timeUnit);
                builderOkHttpBuilder2.readTimeout(500L, timeUnit);
                builderOkHttpBuilder2.writeTimeout(500L, timeUnit);
                return new OkHttpClient(builderOkHttpBuilder2);
            case 13:
                Retrofit.Builder retrofitBuilder3 = new Retrofit.Builder();
                retrofitBuilder3.baseUrl("https://api.deezer.com/");
                OkHttpClient.Builder builderOkHttpBuilder3 = HttpClientFactory.newBuilder();
                // This cache name differs from mode 12's, so album-search responses are stored
                // separately even though the base URL is the same.
                builderOkHttpBuilder3.cache(HttpClientFactory.createCache("okhttp-deezer-coverart"));
                retrofitBuilder3.callFactory(new OkHttpClient(builderOkHttpBuilder3));
                retrofitBuilder3.addConverterFactory(HttpClientFactory.createConverterFactory());
                return (DeezerAlbumSearchApi) retrofitBuilder3.build().create(DeezerAlbumSearchApi.class);
            case 14:
                return Unit.INSTANCE;
            case 15:
                // Decodes each comma-separated Base64 entry; entries that fail to decode or are empty are skipped.
                Iterable<String> parts = (Iterable<String>) StringUtils.split("NzMzMTQ1MTBCMzY0RDI3MkRERjMzMTQ2MzIzQ0ZDRTJDMzNGM0REOA==,QzM2MkUzOTI1RjkxQkUwNUJGMzYzOTYwRDlGNjgxMEJBRTVEMjQzQg==", new String[]{","}, 6);
                // Each part is trimmed before decoding, and the decoded text is trimmed and
                // upper-cased with Locale.ROOT so the result does not depend on the device locale.
                // The output can be shorter than the input, and empty.
                ArrayList arrayList = new ArrayList();
                for (String part : parts) {
                    Object decoded;
                    try {
                        byte[] bytes = Base64.decode(StringUtils.trim(part).toString(), 0);
                        Charset charset = Charsets.UTF_8;
                        decoded = StringUtils.trim(new String(bytes, charset)).toString().toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(decoded, "toUpperCase(...)");
                    } catch (Throwable th) {
                        decoded = ResultKt.createFailure(th);
                    }
                    Object objCreateFailure = null;
                    // The catch turns a decode error into a Failure value. Failures and blank
                    // results both end up null here and are dropped.
                    String str = decoded instanceof Failure ? null : (String) decoded;
                    if (str != null && str.length() > 0) {
                        objCreateFailure = str;
                    }
                    if (objCreateFailure != null) {
                        arrayList.add(objCreateFailure);
                    }
                }
                return ListUtils.copyList(arrayList);
            case 16:
                Retrofit.Builder retrofitBuilder4 = new Retrofit.Builder();
                // Modes 16 and 17 follow mode 10's pattern with their own cache names but add no
                // user-agent interceptor. Only mode 10 and the default mode add one.
                retrofitBuilder4.baseUrl("https://itunes.apple.com/");
                OkHttpClient.Builder builderOkHttpBuilder4 = HttpClientFactory.newBuilder();
                builderOkHttpBuilder4.cache(HttpClientFactory.createCache("okhttp-itunes"));
                retrofitBuilder4.callFactory(new OkHttpClient(builderOkHttpBuilder4));
                retrofitBuilder4.addConverterFactory(HttpClientFactory.createConverterFactory());
                return (ItunesSearchApi) retrofitBuilder4.build().create(ItunesSearchApi.class);
            case 17:
                Retrofit.Builder retrofitBuilder5 = new Retrofit.Builder();
                retrofitBuilder5.baseUrl("https://ws.audioscrobbler.com/2.0/");
                OkHttpClient.Builder builderOkHttpBuilder5 = HttpClientFactory.newBuilder();
                builderOkHttpBuilder5.cache(HttpClientFactory.createCache("okhttp-lastfm"));
                retrofitBuilder5.callFactory(new OkHttpClient(builderOkHttpBuilder5));
                retrofitBuilder5.addConverterFactory(HttpClientFactory.createConverterFactory());
                return (LastFmApi) retrofitBuilder5.build().create(LastFmApi.class);
            case 18:
                LicensesCompanion licensesCompanion = LicensesFragment.companion;
                // The licenses screen gets these two fixed entries. To add a library, add a
                // LicenseInfo to this array.
                return ListUtils2.listOf(new LicenseInfo[]{new LicenseInfo("Floating Action Button Speed Dial", "", "https://www.apache.org/licenses/LICENSE-2.0", "https://github.com/leinardi/FloatingActionButtonSpeedDial"), new LicenseInfo("FFmpeg", "Audio decoding for the Enhanced playback engine. Built from unmodified FFmpeg n6.0.1 sources with an LGPL-only configuration — no GPL, version-3 or non-free components.", "https://www.gnu.org/licenses/old-licenses/lgpl-2.1.html", "https://ffmpeg.org")});
            case 19:
                // Mode 19 matches a line that starts with one or more bracketed time tags, each
                // with two or three numeric parts separated by dot or colon. Group 1 holds all the
                // tags and group 2 the text after them. For example, "[00:12.50][01:03.00]Hello"
                // gives "[00:12.50][01:03.00]" and "Hello".
                return Pattern.compile("^((?:\\[\\d+[.:]\\d+(?:[.:]\\d+)?])+)(.*)");
            case 20:
                // Mode 20 pulls the numbers out of a single tag as groups 1 to 3. Group 3 is null
                // for a two-part tag, so "[01:02]" gives "01", "02" and null.
                return Pattern.compile("\\[(\\d+)[.:](\\d+)(?:[.:](\\d+))?]");
            case 21:
                // Mode 21 matches header tags whose key contains no digits, so "[ar:Name]" gives
                // "ar" and "Name". Requiring non-digits in the key keeps time tags such as
                // "[01:02]" from matching.
                return Pattern.compile("^\\[(\\D+):(.+)]");
            case 22:
                // Mode 22 matches an angle-bracket timestamp plus the text up to the next bracket,
                // applied repeatedly for word timing. For example, "<00:01.20>Hi " gives "00",
                // "01", "20" and "Hi ".
                return Pattern.compile("<(\\d+)[.:](\\d+)(?:[.:](\\d+))?>([^<>]*)");
            case 23:
                // Modes 23 and 24 match a leading "v<number>:" prefix (capturing the number) or a
                // "tr:" prefix. Both ignore case and allow spaces around the colon.
                return Pattern.compile("(?i)^v(\\d+)\\s*:\\s*");
            case 24:
                return Pattern.compile("(?i)^tr\\s*:\\s*");
            case 25:
                // Mode 25 captures the trimmed content of a bg tag anywhere in a line, so "[bg:
                // text ]" gives "text". Mode 26 only tests whether the whole line is such a tag.
                return Pattern.compile("(?i)\\[bg:\\s*(.*?)\\s*]");
            case 26:
                return Pattern.compile("(?i)^\\[bg:.*]$");
            case 27:
                Retrofit.Builder retrofitBuilder6 = new Retrofit.Builder();
                // Mode 27's client has no cache or interceptors. Calling the converter before the
                // call factory here has no effect on the built service.
                retrofitBuilder6.baseUrl("http://lyrics.kugou.com/");
                retrofitBuilder6.addConverterFactory(HttpClientFactory.createConverterFactory());
                OkHttpClient.Builder builderOkHttpBuilder6 = HttpClientFactory.newPlainBuilder();
                retrofitBuilder6.callFactory(new OkHttpClient(builderOkHttpBuilder6));
                return (KugouLyricsApi) retrofitBuilder6.build().create(KugouLyricsApi.class);
            case 28:
                int i8 = PlayerCardFragment.SEED;
                // Mode 28 paints a 64×64 placeholder: a solid fill, then two radial spots drawn
                // over it. Each spot's centre and radius are fractions of 64, so the first spot is
                // centred at (20.48, 19.2) with a radius of 39.68.
                Bitmap bitmapCreateBitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmapCreateBitmap);
                // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the gradient edges.
                Paint paint = new Paint(1);
                canvas.drawColor(-14606047);
                // Two soft radial spots (center x, center y, radius as fractions of the size) over the background.
                KeyValuePair[] spots = new KeyValuePair[2];
                spots[0] = new KeyValuePair(new KeyedItem(Float.valueOf(0.32f), Float.valueOf(0.3f), Float.valueOf(0.62f)), Integer.valueOf(-12961222));
                spots[1] = new KeyValuePair(new KeyedItem(Float.valueOf(0.74f), Float.valueOf(0.72f), Float.valueOf(0.55f)), Integer.valueOf(-15987700));
                for (KeyValuePair spot : (List<KeyValuePair>) ListUtils2.listOf(spots)) {
                    KeyedItem position = (KeyedItem) spot.first;
                    int iIntValue = ((Number) spot.second).intValue();
                    float fFloatValue = ((Number) position.key).floatValue();
                    float fFloatValue2 = ((Number) position.build).floatValue();
                    float fFloatValue3 = ((Number) position.score).floatValue();
                    Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                    // Each gradient fades from the spot colour to the same RGB with alpha cleared
                    // (the 16777215 mask keeps only the RGB bits). CLAMP holds that transparent
                    // edge beyond the radius, so drawing over the full square leaves the rest of
                    // the background unchanged.
                    paint.setShader(new RadialGradient(64.0f * fFloatValue, 64.0f * fFloatValue2, 64.0f * fFloatValue3, iIntValue, iIntValue & 16777215, tileMode));
                    canvas.drawRect(0.0f, 0.0f, 64.0f, 64.0f, paint);
                }
                return bitmapCreateBitmap;
            default:
                // Any mode above 28 lands here. It builds the client with its own cache and the
                // user-agent interceptor, the same way as mode 10.
                Retrofit.Builder retrofitBuilder7 = new Retrofit.Builder();
                retrofitBuilder7.baseUrl("https://musicbrainz.org/");
                OkHttpClient.Builder builderOkHttpBuilder7 = HttpClientFactory.newBuilder();
                builderOkHttpBuilder7.cache(HttpClientFactory.createCache("okhttp-musicbrainz"));
                builderOkHttpBuilder7.interceptors().add(UserAgentInterceptor.INSTANCE);
                retrofitBuilder7.callFactory(new OkHttpClient(builderOkHttpBuilder7));
                retrofitBuilder7.addConverterFactory(HttpClientFactory.createConverterFactory());
                return (MusicBrainzApi) retrofitBuilder7.build().create(MusicBrainzApi.class);
        }
    }
}
