/*
 * Drives ThumbGameActivity's FingerTurnView with synthetic multi-touch events and fake main-looper
 * time. The tests check the countdown tip, the spin that stops on one finger's circle, the
 * six-finger limit, and how TurnTableView builds its children from XML attributes. touch sends
 * events straight to onTouchEvent. pass advances the looper by the given time plus a 100 ms
 * margin, so work due exactly at the end also runs.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.valtaza.game.view.FingerTurnView;
import com.valtaza.game.view.TurnTableView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import flc.ast.activity.ThumbGameActivity;
import jpkj.xiangce.tuku.R;

@RunWith(RobolectricTestRunner.class)
public class FingerGameTest {

    private static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis + 100));
    }

    /** Sends a touch event with the given number of pointers (ids 0..n-1) to the view. */
    private static void touch(View view, int action, int pointers) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            // Pointers sit 150 px apart on one row, at x = 100, 250, 400 and so on, all at y =
            // 200.
            coords[i].x = 100 + 150 * i;
            coords[i].y = 200;
        }
        // Down time and event time are 0, x and y precision are 1, and the remaining fields are 0.
        MotionEvent event = MotionEvent.obtain(0, 0, action, pointers, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        // Called directly, so the event skips dispatch and any touch listener.
        view.onTouchEvent(event);
        // Returned to the pool once the view has handled it.
        event.recycle();
    }

    private static Drawable.ConstantState state(Context context, int res) {
        // Drawables loaded from one resource share a ConstantState, so assertSame compares the
        // image source rather than the drawable object.
        return context.getDrawable(res).getConstantState();
    }

    private static String tip(ThumbGameActivity act) {
        // null means the tip is hidden, whatever text it still holds.
        return act.mTvTip.getVisibility() == View.VISIBLE ? act.mTvTip.getText().toString() : null;
    }

    @Test
    public void twoFingersCountDownThenHighlightStopsOnOneCircle() {
        ThumbGameActivity act = Robolectric.buildActivity(ThumbGameActivity.class).setup().get();
        FingerTurnView view = act.mFingerTurnView;
        touch(view, MotionEvent.ACTION_DOWN, 1);
        // POINTER_DOWN for the second finger carries pointer index 1 in the action's index bits.
        touch(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2);
        // Runs the work the second finger posted, which shows the first count.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(act.getString(R.string.game_count_down_fmt, 3), tip(act));
        // The tip shows 3 at once, 2 after one second, and the start text three seconds in.
        pass(1000);
        assertEquals(act.getString(R.string.game_count_down_fmt, 2), tip(act));
        pass(2000);
        assertEquals(act.getString(R.string.game_start), tip(act));
        // The spin has not started while the start tip shows.
        assertFalse(view.running);
        pass(1000);
        assertEquals(null, tip(act));

        // the highlight went round at least eight laps of the two circles and stopped on one
        pass(10000);
        assertFalse(view.running);
        // Eight laps of two circles is at least 16 steps, and the last step index is targetStep -
        // 1.
        assertTrue(view.targetStep >= 16);
        assertEquals(view.targetStep - 1, view.stepIndex);
        int finished = 0;
        for (FingerTurnView.TouchCircle circle : view.fingers) {
            finished += circle.finished ? 1 : 0;
        }
        assertEquals(2, view.fingers.size());
        // Only the circle the highlight stopped on is marked finished.
        assertEquals(1, finished);
    }

    @Test
    public void liftingAFingerDuringCountdownStopsIt() {
        ThumbGameActivity act = Robolectric.buildActivity(ThumbGameActivity.class).setup().get();
        FingerTurnView view = act.mFingerTurnView;
        touch(view, MotionEvent.ACTION_DOWN, 1);
        touch(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2);
        pass(1000);
        // Lifts the second finger after one second of countdown.
        touch(view, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2);
        assertEquals(act.getString(R.string.game_ready_finger_tip), tip(act));
        pass(5000);
        // Five seconds later the ready tip still shows, so the countdown did not resume.
        assertEquals(act.getString(R.string.game_ready_finger_tip), tip(act));
        assertFalse(view.running);
    }

    @Test
    public void atTheFingerLimitAnExtraFingerIsIgnoredButLiftsStillCount() {
        ThumbGameActivity act = Robolectric.buildActivity(ThumbGameActivity.class).setup().get();
        FingerTurnView view = act.mFingerTurnView;
        touch(view, MotionEvent.ACTION_DOWN, 1);
        // Fingers 2 to 7 go down, each with its new pointer at index n - 1.
        for (int n = 2; n <= 7; n++) {
            touch(view, MotionEvent.ACTION_POINTER_DOWN | ((n - 1) << MotionEvent.ACTION_POINTER_INDEX_SHIFT), n);
        }
        // The seventh finger is dropped, because six is the limit.
        assertEquals(6, view.fingers.size());
        // Lifting pointer 5, the sixth and still tracked finger, removes it even though the event
        // counts seven pointers.
        touch(view, MotionEvent.ACTION_POINTER_UP | (5 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 7);
        assertEquals(5, view.fingers.size());
    }

    @Test
    public void turnTableStacksItsImagesAndTakesTheMode() {
        ThumbGameActivity act = Robolectric.buildActivity(ThumbGameActivity.class).setup().get();
        // Attributes given as strings are parsed as they would be from layout XML.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.ttvMode, "3")
                .addAttribute(R.attr.ttvDuration, "3000")
                .addAttribute(R.attr.ttvBackground, "@drawable/atop1")
                .addAttribute(R.attr.ttvPlate, "@drawable/atop2")
                .build();
        TurnTableView table = new TurnTableView(act, attrs);
        assertEquals(3, table.rotateMode);
        assertEquals(3000, table.rotateDuration);
        // The children are the background, the plate and then the pointer, in that order.
        assertEquals(3, table.getChildCount());
        assertSame(state(act, R.drawable.atop1), ((ImageView) table.getChildAt(0)).getDrawable().getConstantState());
        assertSame(table.plateView, table.getChildAt(1));
        assertSame(state(act, R.drawable.atop2), table.plateView.getDrawable().getConstantState());
        assertSame(table.pointerView, table.getChildAt(2));
        // No pointer attribute was given, so the default pointer drawable is used.
        assertSame(state(act, R.drawable.ic_game_def_pointer), table.pointerView.getDrawable().getConstantState());

        TurnTableView plain = new TurnTableView(act, Robolectric.buildAttributeSet().build());
        // Without attributes the mode defaults to 1 and no background view is added, which leaves
        // the plate and the pointer.
        assertEquals(1, plain.rotateMode);
        assertEquals(2, plain.getChildCount());
    }
}
