/*
 * Document node backed by a Storage Access Framework URI. It answers questions about existence,
 * type, name and permissions by querying single columns of the document through the content
 * resolver. Tree nodes (type 1) can also list, create and rename documents through
 * DocumentsContract, and each child they produce is another type-1 node with this node as parent.
 * Provider failures during create, delete, rename and listing are swallowed and reported as null,
 * false or a partial list.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import java.util.ArrayList;

public final class SafDocumentFile extends DocumentNode {
    // 0: single document, 1: document inside a tree (supports create, list and rename)
    public final int type;
    /**
     * Used by every resolver call, and null for nodes built with the single-argument constructor.
     */
    public Context context;
    /**
     * Not final, because renameToBackup replaces it with the URI the provider returns.
     */
    public Uri uri;

    public SafDocumentFile(DocumentNode documentNode) {
        super(documentNode);
        this.type = 0;
    }

    @Override // unnamed.DocumentNode
    public final boolean canRead() {
        // Readable when the read-URI grant holds and the provider reports a mime type.
        return this.context.checkCallingOrSelfUriPermission(this.uri, 1) == 0
                && !TextUtils.isEmpty(ProfileUtils.queryFirstString(this.context, this.uri, "mime_type"));
    }

    @Override // unnamed.DocumentNode
    public final boolean isVirtual() {
        // A virtual document carries FLAG_VIRTUAL_DOCUMENT (512) in its flags column.
        String flags = ProfileUtils.queryFirstString(this.context, this.uri, "flags");
        // The flags column comes back as a string, so it is parsed as a long before masking. A
        // non-document URI or missing flags gives false.
        return DocumentsContract.isDocumentUri(this.context, this.uri) && flags != null && (Long.parseLong(flags) & 512) != 0;
    }

    @Override // unnamed.DocumentNode
    public final DocumentNode findFile(String name) {
        for (DocumentNode child : listFiles()) {
            if (name.equals(child.getName())) {
                return child;
            }
        }
        return null;
    }

    @Override // unnamed.DocumentNode
    public final boolean canWrite() {
        return ProfileUtils.hasDocumentWritePermission(this.context, this.uri);
    }

    public final DocumentNode createDirectory(String str) {
        if (this.type == 0) {
            throw new UnsupportedOperationException();
        }
        Context context = this.context;
        Uri uri = this.uri;
        Uri uri2 = null;
        try {
            uri2 = DocumentsContract.createDocument(context.getContentResolver(), uri, "vnd.android.document/directory", str);
        } catch (Exception unused) {
        }
        // A provider exception and a null result from createDocument both give null rather than an
        // exception.
        return uri2 != null ? new SafDocumentFile(this, context, uri2) : null;
    }

    @Override // unnamed.DocumentNode
    public final DocumentNode createFile(String str, String str2) {
        if (this.type == 0) {
            throw new UnsupportedOperationException();
        }
        Context context = this.context;
        Uri uri = this.uri;
        Uri uri2 = null;
        try {
            uri2 = DocumentsContract.createDocument(context.getContentResolver(), uri, str, str2);
        } catch (Exception unused) {
        }
        return uri2 != null ? new SafDocumentFile(this, context, uri2) : null;
    }

    public final boolean delete() {
        try {
            return DocumentsContract.deleteDocument(this.context.getContentResolver(), this.uri);
        } catch (Exception unused) {
            return false;
        }
    }

    @Override // unnamed.DocumentNode
    public final boolean exists() {
        Context context = this.context;
        Uri uri = this.uri;
        if (context.checkCallingOrSelfUriPermission(uri, 1) == 0) {
            if (!TextUtils.isEmpty(ProfileUtils.queryFirstString(context, uri, "mime_type"))) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.DocumentNode
    public final DocumentNode[] listFiles() {
        if (this.type == 0) {
            throw new UnsupportedOperationException();
        }
        Context context = this.context;
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = this.uri;
        // Children are addressed through the tree: the child-listing URI is built from this node's
        // tree URI and its own document id.
        Uri buildChildDocumentsUriUsingTree = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        ArrayList arrayList = new ArrayList();
        Cursor cursor = null;
        try {
            // Only the document id is projected, so it is read from column 0 and turned back into
            // a tree-based document URI.
            cursor = contentResolver.query(buildChildDocumentsUriUsingTree, new String[]{"document_id"}, null, null, null);
            while (cursor.moveToNext()) {
                String string = cursor.getString(0);
                arrayList.add(DocumentsContract.buildDocumentUriUsingTree(this.uri, string));
            }
        } catch (Exception e) {
            // On error the loop stops, and the children collected so far are still returned.
            e.toString();
        } finally {
            if (cursor != null) {
                try {
                    ObfuscationHelpers.closeCursor(cursor);
                } catch (RuntimeException e2) {
                    throw e2;
                } catch (Exception unused) {
                }
            }
        }
        Uri[] uriArr = (Uri[]) arrayList.toArray(new Uri[0]);
        DocumentNode[] children = new DocumentNode[uriArr.length];
        for (int i = 0; i < uriArr.length; i++) {
            children[i] = new SafDocumentFile(this, context, uriArr[i]);
        }
        return children;
    }

    @Override // unnamed.DocumentNode
    public final String getName() {
        return ProfileUtils.queryFirstString(this.context, this.uri, "_display_name");
    }

    @Override // unnamed.DocumentNode
    public final Uri getUri() {
        return this.uri;
    }

    @Override // unnamed.DocumentNode
    public final boolean isDirectory() {
        return "vnd.android.document/directory".equals(ProfileUtils.queryFirstString(this.context, this.uri, "mime_type"));
    }

    @Override // unnamed.DocumentNode
    public final boolean isFile() {
        String queryColumn = ProfileUtils.queryFirstString(this.context, this.uri, "mime_type");
        // Any non-empty mime type other than the directory type counts as a file. An empty or
        // missing one makes the node neither file nor directory.
        return !"vnd.android.document/directory".equals(queryColumn) && !TextUtils.isEmpty(queryColumn);
    }

    /**
     * Renames this document to a fixed backup file name. On success the node points at the
     * returned URI, and otherwise it keeps its old URI and returns false.
     */
    public final boolean renameToBackup() {
        if (this.type == 0) {
            throw new UnsupportedOperationException();
        }
        try {
            Uri renamed = DocumentsContract.renameDocument(this.context.getContentResolver(), this.uri, "OtoMusic-Backup.otobak");
            if (renamed != null) {
                this.uri = renamed;
                return true;
            }
        } catch (Exception unused) {
        }
        return false;
    }

    public SafDocumentFile(SafDocumentFile parent, Context context, Uri uri) {
        super(parent);
        this.type = 1;
        this.context = context;
        this.uri = uri;
    }
}
