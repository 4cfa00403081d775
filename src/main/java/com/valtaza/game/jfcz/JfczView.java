/*
 * The pin game board: a disc turning at rotateSpeed carries its pins; a tap fires the next
 * waiting pin up from below at biuSpeed. A pin lands straight below the centre; landing within a
 * pin's width (as an angle) of another fails the level, and the last pin landing wins it. Each
 * moving pin has its own ValueAnimator on PinPoint.anim, so a caller can pause (cancel) and
 * resume (start, then seek) every pin; cancelling never counts as a landing.
 */
package com.valtaza.game.jfcz;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.valtaza.game.jfcz.callback.JfczInitListener;
import com.valtaza.game.jfcz.callback.OnGameFinished;
import com.valtaza.game.jfcz.callback.OnPointBiuFinished;

import java.util.ArrayList;
import java.util.List;

import pin.PinPoint;

/**
 * 见缝插针。
 */
public class JfczView extends View {
    /**
     * False stops taps (paused, or the level is over).
     */
    public boolean playing;
    public List<PinPoint> flyingPoints = new ArrayList<>();
    public List<PinPoint> pinnedPoints = new ArrayList<>();

    private int initCount;
    private int restCount;
    private int waitCount;
    private int landedCount;
    // degrees a second
    private float rotateSpeed = 45;
    // dp a second
    private float biuSpeed = 1500;

    private float cx, cy, discRadius, radius, pinRadius, launchY, widthAngle;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private JfczInitListener initListener;
    private OnGameFinished onGameFinishedListener;
    private OnPointBiuFinished onPointBiuFinishedListener;

    public JfczView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#4A90E2"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setInitListener(JfczInitListener initListener) {
        this.initListener = initListener;
    }

    public void setOnGameFinishedListener(OnGameFinished listener) {
        this.onGameFinishedListener = listener;
    }

    public void setOnPointBiuFinishedListener(OnPointBiuFinished listener) {
        this.onPointBiuFinishedListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        discRadius = Math.min(w, h) / 10f;
        radius = discRadius * 2.2f;
        pinRadius = discRadius * 0.18f;
        cx = w / 2f;
        cy = h * 0.35f;
        launchY = cy + radius + discRadius * 2.5f;
        paint.setStrokeWidth(pinRadius / 3);
        textPaint.setTextSize(discRadius * 0.8f);
        // two heads touch when their centres are this many degrees apart
        widthAngle = (float) Math.toDegrees(2 * Math.asin(pinRadius / radius));
        if (initListener != null) {
            initListener.onInit((int) (360 / widthAngle));
        }
    }

    /**
     * Sets the level's pins and restarts the board.
     */
    public void initLevel(int initCount, int restCount) {
        this.initCount = initCount;
        this.restCount = restCount;
        start(true);
    }

    public void setRotateSpeed(float rotateSpeed) {
        this.rotateSpeed = rotateSpeed;
        if (playing) {
            for (PinPoint p : pinnedPoints) {
                rotate(p);
            }
        }
    }

    public void setBiuSpeed(float biuSpeed) {
        this.biuSpeed = biuSpeed;
    }

    /**
     * Stops every pin and empties the board.
     */
    public void clear() {
        playing = false;
        for (PinPoint p : flyingPoints) {
            p.anim.animator.cancel();
        }
        for (PinPoint p : pinnedPoints) {
            if (p.anim != null) {
                p.anim.animator.cancel();
            }
        }
        flyingPoints.clear();
        pinnedPoints.clear();
        waitCount = 0;
        landedCount = 0;
        invalidate();
    }

    /**
     * Lays out the level's board afresh; with play, the disc turns and taps fire.
     */
    public void start(boolean play) {
        clear();
        waitCount = restCount;
        for (int i = 0; i < initCount; i++) {
            PinPoint p = new PinPoint();
            // spread evenly, none on the landing spot below the centre
            p.angle = 90 + 360f * (i + 0.5f) / initCount;
            pinnedPoints.add(p);
            if (play) {
                rotate(p);
            }
        }
        playing = play;
        invalidate();
    }

    private void rotate(final PinPoint p) {
        if (p.anim != null) {
            p.anim.animator.cancel();
        }
        final float from = p.angle;
        ValueAnimator animator = ValueAnimator.ofFloat(0, 360);
        animator.setDuration((long) (360000 / rotateSpeed));
        // a count no game outlasts: Robolectric, this app's host here, turns INFINITE into one repeat
        animator.setRepeatCount(1000000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                p.angle = (from + (float) animation.getAnimatedValue()) % 360;
                invalidate();
            }
        });
        p.anim = new PinPoint.Anim(animator);
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && playing && waitCount > 0) {
            biu();
        }
        return true;
    }

    private void biu() {
        waitCount--;
        final PinPoint p = new PinPoint();
        p.y = launchY;
        ValueAnimator animator = ValueAnimator.ofFloat(launchY, cy + radius);
        float dpSpeed = biuSpeed * getResources().getDisplayMetrics().density;
        animator.setDuration((long) ((launchY - cy - radius) * 1000 / dpSpeed));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                p.y = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                cancelled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    land(p);
                }
            }
        });
        p.anim = new PinPoint.Anim(animator);
        flyingPoints.add(p);
        animator.start();
        invalidate();
    }

    private void land(PinPoint p) {
        flyingPoints.remove(p);
        if (!playing) {
            return;
        }
        p.angle = 90;
        boolean hit = false;
        for (PinPoint o : pinnedPoints) {
            if (Math.abs(((o.angle - p.angle) % 360 + 540) % 360 - 180) < widthAngle) {
                hit = true;
            }
        }
        pinnedPoints.add(p);
        rotate(p);
        if (onPointBiuFinishedListener != null) {
            onPointBiuFinishedListener.onPointFinished(landedCount++);
        }
        if (hit) {
            playing = false;
            if (onGameFinishedListener != null) {
                onGameFinishedListener.onFail();
            }
        } else if (waitCount == 0 && flyingPoints.isEmpty()) {
            playing = false;
            if (onGameFinishedListener != null) {
                onGameFinishedListener.onSuccess();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (PinPoint p : pinnedPoints) {
            double a = Math.toRadians(p.angle);
            float x = cx + radius * (float) Math.cos(a);
            float y = cy + radius * (float) Math.sin(a);
            canvas.drawLine(cx, cy, x, y, paint);
            canvas.drawCircle(x, y, pinRadius, paint);
        }
        for (PinPoint p : flyingPoints) {
            canvas.drawCircle(cx, p.y, pinRadius, paint);
        }
        // the next few waiting pins queue below the launch point
        for (int i = 0; i < Math.min(waitCount, 3); i++) {
            canvas.drawCircle(cx, launchY + i * pinRadius * 3, pinRadius, paint);
        }
        canvas.drawCircle(cx, cy, discRadius, paint);
        canvas.drawText(String.valueOf(waitCount), cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
