package com.pelvefen.music;

import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import com.pelvefen.audiokit.AudioKitMimeTypes;

import java.lang.ref.Cleaner;
import java.nio.ByteBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

/**
 * The host's audio decoders, a replacement for the platform's, which Robolectric lacks: its MediaCodec list is
 * empty, so the FFmpeg engine's renderer (a MediaCodecAudioRenderer) found no decoder for the packets of its
 * demuxer. {@link #install} lists a decoder for each audio type the demuxer names (AudioKitMimeTypes), and
 * {@link HostMediaCodec} gives each of Robolectric's MediaCodecs made by such a name one that decodes each input
 * buffer's packet with FFmpeg into PCM (the JNI of stubs/native/host/hostcodec.c, built into
 * target/native/libhostcodec.so). Robolectric clears the list after each test: {@link Plugin}, which Robolectric
 * finds through META-INF/services, calls install as it sets up each test's host (the tests, the start command and
 * the job runs alike), before the application starts.
 */
public final class HostDecoders implements ShadowMediaCodec.CodecConfig.Codec {
    /** FFmpeg's names of the codecs that AudioKitMimeTypes gives a MIME type of their own. */
    private static final String[] CODECS = {"mp1", "mp2", "mp3", "aac", "flac", "alac", "vorbis", "opus", "ac3", "eac3", "truehd", "dts", "amr_nb", "amr_wb"};
    private static final Cleaner RELEASER = Cleaner.create();

    private final String codec;
    private long handle;

    private HostDecoders(String codec) {
        this.codec = codec;
    }

    /** Robolectric's hook into each test's host set-up. */
    public static final class Plugin implements TestEnvironmentLifecyclePlugin {
        @Override
        public void onSetupApplicationState() {
            install();
        }
    }

    public static void install() {
        System.loadLibrary("hostcodec");
        for (String codec : CODECS) {
            MediaFormat type = new MediaFormat();
            type.setString(MediaFormat.KEY_MIME, AudioKitMimeTypes.mimeForFfmpegCodec(codec));
            ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("host." + codec).setCapabilities(
                    MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(type)
                            .setProfileLevels(new CodecProfileLevel[0]).build()).build());
        }
    }

    /**
     * Robolectric's MediaCodec with a decoder of its own for each host codec made (listed in robolectric.properties):
     * ShadowMediaCodec takes the one registered under the name as the codec is made, so this registers a new one just
     * before. Two codecs of one name made before either was configured (the engine's two players preparing at once)
     * shared one, and one FFmpeg context then decoded on both players' threads. Its flush (a seek, or the next song on
     * the same codec) reaches FFmpeg, as the platform's decoders start over.
     */
    @Implements(MediaCodec.class)
    public static final class HostMediaCodec extends ShadowMediaCodec {
        private HostDecoders decoder;

        @Implementation
        @Override
        protected void __constructor__(String name, boolean nameIsType, boolean encoder) {
            synchronized (HostMediaCodec.class) {
                if (name.startsWith("host.")) {
                    decoder = new HostDecoders(name.substring("host.".length()));
                    addDecoder(name, new ShadowMediaCodec.CodecConfig(1 << 18, 1 << 19, decoder));
                }
                super.__constructor__(name, nameIsType, encoder);
            }
        }

        @Implementation
        @Override
        protected void native_flush() {
            super.native_flush();
            if (decoder != null) nativeFlush(decoder.handle);
        }
    }

    @Override
    public void onConfigured(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        // The track's initialization data: FFmpeg's extradata and the codec parameters block of the demuxer.
        long opened = nativeOpen(codec, bytes(format, "csd-0"), bytes(format, "csd-1"), format.getInteger(MediaFormat.KEY_SAMPLE_RATE),
                format.getInteger(MediaFormat.KEY_CHANNEL_COUNT),
                format.getInteger(MediaFormat.KEY_PCM_ENCODING, AudioFormat.ENCODING_PCM_16BIT) == AudioFormat.ENCODING_PCM_FLOAT);
        if (opened == 0) throw new IllegalArgumentException("FFmpeg opens no " + codec + " decoder for " + format);
        handle = opened;
        RELEASER.register(this, () -> nativeRelease(opened));
    }

    @Override
    public void process(ByteBuffer in, ByteBuffer out) {
        out.position(out.position() + nativeDecode(handle, in, in.position(), in.remaining(), out, out.position(), out.remaining()));
    }

    private static byte[] bytes(MediaFormat format, String key) {
        ByteBuffer data = format.getByteBuffer(key);
        if (data == null) return null;
        byte[] bytes = new byte[data.remaining()];
        data.duplicate().get(bytes);
        return bytes;
    }

    private static native long nativeOpen(String codec, byte[] extradata, byte[] params, int sampleRate, int channels, boolean floatOutput);

    private static native int nativeDecode(long handle, ByteBuffer in, int offset, int size, ByteBuffer out, int outOffset, int capacity);

    private static native void nativeFlush(long handle);

    private static native void nativeRelease(long handle);
}
