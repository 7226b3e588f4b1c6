/*
 * Abstract file-tree node with two static factories. One wraps a Storage Access Framework tree Uri
 * in a SafDocumentFile, and the other wraps a java.io.File in a LocalDocumentNode. Both factories
 * create root nodes with a null parent.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.File;

public abstract class DocumentNode {
    /**
     * Null marks a root node.
     */
    public final DocumentNode parent;

    public abstract DocumentNode findFile(String name);

    public abstract DocumentNode createFile(String mimeType, String displayName);

    public abstract DocumentNode[] listFiles();

    public abstract boolean isDirectory();

    public abstract boolean isFile();

    public abstract boolean isVirtual();

    public abstract boolean exists();

    public abstract boolean canWrite();

    public abstract boolean canRead();

    public DocumentNode(DocumentNode parent) {
        this.parent = parent;
    }

    public abstract String getName();

    public abstract Uri getUri();

    public static SafDocumentFile fromTreeUri(Context context, Uri uri) {
        String documentId = DocumentsContract.getTreeDocumentId(uri);
        // When the Uri also names a document, that document's id replaces the tree's id, so the
        // node points at that document instead of the tree root.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            documentId = DocumentsContract.getDocumentId(uri);
        }

        // A missing id raises IllegalArgumentException, and a failed build raises
        // NullPointerException.
        if (documentId != null) {
            Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(uri, documentId);
            if (documentUri == null) {
                throw new NullPointerException("Failed to build documentUri from a tree: " + uri);
            } else {
                return new SafDocumentFile(null, context, documentUri);
            }
        } else {
            throw new IllegalArgumentException("Could not get document ID from Uri: " + uri);
        }
    }

    public static LocalDocumentNode fromFile(File file) {
        return new LocalDocumentNode(null, file);
    }

}
