/*
 * Runs one of many small jobs picked by caseIndex, casting firstArg and secondArg to the types
 * that job needs. Most loading and database cases do their work in a try block and report to a
 * ConnectionListener or Action2 taken from the caller's tempFirst, as a success, empty or error
 * state. Other cases fade one layout into another, pause a player before running a callback, build
 * a notification, scan files, start playback or build an indicator view. Case 27 builds a merged
 * observable whose sources run this class again with case 28, so those two cases work as a pair.
 * Any caseIndex not matched from 0 to 28 goes to the last branch.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.IconCompat

import com.pelvefen.music.R
import com.pelvefen.music.activities.main.MainActivity
import com.pelvefen.music.database.Database
import com.pelvefen.music.fragments.detail.artist.ArtistDetailFragment
import com.pelvefen.music.loaders.MusicWorker
import com.pelvefen.music.models.AlbumInfo
import com.pelvefen.music.models.Genre
import com.pelvefen.music.models.Song
import com.pelvefen.music.models.TitleAndArtist
import com.pelvefen.music.service.MusicService
import com.pelvefen.music.sort.Sort

import java.io.File
import java.net.URL
import java.net.URLEncoder
import java.util.Scanner
import java.util.regex.Pattern

import org.json.JSONObject

/**
 * Holds both arguments and the case number. If caseIndex is paired with arguments of the wrong
 * types, the cast inside the branch throws ClassCastException.
 */
class SwitchTask(
    val firstArg: Any?,
    val caseIndex: Int,
    val secondArg: Any?
) : Task {
    /**
     * Cases 1, 4, 5, 13, 19, 27 and the last branch return a real object. Every other case returns
     * Unit after acting or emitting, so the caller must know which case it started.
     */
    override operator fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val request = firstArg as PathSelection
                val model = secondArg as PlaylistSaveTask
                val database = model.database
                var added = false
                // A folder path gets a trailing separator and a song path is kept as given, so the
                // folder /music is looked up and stored as /music/.
                for (folder in request.paths) {
                    var path = folder as String
                    if (!request.isSong) {
                        path = MathUtils.concat(path, File.separator)
                    }
                    // skip folders that are already stored
                    if ((MathUtils2.runInDatabase(database.folderDao().database, true, false, ParameterizedQuery(path, 0)) as BlacklistEntry?) != null) {
                        continue
                    }
                    val dao = database.folderDao()
                    val entry = BlacklistEntry(0, path)
                    // added is set only after a new row is inserted, so paths that were already
                    // stored never count.
                    MathUtils2.runInDatabase(dao.database, false, true, ForwardingObserver(dao, 6, entry))
                    added = true
                }
                // changes is posted only when at least one row went in. Success is emitted either
                // way, even when paths is empty or every path was already stored.
                if (added) {
                    model.host.changes.post(Unit)
                }
                (model.tempFirst as ConnectionListener).emit(SuccessState(Unit))
                return Unit
            }
            1 -> {
                val model = firstArg as AlbumSongsViewModel
                val key = secondArg as Pair<String, String>
                // The observer key joins both parts with an underscore, so the pair ("x", "y")
                // gives "x_y".
                val id = MathUtils.concat(key.first, "_", key.second)
                val subject = model.tempFirst as ConnectionListener
                val value = model.lazyDelegate.value as ObservableValue<*>
                val observer = ForwardingObserver(model, 1, id)
                // The lazily created source is observed through the subject, and its updates are
                // forwarded along with the key. The subject is returned so the caller can watch
                // it.
                subject.observe(value, DispatchFunction2(observer, 0))
                return subject
            }
            2 -> {
                val model = firstArg as AlbumInfoModel
                val info = secondArg as AlbumInfo
                // The call is stored on the model before it is queued, so the model holds a handle
                // to the pending request. The !! throws NullPointerException if no call comes
                // back.
                val call = InstanceProvider.getInstance().getAlbumInfo(info.artistName, info.albumName)
                model.call = call
                call!!.enqueue(LoaderCallback(6, model))
                return Unit
            }
            3 -> {
                val fragment = firstArg as ArtistDetailFragment
                val target = secondArg as String
                (fragment.requireActivity() as MainActivity).navigation().navigateToGenre(target)
                return Unit
            }
            4 -> {
                val adapter = firstArg as ArtistDetailsViewModel
                val artistId = (secondArg as ArtistDetailsHostViewModel).artistId
                val subject = adapter.tempFirst as ConnectionListener
                // Loading is posted before observation starts, so watchers see a loading state
                // until the first forwarded value arrives.
                subject.post(LoadingState2.INSTANCE)
                val value = adapter.lazyDelegate.value as ObservableValue<*>
                val observer = ForwardingObserver(adapter, 3, artistId)
                subject.observe(value, DispatchFunction2(observer, 1))
                return subject
            }
            5 -> {
                // The detail view models' song source: the repository's song list, which they
                // observe once their load starts.
                val host = firstArg as SongRepository
                return host.songList
            }
            6 -> {
                val current = firstArg as LinearLayout
                val next = secondArg as LinearLayout
                // The outgoing layout is hidden, and its alpha is reset to 1 so it shows fully if
                // made visible again. The incoming one starts transparent and fades in over 200
                // ms.
                current.visibility = View.GONE
                current.alpha = 1.0f
                next.alpha = 0.0f
                next.visibility = View.VISIBLE
                next.animate()
                    .alpha(1.0f)
                    .setDuration(200L)
                    .start()
                return Unit
            }
            7 -> {
                val input = firstArg as SongListParameter
                val task = secondArg as DatabaseActionTask
                val subject = task.tempFirst as ConnectionListener
                try {
                    val songs = input.songs
                    val title = input.name
                    val database = task.database
                    // createdId starts at -1 and is filled by the insert that runs inside the
                    // transaction. If the insert leaves it unset, -1 is the value success reports.
                    val createdId = IntHolder()
                    createdId.value = -1
                    val insert = DispatchRunnable3(database, createdId, title, songs, 0)
                    database.runInTransaction(insert)
                    subject.emit(SuccessState(createdId.value))
                } catch (e: Exception) {
                    subject.emit(ErrorState2(Exception()))
                }
                return Unit
            }
            8 -> {
                val task = firstArg as DatabaseActionTask
                val subject = task.tempFirst as ConnectionListener
                val playlists = secondArg as List<*>
                try {
                    val repository = task.database.playlistRepository()
                    // Playlists are removed from the database first. If that step throws, no
                    // artwork file is touched and an error is emitted.
                    MathUtils2.runInDatabase(repository.database, false, true, ActionInvoker(repository, 0, playlists))
                    for (item in playlists) {
                        val id = (item as Playlist3).id
                        // Each playlist's artwork file is found by its id. File.delete returns
                        // false rather than throwing when the file is missing, so playlists
                        // without artwork pass.
                        PlaylistArtworkStore.fileFor(id.toString()).delete()
                    }
                    subject.emit(SuccessState(Unit))
                } catch (e: Exception) {
                    subject.emit(ErrorState2(e))
                }
                return Unit
            }
            9 -> {
                val model = firstArg as SongAction
                // This case reports through postValue on an Action2, not through emit on a
                // ConnectionListener like its neighbours.
                val subject = model.tempFirst as Action2
                val request = secondArg as SongInput
                try {
                    val value = SongAction.deleteSongs(model.argument as Context, request.songs)
                    subject.postValue(SuccessState(value))
                } catch (e: Exception) {
                    subject.postValue(ErrorState2(e))
                }
                return Unit
            }
            10 -> {
                val current = firstArg as ConstraintLayout
                val next = secondArg as ConstraintLayout
                current.visibility = View.GONE
                current.alpha = 1.0f
                next.alpha = 0.0f
                next.visibility = View.VISIBLE
                next.animate()
                    .alpha(1.0f)
                    .setDuration(220L)
                    .start()
                return Unit
            }
            11 -> {
                val action = firstArg as PlaylistDialogAction
                val subject = action.tempFirst as ConnectionListener
                val stats = secondArg as Map<*, *>
                try {
                    val songs = ListUtils.toList(SongStats.extractSongs(action.source, stats))
                    // An empty result is sent as EmptyState3, not as success with an empty list,
                    // so watchers can tell "no songs" apart from data.
                    if (songs.isEmpty()) {
                        subject.emit(EmptyState3.INSTANCE)
                    } else {
                        subject.emit(SuccessState(songs))
                    }
                } catch (e: Exception) {
                    subject.emit(ErrorState2(e))
                }
                return Unit
            }
            12 -> {
                val player = firstArg as FfmpegPlayer
                val callback = secondArg as ServicePlaybackAction
                // Volume drops to 0 before the players pause, then seeking is cleared, the
                // position is refreshed and the callback runs. There is no catch here, so an
                // exception in any step skips the callback.
                player.applyVolumeLevel(0.0f)
                player.pausePlayers()
                player.seeking = false
                player.updatePosition()
                callback.invoke()
                return Unit
            }
            13 -> {
                val model = firstArg as GenreDetailViewModelFactory
                val query = secondArg as String
                val subject = model.tempFirst as ConnectionListener
                val value = model.lazyDelegate.value as ObservableValue<*>
                val observer = ForwardingObserver(model, 20, query)
                subject.observe(value, DispatchFunction2(observer, 16))
                return subject
            }
            14 -> {
                val ids = firstArg as List<*>
                val model = secondArg as PlaylistContext
                val subject = model.tempFirst as ConnectionListener
                try {
                    val context = model.target as Context
                    // Each genre's songs are sorted by name before the whole list is emitted. An
                    // empty genre list is sent as EmptyState3.
                    val genres = GenreRepository.Companion.getInstance(context).getGenres(ids)
                    for (item in genres) {
                        val genre = item as Genre
                        (model.source as ListSorter).sortSongs(genre.songs, Sort.NAME)
                    }
                    if (genres.isEmpty()) {
                        subject.emit(EmptyState3.INSTANCE)
                    } else {
                        subject.emit(SuccessState(genres))
                    }
                } catch (e: Exception) {
                    subject.emit(ErrorState2(e))
                }
                return Unit
            }
            15 -> {
                val songs = firstArg as List<*>
                val subject = (secondArg as EmptyListLoader).tempFirst as ConnectionListener
                try {
                    // true when any existing song file cannot be written
                    var blocked = false
                    for (item in songs) {
                        val file = File((item as Song).path)
                        // A missing file does not count. Only a file that exists and can't be
                        // written does, and the loop stops at the first one; for example,
                        // [missing, writable, read-only] gives true at the third.
                        if (file.exists() && !file.canWrite()) {
                            blocked = true
                            break
                        }
                    }
                    subject.emit(SuccessState(blocked))
                } catch (e: Exception) {
                    // Any failure, a non-Song item included, reports true, the same as a blocked
                    // file.
                    subject.emit(SuccessState(true))
                }
                return Unit
            }
            16 -> {
                val model = firstArg as CutOffSongFilter
                // filter runs outside any try, so its exceptions reach the caller instead of
                // becoming an error state.
                val songs = model.filter(secondArg as List<*>)
                val subject = model.tempFirst as ConnectionListener
                if (songs.isEmpty()) {
                    subject.emit(EmptyState3.INSTANCE)
                } else {
                    subject.emit(SuccessState(songs))
                }
                return Unit
            }
            17 -> {
                val song = firstArg as Song
                val model = secondArg as SongAction
                val subject = model.tempFirst as ConnectionListener
                try {
                    val app = model.argument as SongLyricsRepository
                    // The loader gets a function that looks lyrics up in the repository by a
                    // string key.
                    val lyrics = LyricsLoader.readLyricsText(song, object : UnaryFunction {
                        override fun invoke(p1: Any?): Any? = app.getLyrics(p1 as String)
                    })
                    // Empty text is turned into null, and failures also report null, so watchers
                    // only ever get success with text or null.
                    subject.emit(SuccessState(if (lyrics.length == 0) null else lyrics))
                } catch (e: Exception) {
                    subject.emit(SuccessState(null))
                }
                return Unit
            }
            18 -> {
                val holder = firstArg as AltPlayer
                val callback = secondArg as ServicePlaybackAction
                holder.setVolume(0.0f)
                try {
                    holder.current.pause()
                } catch (illegalStateException: IllegalStateException) {
                    // the player was not in a state that can be paused
                } finally {
                    // finally runs the callback whether pause worked or threw, any exception type
                    // included.
                    callback.invoke()
                }
                return Unit
            }
            19 -> {
                val context = firstArg as Context
                val worker = secondArg as MusicWorker
                // The title goes through limitLength. The worker's current artwork becomes the
                // large icon when there is one, and there is no large icon when it is null.
                val builder = NotificationBuilder(context, "worker_notification_channel")
                builder.contentTitle = NotificationBuilder.limitLength("Updating Oto Music library")
                builder.notification.icon = R.drawable.quantum_ic_refresh_white_24
                val artwork = worker.artwork.value as Bitmap?
                builder.largeIcon = if (artwork != null) IconCompat.createWithBitmap(artwork) else null
                builder.setFlag(2, true)
                return builder
            }
            20 -> {
                val handler = firstArg as PlaybackHandler
                val service = secondArg as MusicService
                // The block is left early only when the service is playing and its player is
                // absent or not fading, and then transientLoss is not touched. When the service is
                // not playing, or is playing with a fading player, the pending focus resume is
                // checked.
                run check@{
                    if (service.isPlaying()) {
                        val player = service.player
                        if (player == null || !player.isFading()) {
                            return@check
                        }
                    }
                    val focus = service.audioFocus
                    // transientLoss is read and cleared together, so a pending resume is acted on
                    // at most once.
                    val resume = focus.transientLoss
                    focus.transientLoss = false
                    // A resume sets playing and returns at once, so this path sends no play-state
                    // change notice.
                    if (resume) {
                        service.setPlaying(true)
                        handler.removeMessages(7)
                        handler.sendEmptyMessage(8)
                        return Unit
                    }
                }
                // Reached only when no resume happened. A notice goes out only while playing with
                // no shutdown pending.
                if (service.isPlaying() && !service.pendingShutdown) {
                    service.notifyChange("com.example.music.playstatechanged")
                }
                // Both exits end the same way: pending messages 7 are dropped and message 8 is
                // sent.
                handler.removeMessages(7)
                handler.sendEmptyMessage(8)
                return Unit
            }
            21 -> {
                val song = firstArg as TitleAndArtist
                val subject = (secondArg as ActionBase2).tempFirst as ConnectionListener
                try {
                    // The search text is title and artist joined by a hyphen, URL-encoded, with
                    // one result asked for. Each address goes through HttpClientFactory.serverUrl
                    // before it is opened.
                    val query = song.title + "-" + song.artist
                    val searchUrl = "https://genius.com/api/search/songs?q=" + URLEncoder.encode(query, "utf8") + "&count=1"
                    val searchStream = URL(HttpClientFactory.serverUrl(searchUrl)).openConnection().getInputStream()
                    // The \A delimiter makes Scanner return the whole stream as one token, and use
                    // closes the scanner and its stream. An empty body makes next() throw, which
                    // the catch reports as an error.
                    val searchBody = Scanner(searchStream).useDelimiter("\\A").use { it.next() }
                    // The first hit of the first section is used. A missing key throws
                    // JSONException, which ends in ErrorState2.
                    val hits = JSONObject(searchBody).getJSONObject("response").getJSONArray("sections")
                        .getJSONObject(0).getJSONArray("hits")
                    if (hits.length() == 0) {
                        subject.emit(ErrorState2(Exception()))
                    } else {
                        // The hit's numeric id builds the address of the embed script that holds
                        // the lyrics.
                        val embedUrl = "https://genius.com/songs/" +
                            hits.getJSONObject(0).getJSONObject("result").getInt("id") + "/embed.js"
                        val embedStream = URL(HttpClientFactory.serverUrl(embedUrl)).openConnection().getInputStream()
                        val embedBody = Scanner(embedStream).useDelimiter("\\A").use { it.next() }
                        // The lyrics pattern is matched over the script, and its groups are
                        // collected, unescaped and joined. No matches gives empty text, which is
                        // sent as EmptyState3.
                        val lyrics = MatchUtils.joinToText(
                            TextCleaner.unescape(
                                IoHelpers.collectGroups(
                                    MatchUtils.matches(OnlineLyricsModel.lyricsPattern.value as Pattern, embedBody)
                                )
                            )
                        )
                        subject.emit(if (lyrics.length == 0) EmptyState3.INSTANCE else SuccessState(lyrics))
                    }
                } catch (e: Exception) {
                    subject.emit(ErrorState2(e))
                }
                return Unit
            }
            22 -> {
                val model = firstArg as FileCopier
                val folders = secondArg as List<*>
                val dao = (model.owner as Database).folderDao()
                // The folder list goes to the folder DAO in one database call. There is no try
                // here, so a failure reaches the caller and neither changes nor success is posted.
                MathUtils2.runInDatabase(dao.database, false, true, ForwardingObserver(dao, 7, folders))
                val changes = (model.scope as SongsListHost).changes
                changes.post(Unit)
                (model.tempFirst as ConnectionListener).emit(SuccessState(Unit))
                return Unit
            }
            23 -> {
                val task = firstArg as DatabaseActionTask
                val request = secondArg as RenameRequest
                val repository = task.database.playlistRepository()
                val index = request.playlistId
                val label = request.name
                // The rename runs as one database call. There is no try here, so a failure reaches
                // the caller instead of becoming an error state.
                MathUtils2.runInDatabase(repository.database, false, true, PlaylistQuery(label, index, 1))
                val subject = task.tempFirst as ConnectionListener
                subject.emit(SuccessState(Unit))
                return Unit
            }
            24 -> {
                val batch = firstArg as PlaylistsBatch
                val context = secondArg as BatchContext
                // Each playlist is exported on its own. A failure is printed and the loop goes on,
                // so success is emitted even when some or all exports failed.
                for (item in batch.playlists) {
                    val playlist = item as Playlist3
                    val name = playlist.name
                    try {
                        PlaylistExport.exportPlaylist(name, playlist.actualSongs, batch.mode, context.activity)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val subject = context.results as ConnectionListener
                subject.emit(SuccessState(Unit))
                return Unit
            }
            25 -> {
                val path = firstArg as String
                val model = secondArg as SongToolsModel
                val file = File(path)
                val files = ArrayList<String>()
                // Every file found under path is gathered into one list for the scanner.
                IoHelpers.collectFiles(file, files)
                val context = model.app as Context
                val client = ScanClient(context.applicationContext, files, model)
                val connection = MediaScannerConnection(context.applicationContext, client)
                // The client is given the connection before connect() is called, because the
                // connection reports back to the client once connected.
                client.connection = connection
                connection.connect()
                return Unit
            }
            26 -> {
                val adapter = firstArg as SongListAdapter
                val holder = secondArg as ItemHolder2
                // The holder's position indexes the adapter's full items, which may hold non-song
                // entries. The queue is built from songs only, and the start index is found again
                // in that list; for example, items [header, s1, s2] at position 2 give songs [s1,
                // s2] and index 1.
                val song = adapter.items[holder.bindingAdapterPosition] as Song
                val songs = adapter.items.filterIsInstance<Song>()
                val index = songs.indexOfFirst { it == song }
                PlaybackQueueControls.playSongs(songs, index, true)
                return Unit
            }
            27 -> {
                val builder = firstArg as GatedPreference
                val settings = secondArg as AppSettings
                // merged listens to both the preference state and the feature-access flag. A
                // change in either runs a SwitchTask with case 28 on merged and the builder, so
                // the posted value is worked out again from both.
                val merged = Action2(0)
                val update = SwitchTask(merged, 28, builder)
                val preferenceState = (builder.preference as PreferenceBase).stateHolder.value as ObservableValue<*>
                merged.addSource(preferenceState, FunctionWrapper2(UnitActionAdapter(update, 0), 26))
                val lockedState = settings.featureAccess
                merged.addSource(lockedState, FunctionWrapper2(UnitActionAdapter(update, 1), 26))
                return merged
            }
            28 -> {
                val target = firstArg as Action2
                val builder = secondArg as GatedPreference
                // !! requires the preference to already hold a value; a null one throws.
                val current = ((builder.preference as PreferenceBase).stateHolder.value as WrappedObjectError<*>).value!!
                // The current value is kept when the predicate accepts it, or when the premium
                // features are unlocked. Otherwise the fallback is posted.
                val settings = builder.settings as AppSettings
                // the stored value is used when unlocked or accepted by the predicate, else the fallback
                target.postValue(
                    if (settings.featureAccess.value != true &&
                        !((builder.predicate as (Any?) -> Boolean).invoke(current) as Boolean)
                    ) builder.fallback else current
                )
                return Unit
            }
            else -> {
                val holder: ItemHolder2 = firstArg as SongItemHolder
                val binding = secondArg as TrackItemBinding
                val view = holder.itemView
                val context = view.context
                // The indicator is sized from a dimension resource, centred and hidden inside the
                // artwork parent, then returned so the caller can keep it and show it later.
                val loading = PlayingIndicatorView(context)
                val size = view.context.resources.getDimensionPixelSize(R.dimen.aoj)
                loading.layoutParams = FrameLayout.LayoutParams(size, size, Gravity.CENTER)
                loading.visibility = View.GONE
                binding.imageParent.addView(loading)
                return loading
            }
        }
    }
}
