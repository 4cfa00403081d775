/*
 * Starts the app from SplashActivity and checks that the ad config was loaded and that the splash
 * finishes into MainActivity. It then builds MainActivity from that intent and clicks its four
 * tabs; each click must select its tab and leave exactly one fragment visible.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import ads.base.BaseAdController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jpkj.xiangce.tuku.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherLoadsTheAdThenOpensTheFourPages() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The event stat behind EventStatProxy is cast to BaseAdController, and a non-null
        // adConfig shows the config was loaded during splash setup.
        assertNotNull(((BaseAdController) EventStatProxy.getInstance().getEventStat()).adConfig);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        int[] tabs = {R.id.tabHome, R.id.tabMaterial, R.id.tabGame, R.id.tabMine};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            assertTrue(main.findViewById(tabs[i]).isSelected());
            int visible = 0;
            for (Fragment page : main.getSupportFragmentManager().getFragments()) {
                if (page.isVisible()) {
                    visible++;
                    // Tabs in this order map to page types 1 to 4, so the visible page for the tab
                    // at index i has type i + 1.
                    assertEquals(i + 1, ((BaseNoModelFragment<?>) page).getPageType());
                }
            }
            assertEquals(1, visible);
        }
    }
}
