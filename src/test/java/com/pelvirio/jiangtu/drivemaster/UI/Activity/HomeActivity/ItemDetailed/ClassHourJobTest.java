/*
 * Walks, under Robolectric, from the home tab through 天山驾校's school screen to a coach's class-hour
 * screen, ticks slots, books them and checks the order the server then lists. openClassHours must
 * run first in each test: it stores the activity controller and the slot RecyclerView in fields
 * that slot, showDay and book then read, and a second call replaces both. showDay waits on adapter
 * identity, so it works only because each load of a day's slots sets a new adapter. bookedOrder
 * reads page 1 of the logged-in user's orders through Retrofit and picks the order by coach and
 * start time. Row lookup, text reading and the dialog helper come from SchoolAndCoachJobTest.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.HomeActivity.ItemDetailed;

import static com.pelvirio.jiangtu.drivemaster.UI.Activity.HomeActivity.ItemDetailed.SchoolAndCoachJobTest.SCHOOL01;
import static com.pelvirio.jiangtu.drivemaster.UI.Activity.HomeActivity.ItemDetailed.SchoolAndCoachJobTest.prompt;
import static com.pelvirio.jiangtu.drivemaster.UI.Activity.HomeActivity.ItemDetailed.SchoolAndCoachJobTest.row;
import static com.pelvirio.jiangtu.drivemaster.UI.Activity.HomeActivity.ItemDetailed.SchoolAndCoachJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvirio.jiangtu.drivemaster.AppTestCase;
import com.pelvirio.jiangtu.drivemaster.MainActivity;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.HomeAPI;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Order.List;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.User.LoginActivity;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.User.MyWallet_Activity;
import com.pelvirio.jiangtu.drivemaster.Utils.AsharedPreference;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Issue 10, job 4: booking class hours with a coach of 天山驾校 (coach01 teaches 科目二 at 80 a lesson). */
public class ClassHourJobTest extends AppTestCase {
    /**
     * Kept so a test can pause and resume the same screen, as returning from the wallet screen
     * does.
     */
    private ActivityController<ClassHour_Activity> controller;
    /**
     * The slot list of the screen last opened by openClassHours; null until that has run.
     */
    private RecyclerView slots;

    /** Home tab → 天山驾校 → the keshi button of the coach row at position. */
    ClassHour_Activity openClassHours(int coachRow) throws Exception {
        // This position makes 天山驾校 the school at home row 1, as in
        // SchoolAndCoachJobTest.tapNearestSchool.
        AsharedPreference.put(app, "latitude", SCHOOL01[0]);
        AsharedPreference.put(app, "longitude", SCHOOL01[1]);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = main.findViewById(R.id.recycler_view);
        // The adapter is set only when the nearby-schools answer has run on the main looper, which
        // waitFor idles.
        waitFor(() -> home.getAdapter() != null);
        row(home, 1).performClick();
        DriverSchoolDetailed school = Robolectric.buildActivity(DriverSchoolDetailed.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> school.recycler.getAdapter() != null);
        // In these tests row 0 leads to coach01 (李海涛) and row 1 to coach02.
        row(school.recycler, coachRow).findViewById(R.id.keshi).performClick();
        controller = Robolectric.buildActivity(ClassHour_Activity.class, shadowOf(school).getNextStartedActivity()).setup();
        ClassHour_Activity hours = controller.get();
        slots = hours.findViewById(R.id.recycler_calss_hour);
        // Also waits for the second day tab's text, so tests can read the tab dates and tap time2
        // right after this returns.
        waitFor(() -> slots.getAdapter() != null && !text(hours, R.id.time2).isEmpty());
        return hours;
    }

    /** Taps a day tab and waits for its slots. */
    void showDay(ClassHour_Activity hours, int tab) throws Exception {
        // Taken before the tap: waitFor compares by identity, and a reload that sets no new
        // adapter fails it after 10 s.
        RecyclerView.Adapter before = slots.getAdapter();
        hours.findViewById(tab).performClick();
        waitFor(() -> slots.getAdapter() != before);
    }

    /** The row of the slot that starts at hour (slots run 8..17 under the refresh header). */
    View slot(int hour) {
        // Position 0 is the refresh header, so hour 8 is position 1 and hour 16 is position 9.
        View row = row(slots, hour - 8 + 1);
        // Guards the hour-to-position mapping: for hour 8 the row text must start with "08:00 - ".
        assertTrue(text(row, R.id.class_hour_time).startsWith(String.format("%02d:00 - ", hour)));
        return row;
    }

    /** Ticks the slots, taps Tv_sub, picks the learner tile and confirms both dialogs. */
    void book(ClassHour_Activity hours, int learners, int... startHours) {
        for (int hour : startHours) {
            slot(hour).findViewById(R.id.CB_box).performClick();
        }
        // Runs main-looper work that is already due, so whatever the ticks posted is done before
        // Tv_sub reads the selection.
        idleFor(0);
        hours.findViewById(R.id.Tv_sub).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        // learners 1 to 4 picks tiles one to four; 3 gives index 2, R.id.three, and 0 or 5 throws
        // ArrayIndexOutOfBoundsException.
        choose.findViewById(new int[]{R.id.one, R.id.two, R.id.three, R.id.four}[learners - 1]).performClick();
        choose.findViewById(R.id.confirm2).performClick();
        // The latest dialog is now the summary that confirm2 opened.
        summary().findViewById(R.id.confirm).performClick();
    }

    /**
     * Only the latest shown dialog, so it is the summary only right after a confirm2 that opened
     * one.
     */
    static Dialog summary() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Uses the test machine's calendar, adds one day and appends the hour in the server's
     * start-time layout, for example hour 8 gives "yyyy-MM-dd 08:00:00".
     */
    static String tomorrow(int hour) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, 1);
        return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()) + String.format(" %02d:00:00", hour);
    }

    /** The not-yet-accepted order of coach01 that starts at start ("yyyy-MM-dd HH:mm:ss"), as the server lists it. */
    List bookedOrder(String start) throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Only page 1 of the orders is read, so an order that falls on a later page is not found.
        for (List o : RetrofitService.createService(HomeAPI.class)
                .Order(AsharedPreference.get(app, "jsessionid"), true, 1).execute().body().getBody().getPage().getList()) {
            // Start times are formatted in the local time zone before comparing; the first order
            // that matches is returned.
            if (o.getCoachId().equals("coach01") && f.format(new Date(o.getStarttime())).equals(start)) {
                return o;
            }
        }
        throw new AssertionError("no order at " + start);
    }

    @Test
    public void bookTomorrowsSlotsForThreeLearners() throws Exception {
        loginAsStudent();
        ClassHour_Activity hours = openClassHours(0);
        assertEquals("李海涛", text(hours, R.id.calss_coach_name));
        showDay(hours, R.id.time2);

        // Two adjacent hours for one booking.
        slot(16).findViewById(R.id.CB_box).performClick();
        slot(17).findViewById(R.id.CB_box).performClick();
        hours.findViewById(R.id.Tv_sub).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.three).performClick();
        choose.findViewById(R.id.confirm2).performClick();
        // Picking a tile lets confirm2 close the learner dialog and open the summary.
        assertTrue(!choose.isShowing());
        assertEquals("三人学车", ((TextView) summary().findViewById(R.id.study_car_type)).getText().toString());
        summary().findViewById(R.id.confirm).performClick();
        waitFor(() -> "提交课时成功".equals(ShadowToast.getTextOfLatestToast()));

        // The order waits to be accepted, from 16:00 to 18:00 for three learners, 2 × 80.
        List order = bookedOrder(tomorrow(16));
        // "4" is the state asserted for a booked order that a coach has not yet accepted.
        assertEquals("4", order.getOrderState());
        assertEquals(3, order.getTogetherpeople());
        // Two one-hour slots from 16:00 end at 16 + 2 = 18:00.
        assertEquals(tomorrow(18), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(order.getEndtime())));
        // Worked price: 2 slots × 80 = 160; the three learners do not multiply it.
        assertEquals(160.0, Double.parseDouble(order.getTotalPrice()), 0.0);
        // The booked slot now shows one learner of three.
        showDay(hours, R.id.time2);
        assertEquals("1", text(slot(16), R.id.textView18));
        assertEquals("三人学车", text(slot(16), R.id.textView15));
    }

    @Test
    public void slotTextsFollowCourseTypeAndLearners() throws Exception {
        loginAsStudent();
        ClassHour_Activity hours = openClassHours(0);
        // Tabs and header date from the server's time.
        Calendar day = Calendar.getInstance();
        // Expected dates come from the test machine's clock.
        assertEquals(new SimpleDateFormat("yy年MM月dd日").format(day.getTime()), text(hours, R.id.Tv_class_hour_time));
        assertEquals(new SimpleDateFormat("MM月dd日").format(day.getTime()), text(hours, R.id.time));
        day.add(Calendar.DAY_OF_YEAR, 1);
        assertEquals(new SimpleDateFormat("MM月dd日").format(day.getTime()), text(hours, R.id.time2));

        // Today, coach01 (科目二): free hours can be ticked; the 12 o'clock hour is not open.
        View free = slot(8);
        assertEquals("科目二", text(free, R.id.subject));
        assertEquals(View.VISIBLE, free.findViewById(R.id.CB_box).getVisibility());
        assertEquals("无", text(free, R.id.textView18));
        assertEquals("可自由选择", text(free, R.id.textView15));
        View rest = slot(12);
        assertEquals("未开课", text(rest, R.id.subject));
        assertEquals(View.GONE, rest.findViewById(R.id.CB_box).getVisibility());
        assertEquals(View.VISIBLE, rest.findViewById(R.id.imageView).getVisibility());
        // Tomorrow 10:00 is booked by one learner alone.
        showDay(hours, R.id.time2);
        assertEquals("1", text(slot(10), R.id.textView18));
        assertEquals("一人包车", text(slot(10), R.id.textView15));

        // coach02 (科目三): tomorrow 15:00 is booked for two learners.
        hours = openClassHours(1);
        showDay(hours, R.id.time2);
        assertEquals("科目三", text(slot(15), R.id.subject));
        assertEquals("1", text(slot(15), R.id.textView18));
        assertEquals("两人学车", text(slot(15), R.id.textView15));
    }

    @Test
    public void startTimesSentAreTheTickedSlots() throws Exception {
        loginAsStudent();
        ClassHour_Activity hours = openClassHours(0);
        showDay(hours, R.id.time2);
        // Nothing ticked: a toast, no dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        hours.findViewById(R.id.Tv_sub).performClick();
        assertEquals("请您选择课程后提交", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() == before);

        slot(8).findViewById(R.id.CB_box).performClick();
        slot(9).findViewById(R.id.CB_box).performClick();
        // A second tap on 9 unticks it, leaving 08:00 and 13:00 as the ticked starts.
        slot(9).findViewById(R.id.CB_box).performClick();
        slot(13).findViewById(R.id.CB_box).performClick();
        idleFor(0);
        hours.findViewById(R.id.Tv_sub).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        // No learner count chosen yet: the dialog stays.
        choose.findViewById(R.id.confirm2).performClick();
        assertEquals("请您选择学车类型", ShadowToast.getTextOfLatestToast());
        assertTrue(choose.isShowing());
        choose.findViewById(R.id.four).performClick();
        choose.findViewById(R.id.confirm2).performClick();

        // The summary lists the start times that are sent: 08:00 and 13:00, not the unticked 09:00.
        LinearLayout times = summary().findViewById(R.id.linear);
        // One row per start time that will be sent.
        assertEquals(2, times.getChildCount());
        assertEquals(tomorrow(8), text(times.getChildAt(0), R.id.textview));
        assertEquals(tomorrow(13), text(times.getChildAt(1), R.id.textview));
        summary().findViewById(R.id.confirm).performClick();
        waitFor(() -> "提交课时成功".equals(ShadowToast.getTextOfLatestToast()));
        // Both starts end up in one order: it begins at 08:00 and, as asserted next, ends at
        // 14:00, the end of the 13:00 slot.
        assertEquals(4, bookedOrder(tomorrow(8)).getTogetherpeople());
        assertEquals(tomorrow(14), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(bookedOrder(tomorrow(8)).getEndtime())));
        showDay(hours, R.id.time2);
        assertEquals("四人学车", text(slot(13), R.id.textView15));
        // The unticked 09:00 stays free after the booking.
        assertEquals("可自由选择", text(slot(9), R.id.textView15));
    }

    @Test
    public void secondDayPullToRefreshReloadsItsSlotsAndCloses() throws Exception {
        loginAsStudent();
        ClassHour_Activity hours = openClassHours(0);
        showDay(hours, R.id.time2);
        RecyclerView.Adapter before = slots.getAdapter();
        // layOut gives the list a size, so the drag from y 100 to y 900 pulls its refresh header
        // open.
        dragDown(SchoolAndCoachJobTest.layOut(slots));
        waitFor(() -> slots.getAdapter() != before);
        // Tomorrow's list again: 10:00 is booked by one learner alone.
        assertEquals("一人包车", text(slot(10), R.id.textView15));
        // Gives the header time to close; a height of 0 is what the check below takes as closed.
        idleFor(500);
        View header = ReflectionHelpers.getField(slots, "mRefreshHeader");
        assertEquals(0, header.getLayoutParams().height);
    }

    @Test
    public void submitBeforeAnySlotsArrivedAsksForASlot() throws Exception {
        // Opens the screen directly with the extras a school screen sends, and with no login, so
        // no session is stored.
        Intent intent = new Intent(app, ClassHour_Activity.class);
        intent.putExtra("school_ID", "school01");
        intent.putExtra("coach_ID", "coach01");
        intent.putExtra("rating", "4");
        intent.putExtra("name", "李海涛");
        ClassHour_Activity hours = Robolectric.buildActivity(ClassHour_Activity.class, intent).setup().get();
        // Without a session the slot list is refused.
        waitFor(() -> "没有登录!".equals(ShadowToast.getTextOfLatestToast()));
        // No slot list arrived, so submit behaves as with nothing ticked.
        hours.findViewById(R.id.Tv_sub).performClick();
        assertEquals("请您选择课程后提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dialogsClosedByBackBrightenTheScreenAgain() throws Exception {
        // The second seeded account; booking with it ends in the wallet prompt tested below.
        loginAs("13800000002", "123456");
        ClassHour_Activity hours = openClassHours(0);
        showDay(hours, R.id.time2);
        book(hours, 1, 16);
        waitFor(() -> prompt() != null);
        // The window is dimmed to alpha 0.6 while the prompt is shown.
        assertEquals(0.6f, hours.getWindow().getAttributes().alpha, 0);
        prompt().onBackPressed();
        idleFor(0);
        assertEquals(1f, hours.getWindow().getAttributes().alpha, 0);

        // Opening the learner dialog again dims the window the same way, and back restores full
        // alpha.
        hours.findViewById(R.id.Tv_sub).performClick();
        assertEquals(0.6f, hours.getWindow().getAttributes().alpha, 0);
        ShadowDialog.getLatestDialog().onBackPressed();
        idleFor(0);
        assertEquals(1f, hours.getWindow().getAttributes().alpha, 0);
    }

    @Test
    public void tooLittleBalanceOffersWalletAndNoSessionOffersLogin() throws Exception {
        loginAs("13800000002", "123456");
        ClassHour_Activity hours = openClassHours(0);
        showDay(hours, R.id.time2);
        book(hours, 1, 16);
        waitFor(() -> "余额不足！".equals(ShadowToast.getTextOfLatestToast()));
        // show_dialog3, the one dialog left on screen.
        Dialog wallet = prompt();
        // The wallet prompt has no cancel view, the login prompt has one; that is how the two are
        // told apart.
        assertTrue(wallet.findViewById(R.id.cancel) == null);
        wallet.findViewById(R.id.confirm).performClick();
        Intent next = shadowOf(hours).getNextStartedActivity();
        assertEquals(MyWallet_Activity.class.getName(), next.getComponent().getClassName());

        // Logged out meanwhile: back on this screen the booking answers errorCode "0".
        AsharedPreference.remove(app, "jsessionid");
        // Leaving the screen and coming back, as after the wallet screen.
        controller.pause().resume();
        idleFor(0);
        // Neither a slot nor a learner tile is picked again before this second submit.
        hours.findViewById(R.id.Tv_sub).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.confirm2).performClick();
        summary().findViewById(R.id.confirm).performClick();
        // oldorder_dialog, once the summary has closed.
        waitFor(() -> prompt() != null);
        assertTrue(prompt().findViewById(R.id.cancel) != null);
        prompt().findViewById(R.id.confirm).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(hours).getNextStartedActivity().getComponent().getClassName());
    }
}
