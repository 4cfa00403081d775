/*
 * A wheel-of-fortune layout that stacks an optional full-size background image, a full-size plate
 * image and a centred pointer image. It reads duration, mode and the three images from XML
 * attributes. The mode attribute is matched against the values TurnModeUtil reports, and the first
 * match becomes rotateMode. The view also holds a current angle and a RotateListener set through
 * setListener.
 */
package com.valtaza.game.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jpkj.xiangce.tuku.R;

public class TurnTableView extends FrameLayout {

    public ImageView pointerView;
    public ImageView plateView;
    public int rotateDuration = 6000;
    public int rotateMode = 1;
    public float currentAngle = 0f;
    public RotateListener mListener;

    public TurnTableView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray ta = context.obtainStyledAttributes(attrs, com.valtaza.game.R.styleable.TurnTableView);
        // The mode attribute defaults to 0; if no mode's value equals it, rotateMode stays 1.
        int mode = ta.getInt(com.valtaza.game.R.styleable.TurnTableView_ttvMode, 0);
        // 按属性值查找转动模式，找不到时保持默认模式。
        int[] modes = TurnModeUtil.getModes();
        for (int candidate : modes) {
            if (TurnModeUtil.getValue(candidate) == mode) {
                rotateMode = candidate;
                break;
            }
        }
        // The background is optional, while the plate and pointer fall back to built-in drawables.
        Drawable bgDrawable = ta.getDrawable(com.valtaza.game.R.styleable.TurnTableView_ttvBackground);
        Drawable plateDrawable = ta.getDrawable(com.valtaza.game.R.styleable.TurnTableView_ttvPlate);
        if (plateDrawable == null) {
            plateDrawable = getResources().getDrawable(R.drawable.ic_game_def_plate);
        }
        Drawable pointerDrawable = ta.getDrawable(com.valtaza.game.R.styleable.TurnTableView_ttvPointer);
        if (pointerDrawable == null) {
            pointerDrawable = getResources().getDrawable(R.drawable.ic_game_def_pointer);
        }

        rotateDuration = ta.getInteger(com.valtaza.game.R.styleable.TurnTableView_ttvDuration, 6000);
        ta.recycle();

        // Children are added in drawing order: background at the bottom, plate above it, pointer
        // on top.
        if (bgDrawable != null) {
            ImageView ivBg = new ImageView(context);
            ivBg.setImageDrawable(bgDrawable);
            ivBg.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(ivBg);
        }

        ImageView ivPlate = new ImageView(context);
        ivPlate.setImageDrawable(plateDrawable);
        ivPlate.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.plateView = ivPlate;
        addView(ivPlate);

        ImageView ivPointer = new ImageView(context);
        this.pointerView = ivPointer;
        // The pointer keeps its natural size and is centred, so it sits over the middle of the
        // plate.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        ivPointer.setLayoutParams(params);
        ivPointer.setImageDrawable(pointerDrawable);
        addView(ivPointer);
    }

    public void setListener(RotateListener listener) {
        this.mListener = listener;
    }

    public interface RotateListener {
        void onRotateStart();

        void onRotateEnd();
    }
}
