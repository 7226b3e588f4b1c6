package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.Shader
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.pelvefen.music.R
import com.pelvefen.music.fragments.detail.playlist.PlaylistDetailFragment

import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sign


/**
 * RecyclerItemTouchCallback for moving and swiping items, which draws a delete background
 * behind an item that is being swiped.
 */
class QueueSwipeCallback(
    context: Context,
    private val iconEnabled: Boolean,
    private val fragment: PlaylistDetailFragment? = null,
    var adapter: DragListener? = null
) : RecyclerItemTouchCallback() {
    /**
     * A missing icon drawable leaves this null, and the icon drawing block is then skipped.
     */
    private val icon = context.getDrawable(R.drawable.n5)
    private val backgroundColor =
        // the themed color, darkened
        ColorUtils.scaleColor(
            context.theme.obtainStyledAttributes(intArrayOf(R.attr.i4)).let {
                try {
                    // Falls back to opaque black when the theme attribute gives no color or
                    // reading it throws.
                    it.getColor(0, 0xFF000000.toInt())
                } catch (e: Exception) {
                    0xFF000000.toInt()
                } finally {
                    it.recycle()
                }
            },
            0.8f
        )
    private val gradientColor = context.getColor(R.color.b18)
    /**
     * Throws at construction if AppUtils.defaultColor has not been set yet.
     */
    private val defaultColor = DensityUtils.accentColor!!
    private val iconMargin = DensityUtils.dpToPx(16f, context).roundToInt()
    private val edgeThickness = DensityUtils.dpToPx(4f, context)
    private val halfEdgeThickness = edgeThickness / 2
    /**
     * For a 4dp edge, the bottom edge is 2dp and the swiped side edge is 3dp.
     */
    private val sideEdgeThickness = edgeThickness * 3 / 4

    /**
     * The paints are built once, on the first frame that draws a swipe, and reused after that.
     */
    private var gradientsCreated = false
    private var rightEdgePaint: Paint? = null
    private var topEdgePaint: Paint? = null
    private var bottomEdgePaint: Paint? = null
    private var circlePaint: Paint? = null
    private var currentIconColor = defaultColor

    private var fromPosition = -1
    private var toPosition = -1

    /**
     * One scratch matrix is reused on every frame. It is not synchronized, so it is meant for the
     * drawing thread only.
     */
    private val matrix by lazy(LazyThreadSafetyMode.NONE) { Matrix() }
    private fun translateShader(shader: Shader, translateX: Float, translateY: Float) {
        shader.getLocalMatrix(matrix)
        // setTranslate replaces the whole matrix, so the gradient offset is absolute and does not
        // build up across frames.
        matrix.setTranslate(translateX, translateY)
        shader.setLocalMatrix(matrix)
    }

    override fun resetViewHolder(recyclerView: RecyclerView, suh: ItemHolder2) {
        (suh as Animatable3).onItemClear()
        // A move is reported once, when the gesture ends, and only if the item ended somewhere
        // other than where it started.
        if (fromPosition != -1 && toPosition != -1 && fromPosition != toPosition) {
            adapter?.onItemMoved(fromPosition, toPosition)
        }
        // Resetting both to -1 makes the next onMove start a fresh move.
        fromPosition = -1
        toPosition = -1
        ItemTouchHelper.Callback.getDefaultUIUtil().clearView(suh.itemView)
    }

    // drag up or down, swipe towards the start
    override fun getMovementFlags(suh: ItemHolder2): Int =
        if (suh is Animatable3) 200704 else 0

    /**
     * A fling has to be five times the default speed to count as a swipe.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float = defaultValue * 5

    // keep the size of the scroll step between 10 and 40, in the direction of the drag
    override fun interpolateScrollAmount(
        recyclerView: RecyclerView,
        mode: Int,
        scrollAmount: Int,
        distances: Int,
        duration: Long
    ): Int {
        val interpolated = super.interpolateScrollAmount(
            recyclerView, mode, scrollAmount, distances, duration
        )
        // Example: scrollAmount -50 with an interpolated 3 gives max(10, 3) * -1 = -10. A
        // scrollAmount of 0 always gives 0.
        return Math.max(
            10, min(abs(interpolated), 40)
        ) * sign(scrollAmount.toDouble()).toInt()
    }

    // dragging is allowed unless the fragment says otherwise
    override fun isLongPressDragEnabled(): Boolean =
        fragment?.isDragAllowed() ?: true

    /* ----------
     * Swiping
     */

    /**
     * Draws the delete background, the gradient edges and, if enabled, the delete icon in the
     * space that the item being swiped leaves free.
     */
    override fun drawItemView(
        c: Canvas, recyclerView: RecyclerView,
        suh: ItemHolder2, dx: Float, dy: Float,
        keyCode: Int, active: Boolean
    ) {
        // apply the animation states
        if (dy != 0f && active) {
            (suh as? Animatable3)?.onDragComplete()
        }
        // With no horizontal offset there is no uncovered space to paint, so only the translation
        // is applied.
        if (dx == 0f) {
            suh.itemView.translationX = dx
            suh.itemView.translationY = dy
            return
        }

        val rect = suh.itemView.run { RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat()) }
        val saveCount = c.save()
        // This assumes dx is negative: the strip runs from the item's shifted right edge back to
        // its original right edge.
        c.clipRect(rect.right + dx, rect.top, rect.right, rect.bottom)
        c.drawColor(backgroundColor)

        if (!gradientsCreated) {
            val colorFrom = Color.TRANSPARENT
            val colorTo = gradientColor
            val gradientMode = Shader.TileMode.CLAMP

            topEdgePaint = Paint().apply {
                shader = LinearGradient(
                    0f,
                    0f,
                    0f,
                    edgeThickness,
                    colorTo,
                    colorFrom,
                    gradientMode
                )
            }

            bottomEdgePaint = Paint().apply {
                shader = LinearGradient(
                    0f,
                    0f,
                    0f,
                    halfEdgeThickness,
                    colorFrom,
                    colorTo,
                    gradientMode
                )
            }

            rightEdgePaint = Paint().apply {
                shader = LinearGradient(
                    0f,
                    0f,
                    sideEdgeThickness,
                    0f,
                    colorTo,
                    colorFrom,
                    gradientMode
                )
            }

            circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = defaultColor
            }

            gradientsCreated = true
        }

        if (iconEnabled) {
            val maxIconSize = rect.width()

            // Fraction of the row width swiped so far. For example, dx = -250 on a 1000px row
            // gives 0.25.
            val dxPercent = (-dx) / maxIconSize
            val circleRadius: Float
            var scale = 1f
            var iconAlpha = 1f
            var color = defaultColor
            // The first matching range wins, so 1/6 and 1/2 fall into the earlier branch.
            when (dxPercent) {
                in .0f..1f / 6 -> {
                    // during the first sixth of the swipe the icon fades in
                    iconAlpha = dxPercent / (1f / 6)
                    circleRadius = 0f
                }

                in (1f / 6)..1f / 2 -> {
                    // the icon is at its position and gradually shrinks in size
                    circleRadius = 0f
                    // For example, dxPercent 1/3 gives 1 - 0.5 * 0.1 = 0.95, ending at 0.9 at 1/2.
                    scale = 1f - (dxPercent - 1f / 6) / (1f / 2 - 1f / 6) * 0.1f
                }

                else -> {
                    // now the icon turns white and a circle grows behind it
                    circleRadius = maxIconSize * (dxPercent - 1f / 2) * 3f
                    // Scale runs from 0.9 at 1/2 up to 1.2 at 5/8, then back to 1 at 3/4 and
                    // beyond.
                    scale = when (dxPercent) {
                        // the icon grows in size again
                        in (1f / 2)..5f / 8 -> 0.9f + (dxPercent - 1f / 2) / (5f / 8 - 1f / 2) * 0.3f
                        // and shrinks back to its normal size
                        in (5f / 8)..3f / 4 -> 1.2f - (dxPercent - 5f / 8) / (3f / 4 - 5f / 8) * 0.2f
                        else -> 1f
                    }
                    color = Color.WHITE
                }
            }

            // we need to set the bounds of the icon every time because we are scaling it
            icon?.let { icon ->
                val iconCenterX = rect.right - iconMargin - icon.intrinsicWidth / 2f
                val iconCenterY = rect.height() / 2 + rect.top
                // The width is used for both axes, so the bounds are always square.
                val iconHalf = icon.intrinsicWidth * scale / 2f
                icon.setBounds(
                    (iconCenterX - iconHalf).toInt(),
                    (iconCenterY - iconHalf).toInt(),
                    (iconCenterX + iconHalf).toInt(),
                    (iconCenterY + iconHalf).toInt()
                )
                icon.alpha = (iconAlpha * 255F).toInt()

                // The filter is only replaced when the color changes. Since the tracked color
                // starts as defaultColor, no filter is set until the icon first turns white.
                if (color != currentIconColor) {
                    // tint the icon with the current color
                    icon.colorFilter = PorterDuffColorFilter(
                        color, PorterDuff.Mode.SRC_IN
                    )
                    currentIconColor = color
                }

                // Radius is 0 at half the width. For example, 0.75 on a 1000px row gives 1000 *
                // 0.25 * 3 = 750px. It is drawn before the icon so the icon stays on top.
                if (circleRadius > 0f) {
                    circlePaint?.let {
                        c.drawCircle(iconCenterX, iconCenterY, circleRadius, it)
                    }
                }
                icon.draw(c)
            }
        }

        // draw the gradient edges along the top, the bottom and the swiped side
        topEdgePaint?.let {
            val shader = it.shader
            if (shader != null) {
                // The gradients are defined at the origin, so each one is shifted to where its
                // strip is drawn.
                translateShader(shader, 0f, rect.top)
            }
            c.drawRect(rect.left, rect.top, rect.right, rect.top + edgeThickness, it)
        }

        bottomEdgePaint?.let {
            val shader = it.shader
            if (shader != null) {
                translateShader(shader, 0f, rect.bottom - halfEdgeThickness)
            }
            c.drawRect(
                rect.left,
                rect.bottom - halfEdgeThickness,
                rect.right,
                rect.bottom,
                it
            )
        }

        rightEdgePaint?.let {
            val shader = it.shader
            if (shader != null) {
                // The side edge follows the moving edge of the item, not the row's fixed bounds.
                translateShader(shader, rect.right + dx, 0f)
            }
            c.drawRect(
                rect.right + dx,
                rect.top,
                rect.right + dx + sideEdgeThickness,
                rect.bottom,
                it
            )
        }

        // The clip is restored before the translation is set, so later drawing is not confined to
        // the strip.
        c.restoreToCount(saveCount)

        // update the item translation
        suh.itemView.translationX = dx
        suh.itemView.translationY = dy
    }

    /* ----------
     * Moving
     */

    override fun onMove(suh: ItemHolder2, sourceSuh: ItemHolder2): Boolean {
        // do not move if the item types don't match
        if (suh.itemViewType != sourceSuh.itemViewType) {
            return false
        }

        val fromPos = suh.adapterPosition
        val toPos = sourceSuh.adapterPosition

        if (fromPosition == -1) {
            // we use fromPosition to determine whether a move has started.
            // Only set fromPosition if it isn't set (this is the start of this specific move)
            fromPosition = fromPos
        }

        // we use toPosition to determine the last move in an erratic move action
        // consequently, we simply set it at every step
        toPosition = toPos

        // The adapter is told about every intermediate step, while the final from/to pair is
        // reported on reset.
        adapter?.onItemMoving(suh.adapterPosition, sourceSuh.adapterPosition)

        return true
    }

    /* ----------
     * Selection state changes
     */

    override fun onSelectedChanged(suh: ItemHolder2?, keyCode: Int) {
        // Releases, and holders that are not Animatable, get no selection effects.
        if (keyCode == ItemTouchHelper.ACTION_STATE_IDLE || suh !is Animatable3) {
            return
        }

        if (keyCode == ItemTouchHelper.ACTION_STATE_DRAG) {
            // start being dragged
            suh.onItemSelected()

            // Walk up the parent ViewTree to find the AppBarLayout and collapse it.
            (suh.itemView.run {
                // find the nearest parent being a CoordinatorLayout because the AppBarLayout
                // is a child of that. Some parents are not Views
                var parent: View? = this
                // Stops at the root, where the parent is not a View, leaving null when no
                // CoordinatorLayout is found.
                while (parent != null && parent !is CoordinatorLayout) {
                    parent = parent.parent as? View
                }

                parent as? CoordinatorLayout
            }?.let {
                for (i in 0 until it.childCount) {
                    it.getChildAt(i).apply {
                        // Only direct children are checked, and this return leaves
                        // onSelectedChanged, not just the loop.
                        if (this is AppBarLayout) {
                            // close it while we drag the items
                            setExpanded(false, true)

                            // stop at the first AppBarLayout
                            return
                        }
                    }
                }
            })
        }
    }

    /**
     * A holder that is not Animatable makes the cast throw a ClassCastException before the adapter
     * is called.
     */
    override fun onCleared(suh: ItemHolder2) {
        // only holders implementing Animatable are expected here
        suh as Animatable3
        adapter?.onItemCleared(suh)
    }
}
