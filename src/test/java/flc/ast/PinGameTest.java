/*
 * Plays the pin game on PinInsertActivity under Robolectric with frames paused, so the disc and
 * pins move only as idle() advances the main looper clock in 10 ms steps. tapWhenClear acts as a
 * careful player: it waits until no pin flies and none sits within 40 degrees of 90, then taps.
 * One test wins level 1 that way and then works the level buttons, the level grid and pause; the
 * other fires a pin while one flies and checks the error dialog and its retry.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.game.jfcz.JfczView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import flc.ast.activity.PinInsertActivity;
import flc.ast.dialog.BarrierDialog;
import flc.ast.dialog.PinErrorDialog;
import flc.ast.dialog.PinSuccessDialog;
import jpkj.xiangce.tuku.R;
import pin.PinPoint;
import repository.CollectRepository;

/**
 * The pin game through PinInsertActivity. The screen's button clicks stay in one test:
 * FastClickUtil's last click time outlives a test while the clock starts afresh in the next.
 */
@RunWith(RobolectricTestRunner.class)
public class PinGameTest {

    @Before
    public void framesOnlyAsTheClockMoves() {
        // otherwise each idle() runs frames, moving the clock, for as long as the disc turns
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void levelOneWonBySpacedTapsThenLevelsGridAndPause() {
        // setup() takes the activity through create, start and resume; idle(100) then runs the
        // work posted at start-up before playing is checked.
        PinInsertActivity act = Robolectric.buildActivity(PinInsertActivity.class).setup().get();
        idle(100);
        JfczView v = act.findViewById(R.id.jfczView);
        assertTrue(v.playing);
        // At most 20 spaced taps, stopping as soon as the latest dialog is the success dialog; the
        // 300 ms after each tap lets the pin land, and the next assertion fails if 20 taps do not
        // win.
        for (int i = 0; i < 20 && !(ShadowDialog.getLatestDialog() instanceof PinSuccessDialog); i++) {
            tapWhenClear(v);
            idle(300);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PinSuccessDialog && dialog.isShowing());
        // The next button moves to level 2 and stores it in CollectRepository; an empty
        // flyingPoints shows the new round starts with no pin in flight.
        dialog.findViewById(R.id.nextBtn).performClick();
        idle(100);
        assertEquals(2, CollectRepository.getLevel());
        assertEquals(2, act.curLevel);
        assertTrue(v.playing && v.flyingPoints.isEmpty());

        click(act, R.id.nextLevel);    // 2 is the stored level: refused
        assertEquals(2, act.curLevel);
        // Toast counts add up over the whole test, and this first toast comes from the refused
        // next.
        assertEquals(1, ShadowToast.shownToastCount());
        click(act, R.id.preLevel);
        assertEquals(1, act.curLevel);
        click(act, R.id.preLevel);     // nothing below 1
        assertEquals(1, act.curLevel);
        assertEquals(2, ShadowToast.shownToastCount());
        click(act, R.id.nextLevel);
        assertEquals(2, act.curLevel);

        click(act, R.id.levelMode);
        BarrierDialog grid = (BarrierDialog) ShadowDialog.getLatestDialog();
        RecyclerView rv = grid.findViewById(R.id.rvBarrier);
        // Grid positions start at 0, so position 3 is level 4 and position 0 below is level 1.
        rv.findViewHolderForAdapterPosition(3).itemView.performClick();    // level 4 is locked
        idle(100);
        assertEquals(3, ShadowToast.shownToastCount());
        assertTrue(grid.isShowing());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(100);
        assertFalse(grid.isShowing());
        assertEquals(1, act.curLevel);
        assertTrue(v.playing && v.flyingPoints.isEmpty());

        idle(1000);
        int pinned = v.pinnedPoints.size();
        // 20 ms after the tap the new pin is still in flight, so the pause freezes both it and the
        // disc.
        tapWhenClear(v);
        idle(20);
        assertEquals(1, v.flyingPoints.size());
        act.findViewById(R.id.pauseBtn).performClick();
        float y = v.flyingPoints.get(0).y;
        float angle = v.pinnedPoints.get(0).angle;
        idle(1000);
        tap(v);    // refused while paused
        assertEquals(1, v.flyingPoints.size());
        // With a zero delta, neither the flying pin's y nor the first pinned angle may move during
        // the paused second.
        assertEquals(y, v.flyingPoints.get(0).y, 0f);
        assertEquals(angle, v.pinnedPoints.get(0).angle, 0f);
        act.findViewById(R.id.tvGoOn).performClick();
        idle(300);
        assertTrue(v.flyingPoints.isEmpty());
        assertEquals(pinned + 1, v.pinnedPoints.size());
        // The first pinned pin has turned more than half a degree, so the disc runs again after
        // go-on.
        assertNotEquals(angle, v.pinnedPoints.get(0).angle, 0.5f);
    }

    @Test
    public void twoQuickTapsIntoOneSpotFailAndRetryRestarts() {
        PinInsertActivity act = Robolectric.buildActivity(PinInsertActivity.class).setup().get();
        idle(100);
        JfczView v = act.findViewById(R.id.jfczView);
        int pinned = v.pinnedPoints.size();
        // The second tap goes out at once, while the first pin still flies, and the round ends
        // with the error dialog.
        tapWhenClear(v);
        tap(v);
        idle(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PinErrorDialog && dialog.isShowing());
        assertFalse(v.playing);
        // Retry restarts the same level: playing again, nothing in flight, and the pinned count
        // back to where the round began.
        dialog.findViewById(R.id.anewBtn).performClick();
        idle(100);
        assertTrue(v.playing && v.flyingPoints.isEmpty());
        assertEquals(pinned, v.pinnedPoints.size());
    }

    /** Moves the clock in small steps: one long idleFor was seen to leave animation frames unrun. */
    private static void idle(long ms) {
        // Rounds up to whole 10 ms steps: idle(25) runs steps at t = 0, 10 and 20, so 30 ms pass.
        for (long t = 0; t < ms; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    private static void click(PinInsertActivity act, int id) {
        idle(1000);    // past the fast-click filter
        act.findViewById(id).performClick();
        idle(100);
    }

    private static void tap(JfczView v) {
        // Only a down event is sent, at the horizontal centre and 80 percent of the height; the
        // tests show it alone fires a pin.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                v.getWidth() / 2f, v.getHeight() * 0.8f, 0));
    }

    /** Waits, as a player would, until no pin flies or is near the landing spot below the disc; taps. */
    private static void tapWhenClear(JfczView v) {
        // At most 1000 checks 20 ms apart, which is 20 s of clock, then it taps anyway.
        for (int i = 0; i < 1000 && !clear(v); i++) {
            idle(20);
        }
        tap(v);
    }

    private static boolean clear(JfczView v) {
        if (!v.flyingPoints.isEmpty()) {
            return false;
        }
        for (PinPoint p : v.pinnedPoints) {
            // Gives the signed distance of the angle from 90 degrees in [-180, 180), and adding
            // 540 keeps Java's negative remainders out: 450 gives 0 and blocks, 0 gives -90 and is
            // clear.
            if (Math.abs(((p.angle - 90) % 360 + 540) % 360 - 180) < 40) {
                return false;
            }
        }
        return true;
    }
}
