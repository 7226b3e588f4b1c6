/*
 * Song actions chosen by actionType. Each branch posts a loading state to the shared tempFirst
 * holder, then queues a SwitchTask on AppExecutors to do the work. Search callbacks post cleared
 * or event states back to the same holder. deleteSongs removes songs from the media store in one
 * bulk query, rescans each file on older releases or on failure, and then notifies media
 * observers.
 */
package unnamed;

import android.media.MediaScannerConnection;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.pelvefen.music.models.Song;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class SongAction extends ActionBase2 implements ItemListener {

   public final int actionType;
   public final Object argument;

   public SongAction(int actionType, Object argument) {
      super(2);
      this.actionType = actionType;
      this.argument = argument;
   }

   /**
    * Returns the row count from the bulk delete, or 0 when it threw.
    */
   public static int deleteSongs(Context context, List songs) {
      int index = 0;
      int deleted = 0;
      boolean bulkDeleteFailed = true;

      try {
         // Each id is followed by a comma. The id of the element ListUtils.last returns then
         // closes the list, so ids 5 and 9 give "_id IN (5,9," plus that id and ")".
         StringBuilder selection = new StringBuilder();
         selection.append("_id IN (");
         int size = songs.size();
         for (int i = 0; i < size; i++) {
            selection.append(((Song) songs.get(i)).getId());
            selection.append(",");
         }

         selection.append(((Song) ListUtils.last(songs)).getId()).append(")");
         // Any exception while building or running the delete is swallowed. deleted then stays 0
         // and bulkDeleteFailed stays true.
         deleted = context.getContentResolver().delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, selection.toString(), null);
         // This is reached only when the delete returned, so the rescan below is skipped on newer
         // releases.
         bulkDeleteFailed = false;
      } catch (Exception e) {
      }

      // Handle each song on its own on older releases or when the bulk delete failed
      if (Build.VERSION.SDK_INT <= 29 || bulkDeleteFailed) {
         // Each path is scanned separately, and a failing scan does not stop the others.
         for (Object item : songs) {
            int nextIndex = index + 1;
            // index only goes negative if it overflows past Integer.MAX_VALUE, which makes the
            // loop throw.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }
            Song song = (Song) item;
            try {
               MediaScannerConnection.scanFile(context, new String[]{song.getPath()}, null, null);
            } catch (Exception e) {
            }
            index = nextIndex;
         }
      }

      context.getContentResolver().notifyChange(Uri.parse("content://media"), null);
      return deleted;
   }

   @Override
   public final void execute() {
      // Forwards with Unit.INSTANCE as the parameter.
      execute(Unit.INSTANCE);
   }

   @Override
   public final void execute(Object param) {
      // Each branch sets its loading state before the task is queued, so observers see loading
      // before any result.
      switch (this.actionType) {
         case 0: {
            SongInput input = (SongInput) param;
            ((Action2) tempFirst).setValue(LoadingState2.INSTANCE);
            AppExecutors.INSTANCE.execute(new SwitchTask(this, 9, input));
            break;
         }
         case 1: {
            String query = (String) (Object) Unit.INSTANCE;
            ((Action2) tempFirst).setValue(new SuccessState(SearchLoading.INSTANCE));
            AppExecutors.INSTANCE.execute(new SwitchTask(query, 25, this));
            break;
         }
         default: {
            Song song = (Song) param;
            ((Action2) tempFirst).setValue(LoadingState2.INSTANCE);
            AppExecutors.INSTANCE.execute(new SwitchTask(song, 17, this));
         }
      }

   }

   @Override
   public void onReset() {
      ((Action2) tempFirst).postValue(new SuccessState(SearchCleared.INSTANCE));
   }

   @Override
   public void onEvent(String query, int start, int count) {
      ((Action2) tempFirst).postValue(new SuccessState(new SearchEvent(query, start, count)));
   }
}
