/*
 * Tracks audio focus for a player and requests it through the platform AudioManager using a cached
 * FocusRequestConfig. focusState records the outcome: 2 after a granted request, 3 after a delayed
 * one, 1 after a refused one and 0 after focus is given up, while state 4 lowers volume to 0.2.
 * requestFocus drives these transitions and abandonFocus releases the platform request. setState
 * and notifyPlayer forward changes to the PlayerHost's MessageDispatcher as messages 34 and 33,
 * and focus callbacks arrive through an ExoFocusListener on a handler for the given looper.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import java.io.Serializable;
import java.util.Objects;

public final class AudioFocusManager {
    public final Reference2 audioManager;
    public PlayerHost playerCallback;
    public final Handler handler;
    public int focusState;
    public AudioAttributesWrapper audioAttributes;
    public int focusMode;
    public FocusRequestConfig focusRequest;
    public float volume;

    /**
     * The AudioManager is reached only through audioManager.get(); the adapter is wrapped in
     * SerializableReference or PlainReference depending on whether it is Serializable. Volume
     * starts at 1.0 and focusState at 0.
     */
    public AudioFocusManager(Context context, Looper looper, PlayerHost callback) {
        this.volume = 1.0f;
        final CallbackLibraryAdapter adapter = new CallbackLibraryAdapter(1, context);
        Reference2 reference2;
        if ((Object) adapter instanceof Serializable) {
            reference2 = new SerializableReference(adapter);
        } else {
            reference2 = new PlainReference(adapter);
        }
        this.audioManager = reference2;
        this.playerCallback = callback;
        this.handler = new Handler(looper);
        this.focusState = 0;

    }

    public final void abandonFocus() {
        // There is nothing to release in state 0 or 1, or before any request has been built.
        if (this.focusState == 1 || this.focusState == 0 || this.focusRequest == null) {
            return;
        }
        AudioManager manager = (AudioManager)this.audioManager.get();
        manager.abandonAudioFocusRequest((AudioFocusRequest)Objects.requireNonNull(this.focusRequest.request));
    }

    public final void notifyPlayer(int command) {
        PlayerHost player;
        if ((player = this.playerCallback) != null) {
            MessageDispatcher dispatcher = player.messageDispatcher;
            Objects.requireNonNull(dispatcher);
            MessageBuilder2 message = MessageDispatcher.obtainSystemMessage();
            // command travels as arg1 of message 33; nothing is sent when no PlayerHost is
            // attached.
            message.message = dispatcher.handler.obtainMessage(33, command, 0);
            message.sendToTarget();
        }
    }

    public final void setState(int newState) {
        // A call with the current state does nothing.
        if (this.focusState != newState) {
            this.focusState = newState;
            float newVolume;
            if (newState == 4) {
                newVolume = 0.2f;
            } else {
                newVolume = 1.0f;
            }

            // Message 34 goes out only when the volume really changes: 2 to 3 keeps 1.0 and sends
            // nothing, while 2 to 4 drops to 0.2 and sends one.
            if (this.volume != newVolume) {
                this.volume = newVolume;
                PlayerHost player;
                if ((player = this.playerCallback) != null) {
                    MessageDispatcher dispatcher = player.messageDispatcher;
                    dispatcher.sendEmptyMessage(34);
                }
            }
        }
    }

    /**
     * Returns -1, 0 or 1 from the state after the call; only focusMode 1, passed to the platform
     * builder as the gain type AUDIOFOCUS_GAIN, ever asks the platform for focus.
     */
    public final int requestFocus(int mainFocusNeeded, boolean newFocusGranted) {
        AudioFocusRequest audioFocusRequest;
        // mainFocusNeeded 1, or any focus mode other than 1, releases focus, resets the state to 0
        // and reports 1.
        if (mainFocusNeeded == 1 || this.focusMode != 1) {
            this.abandonFocus();
            this.setState(0);
        } else {
            // Without a new grant the current state is only mapped: 1 gives -1, 3 gives 0 and any
            // other gives 1, with no platform call.
            if (!newFocusGranted) {
                if (this.focusState == 1) {
                    return -1;
                }

                if (this.focusState == 3) {
                    return 0;
                }

                return 1;
            }

            // When focus is already held (state 2), the platform call is skipped and 1 is
            // reported.
            if (this.focusState != 2) {
                // The request is built once and reused by later calls while focusRequest stays
                // set.
                if (this.focusRequest == null) {
                    FocusRequestBuilder builder;
                    if (this.focusRequest == null) {
                        builder = new FocusRequestBuilder();
                        builder.audioAttributes = AudioAttributesWrapper.DEFAULT;
                        builder.focusGain = this.focusMode;
                    } else {
                        builder = new FocusRequestBuilder();
                        builder.focusGain = this.focusRequest.focusGain;
                        builder.audioAttributes = this.focusRequest.attributes;
                        builder.willPauseWhenDucked = this.focusRequest.willPauseWhenDucked;
                    }

                    // audioAttributes must be set before the first request, since requireNonNull
                    // throws otherwise; willPauseWhenDucked is true only for contentType 1.
                    boolean willPauseWhenDucked =
                            this.audioAttributes != null && this.audioAttributes.contentType == 1;
                    builder.audioAttributes = Objects.requireNonNull(this.audioAttributes);
                    builder.willPauseWhenDucked = willPauseWhenDucked;
                    builder.acceptsDelayedFocusGain = true;
                    focusRequest = new FocusRequestConfig(
                            builder.focusGain, new ExoFocusListener(1, this), this.handler, (AudioAttributesWrapper)builder.audioAttributes, builder.willPauseWhenDucked, builder.acceptsDelayedFocusGain);
                }

                AudioManager audioManager = (AudioManager)this.audioManager.get();
                audioFocusRequest = (AudioFocusRequest) Objects.requireNonNull(this.focusRequest.request);
                int result = audioManager.requestAudioFocus(audioFocusRequest);
                // AUDIOFOCUS_REQUEST_DELAYED (2) means focus is not held yet; wait for the later
                // gain as after a transient loss.
                if (result == 2) {
                    this.setState(3);
                    return 0;
                }

                // Any result other than granted (1) or delayed counts as refused: state 1, result
                // -1.
                if (result != 1) {
                    this.setState(1);
                    return -1;
                }

                this.setState(2);
            }

            return 1;
        }

        return 1;
    }
}
