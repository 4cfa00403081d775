/*
 * A pick-a-finger game: each finger on the screen gets a coloured circle, with colours drawn
 * without repeat from a pool until it runs out. Touch handling keeps the fingers list in step with
 * the pointers and tells the listener when a second finger lands and when only one is left.
 * advanceTurn(true) starts a highlight that pulses each circle in touch order using chained
 * 200-step animations, one after another. The highlight stops after a random number of steps,
 * marks that circle finished and reports onGameOver. onDraw paints every circle according to its
 * animating and finished flags.
 */
package com.valtaza.game.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import jpkj.xiangce.tuku.R;

import stark.common.basic.utils.StkColorUtil;

/**
 * 点兵点将。
 */
public class FingerTurnView extends View {

    /**
     * Index used to drain the fingers list from the front on cancel.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * One circle per finger that is down, in the order they touched; advanceTurn visits them in
     * this order.
     */
    public List<TouchCircle> fingers;
    /**
     * 最大手指数。
     * 超过的手指数手指点击无效，包括多指协同。
     */
    public int maxFingerCount = 6;
    /**
     * 绘制半径。
     */
    public float drawableRadius = SizeUtils.dp2px(50f);
    /**
     * 一开始的颜色基色。
     */
    public List<Integer> colorList;
    /**
     * 等待抽取的颜色列表。
     */
    public List<Integer> availableColors;
    /**
     * 选中后的绘制色。
     */
    @ColorInt
    public int selDrawableColor = Color.parseColor("#FF0000");
    /**
     * 选中后的绘制bmp：如果有就绘制bmp，没有就绘制color。
     */
    public Bitmap selDrawableBmp;
    /**
     * 动画颜色。
     */
    @ColorInt
    public int animColor = Color.parseColor("#b956b4");
    /**
     * 动画bmp。
     */
    public Bitmap animBitmap;

    /**
     * Receives callbacks synchronously from onTouchEvent, addFinger and advanceTurn.
     */
    public FingerTurnListener listener;

    /**
     * 是否正在运行。
     */
    public boolean running = false;
    /**
     * 目标走的步数。
     */
    public int targetStep = 0;
    /**
     * 当前步数。
     */
    public int stepIndex = 0;

    /**
     * A missing attribute set keeps the defaults and the colours from the built-in array.
     * Drawables are turned into bitmaps once here and shared by every circle.
     */
    public FingerTurnView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        fingers = new ArrayList<>();
        availableColors = new ArrayList<>();
        CharSequence[] defColors = getResources().getTextArray(R.array.ftvDefColors);
        colorList = StkColorUtil.getColors(defColors);
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, com.valtaza.game.R.styleable.FingerTurnView);
            maxFingerCount = ta.getInt(com.valtaza.game.R.styleable.FingerTurnView_ftvMaxFingerCount, 6);
            // At least two fingers are needed for a choice, so smaller values are raised to 2.
            if (maxFingerCount < 2) {
                maxFingerCount = 2;
            }
            float defRadius = drawableRadius;
            drawableRadius = ta.getFloat(com.valtaza.game.R.styleable.FingerTurnView_ftvRadius, defRadius);
            // A radius of zero or less falls back to the 50dp default.
            if (drawableRadius <= 0) {
                drawableRadius = defRadius;
            }

            CharSequence[] colorCs = ta.getTextArray(com.valtaza.game.R.styleable.FingerTurnView_ftvColors);
            List<Integer> colors = StkColorUtil.getColors(colorCs);
            // The attribute colours replace the built-in list only when they are present and
            // non-empty.
            if (colors != null && colors.size() > 0) {
                colorList = colors;
            }
            selDrawableColor = ta.getColor(com.valtaza.game.R.styleable.FingerTurnView_ftvSelColor, selDrawableColor);
            Drawable selDrawable = ta.getDrawable(com.valtaza.game.R.styleable.FingerTurnView_ftvSelDrawable);
            if (selDrawable != null) {
                selDrawableBmp = ImageUtils.drawable2Bitmap(selDrawable);
            }
            animColor = ta.getColor(com.valtaza.game.R.styleable.FingerTurnView_ftvAnimColor, animColor);
            Drawable animDrawable = ta.getDrawable(com.valtaza.game.R.styleable.FingerTurnView_ftvAnimDrawable);
            if (animDrawable != null) {
                animBitmap = ImageUtils.drawable2Bitmap(animDrawable);
            }
            ta.recycle();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (running) {
            return true;
        }
        // When the limit is reached, a further finger is consumed without a circle; moves and
        // lifts still reach the circles.
        if (fingers.size() == maxFingerCount && event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            return true;
        }
        int maskAction = event.getActionMasked();
        int pid;
        boolean isMatch;
        switch (maskAction) {
            // A new gesture wipes the previous round, including a finished circle, and empties the
            // colour pool so addFinger refills it. Returning true keeps later events of the
            // gesture coming to this view.
            case MotionEvent.ACTION_DOWN:
                fingers.clear();
                availableColors.clear();
                pid = event.getPointerId(0);
                addFinger(event.getX(), event.getY(), pid);
                invalidate();
                return true;
            // The action index locates the new pointer in this event only; its pointer id stays
            // the same across events and is what MOVE and UP match on.
            case MotionEvent.ACTION_POINTER_DOWN:
                int ptIndex = event.getActionIndex();
                pid = event.getPointerId(ptIndex);
                addFinger(event.getX(ptIndex), event.getY(ptIndex), pid);
                invalidate();
                break;
            // Each pointer's position is copied to the circle with the same id; pointers without a
            // circle are skipped.
            case MotionEvent.ACTION_MOVE:
                int count = event.getPointerCount();
                for (int i = 0; i < count; i++) {
                    pid = event.getPointerId(i);
                    float x = event.getX(i);
                    float y = event.getY(i);
                    if (fingers == null) continue;
                    for (TouchCircle circle : fingers) {
                        if (circle.pointerId == pid) {
                            circle.centerX = x;
                            circle.centerY = y;
                            break;
                        }
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                // The lifted circle's colour goes back into the pool. onOneFingerLeft fires only
                // when a circle was really removed and one remains; for example, with three
                // fingers the first lift gives two and no callback, and the second lift gives one
                // and the callback.
                int upIndex = event.getActionIndex();
                pid = event.getPointerId(upIndex);
                isMatch = false;
                if (fingers != null) {
                    for (int i = 0; i < fingers.size(); i++) {
                        TouchCircle circle = fingers.get(i);
                        if (circle.pointerId == pid) {
                            isMatch = fingers.remove(circle);
                            if (!availableColors.contains(circle.normalColor)) {
                                availableColors.add(circle.normalColor);
                            }
                            break;
                        }
                    }
                    //一只手指回调。
                    if (fingers.size() == 1 && isMatch) {
                        if (listener != null) {
                            listener.onOneFingerLeft();
                        }
                    }
                }
                invalidate();
                break;
            // Removes circles from the front one at a time and returns their colours. With two or
            // more circles at the start, the size passes through one exactly once, so
            // onOneFingerLeft fires once.
            case MotionEvent.ACTION_CANCEL:
                if (fingers == null) {
                    invalidate();
                    break;
                }
                while (fingers.size() > 0) {
                    TouchCircle circle = fingers.get(DEFAULT_INDEX);
                    fingers.remove(circle);
                    if (!availableColors.contains(circle.normalColor)) {
                        availableColors.add(circle.normalColor);
                    }
                    if (fingers.size() == 1) {
                        if (listener != null) {
                            listener.onOneFingerLeft();
                        }
                    }
                }
                invalidate();
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Gives the new circle a colour taken at random from the pool and removed from it. Repeats
     * only happen after the pool empties and is refilled from colorList.
     */
    public final void addFinger(float centerX, float centerY, int pid) {
        //添加手指。
        if (availableColors.size() == 0) {
            availableColors.addAll(colorList);
        }
        int randomIndex = new Random().nextInt(availableColors.size());
        int color = availableColors.get(randomIndex);
        availableColors.remove(randomIndex);
        boolean isOk = fingers.add(new TouchCircle(centerX, centerY, drawableRadius, color, animColor, selDrawableColor, selDrawableBmp, animBitmap, pid));
        // Fires only at the moment the count becomes exactly two, not for later fingers.
        if (fingers.size() == 2 && isOk) {
            if (listener != null) {
                listener.onTwoFingers();
            }
        }
    }

    /**
     * 进入下一次转动。
     *
     * @param isReset 是否重置。
     */
    public final void advanceTurn(boolean isReset) {
        int fingerCount = fingers.size();
        // A reset aims for eight full laps plus a random 0 to n-1 extra steps; for example 3
        // fingers gives a target of 24 to 26. At least one finger is required, because both
        // nextInt and the modulo divide by the count.
        if (isReset) {
            Random random = new Random();
            //转8圈，再随机多走几步。
            targetStep = 8 * fingerCount + random.nextInt(fingerCount);
            stepIndex = 0;
        }
        int index = stepIndex % fingerCount;
        // The last step pulses nothing. It marks that circle finished, so with 3 fingers and a
        // target of 25, steps 0 to 23 pulse and step 24 selects the circle at index 0.
        if (stepIndex == targetStep - 1) {
            //达到最后时，等于定位。
            fingers.get(index).finished = true;
            running = false;
            if (listener != null) {
                listener.onGameOver();
            }
            invalidate();
            return;
        }
        TouchCircle circle = fingers.get(index);
        circle.animating = true;
        ValueAnimator animator;
        // Without an animation bitmap the radius swells to 1.5 times its size and back. With one,
        // the scale runs from 0.5 to 1 and back, and onDraw uses it for both size and alpha.
        if (circle.animBitmap == null) {
            animator = ValueAnimator.ofFloat(circle.radius, 1.5f * circle.radius, circle.radius);
            animator.addUpdateListener(animation -> {
                circle.radius = (float) animation.getAnimatedValue();
                invalidate();
            });
        } else {
            animator = ValueAnimator.ofFloat(0.5f, 1f, 0.5f);
            animator.addUpdateListener(animation -> {
                circle.scale = (float) animation.getAnimatedValue();
                invalidate();
            });
        }

        animator.setDuration(200);
        // Each pulse's end starts the next step. This chain, not a loop, drives the whole turn.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                circle.animating = false;
                invalidate();
                advanceTurn(false);
            }
        });
        animator.start();
        // Increments after start() because the next call only runs when the animation ends, by
        // which time the index has already moved on.
        stepIndex += 1;
    }

    /**
     * Holds the values copied when the finger landed, so later setter calls change only fingers
     * added afterwards.
     */
    public class TouchCircle {

        public float centerX;
        public float centerY;
        public float radius;

        @ColorInt
        public int normalColor;
        @ColorInt
        public int selectedColor;
        /**
         * 动画中的颜色。
         */
        @ColorInt
        public int animColor;
        public Bitmap selBitmap;
        public Bitmap animBitmap;
        /**
         * 动画放大因子。
         */
        public float scale = 1f;

        /**
         * 动画中。
         */
        public boolean animating = false;
        /**
         * Each circle owns its paint, because onDraw changes colour, style and alpha per circle.
         */
        public Paint paint;
        public int pointerId;
        /**
         * Set only on the circle chosen by advanceTurn.
         */
        public boolean finished = false;

        public TouchCircle(float centerX, float centerY, float radius, @ColorInt int normalColor, @ColorInt int animColor, @ColorInt int selectedColor, @Nullable Bitmap selBitmap, @Nullable Bitmap animBitmap, int pointerId) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.radius = radius;
            this.normalColor = normalColor;
            this.animColor = animColor;
            this.selectedColor = selectedColor;
            this.selBitmap = selBitmap;
            this.animBitmap = animBitmap;
            this.pointerId = pointerId;
            paint = new Paint();
            paint.setColor(normalColor);
        }
    }

    /**
     * Animating takes priority over finished. Style is reset to FILL for each circle because the
     * ring drawing leaves STROKE behind.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(fingers==null){
            return;
        }
        for (TouchCircle circle : fingers) {
            circle.paint.setStyle(Paint.Style.FILL);
            if (circle.animating) {
                if (circle.animBitmap != null) {
                    // The animation bitmap is centred on the finger at its own size times scale;
                    // for example a 100 by 100 bitmap at scale 0.5 fills 50 by 50.
                    RectF rectF = new RectF();
                    rectF.left = circle.centerX - circle.animBitmap.getWidth() * circle.scale / 2f;
                    rectF.top = circle.centerY - circle.animBitmap.getHeight() * circle.scale / 2f;
                    rectF.right = circle.centerX + circle.animBitmap.getWidth() * circle.scale / 2f;
                    rectF.bottom = circle.centerY + circle.animBitmap.getHeight() * circle.scale / 2f;
                    // Alpha follows scale, so at scale 0.5 the value is 127. It is restored to 255
                    // so later draws with this paint are opaque.
                    circle.paint.setAlpha((int) (circle.scale * 255));
                    canvas.drawBitmap(circle.animBitmap, null, rectF, circle.paint);
                    circle.paint.setAlpha(255);
                } else {
                    circle.paint.setColor(circle.animColor);
                    canvas.drawCircle(circle.centerX, circle.centerY, circle.radius, circle.paint);
                }

            } else {
                if (circle.finished) {
                    if (circle.selBitmap != null) {
                        // The selected bitmap is stretched into the square around the circle, 2
                        // times the radius on each side.
                        RectF rectF = new RectF(circle.centerX - circle.radius, circle.centerY - circle.radius, circle.centerX + circle.radius, circle.centerY + circle.radius);
                        canvas.drawBitmap(circle.selBitmap, null, rectF, circle.paint);
                    } else {
                        // Draws rings spaced twice the stroke width apart, then a filled centre.
                        // For example, a 50dp radius with 5dp padding gives rings at 50, 40, 30
                        // and 20dp and a filled 10dp centre.
                        int ringPadding = SizeUtils.dp2px(5f);
                        float radius = circle.radius;
                        circle.paint.setColor(circle.selectedColor);

                        circle.paint.setStyle(Paint.Style.STROKE);
                        circle.paint.setStrokeWidth(ringPadding);
                        while (radius > ringPadding * 2) {
                            canvas.drawCircle(circle.centerX, circle.centerY, radius, circle.paint);
                            radius -= ringPadding * 2;
                        }

                        circle.paint.setStyle(Paint.Style.FILL);
                        canvas.drawCircle(circle.centerX, circle.centerY, radius, circle.paint);
                    }
                } else {
                    // The colour is set again because an earlier pulse left animColor in the
                    // paint.
                    circle.paint.setColor(circle.normalColor);
                    canvas.drawCircle(circle.centerX, circle.centerY, circle.radius, circle.paint);
                }
            }
        }
    }

    public interface FingerTurnListener {
        /**
         * 有两根手指。
         */
        void onTwoFingers();

        /**
         * 只剩一根手指。
         */
        void onOneFingerLeft();

        /**
         * 游戏结束：选定一个手指。
         */
        void onGameOver();
    }

    public void setListener(FingerTurnListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the same lower bound of two that the constructor applies.
     */
    public void setMaxFingerCount(int maxFingerCount) {
        this.maxFingerCount = maxFingerCount < 2 ? 2 : maxFingerCount;
    }


    /**
     * Used the next time the colour pool empties and is refilled; circles already shown keep their
     * colours.
     */
    public void setColorList(@NonNull List<Integer> colorList) {
        this.colorList = colorList;
    }

    /**
     * Unlike the attribute, the value is stored as given and applies to fingers added afterwards.
     */
    public void setDrawableRadius(float drawableRadius) {
        this.drawableRadius = drawableRadius;
    }

    public void setSelDrawableColor(int selDrawableColor) {
        this.selDrawableColor = selDrawableColor;
    }

    public void setSelDrawableBmp(Bitmap selDrawableBmp) {
        this.selDrawableBmp = selDrawableBmp;
    }

    public void setAnimColor(@ColorInt int animColor) {
        this.animColor = animColor;
    }

    public void setAnimBmp(@Nullable Bitmap animBitmap) {
        this.animBitmap = animBitmap;
    }
}
