/*
 * Static wrappers, each forwarding to one Android platform call on RenderEffect, RenderNode,
 * PlaybackMetrics.Builder or ContentInfo.Builder. These calls exist only from API 31, so callers
 * must check the SDK level before calling any of them.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.media.metrics.PlaybackMetrics;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public abstract class RenderApi {
  public static RenderEffect createBlur() {
    // Blur radius is 17.49 px on both axes. CLAMP repeats edge pixels beyond the source bounds, so
    // the edges blur into the artwork's own border colours.
    return RenderEffect.createBlurEffect(
        17.49f, 17.49f,
        Shader.TileMode.CLAMP
    );
  }

  public static void setRenderEffect(
      RenderNode node,
      RenderEffect effect
  ) {
    node.setRenderEffect(effect);
  }

    public static void resetVideoFramesDropped(PlaybackMetrics.Builder builder) {
        builder.setVideoFramesDropped(0);
    }

    public static void setAudioUnderruns(
            PlaybackMetrics.Builder builder,
            int count
    ) {
        builder.setAudioUnderrunCount(count);
    }
    public static ContentInfo.Builder createContentInfoBuilder(
            ClipData data,
            int source
    ) {
        return new ContentInfo.Builder(data, source);
    }

    public static void applyFlags(
            ContentInfo.Builder builder,
            int flags
    ) {
        builder.setFlags(flags);
    }

    public static void applyLinkUri(
            ContentInfo.Builder builder,
            Uri uri
    ) {
        builder.setLinkUri(uri);
    }

    public static void applyExtras(
            ContentInfo.Builder builder,
            Bundle extras
    ) {
        builder.setExtras(extras);
    }
}
