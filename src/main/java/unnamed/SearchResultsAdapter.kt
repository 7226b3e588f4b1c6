/*
 * Backs the search result list, which shows headers, query suggestions, songs, albums, artists,
 * genres and playlists. Items come from a lazily created ListDiffer. getItemViewType maps each
 * item's class to a SearchCategory ordinal, and onCreateViewHolder turns that ordinal back into a
 * matching holder. The payload overload of onBindViewHolder does all the binding: it fills the
 * holder, sets SearchClickListener instances with a distinct kind per view, and highlights the
 * current query in the text. Every bound holder goes into activeItems, which onUpdate walks to
 * push playback changes to song rows.
 */
package unnamed

import com.bumptech.glide.RequestManager
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.pelvefen.music.R
import com.pelvefen.music.fragments.search.SearchFragment
import com.pelvefen.music.models.Album
import com.pelvefen.music.models.Artist
import com.pelvefen.music.models.Genre
import com.pelvefen.music.models.SearchHeader
import com.pelvefen.music.models.Song
import com.pelvefen.music.models.SuggestionQueryRow
import com.pelvefen.music.widget.AutoGoneTextView
import unnamed.SearchCategory.*
import androidx.viewbinding.ViewBindings

/**
 * The one highlightSpan instance passed in is the span attached to every highlighted string.
 */
class SearchResultsAdapter(
  val config: RequestManager,
  val albumCallback: SearchChipListener,
  val artistCallback: SearchChipListener,
  val playlistCallback: SearchChipListener,
  val genreCallback: SearchChipListener,
  val contextMenu: ContextMenuMarker,
  val highlightSpan: ForegroundColorSpan,
  val fragment: SearchFragment,
  val suggestionCallback: SearchChipListener,
  val searchCallback: SearchCallback?,
  val preClick: DispatchLambda
) : ActiveSetTracker(), UpdateListener {

  /**
   * The differ is created on first access without synchronization (NONE), so all access must stay
   * on one thread; items reads its state.
   */
  val differ by lazy(
    LazyThreadSafetyMode.NONE
  ) {
    ListDiffer(
      MediaDiffCallback(8), this, 0
    )
  }

  override fun onUpdate(
    songId: Long,
    isPlaying: Boolean?
  ) {
    // Only Token2 holders are treated as SongItemHolder and told the new song id and playing flag;
    // bind time gives them the same state from PlaybackQueueControls.
    activeItems.filterIsInstance<Token2>()
      .forEach { holder ->
        (holder as SongItemHolder).updatePlayback(songId, isPlaying)
      }
  }

  override fun getItemCount(): Int = items.size


  override fun getItemViewType(position: Int): Int {
    // Anything not matched, including null, falls to PLAYLIST and is later cast to Playlist3.
    return when (items[position]) {
      is SearchHeader -> SEARCH_HEADER.ordinal
      is SuggestionQueryRow -> SUGGESTION_QUERY.ordinal
      is Song -> SONG.ordinal
      is Album -> ALBUM.ordinal
      is Artist -> ARTIST.ordinal
      is Genre -> GENRE.ordinal
      else -> PLAYLIST.ordinal
    }
  }


  override fun onBindViewHolder(
    viewHolder: ItemHolder2,
    position: Int,
    payloads: MutableList<Any>
  ) {
    // Each bind adds the holder to activeItems, which onUpdate iterates.
    activeItems.add(viewHolder)

    // Song holders get their current song and playback state before the payload check, so even a
    // partial rebind refreshes them.
    if (viewHolder is Token2) {
      val song = items[position] as Song
      val songHolder = viewHolder as SongItemHolder
      songHolder.currentSong = song
      songHolder.updatePlayback(
        PlaybackQueueControls.currentSong.id,
        PlaybackQueueControls.isPlaying()
      )
    }

    // A non-empty payload on a BoundViewHolder means a partial update: it rebinds the item and
    // skips the listener and highlight setup below.
    if (payloads.isNotEmpty() &&
      viewHolder is BoundViewHolder
    ) {
      viewHolder.bind(items[position])
      return
    }

    // Click targets are told apart by SearchClickListener's kind, numbered 0 to 9 across holder
    // types and views.
    when (viewHolder) {
      is GenreViewHolder -> {
        viewHolder.itemView.setOnClickListener(
          SearchClickListener(
            this,
            viewHolder,
            kind = 0
          )
        )
        val genre = items[position] as Genre
        viewHolder.bind(genre, config)
      }

      is SearchHeaderViewHolder -> {
        val header = items[position] as SearchHeader
        viewHolder.bind(header)
      }

      is SuggestionViewHolder -> {
        val suggestion = items[position] as SuggestionQueryRow
        val views = viewHolder.binding

        views.text.setText(suggestion.display)
        views.icon.setImageResource(suggestion.kind.iconRes)

        // Only album suggestions get a subtitle, namely their album artist or empty when null;
        // every other kind gets an empty string.
        val subtitle = when (suggestion.kind) {
          SuggestionQueryRow.Kind.ALBUM -> suggestion.displayAlbumArtist.orEmpty()
          else -> ""
        }
        views.subtitle.text = subtitle

        // Dismiss shows only for RECENT rows when searchCallback exists; otherwise its listener is
        // cleared so a recycled row does not keep an old one.
        if (suggestion.kind ==
          SuggestionQueryRow.Kind.RECENT &&
          searchCallback != null
        ) {
          views.dismiss.isVisible = true
          views.dismiss.setOnClickListener(
            ClickActionListener(
              searchCallback, 7, suggestion
            )
          )
        } else {
          views.dismiss.isVisible = false
          views.dismiss.setOnClickListener(null)
        }
        // The match index returned by highlightText is not needed here.
        highlightText(
          views.text,
          suggestion.display
        )

        viewHolder.itemView.setOnClickListener(
          SearchClickListener(
            this,
            viewHolder,
            kind = 1
          )
        )
      }

      is SongItemHolder -> {
        (viewHolder.binding as TrackItemBinding).root
          .setOnClickListener(
            SearchClickListener(
              this,
              viewHolder,
              kind = 2
            )
          )

        // bind runs first, then highlightMatches sets the title view's text from currentSong,
        // assigned above.
        val song = items[position] as Song
        viewHolder.bind(song, config)
        highlightMatches(
          viewHolder,
          song
        )
        viewHolder.itemView.setOnClickListener(
          SearchClickListener(
            this,
            viewHolder,
            kind = 3
          )
        )
      }

      is AlbumItemAdapter -> {
        // The album's parent view gets kind 4 and its itemView gets kind 5.
        viewHolder.parent
          .setOnClickListener(
            SearchClickListener(
              this,
              viewHolder,
              kind = 4
            )
          )

        val album = items[position] as Album
        viewHolder.bind(album, config)
        highlightMatches(viewHolder, album)

        viewHolder.itemView.setOnClickListener(
          SearchClickListener(
            this,
            viewHolder,
            kind = 5
          )
        )
      }

      is ArtistTitleViewHolder -> {
        // parent is nullable for artists, so the kind 6 listener is set only when it exists.
        viewHolder.parent
          ?.setOnClickListener(
            SearchClickListener(
              this,
              viewHolder,
              kind = 6
            )
          )

        val artist = items[position] as Artist
        viewHolder.bind(artist, config)
        highlightMatches(viewHolder, artist)
        viewHolder.itemView.setOnClickListener(
          SearchClickListener(
            this,
            viewHolder,
            kind = 7
          )
        )
      }

      is PlaylistViewHolder -> {
        viewHolder.container
          .setOnClickListener(
            SearchClickListener(
              this,
              viewHolder,
              kind = 8
            )
          )

        // Items that fell through getItemViewType's else branch land here and must be Playlist3.
        val playlist = items[position] as Playlist3
        viewHolder.bind(playlist, config)
        highlightMatches(viewHolder, playlist)

        viewHolder.itemView.setOnClickListener(
          SearchClickListener(
            this,
            viewHolder,
            kind = 9
          )
        )
      }
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ItemHolder2 {

    // viewType is the ordinal from getItemViewType; any unmatched value builds a playlist holder.
    return when (viewType) {
      SearchCategory.SEARCH_HEADER.ordinal -> {
        val binding = TextItemBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          /* attachToParent= */ false
        )
        SearchHeaderViewHolder(binding)
      }

      SearchCategory.SUGGESTION_QUERY.ordinal -> {
        val v = LayoutInflater.from(parent.context)
          .inflate(
            R.layout.e1,
            parent, false
          )
        // Id of the child view that is looked up next, reported if it is missing
        var missingId = R.id.dismiss
        // For example, if dismiss and icon exist but subtitle does not, missingId is R.id.subtitle
        // when the exception below is built.
        val dismiss = ViewBindings.findChildViewById<View>(v, R.id.dismiss) as ImageView?
        if (dismiss != null) {
          missingId = R.id.icon
          val icon = ViewBindings.findChildViewById<View>(v, R.id.icon) as ImageView?
          if (icon != null) {
            missingId = R.id.subtitle
            val subtitle = ViewBindings.findChildViewById<View>(v, R.id.subtitle) as AutoGoneTextView?
            if (subtitle != null) {
              missingId = R.id.text
              val text = ViewBindings.findChildViewById<View>(v, R.id.text) as TextView?
              if (text != null) {
                return SuggestionViewHolder(
                  SuggestionRowBinding(v as ConstraintLayout, dismiss, icon, subtitle, text)
                )
              }
            }
          }
        }
        throw NullPointerException(
          "Missing required view with ID: " + v.resources.getResourceName(missingId)
        )
      }

      // Song holders are created with true, album and artist holders with false, genres with isV2
      // = true and playlists with isV2 = false.
      SONG.ordinal -> SongItemHolder.createSongHolder(
        parent,
          true
      )

      ALBUM.ordinal -> ResourceFactory.createViewHolder(
        parent,
        false
      )

      ARTIST.ordinal -> ResourceFactory.createCircularHeader(
        parent,
        false
      )

      GENRE.ordinal -> GenreViewHolder.createGenreHolder(
        parent,
        isV2 = true
      )
      else -> PlaylistViewHolder.createPlaylistHolder(
        parent, isV2 = false
      )
    }
  }

  /**
   * The payload overload above does all the binding for this adapter.
   */
  override fun onBindViewHolder(
    holder: ItemHolder2,
    position: Int
  ) {
    //do nothing
  }

  /**
   * Dispatches on holder and item type together; a pairing that matches no branch changes nothing.
   */
  fun highlightMatches(
    viewHolder: ItemHolder2, item: Any
  ) {
    when {
      viewHolder is SongItemHolder && item is Song -> {
        // The query is read from the search input at bind time, so a row keeps its highlight until
        // it is rebound.
        val text = fragment.searchInput.text.toString()
        val binding =
          viewHolder.binding as TrackItemBinding
        val holder = binding.titleView

        val queryLength = text.length

        // Only the first case-insensitive match is spanned, for example query "lo" on title
        // "Hello" gives start 2 and a span over 2 to 4.
        val titleText = if (queryLength == 0) {
          // Title and artist come from currentSong, set in onBindViewHolder, not from the item
          // argument.
          viewHolder.currentSong.title
        } else {
          val title = viewHolder.currentSong.title
          val start = title.indexOf(
            text, 0, ignoreCase = true
          )
          if (start < 0) {
            title
          } else {
            val span = SpannableString(title)
            span.setSpan(
              highlightSpan,
              start,
              start + queryLength,
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            span
          }
        }

        // The artist name is matched on its own, so the title and the artist can each carry a
        // span.
        val subtitleText = if (queryLength == 0) {
          viewHolder.currentSong.displayArtistName
        } else {
          val artist = viewHolder.currentSong.displayArtistName
          val start = artist.indexOf(
            text, 0, ignoreCase = true
          )
          if (start < 0) {
            artist
          } else {
            val span = SpannableString(artist)
            span.setSpan(
              highlightSpan,
              start,
              start + queryLength,
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            span
          }
        }
        // The duration is passed unhighlighted, as the song's readable duration string.
        holder.bind(
          title = titleText,
          artist = subtitleText,
          duration = viewHolder.currentSong.readableDurationString
        )
      }

      viewHolder is AlbumItemAdapter && item is Album -> {
        val title = item.title
        val titleIdx = highlightText(
          viewHolder.title, title
        )
        val subtitle = viewHolder.subtitle
        // The album artist is highlighted only when the title has no match; for example, query
        // "blue" on album "Blue Train" spans the title and sets the artist as plain text.
        if (titleIdx != -1) {
          subtitle.text = item.displayAlbumArtist
        } else {
          highlightText(
            subtitle, item.displayAlbumArtist
          )
        }
      }

      viewHolder is ArtistTitleViewHolder && item is Artist -> {
        val name = item.actualName
        highlightText(
          viewHolder.title, name
        )
      }

      viewHolder is PlaylistViewHolder && item is Playlist3 -> {
        val name = item.name
        highlightText(
          viewHolder.titleView, name
        )
      }
    }
  }

  /**
   * items is read from the differ's current state on every call, so it always reflects the list
   * the differ last applied.
   */
  val items: List<Any?>
    get() = differ.state.items

  /**
   * Returns the match start, or -1 when the query is empty or does not occur, in which case the
   * text is set without a span.
   */
  fun highlightText(
    view: TextView,
    text: String
  ): Int {
    val query = fragment.searchInput.text.toString()
    val queryLength = query.length
    val start = if (queryLength == 0) {
      -1
    } else {
      text.indexOf(
        query, 0, ignoreCase = true
      )
    }
    if (start == -1) {
      view.text = text
    } else {
      val span = SpannableString.valueOf(text)
      // This path uses SPAN_INCLUSIVE_EXCLUSIVE, where the song path uses EXCLUSIVE_EXCLUSIVE; the
      // flags differ only for text inserted at the span's edges.
      span.setSpan(
        highlightSpan,
        start,
        start + queryLength,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
      )
      view.text = span
    }
    return start
  }


}
