package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.pelvefen.music.R;
import com.pelvefen.music.fragments.player.PlayerSheet;
import com.pelvefen.music.fragments.player.QueueSheet;
import com.pelvefen.music.widget.FadingEdgeRecyclerView;
import com.pelvefen.music.widget.PlayButtonParent;

/**
 * Holds the views of the main activity: the drawer at its root, the app bar and its action
 * button, the player sheet, the queue sheet (with its own binding), the play button and the
 * drawer's navigation view. The insets, drawer and mini player code know it as the activity's
 * sheet holder.
 */
public final class MainBinding implements ViewBinding {
    public final DrawerLayout root;
    /** The root and the player sheet under the names the drawer and insets code use. */
    public final DrawerLayout drawerLayout;
    public final PlayerSheet bottomSheet;
    public final AppBarLayout appBar;
    public final View actionView;
    public final PlayerSheet playerSheet;
    public final QueueSheetBindingBase queueSheet;
    /** The play button (a PlayButtonParent holding its floating action button), under both names. */
    public final View playButton;
    public final PlayButtonParent playButtonParent;
    public final NavigationView navigationView;
    public final View menuButton;
    /** The mini player, at the top of the player sheet. */
    public final View miniPlayer;
    /** The queue sheet's top bar (drag handle and title). */
    public final View queueBar;
    /** The mini player's artwork and controls, and the scrim over the player sheet. */
    public final ShapeableImageView artwork;
    public final View miniControls;
    public final View fadeView;
    /** The drawer's contents (drawer_content), inflated on the drawer's first slide. */
    public final RetrofitBuilder drawerStub;

    public MainBinding(View view) {
        this.root = (DrawerLayout) view;
        this.appBar = view.findViewById(R.id.app_bar);
        this.actionView = view.findViewById(R.id.action_view);
        this.playerSheet = view.findViewById(R.id.player_sheet);
        this.drawerLayout = this.root;
        this.bottomSheet = this.playerSheet;
        this.playButtonParent = view.findViewById(R.id.play_button);
        this.playButton = this.playButtonParent;
        this.navigationView = view.findViewById(R.id.navigation_view);
        this.menuButton = view.findViewById(R.id.menu_button);
        this.miniPlayer = view.findViewById(R.id.mini_player);
        this.queueBar = view.findViewById(R.id.queue_bar);
        this.artwork = view.findViewById(R.id.mini_artwork);
        this.miniControls = view.findViewById(R.id.mini_controls);
        this.fadeView = view.findViewById(R.id.fade_view);
        this.drawerStub = new RetrofitBuilder((ViewStub) view.findViewById(R.id.drawer_stub));
        QueueSheet queue = view.findViewById(R.id.queue_sheet);
        this.queueSheet = new QueueSheetBindingImpl(null, queue, queue.findViewById(R.id.btn_goto_current),
                (FadingEdgeRecyclerView) queue.findViewById(R.id.list), queue);
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        return new MainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
