/*
 * TagEditorMetadataLambda runs one of three suspend actions, picked by variant, on a value whose
 * type depends on that variant. Variants 0 and 1 treat the value as a TagEditorFragment; any other
 * variant treats it as a search string for MusicBrainzApi.searchRecordings. Variant 0 reads the
 * edited inputs and the tags on disk and opens a sheet seeded with both. Variant 1 builds the
 * final tag map and saves it, asking MediaStore for write access first when the system version
 * needs it. Both fragment variants await fragment.job before reading any state.
 */
package unnamed

import android.app.PendingIntent
import android.content.ContentUris
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.IntentSenderRequest
import androidx.core.os.bundleOf
import kotlin.coroutines.Continuation
import com.pelvefen.music.fragments.tageditor.TagEditorFragment
import com.pelvefen.music.models.Song
import com.pelvefen.music.models.tag.TagField

// Suspend lambdas for TagEditorFragment.
class TagEditorMetadataLambda(
    private val variant: Int,
    private val value: Any,
) : suspend () -> Any? {
    /** The click listener's form: the block that TagEditorSuspendLambda runs. */
    constructor(variant: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, value: Any) : this(variant, value)

    /**
     * Branches 0 and 1 return Unit, while the else branch returns whatever searchRecordings
     * returns.
     */
    override suspend operator fun invoke(): Any? =
        when (variant) {
            0 -> {
                // Opens the metadata source sheet, seeded with the edited fields and the tags on disk.
                val fragment = value as TagEditorFragment
                // A null job skips the wait; otherwise the inputs below are read only after the
                // job completes.
                fragment.job?.await()
                val artist = (fragment.binding as TagEditorBinding).listBinding.artistInput.text.toString()
                val title = (fragment.binding as TagEditorBinding).listBinding.titleInput.text.toString()
                val album = (fragment.binding as TagEditorBinding).listBinding.albumInput.text.toString()
                val staged = fragment.currentTags()
                // first() throws NoSuchElementException if selectedSongs() is empty, so this
                // branch needs at least one selected song.
                val representativeSong = fragment.selectedSongs().first()
                val fileTags = fragment.viewModel().fileTags
                val disk = buildMap {
                    // Song-only fields are kept only for a single-song source, and album-only fields
                    // only for other sources. The song's stored value is used when fileTags or the
                    // reader gives null.
                    fragment.buildTagTextFields(representativeSong).forEach { tf ->
                        if ((!tf.songOnly || fragment.songSource is Song) &&
                            (!tf.albumOnly || fragment.songSource !is Song)
                        ) {
                            put(tf.tagField, fileTags?.let(tf.rawValue) ?: tf.songValue)
                        }
                    }
                    // These puts come after the field loop, so they replace any DISC_TOTAL or
                    // TRACK_TOTAL entry that loop added.
                    put(TagField.DISC_TOTAL, TagEditorFragment.formatNumber(representativeSong.discTotal))
                    put(TagField.TRACK_TOTAL, TagEditorFragment.formatNumber(representativeSong.trackTotal))
                    // Track and disc numbers are seeded only for a single-song source.
                    if (fragment.songSource is Song) {
                        put(TagField.TRACK, TagEditorFragment.formatNumber(representativeSong.trackNumber))
                        put(TagField.DISC_NO, TagEditorFragment.formatNumber(representativeSong.discNumber))
                    }
                }
                // staged holds the user's current edits and disk holds the baseline, so the sheet
                // receives both sets of fields under separate keys.
                MusicFragment().apply {
                    arguments = bundleOf(
                        "seedArtist" to artist,
                        "seedTitle" to title,
                        "seedAlbum" to album,
                        "stagedFields" to staged.toBundle(),
                        "baselineFields" to disk.toBundle(),
                    )
                }
                    .show(fragment.parentFragmentManager, "MetadataSourceSheet")
                Unit
            }

            1 -> {
                // Writes the tags; on R+ asks MediaStore for write access to the songs that need it first.
                val fragment = value as TagEditorFragment
                // The loading indicator stays visible only while the job is awaited.
                fragment.setLoading(true)
                fragment.job?.await()
                fragment.setLoading(false)
                fragment.viewModel().loadingState.value = LoadingState.INSTANCE
                val songs = fragment.selectedSongs()
                // Apply the chosen release type, or drop the field when none is chosen
                var tags: Map<TagField, String> = fragment.currentTags()
                // The release type is applied only when the key is already present. For example,
                // with releaseType "EP" the entry becomes "EP", and with null the key is removed.
                // A map without the key is left alone even when releaseType is set.
                if (TagField.RELEASE_TYPE in tags) {
                    val releaseType = fragment.viewModel().releaseType
                    tags = if (releaseType == null) {
                        tags - TagField.RELEASE_TYPE
                    } else {
                        tags + (TagField.RELEASE_TYPE to releaseType)
                    }
                }
                // MediaStore.createWriteRequest exists from API 30, which is why only that path
                // asks for consent.
                if (Build.VERSION.SDK_INT >= 30) {
                    val audioList = MediaStoreSongs.filterSongs(songs)
                    // If none of the songs go through MediaStore, the tags are saved directly and
                    // no consent dialog is shown.
                    if (audioList.isEmpty()) {
                        fragment.viewModel().saveTags(songs, tags)
                    } else {
                        val pendingIntent: PendingIntent? = try {
                            val resolver = fragment.requireActivity().contentResolver
                            val uris = audioList.map { s ->
                                ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, s.id)
                            }
                            MediaStore.createWriteRequest(resolver, uris)
                        } catch (e: IllegalArgumentException) {
                            // If the request is rejected, the tags are saved directly instead, and
                            // the null result prevents any launch.
                            fragment.viewModel().saveTags(songs, tags)
                            null
                        }

                        if (pendingIntent != null) {
                            // Saved once the write request is granted
                            fragment.viewModel().pendingSave = fragment.viewModel().buildSaveRequest(songs, tags)
                            // pendingSave is assigned before the launch, so it is already stored
                            // when the launcher's result comes back.
                            fragment.resultLauncher.launch(IntentSenderRequest.Builder(pendingIntent.intentSender).build())
                        }
                    }
                } else {
                    fragment.viewModel().saveTags(songs, tags)
                }
                // The predicate accepts only TagEditorCallback instances among the uiState values,
                // and this branch returns Unit after waitUntil returns.
                fragment.viewModel().uiState.waitUntil { it is TagEditorCallback }
                Unit
            }

            else -> {
                (MusicBrainzApiProvider.lazyInstance.value as MusicBrainzApi).searchRecordings(value as String)
            }
        }
}
