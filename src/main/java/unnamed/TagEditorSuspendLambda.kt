/*
 * Runs several unrelated coroutine bodies through one SuspendLambda: switchIndex chooses the body,
 * and capture0 and capture1 hold that body's inputs. invoke calls create to get a fresh instance
 * bound to the caller's continuation, then starts it through invokeSuspend. Each body is a
 * two-state machine on label. State 0 sets label to 1 before starting its one suspending call with
 * this instance as completion, so a later resume re-enters invokeSuspend in state 1 and reads the
 * call's result. The bodies collect or forward flows, read a backup manifest and offer a restore
 * dialog, turn a cover url into a Uri, guard a block with a processing flag, and read tag fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.net.Uri
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelvefen.music.R
import com.pelvefen.music.backup.BackupManifest
import com.pelvefen.music.dialogs.bottomsheet.premium.PremiumDialog
import com.pelvefen.music.fragments.tageditor.TagEditorFragment
import com.pelvefen.music.fragments.tageditor.TagEditorViewModel
import com.pelvefen.music.models.tag.TagFields
import kotlin.Result
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies for the premium dialog, the backup restore, flow forwarding
 * and the tag editor. [switchIndex] selects which body runs.
 */
internal class TagEditorSuspendLambda(
    val switchIndex: Int,
    completion: Continuation<Any?>?,
    var capture0: Any?,
    val capture1: Any?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds 0 before the first run and 1 once the body's suspending call has started. Any other
     * value reaches the error branch.
     */
    var label: Int = 0

    /**
     * Builds body 0, which collects the flow into a collector made with the dialog.
     */
    constructor(flow: Flow<*>, completion: Continuation<Any?>?, dialog: PremiumDialog) :
        this(0, completion, flow, dialog)

    /**
     * Builds bodies 1 and 6. The collector sits in capture1, and capture0 stays null until create
     * stores the invoke argument there.
     */
    constructor(collector: FlowCollector<*>, completion: Continuation<Any?>?, switchIndex: Int) :
        this(switchIndex, completion, null, collector)

    /**
     * Builds body 4, with the block in capture0 and the fragment in capture1.
     */
    constructor(block: suspend () -> Unit, fragment: TagEditorFragment, completion: Continuation<Any?>?) :
        this(4, completion, block, fragment)

    /**
     * Rebuilds the same body with the same captures for each start. For bodies 1 and 6 the value
     * argument becomes capture0. Any switchIndex outside 0 to 5 is built as body 6.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (switchIndex) {
            0 -> TagEditorSuspendLambda(capture0 as Flow<*>, continuation, capture1 as PremiumDialog)
            // The shared flow is passed through the collector-typed constructor, so it lands in
            // capture1.
            1 -> TagEditorSuspendLambda(capture1 as MutableSharedFlow<*>, continuation, 1).also { it.capture0 = value }
            2 -> TagEditorSuspendLambda(2, continuation, capture0 as BackupSettingsFragment, capture1 as Uri)
            3 -> TagEditorSuspendLambda(3, continuation, capture0 as TagEditorFragment, capture1 as CoverCandidate)
            4 -> TagEditorSuspendLambda(capture0 as suspend () -> Unit, capture1 as TagEditorFragment, continuation)
            5 -> TagEditorSuspendLambda(5, continuation, capture0 as String, capture1 as TagEditorViewModel)
            else -> TagEditorSuspendLambda(capture1 as FlowCollector<*>, continuation, 6).also { it.capture0 = value }
        }
    }

    /**
     * p1 is the value for create and p2 is the caller's continuation. The new instance starts with
     * a success Unit result, so its label 0 branch runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as TagEditorSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (switchIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        // Rethrows if the body was started with a failure.
                        result.getOrThrow()
                        val flow = capture0 as Flow<Any?>
                        val collector = PremiumDialogCollector(capture1 as PremiumDialog, 1)
                        label = 1
                        // this is the completion, so when collect suspends and later ends,
                        // invokeSuspend runs again with label 1.
                        if (suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = capture0 as FlowCollector<Any?>
                        // The ObjectRef is a holder shared with ForwardingCollector across
                        // emissions, and its element starts as null.
                        val state = Ref.ObjectRef<Any?>()
                        val upstream = capture1 as MutableSharedFlow<Any?>
                        val forwarding = ForwardingCollector(state, collector)
                        label = 1
                        if (suspend { upstream.collect(forwarding) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Collecting a shared flow never completes normally.
                throw KotlinNothingValueException()
            }
            2 -> {
                val uri = capture1 as Uri
                val fragment = capture0 as BackupSettingsFragment
                val outcome: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The reader runs on the IO dispatcher. Its result is read as a nullable
                        // Result, so a failure or a null shows the first message.
                        val reader = BackupManifestReader(fragment, uri, null, 0) as suspend CoroutineScope.() -> Any?
                        label = 1
                        outcome = suspend { withContext(Dispatchers.IO, reader) }.startCoroutineUninterceptedOrReturn(this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> outcome = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val manifest = (outcome as Result<BackupManifest?>?)?.getOrNull()
                if (manifest == null) {
                    fragment.showMessage(R.string.cz)
                } else {
                    val sections = manifest.sections
                    if (sections.isEmpty()) {
                        fragment.showMessage(R.string.cs)
                    } else {
                        // Each entry is the section's title, two spaces and its count in
                        // parentheses, so a section with 12 items reads "Title  (12)". A missing
                        // count shows 0.
                        val labels = sections.map { section ->
                            val title = fragment.getString(section.label)
                            val count = manifest.counts[section.id] as Int?
                            title + "  (" + (count ?: 0) + ")"
                        }
                        val items = labels.toTypedArray<CharSequence>()
                        // Every section starts selected.
                        val checked = BooleanArray(sections.size) { true }
                        MaterialAlertDialogBuilder(fragment.requireContext(), 0)
                            .setTitle(R.string.tx)
                            .setMultiChoiceItems(items, checked, SectionCheckListener(checked))
                            .setNegativeButton(android.R.string.cancel, null)
                            .setPositiveButton(R.string.tu, RestoreConfirmListener(sections, fragment, uri, checked))
                            .show()
                    }
                }
                Unit
            }
            3 -> {
                val fragment = capture0 as TagEditorFragment
                val outcome: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val model = fragment.viewModel
                        val text = (capture1 as CoverCandidate).url
                        label = 1
                        // The candidate's url and the view model go to the task, which runs on the
                        // IO dispatcher.
                        val task = TagEditorUriTask(model, text, null) as suspend CoroutineScope.() -> Any?
                        outcome = suspend { withContext(Dispatchers.IO, task) }.startCoroutineUninterceptedOrReturn(this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> outcome = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val uri = outcome as Uri?
                fragment.setSaving(false)
                if (uri == null) {
                    // A null Uri shows a snackbar with 1500 as its duration argument.
                    fragment.showSnackbar(R.string.at, 1500)
                } else {
                    // Otherwise the Uri is posted to the repository wrapped in a ReplaceArtwork.
                    fragment.viewModel.repository.value = ReplaceArtwork(uri)
                }
                Unit
            }
            4 -> {
                val fragment = capture1 as TagEditorFragment
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A throw at start or on resume clears isProcessing and is rethrown, so
                        // the caller still sees the failure.
                        try {
                            val block = capture0 as suspend () -> Unit
                            label = 1
                            if (block.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            fragment.isProcessing = false
                            throw e
                        }
                    }
                    1 -> try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        fragment.isProcessing = false
                        throw e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The flag is cleared whether the block finished or failed.
                fragment.isProcessing = false
                Unit
            }
            5 -> {
                val outcome: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Reads tag fields for the string in capture0 on the IO dispatcher.
                        val reader = ReadTagFieldsTask(capture0 as String, null) as suspend CoroutineScope.() -> Any?
                        label = 1
                        outcome = suspend { withContext(Dispatchers.IO, reader) }.startCoroutineUninterceptedOrReturn(this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> outcome = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (capture1 as TagEditorViewModel).fileTags = outcome as TagFields?
                outcome
            }
            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val value = capture0
                        val collector = capture1 as FlowCollector<Any?>
                        label = 1
                        // Emits the single captured value, and body 6 finishes once emit returns.
                        if (suspend { collector.emit(value) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
        }
    }
}
