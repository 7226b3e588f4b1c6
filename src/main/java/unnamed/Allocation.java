package unnamed;

/** The equalizer's filter sections as biquad coefficients. */
public final class Allocation {
    private Allocation() {
    }

    /**
     * Biquad coefficients of [band] at [sampleRate] (the audio EQ cookbook's peaking and shelf
     * filters), normalised so a0 is 1; null for a band with no gain, which changes nothing.
     */
    public static BiquadCoefficients computeBiquadCoefficients(EqualizerBand band, int sampleRate) {
        if (band.gainDb == 0.0f || band.freqHz <= 0.0f || band.freqHz >= sampleRate / 2.0f) {
            return null;
        }
        double a = Math.pow(10.0, band.gainDb / 40.0);
        double w0 = 2.0 * Math.PI * band.freqHz / sampleRate;
        double cos = Math.cos(w0);
        double alpha = Math.sin(w0) / (2.0 * band.q);
        double b0, b1, b2, a0, a1, a2;
        if (band.type == FilterType.PEAKING) {
            b0 = 1.0 + alpha * a;
            b1 = -2.0 * cos;
            b2 = 1.0 - alpha * a;
            a0 = 1.0 + alpha / a;
            a1 = -2.0 * cos;
            a2 = 1.0 - alpha / a;
        } else {
            double sq = 2.0 * Math.sqrt(a) * alpha;
            double sign = band.type == FilterType.LOW_SHELF ? 1.0 : -1.0;
            b0 = a * ((a + 1) - sign * (a - 1) * cos + sq);
            b1 = sign * 2.0 * a * ((a - 1) - sign * (a + 1) * cos);
            b2 = a * ((a + 1) - sign * (a - 1) * cos - sq);
            a0 = (a + 1) + sign * (a - 1) * cos + sq;
            a1 = -sign * 2.0 * ((a - 1) + sign * (a + 1) * cos);
            a2 = (a + 1) + sign * (a - 1) * cos - sq;
        }
        return new BiquadCoefficients((float) (b0 / a0), (float) (b1 / a0), (float) (b2 / a0), (float) (a1 / a0), (float) (a2 / a0));
    }

    /** Biquad coefficients of a high-pass [section] at [sampleRate], normalised so a0 is 1. */
    public static BiquadCoefficients computeBiquadCoefficients(QSection section, int sampleRate) {
        double w0 = 2.0 * Math.PI * QSection.CUTOFF_HZ / sampleRate;
        double cos = Math.cos(w0);
        double alpha = Math.sin(w0) / (2.0 * section.q);
        double a0 = 1.0 + alpha;
        return new BiquadCoefficients((float) ((1.0 + cos) / 2.0 / a0), (float) (-(1.0 + cos) / a0), (float) ((1.0 + cos) / 2.0 / a0),
                (float) (-2.0 * cos / a0), (float) ((1.0 - alpha) / a0));
    }
}
