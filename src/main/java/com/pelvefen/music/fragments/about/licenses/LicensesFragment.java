package com.pelvefen.music.fragments.about.licenses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.mikepenz.aboutlibraries.Libs;
import com.mikepenz.aboutlibraries.entity.Library;
import com.mikepenz.aboutlibraries.entity.License;
import com.mikepenz.aboutlibraries.util.AndroidExtensionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import unnamed.AppHelpers;
import unnamed.CastApi;
import unnamed.CoroutineUtils;
import unnamed.DetailsCoroutine;
import unnamed.LicenseInfo;
import unnamed.LicenseRowAdapter;
import unnamed.LicensesCompanion;
import unnamed.ServiceFactory;
import unnamed.SongSource;

/**
 * The open-source licences screen: one list of the libraries the app uses (ServiceFactory kind 18
 * lists the extra ones, AboutLibraries the others, all as LicenseInfo rows); tapping a row opens its page (ClickHandler tag 17).
 * DetailsCoroutine kind 3 fills the list held by _binding, its rows shown by LicenseRowAdapter.
 */
public final class LicensesFragment extends Fragment {
    public static final LicensesCompanion companion = new LicensesCompanion();
    /** Read by WindowInsetsApplier only to load this class; nothing uses its value. */
    public static AppHelpers helpers;

    /** The screen's list, held while its view exists. */
    public final CastApi _binding = new CastApi(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        _binding.setView(view);
        SongSource rowTypes = () -> Collections.singletonList(new LicenseRowAdapter(this));
        // The extra licences, then the libraries of res/raw/aboutlibraries.json, which AboutLibraries reads.
        List<Object> rows = new ArrayList<>((List) new ServiceFactory(18).invoke());
        for (Library library : AndroidExtensionsKt.withContext(new Libs.Builder(), requireContext()).build().getLibraries()) {
            Iterator<License> licenses = library.getLicenses().iterator();
            String licenseUrl = licenses.hasNext() ? licenses.next().getUrl() : null;
            rows.add(new LicenseInfo(library.getName(), "", licenseUrl, library.getWebsite() != null ? library.getWebsite() : licenseUrl));
        }
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null,
                new DetailsCoroutine(this, rowTypes, rows, null, 3), 3);
    }
}
