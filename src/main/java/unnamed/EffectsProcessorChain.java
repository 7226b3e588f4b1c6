/*
 * Implements the media3 AudioProcessorChain so an audio sink runs a fixed processor pipeline. The
 * constructor builds an equalizer, a loudness processor and a limiter, then groups them behind a
 * Sonic tempo processor and a float encoder. Playback speed and pitch reach the pipeline only
 * through applyPlaybackParameters, which configures the Sonic processor. Silence skipping is never
 * enabled and no output frames are ever reported as skipped.
 */
package unnamed;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.AudioProcessorChain;
import androidx.media3.common.audio.SonicAudioProcessor;

public final class EffectsProcessorChain implements AudioProcessorChain
{
    public final EqualizerProcessor speedProcessor;
    public final LoudnessAudioProcessor pitchProcessor;
    public final LoudnessLimiter volumeProcessor;
    public final SonicAudioProcessor trimProcessor;
    public final AudioProcessor[] processors;

    public EffectsProcessorChain()
    {
        // The equalizer starts from GainConfig.DEFAULT and the loudness stage from
        // GainState.DEFAULT, so the chain is usable before any caller adjusts them.
        EqualizerProcessor equalizer = new EqualizerProcessor();
        equalizer.config = GainConfig.DEFAULT;
        this.speedProcessor = equalizer;
        LoudnessAudioProcessor loudness = new LoudnessAudioProcessor();
        loudness.params = GainState.DEFAULT;
        this.pitchProcessor = loudness;
        LoudnessLimiter limiter = new LoudnessLimiter();
        // A gain of 1.0 leaves samples unscaled until the limiter changes it; the lookahead starts
        // at a single sample.
        limiter.currentGain = 1.0F;
        limiter.lookaheadSamples = 1;
        this.volumeProcessor = limiter;
        this.trimProcessor = new SonicAudioProcessor();
        // Order is fixed: the tempo processor runs first on the 16-bit PCM the sink hands the chain (a
        // WAV's, as it is), which then becomes float for one composite of the equalizer, loudness and limiter.
        this.processors = new AudioProcessor[]{this.trimProcessor, new PcmFloatEncoder(), new CompositeItemDecoration(this.speedProcessor, this.pitchProcessor, this.volumeProcessor)};
    }

    public final long getSkippedOutputFrameCount()
    {
        return 0L;
    }

    /**
     * Speed and pitch are written into the Sonic processor, and params is returned unchanged, so
     * the sink treats both values as fully applied.
     */
    public final PlaybackParameters applyPlaybackParameters(PlaybackParameters params)
    {
        float speed = params.speed;
        SonicAudioProcessor tempo = this.trimProcessor;
        tempo.setSpeed(speed);
        tempo.setPitch(params.pitch);
        return params;
    }

    /**
     * Returning false here and 0 from getSkippedOutputFrameCount keeps silence skipping off,
     * whatever the sink asks for.
     */
    public final boolean applySkipSilenceEnabled(boolean isEof)
    {
        return false;
    }

    /**
     * Sonic maps playout time back to media time using the speed it was given, so this conversion
     * stays consistent with applyPlaybackParameters.
     */
    public final long getMediaDuration(long playoutDurationUs)
    {
        return this.trimProcessor.getMediaDuration(playoutDurationUs);
    }

    public final AudioProcessor[] getAudioProcessors()
    {
        return this.processors;
    }
}
