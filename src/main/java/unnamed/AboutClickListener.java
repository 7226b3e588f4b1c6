/*
 * Click handler shared by views of the about screen, where the integer given at construction picks
 * what a click does. Navigation cases go through the fragment's NavController, while others launch
 * a view intent, send mail through the fragment, or call AppUtils.openPlayStore; ids 0, 2, 4 and 5
 * do nothing.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.pelvefen.music.R;
import com.pelvefen.music.fragments.about.AboutFragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

public final class AboutClickListener implements View.OnClickListener{
    public final int actionId;
    public final AboutFragment fragment;

    /**
     * The id is stored with no range check, so any value outside 0 through 8, negatives included,
     * reaches the default branch.
     */
    public AboutClickListener(AboutFragment fragment, int i) {
        this.actionId = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;

        AboutFragment fragment = this.fragment;
        Bundle bundle;
        switch (i) {
            case 0:
                break;
            case 1:
                NavHostFragment.findNavController(fragment).navigate(R.id.donate);
                break;
            case 2:
                break;
            case 3:
                Context context = fragment.requireContext();
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/example_profile/"));
                // Setting a package limits the intent to that one app; if it is not installed,
                // startActivity throws ActivityNotFoundException.
                intent.setPackage("com.instagram.android");
                try {
                    context.startActivity(intent);
                }catch (ActivityNotFoundException e){
                    // The fallback uses the same URL with no package, so the system picks any
                    // handler; a failure here is not caught.
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_profile/"));
                    context.startActivity(intent1);
                }
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                NavController navigation = NavHostFragment.findNavController(fragment);
                bundle = new Bundle();
                // The bundle stays empty, and only the options from DensityUtils.createNavOptions
                // shape the transition.
                NavOptions navOptions= DensityUtils.createNavOptions();
                navigation.navigate(R.id.action_to_licenses_screen, bundle, navOptions);
                break;
            case 7:
                fragment.sendEmail("contact@support.example", "Regarding Oto music");
                break;
            case 8:
                NavHostFragment.findNavController(fragment).navigate(R.id.changelog);
                break;
            // Reached for every id other than 0 through 8.
            default:
                ExternalLinkTarget externalLinkTarget = AppUtils.SHARED_LOCK;
                AppUtils.openPlayStore(fragment.requireContext());
                break;
        }
    }
}
