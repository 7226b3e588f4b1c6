package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import java.io.File;

/** File-system paths of documents picked through the Storage Access Framework. */
public final class DocumentPaths {
    private DocumentPaths() {
    }

    /**
     * The path of document on its storage volume, e.g. "primary:Music/Rock" on the shared storage
     * gives its Music/Rock folder and "1A2B-3C4D:Music" gives /storage/1A2B-3C4D/Music. Null when
     * the uri names no volume.
     */
    public static String getPath(DocumentNode document, Context context) {
        Uri uri = document.getUri();
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!DocumentsContract.isDocumentUri(context, uri)) {
            return null;
        }
        String documentId = DocumentsContract.getDocumentId(uri);
        int colon = documentId.indexOf(':');
        if (colon < 0) {
            return null;
        }
        String volume = documentId.substring(0, colon);
        String relative = documentId.substring(colon + 1);
        File root = "primary".equalsIgnoreCase(volume) ? Environment.getExternalStorageDirectory() : new File("/storage", volume);
        return relative.isEmpty() ? root.getPath() : new File(root, relative).getPath();
    }
}
