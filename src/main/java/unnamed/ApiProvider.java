/*
 * Builds one of several shared objects, picked by the index fixed at construction, each time
 * invoke runs. These are Retrofit services for a lyrics API and a SPARQL endpoint, a map from
 * playlist format keys to parsers, a Moshi adapter for string lists, compiled patterns, a
 * 192-pixel gradient bitmap, a stored title color and a user-agent string. ApiHolder wraps index 0
 * in a SynchronizedLazy.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import com.pelvefen.music.widget.dynamic.TrackTitleView;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ApiProvider implements Action
{
    /**
     * Selects the branch of invoke; any value outside 0 to 10 falls to the default branch, the
     * SPARQL service.
     */
    public final int index;

    public ApiProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                Retrofit.Builder builder = new Retrofit.Builder();
                // Retrofit resolves LyricsApi paths against this base, which is why it must keep
                // its trailing slash.
                builder.baseUrl("http://music.163.com/api/");
                Moshi mapper = JsonFactory.create();
                // The default converter's mapper (it reads the Kotlin responses), in a converter that reads lenient JSON.
                builder.addConverterFactory(MoshiConverterFactory.create(mapper).asLenient());
                // Client settings come straight from the shared factory, with no cache or
                // interceptor added, unlike the default branch.
                OkHttpClient.Builder clientBuilder = HttpClientFactory.newBuilder();
                builder.callFactory(new OkHttpClient(clientBuilder));
                return builder.build().create(LyricsApi.class);
            }
            case 1: {
                // One parser built with index 0 serves both the M3U and M3U8 keys, while WPL gets
                // its own parser built with index 1.
                PlaylistParser parser = new PlaylistParser(0);
                return MapCapacityKt.mapOf(
                        new KeyValuePair[] {
                                new KeyValuePair(PlaylistFormat.M3U.value(), parser),
                                new KeyValuePair(PlaylistFormat.M3U8.value(), parser),
                                new KeyValuePair(PlaylistFormat.WPL.value(), new PlaylistParser(1))
                        }
                );
            }
            case 2: {
                Moshi mapper = JsonFactory.create();
                // The parameterized type List<String> makes Moshi return an adapter for a JSON
                // array of strings, and the empty annotation set asks for the unqualified adapter.
                Type type = Types.newParameterizedType(List.class, String.class);
                return mapper.adapter(type, Collections.emptySet(), null);
            }
            case 3:
                // Group 1 captures the single-quoted text handed to JSON.parse inside
                // document.write; for example, document.write(JSON.parse('[1]')) yields [1]. The
                // greedy .+ runs to the last "'))" on the line.
                return Pattern.compile("document\\.write\\(JSON\\.parse\\('(.+)'\\)\\)");
            case 4:
                // Matches runs of combining diacritical marks or single punctuation characters;
                // cases 5 and 6 hold each half alone, and case 7 matches whitespace runs.
                return new RegexHolder("\\p{InCombiningDiacriticalMarks}+|\\p{Punct}");
            case 5:
                return new RegexHolder("\\p{InCombiningDiacriticalMarks}+");
            case 6:
                return new RegexHolder("\\p{Punct}");
            case 7:
                return new RegexHolder("\\s+");
            case 8:
                Bitmap bitmap = Bitmap.createBitmap(192, 192, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);

                Paint background = new Paint();
                background.setColor(Color.BLACK);
                // Paints black under the gradient, where it shows through any translucent palette
                // color.
                canvas.drawPaint(background);

                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                float center = 192 / 2f;

                // The radius is 192 × 0.7 = 134.4 px from the centre (96, 96). The stops put the
                // four palette colors at 0, 53.8, 94.1 and 134.4 px. The corners lie about 135.8
                // px away, so CLAMP fills them with the fourth color.
                paint.setShader(new RadialGradient(
                        center, center,
                        192 * 0.7f,
                        new int[] {
                                ((Number) GradientPalette.colors.get(0)).intValue(),
                                ((Number) GradientPalette.colors.get(1)).intValue(),
                                ((Number) GradientPalette.colors.get(2)).intValue(),
                                ((Number) GradientPalette.colors.get(3)).intValue()
                        },
                        new float[]{0f, 0.4f, 0.7f, 1f},
                        Shader.TileMode.CLAMP
                ));

                canvas.drawRect(0, 0, 192, 192, paint);
                return bitmap;
            case 9: {
                // touches TrackTitleView so its statics are initialised first
                int ignored = TrackTitleView.titleColor;
                // Returns the stored title color; checkNotNull throws if it is still null.
                Integer color = TitleColorHolder.value;
                Intrinsics.checkNotNull(color);
                return color;
            }
            case 10:
                String version = StringUtils.substringBefore("5.1.8", ' ', "5.1.8");
                // A blank version falls back to "1.0" in the "Music/" string.
                return StringConcat.concat("Music/", StringUtils.isBlank(version) ? "1.0" : version, " ( support@app.example )");
            default: {
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl("https://query.wikidata.org/");
                OkHttpClient.Builder clientBuilder = HttpClientFactory.newBuilder();
                // Adds a cache named okhttp-wikidata and appends the logging interceptor, so it
                // runs after any interceptor the factory already set.
                clientBuilder.cache(HttpClientFactory.createCache("okhttp-wikidata"));
                clientBuilder.interceptors().add(LoggingInterceptor.INSTANCE);
                builder.callFactory(new OkHttpClient(clientBuilder));
                builder.addConverterFactory(HttpClientFactory.createConverterFactory());
                return builder.build().create(SparqlApi.class);
            }
        }
    }
}
