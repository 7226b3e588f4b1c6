package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.pelvefen.music.R;

/**
 * Asks for write access to the SD card: the picked folder's grant is kept and its URI stored as
 * saf_sdcard_uri (DispatchingCallback kind 2).
 */
public final class SettingsFragment extends Fragment {
    private final ActivityResultLauncher<Uri> folderPicker = registerForActivityResult(
            new ActivityResultContracts.OpenDocumentTree(),
            uri -> new DispatchingCallback(2, this).handle(uri));

    public SettingsFragment() {
        super(R.layout.fragment_sd_card_access);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.grant_sd_access).setOnClickListener(v -> folderPicker.launch(null));
    }
}
