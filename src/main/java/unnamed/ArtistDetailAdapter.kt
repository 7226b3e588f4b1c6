/*
 * Shows a list of DetailSection items as a sectioned RecyclerView, with an optional footer and no
 * header. replaceItems stores the list's first artist description section and passes the list to
 * the base adapter. contentViewType maps each section to its SectionType view type,
 * createContentViewHolder builds the matching holder, and bindItem fills it. Its fields
 * artistDescription and footer decide whether the description row and the footer are bound at all.
 * Button clicks go through ClickHandler3 instances that carry this adapter and an integer tag, and
 * the see-all button uses a ClickHandler that carries the fragment.
 */
package unnamed

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.BitmapImageViewTarget
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.pelvefen.music.R
import com.pelvefen.music.models.DetailSection
import com.pelvefen.music.models.SectionType
import com.pelvefen.music.models.Song

internal class ArtistDetailAdapter(
    val config: RequestManager,
    val artistHelper: ItemClickCallback<*>,
    val detailObserver: AlbumDetailObserver2?,
    val markerHolder: ContextMenuMarker,
    selectionController: MenuSelectionController,
    fragment: Fragment,
    val isAccent: Boolean,
    val liftAction: Action,
    val updatePlayCount: Action,
    val appBarListener: Function1<ItemHolder2, Unit>?
) : BaseSectionedAdapter(selectionController) {

    /** The detail screen; its "see all" of more albums goes to it (AlbumsListener). */
    val fragment: Fragment = fragment
    val discSeparatorBinder: DiscSeparatorBinder
    var artistDescription: DetailSection.ArtistDescription? = null
    @JvmField var footer: AlbumKey? = null

    init {
        // The binder is built over the adapter's items, so separator binding uses the same list
        // that positions refer to.
        discSeparatorBinder = DiscSeparatorBinder(items)
    }

    val holderRecycler = HolderRecycler(16)

    override fun headerItemCount(): Int = 0

    /**
     * The footer exists only while footer is set, and onBindFooter binds nothing when it is
     * null.
     */
    override fun footerItemCount(): Int = if (footer != null) 1 else 0

    override fun getDiffCallback(): androidx.recyclerview.widget.DiffUtil.ItemCallback<*> = MediaDiffCallback(8)

    /**
     * This throws ClassCastException if an item is not a DetailSection, so every item passed to
     * replaceItems must be one.
     */
    override fun contentViewType(position: Int): Int {
        val section = items[position] as DetailSection
        return section.viewType.viewType
    }

    /**
     * Each branch matches one SectionType view type. Any type not matched falls through to the
     * last layout, whose ModelViewHolder bindItem treats as a MoreAlbums section.
     */
    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): ItemHolder2 {
        if (viewType == SectionType.ArtistDescription.viewType) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = BindingInflater
                .inflate(inflater, R.layout.cs, parent, false) as ArtistDescriptionBinding
            return ItemViewHolder2(binding)
        }

        if (viewType == SectionType.PlayShuffleControls.viewType) {
            val inflater = LayoutInflater.from(parent.context)
            val root = inflater.inflate(R.layout.ct, parent, false)
            
            // missingViewId always holds the id being looked up, so the exception names the first
            // view not found. For example, if the play button exists but the shuffle button does
            // not, the message names shuffle_button.
            var missingViewId = R.id.play_button
            val playBtn = BindingUtils.findChildViewById(root, R.id.play_button) as MaterialButton?
            if (playBtn != null) {
                missingViewId = R.id.shuffle_button
                val shuffleBtn = BindingUtils.findChildViewById(root, R.id.shuffle_button) as MaterialButton?
                if (shuffleBtn != null) {
                    val binding = DetailButtonsBinding(root as LinearLayout, playBtn, shuffleBtn)
                    return LinearItemHolder(binding)
                }
            }
            // getResourceName gives the full resource name for the id, so the error says which
            // view the layout lacks.
            val missingId = root.resources.getResourceName(missingViewId)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        if (viewType == SectionType.DetailButtons.viewType) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DetailButtonsBinding.inflate(inflater, parent)
            return LinearRowHolder(binding)
        }

        if (viewType == SectionType.SongsHeader.viewType) {
            return LayoutViewHolder(parent, R.layout.e2)
        }

        if (viewType == SectionType.SongSection.viewType) {
            // isAccent is passed on to every song row this adapter creates.
            val holder = SongItemHolder.createSongHolder(parent, isAccent)
            val binding = holder.binding as TrackItemBinding
            AppUtils.prepareArtwork(binding.albumArt)
            // The whole row is clickable, and the click goes to a SwitchLambda bound to this
            // adapter.
            bindClick(holder, binding.root, SwitchLambda(19, this))
            return holder
        }

        if (viewType == SectionType.DiscSeparator.viewType) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = BindingInflater
                .inflate(inflater, R.layout.d5, parent, false) as DataBindingBase
            return SeparatorViewHolder(binding.root)
        }

        val inflater = LayoutInflater.from(parent.context)
        val binding = BindingInflater
            .inflate(inflater, R.layout.dk, parent, false) as ModelBinding
        return ModelViewHolder(binding)
    }

    override fun createFooterViewHolder(parent: ViewGroup): ItemHolder2 {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BindingInflater
            .inflate(inflater, R.layout.d7, parent, false) as ExpandableItemBase
        return ExpandableHolder(binding)
    }

    override fun bindItem(holder: ItemHolder2, item: Any?, position: Int, payloads: MutableList<Any>) {
        val section = item as DetailSection
        // The base class binds first; the type-specific work below then runs on top of it.
        super.bindItem(holder, section, position, payloads)

        if (holder is SongItemHolder) {
            val song = (section as DetailSection.SongSection).song
            holder.bind(song, config)
            val binding = holder.binding as TrackItemBinding
            // The track number is shown as its plain integer, so track 3 shows as "3".
            binding.trackNumberText.text = song.trackNumber.toString()
        } else if (holder is SeparatorViewHolder) {
            val separator = section as DetailSection.DiscSeparator
            val itemView = holder.itemView
            discSeparatorBinder.bindDiscSeparator(separator, itemView)
        } else {
            val currentList = items
            // Besides the holder type, this branch needs a description cached by replaceItems; if
            // the current list has none, the row is not bound here.
            if (holder is ItemViewHolder2 && artistDescription != null) {
                val binding = holder.binding
                binding.expandButton.setOnClickListener(ClickHandler3(this, holder))
                
                // The section is read from the current list at this position, not from the cached
                // artistDescription field.
                val desc = currentList[position] as DetailSection.ArtistDescription
                val name = desc.title
                val song = desc.song
                
                val imageView = binding.artistImage
                val errorDrawableId = ArtistRequestHelper.ERROR_ID
                
                // The image request uses the section's title and song, and
                // ArtistRequestHelper.ERROR_ID as its error drawable. The request is loaded into a
                // bitmap target on the artist image view.
                val builder = ArtistRequestHelper.loadArtistImage(config, name, imageView.context, song, errorDrawableId)
                builder.into(BitmapImageViewTarget(imageView))
                
                binding.artistName.text = name
                // The album's artist row leads to that artist's screen.
                binding.artistName.setOnClickListener { FragmentExtensions.homeNavigator(fragment).navigateToArtistChecked(name) }
            } else if (holder is LinearItemHolder) {
                val binding = holder.binding
                val playBtn = binding.playButton as MaterialButton
                val shuffleBtn = binding.shuffleButton as MaterialButton
                
                // Tags 1 and 2 tell the shared ClickHandler3 which button was pressed; the button
                // row below uses tags 3 and 4.
                playBtn.setOnClickListener(ClickHandler3(this, 1))
                MathUtils.applyRipple(playBtn, null, 15)
                
                shuffleBtn.setOnClickListener(ClickHandler3(this, 2))
                MathUtils.applyRipple(shuffleBtn, null, 15)
            } else if (holder is LinearRowHolder) {
                val binding = holder.binding
                
                val primaryBtn = binding.playButton as MaterialButton
                primaryBtn.setOnClickListener(ClickHandler3(this, 3))
                MathUtils.applyRipple(primaryBtn, null, 15)
                
                val secondaryBtn = binding.shuffleButton as MaterialButton
                secondaryBtn.setOnClickListener(ClickHandler3(this, 4))
                
                // The callback, if given, gets the holder after its buttons are wired, so it can
                // change or read the finished row.
                val listener = appBarListener
                if (listener != null) {
                    listener.invoke(holder)
                }
            } else if (section is DetailSection.SongsHeader) {
                val moreBtn = holder.itemView.findViewById<View>(R.id.more)!!
                moreBtn.setOnClickListener(ClickHandler3(this, 5))
                
                val headerData = currentList[holder.adapterPosition] as DetailSection.SongsHeader
                // 0 and 8 are View.VISIBLE and View.GONE, so the more button is removed from
                // layout when see-all is off.
                val visibility = if (headerData.isSeeAllVisible) 0 else 8
                moreBtn.visibility = visibility
            }
        }

        // This check stands apart from the if/else chain above, and it runs for every holder.
        if (holder is ModelViewHolder) {
            val moreAlbums = section as DetailSection.MoreAlbums
            val binding = holder.binding
            val headerBinding = binding.header
            
            val seeAllBtn = headerBinding.seeAllButton
            val vis = if (moreAlbums.isSeeAllVisible) 0 else 8
            seeAllBtn.visibility = vis
            // See-all clicks are handled by the fragment, with the section passed along so its
            // albums can be shown.
            seeAllBtn.setOnClickListener(ClickHandler(fragment, 10, moreAlbums))
            
            headerBinding.titleView.text = moreAlbums.title
            
            // A new nested adapter is made on every bind, collapsed, and attached before its data
            // is set.
            val albumsAdapter = AlbumRowAdapter(config, artistHelper, markerHolder)
            albumsAdapter.setExpanded(false)
            
            val list = moreAlbums.albums
            binding.albumsList.setAdapter(albumsAdapter)
            
            albumsAdapter.items = list
            val differ = albumsAdapter.differ()
            // The full list is stored as items. Only when the nested adapter reports expanded is
            // the submitted list cut to its first 10 albums; for example, 14 albums become 10.
            val albumList = if (albumsAdapter.getExpanded()) list.take(10) else list
            differ.submitList(albumList, null)
            
            holder.albums = moreAlbums
            // A saved state on the section puts the nested list's scroll position back after a
            // rebind. With no saved state, or no layout manager yet, nothing is restored.
            val state = moreAlbums.parcelable
            if (state != null) {
                val layoutManager = holder.layoutManager
                if (layoutManager != null) {
                    layoutManager.onRestoreInstanceState(state)
                }
            }
        }
    }

    /**
     * The footer is bound only when the holder, its binding and footer all have the right type and
     * are non-null; otherwise the view is left untouched.
     */
    override fun onBindFooter(holder: ItemHolder2, position: Int) {
        if (holder is ExpandableHolder) {
            val binding = holder.binding
            if (binding is ExpandableItemBase) {
                val key = footer
                if (key != null) {
                    val titleView = binding.titleView
                    val descView = binding.descriptionView
                    
                    titleView.text = key.title
                    
                    val context = binding.root.context
                    // The typed array holds the one theme attribute at index 0. It is recycled
                    // right after use, as TypedArray requires.
                    val typedArray = context.theme.obtainStyledAttributes(intArrayOf(R.attr.i4))
                    val fallbackColor = -16777216
                    // fallbackColor is used both when the theme lacks the attribute and when
                    // reading it throws.
                    val colorFromAttr = try {
                        typedArray.getColor(0, fallbackColor)
                    } catch (e: Exception) {
                        fallbackColor
                    }
                    typedArray.recycle()
                    
                    val bgHeight = context.resources.getDimension(R.dimen.ad5)
                    // The theme color and the dimension are blended into one tint for the
                    // description background.
                    val tint = RailColorResolver(context).blendDividerColor(colorFromAttr, bgHeight)
                    descView.backgroundTintList = android.content.res.ColorStateList.valueOf(tint)
                    
                    val descText = footer!!.description
                    
                    // A fresh state map means the description always starts expanded
                    val expandedMap = android.util.SparseBooleanArray()
                    // The view gets the map and its position before the state is read, so a later
                    // toggle is saved under this footer's position.
                    descView.setExpandState(expandedMap)
                    descView.setPosition(position)
                    
                    val expanded = expandedMap.get(position, true)
                    // Any animation still running from an earlier bind is cleared before the
                    // expanded state is set. The view and its indicator controller are then set to
                    // the same value so they agree.
                    descView.clearAnimation()
                    descView.setExpanded(expanded)
                    descView.mExpandIndicatorController.setExpanded(expanded)
                    descView.setText(descText)
                    
                    // LinkMovementMethod makes links in the link view respond to taps.
                    binding.linkView.movementMethod = android.text.method.LinkMovementMethod.getInstance()
                }
            }
        }
    }

    /**
     * Only BaseHolder rows release resources here; the other holder types need nothing.
     */
    override fun onViewRecycled(holder: ItemHolder2) {
        if (holder is BaseHolder) {
            holder.recycle()
        }
    }

    override fun onViewAttachedToWindow(holder: ItemHolder2) {
        super.onViewAttachedToWindow(holder)
        if (holder is BaseHolder) {
            holder.recycle()
        }
    }

    /**
     * Only song sections can be turned into a Song; any other section throws ClassCastException at
     * the cast.
     */
    override fun toSong(item: Any?): Song {
        val section = item as DetailSection
        return (section as DetailSection.SongSection).song
    }

    override fun replaceItems(items: List<Any?>, commitCallback: Runnable?) {
        // The first artist description in the new list is cached, or null if there is none. It is
        // set before the base class gets the list, so binding the new items sees the matching
        // value.
        val artistDesc = items.filterIsInstance<DetailSection.ArtistDescription>().firstOrNull()
        artistDescription = artistDesc
        super.replaceItems(items, commitCallback)
    }
}
