package unnamed;

import com.pelvefen.music.fragments.settings.SettingsMainFragment;
import com.pelvefen.music.lyrics.widgets.AnimatedLyricsView;

import java.util.ArrayList;
import java.util.Random;
import kotlin.Unit;

/**
 * Runs one of four actions chosen by type: 0 redraws the lyrics view, 1 clicks it, 2 spawns one
 * confetti particle, and any other value refreshes the settings screen.
 */
public final class LyricsViewAction extends FunctionReferenceBase implements Action {
   public final int type;

   public LyricsViewAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int type) {
      super(arity, receiver, owner, name, signature, flags);
      this.type = type;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0:
            ((AnimatedLyricsView)this.receiver).invalidate();
            return Unit.INSTANCE;
         case 1:
            ((AnimatedLyricsView)this.receiver).performClick();
            // Unlike the other branches, this returns the Boolean result of performClick rather
            // than Unit.
            return true;
         case 2: {
            ParticleSystemState state = (ParticleSystemState)this.receiver;
            RandomRange range = state.range;
            ConfettiConfig config = state.config;
            Random random = state.random;
            ArrayList particles = state.particles;
            ParticleSpawner spawner = state.spawner;
            Float xMax = spawner.xMax;
            Random spawnRandom = spawner.random;
            float x;
            // With no maximum the spawn x is fixed at xMin; otherwise a fresh random fraction
            // places it between xMin and xMax.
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
            // Random.nextInt throws on a zero bound, so sizes, shapes and colors must each hold at
            // least one entry.
            DpSize size = state.sizes[random.nextInt(state.sizes.length)];
            ShapeDrawer shape = state.shapes[random.nextInt(state.shapes.length)];
            int color = state.colors[random.nextInt(state.colors.length)];
            // Throws here if the state has no config.
            config.getClass();
            boolean fadeOut = config.fadeOut;

            // Speed and launch angle are each picked between their minimum and optional maximum.
            Random velocityRandom = range.random;
            Float maxSpeed = range.maxSpeed;
            float speed;
            if (maxSpeed == null) {
               speed = range.minSpeed;
            } else {
               // Speed lands in [minSpeed, maxSpeed): for example min 10, max 30 and a draw of
               // 0.25 give 15.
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

            // Math.cos and Math.sin take radians, so the angle range must be in radians.
            float velocityX = (float)Math.cos(angle) * speed;
            float velocityY = speed * (float)Math.sin(angle);
            Vector2 velocity = new Vector2(velocityX, velocityY);
            // Gives a scale in [0.8, 1.2): a draw of 0.75 yields (1.5 - 1) * 0.2 + 1 = 1.1.
            float scale = (range.random.nextFloat() * 2.0F - 1.0F) * 0.2F + 1.0F;
            particles.add(new Confetti(position, color, size, shape, fadeOut, velocity, scale));
            return Unit.INSTANCE;
         }
         default:
            ((SettingsMainFragment)this.receiver).refresh();
            return Unit.INSTANCE;
      }
   }
}
