/*
 * Starts an album wiki load: execute posts a loading state to the Action2 held in tempFirst, then
 * submits an ExecutorTask of kind 2, carrying the AlbumInfo, to AppExecutors. Posting first queues
 * the loading state before the work is handed off.
 */
package unnamed;

import com.pelvefen.music.models.AlbumInfo;
import kotlin.Unit;
import retrofit2.Call;

public final class AlbumWikiTask extends ActionBase2 {
    public Call callback;
    public final String licenseNotice = "User-contributed text is available under the Creative Commons By-SA License; additional terms may apply.";
    public final String linkPrefix = "<a href=\"https://www.last.fm/music/";

    public AlbumWikiTask() {
        super(2);
    }

    @Override // unnamed.ActionBase2
    public final void execute() {
        execute(Unit.INSTANCE);
    }

    @Override // unnamed.ActionBase2
    public final void execute(Object param) {
        AlbumInfo info = (AlbumInfo) param;
        ((Action2) this.tempFirst).postValue(LoadingState2.INSTANCE);
        AppExecutors.INSTANCE.execute(new ExecutorTask(this, 2, info));
    }
}
