/*
 * Holds the inputs of one audio-focus request together with the platform AudioFocusRequest built
 * from them in the constructor. Because the request is built once, the same object can be passed
 * to requestAudioFocus and later to abandonAudioFocusRequest. Focus changes reach listener on the
 * handler's thread. Equality covers gain, ducking, listener, handler and attributes, but not
 * acceptsDelayedFocusGain, which is not stored.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.os.Handler;

import java.util.Objects;

public final class FocusRequestConfig {
    public final int focusGain;
    public final Handler handler;
    public final AudioAttributesWrapper attributes;
    public final boolean willPauseWhenDucked;
    public final AudioFocusListener listener;
    public final AudioFocusRequest request;

    public FocusRequestConfig(
            final int focusGain,
            final AudioFocusListener listener,
            final Handler handler,
            final AudioAttributesWrapper attributes,
            final boolean willPauseWhenDucked,
            final boolean acceptsDelayedFocusGain) {
        this.focusGain = focusGain;
        this.handler = handler;
        this.attributes = attributes;
        this.willPauseWhenDucked = willPauseWhenDucked;
        this.listener = listener;
        // attributes must be non-null here, since getPlatformAttributes is called on it.
        this.request =
                new AudioFocusRequest.Builder(focusGain)
                        .setAudioAttributes(attributes.getPlatformAttributes())
                        .setWillPauseWhenDucked(willPauseWhenDucked)
                        .setOnAudioFocusChangeListener(listener, handler)
                        .setAcceptsDelayedFocusGain(acceptsDelayedFocusGain)
                        .build();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (o instanceof FocusRequestConfig) {
            FocusRequestConfig focusRequestConfig = (FocusRequestConfig)o;
            if (this.focusGain == focusRequestConfig.focusGain && this.willPauseWhenDucked == focusRequestConfig.willPauseWhenDucked) {
                // Two configs with equal fields are equal even when they wrap different
                // AudioFocusRequest instances.
                if (this.listener.equals(focusRequestConfig.listener) && Objects.equals(this.handler, focusRequestConfig.handler)) {
                    if (Objects.equals(this.attributes, focusRequestConfig.attributes)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the five fields equals compares, keeping hashCode consistent with equals.
        Object[] hashCode = new Object[5];
        hashCode[0] = this.focusGain;
        hashCode[1] = this.listener;
        hashCode[2] = this.handler;
        hashCode[3] = this.attributes;
        hashCode[4] = this.willPauseWhenDucked;
        return Objects.hash(hashCode);
    }
}
