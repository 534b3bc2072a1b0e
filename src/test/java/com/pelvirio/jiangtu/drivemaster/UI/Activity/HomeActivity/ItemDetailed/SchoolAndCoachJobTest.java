/*
 * Walks, under Robolectric, from the home tab to a school's screen, its introduction and a coach's
 * reviews, checking texts and paging against the seeded server data. tapNearestSchool stores a
 * position, opens MainActivity and taps home row 1; openSchool and openCoach then build each next
 * screen from the Intent its parent started and wait for the network answer. Paging is driven by
 * layOut: measuring a list at 1080×20000 binds every row, including the load-more footer, which
 * asks for the next page. The static helpers here are also used by ClassHourJobTest. Removing
 * "jsessionid" gives the no-session path that ends in the login prompt.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.HomeActivity.ItemDetailed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pelvirio.jiangtu.drivemaster.AppTestCase;
import com.pelvirio.jiangtu.drivemaster.MainActivity;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.HomeAPI;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.pingjia.List2;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.User.LoginActivity;
import com.pelvirio.jiangtu.drivemaster.Utils.AsharedPreference;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Issue 10, jobs 1–3: a school's coaches and introduction, and a coach's reviews. */
public class SchoolAndCoachJobTest extends AppTestCase {
    /** Coordinates of 天山驾校 (school01, 3 coaches) and 红山驾校 (school02, 11 coaches). */
    static final double[] SCHOOL01 = {43.79767, 87.59566}, SCHOOL02 = {43.85428, 87.56239};

    /** Lays the list out tall enough for every row, which binds them (and a load-more footer). */
    static RecyclerView layOut(RecyclerView list) {
        // Height 20000 is enough for every row in these tests, for example 11 coaches plus a
        // footer; a list that was never laid out has no bound holders, so row would get null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    static View row(RecyclerView list, int position) {
        // position is the adapter position, so header rows count: in the review list row 0 is the
        // header.
        return layOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        // Searches the whole window's view tree.
        return text(screen.getWindow().getDecorView(), id);
    }

    /** As a student does: the home tab lists the schools near the stored position; tap the nearest. */
    Intent tapNearestSchool(double[] position) throws Exception {
        // The stored coordinates decide which school the home list puts at row 1.
        AsharedPreference.put(app, "latitude", position[0]);
        AsharedPreference.put(app, "longitude", position[1]);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = main.findViewById(R.id.recycler_view);
        // The adapter is set only once the nearby-schools answer has arrived.
        waitFor(() -> home.getAdapter() != null);
        row(home, 1).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    DriverSchoolDetailed openSchool(Intent intent) throws Exception {
        DriverSchoolDetailed school = Robolectric.buildActivity(DriverSchoolDetailed.class, intent).setup().get();
        // Either outcome ends the wait: coaches listed, or the no-data text for a school without
        // coaches.
        waitFor(() -> school.recycler.getAdapter() != null || school.findViewById(R.id.tv_nodata).getVisibility() == View.VISIBLE);
        return school;
    }

    /** Taps the coach row at position of the school screen and follows it to the coach screen. */
    CoachDetailed_Activity openCoach(DriverSchoolDetailed school, int position) throws Exception {
        row(school.recycler, position).performClick();
        Intent intent = shadowOf(school).getNextStartedActivity();
        CoachDetailed_Activity coach = Robolectric.buildActivity(CoachDetailed_Activity.class, intent).setup().get();
        RecyclerView reviews = coach.findViewById(R.id.Recycer_coach);
        // The login prompt also ends the wait, because without a session no review adapter is set.
        waitFor(() -> reviews.getAdapter() != null || prompt() != null);
        return coach;
    }

    /** The login prompt (oldorder_dialog) when it is the dialog on screen. */
    static Dialog prompt() {
        // Shown dialogs include ones already dismissed, hence the isShowing test; the first
        // showing dialog that has a confirm view is returned.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.confirm) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void schoolFromHomeRowShowsHeaderAndPagesItsCoaches() throws Exception {
        loginAsStudent();
        Intent intent = tapNearestSchool(SCHOOL02);
        assertEquals(DriverSchoolDetailed.class.getName(), intent.getComponent().getClassName());
        assertEquals("school02", intent.getStringExtra("SCHOOL_ID"));
        DriverSchoolDetailed school = openSchool(intent);

        assertEquals("红山驾校", text(school, R.id.store_name1));
        assertEquals("3800起", text(school, R.id.Tv_school_price));
        assertEquals("乌鲁木齐光明路158号", text(school, R.id.Tv_location));
        assertEquals(4f, ((RatingBar) school.findViewById(R.id.rb_evalution_attitude2)).getRating(), 0f);
        // 11 coaches: the first page of 10, then the footer asks for page 2.
        RecyclerView.Adapter coaches = school.recycler.getAdapter();
        // The first page of 10 coaches plus the footer row.
        assertEquals(10 + 1, coaches.getItemCount());
        assertEquals("陈国庆", text(row(school.recycler, 0), R.id.coach_name));
        assertEquals("100/课", text(row(school.recycler, 0), R.id.price));
        // Laying out again binds the footer, which requests page 2.
        layOut(school.recycler);
        waitFor(() -> coaches.getItemCount() == 11 + 1);
        assertEquals("田卫国", text(row(school.recycler, 10), R.id.coach_name));
        // Page 3 is past ceil(11 / 10) = 2: nothing is added and the footer says so.
        waitFor(() -> ((TextView) ((ViewGroup) row(school.recycler, 11)).getChildAt(1)).getText().toString().equals("没有更多数据了..."));
        assertEquals(11 + 1, coaches.getItemCount());
    }

    @Test
    public void introductionShowsEachPhotoAndTheDescription() throws Exception {
        loginAsStudent();
        DriverSchoolDetailed school = openSchool(tapNearestSchool(SCHOOL01));
        school.findViewById(R.id.Tv_xueche).performClick();
        Intent intent = shadowOf(school).getNextStartedActivity();
        SchooleDetailed_Activity intro = Robolectric.buildActivity(SchooleDetailed_Activity.class, intent).setup().get();

        assertEquals("天山驾校", text(intro, R.id.store_name1));
        assertEquals("2800", text(intro, R.id.Tv_school_price));
        assertEquals("乌鲁木齐友好路34号", text(intro, R.id.Tv_location));
        assertTrue(text(intro, R.id.school_describe).startsWith("天山驾校成立于1996年"));
        // The school's three photos, joined by "#----#", give three photo rows.
        assertEquals(3, ((LinearLayout) intro.findViewById(R.id.linearlayout)).getChildCount());
        intro.findViewById(R.id.back).performClick();
        assertTrue(intro.isFinishing());
        // Lets the finish be processed before the school screen is used again.
        idleFor(0);
        // The header row opens the same screen.
        school.findViewById(R.id.linear).performClick();
        assertEquals(SchooleDetailed_Activity.class.getName(), shadowOf(school).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void coachShowsHeaderAndPagesOnlyItsOwnReviews() throws Exception {
        loginAsStudent();
        CoachDetailed_Activity coach = openCoach(openSchool(tapNearestSchool(SCHOOL01)), 0);
        assertEquals("coach01", coach.getIntent().getStringExtra("coach_ID"));
        // The spaces around the years are part of the shown text.
        assertEquals(" 9 ", text(coach, R.id.tv_jiaoling));
        assertEquals("天山驾校", text(coach, R.id.Tv_advertisement));
        assertEquals("李海涛", text(coach, R.id.Tv_coach_name));
        assertEquals(3.5f, ((RatingBar) coach.findViewById(R.id.rb_evalution_attitude2)).getRating(), 0f);

        // Header, the first 10 of coach01's 13 reviews, and the load-more row.
        RecyclerView reviews = coach.findViewById(R.id.Recycer_coach);
        // 1 header + 10 reviews + 1 load-more row.
        assertEquals(1 + 10 + 1, reviews.getAdapter().getItemCount());
        assertEquals("13条评论", text(row(reviews, 0), R.id.textView5));
        // Runs the load-more's delayed request for page 2.
        idleFor(1000);
        waitFor(() -> reviews.getAdapter().getItemCount() == 1 + 13 + 1);
        // Page two is coach01's, as the server lists it.
        String session = AsharedPreference.get(app, "jsessionid");
        // Page 2 is fetched directly with the same session, so the rows can be compared with what
        // the server lists.
        List<List2> page2 = RetrofitService.createService(HomeAPI.class)
                .getCoachJuadgeList(session, true, "coach01", 2).execute().body().getBody().getPage().getList();
        for (int i = 0; i < 3; i++) {
            // Page-2 reviews sit at positions 11 to 13: header at 0, page 1 at 1 to 10.
            assertEquals(page2.get(i).getContent(), text(row(reviews, 11 + i), R.id.tv_content));
        }
        // Page 3 is past ceil(13 / 10) = 2.
        idleFor(1000);
        waitFor(() -> text(row(reviews, 14), R.id.loading_text).equals("没有更多数据了..."));
    }

    @Test
    public void emptySchoolEmptyCoachAndNoSession() throws Exception {
        loginAsStudent();
        Intent intent = tapNearestSchool(SCHOOL02);
        // A school that has no coaches on the server.
        DriverSchoolDetailed empty = openSchool(new Intent(intent).putExtra("SCHOOL_ID", "school99"));
        assertEquals(View.GONE, empty.recycler.getVisibility());
        assertEquals("该驾校暂无教练", text(empty, R.id.tv_nodata));

        // coach04 has no reviews: no count, no load-more.
        DriverSchoolDetailed school = openSchool(intent);
        CoachDetailed_Activity coach = openCoach(school, 0);
        RecyclerView reviews = coach.findViewById(R.id.Recycer_coach);
        assertEquals("暂无评论", text(row(reviews, 0), R.id.textView5));
        // Row 1 is the load-more row right after the header; with no reviews its text is hidden.
        assertEquals(View.GONE, row(reviews, 1).findViewById(R.id.loading_text).getVisibility());

        // Without a session the server answers errorCode "0": the login prompt leads to LoginActivity.
        AsharedPreference.remove(app, "jsessionid");
        // With the session removed, openCoach returns once the login prompt shows.
        CoachDetailed_Activity loggedOut = openCoach(school, 0);
        prompt().findViewById(R.id.confirm).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());
    }
}
