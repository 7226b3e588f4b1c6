package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.pelvefen.music.R;
import com.squareup.moshi.JsonAdapter;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The changelog dialog's view model: reads res/raw/changelog.json once, off the main thread, with
 * the List&lt;ChangelogEntry&gt; adapter of SingletonProvider kind 9, and offers the entries in events
 * (empty until read, and empty if the file can't be read).
 */
public final class ChangelogViewModel extends AndroidViewModel {
    public final MutableStateFlow events = StateFlowKt.MutableStateFlow(Collections.emptyList());

    public ChangelogViewModel(Application application) {
        super(application);
        new Thread(() -> {
            try (InputStream in = application.getResources().openRawResource(R.raw.changelog)) {
                String json = okio.Okio.buffer(okio.Okio.source(in)).readUtf8();
                JsonAdapter adapter = (JsonAdapter) new SingletonProvider(9).invoke();
                List entries = (List) adapter.fromJson(json);
                if (entries != null) {
                    events.setValue(entries);
                }
            } catch (Exception e) {
                android.util.Log.w("Changelog", "changelog not read", e);
            }
        }, "changelog").start();
    }
}
