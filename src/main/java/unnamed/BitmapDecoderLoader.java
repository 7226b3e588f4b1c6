/*
 * One decoder class that switches on kind to act as one of three decoders. Kind 0 passes decoding
 * to another decoder and wraps the result with Resources. Kind 1 loads android.resource URIs and
 * draws the drawable into a bitmap through a pool. Any other kind decodes streams through a
 * downsampling decoder, using a pooled StreamState. The delegate and context fields change type
 * with kind, so construction must pair them correctly or the casts throw ClassCastException.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

public final class BitmapDecoderLoader implements ResourceDecoder {
  public final Object delegate;
  public final Object context;
  public final int kind;

  /**
   * General constructor: callers must pass a delegate and context whose types match the casts in
   * the branch that kind selects.
   */
  public BitmapDecoderLoader(Object obj, int kind, Object context) {
      this.kind = kind;
      this.delegate = obj;
      this.context = context;
  }

  /**
   * Fixes kind to 0, so the decoder is the delegate and res is later used to wrap its bitmap
   * result.
   */
  public BitmapDecoderLoader(Resources res, ResourceDecoder decoder) {
      this.kind = 0;
      this.context = res;
      this.delegate = decoder;
  }

    @Override
  public final boolean handles(Object source, Options options) throws IOException {
      switch (kind) {
          case 0: {
              return ((ResourceDecoder)this.delegate).handles(source, options);
          }
          case 1: {
              Uri resourceUri = (Uri) source;
              // Only URIs with the android.resource scheme are accepted; a null scheme gives false
              // instead of throwing, since equals is called on the literal.
              return "android.resource".equals(resourceUri.getScheme());
          }
          default: {
              // Streams are always accepted; the cast only checks that the source is an
              // InputStream.
              InputStream stream = (InputStream) source;
              return true;
          }
      }
  }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {
        Resource decodedResource;
        switch (kind) {
            case 0 : {
                Resource bitmapRes = ((ResourceDecoder)this.delegate).decode(source, width, height, options);
                return BitmapDrawableResource.obtain((Resources)this.context ,bitmapRes);
            }
            case 1 : {
                Uri uri = (Uri) source;
                Resource drawableResource = ((UriResourceLoader) this.delegate).load(uri, options);
                // A null load result is returned as null instead of being converted.
                if (drawableResource == null) {
                    decodedResource = null;
                } else {
                    Drawable drawable = (Drawable)((DrawableHolder)drawableResource).get();
                    // The drawable is handed to drawableToBitmap together with the pool and the
                    // requested width and height.
                    decodedResource = SharedUtils.drawableToBitmap((BitmapPool)this.context, drawable, width, height);
                }
                return decodedResource;
            }
            default : {
                InputStream is = (InputStream) source;
                RecyclableStream recyclableStream;

                boolean wrapped;

                // A stream that is already a RecyclableStream is used as is and not released here,
                // because the caller owns it; a plain stream is wrapped with the array pool and
                // released in the finally block.
                if (is instanceof RecyclableStream) {
                    recyclableStream = (RecyclableStream) is;
                    wrapped = false;
                } else {
                    recyclableStream = new RecyclableStream(is, (ArrayPool)this.context);
                    wrapped = true;
                }
                    // StreamState objects are reused through a static deque shared by all
                    // instances, so every poll and offer locks on it.
                    ArrayDeque deque = StreamState.POOL;
                    StreamState poolState;
                    synchronized(deque) {
                        poolState = (StreamState)deque.poll();
                    }
                    // poll returns null when the pool is empty, so a fresh state is created in
                    // that case.
                    StreamState state = poolState == null ? new StreamState() : poolState;
                    state.stream = recyclableStream;

                    StreamReader reader = new StreamReader(state);
                    LyricsHost lyricsHost = new LyricsHost(recyclableStream, 14, state);

                    try {

                        DownsampleDecoder downsampleDecoder = (DownsampleDecoder) this.delegate;
                        IncludedLayouts strategy = new IncludedLayouts(
                                reader,
                                downsampleDecoder.pool,
                                downsampleDecoder.format
                        );
                        decodedResource = downsampleDecoder.decode(strategy, width, height, options, lyricsHost);
                    } finally {
                        // The finally block clears the state's references before returning it to
                        // the pool, so no pooled state keeps a stream or data alive. It runs even
                        // when decode throws.
                        state.data = null;
                        state.stream = null;
                        ArrayDeque deque1 = StreamState.POOL;
                        synchronized (deque1) {
                            deque1.offer(state);
                        }
                        if (wrapped) {
                            recyclableStream.release();
                        }
                    }
                return decodedResource;
            }
        }
    }
}
