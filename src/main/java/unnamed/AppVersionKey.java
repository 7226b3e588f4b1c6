/*
 * Builds a disk cache key from the app's version and the current night-mode setting, so keys
 * differ across version codes and between light and dark modes. create looks up a per-package
 * VersionSignature in the shared VersionCache map, building and publishing one on a miss, then
 * pairs it with the night-mode bits. updateDiskCacheKey, equals and hashCode each combine both
 * parts.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AppVersionKey implements ImageTransformation2 {
    public final ImageTransformation2 appVersionKey;
    public final int nightMode;

    public AppVersionKey(int i, ImageTransformation2 appVersionKey) {
        this.nightMode = i;
        this.appVersionKey = appVersionKey;
    }

    public static AppVersionKey create(Context context) {
        ConcurrentHashMap versionMap = VersionCache.cache;
        String name = context.getPackageName();
        ConcurrentHashMap versionMap2 = VersionCache.cache;
        ImageTransformation2 transformation2 = (ImageTransformation2) versionMap2.get(name);
        ImageTransformation2 transformation22 = transformation2;
        // On a miss the version code becomes the signature; if the package info cannot be read, a
        // random UUID is used instead, so that key matches no earlier one.
        if (transformation2 == null) {
            PackageInfo packageInfo = null;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), nameNotFoundException);
            }
            VersionSignature versionSignature = new VersionSignature(packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString());
            ImageTransformation2 transformation23 = versionSignature;
            // putIfAbsent keeps whichever signature was stored first when two threads miss at
            // once, so callers for a package share one instance.
            ImageTransformation2 existing = (ImageTransformation2) versionMap2.putIfAbsent(name, transformation23);
            transformation22 = existing != null ? existing : versionSignature;
        }
        // 48 is Configuration.UI_MODE_NIGHT_MASK, so only the night bits of uiMode are kept.
        int nightMode = context.getResources().getConfiguration().uiMode & 48;
        return new AppVersionKey(nightMode, transformation22);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.appVersionKey.updateDiskCacheKey(messageDigest);
        // The night-mode value follows the version as four big-endian bytes, so the digest changes
        // when either part changes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.nightMode).array());
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AppVersionKey)) {
            return false;
        }
        AppVersionKey appVersionKey = (AppVersionKey) obj;
        if (this.nightMode != appVersionKey.nightMode) {
            return false;
        } else {
            ImageTransformation2 imageTransformation2 = this.appVersionKey;
            return imageTransformation2.equals(appVersionKey.appVersionKey);
        }
    }

    @Override
    public int hashCode() {
        ImageTransformation2 imageTransformation2 = this.appVersionKey;
        return Equality.hash(this.nightMode, imageTransformation2);
    }
}
