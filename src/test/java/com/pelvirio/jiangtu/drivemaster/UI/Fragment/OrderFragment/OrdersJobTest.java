/*
 * Tests the orders tab's four lists under Robolectric: their tabs, rows, detail screens,
 * pull-to-refresh, paging, and the empty and logged-out states. openOrdersTab waits until all four
 * child fragments exist and each shows rows or its placeholder. Rows are found by laying a list
 * out tall and searching bound rows for an exact text. Pull-to-refresh is driven by hand: the
 * frame is dragged, then the main looper is stepped one task at a time on a fake clock moving 16
 * ms per step, until the list is reloaded and the frame closed. Some tests seed the server's
 * orders or call list listeners through reflection.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Fragment.OrderFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvirio.jiangtu.drivemaster.Adapter.FourFragmentAdapter;
import com.pelvirio.jiangtu.drivemaster.AppTestCase;
import com.pelvirio.jiangtu.drivemaster.MainActivity;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.OnewFragmentActivity.CommentActivity;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.OnewFragmentActivity.OrderDetail;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.OnewFragmentActivity.OrderDetail1;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.OnewFragmentActivity.TwoFragmentDetail;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.User.LoginActivity;
import com.pelvirio.jiangtu.drivemaster.UI.Fragment.BespeakExamination;
import com.pelvirio.jiangtu.drivemaster.Utils.RecyclerView.XRecyclerView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The orders tab: its four lists, the order details they open, and the lists' empty and not-logged-in states. */
public class OrdersJobTest extends AppTestCase {
    /**
     * main and orders are both set by openOrdersTab; orders is the tab's fragment, whose child
     * fragments are the four lists.
     */
    private Activity main;
    private BespeakExamination orders;

    /** Starts MainActivity, clicks the orders tab and waits until the four lists have answered. */
    private void openOrdersTab() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_bespeak_examination).performClick();
        // Rescans on every poll because the tab's fragment is only added after the click; all four
        // child lists must exist and have answered.
        waitFor(() -> {
            for (Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
                if (f instanceof BespeakExamination) {
                    orders = (BespeakExamination) f;
                }
            }
            return orders != null && orders.getChildFragmentManager().getFragments().size() == 4
                    && answered(TwoFragment.class) && answered(OneFragment.class)
                    && answered(ThreeFragment.class) && answered(FourFragment.class);
        });
    }

    private <T extends Fragment> T page(Class<T> cls) {
        for (Fragment f : orders.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /** A list has answered once it shows rows or its placeholder text. */
    private boolean answered(Class<? extends Fragment> cls) {
        Fragment f = page(cls);
        // False until the fragment has a view, so polling can start before the pager creates it.
        if (f == null || f.getView() == null) {
            return false;
        }
        RecyclerView list = list(f);
        // Either the list is visible with an adapter, or the placeholder text is visible.
        return (list.getAdapter() != null && list.getVisibility() == View.VISIBLE) || noData(f).getVisibility() == View.VISIBLE;
    }

    private RecyclerView list(Fragment f) {
        View v = f.getView();
        // The four lists use different view ids; the first id found in the fragment's view wins,
        // and null comes back if none is there.
        for (int id : new int[]{R.id.recycler_view, R.id.SwipeMenuRecyclerView, R.id.recyclerView, R.id.recycelerview}) {
            if (v.findViewById(id) != null) {
                return (RecyclerView) v.findViewById(id);
            }
        }
        return null;
    }

    private TextView noData(Fragment f) {
        return (TextView) f.getView().findViewById(R.id.tv_nodata);
    }

    /** Lays the list out and returns the bound row showing the text (a row's state or date). */
    private View row(Fragment f, String text) {
        RecyclerView list = list(f);
        // A fixed 1080 by 5000 layout is tall enough to bind every row; a row without a holder is
        // skipped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            // Rows without textView2 are skipped; the text must equal one TextView's whole text,
            // not a substring.
            if (h != null && h.itemView.findViewById(R.id.textView2) != null && contains(h.itemView, text)) {
                return h.itemView;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static boolean contains(View v, String text) {
        // A TextView matches on exact text, a group matches if any descendant does, and any other
        // view never matches.
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString().equals(text);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (contains(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Drags the list's refresh frame down until a new list is shown. */
    private void dragDownUntilReloaded(Fragment f) throws Exception {
        // The current adapter is kept; the reload counts as done once a new adapter replaces it.
        RecyclerView.Adapter before = list(f).getAdapter();
        dragDown(f, () -> list(f).getAdapter() != before);
    }

    /**
     * Lays the list's page out and drags its refresh frame down from the top of the list, as a
     * finger does. Then the main looper runs one task at a time on a clock moving 16 ms a task, so
     * that the frame's scroll animations end, until done holds, the frame has closed and nothing
     * is due.
     */
    private void dragDown(Fragment f, Callable<Boolean> done) throws Exception {
        // The frame holds its opening refresh for half a second on the clock: let it close first.
        idleFor(1000);
        View page = f.getView();
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1800);
        // The page gets a fixed size so the frame and list have real bounds before the single-view
        // dragDown overload drags the frame.
        dragDown(page.findViewById(R.id.fragment_ptrClassicFrame));
        // The 10 s limit is wall time, apart from the fake clock.
        long end = System.currentTimeMillis() + 10000;
        // Exits only when done holds, the list is back at top 0 with the frame closed, and the
        // main looper has nothing queued.
        while (!done.call() || list(f).getTop() != 0 || !shadowOf(Looper.getMainLooper()).isIdle()) {
            assertTrue("the dragged list was not reloaded or its frame not closed in 10 s", System.currentTimeMillis() < end);
            // Each turn moves the clock 16 ms, about one frame, so the frame's scroll animations
            // can run out.
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                // When idle, the thread sleeps 10 ms of real time so a reply on another thread can
                // post its work.
                Thread.sleep(10);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
    }

    /** Clicks the row and starts the screen it asked for. */
    private Activity open(Fragment f, String rowText, Class<? extends Activity> expected) throws Exception {
        row(f, rowText).performClick();
        // The intent comes from the main activity's shadow, and the screen is built from it, so
        // the detail gets the row's extras.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(expected, next).setup().get();
        waitFor(() -> true);
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void ordersTabShowsFourTitledListsOnItsPager() throws Exception {
        loginAsStudent();
        openOrdersTab();
        TabLayout tabs = orders.getView().findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("已预约订单", tabs.getTabAt(0).getText());
        assertEquals("未接受订单", tabs.getTabAt(1).getText());
        assertEquals("进行中订单", tabs.getTabAt(2).getText());
        assertEquals("待评价/投诉", tabs.getTabAt(3).getText());
        ViewPager pager = orders.getView().findViewById(R.id.main_viewPager);
        pager.setCurrentItem(3);
        waitFor(() -> true);
        assertEquals(3, pager.getCurrentItem());
        assertTrue(tabs.getTabAt(3).isSelected());
    }

    @Test
    public void acceptedOrderOpensItsDetailAndPullToRefreshReloads() throws Exception {
        loginAsStudent();
        openOrdersTab();
        TwoFragment accepted = page(TwoFragment.class);
        // One accepted order before and after the reload: the refresh replaces the list rather
        // than adding to it.
        assertEquals(1, list(accepted).getAdapter().getItemCount());
        dragDownUntilReloaded(accepted);
        assertEquals(1, list(accepted).getAdapter().getItemCount());

        Activity detail = open(accepted, "教练:李海涛", TwoFragmentDetail.class);
        assertEquals("订单详情", text(detail, R.id.base_title));
        assertEquals("教练已接单", text(detail, R.id.Tv_fabu3));
        assertEquals("80/元", text(detail, R.id.jin3));
        assertEquals("科目二", text(detail, R.id.car_type));
        assertEquals("一人学车", text(detail, R.id.xueche_xingshi));
    }

    @Test
    public void pullToRefreshWithoutNetworkClosesTheFrame() throws Exception {
        loginAsStudent();
        openOrdersTab();
        server.stop();
        // With the server stopped every refresh fails; only the frame's closing is awaited, so
        // done is always true.
        dragDown(page(TwoFragment.class), () -> true);
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        dragDown(page(OneFragment.class), () -> true);
        // The failed refresh leaves the 2 earlier rows in place.
        assertEquals(2, list(page(OneFragment.class)).getAdapter().getItemCount());
        dragDown(page(FourFragment.class), () -> true);
    }

    @Test
    public void notYetAcceptedOrderOpensOrderDetail() throws Exception {
        loginAsStudent();
        openOrdersTab();
        OneFragment waiting = page(OneFragment.class);
        assertEquals(2, list(waiting).getAdapter().getItemCount());
        Activity detail = open(waiting, "教练:张志强", OrderDetail.class);
        assertEquals("已支付", text(detail, R.id.Tv_fabu3));
        assertEquals("教练姓名:张志强", text(detail, R.id.coach_name3));
        assertEquals("教练电话:13900000002", text(detail, R.id.coach_phone1));
        assertEquals("天山驾校", text(detail, R.id.scholl_name));
        assertEquals("张三", text(detail, R.id.student_name3));
        assertEquals("两人学车", text(detail, R.id.xueche_xingshi));
        assertEquals("科目三", text(detail, R.id.car_type));
        assertEquals("150/元", text(detail, R.id.jin3));
    }

    @Test
    public void orderInProgressOpensItsDetailAndPullToRefreshReloads() throws Exception {
        loginAsStudent();
        openOrdersTab();
        ThreeFragment going = page(ThreeFragment.class);
        dragDownUntilReloaded(going);
        Activity detail = open(going, "教练:刘丽娜", TwoFragmentDetail.class);
        assertEquals("进行中", text(detail, R.id.Tv_fabu3));
        assertEquals("300/元", text(detail, R.id.jin3));
        assertEquals("教练电话:13900000003", text(detail, R.id.coach_phone1));
    }

    @Test
    public void finishedOrdersShowTheirStatesAndOpenDetailOrRating() throws Exception {
        loginAsStudent();
        openOrdersTab();
        FourFragment finished = page(FourFragment.class);
        // Five finished orders; each state below must appear on one row, or row throws.
        assertEquals(5, list(finished).getAdapter().getItemCount());
        row(finished, "状态:好评结束");
        row(finished, "状态:差评结束");
        View complained = row(finished, "状态:投诉中");
        // The list row and the detail screen word the same order type differently, and each is
        // asserted as shown.
        assertEquals("二人学车", ((TextView) complained.findViewById(R.id.yiyuyue_leixing)).getText().toString());

        Activity detail = open(finished, "状态:投诉中", OrderDetail1.class);
        assertEquals("投诉中", text(detail, R.id.Tv_fabu3));
        assertEquals("两人学车", text(detail, R.id.xueche_xingshi));
        assertEquals("科目三", text(detail, R.id.car_type));
        assertEquals("300/元", text(detail, R.id.jin3));

        Activity rate = open(finished, "状态:待评价", CommentActivity.class);
        assertEquals("学车形式:一人学车", text(rate, R.id.textView35));
    }

    @Test
    public void finishedOrdersLoadTenAtATime() throws Exception {
        // Eight more finished orders make 13: two pages.
        List<JsonObject> held = ReflectionHelpers.getField(server, "orders");
        for (int i = 0; i < 8; i++) {
            // Reparsing order 4's JSON makes each copy a separate object, and a new id keeps the
            // copies distinct.
            JsonObject copy = new JsonParser().parse(held.get(4).toString()).getAsJsonObject();
            copy.addProperty("id", "extra" + i);
            held.add(copy);
        }
        loginAsStudent();
        openOrdersTab();
        FourFragment finished = page(FourFragment.class);
        FourFragmentAdapter rows = ReflectionHelpers.getField(finished, "mFourFragmentAdapter");
        // The first page holds 10 of the 13.
        assertEquals(10, rows.getItemCount());
        XRecyclerView.LoadingListener loadMore = ReflectionHelpers.getField(list(finished), "mLoadingListener");
        // Calls the list's load-more listener, read from a private field, instead of scrolling to
        // the end.
        loadMore.onLoadMore();
        waitFor(() -> rows.getItemCount() == 13);
    }

    @Test
    public void everyListSaysNotLoggedInAndOffersTheLoginOnce() throws Exception {
        openOrdersTab();
        assertEquals("未登录", noData(page(TwoFragment.class)).getText().toString());
        assertEquals("未登录", noData(page(OneFragment.class)).getText().toString());
        assertEquals("未登录", noData(page(ThreeFragment.class)).getText().toString());
        assertEquals("未登录", noData(page(FourFragment.class)).getText().toString());
        PtrFrameLayout ptr = page(TwoFragment.class).getView().findViewById(R.id.fragment_ptrClassicFrame);
        ((PtrHandler) ReflectionHelpers.getField(ptr, "mPtrHandler")).onRefreshBegin(ptr);
        waitFor(() -> true);
        Dialog login = null;
        int count = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // A dialog with a confirm button counts as the login prompt; exactly one must have
            // been shown, though four lists are logged out.
            if (d.findViewById(R.id.confirm) != null) {
                login = d;
                count++;
            }
        }
        assertEquals(1, count);
        login.findViewById(R.id.confirm).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everyListWithoutOrdersSaysSo() throws Exception {
        // This account has no orders, so each list shows the empty text.
        loginAs("13800000003", "654321");
        openOrdersTab();
        assertEquals("暂无订单", noData(page(TwoFragment.class)).getText().toString());
        assertEquals("暂无订单", noData(page(OneFragment.class)).getText().toString());
        assertEquals("暂无订单", noData(page(ThreeFragment.class)).getText().toString());
        assertEquals("暂无订单", noData(page(FourFragment.class)).getText().toString());
    }
}
