/*
 * Checks the "me" tab rows for notices, about and order history. Each test opens MainActivity's
 * "me" tab, clicks a row, starts the screen named by the resulting intent, and compares what it
 * shows with the same data fetched directly from LoginApi or HomeAPI. Taps inside those screens
 * are followed either into the next activity or into the intent they start, such as a download
 * link or a dial.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvirio.jiangtu.drivemaster.AppTestCase;
import com.pelvirio.jiangtu.drivemaster.MainActivity;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.HomeAPI;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.LoginApi;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.List3;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.Page;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.User.weixinpay.Mes.List;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.User.weixinpay.guanyu.Body;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.OnewFragmentActivity.TwoFragmentDetail;
import com.pelvirio.jiangtu.drivemaster.Utils.AsharedPreference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The "me" tab's notices, about and order-history rows and the screens they open. */
public class UserCenterJobTest extends AppTestCase {
    private Activity main;

    /** Opens the "me" tab, clicks a row and starts the screen it opened. */
    private <T extends Activity> T openFromMeTab(int row, Class<T> cls) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_usersetting).performClick();
        // Idling the main looper lets the tab switch finish before the row is looked up and
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(row).performClick();
        return follow(main, cls);
    }

    /**
     * Takes the next started intent, checks its target class and returns the built activity itself
     * rather than its controller, so callers can't drive its lifecycle further.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void noticesListTitlesAndOpenTheirContent() throws Exception {
        loginAsStudent();
        // The notices are fetched directly first so the screen's rows can be checked against them;
        // the element type List is the notice model, which is why java.util.List is written out.
        java.util.List<List> notices = RetrofitService.createService(LoginApi.class).getMes(true).execute()
                .body().getBody().getPage().getList();
        MyInfo_Activity info = openFromMeTab(R.id.Rl_user_mymes, MyInfo_Activity.class);
        LinearLayout container = info.findViewById(R.id.container);
        // The screen adds one child view per notice, and the wait ends only once all of them are
        // there.
        waitFor(() -> container.getChildCount() == notices.size());
        assertEquals(notices.get(1).getTitle(), ((TextView) container.getChildAt(1).findViewById(R.id.Tv_mes)).getText().toString());

        container.getChildAt(1).performClick();
        Mes_Activity mes = follow(info, Mes_Activity.class);
        // The notice screen puts two spaces in front of the content.
        assertEquals("  " + notices.get(1).getContent(), text(mes, R.id.tv_mes));
    }

    @Test
    public void aboutOffersTheNewerVersionAndDialsTheHotline() throws Exception {
        Body about = RetrofitService.createService(LoginApi.class).getVersion(true, "1").execute().body().getBody();
        // The installed version is left as it is here, and the screen must offer 下载更新 once the
        // server's version reply arrives.
        About_Activity screen = openFromMeTab(R.id.Rl_user_setting, About_Activity.class);
        assertEquals("疆途学车1.0", text(screen, R.id.version));
        waitFor(() -> "下载更新".equals(text(screen, R.id.textView30)));
        assertEquals(about.getCompany_address(), text(screen, R.id.textView32));

        // The relative row starts a VIEW intent for the server's download URL.
        screen.findViewById(R.id.relative).performClick();
        Intent download = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(about.getJtAppVersion().getDownloadUrl(), download.getDataString());

        // textView31 starts a dial intent for the company telephone from the same reply, as a tel:
        // Uri.
        screen.findViewById(R.id.textView31).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + about.getCompany_telephone(), dial.getDataString());
    }

    @Test
    public void aboutSaysLatestWhenTheInstalledVersionIsNotOlder() throws Exception {
        int server = RetrofitService.createService(LoginApi.class).getVersion(true, "1").execute().body().getBody()
                .getJtAppVersion().getVersionCode();
        // The installed versionCode is set equal to the server's, so the screen must report the
        // latest version and disable the download row; an equal version counts as not older.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = server;
        About_Activity screen = openFromMeTab(R.id.Rl_user_setting, About_Activity.class);
        waitFor(() -> "已经是最新版本".equals(text(screen, R.id.textView30)));
        assertFalse(screen.findViewById(R.id.relative).isEnabled());
    }

    @Test
    public void orderHistoryListsPastOrdersAndOpensOne() throws Exception {
        loginAsStudent();
        Page page = RetrofitService.createService(HomeAPI.class)
                .getOldOrder(AsharedPreference.get(app, "jsessionid"), true, 1).execute().body().getBody().getPage();
        // An empty first page would leave row 0 below with nothing to check, so it is ruled out
        // first.
        assertFalse(page.getList().isEmpty());
        OldOrder_Activity history = openFromMeTab(R.id.Rl_user_order, OldOrder_Activity.class);
        RecyclerView list = history.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(page.getList().size(), list.getAdapter().getItemCount());
        // A fixed 1080 by 5000 layout gives the list room to bind row 0, so its view holder
        // exists.
        list.layout(0, 0, 1080, 5000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        List3 first = (List3) page.getList().get(0);
        String[] learners = {"一人学车", "二人学车", "三人学车", "四人学车"};
        // Togetherpeople values 1 to 4 pick the labels at index value minus one, so 2 gives 二人学车;
        // a value outside 1 to 4 would throw ArrayIndexOutOfBoundsException.
        assertEquals(learners[first.getTogetherpeople() - 1], ((TextView) row.findViewById(R.id.yiyuyue_leixing)).getText().toString());
        assertEquals(first.getCreateDate(), ((TextView) row.findViewById(R.id.textView2)).getText().toString());
        assertEquals("教练:" + first.getCoachName(), ((TextView) row.findViewById(R.id.textView23)).getText().toString());

        row.performClick();
        TwoFragmentDetail detail = follow(history, TwoFragmentDetail.class);
        // Tapping the row opens TwoFragmentDetail for that order, showing the same coach.
        assertEquals(first.getCoachName(), text(detail, R.id.Tv_coach_name1));
    }

    @Test
    public void orderHistoryWithALapsedSessionPromptsToLogIn() throws Exception {
        loginAsStudent();
        // An unknown session makes the history request fail, which must bring up a login prompt
        // with a confirm button.
        AsharedPreference.put(app, "jsessionid", "lapsed");
        OldOrder_Activity history = openFromMeTab(R.id.Rl_user_order, OldOrder_Activity.class);
        waitFor(() -> !ShadowDialog.getShownDialogs().isEmpty()
                && ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.confirm).performClick();
        // Confirm both dismisses the prompt and starts LoginActivity from the history screen.
        assertTrue(shadowOf(prompt).hasBeenDismissed());
        assertEquals(LoginActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());
    }
}
