package unnamed;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;

/**
 * Document backed by a plain file on local storage, for paths the app can reach directly.
 */
public final class LocalDocumentNode extends DocumentNode {
    public final File file;

    public LocalDocumentNode(DocumentNode parent, File file) {
        super(parent);
        this.file = file;
    }

    @Override
    public DocumentNode findFile(String name) {
        File child = new File(this.file, name);
        return child.exists() ? new LocalDocumentNode(this, child) : null;
    }

    /**
     * Creates an empty file in this directory. The MIME type's extension is appended when known,
     * so "audio/mpeg" and "song" give "song.mp3". Null when the file cannot be created.
     */
    @Override
    public DocumentNode createFile(String mimeType, String displayName) {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        String name = extension != null ? displayName + "." + extension : displayName;
        File target = new File(this.file, name);
        try {
            target.createNewFile();
            return new LocalDocumentNode(this, target);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public DocumentNode[] listFiles() {
        File[] children = this.file.listFiles();
        if (children == null) {
            return new DocumentNode[0];
        }
        DocumentNode[] nodes = new DocumentNode[children.length];
        for (int i = 0; i < children.length; i++) {
            nodes[i] = new LocalDocumentNode(this, children[i]);
        }
        return nodes;
    }

    @Override
    public boolean isDirectory() {
        return this.file.isDirectory();
    }

    @Override
    public boolean isFile() {
        return this.file.isFile();
    }

    @Override
    public boolean isVirtual() {
        return false;
    }

    @Override
    public boolean exists() {
        return this.file.exists();
    }

    @Override
    public boolean canWrite() {
        return this.file.canWrite();
    }

    @Override
    public boolean canRead() {
        return this.file.canRead();
    }

    @Override
    public String getName() {
        return this.file.getName();
    }

    @Override
    public Uri getUri() {
        return Uri.fromFile(this.file);
    }
}
