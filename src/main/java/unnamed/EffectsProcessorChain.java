package unnamed;

public final class EffectsProcessorChain implements ProcessorChain
{
    /**
     * Field names do not match the types: this one holds the equalizer.
     */
    public final EqualizerProcessor speedProcessor;
    public final LoudnessAudioProcessor pitchProcessor;
    public final LoudnessLimiter volumeProcessor;
    public final TempoProcessor trimProcessor;
    public final SampleProcessor[] processors;

    public EffectsProcessorChain()
    {
        EqualizerProcessor equalizer = new EqualizerProcessor();
        equalizer.config = GainConfig.DEFAULT;
        this.speedProcessor = equalizer;
        LoudnessAudioProcessor loudness = new LoudnessAudioProcessor();
        loudness.state = GainState.INITIAL;
        this.pitchProcessor = loudness;
        LoudnessLimiter limiter = new LoudnessLimiter();
        limiter.gain = 1.0F;
        limiter.mode = 1;
        this.volumeProcessor = limiter;
        this.trimProcessor = new TempoProcessor();
        // Order is fixed: the tempo processor runs first, then one composite of the equalizer,
        // loudness and limiter.
        this.processors = new SampleProcessor[]{this.trimProcessor, new CompositeItemDecoration(this.speedProcessor, this.pitchProcessor, this.volumeProcessor)};
    }

    public final long getTailDuration()
    {
        return 0L;
    }

    /**
     * Only the tempo processor receives speed and pitch. The parameters are returned unchanged as
     * the applied ones.
     */
    public final PlaybackSettings applyPlaybackParameters(PlaybackSettings params)
    {
        float speed = params.speed;
        TempoProcessor tempo = this.trimProcessor;
        tempo.setSpeed(speed);
        tempo.setPitch(params.pitch);
        return params;
    }

    /**
     * Always false, whatever isEof is.
     */
    public final boolean isActive(boolean isEof)
    {
        return false;
    }

    /**
     * Delegated to the tempo processor, which gets the playback speed.
     */
    public final long getMediaDurationUs(long playoutDurationUs)
    {
        return this.trimProcessor.getMediaDuration(playoutDurationUs);
    }

    public final SampleProcessor[] getAudioProcessors()
    {
        return this.processors;
    }
}
