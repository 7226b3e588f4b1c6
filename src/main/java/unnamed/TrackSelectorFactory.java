package unnamed;

import android.content.Context;
import android.os.Handler;

import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

/**
 * The FFmpeg engine's renderers: one audio renderer writing to the engine's sink. The media
 * source hands it the demuxer's packets, which the platform's decoders decode (raw PCM passes to
 * the sink as it is).
 */
public final class TrackSelectorFactory implements RenderersFactory {
    public final Context context;
    public final AudioSink audioSink;

    public TrackSelectorFactory(Context context, AudioSink audioSink) {
        this.context = context;
        this.audioSink = audioSink;
    }

    @Override
    public Renderer[] createRenderers(Handler eventHandler, VideoRendererEventListener videoRendererEventListener,
            AudioRendererEventListener audioRendererEventListener, TextOutput textRendererOutput, MetadataOutput metadataRendererOutput) {
        return new Renderer[]{new MediaCodecAudioRenderer(context, MediaCodecSelector.DEFAULT, eventHandler, audioRendererEventListener, audioSink)};
    }
}
