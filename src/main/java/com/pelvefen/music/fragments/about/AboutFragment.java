package com.pelvefen.music.fragments.about;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelvefen.music.R;

import unnamed.AboutClickListener;
import unnamed.AboutFragmentBinding;
import unnamed.Controller;
import unnamed.ItemSupportBinding;

/**
 * The about screen: the app's name and version, its links (changelog, licences, contact mail,
 * rating on the Play Store) and its Instagram page, each acted on by AboutClickListener.
 */
public final class AboutFragment extends Controller {

    public AboutFragment() {
        super(R.layout.fragment_about);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AboutFragmentBinding binding = (AboutFragmentBinding) this.binding;
        try {
            String version = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName;
            ((TextView) view.findViewById(R.id.version)).setText(getString(R.string.about_version, version));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        binding.bottomContainer.setOnClickListener(new AboutClickListener(this, 3));
        binding.linksBinding.rate.setOnClickListener(new AboutClickListener(this, 9));
        ItemSupportBinding links = binding.itemSupport;
        links.licenses.setOnClickListener(new AboutClickListener(this, 6));
        links.contact.setOnClickListener(new AboutClickListener(this, 7));
        links.changelog.setOnClickListener(new AboutClickListener(this, 8));
    }

    /** Opens a mail app on a message to address with the subject. */
    public final void sendEmail(String address, String subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        startActivity(intent);
    }
}
