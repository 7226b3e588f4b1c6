/*
 * Holds confetti settings for a KonfettiView. One shared Random feeds both randomizer and
 * spawnGenerator. The defaults are a single color, a single size of 16, the rectangle shape, no
 * fade-out and a speed vector of (0, 0.01).
 */
package unnamed;

import java.util.Random;

import nl.dionsegijn.konfetti.KonfettiView;

public final class KonfettiController {
    public final ParticleSpawner randomizer;
    public final RandomRange spawnGenerator;
    public final Vector2 speed;
    public final ConfettiConfig config;
    /**
     * Stays null until assigned elsewhere, because the constructor does not set it.
     */
    public ParticleSystemState emitter;
    public int[] colors;
    public DpSize[] sizes;
    public ShapeDrawer[] shapes;
    public final KonfettiView konfettiView;

    public KonfettiController(KonfettiView konfettiView) {
        this.konfettiView = konfettiView;
        Random random = new Random();
        this.randomizer = new ParticleSpawner(random);
        this.spawnGenerator = new RandomRange(random);
        this.colors = new int[]{-65536};
        this.sizes = new DpSize[]{new DpSize(16)};
        this.shapes = new ShapeDrawer[]{RectShapeDrawer.INSTANCE};
        ConfettiConfig confettiConfig = new ConfettiConfig();
        confettiConfig.fadeOut = false;
        this.config = confettiConfig;
        this.speed = new Vector2(0.0f, 0.01f);
    }
}
