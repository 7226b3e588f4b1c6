/*
 * Draws rounded, card-like backgrounds behind the RecyclerView items that the predicate selects,
 * and joins adjacent selected items into one visual group. getItemOffsets gives each selected item
 * side spacing, plus bottom spacing when the next item is also selected. onDraw fills a rounded
 * path whose corners shrink to gapRadius on any side that touches a grouped neighbour, and sets
 * the matching CornerOutlineProvider to clip the item. If a divider color was given, it then draws
 * thin lines between consecutive positions. The first time getItemOffsets sees a RecyclerView or
 * adapter, it attaches the attach listener and registers an adapter observer, so data changes
 * re-run the decorations.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.R;

import java.util.ArrayList;
import java.util.Collections;
import kotlin.jvm.functions.Function3;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

public final class RoundedSectionDecoration extends ItemDecoration {
    /**
     * A fixed 16dp; used for the outer corners of a group, and as the base for the outline
     * offsets.
     */
    public final float cornerRadius;
    public final int bottomSpacing;
    public final int sideSpacing;
    public final Function3 predicate;
    /**
     * 4dp without a divider color and 0 with one, so items separated by divider lines meet with
     * square inner corners.
     */
    public final float gapRadius;
    public final Paint fillPaint;
    public final Path path;
    public final RectF rect;
    public final float dividerWidth;
    public final Paint strokePaint;
    public final Paint dividerPaint;
    public final Path strokePath;
    public final RectF strokeRect;
    public final CornerOutlineProvider bottomGapOutline;
    public final CornerOutlineProvider topGapOutline;
    public final CornerOutlineProvider fullOutline;
    public final CornerOutlineProvider bothGapOutline;
    public final ViewAttachListener attachListener;
    public final DecorationInvalidator invalidator;
    /**
     * The last RecyclerView and adapter seen by getItemOffsets; the attach listener and observer
     * are registered against these.
     */
    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;

    public RoundedSectionDecoration(Context context, int sideSpacing, int fillColor, Integer dividerColor, Function3 predicate, int flags) {
        super();
        // Bit 4 gives a 2dp bottom spacing, and with it clear the spacing is 0 since there is no
        // argument for it. Bit 8 replaces sideSpacing with a dimension resource, 0x10 replaces
        // fillColor, 0x20 drops the divider color, and 0x80 replaces the predicate.
        float radius = DensityUtils.dpToPx(16.0F, context);
        // bits in flags select the default for the matching argument
        int bottom = (flags & 4) != 0 ? DensityUtils.dpToPxInt(2.0F, context) : 0;
        if ((flags & 8) != 0) {
            sideSpacing = context.getResources().getDimensionPixelSize(R.dimen.a9);
        }
        if ((flags & 0x10) != 0) {
            // Default fill is the window background blended at 0.65 in the dark theme; otherwise
            // -1, which as an ARGB int is opaque white.
            if (AppSettings.getInstance(context).isDarkTheme()) {
                fillColor = new RailColorResolver(context).blendDividerColor(CommonUtils.resolveColor(context, android.R.attr.colorBackground, 0), 0.65F);
            } else {
                fillColor = -1;
            }
        }
        if ((flags & 0x20) != 0) {
            dividerColor = null;
        }
        Function3 resolvedPredicate = (flags & 0x80) != 0 ? new Function3Dispatcher(2) : predicate;
        Paint paint = null;
        cornerRadius = radius;
        bottomSpacing = bottom;
        this.sideSpacing = sideSpacing;
        this.predicate = resolvedPredicate;
        float gap = DensityUtils.dpToPx(4.0F, context);
        gapRadius = dividerColor != null ? 0.0F : gap;
        // Flag value 1 turns on anti-aliasing for the fill.
        Paint p = new Paint(1);
        p.setColor(fillColor);
        fillPaint = p;
        path = new Path();
        rect = new RectF();
        dividerWidth = DensityUtils.dpToPx(1.0F, context);
        strokePaint = null;
        if (dividerColor != null) {
            int intValue = dividerColor.intValue();
            paint = new Paint(1);
            paint.setColor(intValue);
        }
        dividerPaint = paint;
        strokePath = new Path();
        strokeRect = new RectF();
        // One shared provider per corner shape lets onDraw compare by identity before touching a
        // view's outline.
        bottomGapOutline = new CornerOutlineProvider(this, 3);
        topGapOutline = new CornerOutlineProvider(this, 1);
        fullOutline = new CornerOutlineProvider(this, 0);
        bothGapOutline = new CornerOutlineProvider(this, 2);
        attachListener = new ViewAttachListener(2, this);
        invalidator = new DecorationInvalidator(0, this);
    }

    /**
     * Skips the request when no decorations are registered on the view.
     */
    public static final void invalidateDecorations(RoundedSectionDecoration decoration) {
        RecyclerView view = decoration.recyclerView;
        if (view != null && view.getItemDecorationCount() != 0) {
            view.invalidateItemDecorations();
        }
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            // Rebinds only when the parent or adapter has changed. The observer is unregistered
            // from the old adapter, the attach listener moves to the new view, and the same
            // invalidator is registered on the new adapter.
            if (recyclerView != parent || this.adapter != adapter) {
                RecyclerView.Adapter oldAdapter = this.adapter;
                DecorationInvalidator oldInvalidator = invalidator;
                if (oldAdapter != null) {
                    oldAdapter.unregisterAdapterDataObserver(oldInvalidator);
                }
                View oldView = recyclerView;
                if (oldView != parent) {
                    ViewAttachListener listener = attachListener;
                    if (oldView != null) {
                        oldView.removeOnAttachStateChangeListener(listener);
                    }
                    parent.addOnAttachStateChangeListener(listener);
                }
                recyclerView = parent;
                this.adapter = adapter;
                adapter.registerAdapterDataObserver(oldInvalidator);
            }
            View itemView = parent.findContainingItemView(view);
            RecyclerView.ViewHolder holder;
            if (itemView == null) {
                holder = null;
            } else {
                holder = parent.getChildViewHolder(itemView);
            }
            if (holder != null) {
                int position = holder.getAdapterPosition();
                // A holder with no adapter position (-1) gets no offsets.
                if (position != -1 && (Boolean) predicate.invoke(adapter, position, holder)) {
                    outRect.right = outRect.left = sideSpacing;
                    // Looks at the following position, so bottom spacing is added only when the
                    // next item is also grouped; the last item of a group gets none.
                    position++;
                    if(isGroupedAt(adapter, position, parent)) {
                        outRect.bottom = bottomSpacing;
                    }
                }
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            int childCount = parent.getChildCount();
            int index = 0;
            Function3 predicate = this.predicate;
            float radius = cornerRadius;
            while (index < childCount) {
                View childAt = parent.getChildAt(index);
                View itemView = parent.findContainingItemView(childAt);
                RecyclerView.ViewHolder holder;
                if (itemView == null) {
                    holder = null;
                } else {
                    holder = parent.getChildViewHolder(itemView);
                }
                if (holder != null) {
                    int position = holder.getAdapterPosition();
                    if (position != -1 && (Boolean) predicate.invoke(adapter, position, holder)) {
                        // With positions 4, 5 and 6 grouped, item 5 gets gapRadius on all four
                        // corners, and item 4 keeps the full radius only on its top corners.
                        boolean hasPrev = this.isGroupedAt(adapter, position - 1, parent);
                        boolean hasNext = this.isGroupedAt(adapter, position + 1, parent);
                        float translationX = childAt.getTranslationX();
                        float translationY = childAt.getTranslationY();
                        float left = childAt.getLeft() + translationX;
                        float top = childAt.getTop() + translationY;
                        float right = childAt.getRight() + translationX;
                        float bottom = childAt.getBottom() + translationY;
                        float gapRadius = this.gapRadius;
                        float radiusTopAndLeft = hasPrev ? gapRadius : radius;
                        float radiusTopAndRight = hasPrev ? gapRadius : radius;
                        float bottomAndLeft = hasNext ? gapRadius : radius;
                        float lastRadius = radius;
                        if (hasNext) {
                            lastRadius = gapRadius;
                        }
                        Path itemPath = this.path;
                        itemPath.rewind();
                        RectF itemRect = this.rect;
                        itemRect.set(left, top, right, bottom);
                        // The array holds x,y pairs for top-left, top-right, bottom-right and
                        // bottom-left; the top pairs follow hasPrev and the bottom pairs follow
                        // hasNext.
                        itemPath.addRoundRect(itemRect, new float[]{radiusTopAndLeft, radiusTopAndLeft, radiusTopAndRight, radiusTopAndRight, bottomAndLeft, bottomAndLeft, lastRadius, lastRadius}, Path.Direction.CW);
                        Paint paint = fillPaint;
                        int alpha = paint.getAlpha();
                        // For example, a view alpha of 0.5 with a paint alpha of 255 gives 127;
                        // the base alpha is restored after drawing because the paint is shared by
                        // every item.
                        paint.setAlpha(MathUtils2.clamp((int) (childAt.getAlpha() * alpha), 0, 255));//follow the item's current alpha
                        canvas.drawPath(itemPath, paint);
                        paint.setAlpha(alpha);
                        CornerOutlineProvider outline;
                        // Chooses the outline whose extended edges match the gapped corners drawn
                        // above: no neighbour gives the full shape, and a next-only neighbour
                        // extends the bottom.
                        if (!hasPrev && !hasNext) {
                            outline = fullOutline;
                        } else if (!hasPrev) {
                            outline = bottomGapOutline;
                        } else if (!hasNext) {
                            outline = topGapOutline;
                        } else {
                            outline = bothGapOutline;
                        }
                        // Reassigns and turns on clipping only when the shape changes.
                        if (childAt.getOutlineProvider() != outline) {
                            childAt.setOutlineProvider(outline);
                            childAt.setClipToOutline(true);
                        }
                    } else if (childAt.getOutlineProvider() instanceof CornerOutlineProvider) {
                        childAt.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
                        childAt.setClipToOutline(false);
                    }
                }
                index++;
            }
            Paint paint = dividerPaint;
            if (paint == null) {
                return;
            }
            RecyclerView.Adapter groupAdapter = parent.getAdapter();
            if (groupAdapter == null) {
                return;
            }
            // The divider pass collects the position and screen bounds of each selected child,
            // sorts them with Comparator2, and splits them into runs of consecutive positions.
            ArrayList rects = new ArrayList<>(parent.getChildCount());
            int count = parent.getChildCount();
            for (int j = 0; j < count; j++) {
                View childAt = parent.getChildAt(j);
                View itemView = parent.findContainingItemView(childAt);
                RecyclerView.ViewHolder holder;
                if (itemView == null) {
                    holder = null;
                } else {
                    holder = parent.getChildViewHolder(itemView);
                }
                if (holder != null) {
                    int pos = holder.getAdapterPosition();
                    if (pos != -1 && (Boolean) predicate.invoke(groupAdapter, pos, holder)) {
                        float translationX = childAt.getTranslationX();
                        float translationY = childAt.getTranslationY();
                        // Later reads treat spanCount as the adapter position, x as left, y as
                        // top, width as right and height as bottom.
                        rects.add(new SpanRect(pos, childAt.getLeft() + translationX, childAt.getTop() + translationY, childAt.getRight() + translationX, childAt.getBottom() + translationY));
                    }
                }
            }
            if (rects.isEmpty()) {
                return;
            }
            if (rects.size() > 1) {
                Collections.sort(rects, new Comparator2(21));
            }
            float extra = dividerWidth;
            float halfWidth = extra / 2.0F;
            int index2 = 0;
            // walk runs of consecutive adapter positions
            while (index2 < rects.size()) {
                int groupStart = index2;
                int groupEnd = groupStart;
                while (true) {
                    int next = groupEnd + 1;
                    // A run ends when the next rect's position is not exactly one more; for
                    // example, positions 3, 4 and 6 give the runs [3, 4] and [6].
                    if (next >= rects.size() || ((SpanRect) rects.get(next)).spanCount != ((SpanRect) rects.get(groupEnd)).spanCount + 1) {
                        break;
                    }
                    groupEnd = next;
                }
                SpanRect first = (SpanRect) rects.get(groupStart);
                SpanRect last = (SpanRect) rects.get(groupEnd);
                Paint strokePaint = this.strokePaint;
                if (strokePaint != null) {
                    int firstPos = first.spanCount;
                    float firstTop = first.y;
                    float topEdge = this.isGroupedAt(groupAdapter, firstPos - 1, parent) ? firstTop - radius : firstTop + halfWidth;
                    int lastPos = last.spanCount;
                    float lastBottom = last.height;
                    float bottomEdge = this.isGroupedAt(groupAdapter, lastPos + 1, parent) ? lastBottom + radius : lastBottom - halfWidth;
                    float left = first.x + halfWidth;
                    float right = first.width - halfWidth;
                    RectF gapRect = strokeRect;
                    gapRect.set(left, topEdge, right, bottomEdge);
                    Path gapPath = strokePath;
                    gapPath.rewind();
                    gapPath.addRoundRect(gapRect, radius, radius, Path.Direction.CW);
                    canvas.drawPath(gapPath, strokePaint);
                }
                // Draws one divider under every item of the run except the last, centred on its
                // bottom edge and inset by dividerWidth on both sides; for example, bottom 200
                // with a 3px width spans 198.5 to 201.5.
                for (int dividerIndex = groupStart; dividerIndex < groupEnd; dividerIndex++) {
                    float y = ((SpanRect) rects.get(dividerIndex)).height;
                    canvas.drawRect(((SpanRect) rects.get(dividerIndex)).x + extra, y - halfWidth, ((SpanRect) rects.get(dividerIndex)).width - extra, y + halfWidth, paint);
                }
                index2 = groupEnd + 1;
            }
        }
    }

    /**
     * True only for an item position the predicate selects. Negative positions and PlaylistAdapter
     * header rows give false, as do positions past the item count that have no laid-out holder.
     * The holder passed to the predicate can be null when the item is not laid out.
     */
    public final boolean isGroupedAt(RecyclerView.Adapter adapter, int position, RecyclerView parent) {
        if (position >= 0) {
            PlaylistAdapter playlistAdapter;
            if (adapter instanceof PlaylistAdapter) {
                playlistAdapter = (PlaylistAdapter) adapter;
            } else {
                playlistAdapter = null;
            }
            if (position >= (playlistAdapter != null ? playlistAdapter.getHeaderCount() : 0)) {
                RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(position);
                if (holder != null || position < adapter.getItemCount()) {
                    return (Boolean) predicate.invoke(adapter, position, holder);
                }
            }
        }
        return false;
    }


}
