/*
 * Plays SweepGameActivity, a bomb-grid game with a countdown, at its three levels. Each test sets
 * the static level and builds the activity, then moves the looper clock in whole seconds plus 100
 * ms. The board is read from the CrazyBombView adapter's data, and a cell is opened by binding a
 * fresh holder to its position and clicking the cover. The tests cover grid and clock per level,
 * loss by time-out and by bomb with replay and home, and a win.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.game.view.CrazyBombView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import flc.ast.activity.SweepGameActivity;
import flc.ast.dialog.SweepErrorDialog;
import flc.ast.dialog.SweepSuceessDialog;
import game.SweepConfig;
import jpkj.xiangce.tuku.R;

@RunWith(RobolectricTestRunner.class)
public class SweepGameTest {

    private static SweepGameActivity open(int level) {
        // A static field, so it must be set before the activity is built; idle() then runs the
        // work that setup posted.
        SweepGameActivity.sweepLevel = level;
        SweepGameActivity act = Robolectric.buildActivity(SweepGameActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return act;
    }

    private static void pass(int seconds) {
        // pass(5) moves the clock 5100 ms, and the extra 100 ms puts each check just after a whole
        // second rather than on it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000L + 100));
    }

    /** Each tick's redraw lets the looper clock drift a little, so the clock may lag a second. */
    private static void assertLeft(SweepGameActivity act, int seconds) {
        String shown = act.mDataBinding.tvTime.getText().toString();
        // Accepts the expected text or one second more, e.g. 00:35 or 00:36.
        assertTrue(shown, shown.equals(String.format("00:%02d", seconds)) || shown.equals(String.format("00:%02d", seconds + 1)));
    }

    /** Binds a cell of the board through its adapter and taps its cover. */
    private static void tap(CrazyBombView view, int position) {
        // Uses view type 0 and a holder outside the RecyclerView, so no row needs to be laid out
        // or on screen.
        RecyclerView.ViewHolder holder = view.adapter.onCreateViewHolder(view.recyclerView, 0);
        view.adapter.onBindViewHolder(holder, position);
        holder.itemView.findViewById(R.id.ivCover).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int firstCell(CrazyBombView view, boolean bomb) {
        List<CrazyBombView.DataBean> data = view.adapter.data;
        for (int i = 0; i < data.size(); i++) {
            // Returns the first index whose hasBomb equals the flag, and throws AssertionError if
            // the board has none.
            if (data.get(i).hasBomb == bomb) {
                return i;
            }
        }
        throw new AssertionError("no such cell");
    }

    @Test
    public void eachDifficultySetsGridAndClock() {
        // level 1 keeps the layout's grid; levels 2 and 3 deal 48 boxes on 6 columns and 80 on 8
        int[] totals = {0, 48, 80}, spans = {0, 6, 8};
        for (int level = 1; level <= 3; level++) {
            SweepGameActivity act = open(level);
            CrazyBombView view = act.mDataBinding.bombView;
            assertEquals(level, SweepConfig.level);
            // Level 1 keeps the layout's numbers, so for it only the adapter size, span and bomb
            // count are checked against the view.
            if (level > 1) {
                assertEquals(totals[level - 1], view.getTotalCount());
                assertEquals(spans[level - 1], view.getSpanCount());
            }
            assertEquals(view.getTotalCount(), view.adapter.getItemCount());
            assertEquals(view.getSpanCount(), ((GridLayoutManager) view.recyclerView.getLayoutManager()).getSpanCount());
            int bombs = 0;
            for (CrazyBombView.DataBean bean : view.adapter.data) {
                bombs += bean.hasBomb ? 1 : 0;
            }
            assertEquals(view.getBombCount(), bombs);
            // Level 3 counts down from 30 s and the others from 40; 5.1 s later 25 or 35 remain,
            // allowing one second of lag.
            String full = level == 3 ? "00:30" : "00:40";
            assertEquals(full, act.mDataBinding.tvTime.getText().toString());
            pass(5);
            assertLeft(act, level == 3 ? 25 : 35);
        }
    }

    @Test
    public void timeOutAndBombOpenErrorDialogAndPlayAgainDealsNewBoard() {
        SweepGameActivity act = open(3);
        CrazyBombView view = act.mDataBinding.bombView;
        // At 28.1 s there is no time-out; 3.1 s more reaches 31.2 s, past the 30 s clock.
        pass(28);
        assertFalse(ShadowDialog.getLatestDialog() instanceof SweepErrorDialog);
        pass(3);
        Dialog timeOut = ShadowDialog.getLatestDialog();
        assertTrue(timeOut instanceof SweepErrorDialog && timeOut.isShowing());
        // The time-out dialog shows its time text, while the bomb dialog below hides it.
        assertEquals(View.VISIBLE, timeOut.findViewById(R.id.timeText).getVisibility());

        List<CrazyBombView.DataBean> oldBoard = view.adapter.data;
        timeOut.cancel();    // dismissed: the lost board takes no taps
        tap(view, firstCell(view, false));
        // openCount stays 0, so the tap on a safe cell opened nothing.
        assertEquals(0, view.openCount);
        // Play again deals a new 80-box list, resets openCount and restarts the clock at 00:30.
        timeOut.findViewById(R.id.anewBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(timeOut.isShowing());
        assertNotSame(oldBoard, view.adapter.data);
        assertEquals(80, view.adapter.getItemCount());
        assertEquals(0, view.openCount);
        assertEquals("00:30", act.mDataBinding.tvTime.getText().toString());
        pass(10);
        assertLeft(act, 20);

        tap(view, firstCell(view, true));
        Dialog bomb = ShadowDialog.getLatestDialog();
        assertNotSame(timeOut, bomb);
        assertTrue(bomb instanceof SweepErrorDialog && bomb.isShowing());
        // Opening a bomb shows a second error dialog, separate from the time-out one.
        assertEquals(View.GONE, bomb.findViewById(R.id.timeText).getVisibility());
        pass(30);
        assertEquals(bomb, ShadowDialog.getLatestDialog());    // the clock stopped: no time-out after it
        bomb.cancel();
        int safe = firstCell(view, false);
        tap(view, safe);
        // After the loss, a tapped safe cell stays unselected.
        assertFalse(view.adapter.data.get(safe).isSelected());
        assertEquals(bomb, ShadowDialog.getLatestDialog());    // no success dialog on a lost board

        bomb.findViewById(R.id.homeBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Home finishes the activity.
        assertTrue(act.isFinishing());
    }

    @Test
    public void openingEverySafeBoxOpensSuccessDialogWithTheTime() {
        SweepGameActivity act = open(2);
        CrazyBombView view = act.mDataBinding.bombView;
        // 3.1 s pass first, so the shown time has moved before the win.
        pass(3);
        List<CrazyBombView.DataBean> board = view.adapter.data;
        for (int i = 0; i < board.size(); i++) {
            if (!board.get(i).hasBomb) {
                // No success dialog has appeared before any safe tap, so only the last safe cell
                // wins.
                assertFalse(ShadowDialog.getLatestDialog() instanceof SweepSuceessDialog);
                tap(view, i);
            }
        }
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success instanceof SweepSuceessDialog && success.isShowing());
        String time = act.mDataBinding.tvTime.getText().toString();
        // The success dialog's time text is the clock text after a fixed prefix.
        assertEquals("用时：" + time, ((TextView) success.findViewById(R.id.timeText)).getText().toString());
        pass(5);
        // 5.1 s later the clock text is unchanged, so the win stopped the countdown.
        assertEquals(time, act.mDataBinding.tvTime.getText().toString());

        success.findViewById(R.id.newBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // New game deals a fresh list, resets openCount, restarts the clock at 00:40 and keeps the
        // activity open.
        assertNotSame(board, view.adapter.data);
        assertEquals(0, view.openCount);
        assertEquals("00:40", act.mDataBinding.tvTime.getText().toString());
        assertFalse(act.isFinishing());
    }
}
