/*
 * One object here stands in for many callback interfaces at once. Which method a caller reaches
 * depends on the interface it holds, and kind, set once by a constructor, picks the branch inside
 * apply, get and invoke. The two PeriodContext constructors fix kinds 10 and 9, which invoke later
 * applies to a Cache it is handed. apply's upload branch opens, writes and reads one HTTP
 * connection per call. It turns connection and encoding failures into an UploadResponse carrying a
 * status code instead of throwing, while other errors escape unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.retries.Function;
import com.pelvefen.music.activities.main.MainActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * The library methods of CallbackAdapter2, moved out unchanged: datatransport's CCT upload (apply,
 * kind 8), media3's track-selection nodes, analytics cache updates (invoke, kinds 9 and 10) and
 * audio manager supplier (get, kind 1), Play Core's completeUpdate (perform), Material's snackbar
 * translation and Play services task listeners. They read those libraries' internals, so this
 * file stays pending; only the media3 copies LastItemRunnable and AudioFocusManager create it.
 * Each method casts target to the type its kind expects, so a kind paired with the wrong target
 * fails with a ClassCastException when called.
 */
public final class CallbackLibraryAdapter implements Reference2, AnimationListener, CancellationListener, FailureListener, Function, PairFunction, ProgressListener, Callback3, Action3 {
   /**
    * For kind 9 this holds the PlaybackError rather than a PeriodContext, so code reading it must
    * go by kind.
    */
   public final Object target;
   public final int kind;

   public CallbackLibraryAdapter(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * The long argument is dropped; only the context is kept, which invoke's kind 10 branch uses to
    * find the period's session.
    */
   public CallbackLibraryAdapter(PeriodContext context, long unusedValue) {
      this.kind = 10;
      this.target = context;
   }

   /**
    * Only the error is stored; the context argument is not kept, since kind 9 needs nothing but
    * the error.
    */
   public CallbackLibraryAdapter(PeriodContext context, PlaybackError error) {
      this.kind = 9;
      this.target = error;
   }

   @Override
   public Object apply(Object input) {
      try {
         switch (this.kind) {
            case 8: {
               UploadBackend backend = (UploadBackend)this.target;
               UploadRequest request = (UploadRequest)input;
               Logging.i("CctTransportBackend", "Making request to: %s", request.url);
               HttpURLConnection connection = (HttpURLConnection)request.url.openConnection();
               // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
               // backend.
               connection.setConnectTimeout(30000);
               connection.setReadTimeout(backend.readTimeout);
               connection.setDoOutput(true);
               // Redirects are not followed here, so a 301, 302 or 307 reaches the code below,
               // which returns its Location to the caller.
               connection.setInstanceFollowRedirects(false);
               connection.setRequestMethod("POST");
               connection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
               // This header matches the GZIPOutputStream the body is written through below; the
               // server needs it to read the compressed JSON.
               connection.setRequestProperty("Content-Encoding", "gzip");
               connection.setRequestProperty("Content-Type", "application/json");
               connection.setRequestProperty("Accept-Encoding", "gzip");
               String apiKey = request.apiKey;
               // The key header is sent only when the request carries a key.
               if (apiKey != null) {
                  connection.setRequestProperty("X-Goog-Api-Key", apiKey);
               }

               // Catch clauses also cover opening these streams, so a host that can't be reached
               // is caught below. Closing the gzip stream writes its trailer before the response
               // is read.
               try (OutputStream outputStream = connection.getOutputStream();
                    OutputStream stream = new GZIPOutputStream(outputStream)) {
                  RequestEncoder encoder = backend.dataEncoder;
                  LogBatch body = request.body;
                  BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                  EncoderConfig config = (EncoderConfig)encoder.config;
                  JsonEncoderContext encoderContext = new JsonEncoderContext(
                     writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues
                  );
                  encoderContext.add(body);
                  encoderContext.close();
                  // Flushing pushes the writer's buffered JSON into the gzip stream before the try
                  // block closes it; without it the body could be cut short.
                  encoderContext.jsonWriter.flush();
               } catch (ConnectException | UnknownHostException e) {
                  Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                  return new UploadResponse(500, null, 0L);
               } catch (EncodingFailedException | IOException e) {
                  Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                  return new UploadResponse(400, null, 0L);
               }

               // Reading the response code completes the request, and it can only happen after the
               // body stream is closed above.
               int responseCode = connection.getResponseCode();
               Logging.i("CctTransportBackend", "Status Code: %d", responseCode);
               Logging.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
               Logging.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
               // Only 301, 302 and 307 count as redirects here; any other status falls through to
               // the checks below.
               if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                  if (responseCode != 200) {
                     // A non-200, non-redirect status is returned with no wait and no response
                     // body parsed.
                     return new UploadResponse(responseCode, null, 0L);
                  }

                  // The body is decompressed only when the server labels it gzip; otherwise the
                  // raw stream is parsed.
                  try (InputStream inputStream = connection.getInputStream();
                       InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                          ? new GZIPInputStream(inputStream)
                          : inputStream) {
                     // The server's requested back-off is taken from the parsed body and passed to
                     // the caller in the response.
                     long nextRequestWaitMillis =
                        ServerResponse.parse(new BufferedReader(new InputStreamReader(stream))).nextRequestWaitMillis;
                     return new UploadResponse(responseCode, null, nextRequestWaitMillis);
                  }
               }

               // A redirect returns the Location as the new URL with a zero wait, leaving any
               // retry to the caller.
               String location = connection.getHeaderField("Location");
               return new UploadResponse(responseCode, new URL(location), 0L);
            }
            default:
               return this.target;
         }
      } catch (Throwable thrown) {
         // Checked exceptions from the network calls leave apply unchanged, since apply cannot
         // declare them.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void onSuccess(Object result) {
      ((ValueFunction)this.target).invoke(result);
   }

   /**
    * The result holds one TrackChoice per track of the group, in track order, each given that
    * track's entry from formatSupport. formatSupport therefore needs at least group.length
    * entries.
    */
   @Override
   public ReadOnlyList buildNodes(int rendererIndex, MediaTrackGroup group, int[] formatSupport) {
      TrackSelectionParams params = (TrackSelectionParams)this.target;
      ReadOnlyIterator sharedIterator = ListFactory.SHARED_ITERATOR;
      ArgumentChecks.checkNonNegative(4, "initialCapacity");
      Object[] elements = new Object[4];
      int size = 0;
      for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
         TrackChoice choice = new TrackChoice(rendererIndex, group, trackIndex, params, formatSupport[trackIndex]);
         // The array grows only when the next element would not fit in it; the list starts with
         // room for 4.
         int newCapacity = CapacityPolicy.expandedCapacity(elements.length, size + 1);
         if (newCapacity > elements.length) {
            elements = Arrays.copyOf(elements, newCapacity);
         }
         elements[size] = choice;
         size++;
      }
      // Only the first size slots form the list; spare capacity past them is ignored.
      return ListFactory.fromArray(size, elements);
   }

   /**
    * The exception is dropped; only the fact that the task failed is recorded.
    */
   @Override
   public void onFailure(Exception exception) {
      ((ResultHolder)this.target).done = true;
   }

   @Override
   public void perform() {
      UpdateManager manager = ((MainActivity)this.target).appUpdateManager;
      // Nothing happens when the activity has no update manager.
      if (manager != null) {
         UsageReportingClient client = (UsageReportingClient)manager.managerProvider.get();
         UpdateWrapper wrapper = client.callbacks;
         String packageName = client.context.getPackageName();
         UiHandler handler = wrapper.handler;
         // Without a handler the request can't be posted. Error -9 is then logged, only when
         // PlayCore logging at level 6 (Log.ERROR) is enabled, and a fresh task is failed with it.
         if (handler == null) {
            PlayLogger logger = UpdateWrapper.logger;
            Object[] args = new Object[]{-9};
            if (Log.isLoggable("PlayCore", 6)) {
               Log.e("PlayCore", PlayLogger.format(logger.prefix, "onError(%d)", args));
            }
            InstallError error = new InstallError(-9);
            new TaskSource().setException(error);
         } else {
            UpdateWrapper.logger.logInfo("completeUpdate(%s)", packageName);
            TaskCompletionSource2 source = new TaskCompletionSource2();
            UpdateRunnable completeTask = new UpdateRunnable(wrapper, source, source, packageName, 1);
            // The complete-update step (kind 1) is wrapped in a kind 2 runnable and posted to the
            // handler's thread; both share one completion source.
            UpdateRunnable postedTask = new UpdateRunnable(handler, source, source, completeTask, 2);
            handler.getHandler().post(postedTask);
         }
      }
   }

   public void updateTranslation() {
      Presenter presenter = (Presenter)this.target;
      SnackbarView snackbarView = presenter.snackbarView;
      // The translation is adjusted only in animation mode 0, and only when the presenter says it
      // should be.
      if (snackbarView.getAnimationMode() == 0) {
         if (presenter.shouldTranslate()) {
            snackbarView.setTranslationY(presenter.computeTranslation());
         }
      }
   }

   @Override
   public Object get() {
      // Kind 1 builds a value from the context. Kinds 13 to 16 and every other kind return target
      // cast to that kind's type, so a mismatched target fails here.
      switch (this.kind) {
         case 1:
            return ContextProvider.provide((Context)this.target);
         case 13:
            return (AnimationCallback2)this.target;
         case 14:
            return (ObserverHolder)this.target;
         case 15:
            return (ScopeHolder)this.target;
         case 16:
            return (StateHolder)this.target;
         default:
            return (EventMarker)this.target;
      }
   }

   @Override
   public void invoke(Object value) {
      switch (this.kind) {
         case 9: {
            ((Cache)value).lastError = (PlaybackError)this.target;
            break;
         }
         case 10: {
            PeriodContext context = (PeriodContext)this.target;
            Cache cache = (Cache)value;
            MediaPeriodKey periodId = context.mediaPeriodId;
            // Events with no media period are skipped, since there is no session to charge them
            // to.
            if (periodId != null) {
               SessionTracker tracker = cache.sessionTracker;
               MediaTimeline timeline = context.timeline;
               String sessionId;
               // The tracker is locked while the period's window is resolved and its session found
               // or created.
               synchronized (tracker) {
                  sessionId = tracker.getOrAddSession(timeline.getPeriodByUid(periodId.periodUid, tracker.period).windowIndex, periodId).sessionId;
               }
               Long previousBytes = (Long)cache.loadedBytes.get(sessionId);
               Long previousDuration = (Long)cache.loadDurations.get(sessionId);
               // These two puts only make sure the session has entries: a missing value becomes 0
               // and an existing one is kept. For example, 1200 stays 1200.
               cache.loadedBytes.put(sessionId, previousBytes == null ? 0L : previousBytes.longValue());
               cache.loadDurations.put(sessionId, (previousDuration != null ? previousDuration.longValue() : 0L) + 0);
            }
            break;
         }
         default:
            ((PlayerEventListener)value).configure((RendererConfig)this.target);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked and erased at runtime, so the original throwable is thrown as it is.
      // The declared return lets callers write throw sneakyThrow(...).
      throw (T)thrown;
   }
}
