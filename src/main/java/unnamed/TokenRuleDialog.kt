/*
 * Implements a bottom-sheet editor where the user chooses separator symbols and words that split a
 * sample string into name tokens, with a live preview. onViewCreated asks the subclass for the
 * saved state, copies it into a mutable Draft, picks one sample text and calls refreshPreview.
 * refreshPreview rebuilds the split regex, the token preview, the symbol badges and the word chips
 * from the draft, reusing cached views. The loaded snapshot in initial stays separate from the
 * draft so that hasChanges can compare the two when the sheet is cancelled. onStart registers a
 * pre-draw listener on the window decor, and onStop removes it again.
 */
package unnamed

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.FlexboxLayout
import com.pelvefen.music.R
import com.pelvefen.music.models.Song
import com.pelvefen.music.dialogs.splitsymbols.PreviewTokenLayout

/**
 * Subclasses supply the title, sample text, count wording and persistence; this base class owns
 * the layout, the draft and the preview.
 */
abstract class TokenRuleDialog : BaseBottomSheetFragment2<TokenPreviewBinding, DialogActionsBinding>() {

    /**
     * Must be assigned before onViewCreated, which passes it to loadInitialState.
     */
    lateinit var preferences: SettingsSource
    /**
     * Must be assigned before onViewCreated, which reads its current song list to build the
     * sample.
     */
    lateinit var musicRepository: SongRepository

    /**
     * Created on the first refreshPreview and kept, so later refreshes only move the same view
     * back to the end of the symbols row.
     */
    var addButton: SearchBarView? = null
    /**
     * Set only in onStart after every lookup succeeds, and cleared in onStop together with
     * decorView.
     */
    var decorPreDrawListener: SyncPreDrawListener? = null
    var decorView: View? = null

    /**
     * Snapshot returned by loadInitialState; the draft takes copies of its lists, so edits to the
     * draft do not change it.
     */
    lateinit var initial: InitialState

    /**
     * Working state built in onViewCreated; only its active symbols and words feed the regex,
     * while the inactive lists only add chips.
     */
    lateinit var draft: Draft

    /**
     * Chosen once in onViewCreated; each refreshPreview re-splits this same text against the
     * current draft.
     */
    lateinit var sample: String

    /** Subclass-defined title for the header. */
    abstract fun title(): String

    /** Sample string used when no sample could be built from the library. */
    abstract fun defaultSample(): String

    /** Whether the escape hint panel is shown. */
    open fun showsEscapeTip(): Boolean = allowEscapeTip

    /** Default words offered as chips. Override to suggest a different starter set. */
    open fun defaultWords(): List<String> = defaultWordList

    /** Whether the words chips row is shown at all. False means symbol-only mode. */
    abstract fun allowsWords(): Boolean

    /** Reads the persisted state. Called once during onViewCreated. */
    abstract fun loadInitialState(settings: SettingsSource): InitialState

    /** Persists the user's edits. */
    abstract fun saveRules(
        settings: SettingsSource,
        symbols: List<String>,
        words: List<String>,
    )

    /**
     * A null result makes onViewCreated fall back to defaultSample().
     */
    abstract fun buildSampleText(
        songs: List<Song>,
        symbols: List<String>,
        words: List<String>,
    ): String?

    abstract fun formatCount(count: Int): String
    /**
     * Badge views keyed by symbol text, reused across refreshes; their on-screen order comes from
     * re-adding them, not from the map order.
     */
    val symbolViews = LinkedHashMap<String, NowPlayingBadgeView>()
    val wordViews = LinkedHashMap<String, WordChipView>()
    /**
     * Returned by defaultWords() unless a subclass overrides it; these words start as inactive
     * chips when they are not already loaded.
     */
    private val defaultWordList: List<String> = listOf("vs.", "x", "and", "with")
    private val allowEscapeTip: Boolean = true

    final override fun getTheme(): Int {
        return R.style.nl
    }

    /**
     * Looks up each required child in a fixed chain. missingId is advanced just before each
     * lookup, so when the chain stops, the exception names the first absent view. For example, if
     * preview_count is absent, missingId is still preview_count when the chain breaks off.
     */
    final override fun inflateBody(inflater: LayoutInflater, layout: FrameLayout): ViewBinding {
        val rootView = inflater.inflate(R.layout.bl, layout, false)
        var missingId = R.id.empty_rule_hint
        val emptyRuleHint = ViewBindings.findChildViewById<View>(rootView, R.id.empty_rule_hint) as TextView?
        if (emptyRuleHint != null) {
            missingId = R.id.escape_tip
            val escapeTip = ViewBindings.findChildViewById<View>(rootView, R.id.escape_tip) as ConstraintLayout?
            if (escapeTip != null) {
                missingId = R.id.escape_tip_glyph
                if (ViewBindings.findChildViewById<View>(rootView, R.id.escape_tip_glyph) as TextView? != null) {
                    missingId = R.id.escape_tip_text
                    val escapeTipText = ViewBindings.findChildViewById<View>(rootView, R.id.escape_tip_text) as TextView?
                    if (escapeTipText != null) {
                        missingId = R.id.preview_count
                        val previewCount = ViewBindings.findChildViewById<View>(rootView, R.id.preview_count) as TextView?
                        if (previewCount != null) {
                            missingId = R.id.preview_sample
                            val previewSample =
                                ViewBindings.findChildViewById<View>(rootView, R.id.preview_sample) as TextView?
                            if (previewSample != null) {
                                missingId = R.id.preview_tokens
                                val previewTokens =
                                    ViewBindings.findChildViewById<View>(rootView, R.id.preview_tokens) as PreviewTokenLayout?
                                if (previewTokens != null) {
                                    // The layout root must be a LinearLayout for this cast to
                                    // succeed.
                                    val root = rootView as LinearLayout
                                    missingId = R.id.symbols_flex
                                    val symbolsFlex =
                                        ViewBindings.findChildViewById<View>(rootView, R.id.symbols_flex) as FlexboxLayout?
                                    if (symbolsFlex != null) {
                                        missingId = R.id.words_eyebrow
                                        val wordsEyebrow =
                                            ViewBindings.findChildViewById<View>(rootView, R.id.words_eyebrow) as TextView?
                                        if (wordsEyebrow != null) {
                                            missingId = R.id.words_flex
                                            val wordsFlex =
                                                ViewBindings.findChildViewById<View>(rootView, R.id.words_flex) as FlexboxLayout?
                                            if (wordsFlex != null) {
                                                return TokenPreviewBinding(
                                                    root,
                                                    emptyRuleHint,
                                                    escapeTip,
                                                    escapeTipText,
                                                    previewCount,
                                                    previewSample,
                                                    previewTokens,
                                                    symbolsFlex,
                                                    wordsEyebrow,
                                                    wordsFlex,
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    final override fun inflateHeader(inflater: LayoutInflater): ViewBinding {
        return DialogActionsBinding.inflate(inflater)
    }

    final override fun onBindingHolderReady(header: HeaderViews) {
        header.setTitleText(title())
        header.eyebrow.setText(R.string.y9)
    }

    final override fun useM3eChrome(): Boolean {
        return true
    }

    /** True when the working state has diverged from the loaded snapshot. */
    fun hasChanges(): Boolean {
        // Compares as sets, so reordering or duplicates are not a change. For example, loaded
        // [",", "/"] against draft ["/", ","] gives false. The inactive lists are ignored.
        return draft.symbols.toSet() != initial.symbols.toSet() ||
            draft.words.toSet() != initial.words.toSet()
    }

    // -- removal logic -------------------------------------------------------

    fun deactivateWord(word: String) {
        // A word that is not active is a no-op, so repeated calls neither add to the inactive list
        // nor refresh.
        if (!draft.words.contains(word)) return
        draft.words.remove(word)
        // Default words and words loaded from the settings stay available as
        // inactive chips.
        if (word in defaultWords() || word in initial.words) {
            // The contains check prevents a duplicate inactive chip; a word that is neither a
            // default nor loaded disappears entirely once deactivated.
            if (word !in draft.inactiveWords) draft.inactiveWords.add(word)
        }
        refreshPreview()
    }

    // -- diff confirmation dialog --------------------------------------------

    fun confirmDiscard(onConfirm: Action) {
        // onConfirm runs only from the positive button; no listener is set on the negative button
        // here.
        val builder = DialogBuilder(requireContext())
        val params = builder.params
        params.title = params.context.getText(R.string.y1)
        params.message = params.context.getText(R.string.y0)
        val positiveListener = ActionDialogClickListener(onConfirm)
        params.positiveText = params.context.getText(R.string.xz)
        params.positiveListener = positiveListener
        params.negativeText = params.context.getText(R.string.y5)
        builder.show()
    }

    // -- preview -------------------------------------------------------------

    fun refreshPreview() {
        // Snapshots the draft lists into arrays so that building the regex works on one consistent
        // state.
        val liveSymbols = draft.symbols.toTypedArray()
        val liveWords = draft.words.toTypedArray()
        // Each non-empty word is quoted literally by Regex.escape, so characters such as the dot
        // in "vs." match only themselves.
        val combinedWords = liveWords
            .filter { it.isNotEmpty() }
            .joinToString(separator = "|") { Regex.escape(it) }
        val combinedSymbolsOnly = liveSymbols
            .filter { it.isNotEmpty() }
            .joinToString(separator = "|") { Regex.escape(it) }
        // Word alternatives come before symbol alternatives, so when both could match at the same
        // position, the regex tries the words first.
        val combinedSymbols = listOf(combinedWords, combinedSymbolsOnly)
            .filter { it.isNotEmpty() }
            .joinToString(separator = "|")

        // Null when there is no active symbol or word. The negative lookbehind skips any match
        // directly preceded by a backslash, which is how an escaped symbol stays inside a name.
        // IGNORE_CASE lets "X" in the sample match the word "x".
        val combinedRegex = combinedSymbols
            .takeIf { it.isNotEmpty() }
            ?.let { Regex("(?<!\\\\)(?:$it)", RegexOption.IGNORE_CASE) }
        // Strips the escaping backslash in front of a live symbol so the
        // preview shows the plain text.
        val unescapeRegex = combinedSymbolsOnly
            .takeIf { it.isNotEmpty() }
            ?.let { Regex("\\\\($it)", RegexOption.IGNORE_CASE) }

        val text = sample
        // For example, with the single symbol "/" the sample "A / B\/C" yields Name "A", Sep "/",
        // Name "B/C". The escaped slash is not split, and unescapeRegex drops its backslash,
        // giving a count of 2.
        val tokens: List<Token> = when {
            text.isEmpty() -> emptyList()
            // With no active rules, the whole trimmed sample is one name; a blank sample yields no
            // tokens at all.
            combinedRegex == null -> listOf(NameToken(text.trim())).filter { it.text.isNotEmpty() }
            else -> {
                val out = mutableListOf<Token>()
                var pos = 0
                for (m in combinedRegex.findAll(text)) {
                    // Emits the text between the end of the previous match and the start of this
                    // one; adjacent matches produce nothing between them.
                    if (m.range.first > pos) {
                        var name = text.substring(pos, m.range.first)
                        if (unescapeRegex != null) name = name.replace(unescapeRegex, "$1")
                        val trimmed = name.trim()
                        if (trimmed.isNotEmpty()) out.add(NameToken(trimmed))
                    }
                    // A separator made only of whitespace still splits the text but adds no
                    // SepToken, because it trims to empty.
                    val sep = m.value.trim()
                    if (sep.isNotEmpty()) out.add(SepToken(sep))
                    // range.last is inclusive, so the next gap starts one character after it.
                    pos = m.range.last + 1
                }
                // Handles the tail after the last match; without this, the final name would be
                // lost.
                if (pos < text.length) {
                    var name = text.substring(pos)
                    if (unescapeRegex != null) name = name.replace(unescapeRegex, "$1")
                    val trimmed = name.trim()
                    if (trimmed.isNotEmpty()) out.add(NameToken(trimmed))
                }
                out
            }
        }

        binding.tertiaryText.text = getString(R.string.y6, sample)
        // Only name tokens are counted; separators do not add to the number shown.
        val resultCount = tokens.count { it is NameToken }
        binding.secondaryText.text = formatCount(resultCount).uppercase()
        binding.previewLayout.setTokens(tokens)

        val symbolsFlex = binding.tokensLayout

        // Build symbol items
        val symbolItems = draft.symbols.mapIndexed { i, s -> SymbolState(s, true, i) } +
            draft.inactiveSymbols.map { SymbolState(it, false, 0) }

        // Reconcile symbol badges with current state
        val currentSymbolKeys = symbolItems.map { it.symbol }.toSet()
        // Iterates over a copy of the keys because entries are removed from the map inside the
        // loop.
        for (key in symbolViews.keys.toList()) {
            if (key !in currentSymbolKeys) {
                symbolsFlex.removeView(symbolViews.remove(key))
            }
        }

        // Detach the remaining badges and the add button; they are re-added in order below
        for (v in symbolViews.values + listOfNotNull(addButton)) {
            // Every remaining badge and the add button are detached, so the re-adds below rebuild
            // the row exactly in symbolItems order with the button last.
            symbolsFlex.removeView(v)
        }

        for (item in symbolItems) {
            val view = symbolViews.getOrPut(item.symbol) {
                NowPlayingBadgeView(requireContext()).also { it.tag = item.symbol }
            }
            val onClick: Action
            val onRemove: Action?
            if (item.active) {
                onClick = ServiceFactory(14)
                onRemove = DraftToggleTask(this, item, 1)
            } else {
                onClick = DraftToggleTask(this, item, 0)
                onRemove = null
            }
            view.label.text = item.symbol
            // The third argument is true only when the active state differs from the view's
            // current checked state.
            view.setState(item.index, item.active, item.active != view.checked)
            view.setOnClickListener { onClick() }
            // Only active symbols show the remove icon; inactive ones have no remove action.
            view.icon.visibility = if (item.active && onRemove != null) View.VISIBLE else View.GONE
            view.icon.setOnClickListener(
                if (onRemove != null) ClickHandler4(
                    29,
                    onRemove
                ) else null
            )
            // Badges are 52dp squares with 8dp end and bottom margins, the same as the add button
            // below.
            val sizePx = DensityUtils.dpToPxInt(52f, requireContext())
            val marginPx = DimensionUtils.toInt(DensityUtils.dpToPx(8f, requireContext()))
            val lp = FlexboxLayout.LayoutParams(sizePx, sizePx)
            lp.marginEnd = marginPx
            lp.bottomMargin = marginPx
            symbolsFlex.addView(view, lp)
        }

        // Re-add the add button at the end, creating it on first use
        var button = addButton
        // The button and its listeners are created only once; later refreshes just re-append it.
        if (button == null) {
            button = SearchBarView(requireContext())
            val onClick = DialogActionTask(this, 2)
            button.listener = ClickHandler2(23, this)
            button.setOnClickListener(ClickActionListener(button, 8, onClick))
            addButton = button
        }
        // Same size and margins as the symbol badges, so the button lines up as the last cell of
        // the row.
        val addSizePx = DensityUtils.dpToPxInt(52f, requireContext())
        val addMarginPx = DimensionUtils.toInt(DensityUtils.dpToPx(8f, requireContext()))
        val addLp = FlexboxLayout.LayoutParams(addSizePx, addSizePx)
        addLp.marginEnd = addMarginPx
        addLp.bottomMargin = addMarginPx
        symbolsFlex.addView(button, addLp)

        // Build word items
        if (allowsWords()) {
            val wordsFlex = binding.chipsLayout

            val wordItems = draft.words.map { SymbolItem(it, true) } +
                draft.inactiveWords.map { SymbolItem(it, false) }

            val currentWordKeys = wordItems.map { it.symbol }.toSet()
            for (key in wordViews.keys.toList()) {
                if (key !in currentWordKeys) {
                    wordsFlex.removeView(wordViews.remove(key))
                }
            }

            // The words row has no add button, so only the chips are detached before being
            // re-added in order.
            for (v in wordViews.values) { wordsFlex.removeView(v) }

            for (item in wordItems) {
                val view = wordViews.getOrPut(item.symbol) {
                    WordChipView(requireContext())
                }
                val word = item.symbol
                val isActive = item.active
                val onToggle = DraftActionTask(item, this)
                val onRemove = if (isActive) DraftActionTask(this, item) else null

                view.text.text = word
                val v = view.text
                val icon = view.icon

                // The theme attributes are resolved for each chip, which gives the accent and
                // muted colours for the two states.
                val theme = view.context.theme
                val accent = TypedValue().also {
                    theme.resolveAttribute(R.attr.ha, it, true)
                }.data
                val muted = TypedValue().also {
                    theme.resolveAttribute(R.attr.hk, it, true)
                }.data

                if (isActive) {
                    view.background = view.context.getDrawable(R.drawable.kf)
                    v.setTextColor(accent)
                    // Falls back to the platform monospace face when the font cannot be loaded.
                    val typeface = FontLoader.load(view.context, R.font.roboto_mono_medium)
                        ?: Typeface.MONOSPACE
                    v.typeface = typeface
                    val h = DensityUtils.dpToPxInt(12f, view.context)
                    val vPad = DensityUtils.dpToPxInt(7f, view.context)
                    val rPad = DensityUtils.dpToPxInt(10f, view.context)
                    view.setPaddingRelative(h, vPad, rPad, vPad)
                    icon.imageTintList = ColorStateList.valueOf(accent)
                    // Keeps the accent RGB and sets the alpha to 0x22. For example, 0xFF3366CC
                    // becomes 0x223366CC, a faint tint behind the icon.
                    icon.backgroundTintList = ColorStateList.valueOf(accent and 0xFFFFFF or 0x22000000)
                } else {
                    // Inactive chips use symmetric 14dp horizontal padding because their icon is
                    // hidden.
                    view.background = view.context.getDrawable(R.drawable.kh)
                    v.setTextColor(muted)
                    val h = DensityUtils.dpToPxInt(14f, view.context)
                    val vPad = DensityUtils.dpToPxInt(7f, view.context)
                    view.setPaddingRelative(h, vPad, h, vPad)
                }

                view.setOnClickListener(ChipClickListener(onToggle, 0))
                // As with the badges, only active chips show the remove icon.
                icon.visibility = if (isActive && onRemove != null) View.VISIBLE else View.GONE
                val iconHandler = if (onRemove != null) ClickHandler2(28, onRemove) else null
                icon.setOnClickListener(if (iconHandler != null) ChipClickListener(iconHandler, 1) else null)

                val ml = DensityUtils.dpToPxInt(8f, requireContext())
                val lp = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                lp.marginEnd = ml
                lp.bottomMargin = ml
                wordsFlex.addView(view, lp)
            }
        }

        // Toggle empty hint + confirm enable/disable
        val hasItems = draft.symbols.isNotEmpty() || draft.words.isNotEmpty()
        buttonBinding.actionsConfirm.isEnabled = hasItems
        buttonBinding.actionsConfirm.alpha = if (hasItems) 1f else 0.45f
        binding.titleText.visibility = if (hasItems) View.GONE else View.VISIBLE
    }

    // -- lifecycle -----------------------------------------------------------

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The order matters: initial must exist before the draft copies it, the draft must exist
        // before buildSampleText reads its lists, and refreshPreview needs both the draft and the
        // sample.
        initial = loadInitialState(preferences)

        draft = Draft(
            ArrayList(initial.symbols),
            ArrayList(),
            ArrayList(initial.words),
            if (allowsWords()) {
                // Default words that are not already loaded start as inactive chips. For example,
                // loaded ["x"] leaves "vs.", "and" and "with" inactive.
                ArrayList(defaultWords().filter { it !in initial.words })
            } else {
                ArrayList()
            },
        )

        binding.tokenCountText.visibility = if (allowsWords()) View.VISIBLE else View.GONE
        binding.chipsLayout.visibility = if (allowsWords()) View.VISIBLE else View.GONE

        binding.headerLayout.visibility = if (showsEscapeTip()) View.VISIBLE else View.GONE
        if (showsEscapeTip()) {
            val tipTextView = binding.primaryText
            val tipString = getString(R.string.y3)
            val ssb = SpannableStringBuilder(tipString)
            val tMonoTip = FontLoader.load(requireContext(), R.font.roboto_mono_medium) ?: Typeface.MONOSPACE
            val tVal = TypedValue()
            requireContext().theme.resolveAttribute(R.attr.hi, tVal, true)
            val tTipColor = tVal.data
            // The search is for space, backslash, space. The span covers only the backslash, from
            // tipStart + 1 to tipStart + 2.
            var tipStart = tipString.indexOf(" \\ ")
            if (tipStart >= 0) {
                val s = tipStart + 1; val e = tipStart + 2
                ssb.setSpan(TypefaceSpan(tMonoTip), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ssb.setSpan(ForegroundColorSpan(tTipColor), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The literal in source is six characters, including one backslash, so the span length
            // is 6.
            tipStart = tipString.indexOf("AC\\/DC")
            if (tipStart >= 0) {
                val e = tipStart + 6
                ssb.setSpan(TypefaceSpan(tMonoTip), tipStart, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ssb.setSpan(ForegroundColorSpan(tTipColor), tipStart, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            tipTextView.text = ssb
        }

        // A null song list is treated as empty before it is handed to buildSampleText.
        val tracks = (musicRepository.songList.value as List<Song>?).orEmpty()
        sample = buildSampleText(tracks, draft.symbols, draft.words) ?: defaultSample()

        buttonBinding.actionsCancel.setOnClickListener(DraftClickListener(this, 0))
        buttonBinding.actionsConfirm.setOnClickListener(DraftClickListener(this, 1))

        refreshPreview()
    }

    final override fun onCancel(dialogInterface: DialogInterface) {
        // A discard confirmation is requested only when the draft differs from the loaded
        // snapshot.
        if (hasChanges()) {
            confirmDiscard(DialogActionTask(this, dialogInterface))
        }
    }

    final override fun onStart() {
        super.onStart()
        // Lets the window resize when the soft keyboard opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Each early return leaves the listener fields null, so onStop then has nothing to remove.
        val sheetDialog = dialog as? BottomSheetDialog ?: return
        val sheetFrame = sheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        val window = sheetDialog.window ?: return
        val decor = window.decorView ?: return

        val listener = SyncPreDrawListener(decor, sheetFrame, 0)
        decor.viewTreeObserver.addOnPreDrawListener(listener)
        // The decor is stored alongside the listener so that onStop removes the listener from the
        // same view tree observer.
        decorPreDrawListener = listener
        decorView = decor
    }

    final override fun onStop() {
        // The listener is removed and both fields are cleared before super.onStop, so a later
        // onStart registers a fresh listener.
        decorPreDrawListener?.let { listener ->
            decorView?.viewTreeObserver?.removeOnPreDrawListener(listener)
        }
        decorPreDrawListener = null
        decorView = null
        super.onStop()
    }
}
