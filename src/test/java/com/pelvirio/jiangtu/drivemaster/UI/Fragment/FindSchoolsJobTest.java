/*
 * Tests school lists on the home tab (schools near a GPS fix) and on the booking tab (by city pick
 * and name search) with Robolectric. A shadow Geocoder hands every instance the same address list,
 * held in a static field that locateInUrumqi sets along with a last known GPS fix. Rows are
 * reached by scrolling and forcing a layout so their holders bind. Counts include a header and a
 * footer row, so 10 schools show as 12. Some tests reach into the server's data or the fragment's
 * presenter by reflection to set up paging or a late reply.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvirio.jiangtu.drivemaster.AppTestCase;
import com.pelvirio.jiangtu.drivemaster.MainActivity;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.HomeActivity.ItemDetailed.DriverSchoolDetailed;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.BespeakCarFragmentView;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** Issue 9: finding schools near me on the home tab, and by city and name on the booking tab. */
@Config(shadows = FindSchoolsJobTest.GeocoderAnswer.class)
public class FindSchoolsJobTest extends AppTestCase {

    /** GPS makes its own Geocoder, so its answer is given for every instance. */
    @Implements(Geocoder.class)
    public static class GeocoderAnswer {
        /**
         * Static, so a value set by one test stays for later ones until reassigned; the tests that
         * need a city call locateInUrumqi themselves.
         */
        static List<Address> answer = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Ignores the coordinates and limit and returns the shared list, so any position
            // resolves to the same addresses.
            return answer;
        }
    }

    /** The last known position is in Urumqi (43.82N 87.61E), whose locality the geocoder gives. */
    private void locateInUrumqi() {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(43.82);
        here.setLongitude(87.61);
        // The provider is enabled as well as given a last fix; the session test disables both
        // providers to get the failure case instead.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Address address = new Address(Locale.CHINA);
        address.setLocality("乌鲁木齐市");
        GeocoderAnswer.answer = Collections.singletonList(address);
    }

    /** Scrolls the list to a row, as a student does, and lays it out at its size on screen. */
    private static View row(RecyclerView list, int position) {
        // Scrolling only asks for a layout; measuring and laying out at the list's current bounds
        // makes it bind the target row, so findViewHolderForAdapterPosition finds a holder.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private int count(RecyclerView list) {
        // Returns -1 before any adapter is set, so a poll for a real count cannot match a list
        // that has not loaded.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void homeTabListsSchoolsNearMeLoadsMoreAndOpensOne() throws Exception {
        locateInUrumqi();
        loginAsStudent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // header + the first 10 of 15 schools + the load-more row
        waitFor(() -> count(list) == 12);
        assertEquals("乌鲁木齐市", ((TextView) main.findViewById(R.id.Tv_location)).getText().toString());
        assertEquals("天山驾校", text(row(list, 0), R.id.Tv_status));
        // The banner view holds its ViewPager as first child; that pager's adapter arrives later,
        // hence the second wait.
        ViewPager banner = (ViewPager) ((ViewGroup) row(list, 0).findViewById(R.id.main_banner)).getChildAt(0);
        waitFor(() -> banner.getAdapter() != null);
        assertEquals(3, banner.getAdapter().getCount());
        View nearest = row(list, 1);
        assertEquals("新大陆驾校", text(nearest, R.id.store_name));
        // Distances show in km with three decimals, as 31731.0 m becomes 31.731km below.
        assertEquals("1.041km", text(nearest, R.id.juli));
        assertEquals("3500元", text(nearest, R.id.price));
        assertTrue(text(nearest, R.id.pinglun).endsWith("人评论"));
        // distances from 10 km up keep their scale: 31731.0 m
        assertEquals("庭州驾校", text(row(list, 7), R.id.store_name));
        assertEquals("31.731km", text(row(list, 7), R.id.juli));

        // Scrolled to the end: page 2 (count 15 gives ceil 2 pages) is appended, page 3 ends the list.
        row(list, 11);
        // Row 11 is the load-more row; reaching it asks for page 2.
        idleFor(1000);
        // 17 rows are the header, all 15 schools and the footer.
        waitFor(() -> count(list) == 17);
        TextView footer = (TextView) row(list, 16).findViewById(R.id.loading_text);
        idleFor(1000);
        waitFor(() -> footer.getText().toString().equals("没有更多数据了..."));
        // The count is still 17 once the end text shows, so page 3 added no rows.
        assertEquals(17, count(list));

        // Row 1 is the nearest school, so its extras carry that school's id and name, and the
        // detail screen shows the same name.
        row(list, 1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DriverSchoolDetailed.class.getName(), intent.getComponent().getClassName());
        assertEquals("新大陆驾校", intent.getStringExtra("name"));
        assertEquals("school03", intent.getStringExtra("SCHOOL_ID"));
        assertNotNull(intent.getStringExtra("schoolDetail"));
        DriverSchoolDetailed detail = Robolectric.buildActivity(DriverSchoolDetailed.class, intent).setup().get();
        assertEquals("新大陆驾校", ((TextView) detail.findViewById(R.id.store_name1)).getText().toString());
    }

    @Test
    public void homeStatusFollowsSessionAndLocationFailureIsShown() throws Exception {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // The controller is kept so the same activity can be paused and resumed after each login
        // below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        waitFor(() -> count(list) == 12);
        assertEquals("定位失败", ((TextView) main.findViewById(R.id.Tv_location)).getText().toString());
        assertEquals("未登录", text(row(list, 0), R.id.Tv_status));

        loginAs("13800000003", "654321");
        // pause and resume make the header reread the session: this account has no school, while
        // the student shows his.
        controller.pause().resume();
        assertEquals("未报名", text(row(list, 0), R.id.Tv_status));
        loginAsStudent();
        controller.pause().resume();
        assertEquals("天山驾校", text(row(list, 0), R.id.Tv_status));
    }

    @Test
    public void anAddressWithoutACityIsALocationFailure() throws Exception {
        locateInUrumqi();
        // An Address with no locality: a position that resolves but has no city still counts as a
        // failure.
        GeocoderAnswer.answer = Collections.singletonList(new Address(Locale.CHINA));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No wait is used: the label is asserted straight after setup.
        assertEquals("定位失败", ((TextView) main.findViewById(R.id.Tv_location)).getText().toString());
    }

    private ListView cityPopup(MainActivity main) {
        main.findViewById(R.id.city).performClick();
        // The city list is the latest popup window opened in the app, found through the
        // application's shadow.
        return (ListView) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.listView);
    }

    private void search(EditText field, String name) {
        field.setText(name);
        // Fires the search action, as the soft keyboard's search key does.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private MainActivity bookingTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_bespeak_car).performClick();
        // The booking tab's list exists only once its fragment has a view.
        waitFor(() -> main.findViewById(R.id.recyclerView) != null);
        return main;
    }

    @Test
    public void bookingTabFindsSchoolsByCityAndNameAndOpensOne() throws Exception {
        locateInUrumqi();
        MainActivity main = bookingTab();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 12);
        assertEquals("新大陆驾校", text(row(list, 1), R.id.store_name));
        assertEquals("1.041km", text(row(list, 1), R.id.juli));

        ListView cities = cityPopup(main);
        // Position and id 2 pick the third city; its two schools give 4 rows with header and
        // footer.
        cities.performItemClick(null, 2, 2);
        waitFor(() -> count(list) == 4);
        assertEquals("克拉玛依", ((TextView) main.findViewById(R.id.city)).getText().toString());
        assertEquals("油城驾校", text(row(list, 1), R.id.store_name));
        assertEquals("黑油山驾校", text(row(list, 2), R.id.store_name));

        // the search keeps the picked city
        RecyclerView.Adapter<?> cityList = list.getAdapter();
        search((EditText) main.findViewById(R.id.search), "黑油");
        // A new search builds a new adapter; waiting for the adapter to change keeps the city
        // list's count from being read.
        waitFor(() -> list.getAdapter() != cityList);
        // Three rows are the header, the one matching school and the footer.
        assertEquals(3, count(list));
        assertEquals("黑油山驾校", text(row(list, 1), R.id.store_name));

        row(list, 1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DriverSchoolDetailed.class.getName(), intent.getComponent().getClassName());
        assertEquals("school08", intent.getStringExtra("SCHOOL_ID"));
        assertEquals("黑油山驾校", intent.getStringExtra("name"));
        assertNotNull(intent.getStringExtra("schoolDetail"));
    }

    @Test
    public void searchBranchesAndNoLoadMoreAfterASearch() throws Exception {
        locateInUrumqi();
        MainActivity main = bookingTab();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 12);
        EditText field = main.findViewById(R.id.search);

        search(field, "");
        // An empty name only shows a toast.
        assertEquals("请输入驾校名称", ShadowToast.getTextOfLatestToast());

        search(field, "没有这所");
        waitFor(() -> count(list) == 3);
        // No match gives 3 rows, the middle one a bare TextView holding the placeholder.
        assertEquals("暂无数据", ((TextView) row(list, 1)).getText().toString());

        // all 15 schools match and come in one page: the list is not extended
        search(field, "驾校");
        waitFor(() -> count(list) == 17);
        // With every school on one page the footer row is hidden.
        assertEquals(View.GONE, row(list, 16).getVisibility());
        idleFor(1000);
        // Waits half a second of wall time after moving the clock, so a late load-more reply would
        // have landed before the count is checked.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(17, count(list));
    }

    @Test
    public void aBookingTabReplyAfterTheAppClosedIsDropped() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.rl_bespeak_car).performClick();
        waitFor(() -> controller.get().findViewById(R.id.recyclerView) != null);
        // Keeps the last BespeakCarFragment found.
        BespeakCarFragment booking = null;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof BespeakCarFragment) {
                booking = (BespeakCarFragment) f;
            }
        }
        // The presenter is read by its private field name; field throws if the fragment's class
        // does not declare it.
        BespeakCarFragmentView schools = (BespeakCarFragmentView) field(booking, "bespeakCarFragmentView");
        // The activity is destroyed before the server stops, so the reply comes with the fragment
        // gone.
        controller.pause().stop().destroy();
        // The request that the tab sent fails only now, with its fragment gone.
        server.stop();
        // Sends a school-list request through the kept presenter with the fixed arguments shown.
        schools.SchoolList(true, 1, 0.0, 0.0, "");
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
        // No toast means the failed reply was not reported on the destroyed screen.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void cityPickSendsTheCityAndLoadMoreKeepsIt() throws Exception {
        // Ten schools in Kashgar (CityList entry 10), so that its list has a second page to ask for.
        @SuppressWarnings("unchecked")
        List<JsonObject> schools = (List<JsonObject>) field(server, "schools");
        for (int i = 5; i < 15; i++) {
            schools.get(i).addProperty("city", "喀什");
        }
        locateInUrumqi();
        MainActivity main = bookingTab();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 12);

        // Entry 10 of the popup is that city; 12 rows are the header, its 10 schools and the
        // footer.
        cityPopup(main).performItemClick(null, 10, 10);
        // Checking the first name as well tells this list apart from the earlier 12-row list of
        // all cities.
        waitFor(() -> count(list) == 12 && text(row(list, 1), R.id.store_name).equals("雅玛里克驾校"));
        assertEquals("喀什", ((TextView) main.findViewById(R.id.city)).getText().toString());
        assertEquals("31.731km", text(row(list, 2), R.id.juli));
        // page 2 of Kashgar is past its end (count 10, one page); every city's page 2 would add 5 rows
        TextView footer = (TextView) row(list, 11).findViewById(R.id.loading_text);
        idleFor(1000);
        waitFor(() -> footer.getText().toString().equals("没有更多数据了..."));
        // Still 12 once the end text shows, so page 2 added nothing.
        assertEquals(12, count(list));

        // "全部" sends no city: all 15 again, by distance
        cityPopup(main).performItemClick(null, 0, 0);
        waitFor(() -> count(list) == 12 && text(row(list, 1), R.id.store_name).equals("新大陆驾校"));
        assertEquals("全部", ((TextView) main.findViewById(R.id.city)).getText().toString());
    }

    private static Object field(Object target, String name) throws Exception {
        // getDeclaredField looks only at the target's own runtime class, not its superclasses;
        // setAccessible lets a private field be read.
        java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }
}
