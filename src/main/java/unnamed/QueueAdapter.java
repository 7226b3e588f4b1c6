/*
 * RecyclerView adapter that shows one cover image per queued song and loads each song's artwork
 * through the shared Glide request manager. The constructor builds a rounded ShapeAppearanceModel
 * and a padding from the now-playing theme once, and every created holder reuses them. Bound
 * holders are added to the inherited activeItems set. setCoversHidden changes the visibility of
 * those covers directly, without a rebind, and each new bind applies the same flag. Item ids are
 * each QueueSong's unique id, with stable ids turned on.
 */
package unnamed;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvefen.music.R;
import com.pelvefen.music.models.NowPlayingTheme;
import com.pelvefen.music.models.QueueSong;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.widget.player.SquareImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import androidx.viewbinding.ViewBinding;

public final class QueueAdapter extends ActiveSetTracker {
    public final RequestManager listener;
    public final NowPlayingTheme theme;
    public final Context context;
    /**
     * List of QueueSong entries, created empty at the end of the constructor. Its size is the item
     * count.
     */
    public final ArrayList songs;
    public final ShapeAppearanceModel shapeModel;
    /**
     * Padding in pixels around each cover: 0 for editorial themes, otherwise a dimension resource.
     */
    public final int coverPadding;
    /**
     * When true, covers are GONE. New binds and setCoversHidden both read this flag.
     */
    public boolean coversHidden;

    @Override
    public final int getItemCount() {
        return songs.size();
    }

    @Override
    public final long getItemId(int i) {
        // Ids come from the QueueSong, not the position, so one entry keeps its id when the queue
        // is reordered.
        return ((QueueSong) songs.get(i)).getUniqueId();
    }

    @Override
    public final void onBindViewHolder(ItemHolder2 androidItemHolder2, int i) {
        // Binding is done in the payload overload.
    }

    @Override
    public final void onBindViewHolder(ItemHolder2 androidItemHolder2, int i, List list) {
        QueueHolder holder = (QueueHolder) androidItemHolder2;
        ViewBinding viewBinding = holder.binding;
        // The holder is tracked before the bounds check, even when the position is past the end of
        // songs.
        activeItems.add(holder);
        ArrayList arrayList = songs;
        // A position past the list leaves the holder's image as it was.
        if (i < arrayList.size()) {
            QueueSong queueSong = (QueueSong) arrayList.get(i);
            SquareImageView image = ((PlayerCoverBinding) viewBinding).cover;

            // 0 is View.VISIBLE and 8 is View.GONE.
            int i1 = !coversHidden ? 0 : 8;

            image.setVisibility(i1);

            Song song = queueSong.getSong();

            // The request is signed with AppUtils.SHARED_LOCK, fixed at 1000x1000 and uses
            // CROP_OPTIONS as its transition.
            RequestBuilder builder = ((RequestBuilder) ((RequestBuilder) ArtistRequestHelper
                    .loadSongImage(listener, song, null).signature(AppUtils.SHARED_LOCK)).override(1000, 1000))
                    .transition(ArtistRequestHelper.CROP_OPTIONS);

            builder.into(image);
        }
    }

    @Override
    public final ItemHolder2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        QueueHolder viewHolder = new QueueHolder(PlayerCoverBinding.inflate(layoutInflater, viewGroup));

        PlayerCoverBinding binding = (PlayerCoverBinding) viewHolder.binding;
        // Shape, elevation and padding depend only on the theme and context, so they are set once
        // per holder here instead of on every bind.
        binding.cover.setShapeAppearanceModel(shapeModel);
        SquareImageView image = binding.cover;
        image.setElevation(context.getResources().getDimension(theme.getPlayerCoverElevationRes()));
        image.setPadding(coverPadding, coverPadding, coverPadding, coverPadding);
        return viewHolder;
    }

    @Override
    public final void onViewRecycled(ItemHolder2 androidItemHolder2) {
        QueueHolder holder = (QueueHolder) androidItemHolder2;
        super.onViewRecycled(holder);
        SquareImageView image = ((PlayerCoverBinding) holder.binding).cover;
        // Clearing the image's request cancels any load still in flight, so a recycled holder
        // can't receive an earlier song's cover.
        listener.clear(image);
    }

    public QueueAdapter(RequestManager listener, Context ctx, NowPlayingTheme theme) {
        super();
        this.listener = listener;
        this.context = ctx;
        this.theme = theme;

        // Plain edge treatments keep the sides straight, so only the corners are shaped.
        EdgeTreatment topEdge = new EdgeTreatment();
        EdgeTreatment rightEdge = new EdgeTreatment();
        EdgeTreatment bottomEdge = new EdgeTreatment();
        EdgeTreatment leftEdge = new EdgeTreatment();

        Resources resources = ctx.getResources();

        float radius = resources.getDimension(theme.getPlayerCoverRadiusRes());

        RoundedCornerTreatment cornerTreatment = new RoundedCornerTreatment();

        // Each corner gets its own FixedDimension of the same radius, so all four corners match.
        FixedDimension dimension = new FixedDimension(radius);
        FixedDimension dimension2 = new FixedDimension(radius);
        FixedDimension dimension3 = new FixedDimension(radius);
        FixedDimension dimension4 = new FixedDimension(radius);

        ShapeAppearanceModel model = ShapeAppearanceModel.builder()
                .setTopLeftCorner(cornerTreatment)
                .setTopRightCorner(cornerTreatment)
                .setBottomRightCorner(cornerTreatment)
                .setBottomLeftCorner(cornerTreatment)
                .setTopLeftCornerSize(dimension)
                .setTopRightCornerSize(dimension2)
                .setBottomRightCornerSize(dimension3)
                .setBottomLeftCornerSize(dimension4)
                .setTopEdge(topEdge)
                .setRightEdge(rightEdge)
                .setBottomEdge(bottomEdge)
                .setLeftEdge(leftEdge)
                .build();

        shapeModel = model;

        int coverPadding = 0;

        // Editorial themes keep a padding of 0. Every other theme reads the dimension in whole
        // pixels.
        if (!theme.isEditorial()) {

            Resources resources2 = ctx.getResources();
            int dr = R.dimen.wt;
            coverPadding = resources2.getDimensionPixelSize(dr);
        }
        this.coverPadding = coverPadding;
        // Stable ids let RecyclerView match holders to queue entries through getItemId when the
        // data changes.
        this.setHasStableIds(true);

        songs = new ArrayList();

    }

    public final void setCoversHidden(boolean value) {
        // Setting the current value again does nothing. A change updates only the holders in
        // activeItems, and the rest pick up the flag when they are bound.
        if (this.coversHidden != value) {
            this.coversHidden = value;
            Iterator viewHolders = activeItems.iterator();
            while (viewHolders.hasNext()) {
                SquareImageView image = ((PlayerCoverBinding) ((QueueHolder) viewHolders.next()).binding).cover;
                image.setVisibility(value ? 8 : 0);
            }
        }
    }

}
