/*
 * Observer callback for a MiniPlayerFragment, where caseIndex picks how the received value is
 * applied. Case 0 takes a Boolean that shows or hides two views while the pager's adapter is
 * detached and reattached. Case 1 swaps the play/pause icon, case 2 reacts to a Song change, and
 * any other case replaces the queue adapter's songs with a List. Cases 0, 2 and the default end by
 * refreshing the mini player from PlaybackQueueControls.isPlaying().
 */
package unnamed;

import com.pelvefen.music.R;
import com.pelvefen.music.fragments.player.miniplayer.MiniPlayerFragment;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.widget.viewpager2.ViewPager2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MiniPlayerObserver implements Function1 {
    /**
     * Fixed per instance, so each observer handles one kind of value.
     */
    public final int caseIndex;
    public final MiniPlayerFragment fragment;

    public MiniPlayerObserver(MiniPlayerFragment miniPlayerFragment, int i) {
        this.caseIndex = i;
        this.fragment = miniPlayerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        MiniPlayerFragment miniPlayerFragment = this.fragment;
        switch (i) {
            case 0:
                // A null Boolean fails at booleanValue with a NullPointerException.
                Boolean bool = (Boolean) obj;
                BindingBase2 miniPlayerBinding = miniPlayerFragment.binding;
                Intrinsics.checkNotNull(miniPlayerBinding);
                ((MiniPlayerPagerBinding) miniPlayerBinding).pager.setAdapter(null);
                BindingBase2 miniPlayerBinding2 = miniPlayerFragment.binding;
                Intrinsics.checkNotNull(miniPlayerBinding2);
                ((MiniPlayerPagerBinding) miniPlayerBinding2).primaryView.setVisibility(bool.booleanValue() ? 0 : 8);
                BindingBase2 miniPlayerBinding3 = miniPlayerFragment.binding;
                Intrinsics.checkNotNull(miniPlayerBinding3);
                ((MiniPlayerPagerBinding) miniPlayerBinding3).secondaryView.setVisibility(bool.booleanValue() ? 0 : 8);
                BindingBase2 miniPlayerBinding4 = miniPlayerFragment.binding;
                Intrinsics.checkNotNull(miniPlayerBinding4);
                ViewPager2 viewPager2 = ((MiniPlayerPagerBinding) miniPlayerBinding4).pager;
                // queueAdapter must be initialised before this value arrives; otherwise the access
                // throws.
                QueueAdapter3 queueAdapter = miniPlayerFragment.queueAdapter;
                if (queueAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                viewPager2.setAdapter(queueAdapter);
                TimerViewModel store = PlaybackQueueControls.store;
                MiniPlayerFragment.updateMiniPlayer(miniPlayerFragment, PlaybackQueueControls.isPlaying());
                return unit;
            case 1:
                // Auto-unboxing makes a null value throw NullPointerException here.
                boolean booleanValue = (Boolean) obj;
                BindingBase2 miniPlayerBinding5 = miniPlayerFragment.binding;
                Intrinsics.checkNotNull(miniPlayerBinding5);
                ((MiniPlayerPagerBinding) miniPlayerBinding5).playPauseButton.setImageDrawable(miniPlayerFragment.requireContext().getDrawable(booleanValue ? R.drawable.t5 : R.drawable.td));
                return unit;
            case 2:
                // The song itself is not read; its arrival only triggers a refresh.
                Song song = (Song) obj;
                TimerViewModel store2 = PlaybackQueueControls.store;
                MiniPlayerFragment.updateMiniPlayer(miniPlayerFragment, PlaybackQueueControls.isPlaying());
                return unit;
            default:
                List list = (List) obj;
                QueueAdapter3 queueAdapter2 = miniPlayerFragment.queueAdapter;
                if (queueAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // songs is final, so the existing ArrayList is cleared and refilled in place
                // rather than replaced.
                ArrayList arrayList = queueAdapter2.songs;
                arrayList.clear();
                arrayList.addAll((Collection) list);
                // notifyDataSetChanged rebinds every row, since no per-item diff is computed.
                queueAdapter2.notifyDataSetChanged();
                TimerViewModel store3 = PlaybackQueueControls.store;
                MiniPlayerFragment.updateMiniPlayer(miniPlayerFragment, PlaybackQueueControls.isPlaying());
                return unit;
        }
    }
}
