/*
 * One class answers for several unrelated small interfaces, and each method serves one of them. It
 * looks up protobuf message info and tells message classes apart. It spots Conscrypt sockets and
 * builds an OpenSSL socket adapter from their class. It writes a GIF drawable's raw data to a
 * file, opens and closes file streams for a model loader, and creates Glide request managers.
 * markAsShown records a flag in shared preferences and in an in-memory map.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.bumptech.glide.RequestManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.manager.Lifecycle;

/**
 * The library kinds of MultiTypeCodec, moved out unchanged and left out of the build (README): the
 * protobuf MessageInfoFactory, OkHttp's conscrypt SocketAdapterFactory, Glide's GIF encoder, file
 * opener and Downsampler callbacks, Retrofit's Platform defaults. markAsShown (no caller; its
 * HintPreferences is lost) came along with them.
 */
public class CodecLibraryKinds implements ProtoFactory, ModelLoaderFactory, MessageInfoFactory, SocketAdapterFactory, BitmapCallback, ValueTransform, ResourceDecoder, ResourceProvider {

    /**
     * Kind number from the constructor; every method below answers the same way whatever its
     * value.
     */
    public final int code;

    public CodecLibraryKinds(int i) {
        this.code = i;
    }


    @Override
    public boolean isConscrypt(SSLSocket socket) {
        // A socket counts as Conscrypt when its runtime class name starts with this package
        // prefix, e.g. com.google.android.gms.org.conscrypt.OpenSSLSocketImpl.
        return LyricsCleaner.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public MessageInfo getMessageInfo(Class cls) {
        if (ProtoMessage.class.isAssignableFrom(cls)) {
            try {
                // Any failure while building the info of a message class becomes a
                // RuntimeException naming that class; classes that are not messages fail below
                // with IllegalArgumentException instead.
                return (MessageInfo) ProtoMessage.getDefaultInstance(cls.asSubclass(ProtoMessage.class)).buildMessageInfo(3);
            } catch (Exception e) {
                throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
            }
        }
        throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
    }

    @Override
    public boolean isMessageType(Class cls) {
        return ProtoMessage.class.isAssignableFrom(cls);
    }


    @Override
    public boolean encode(Object obj, File file, Options options2) {
        DrawableStateHolder drawableStateHolder = (DrawableStateHolder) ((DrawableResource) obj).get();
        // The decoder's buffer is written to the file unchanged; an IOException makes encode
        // return false rather than throw.
        try {
            GifFileWriter.writeFile(((GifDataDecoder) drawableStateHolder.state.decoder).getBuffer(), file);
            return true;
        } catch (IOException unused) {
            Log.isLoggable("GifEncoder", 5);
            return false;
        }
    }


    @Override
    public TlsSocketAdapter buildSocketAdapter(SSLSocket socket) throws NoSuchMethodException {
        Class cls;
        // socketClass keeps the socket's own class for the error message, since cls is overwritten
        // as the loop climbs.
        Class socketClass = cls = socket.getClass();
        // Climbs superclasses until one is named OpenSSLSocketImpl; running past the root gives a
        // null superclass and an AssertionError.
        while (!cls.getSimpleName().equals("OpenSSLSocketImpl")) {
            cls = cls.getSuperclass();
            if (cls == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
            }
        }
        return new OpenSslSocketAdapter(cls);
    }

    @Override
    public void recycle(BitmapPool bitmapPool, Bitmap bitmap) {
    }

    @Override
    public CacheMode getEncodeStrategy(Options options2) {
        return CacheMode.SOURCE;
    }

    @Override
    public RequestManager newLoader(Glide glide, Lifecycle lifecycleHooks, RequestManagerTreeNode animatorUpdater, Context context) {
        return new ArtistRequestManager(glide, lifecycleHooks, animatorUpdater, context);
    }

    @Override
    public void release() {
    }

    @Override
    public Object openStream(File file) throws FileNotFoundException {
        // close below casts back to InputStream, so it expects the object this returns.
        return new FileInputStream(file);
    }

    @Override
    public void close(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    public List createExecutorList(Executor executor) {
        // The one executor, wrapped, is the only entry of the list.
        return Collections.singletonList(new ExecutorAdapter(executor));
    }

    @Override
    public DrawableResource transform(DrawableResource drawableResource, Options options2) {
        return drawableResource;
    }

    public List getEmptyList() {
        return Collections.EMPTY_LIST;
    }

    public boolean isSpecialType() {
        // True only for subclasses that also implement InternedMarker.
        return this instanceof InternedMarker;
    }

    public synchronized void markAsShown(String str) {
        SharedPreferences.Editor edit = ((SharedPreferences) HintPreferences.cache.getValue()).edit();
        // commit writes synchronously; the same flag also goes into the pending map, and
        // synchronized keeps concurrent calls on this instance from interleaving.
        edit.putBoolean(str, true);
        edit.commit();
        HintPreferences.pending.put(str, Boolean.TRUE);
    }
}
