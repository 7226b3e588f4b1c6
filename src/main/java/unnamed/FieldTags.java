package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import androidx.fragment.app.Fragment;
import java.io.File;

/**
 * Access to the storage tree the user granted through the system folder picker: whether the grant
 * is held, asking for it, and the document uri of a file inside the tree.
 */
public final class FieldTags {
    /** The request code under which the picked tree comes back to the fragment. */
    public static final int REQUEST_TREE = 43;

    private FieldTags() {
    }

    /** Whether a persisted grant equals the stored tree uri and allows reading and writing. */
    public static boolean isGranted(Context context) {
        String storageUri = ((AppSettings) AppSettings.Companion.getInstance(context)).getStoredUri();
        if (storageUri == null) {
            return false;
        }
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            if (permission.getUri().toString().equals(storageUri)
                    && permission.isReadPermission() && permission.isWritePermission()) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasPermission(Context context) {
        return isGranted(context);
    }

    public static boolean hasSafPermission(Context context) {
        return isGranted(context);
    }

    /** Opens the system folder picker; the fragment stores the picked tree. */
    public static void requestPermission(Fragment fragment) {
        fragment.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), REQUEST_TREE);
    }

    public static void requestGrant(Fragment fragment) {
        requestPermission(fragment);
    }

    /**
     * The document uri of file inside the granted tree, or null when there is no grant or the file
     * lies outside the tree. A tree document id is the volume ("primary" or the card's id), a colon
     * and the path inside the volume.
     */
    public static Uri getDocumentUri(File file, Context context) {
        if (!isGranted(context)) {
            return null;
        }
        Uri tree = Uri.parse(((AppSettings) AppSettings.Companion.getInstance(context)).getStoredUri());
        String treeId = DocumentsContract.getTreeDocumentId(tree);
        int colon = treeId.indexOf(':');
        String volume = colon < 0 ? treeId : treeId.substring(0, colon);
        String treePath = colon < 0 ? "" : treeId.substring(colon + 1);
        String volumeRoot = volume.equals("primary")
                ? Environment.getExternalStorageDirectory().getAbsolutePath()
                : "/storage/" + volume;
        String path = file.getAbsolutePath();
        if (!path.startsWith(volumeRoot + "/")) {
            return null;
        }
        String relative = path.substring(volumeRoot.length() + 1);
        if (!treePath.isEmpty() && !relative.equals(treePath) && !relative.startsWith(treePath + "/")) {
            return null;
        }
        return DocumentsContract.buildDocumentUriUsingTree(tree, volume + ":" + relative);
    }
}
