/*
 * Binds the rows of a sort-option list: onCreateViewHolder inflates a row, hides its supporting
 * view and makes it clip to its background outline, and onBindViewHolder sets the title, a click
 * listener and a shape background. The row whose option id matches sort.id becomes a fully rounded
 * pill with heavier, larger text. The other rows get corners that round more at the list's ends
 * and next to the selected row, so the rows read as one grouped block around the selection.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import com.google.android.material.color.MaterialColors
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.pelvefen.music.R
import com.pelvefen.music.dialogs.bottomsheet.sort.SortDialog
import com.pelvefen.music.sort.Sort

class SortOptionsAdapter(
    val dialog: SortDialog,
    val sort: Sort,
    val flag: Boolean
) : SortItemAdapter(SortOptionItem::class.java) {
    override fun onCreateViewHolder(parent: ViewGroup) =
        SortOptionViewHolder(
            (
                LayoutInflater
                    .from(parent.context)
                    .inflate(
                        R.layout.dm,
                        parent,
                        false
                    ) as LinearLayout
                ).also { linearLayout ->
                linearLayout.findViewById<View>(
                    R.id.option_supporting
                )!!.visibility = View.GONE
                // Rows are separated by 1 dp above and below; updateLayoutParams casts to
                // MarginLayoutParams, so the parent must supply that kind of params.
                val verticalMargin = 1f.dpToPx(linearLayout.context).toInt()
                linearLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = verticalMargin
                    bottomMargin = verticalMargin
                }
                // Clipping to the background outline makes the row's children follow the rounded
                // MaterialShapeDrawable set in onBindViewHolder instead of drawing square corners
                // over it.
                linearLayout.clipToOutline = true
                linearLayout.outlineProvider = ViewOutlineProvider.BACKGROUND
            }
        )

    override fun onBindViewHolder(holder: RecyclerViewHolder, item: Any?) {
        // Both casts throw if the adapter is given any other item or holder type.
        item as SortOptionItem
        holder as SortOptionViewHolder
        val itemView = holder.itemView
        val context = itemView.context
        holder.title.setText(item.sortOption.nameId)
        itemView.setOnClickListener(ClickActionListener(this, 6, item))

        // Selection is by id against the sort passed to the constructor, so any row whose option
        // shares that id is drawn as selected.
        val isSelected =
            item.sortOption.id == sort.id
        val bindingAdapterPosition = holder.bindingAdapterPosition
        // Neighbours come from the SortAdapter's items. If the holder's adapter is not a
        // SortAdapter, the list is empty and neither neighbour is found; the row count then falls
        // back to the adapter's itemCount, or 1 without an adapter.
        val list =
            (holder.adapter as? SortAdapter)?.items ?: emptyList()
        val itemCount = if (list.size > 0) {
            list.size
        } else {
            holder.adapter?.itemCount ?: 1
        }

        val cornerRadius = DensityUtils.dpToPx(20f, context)
        val cornerRadiusSmall = DensityUtils.dpToPx(4f, context)
        val cornerRadiusMedium = DensityUtils.dpToPx(16f, context)

        // The index checks mean the first row has no previous neighbour and the last row no next
        // one; each neighbour found is cast to SortOptionItem.
        val hasNextSelected =
            bindingAdapterPosition + 1 in list.indices &&
                (list[bindingAdapterPosition + 1] as SortOptionItem).sortOption.id ==
                sort.id
        val hasPreviousSelected =
            bindingAdapterPosition - 1 in list.indices &&
                (list[bindingAdapterPosition - 1] as SortOptionItem).sortOption.id ==
                sort.id

        // A selected row ignores its position: all four corners are 20 dp.
        if (isSelected) {
            val selectedBgColor =
                MaterialColors.getColor(itemView,
                    R.attr.hr
                )
            val selectedTextColor =
                MaterialColors.getColor(itemView,
                    R.attr.ha
                )
            val pillShapeModel =
                ShapeAppearanceModel.builder()
                    .setAllCorners(
                        CornerFamily.ROUNDED,
                        cornerRadius
                    )
                    .build()
            val pillShape =
                MaterialShapeDrawable(pillShapeModel)
            pillShape.fillColor = ColorStateList.valueOf(selectedBgColor)
            itemView.background = pillShape
            holder.title.setTextColor(selectedTextColor)
            // Both branches set background, colour, typeface and size, so a recycled row never
            // keeps the other state's styling.
            holder.title.typeface = TypefaceLoader.forWeight(context, 800)
            holder.title.textSize = 17f
        } else {
            val unselectedBgColor =
                MaterialColors.getColor(itemView,
                    R.attr.xz
                )
            // Example with four rows and the selection at index 2: row 0 gets 20 dp top and 4 dp
            // bottom, row 1 gets 4 dp top and 16 dp bottom, row 3 (last) gets 16 dp top and 20 dp
            // bottom.
            val isLast = bindingAdapterPosition == itemCount - 1

            // Top corners round off towards a selected item above, bottom corners towards one below
            val topLeft = when {
                // The branches are checked in order, so the outer 20 dp radius wins over the 16 dp
                // radius next to a selection.
                bindingAdapterPosition == 0 -> cornerRadius
                hasPreviousSelected -> cornerRadiusMedium
                else -> cornerRadiusSmall
            }

            val topRight = when {
                bindingAdapterPosition == 0 -> cornerRadius
                hasPreviousSelected -> cornerRadiusMedium
                else -> cornerRadiusSmall
            }

            val bottomLeft = when {
                // Same order for the bottom: being the last row wins over having the selected row
                // below.
                isLast -> cornerRadius
                hasNextSelected -> cornerRadiusMedium
                else -> cornerRadiusSmall
            }

            val bottomRight = when {
                isLast -> cornerRadius
                hasNextSelected -> cornerRadiusMedium
                else -> cornerRadiusSmall
            }

            // Each corner is set separately because the top and bottom pairs can differ; within a
            // pair, left and right are always equal.
            val shapeModel =
                ShapeAppearanceModel.builder()
                    .setTopLeftCorner(
                        CornerFamily.ROUNDED,
                        topLeft
                    )
                    .setTopRightCorner(
                        CornerFamily.ROUNDED,
                        topRight
                    )
                    .setBottomRightCorner(
                        CornerFamily.ROUNDED,
                        bottomRight
                    )
                    .setBottomLeftCorner(
                        CornerFamily.ROUNDED,
                        bottomLeft
                    )
                    .build()
            val shape =
                MaterialShapeDrawable(shapeModel)
            shape.fillColor = ColorStateList.valueOf(unselectedBgColor)
            itemView.background = shape

            val unselectedTextColor =
                MaterialColors.getColor(itemView,
                    R.attr.hi
                )
            holder.title.setTextColor(unselectedTextColor)
            holder.title.typeface = TypefaceLoader.forWeight(context, 500)
            holder.title.textSize = 16f
        }
    }
}
