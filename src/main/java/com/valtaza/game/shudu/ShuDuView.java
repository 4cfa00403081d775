/*
 * The sudoku board: draws 9 by 9 cells with thicker lines round each 3 by 3 box. The puzzle's
 * givens are fixed and drawn dark; a tap selects an open cell, and setNewNumber writes 1 to 9 into
 * it, or 0 to clear it. checkPlayRet tells an unfinished, a wrong and a right board apart.
 */
package com.valtaza.game.shudu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShuDuView extends View {

    /**
     * These are the results of checkPlayRet. UNCOMPLETE means some cell is still 0, ERR means a
     * digit repeats in a row, column or box, and SUCCESS means the board is full with no repeat.
     */
    public enum PlayRet {
        UNCOMPLETE, ERR, SUCCESS
    }

    /**
     * The puzzle as given (0 for a blank) and the board as played so far.
     */
    public int[][] givens = new int[9][9];
    public int[][] numbers = new int[9][9];
    /**
     * The selected cell, -1 when none is selected.
     */
    public int selRow = -1, selCol = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShuDuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Swaps in fresh all-zero arrays, so no cell is a given and any cell can be selected until
     * setNumber is called.
     */
    public void reset() {
        givens = new int[9][9];
        numbers = new int[9][9];
        selRow = selCol = -1;
        invalidate();
    }

    /**
     * Copies each row of num into both givens and numbers, so later writes to numbers leave the
     * givens and the caller's array untouched. num must have nine rows. The selection is cleared
     * because the old cell may now hold a given.
     */
    public void setNumber(int[][] num) {
        for (int r = 0; r < 9; r++) {
            givens[r] = num[r].clone();
            numbers[r] = num[r].clone();
        }
        selRow = selCol = -1;
        invalidate();
    }

    /**
     * Writes into the selected cell; without a selection nothing changes.
     */
    public void setNewNumber(int num) {
        // Only selRow is tested, because onTouchEvent and reset always set selRow and selCol
        // together.
        if (selRow < 0) {
            return;
        }
        numbers[selRow][selCol] = num;
        invalidate();
    }

    /**
     * The first pass returns UNCOMPLETE on any blank, so ERR can only come from a full board. In
     * the second pass, i stands for a row, a column and a box at the same time. The seen-arrays
     * index digits directly, so they assume values 1 to 9.
     */
    public PlayRet checkPlayRet() {
        for (int[] row : numbers) {
            for (int n : row) {
                if (n == 0) {
                    return PlayRet.UNCOMPLETE;
                }
            }
        }
        for (int i = 0; i < 9; i++) {
            boolean[] row = new boolean[10], col = new boolean[10], box = new boolean[10];
            for (int j = 0; j < 9; j++) {
                // For box i, the top row is i / 3 * 3 and the left column is i % 3 * 3, and j
                // walks the box's nine cells. For example, i = 5 and j = 7 give row 3 + 2 = 5 and
                // column 6 + 1 = 7.
                int a = numbers[i][j], b = numbers[j][i], c = numbers[i / 3 * 3 + j / 3][i % 3 * 3 + j % 3];
                if (row[a] || col[b] || box[c]) {
                    return PlayRet.ERR;
                }
                row[a] = col[b] = box[c] = true;
            }
        }
        return PlayRet.SUCCESS;
    }

    /**
     * Makes the view square. The side is the width, shrunk to the height when the height is
     * bounded. For example, a width of 1080 with an at-most height of 900 measures 900 by 900.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            size = Math.min(size, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(size, size);
    }

    /**
     * The cell row comes from y and the column from x. Taps outside the grid or on a given are
     * ignored. Returning true on the down event keeps the rest of the gesture coming to this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float cell = getWidth() / 9f;
            int r = (int) (event.getY() / cell), c = (int) (event.getX() / cell);
            if (r >= 0 && r < 9 && c >= 0 && c < 9 && givens[r][c] == 0) {
                selRow = r;
                selCol = c;
                invalidate();
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 9f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, cell * 9, cell * 9, paint);
        // The highlight is painted before the digits and lines so that they stay on top of it.
        if (selRow >= 0) {
            paint.setColor(Color.parseColor("#FFE08A"));
            canvas.drawRect(selCol * cell, selRow * cell, (selCol + 1) * cell, (selRow + 1) * cell, paint);
        }
        paint.setTextSize(cell * 0.6f);
        for (int r = 0; r < 9; r++) {
            for (int c = 0; c < 9; c++) {
                if (numbers[r][c] != 0) {
                    // Givens are drawn black and the player's entries blue.
                    paint.setColor(givens[r][c] != 0 ? Color.BLACK : Color.parseColor("#3F6FD8"));
                    // Shifting the baseline by half of ascent plus descent centres the digit
                    // vertically in its cell.
                    float y = (r + 0.5f) * cell - (paint.descent() + paint.ascent()) / 2;
                    canvas.drawText(String.valueOf(numbers[r][c]), (c + 0.5f) * cell, y, paint);
                }
            }
        }
        paint.setColor(Color.DKGRAY);
        for (int i = 0; i <= 9; i++) {
            // The loop draws ten lines each way, edges included. Every third line is thicker to
            // mark the 3 by 3 boxes.
            paint.setStrokeWidth(i % 3 == 0 ? 4 : 1);
            canvas.drawLine(0, i * cell, cell * 9, i * cell, paint);
            canvas.drawLine(i * cell, 0, i * cell, cell * 9, paint);
        }
    }
}
