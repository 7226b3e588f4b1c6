package com.pelvefen.music.fragments.lyrics;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelvefen.music.R;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.models.tag.TagField;
import com.pelvefen.music.widget.OtoAppBarLayout;
import com.pelvefen.music.widget.SmoothScrollEditText;
import com.skydoves.balloon.Balloon;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ranges.IntRange;
import unnamed.ActionGoToEditLyricsArgs;
import unnamed.ActivityViewModelLookup;
import unnamed.BackCallback;
import unnamed.ControlItemBinding;
import unnamed.ControllerHolder;
import unnamed.FragmentActionRunnable;
import unnamed.FunctionWrapper2;
import unnamed.HiltFragmentBase;
import unnamed.KeyValuePair;
import unnamed.LyricsClickListener;
import unnamed.LyricsEventHandler;
import unnamed.LyricsFilePicker;
import unnamed.LyricsFormat;
import unnamed.LyricsFormatDetector;
import unnamed.LyricsInvokeAction;
import unnamed.LyricsPickerCallback;
import unnamed.LyricsTouchListener;
import unnamed.LyricsViewModel;
import unnamed.MainLayoutBinding;
import unnamed.MultiTextWatcher;
import unnamed.RequestLock;
import unnamed.SuccessState;
import unnamed.TimestampPopup;
import unnamed.ViewModelFactory6;

/**
 * The lyrics editor (nav destination editLyricsFragment, argument "song"): shows the song's
 * lyrics, lets the user edit them, paste them, load them from a file, search the web or fetch
 * them online, and saves them into the song's file.
 */
public final class EditLyricsFragment extends HiltFragmentBase {
    /**
     * The view-model factory holder the fragment component injects (HiltFragmentBase.onAttach;
     * ScreenComponent's sixthProvider builds it); ViewModelFactory6 kind 1 makes the view model from it.
     */
    public ControllerHolder lyricsEditHelper;
    public MainLayoutBinding binding;
    /** True while the code sets the editor's text, so watchers ignore the change. */
    public boolean updatingText;
    /** True while the preview is written from the editor, so it is not mirrored back. */
    public boolean ignoreChanges;
    /** True while a load or save runs: the editor takes no timestamp taps. */
    public boolean locked;
    public LyricsFormat format = LyricsFormat.EMPTY;
    public LyricsViewModel viewModel;
    public LyricsFilePicker saver;
    /** The timestamp under the finger between touch down and up (LyricsTouchListener kind 1). */
    public IntRange dragRange;
    /** The timestamp popup, made on the first timestamp tap and reused. */
    public TimestampPopup timestampPopup;
    /** The "fetch online" menu (plain or synced search), built on first use. */
    @SuppressWarnings("unchecked")
    public final Lazy<Balloon> balloon = (Lazy<Balloon>) (Lazy) LazyKt.lazy(new LyricsInvokeAction(this, 3));
    public final LyricsPickerCallback pickerCallback = new LyricsPickerCallback(this);
    public final ActivityResultLauncher<String[]> filePicker =
            registerForActivityResult(new ActivityResultContracts.OpenDocument(), pickerCallback::onActivityResult);

    /** Back with unsaved changes asks whether to save them first. */
    public final BackCallback backCallback = new FragmentActionRunnable(this, 3);

    public final ControllerHolder getViewModelFactory() {
        return lyricsEditHelper;
    }

    public final LyricsViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = (LyricsViewModel) new ViewModelProvider(this,
                    new ViewModelFactory6(lyricsEditHelper, 1, getArgs().getSong())).get(LyricsViewModel.class);
        }
        return viewModel;
    }

    public final ActionGoToEditLyricsArgs getArgs() {
        // ActivityViewModelLookup's mode 3 is the nav-args producer: the arguments, or an error naming the fragment.
        Bundle arguments = (Bundle) new ActivityViewModelLookup(this, 3).invoke();
        return new ActionGoToEditLyricsArgs((Song) arguments.getParcelable("song"));
    }

    /** The read-only view of the lyrics, which mirrors the editor. */
    public final TextView getLyricsEditor() {
        return binding.titleView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_edit_lyrics, container, false);
        binding = new MainLayoutBinding((ConstraintLayout) root,
                (OtoAppBarLayout) root.findViewById(R.id.edit_lyrics_app_bar), null,
                (NestedScrollView) root.findViewById(R.id.edit_lyrics_scroll),
                new ControlItemBinding(root.findViewById(R.id.edit_lyrics_paste)),
                new ControlItemBinding(root.findViewById(R.id.edit_lyrics_file)),
                new ControlItemBinding(root.findViewById(R.id.edit_lyrics_web)),
                new ControlItemBinding(root.findViewById(R.id.edit_lyrics_fetch)),
                (SmoothScrollEditText) root.findViewById(R.id.edit_lyrics_input), null, null, null, null, null,
                null, null, (LinearLayout) root.findViewById(R.id.edit_lyrics_controls), null,
                (TextView) root.findViewById(R.id.edit_lyrics_save), null, null, null,
                (TextView) root.findViewById(R.id.edit_lyrics_text),
                (MaterialToolbar) root.findViewById(R.id.edit_lyrics_toolbar), null, null);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backCallback);
        backCallback.setEnabled(false);
        binding.toolbar.setNavigationOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        Song song = getArgs().getSong();
        binding.toolbar.setTitle(song.getTitle());
        saver = new LyricsFilePicker(getViewModel(), getViewLifecycleOwner(), requireContext(), this,
                (com.pelvefen.music.activities.main.MainActivity) requireActivity(), this);
        getParentFragmentManager().setFragmentResultListener("save_lyrics_dialog", getViewLifecycleOwner(), pickerCallback::onResult);

        binding.searchInput.addTextChangedListener(new MultiTextWatcher(1, this));
        binding.searchInput.setOnTouchListener(new LyricsTouchListener(1, this));
        binding.scrollView.setOnClickListener(v -> new LyricsInvokeAction(this, 1).invoke());
        binding.primaryControl.container.setOnClickListener(new LyricsClickListener(this, 0));
        binding.secondaryControl.container.setOnClickListener(new LyricsClickListener(this, 3));
        binding.tertiaryControl.container.setOnClickListener(new LyricsClickListener(this, 5));
        binding.quaternaryControl.container.setOnClickListener(v -> new LyricsInvokeAction(this, 5).invoke());
        binding.actionLabel.setOnClickListener(new LyricsClickListener(this, 7));
        setSaveEnabled(false);

        LyricsViewModel model = getViewModel();
        model.lyricsChanged.observe(getViewLifecycleOwner(), new FunctionWrapper2(new LyricsEventHandler(this, 0), 11));
        model.mediator.observe(getViewLifecycleOwner(), new FunctionWrapper2(new LyricsEventHandler(this, 1), 11));
        // The title and artist given in the search dialog (SetTitleAndArtistToSearchDialog) with its
        // synced choice, each request taken once: the synced search or the plain one runs.
        ((com.pelvefen.music.activities.main.MainActivity) requireActivity()).getMainViewModel().searchRequests.observe(getViewLifecycleOwner(), event -> {
            RequestLock request = (RequestLock) event;
            if (!request.pending) {
                request.pending = true;
                KeyValuePair search = (KeyValuePair) request.lock;
                new LyricsEventHandler(this, 2).invoke(new KeyValuePair(search.second, search.first));
            }
        });
    }

    /** Editor text changed by the user: keeps the view model's changed flag and the format current. */
    public final void applyFormat(LyricsFormat lyricsFormat, String text) {
        updateFormat(lyricsFormat, text);
        if (!updatingText) {
            getViewModel().onLyricsChanged(text);
        }
    }

    /** Shows the text in the preview and remembers its format (synced lyrics allow timestamp taps). */
    public final void updateFormat(LyricsFormat lyricsFormat, String text) {
        format = lyricsFormat;
        ignoreChanges = true;
        getLyricsEditor().setText(text);
        ignoreChanges = false;
    }

    /** Marks range (a search match) in the editor's text. */
    public final void applyHighlight(Editable text, IntRange range) {
        for (BackgroundColorSpan span : text.getSpans(0, text.length(), BackgroundColorSpan.class)) {
            text.removeSpan(span);
        }
        text.setSpan(new BackgroundColorSpan(Color.argb(96, 255, 193, 7)), range.getFirst(),
                Math.min(range.getLast() + 1, text.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** Switches between plain and synced editing: synced adds a [00:00.00] stamp to lines without one. */
    public final void setSynced(boolean synced) {
        String text = String.valueOf(binding.searchInput.getText());
        StringBuilder out = new StringBuilder();
        for (String line : text.split("\n", -1)) {
            if (out.length() > 0) {
                out.append('\n');
            }
            String bare = line.replaceFirst("^(\\[\\d{2}:\\d{2}(?:[.:]\\d{1,3})?])+", "");
            out.append(synced && !line.isEmpty() ? (bare.length() < line.length() ? line : "[00:00.00]" + bare) : bare);
        }
        binding.searchInput.setText(out.toString());
        String result = out.toString();
        updateFormat(LyricsFormatDetector.detectFormat(result), result);
    }

    public final void showMessage(int resId) {
        Toast.makeText(requireContext(), resId, Toast.LENGTH_SHORT).show();
    }

    /** The status line after a save, shown as a short message. */
    public final void setStatusText(int resId) {
        showMessage(resId);
    }

    public final void setSaveEnabled(boolean enabled) {
        binding.actionLabel.setEnabled(enabled);
        binding.actionLabel.setAlpha(enabled ? 1f : 0.38f);
    }

    public final void setLoading(boolean loading) {
        locked = loading;
        View progress = requireView().findViewById(R.id.edit_lyrics_progress);
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.searchInput.setEnabled(!loading);
    }

    /**
     * Saves the editor's text as the song's lyrics: the picker's map gets the text, then the view
     * model is told whether the file needs the stored folder grant (a file the app cannot write).
     */
    public final void saveLyrics() {
        String text = String.valueOf(binding.searchInput.getText());
        saver.lyricsMap.put(TagField.LYRICS, text);
        Song song = getArgs().getSong();
        boolean needsGrant = !new java.io.File(song.getPath()).canWrite();
        getViewModel().songLiveData.setValue(new RequestLock(new SuccessState(needsGrant)));
    }

    /** The timestamp popup's edit: replaces the stamp at range (last inclusive) with stamp in the editor. */
    public final void scopedTimestampReplace(IntRange range, String stamp) {
        Editable text = binding.searchInput.getText();
        if (text == null || range.getFirst() < 0 || range.getLast() + 1 > text.length()) {
            return;
        }
        text.replace(range.getFirst(), range.getLast() + 1, stamp);
    }
}
