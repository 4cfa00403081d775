/*
 * Checks that a screen's banner request reaches the ad controller registered with EventStatProxy.
 * It also checks that switching stats off empties the banner and stops later screens from asking.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.plain.PlainAdController;
import flc.ast.SplashActivity;
import flc.ast.activity.MineCollectActivity;
import jpkj.xiangce.tuku.R;
import stark.common.basic.event.EventStatProxy;

/** A screen's banner call runs through EventStatProxy and BaseAdController to the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdPathTest {

    @Test
    public void bannerReachesControllerUntilAdsAreSwitchedOff() {
        // The launch loads the ad config into the controller the App registered.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The controller records in shown the ad kinds it was asked to display.
        PlainAdController ads = (PlainAdController) EventStatProxy.getInstance().getEventStat();

        MineCollectActivity screen = Robolectric.buildActivity(MineCollectActivity.class).setup().get();
        ViewGroup banner = screen.findViewById(R.id.container1);
        assertTrue(ads.shown.contains("banner"));
        // The banner view was placed inside container1 as its single child.
        assertEquals(1, banner.getChildCount());

        // Disabling stats removes the banner that is already showing at once.
        EventStatProxy.getInstance().statDisable(true);
        assertEquals(0, banner.getChildCount());
        // Cleared so that the next check sees only the new screen's requests.
        ads.shown.clear();
        Robolectric.buildActivity(MineCollectActivity.class).setup();
        assertFalse(ads.shown.contains("banner"));
    }
}
