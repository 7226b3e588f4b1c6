/*
 * Reacts to player updates for a now-playing fragment, with type choosing the reaction. Types 0
 * and 1 take a Boolean whose value is unused and, outside landscape, ask the art pager's parent to
 * lay out again. Type 2 takes a Song, also unused, and moves the album-art pager to the queue's
 * current position. Any other type takes the new queue list, copies it into both pagers' adapters
 * and jumps to the current position.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.models.Song;
import com.pelvefen.music.widget.player.PlayerArtLayout;
import com.pelvefen.music.widget.viewpager2.ViewPager2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class PlayerCallback implements Function1 {

    public final int type;
    public final NowPlayingBaseFragment fragment;

    public PlayerCallback(NowPlayingBaseFragment fullPlayerFragment,
                          int i) {
        type = i;
        fragment = fullPlayerFragment;

    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.type) {
            case 0:
                ((Boolean) obj).booleanValue();
                NowPlayingBaseFragment fullPlayerFragment = fragment;
                // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; in landscape, no relayout
                // is requested.
                if (fullPlayerFragment.requireContext().getResources().getConfiguration().orientation != 2) {
                    View playerArtLayout = fullPlayerFragment.getPagerParent();
                    if (playerArtLayout != null) {
                        playerArtLayout.requestLayout();
                        break;
                    }
                }
                break;

            case 1:
                ((Boolean) obj).booleanValue();
                NowPlayingBaseFragment fullPlayerFragment2 = fragment;
                if (fullPlayerFragment2.requireContext().getResources().getConfiguration().orientation != 2) {
                    View playerArtLayout2 = fullPlayerFragment2.getPagerParent();
                    if (playerArtLayout2 != null) {
                        playerArtLayout2.requestLayout();
                        break;
                    }
                }
                break;

            case 2:
                Song song = (Song) obj;
                TimerViewModel store = PlaybackQueueControls.store;
                int currentPosition = PlaybackQueueControls.getCurrentPosition();
                RecyclerView.Adapter adapter = fragment.getAlbumArtViewpager().getAdapter();
                // Without an adapter the item count is 0, so the range check below rejects every
                // position.
                int itemCount = adapter != null ? adapter.getItemCount() : 0;
                // The pager moves only for a valid position that differs from the current one, and
                // it scrolls smoothly only to a neighbouring page. For example, from page 4 a
                // target of 5 scrolls smoothly, while a target of 9 jumps directly.
                if (currentPosition >= 0 && currentPosition < itemCount && fragment.getAlbumArtViewpager().currentItem != currentPosition) {

                    fragment.getAlbumArtViewpager().setCurrentItem(currentPosition, Math.abs(fragment.getAlbumArtViewpager().currentItem - currentPosition) <= 1);
                }
                break;
            default:
                List list = (List) obj;
                NowPlayingBaseFragment fullPlayerFragment4 = fragment;
                ViewPager2 viewPager2 = fullPlayerFragment4.getBackgroundViewPager();
                // The background pager is updated only if its adapter is a QueueAdapter2; a
                // missing pager, a missing adapter or another adapter class leaves it untouched.
                QueueAdapter2 queueAdapter2 = null;
                RecyclerView.Adapter adapter2 = viewPager2 != null ? viewPager2.getAdapter() : null;
                if (adapter2 instanceof QueueAdapter2) {
                    queueAdapter2 = (QueueAdapter2) adapter2;
                }
                boolean z = false;
                if (queueAdapter2 != null) {
                    ArrayList arrayList = queueAdapter2.queue;
                    // The adapter's list is refilled in place rather than replaced, and then the
                    // whole data set is marked changed.
                    arrayList.clear();
                    arrayList.addAll((Collection) list);
                    queueAdapter2.notifyDataSetChanged();
                }
                // This cast is unchecked, so a non-null adapter of another class throws
                // ClassCastException.
                QueueAdapter queueAdapter = (QueueAdapter) fullPlayerFragment4.getAlbumArtViewpager().getAdapter();
                if (queueAdapter != null) {
                    ArrayList arrayList2 = queueAdapter.songs;
                    arrayList2.clear();
                    arrayList2.addAll((Collection) list);
                    queueAdapter.notifyDataSetChanged();
                }
                TimerViewModel store2 = PlaybackQueueControls.store;
                int currentPosition3 = PlaybackQueueControls.getCurrentPosition();
                // The jump is skipped for an out-of-range position; for example, position 5 with a
                // 5-song list fails the check. A valid jump happens without smooth scrolling.
                if (currentPosition3 >= 0 && currentPosition3 < list.size()) {
                    z = true;
                }
                if (z) {
                    fullPlayerFragment4.getAlbumArtViewpager().setCurrentItem(currentPosition3, false);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
