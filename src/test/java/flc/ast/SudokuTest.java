/*
 * Tests the sudoku screen, its generator and its board check. The screen test copies the board's
 * givens, solves the copy with its own backtracking solver, and fills the board by touch and
 * keypad. It checks once with one wrong digit and once with all digits right, then moves to the
 * next round. Two more tests check the generated puzzles per level and a box repeat.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.valtaza.game.shudu.ShuDuGenerator;
import com.valtaza.game.shudu.ShuDuLevel;
import com.valtaza.game.shudu.ShuDuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import flc.ast.activity.SudokuActivity;
import flc.ast.databinding.ActivityAshudokuGameBinding;
import flc.ast.dialog.SudoSuccessDialog;
import jpkj.xiangce.tuku.R;

@RunWith(RobolectricTestRunner.class)
public class SudokuTest {

    @Test
    public void expertRoundIsCheckedAndNextGivesRoundTwo() {
        // A static field, so it must be set before the activity is built.
        SudokuActivity.levelNum = 4;
        SudokuActivity act = Robolectric.buildActivity(SudokuActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityAshudokuGameBinding b = act.mDataBinding;
        ShuDuView board = b.shuduView;
        int[][] puzzle = copy(board.givens);
        int[][] sol = copy(puzzle);
        assertEquals(1, solve(sol, 0));

        click(b.btn2);
        assertEquals(1, ShadowToast.shownToastCount());

        // The first blank gets a wrong digit, the others their solution; after a given is tapped
        // the keypad repeats the last digit, which must land in the last open cell, not the given.
        int first = -1, digit = 0;
        for (int i = 0; i < 81; i++) {
            if (puzzle[i / 9][i % 9] == 0) {
                // The first blank gets a digit one above its solution, wrapping 9 to 1 (4 gives 5,
                // 9 gives 1), so it is never right.
                digit = first < 0 ? sol[i / 9][i % 9] % 9 + 1 : sol[i / 9][i % 9];
                first = first < 0 ? i : first;
            }
            // Every cell is tapped, givens too; digit stays 0 until the first blank, so no key is
            // pressed before it.
            tap(board, i);
            if (digit > 0) {
                key(b, digit);
            }
        }
        click(b.btn2);
        assertEquals(2, ShadowToast.shownToastCount());
        // The full but wrong board toasts a second time, and the button's image is set from this
        // drawable.
        assertEquals(R.drawable.atianwanxg, shadowOf(b.btn2.getDrawable()).getCreatedFromResId());

        tap(board, first);
        click(b.btn1);
        // btn1 clears the selected cell to 0 before the right digit goes in.
        assertEquals(0, board.numbers[first / 9][first % 9]);
        key(b, sol[first / 9][first % 9]);
        click(b.btn2);
        // No further toast: the right board opens the success dialog instead.
        assertEquals(2, ShadowToast.shownToastCount());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SudoSuccessDialog && dialog.isShowing());

        dialog.findViewById(R.id.nextBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("第2关", b.tvLevel.getText().toString());
        // The round-two label, fresh givens and an incomplete check show a new puzzle was dealt.
        assertFalse(Arrays.deepEquals(puzzle, board.givens));
        assertEquals(ShuDuView.PlayRet.UNCOMPLETE, board.checkPlayRet());
    }

    @Test
    public void generatedPuzzlesAreSolvableAndHarderLevelsBlankMore() {
        int lastBlanks = -1;
        for (ShuDuLevel level : ShuDuLevel.values()) {
            // Levels are taken in their declared order, and each must blank strictly more cells
            // than the one before; the failure message names the level and its count.
            int[][] puzzle = ShuDuGenerator.generate(level);
            int blanks = 0;
            for (int[] row : puzzle) {
                for (int n : row) {
                    assertTrue(n >= 0 && n <= 9);
                    blanks += n == 0 ? 1 : 0;
                }
            }
            assertEquals(1, solve(puzzle, 0));
            assertTrue(valid(puzzle));    // the solution keeps the givens, so they agree too
            assertTrue(level + " " + blanks, blanks > lastBlanks);
            lastBlanks = blanks;
        }
    }

    @Test
    public void aRepeatInsideABoxIsWrongEvenWithRowsAndColumnsRight() {
        int[][] latin = new int[9][9];
        for (int i = 0; i < 81; i++) {
            // Each row and column of (row + col) % 9 + 1 holds 1 to 9 once, yet the top-left box
            // repeats: row 0 starts 1, 2, 3 and row 1 starts 2, 3, 4.
            latin[i / 9][i % 9] = (i / 9 + i % 9) % 9 + 1;
        }
        ShuDuView view = new ShuDuView(RuntimeEnvironment.getApplication(), null);
        view.setNumber(latin);
        assertEquals(ShuDuView.PlayRet.ERR, view.checkPlayRet());
    }

    private static void click(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void key(ActivityAshudokuGameBinding b, int digit) {
        click(b.rvNumBtn.findViewHolderForAdapterPosition(digit - 1).itemView);
    }

    private static void tap(ShuDuView v, int cell) {
        // Uses width / 9 for both axes, so cell 10 (row 1, column 1) is touched at 1.5 cell sizes
        // each way.
        float size = v.getWidth() / 9f;
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                (cell % 9 + 0.5f) * size, (cell / 9 + 0.5f) * size, 0));
    }

    /** Plain backtracking: fills the blanks from pos on; answers 1 and leaves the solution in g. */
    private static int solve(int[][] g, int pos) {
        if (pos == 81) {
            return 1;
        }
        int r = pos / 9, c = pos % 9;
        if (g[r][c] != 0) {
            return solve(g, pos + 1);
        }
        for (int n = 1; n <= 9; n++) {
            boolean ok = true;
            for (int i = 0; i < 9; i++) {
                // The nine i values cover row r, column c and the box; for r = 4 and c = 7 the box
                // cells run from (3, 6) to (5, 8).
                ok &= g[r][i] != n && g[i][c] != n && g[r / 3 * 3 + i / 3][c / 3 * 3 + i % 3] != n;
            }
            if (ok) {
                g[r][c] = n;
                if (solve(g, pos + 1) == 1) {
                    return 1;
                }
            }
        }
        // Resets the cell before answering 0, so the caller's next digit finds it blank again.
        g[r][c] = 0;
        return 0;
    }

    private static boolean valid(int[][] g) {
        for (int i = 0; i < 9; i++) {
            int row = 0, col = 0, box = 0;
            for (int j = 0; j < 9; j++) {
                row |= 1 << g[i][j];
                col |= 1 << g[j][i];
                // A blank sets bit 0 and a repeat leaves some bit unset, so a grid passes only
                // with bits 1 to 9, which is 0x3FE, set in every row, column and box.
                box |= 1 << g[i / 3 * 3 + j / 3][i % 3 * 3 + j % 3];
            }
            if (row != 0x3FE || col != 0x3FE || box != 0x3FE) {
                return false;
            }
        }
        return true;
    }

    private static int[][] copy(int[][] a) {
        int[][] ret = new int[9][];
        for (int i = 0; i < 9; i++) {
            ret[i] = a[i].clone();
        }
        return ret;
    }
}
