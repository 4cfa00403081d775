/*
 * Runs the main screens against a local content server and asserts what reaches the lists, the
 * stored collection and the activities they start. The server starts on the first setUp and is
 * shared by every test until tearDown after the last one. Each test builds its own MainActivity
 * into main, which waitForRows reads. Clicks are checked through the next started intent via
 * opened, and asynchronous loads are awaited with Pump.until or by idling the main looper. Two
 * tests point StkResApi at another host.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sun.net.httpserver.HttpServer;
import com.valtaza.more.about.DefAboutActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import flc.ast.activity.HomeMoreActivity;
import flc.ast.activity.MineCollectActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.adapter.RecommendAdapter;
import flc.ast.fragment.MaterialFragement;
import flc.ast.fragment.TabFragment;
import jpkj.xiangce.tuku.R;
import repository.CollectRepository;
import server.ContentServer;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

/** Home, collect, More, Material, the collection and Mine's entries against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContentPagesTest {
    /**
     * Static so that it outlives each test instance, because JUnit creates a new instance for
     * every test.
     */
    private static ContentServer server;
    /**
     * Each test sets this before waitForRows is used, since that helper looks views up in it.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        if (server == null) {
            // The port is read from the api_host string of the test's application.
            server = ContentServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_host)).getPort());
        }
        // The repository keeps the prefs of the first test's app: give it this test's (empty) ones.
        CollectRepository.spHelper = new CollectRepository.SpHelper();
    }

    @AfterClass
    public static void tearDown() {
        // Runs once after all tests; nulling the field lets a later run start a fresh server.
        server.stop();
        server = null;
    }

    @Test
    public void homeShowsTheThreeListsOpensAndShares() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for ten recommend rows, with at least one laid out, before any row is tapped.
        RecyclerView recommend = waitForRows(R.id.rvRecommend, 10);
        assertEquals(3, waitForRows(R.id.rvHotTitle, 3).getAdapter().getItemCount());
        assertEquals(3, waitForRows(R.id.rvHotImg, 3).getAdapter().getItemCount());
        // Tapping the first hot-title row opens its page in the web view.
        row(waitForRows(R.id.rvHotTitle, 3), 0).performClick();
        assertTrue(opened(main, BaseWebviewActivity.class).getStringExtra(BaseWebviewActivity.EXTRA_URL).endsWith("/page/TJNedpmxsGG/1"));
        row(recommend, 1).findViewById(R.id.ivShare).performClick();
        // The share button starts a chooser, and the real send intent is wrapped inside it as
        // EXTRA_INTENT.
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/page/ObXrB3oBvpv/2"));
    }

    @Test
    public void collectOnHomeReachesMine() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Visiting Mine first creates its fragment, so tvCollectCount exists when it is checked
        // below.
        main.findViewById(R.id.tabMine).performClick();
        main.findViewById(R.id.tabHome).performClick();
        RecyclerView recommend = waitForRows(R.id.rvRecommend, 10);
        row(recommend, 0).findViewById(R.id.ivCollect).performClick();
        // Lets the toast and the list save run on the main looper.
        idle();
        // One toast for the collect tap.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(1, CollectRepository.getCollectList().size());
        // The collect button shows as selected while the bean is in the collection.
        assertTrue(row(recommend, 0).findViewById(R.id.ivCollect).isSelected());
        assertEquals("已收藏1个攻略", ((TextView) main.findViewById(R.id.tvCollectCount)).getText().toString());
        // A second tap on the same row removes it again, taking the count back to 0.
        row(recommend, 0).findViewById(R.id.ivCollect).performClick();
        idle();
        assertEquals(0, CollectRepository.getCollectList().size());
        assertEquals("已收藏0个攻略", ((TextView) main.findViewById(R.id.tvCollectCount)).getText().toString());
    }

    @Test
    public void moreRecommendPagesTenAtATimePastTheLastPage() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.imgRecommend).performClick();
        HomeMoreActivity more = Robolectric.buildActivity(HomeMoreActivity.class, opened(main, HomeMoreActivity.class)).setup().get();
        // Pages add 10 items each up to 25: page 1 gives 10, page 2 gives 20, page 3 adds the last
        // 5 for 25, and page 4 adds nothing while the page counter still moves to 4.
        int[] expected = {10, 20, 25, 25};
        for (int i = 0; i < expected.length; i++) {
            if (i > 0) {
                // Each later round triggers the next page the way a scroll to the bottom would.
                more.mDataBinding.refreshLayout.autoLoadMore();
            }
            int page = i + 1;
            int count = expected[i];
            // Also waits for the refresh layout to return to idle, so each load has finished
            // before the next one starts.
            assertTrue(Pump.until(() -> HomeMoreActivity.recommendPage == page && more.mDataBinding.refreshLayout.getState() == RefreshState.None
                    && more.mDataBinding.recyclerView.getAdapter().getItemCount() == count));
        }
        // An empty last page is not treated as an error, so no toast appears.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void materialSectionsBuildTabsOfResourceGrids() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabMaterial).performClick();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // The first section's tag list yields three tabs.
        assertTrue(Pump.until(() -> tabs.getTabCount() == 3));
        RecyclerView grid = tabGrid(main.findViewById(R.id.viewPager), 0);
        // The first tag's grid holds four resources, and at least one row must be laid out before
        // it can be tapped.
        assertTrue(Pump.until(() -> grid.getAdapter().getItemCount() == 4 && grid.getChildCount() > 0));
        grid.getChildAt(0).performClick();
        assertTrue(opened(main, BaseWebviewActivity.class).getStringExtra(BaseWebviewActivity.EXTRA_URL).endsWith("/page/Rk3mQa8ZtLw/1"));
        // The second section title fills its own TabLayout.
        main.findViewById(R.id.materialTitle2).performClick();
        TabLayout tabs2 = main.findViewById(R.id.tabLayout2);
        assertTrue(Pump.until(() -> tabs2.getTabCount() == 3));
        // Tabs use a custom view whose tvTab holds the tag name.
        assertEquals("赛车", ((TextView) tabs2.getTabAt(0).getCustomView().findViewById(R.id.tvTab)).getText().toString());
    }

    @Test
    public void materialSectionsWithNoTagsStayEmptyUntilTagsCome() throws Exception {
        // Counts tag-list requests so the test knows that both sections have asked.
        AtomicInteger tagReplies = new AtomicInteger();
        // Port 0 lets the system pick a free port.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", exchange -> {
            // The content length of 2 matches the two bytes of "[]", and every path gets this
            // empty JSON array.
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("[]".getBytes());
            exchange.close();
            // Counted after close, so a count of 2 means both replies were already sent.
            if (exchange.getRequestURI().getPath().contains("getChildTagList")) {
                tagReplies.incrementAndGet();
            }
        });
        empty.start();
        StkResApi.setHost("http://127.0.0.1:" + empty.getAddress().getPort());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabMaterial).performClick();
        main.findViewById(R.id.materialTitle2).performClick();
        assertTrue(Pump.until(() -> tagReplies.get() == 2));
        // The replies still have to be read and posted; the sleep gives the network side time, and
        // idle then runs the callbacks.
        Thread.sleep(300);
        idle();
        empty.stop(0);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        TabLayout tabs2 = main.findViewById(R.id.tabLayout2);
        // Empty tag lists add no tabs in either section.
        assertEquals(0, tabs.getTabCount() + tabs2.getTabCount());
        StkResApi.setHost(main.getString(R.string.api_host));
        // Back on the real host, tapping each title again requests the tags anew and builds three
        // tabs.
        main.findViewById(R.id.materialTitle1).performClick();
        assertTrue(Pump.until(() -> tabs.getTabCount() == 3));
        main.findViewById(R.id.materialTitle2).performClick();
        assertTrue(Pump.until(() -> tabs2.getTabCount() == 3));
    }

    @Test
    public void collectionScreenRemovesARowAndTellsMineAndHome() {
        // Two stored beans, a and b, with distinct URLs and dates.
        List<StkResBean> stored = new Gson().fromJson("[{\"name\":\"a\",\"url\":\"http://h/1\",\"createAt\":\"2026-05-01T10:00:00\"},"
                + "{\"name\":\"b\",\"url\":\"http://h/2\",\"createAt\":\"2026-05-02T10:00:00\"}]", new TypeToken<List<StkResBean>>() {
        }.getType());
        // Saved before MainActivity starts, so Mine reads a count of 2.
        CollectRepository.saveCollectList(stored);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabMine).performClick();
        assertEquals("已收藏2个攻略", ((TextView) main.findViewById(R.id.tvCollectCount)).getText().toString());
        main.findViewById(R.id.ivCollectBox).performClick();
        MineCollectActivity collect = Robolectric.buildActivity(MineCollectActivity.class, opened(main, MineCollectActivity.class)).setup().get();
        RecyclerView list = collect.mDataBinding.recyclerView;
        assertTrue(Pump.until(() -> list.getChildCount() == 2));
        // Removes the first row, a.
        list.getChildAt(0).findViewById(R.id.ivCollect).performClick();
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, CollectRepository.getCollectList().size());
        assertEquals("已收藏1个攻略", ((TextView) main.findViewById(R.id.tvCollectCount)).getText().toString());
        // The removal reaches both Mine's count and the home adapter's own collectList.
        assertEquals(1, ((RecommendAdapter) ((RecyclerView) main.findViewById(R.id.rvRecommend)).getAdapter()).collectList.size());
        // Waits for the removed row's view to go away before tapping the one that is left.
        assertTrue(Pump.until(() -> list.getChildCount() == 1));
        row(list, 0).performClick();
        // The remaining row is b, so b's URL is the one opened.
        assertEquals("http://h/2", opened(collect, BaseWebviewActivity.class).getStringExtra(BaseWebviewActivity.EXTRA_URL));
    }

    @Test
    public void mineEntriesOpenAboutSettingsAndTheWebPages() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabMine).performClick();
        main.findViewById(R.id.ivAbount).performClick();
        Activity about = Robolectric.buildActivity(DefAboutActivity.class, opened(main, DefAboutActivity.class)).setup().get();
        // The about screen shows the version line, and its back button finishes the screen.
        assertEquals("版本号：V1.0", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
        about.findViewById(R.id.ivBack).performClick();
        assertTrue(about.isFinishing());
        main.findViewById(R.id.ivSetting).performClick();
        Activity setting = Robolectric.buildActivity(SettingActivity.class, opened(main, SettingActivity.class)).setup().get();
        setting.findViewById(R.id.ivBack).performClick();
        assertTrue(setting.isFinishing());
        // Each entry pairs by index with a local asset page: ivHide with privacy, ivPinion with
        // terms and ivOpinion with feedback.
        int[] pages = {R.id.ivHide, R.id.ivPinion, R.id.ivOpinion};
        String[] files = {"privacy.html", "terms.html", "feedback.html"};
        for (int i = 0; i < pages.length; i++) {
            main.findViewById(pages[i]).performClick();
            assertEquals("file:///android_asset/" + files[i], opened(main, BaseWebviewActivity.class).getStringExtra(BaseWebviewActivity.EXTRA_URL));
        }
    }

    @Test
    public void serverDownToastsAndLeavesTheListsEmpty() {
        // Nothing serves content on port 9 of loopback, so each of the home page's three requests
        // fails.
        StkResApi.setHost("http://127.0.0.1:9");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One toast appears for each failed list.
        assertTrue(Pump.until(() -> ShadowToast.shownToastCount() == 3));
        int[] lists = {R.id.rvHotTitle, R.id.rvHotImg, R.id.rvRecommend};
        for (int id : lists) {
            // The failed requests leave every adapter with no items.
            assertEquals(0, ((RecyclerView) main.findViewById(id)).getAdapter().getItemCount());
        }
    }

    private RecyclerView waitForRows(int id, int count) {
        RecyclerView rv = main.findViewById(id);
        // Also needs a laid-out child, because row finds items through view holders, which exist
        // only for rows that are laid out.
        assertTrue(Pump.until(() -> rv.getAdapter().getItemCount() == count && rv.getChildCount() > 0));
        return rv;
    }

    private static View row(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers
        // wait first.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView tabGrid(ViewPager pager, int position) {
        // Waits until the pager has more children than position.
        Pump.until(() -> pager.getChildCount() > position);
        // The adapter's item must be a TabFragment whose view already exists, or requireView
        // throws.
        Fragment page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        assertTrue(page instanceof TabFragment);
        return page.requireView().findViewById(R.id.recyclerView);
    }

    private static Intent opened(Activity from, Class<?> screen) {
        // Consumes the intent, so a second call sees the next started one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void idle() {
        // Advances the main looper by 500 ms of fake time, running posted and delayed work such as
        // toasts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
