package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * The playing indicator over the current song's cover (SongItemHolder, SwitchTask case 29): three
 * bars that rise and fall while the song plays and stand still, at rest heights, while it is paused.
 */
public final class PlayingIndicatorView extends View {
    private static final float[] REST = {0.5f, 0.8f, 0.35f};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
    private float phase;

    public PlayingIndicatorView(Context context) {
        super(context);
        paint.setColor(0xFFFFFFFF);
        animator.setDuration(900L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public void setPlaying(boolean playing) {
        if (playing && !animator.isStarted()) {
            animator.start();
        } else if (!playing) {
            animator.cancel();
            phase = 0.0f;
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float barWidth = getWidth() / 5.0f;
        float height = getHeight();
        for (int i = 0; i < REST.length; i++) {
            float level = REST[i];
            if (animator.isStarted()) {
                // Each bar runs the same wave a third of a period behind the one before it.
                level = 0.25f + 0.75f * (float) Math.abs(Math.sin(Math.PI * (phase + i / 3.0f)));
            }
            float left = barWidth * (2 * i);
            canvas.drawRect(left, height * (1.0f - level), left + barWidth, height, paint);
        }
    }
}
