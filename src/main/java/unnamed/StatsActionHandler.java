/*
 * Handles listening-stats callbacks according to a classId. Case 0 turns a selected index into a
 * StatsWindow and stores it in the fragment view model's windowState. Every other id opens the
 * given album through the hosting MainActivity. Every path returns Unit.
 */
package unnamed;

import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.fragments.stats.ListeningStatsFragment;
import com.pelvefen.music.fragments.stats.ListeningStatsViewModel;
import com.pelvefen.music.models.Album;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StatsActionHandler implements Function1 {
   public final int classId;
   public final ListeningStatsFragment fragment;

   public StatsActionHandler(ListeningStatsFragment listeningStatsFragment, int i) {
      this.classId = i;
      this.fragment = listeningStatsFragment;
   }

   @Override
   public final Object invoke(Object obj) {
      switch(this.classId) {
         case 0: {
            int index = (Integer)obj;
            // The view model is fetched from the fragment on each call, not cached in this
            // handler.
            ListeningStatsViewModel viewModel = (ListeningStatsViewModel)this.fragment.viewModel.getValue();
            // The index selects from StatsWindow.getEntries() in order; for example, 1 picks the
            // second window. An index outside the list makes get throw.
            StatsWindow window = (StatsWindow)StatsWindow.getEntries().get(index);
            viewModel.windowState.setValue(window);
            break;
         }
         case 1: {
            Album album = (Album)obj;
            ((MainActivity)this.fragment.requireActivity()).openAlbum(album);
            break;
         }
         // Behaves exactly like case 1. requireActivity throws if the fragment is not attached,
         // and the cast requires the host to be a MainActivity.
         default: {
            Album album = (Album)obj;
            ((MainActivity)this.fragment.requireActivity()).openAlbum(album);
         }
      }

      Unit unit = Unit.INSTANCE;
      return unit;
   }
}
