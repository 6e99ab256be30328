/*
 * Stand-in for VuMeterView (io.gresse.hugo.vumeterlibrary, served only by JitPack): the calls the
 * app makes. It draws three bars in its colour; while playing they change height every 100 ms,
 * when paused they stand still.
 */
package io.gresse.hugo.vumeterlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class VuMeterView extends View {
    private static final int BARS = 3;
    private final Paint paint = new Paint();
    private final Random random = new Random();
    private final float[] heights = {0.5f, 0.8f, 0.3f};
    private boolean playing;

    public VuMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF000000);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void resume(boolean animate) {
        playing = true;
        invalidate();
    }

    public void pause() {
        playing = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float barWidth = getWidth() / (BARS * 2f - 1);
        for (int i = 0; i < BARS; i++) {
            if (playing) {
                heights[i] = 0.2f + 0.8f * random.nextFloat();
            }
            float left = i * 2 * barWidth;
            canvas.drawRect(left, getHeight() * (1 - heights[i]), left + barWidth, getHeight(), paint);
        }
        if (playing) {
            postInvalidateDelayed(100);
        }
    }
}
