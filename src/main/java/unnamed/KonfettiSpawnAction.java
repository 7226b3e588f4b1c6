/*
 * Spawns one confetti particle and appends it to the particle list of the ParticleSystemState held
 * as the function reference's receiver. The spawner gives the start position, the state's arrays
 * give size, shape and colour, and the range gives speed, angle and scale. Each of these three
 * parts draws from its own Random: spawner.random, state.random and range.random.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;
import kotlin.Unit;

/**
 * Konfetti 1.x's emitter spawn (a copy of the library's internals): adds one confetti particle to
 * the particle system's state. Moved unchanged out of LyricsViewAction (its kind 2); kept pending.
 */
public final class KonfettiSpawnAction extends FunctionReferenceBase implements Action {
   public KonfettiSpawnAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      ParticleSystemState state = (ParticleSystemState)this.receiver;
      RandomRange range = state.range;
      ConfettiConfig config = state.config;
      Random random = state.random;
      ArrayList particles = state.particles;
      ParticleSpawner spawner = state.spawner;
      Float xMax = spawner.xMax;
      Random spawnRandom = spawner.random;
      float x;
      // A null xMax pins x to xMin. Otherwise MathUtils.interpolate gets the maximum, the minimum
      // and a fraction in [0, 1) drawn from the spawner's Random. y below follows the same rule
      // with yMin and yMax.
      if (xMax == null) {
         x = spawner.xMin;
      } else {
         float fraction = spawnRandom.nextFloat();
         Float maxX = spawner.xMax;
         Intrinsics.checkNotNull(maxX);
         float maxValue = maxX.floatValue();
         float minX = spawner.xMin;
         x = MathUtils.interpolate(maxValue, minX, fraction, minX);
      }

      float y;
      if (spawner.yMax == null) {
         y = spawner.yMin;
      } else {
         float fraction = spawnRandom.nextFloat();
         Float maxY = spawner.yMax;
         Intrinsics.checkNotNull(maxY);
         float maxValue = maxY.floatValue();
         float minY = spawner.yMin;
         y = MathUtils.interpolate(maxValue, minY, fraction, minY);
      }

      Vector2 position = new Vector2(x, y);
      // nextInt throws IllegalArgumentException when sizes, shapes or colors is empty, so each
      // needs at least one entry.
      DpSize size = state.sizes[random.nextInt(state.sizes.length)];
      ShapeDrawer shape = state.shapes[random.nextInt(state.shapes.length)];
      int color = state.colors[random.nextInt(state.colors.length)];
      config.getClass();
      boolean fadeOut = config.fadeOut;

      // Speed and launch angle are each picked between their minimum and optional maximum.
      Random velocityRandom = range.random;
      Float maxSpeed = range.maxSpeed;
      float speed;
      if (maxSpeed == null) {
         speed = range.minSpeed;
      } else {
         // With minSpeed 2, maxSpeed 6 and a draw of 0.5, speed is 2 + 0.5 × 4 = 4; the angle
         // below is picked the same way in doubles.
         float speedSpread = maxSpeed - range.minSpeed;
         float speedOffset = velocityRandom.nextFloat() * speedSpread;
         speed = range.minSpeed + speedOffset;
      }

      Double maxAngle = range.maxAngle;
      double angle;
      if (maxAngle == null) {
         angle = range.minAngle;
      } else {
         double angleSpread = maxAngle - range.minAngle;
         double angleOffset = velocityRandom.nextDouble() * angleSpread;
         angle = range.minAngle + angleOffset;
      }

      // Math.cos and Math.sin take radians: speed 10 at angle 0 gives velocity (10, 0), and at π/2
      // about (0, 10).
      float velocityX = (float)Math.cos(angle) * speed;
      float velocityY = speed * (float)Math.sin(angle);
      Vector2 velocity = new Vector2(velocityX, velocityY);
      // A draw in [0, 1) maps to [-1, 1) and then to a scale in [0.8, 1.2); a draw of 0.75 gives
      // 1.1.
      float scale = (range.random.nextFloat() * 2.0F - 1.0F) * 0.2F + 1.0F;
      particles.add(new Confetti(position, color, size, shape, fadeOut, velocity, scale));
      return Unit.INSTANCE;
   }
}
