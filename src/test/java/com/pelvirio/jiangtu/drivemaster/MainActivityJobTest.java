package com.pelvirio.jiangtu.drivemaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.pelvirio.jiangtu.drivemaster.UI.Activity.OnewFragmentActivity.CommentActivity1;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.OnewFragmentActivity.OrderDetail2;
import com.pelvirio.jiangtu.drivemaster.UI.Fragment.BespeakCarFragment;
import com.pelvirio.jiangtu.drivemaster.UI.Fragment.BespeakExamination;
import com.pelvirio.jiangtu.drivemaster.UI.Fragment.HomeFragment;
import com.pelvirio.jiangtu.drivemaster.UI.Fragment.UsersettingFragment;
import com.pelvirio.jiangtu.drivemaster.Utils.AsharedPreference;


import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Issue 8: start with four tabs, exit on a second back press, push notifications. */
public class MainActivityJobTest extends AppTestCase {

    @Test
    public void startShowsHomeTabAndSavesRegistrationId() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(HomeFragment.class, visible(main).getClass());
        assertTabs(main, R.id.home_img, R.id.home_text);
        String id = AsharedPreference.get(app, "registrationID");
        assertFalse(id.isEmpty());
        assertEquals(JPushInterface.getRegistrationID(app), id);
    }

    @Test
    public void tabsShowTheirFragmentsEachAddedOnce() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        click(main, R.id.rl_bespeak_car);
        assertEquals(BespeakCarFragment.class, visible(main).getClass());
        assertTabs(main, R.id.bespeak_car_img, R.id.bespeak_car_text);
        click(main, R.id.rl_bespeak_examination);
        assertEquals(BespeakExamination.class, visible(main).getClass());
        assertTabs(main, R.id.bespeak_examination_img, R.id.bespeak_examination_text);
        click(main, R.id.rl_usersetting);
        Fragment me = visible(main);
        assertEquals(UsersettingFragment.class, me.getClass());
        assertTabs(main, R.id.usersetting_img, R.id.usersetting_text);
        click(main, R.id.rl_home);
        assertEquals(HomeFragment.class, visible(main).getClass());
        assertTabs(main, R.id.home_img, R.id.home_text);

        // Back on a tab shown before: the same fragment is shown again, nothing new is added.
        click(main, R.id.rl_usersetting);
        assertTrue(me == visible(main));
        assertEquals(4, tabs(main).size());
    }

    @Test
    public void secondBackPressWithin2000msExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        back(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void backPressLaterThan2000msShowsToastAgain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        back(main);
        // MainActivity reads System.currentTimeMillis(), which Robolectric leaves on the real
        // clock in app classes (only its own clock follows ShadowSystemClock), so real time passes.
        Thread.sleep(2001);
        back(main);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The window restarted at the second press: a third one within it exits.
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void notificationOpensOrderDetailWithTheOrder() throws Exception {
        loginAsStudent();
        Robolectric.buildActivity(MainActivity.class).setup();

        // order10 is the seed student's cancelled order (state 1), found in the history list.
        Intent started = open("{\"redirectCode\":\"1\",\"redirectID\":\"order10\"}");
        assertEquals(OrderDetail2.class.getName(), started.getComponent().getClassName());
        assertEquals("order10", started.getStringExtra("orderID"));
        assertEquals("1", started.getStringExtra("redirectCode"));
        final OrderDetail2 detail = Robolectric.buildActivity(OrderDetail2.class, started).setup().get();
        waitFor(() -> "教练已取消".equals(text(detail, R.id.Tv_fabu3)));
        assertEquals("李海涛", text(detail, R.id.Tv_coach_name1));
        assertEquals("教练电话:13900000001", text(detail, R.id.coach_phone1));
        assertEquals("天山驾校", text(detail, R.id.scholl_name));
    }

    @Test
    public void notificationCode4OpensComment() {
        Intent started = open("{\"redirectCode\":\"4\",\"redirectID\":\"order05\"}");
        assertEquals(CommentActivity1.class.getName(), started.getComponent().getClassName());
        assertEquals("order05", started.getStringExtra("orderID"));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void notificationsThatOpenNothing() {
        // An unknown code, a detail code without an id, and a notification only received.
        assertNull(open("{\"redirectCode\":\"7\",\"redirectID\":\"order10\"}"));
        assertNull(open("{\"redirectCode\":\"2\"}"));
        assertNull(broadcast(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"redirectCode\":\"1\",\"redirectID\":\"order10\"}"));
    }

    private Intent open(String extra) {
        return broadcast(JPushInterface.ACTION_NOTIFICATION_OPENED, extra);
    }

    /** Sends the broadcast as JPush does, to the manifest's receiver, and gives what it started. */
    private Intent broadcast(String action, String extra) {
        Intent intent = new Intent(action);
        intent.putExtra(JPushInterface.EXTRA_EXTRA, extra);
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Taps a tab; its fragment transaction is committed on the main looper. */
    private static void click(MainActivity main, int tab) {
        main.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void back(MainActivity main) {
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private static Fragment visible(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : tabs(main)) {
            if (!f.isHidden()) {
                assertNull("two fragments shown", shown);
                shown = f;
            }
        }
        return shown;
    }

    /** The fragments in the tab container (Glide adds a headless one of its own to the activity). */
    private static List<Fragment> tabs(MainActivity main) {
        List<Fragment> tabs = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.home_fragment) {
                tabs.add(f);
            }
        }
        return tabs;
    }

    /** The given tab's icon and text are enabled, the other tabs' disabled. */
    private static void assertTabs(MainActivity main, int img, int text) {
        int[] views = {R.id.home_img, R.id.home_text, R.id.bespeak_car_img, R.id.bespeak_car_text,
                R.id.bespeak_examination_img, R.id.bespeak_examination_text, R.id.usersetting_img, R.id.usersetting_text};
        for (int v : views) {
            assertEquals(v == img || v == text, main.findViewById(v).isEnabled());
        }
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
