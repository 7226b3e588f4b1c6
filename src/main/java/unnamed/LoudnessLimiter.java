/*
 * Applies a user-set decibel boost to interleaved float samples and ramps between gain levels. It
 * then passes the result through a look-ahead peak limiter built on an EnvelopeFollower, which
 * delays the audio and scales it down wherever the sliding-window peak exceeds a threshold.
 * onConfigure must run before processing, because it sets the rate, the channel count and the 10
 * ms fade length that both stages use. clearState arms a linear fade-in. Follower and gain state
 * persist in fields between buffers, so successive processSamples calls form one continuous
 * stream.
 */
package unnamed;

public final class LoudnessLimiter extends FloatBufferProcessor {

    public int sampleRate;
    public int channelCount;
    /**
     * Boost in decibels. It is volatile and read once per buffer; zero or below means unity gain.
     */
    public volatile int gainDb;

    /**
     * Fade length in frames, equal to 10 ms of audio. At 48000 Hz, 48000*10/1000 = 480. The value
     * is never below 1.
     */
    public int lookaheadSamples;

    public EnvelopeFollower envelope;

    /**
     * Gain reached at the end of the last buffer; each new buffer ramps from here toward the
     * target.
     */
    public float currentGain;

    /**
     * Frames still left to fade in. processSamples counts this down across buffers until it
     * reaches 0.
     */
    public int fadeRemaining;

    /**
     * True while the follower is in use. When the boost path goes idle, this is cleared and the
     * follower is marked active, so its buffers are wiped before next use and no stale delayed
     * audio comes out.
     */
    public boolean needsReset;

    /**
     * When set, the limiter keeps running even with no boost and unity gain.
     */
    public volatile boolean bypass;

    @Override // unnamed.FloatBufferProcessor
    public final void clearState() {
        this.needsReset = false;

        // Arms a fade-in over lookaheadSamples frames, applied at the end of processSamples.
        this.fadeRemaining = this.lookaheadSamples;
    }

    @Override // unnamed.FloatBufferProcessor
    public final void onConfigure(int rate, int channels) {
        this.sampleRate = rate;
        this.channelCount = channels;
        // Dropping the follower makes processEnvelope rebuild it with the new rate and channel
        // count.
        this.envelope = null;
        this.needsReset = false;
        this.currentGain = 1.0f;
        int fadeSamples = (rate * 10) / 1000;
        this.lookaheadSamples = fadeSamples >= 1 ? fadeSamples : 1;
        this.fadeRemaining = 0;
    }

    @Override // unnamed.FloatBufferProcessor
    public final void processSamples(float[] samples, int count) {
        float targetGain;

        int db = this.gainDb;
        // Idle means there is nothing to boost or limit, so the samples pass through unchanged
        // apart from the fade.
        boolean idle = db <= 0 && this.currentGain == 1.0f && !this.bypass;
        if (idle) {
            if (this.needsReset) {

                EnvelopeFollower envelopeFollower = this.envelope;
                if (envelopeFollower != null) {
                    envelopeFollower.active = true;
                }
                this.needsReset = false;
            }
        } else {
            if (db <= 0) {
                targetGain = 1.0f;
            } else {
                // Converts decibels to linear amplitude: 6 dB gives 10^(6/20), about 1.995.
                targetGain = (float) Math.pow(10.0f, db / 20.0f);
            }

            // With no boost but bypass set, only the limiter runs.
            if (db <= 0 && this.bypass && this.currentGain == 1.0f) {
                processEnvelope(samples, count);
            } else {
                float startGain = this.currentGain;

                if (startGain == targetGain) {
                    for (int k = 0; k < count; k++) {
                        samples[k] = samples[k] * startGain;
                    }
                    processEnvelope(samples, count);
                } else {
                    int channels = this.channelCount;
                    if (channels < 1) {
                        channels = 1;
                    }
                    // The gain ramps per frame, so all channels of a frame get the same gain.
                    int frames = count / channels;

                    // ramp the gain change over about 5 ms
                    int rampFrames = this.sampleRate / 200;
                    if (rampFrames < 1) {
                        rampFrames = 1;
                    }
                    // A buffer shorter than the ramp reaches the target within itself. For
                    // example, 48000 Hz gives 240 frames; going from 1.0 to 2.0 adds 1/240 per
                    // frame, so frame 0 uses about 1.004, frame 239 reaches 2.0, and later frames
                    // hold that gain.
                    if (rampFrames > frames) {
                        rampFrames = frames;
                    }
                    float step = (targetGain - startGain) / rampFrames;
                    float gain = startGain;
                    int offset = 0;
                    for (int frame = 0; frame < frames; frame++) {
                        if (frame < rampFrames) {
                            gain += step;
                        }
                        for (int ch = 0; ch < channels; ch++) {
                            samples[offset + ch] = samples[offset + ch] * gain;
                        }
                        offset += channels;
                    }
                    // The next buffer starts at the target and takes the equal-gain branch.
                    this.currentGain = targetGain;
                    // After a ramp, the limiter runs only when a positive boost is being applied.
                    if (db > 0) {
                        processEnvelope(samples, count);
                    }
                }
            }
        }
        int remaining = this.fadeRemaining;
        if (remaining == 0) {
            return;
        }

        int fadeChannels = this.channelCount;
        if (fadeChannels < 1) {
            fadeChannels = 1;
        }

        int fadeFrames = count / fadeChannels;
        int fadeLength = this.lookaheadSamples;
        int fadeOffset = 0;
        for (int frame = 0; frame < fadeFrames && remaining > 0; frame++) {

            // Example: with fadeLength 480 and remaining 480, the first frame is scaled by 1/480,
            // rising to 480/480 = 1 on the last faded frame.
            float position = (fadeLength - remaining) + 1;

            float scale = position / fadeLength;
            for (int ch = 0; ch < fadeChannels; ch++) {
                samples[fadeOffset + ch] = samples[fadeOffset + ch] * scale;
            }
            fadeOffset += fadeChannels;
            remaining--;
        }
        this.fadeRemaining = remaining;
    }

    /**
     * Limits peaks in place. Each frame's peak enters a sliding-window maximum, the gain follows
     * the threshold divided by that maximum, and each output sample is taken from the delay buffer
     * instead of the incoming sample.
     */
    public final void processEnvelope(float[] samples, int sampleCount) {
        float delayed;
        EnvelopeFollower entry = this.envelope;
        if (entry == null) {
            entry = new EnvelopeFollower(this.sampleRate, this.channelCount);
            this.envelope = entry;
        }
        // The first call after a reset marks the follower for the clearing step below.
        if (!this.needsReset) {
            entry.active = true;
            this.needsReset = true;
        }
        if (sampleCount <= 0) {
            return;
        }

        // Empties the delay buffer and counters, so the follower restarts at unity gain with an
        // empty window.
        if (entry.active) {

            ItemLookup.clear(entry.buffer);
            entry.writeIndex = 0;
            entry.readIndex = 0;
            entry.holdCounter = 0;
            entry.sampleCount = 0;
            entry.lastUpdate = 0L;
            entry.releaseStamp = 0L;
            entry.gain = 1.0f;
            entry.active = false;
        }
        int channels = entry.channelCount;

        int frames = sampleCount / channels;
        int windowSize = entry.lookaheadSamples;
        int bufferSize = entry.bufferSize;
        int rampSamples = entry.holdSamples;
        // Output is silent for the first windowSize frames, then fades in linearly over
        // holdSamples frames, finishing at rampEnd.
        long rampEnd = rampSamples + (long) windowSize;

        float rampStep = 1.0f / rampSamples;
        int head = entry.readIndex;
        int tail = entry.holdCounter;
        int queued = entry.sampleCount;
        long sampleIndex = entry.lastUpdate;
        long outputIndex = entry.releaseStamp;
        float gain = entry.gain;
        int writeIndex = entry.writeIndex;
        float attack = entry.attackCoeff;
        float release = entry.releaseCoeff;
        float threshold = entry.threshold;
        int offset = 0;
        for (int frame = 0; frame < frames; frame++) {

            // peak magnitude across the channels of this frame
            float peak = 0.0f;
            for (int ch = 0; ch < channels; ch++) {
                float value = samples[offset + ch];

                if (!(value >= 0.0f)) {
                    value = -value;
                }
                if (value > peak) {
                    peak = value;
                }
            }
            // Entries older than windowSize frames expire before this frame's peak takes a slot, so
            // the window covers this frame and the windowSize - 1 frames before it.
            long oldest = sampleIndex - windowSize;
            while (queued > 0 && entry.timestamps[head] <= oldest) {
                head++;
                if (head == windowSize) {
                    head = 0;
                }
                queued--;
            }
            // sliding-window maximum: drop queued peaks that are not larger
            while (queued > 0) {
                int prev = tail == 0 ? windowSize - 1 : tail - 1;
                // The comparison is strict, so an equal earlier peak is dropped and the newer one
                // is kept, since it expires later.
                if (entry.squares[prev] > peak) {
                    break;
                }
                queued--;
                tail = prev;
            }
            entry.squares[tail] = peak;
            entry.timestamps[tail] = sampleIndex;
            tail++;
            if (tail == windowSize) {
                tail = 0;
            }
            queued++;
            // Peaks decrease from head to tail, so the head holds the window maximum.
            float windowPeak = entry.squares[head];

            // Example: threshold 0.9 and window peak 1.2 give 0.75; at or below the threshold the
            // gain is 1.
            float targetGain = windowPeak <= threshold ? 1.0f : threshold / windowPeak;
            // A falling gain is smoothed with the attack coefficient, and a rising one with the
            // release coefficient.
            gain = targetGain < gain
                    ? GainMath.smooth(targetGain, gain, attack, gain)
                    : GainMath.smooth(targetGain, gain, release, gain);

            // Example with windowSize 480 and holdSamples 240: frames 0 to 479 output 0, frame 600
            // gets 0.5, and frame 720 onward gets 1.
            float ramp = outputIndex >= rampEnd ? 1.0f : outputIndex < windowSize ? 0.0f : (outputIndex - windowSize) * rampStep;

            // write the delayed samples out and keep the current ones in the delay buffer
            for (int ch = 0; ch < channels; ch++) {
                float[] buffer = entry.buffer;
                int index = writeIndex + ch;
                // This slot still holds the sample stored the last time writeIndex came round to
                // it, or zero after clearing.
                delayed = buffer[index];

                buffer[index] = samples[offset + ch];

                samples[offset + ch] = delayed * gain * ramp;
            }
            writeIndex += channels;
            if (writeIndex >= bufferSize) {
                writeIndex = 0;
            }
            offset += channels;
            sampleIndex++;
            outputIndex++;
        }
        // Saves the locals back so the next buffer continues the same window, delay line and gain.
        entry.readIndex = head;
        entry.holdCounter = tail;
        entry.sampleCount = queued;
        entry.lastUpdate = sampleIndex;
        entry.releaseStamp = outputIndex;
        entry.gain = gain;
        entry.writeIndex = writeIndex;
    }
}
