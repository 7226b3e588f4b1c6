/*
 * Builds the changelog sheet in code: a title, a list of versions that fills the remaining height,
 * and a footer whose click goes to ClickHandler4 kind 2. Once the view exists, a coroutine on the
 * view's lifecycle runs collectChangelogWhenStarted, and submitEntries replaces the versions the
 * adapter reads. Which rows are open lives in expanded and expandedKeys rather than in the views,
 * so every bind, whether after a new list or after recycling, restores it. updateItem and
 * updateSelection apply that state through showBody, animated or not.
 */
package com.pelvefen.music.dialogs.bottomsheet.changelog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelvefen.music.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import unnamed.ChangelogDialogCoroutineKt;
import unnamed.ChangelogItemHolder;
import unnamed.ChangelogViewModel;
import unnamed.ClickHandler4;
import unnamed.ClickHandler5;
import unnamed.SwitchLambda2;
import unnamed.ViewModelFactoryLambda;

/**
 * The changelog sheet (main_graph's changelog, opened once per version by StartupTask and
 * from About). Lists the versions from ChangelogViewModel; the newest row's state is expanded, the
 * others' are their keys in expandedKeys. A header click goes through ClickHandler5.
 */
public final class ChangelogDialog extends BottomSheetDialogFragment {
    /** Whether the newest version's row is open; it starts open. */
    public boolean expanded = true;
    /** Keys of the older rows that are open, in the order they were opened. */
    public final LinkedHashSet<String> expandedKeys = new LinkedHashSet<>();
    public final Lazy<ChangelogViewModel> viewModelLazy;
    private final List<ChangelogEntry> entries = new ArrayList<>();
    private RecyclerView list;

    public ChangelogDialog() {
        // LazyThreadSafetyMode.NONE skips locking, so the owner must first be read from one
        // thread; the model is kept in that owner's ViewModelStore and lives as long as that owner
        // does.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchLambda2(5, new SwitchLambda2(4, this)));
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChangelogViewModel.class),
                () -> ((androidx.lifecycle.ViewModelStoreOwner) owner.getValue()).getViewModelStore(),
                new ViewModelFactoryLambda(this, owner, 2),
                () -> getDefaultViewModelCreationExtras());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted to pixels and truncated, so at density 2.625 it is 42 px.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        TextView title = new TextView(requireContext());
        title.setText(R.string.changelog_title);
        title.setTextAppearance(android.R.style.TextAppearance_Material_Title);
        title.setPadding(pad, pad, pad, pad);
        root.addView(title);
        list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new EntryAdapter());
        // A height of 0 with weight 1 lets the list take whatever height the title and footer
        // leave, so a long changelog scrolls instead of pushing the footer off the sheet.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        TextView more = new TextView(requireContext());
        more.setText(R.string.changelog_more);
        more.setPadding(pad, pad, pad, pad);
        more.setOnClickListener(new ClickHandler4(2, this));
        root.addView(more);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view lifecycle scope cancels this collection when the view is destroyed, and a
        // recreated view starts a fresh one.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> ChangelogDialogCoroutineKt.collectChangelogWhenStarted(this, continuation));
    }

    @Override
    public void onDestroyView() {
        // Dropped with the view so the old RecyclerView is not held; submitEntries and showBody
        // check for null afterwards.
        list = null;
        super.onDestroyView();
    }

    /** Shows a new list of versions (ChangelogDialogAction kind 0). */
    public void submitEntries(List<ChangelogEntry> newEntries) {
        // Refilled in place because EntryAdapter reads this same list; with no view, the entries
        // wait for the adapter made by the next onCreateView.
        entries.clear();
        entries.addAll(newEntries);
        if (list != null && list.getAdapter() != null) {
            // The whole list may differ, so every row is rebound, which reapplies each row's open
            // state from expanded and expandedKeys.
            list.getAdapter().notifyDataSetChanged();
        }
    }

    /** Opens or closes the newest row to match expanded; ClickHandler5 turns its arrow. */
    public void updateItem(ChangelogItemHolder holder, ChangelogEntry entry, boolean animate) {
        showBody(holder, expanded, animate);
    }

    /** Opens or closes an older row and turns its arrow. */
    public void updateSelection(ChangelogItemHolder holder, ChangelogEntry entry, boolean open, boolean animate) {
        showBody(holder, open, animate);
        // An open row's arrow turns 180 degrees; when animated it turns over 200 ms, otherwise it
        // jumps straight there, as on bind.
        float rotation = open ? 180.0F : 0.0F;
        if (animate) {
            holder.tertiary.animate().rotation(rotation).setDuration(200L).start();
        } else {
            holder.tertiary.setRotation(rotation);
        }
    }

    private void showBody(ChangelogItemHolder holder, boolean open, boolean animate) {
        if (animate && list != null) {
            // Recording the list before the visibility change lets the rows below slide to their
            // new places; without a list or without animate, the body simply appears or
            // disappears.
            TransitionManager.beginDelayedTransition(list);
        }
        holder.body.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    /** Opens a link from the changelog in the browser (CallbackAdapter kinds 1 and 2). */
    public void onLinkClick(Uri uri) {
        try {
            // When no app can handle the link, the exception is swallowed and the click does
            // nothing.
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    private final class EntryAdapter extends RecyclerView.Adapter<ChangelogItemHolder> {
        @Override
        public ChangelogItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return ChangelogItemHolder.create(parent);
        }

        @Override
        public void onBindViewHolder(ChangelogItemHolder holder, int position) {
            ChangelogEntry entry = entries.get(position);
            // TextUtils.isEmpty also treats null as empty: key "2.1" with an empty date shows
            // "2.1", and with date "beta" it shows "2.1 · beta".
            holder.title.setText(TextUtils.isEmpty(entry.date) ? entry.key : entry.key + " · " + entry.date);
            StringBuilder text = new StringBuilder();
            // Each change becomes its own bullet line, so ["A", "B"] gives the two lines "• A" and
            // "• B"; a null list leaves the body empty.
            if (entry.changes != null) {
                for (String change : entry.changes) {
                    if (text.length() > 0) text.append('\n');
                    text.append("• ").append(change);
                }
            }
            holder.body.setText(text);
            // A recycled holder keeps the previous row's rotation, visibility and listener, so
            // both branches set all three. Position 0, the newest version, reads expanded, and the
            // other rows read expandedKeys.
            if (position == 0) {
                holder.tertiary.setRotation(expanded ? 180.0F : 0.0F);
                updateItem(holder, entry, false);
                holder.header.setOnClickListener(new ClickHandler5(ChangelogDialog.this, holder, entry, 0));
            } else {
                updateSelection(holder, entry, expandedKeys.contains(entry.key), false);
                holder.header.setOnClickListener(new ClickHandler5(ChangelogDialog.this, entry, holder));
            }
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }
    }
}
