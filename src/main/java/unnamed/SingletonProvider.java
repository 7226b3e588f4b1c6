/*
 * Builds or returns one value per kind on each invoke(). The values include main-looper handlers,
 * preferences, HTTP and Retrofit clients, an image transformation, reflectively found SQLite
 * methods, a generic type and a resolved result, audio attributes, tab fragments, a thread pool, a
 * regex and a widget list. invoke() itself stores nothing, so every kind that constructs an object
 * returns a new one on each call. Some kinds read values held by other static holders instead of
 * building their own.
 */
package unnamed;

import com.bumptech.glide.load.MultiTransformation;
import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.graphics.Matrix;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import com.pelvefen.music.App;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.appwidgets.WidgetCardColored;
import com.pelvefen.music.appwidgets.WidgetMD3;
import com.pelvefen.music.appwidgets.WidgetMD4;
import com.pelvefen.music.appwidgets.WidgetMD5;
import com.pelvefen.music.appwidgets.WidgetMd2;
import com.pelvefen.music.appwidgets.WidgetText;
import com.pelvefen.music.appwidgets.WidgetTextWithImage;
import com.pelvefen.music.dialogs.bottomsheet.changelog.ChangelogEntry;
import com.pelvefen.music.service.MusicService;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import kotlin.Unit;

public final class SingletonProvider implements Action {

    /**
     * Any value without its own case, including negatives and numbers above 28, falls to the
     * default branch.
     */
    public final int kind;

    public SingletonProvider(int kind) {
        this.kind = kind;
    }

    /**
     * The argument is ignored and kind is fixed at 10, which yields Unit.
     */
    public SingletonProvider(Object ignore) {
        this.kind = 10;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                Looper mainLooper = Looper.getMainLooper();
                return new Handler(mainLooper);
            case 1:
                Context instance = App.instance;
                Intrinsics.checkNotNull(instance);
                // checkNotNull fails at once if App.instance has not been set yet.
                return instance.getApplicationContext().getSharedPreferences("custom_artist_image", Context.MODE_PRIVATE);
            case 2:
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                retrofitBuilder.baseUrl("https://github.com/");
                // Calls go through the OkHttpClient held by SortOrders.SPEC_THREE. A null client
                // stops the build with the message given.
                OkHttpClient eager = (OkHttpClient) SortOrders.SPEC_THREE.getValue();
                Objects.requireNonNull(eager, "factory == null");
                retrofitBuilder.callFactory(eager);
                Object service = retrofitBuilder.build().create(AutoEqCatalogApi.class);
                Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                return (AutoEqCatalogApi) service;
            case 3:
                OkHttpClient.Builder okHttpClientBuilder = HttpClientFactory.newBuilder();
                // The client gets a disk cache from HttpClientFactory under the name
                // okhttp-autoeq, on top of the factory builder's settings.
                okHttpClientBuilder.cache(HttpClientFactory.createCache("okhttp-autoeq"));
                return new OkHttpClient(okHttpClientBuilder);
            case 4:
                // MultiTransformation applies its transformations in the order given: the blur
                // first, then ExternalLinkTarget.
                return new MultiTransformation(new BlurTransform(30, 1), new ExternalLinkTarget());
            case 5:
                CategorySelector categorySelector = new CategorySelector(4);
                return new CategoryResolver(categorySelector);
            case 6:
                try {
                    // getThreadSession is a non-public SQLiteDatabase method, so it is looked up
                    // reflectively and made accessible. Any failure yields null instead of an
                    // exception.
                    Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    method.setAccessible(true);
                    return method;
                } catch (Throwable ignored) {
                }
                return null;
            case 7:
                try {
                    // Takes the getThreadSession Method from ThreadSessionHolder and searches its
                    // return type for beginTransaction(int, SQLiteTransactionListener, int,
                    // CancellationSignal). The result is null when the holder is empty or the
                    // signature is absent, and also when anything throws.
                    Method getThreadSession = (Method) ((ValueProvider3) ThreadSessionHolder.current).getValue();
                    if (getThreadSession != null) {
                        Class<?> cls = getThreadSession.getReturnType();
                        if (cls != null) {
                            return cls.getDeclaredMethod("beginTransaction", int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                        }
                    }
                    return null;
                } catch (Throwable ignored) {
                }
                return null;
            case 8:
                // Builds a Type for List<ChangelogEntry>, which a plain Class object cannot
                // express because generic arguments are erased.
                return DimensionUtils.parameterizedType(List.class, ChangelogEntry.class);
            case 9:
                CategoryResolver resolver = ResolverProvider.provideResolver();
                // Asks the shared resolver for the type held in TypeHolder, together with
                // AnnotationHolder's annotations; the third argument is passed as null.
                return resolver.resolve(
                        (Type) TypeHolder.type.getValue(),
                        AnnotationHolder.annotations,
                        null
                );
            case 10:
                return Unit.INSTANCE;
            case 11:
                return new Matrix();
            case 12:
                // Describes music playback: media usage, music content type, and STREAM_MUSIC as
                // the legacy stream type.
                return new AudioAttributes.Builder()
                        .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build();
            case 13:
                int index = MainActivity.tabIndex;
                TimerViewModel timer = PlaybackQueueControls.store;
                // True when the playback queue holds no songs.
                return PlaybackQueueControls.getQueueSongs().isEmpty();
            case 14:
                int index2 = MainActivity.tabIndex;
                // Each tab case returns a new fragment instance, so two calls never give the same
                // object.
                return new HomeFragment();
            case 15:
                int index3 = MainActivity.tabIndex;
                return new AlbumsFragment();
            case 16:
                int index4 = MainActivity.tabIndex;
                return new ParcelableDialogInjector();
            case 17:
                int index5 = MainActivity.tabIndex;
                return new ArtistsFragment();
            case 18:
                int index6 = MainActivity.tabIndex;
                return new GenresFragment();
            case 19:
                int index7 = MainActivity.tabIndex;
                return new PlaylistsFragment();
            case 20:
                int index8 = MainActivity.tabIndex;
                return new SongListFragment();
            case 21:
                int index9 = MainActivity.tabIndex;
                return new QueueFragment();
            case 22:
                int serviceId = MusicService.serviceId;
                Looper looper = Looper.getMainLooper();
                return new Handler(looper);
            case 23:
                return MoshiConverterFactory.create();
            case 24:
                // Same header as Providers.CACHE_CONTROL: an answer may be kept a day.
                CacheControl.Builder expiryBuilder = new CacheControl.Builder();
                TimeUnit timeUnit = TimeUnit.DAYS;
                expiryBuilder.maxAge(1, timeUnit);
                // toString gives the header value, here max-age=86400, because one day is 86,400
                // seconds.
                return expiryBuilder.build().toString();
            case 25:
                // The count is read anew on each call, and the runtime may report a different
                // number over time.
                return Runtime.getRuntime().availableProcessors();
            case 26:
                // Core and maximum size are both twice the ioPool value; for example, 4 gives 8
                // threads. Because the LinkedBlockingQueue is unbounded, extra tasks wait in the
                // queue instead of adding threads. The 5-minute keep-alive applies only to threads
                // beyond the core size, and there are none.
                int poolSize = ((Integer) ParallelMapper.ioPool.getValue()).intValue() * 2;
                int maxPoolSize = ((Integer) ParallelMapper.ioPool.getValue()).intValue() * 2;
                TimeUnit timeUnit2 = TimeUnit.MINUTES;
                LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>();
                return new ThreadPoolExecutor(
                        poolSize,
                        maxPoolSize,
                        5L,
                        timeUnit2,
                        linkedBlockingQueue
                );
            case 27:
                // The greedy .* before the group makes it capture the last run of four digits. For
                // "Live 1999, reissue 2011" group 1 is 2011, and for "12345" it is 2345. Text
                // without four consecutive digits does not match.
                return Pattern.compile(".*(\\d{4}).*");
            case 28:
                return Boolean.TRUE;
            default:
                // Registers the seven widget classes with the shared JobKey factory in this fixed
                // order, each under a string equal to its class name, and returns them as a list.
                JobKey[] widgets = new JobKey[7];
                JobKeyFactory factory = JobKey.updater;
                widgets[0] = factory.register(WidgetCardColored.class, "WidgetCardColored");
                widgets[1] = factory.register(WidgetText.class, "WidgetText");
                widgets[2] = factory.register(WidgetMd2.class, "WidgetMd2");
                widgets[3] = factory.register(WidgetMD3.class, "WidgetMD3");
                widgets[4] = factory.register(WidgetMD4.class, "WidgetMD4");
                widgets[5] = factory.register(WidgetMD5.class, "WidgetMD5");
                widgets[6] = factory.register(WidgetTextWithImage.class, "WidgetTextWithImage");
                return CollectionUtils.listOf(widgets);
        }
    }

}
