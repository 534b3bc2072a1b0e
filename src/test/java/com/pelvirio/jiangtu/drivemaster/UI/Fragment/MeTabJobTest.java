/*
 * Tests the me tab of MainActivity under Robolectric in three states: logged out, logged in as the
 * student with a school, and logged in as an account without one. openMeTab builds the activity,
 * clicks the tab and idles the main looper, and later reads and clicks go through the main field
 * it sets. click runs one row and reports which screen, if any, it started, so each row's target
 * can be checked in turn.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelvirio.jiangtu.drivemaster.AppTestCase;
import com.pelvirio.jiangtu.drivemaster.MainActivity;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Body;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.User.About_Activity;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.User.LoginActivity;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.User.MyInfo_Activity;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.User.MyWallet_Activity;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.User.OldOrder_Activity;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.User.UserSetiing_Acivity;
import com.pelvirio.jiangtu.drivemaster.Utils.AsharedPreference;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The "me" tab (UsersettingFragment): what it shows and where its rows lead, logged out and logged in. */
public class MeTabJobTest extends AppTestCase {
    /**
     * Set by openMeTab; text and click read it, so every test opens the tab first.
     */
    private Activity main;

    private void openMeTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_usersetting).performClick();
        // Running queued main-looper work lets the tab's fragment attach and fill its views before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Clicks a row and returns the class of the screen it started, or null when none. */
    private String click(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reads from the main activity's shadow; each call consumes one started intent.
        Intent started = shadowOf(main).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void loggedOutTheTabAsksToLogIn() {
        openMeTab();
        assertEquals("请您登陆", text(R.id.user_name));
        assertEquals(0f, ((RatingBar) main.findViewById(R.id.ratingBar2)).getRating(), 0f);
        assertEquals(View.GONE, main.findViewById(R.id.relat).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.linearlayout).getVisibility());

        assertEquals(LoginActivity.class.getName(), click(R.id.XCRoundImageView));
        assertEquals(LoginActivity.class.getName(), click(R.id.Rl_user_center));
        for (int id : new int[]{R.id.Rl_user_wallet, R.id.Rl_user_mymes, R.id.Rl_user_order}) {
            // Reset before each row, so the toast read belongs to this row and a row that shows
            // none fails instead of reusing an earlier toast.
            ShadowToast.reset();
            assertNull(click(id));
            assertEquals("请您登陆后查看", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(About_Activity.class.getName(), click(R.id.Rl_user_setting));
    }

    @Test
    public void loggedInTheTabShowsTheStudent() throws Exception {
        loginAsStudent();
        // The stored user record is parsed so the school name is checked against what the login
        // saved, not a fixed string.
        Body user = new Gson().fromJson(AsharedPreference.get(app, "user"), Body.class);
        openMeTab();
        assertEquals("张三", text(R.id.user_name));
        assertEquals("13800000001", text(R.id.user_phone));
        assertEquals(user.getSchoolName(), text(R.id.textView19));
        // The expected date is formatted here with the same pattern and the default time zone, so
        // the check holds in any zone.
        assertEquals(new SimpleDateFormat("yy年MM月dd日").format(new Date(1500000000000L)), text(R.id.textView20));
        assertEquals("C1", text(R.id.textView21));
        assertEquals(4f, ((RatingBar) main.findViewById(R.id.ratingBar2)).getRating(), 0f);
        assertEquals(View.VISIBLE, main.findViewById(R.id.relat).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.linearlayout).getVisibility());

        assertEquals(UserSetiing_Acivity.class.getName(), click(R.id.XCRoundImageView));
        assertEquals(UserSetiing_Acivity.class.getName(), click(R.id.Rl_user_center));
        assertEquals(MyWallet_Activity.class.getName(), click(R.id.Rl_user_wallet));
        assertEquals(MyInfo_Activity.class.getName(), click(R.id.Rl_user_mymes));
        assertEquals(OldOrder_Activity.class.getName(), click(R.id.Rl_user_order));
    }

    @Test
    public void aStudentWithoutSchoolSeesThePlaceholders() throws Exception {
        // This account has no school, so each school field shows its placeholder.
        loginAs("13800000003", "654321");
        openMeTab();
        assertEquals("未报驾校", text(R.id.textView19));
        assertEquals("无", text(R.id.textView20));
        assertEquals("无", text(R.id.textView21));
        assertEquals("13800000003", text(R.id.user_phone));
        // Its rating stays at 0, as when logged out.
        assertEquals(0f, ((RatingBar) main.findViewById(R.id.ratingBar2)).getRating(), 0f);
    }
}
