/*
 * Immutable parameter set for a Lissajous-style curve: two integer frequencies, a phase, a
 * rotation and a distortion given by an amplitude and a frequency. Nothing is validated, so any
 * int or double, including zero, negative or NaN values, is stored as given. equals, hashCode and
 * toString all cover the same six fields, so equal parameter sets hash the same.
 */
package unnamed;

public final class LissajousParams {
    public final int freqA;
    public final int freqB;
    public final double phase;
    public final double rotation;
    public final double distortAmp;
    public final int distortFreq;

    /**
     * The constructor arguments a and b become freqA and freqB; the printed form of the object
     * still labels them a= and b=.
     */
    public LissajousParams(int a, int b, double phase, double rotation, double distortAmp, int distortFreq) {
        this.freqA = a;
        this.freqB = b;
        this.phase = phase;
        this.rotation = rotation;
        this.distortAmp = distortAmp;
        this.distortFreq = distortFreq;
    }

    public final int getFreqA() {
        return this.freqA;
    }

    public final int getFreqB() {
        return this.freqB;
    }

    public final double getDistortAmp() {
        return this.distortAmp;
    }

    public final int getDistortFreq() {
        return this.distortFreq;
    }

    public final double getPhase() {
        return this.phase;
    }

    public final double getRotation() {
        return this.rotation;
    }

    /**
     * The doubles are compared with Double.compare, so NaN equals NaN while 0.0 and -0.0 differ;
     * the ints are compared with ==.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LissajousParams)) {
            return false;
        }
        LissajousParams lissajousParams = (LissajousParams) other;
        return this.freqA == lissajousParams.freqA && this.freqB == lissajousParams.freqB && Double.compare(this.phase, lissajousParams.phase) == 0 && Double.compare(this.rotation, lissajousParams.rotation) == 0 && Double.compare(this.distortAmp, lissajousParams.distortAmp) == 0 && this.distortFreq ==  lissajousParams.distortFreq;
    }

    /**
     * Starts from freqA's hash times 31, folds in freqB, phase, rotation and distortAmp in that
     * order with multiplier 31, then adds distortFreq's hash.
     */
    public final int hashCode() {
        return Integer.hashCode(this.distortFreq) + ObfuscationHelpers.hashDouble(this.distortAmp, ObfuscationHelpers.hashDouble(this.rotation, ObfuscationHelpers.hashDouble(this.phase, ObfuscationHelpers.hashInt(Integer.hashCode(this.freqA)*31,this.freqB, 31), 31), 31), 31);
    }

    public final String toString() {
        return MathUtils.beginBuilder("LissajousParams(a=", this.freqA, ", b=", this.freqB, ", phase=").append(this.phase).append(", rotation=").append(this.rotation).append(", distortAmp=").append(this.distortAmp).append(", distortFreq=").append(this.distortFreq).append(")").toString();
    }
}
