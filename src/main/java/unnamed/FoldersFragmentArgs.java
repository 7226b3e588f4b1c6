/*
 * Holds the two navigation arguments of the folders screen, an open mode and a folder path, in a
 * map keyed by their bundle names. fromBundle reads a Bundle, fills defaults for absent keys and
 * rejects an explicit null mode. getMode and getFolderToOpen cast the map entries back. equals,
 * hashCode and toString all go through those getters, so two instances with the same mode and
 * folder compare equal and hash alike.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.pelvefen.music.fragments.folders.FoldersOpenMode;

import java.io.Serializable;
import java.util.HashMap;

public final class FoldersFragmentArgs implements PlaceholderMarker {
    /**
     * Backing map for the getters; fromBundle always puts both keys, and the folder entry may hold
     * null.
     */
    public final HashMap arguments = new HashMap();

    public static FoldersFragmentArgs fromBundle(Bundle bundle) {
        FoldersFragmentArgs foldersFragmentArgs = new FoldersFragmentArgs();
        // Lets the stored mode value be unmarshalled as a FoldersOpenMode when it is read below.
        bundle.setClassLoader(FoldersFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("mode")) {
            if (Parcelable.class.isAssignableFrom(FoldersOpenMode.class) || Serializable.class.isAssignableFrom(FoldersOpenMode.class)) {
                FoldersOpenMode foldersOpenMode = (FoldersOpenMode) bundle.get("mode");
                // A present key holding null is an error, unlike an absent key, which falls back
                // to NORMAL below.
                if (foldersOpenMode != null) {
                    foldersFragmentArgs.arguments.put("mode", foldersOpenMode);
                } else {
                    throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(FoldersOpenMode.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            foldersFragmentArgs.arguments.put("mode", FoldersOpenMode.NORMAL);
        }
        if (bundle.containsKey("folderToOpen")) {
            // getString yields null when the key maps to null, so the folder can be null even when
            // the key is present.
            foldersFragmentArgs.arguments.put("folderToOpen", bundle.getString("folderToOpen"));
        } else {
            foldersFragmentArgs.arguments.put("folderToOpen", null);
        }
        return foldersFragmentArgs;
    }

    public final String getFolderToOpen() {
        return (String) this.arguments.get("folderToOpen");
    }

    public final FoldersOpenMode getMode() {
        return (FoldersOpenMode) this.arguments.get("mode");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && FoldersFragmentArgs.class == obj.getClass()) {
            FoldersFragmentArgs foldersFragmentArgs = (FoldersFragmentArgs) obj;
            // Key presence is compared before values, so a missing key and a key holding null stay
            // distinct.
            if (this.arguments.containsKey("mode") != foldersFragmentArgs.arguments.containsKey("mode")) {
                return false;
            }
            if (getMode() != null ? !getMode().equals(foldersFragmentArgs.getMode()) : foldersFragmentArgs.getMode() != null) {
                return false;
            }
            if (this.arguments.containsKey("folderToOpen") != foldersFragmentArgs.arguments.containsKey("folderToOpen")) {
                return false;
            }
            if (getFolderToOpen() != null) {
                return getFolderToOpen().equals(foldersFragmentArgs.getFolderToOpen());
            }
            if (foldersFragmentArgs.getFolderToOpen() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2;
        if (getMode() != null) {
            hashCode = getMode().hashCode();
        } else {
            hashCode = 0;
        }
        // Example: mode null and folder null give (0 + 31) * 31 + 0 = 961. In general the result
        // is 31 * modeHash + 961 + folderHash, wrapping on int overflow.
        int i = (hashCode + 31) * 31;
        if (getFolderToOpen() != null) {
            hashCode2 = getFolderToOpen().hashCode();
        } else {
            hashCode2 = 0;
        }
        return i + hashCode2;
    }

    @Override
    public final String toString() {
        return "FoldersFragmentArgs{mode=" + getMode() + ", folderToOpen=" + getFolderToOpen() + "}";
    }
}
