/*
 * Static helpers for the com.android.media.flags aconfig package and for opening media content.
 * loadFlagPackage can throw AconfigStorageReadException, which AconfigFlagCache catches.
 * readSuggestedDeviceApi passes false as the flag's default value.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.flagging.AconfigPackage;
import android.provider.MediaStore;

import java.io.FileNotFoundException;

public abstract class MediaFlags {

    public static final AconfigPackage loadFlagPackage() {
        return AconfigPackage.load("com.android.media.flags");
    }

    // ---- flags ----

    public static final boolean readSuggestedDeviceApi(AconfigPackage flags) {
        return flags.getBooleanFlagValue("enable_suggested_device_api", false);
    }

    // ---- util ----

    public static AssetFileDescriptor openMediaFile(ContentResolver resolver, Uri url) throws FileNotFoundException {
        // Opens the Uri through MediaStore in read-only "r" mode.
        return MediaStore.openAssetFileDescriptor(resolver, url, "r", null);
    }
}
