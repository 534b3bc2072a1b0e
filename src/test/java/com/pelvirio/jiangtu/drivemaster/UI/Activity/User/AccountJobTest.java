/*
 * Walks the account flows reached from MainActivity's "me" tab under Robolectric. Each test opens
 * the tab, clicks a row, follows the started intent into the next screen, and checks both that
 * screen and the server's copy of the user afterwards. The main or settings controller is paused
 * before an editor starts and resumed after it finishes, so the resumed screen has to show the
 * change. Stored values are read through AsharedPreference, and the user is read from LoginApi or
 * from the raw user-info call.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelvirio.jiangtu.drivemaster.AppTestCase;
import com.pelvirio.jiangtu.drivemaster.MainActivity;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.LoginApi;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Body;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.User.weixinpay.UserData.User;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.Utils.AsharedPreference;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/** Log in, account settings and its editors (name, sex, avatar, area, phone), reached from the "me" tab. */
public class AccountJobTest extends AppTestCase {
    /** The user info call read raw, for the fields the app's model leaves out. */
    interface RawUserInfo {
        /**
         * Posts mobileLogin as a form field with the session id in the path, and keeps the reply
         * as a plain JsonObject so fields that User lacks, such as registrationID, can still be
         * read.
         */
        @FormUrlEncoded
        @POST("a/sys/user/info;JSESSIONID={token}?__ajax")
        Call<JsonObject> info(@Path("token") String token, @Field("mobileLogin") boolean mobileLogin);
    }

    /**
     * Set by openMeTab; tests pause and resume it around the screens started from the tab.
     */
    private ActivityController<MainActivity> main;

    /** Starts MainActivity and opens the "me" tab. */
    private void openMeTab() {
        // The tab click is followed by idling the main looper, so work the click posted runs
        // before any row on the tab is clicked.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.rl_usersetting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that `from` started last, checking its class. */
    private static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> cls) {
        // Takes the next started intent off the queue, so a second follow on the same activity
        // reads the intent started after the first one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens account settings from the user-centre row (logged in) and waits for getUserDta. */
    private ActivityController<UserSetiing_Acivity> openSettings() throws Exception {
        openMeTab();
        main.get().findViewById(R.id.Rl_user_center).performClick();
        ActivityController<UserSetiing_Acivity> settings = follow(main.get(), UserSetiing_Acivity.class);
        // The phone field stays empty until the user reply arrives, so once it fills the other
        // profile fields can be read too.
        waitFor(() -> !text(settings.get(), R.id.Tv_user_phone1).isEmpty());
        return settings;
    }

    private User serverUser() throws Exception {
        // Fetches the user with whatever session is stored now, so after a logout or a changed
        // session it reads what the server answers for that session.
        return RetrofitService.createService(LoginApi.class).getUserDta(AsharedPreference.get(app, "jsessionid"), true)
                .execute().body().getBody().getUser();
    }

    @Test
    public void logInThroughTheLoginScreen() throws Exception {
        openMeTab();
        String registrationID = AsharedPreference.get(app, "registrationID");
        // A registration id is already stored before login, and login must later copy it onto the
        // server's user.
        assertFalse(registrationID.isEmpty());
        main.get().findViewById(R.id.XCRoundImageView).performClick();
        // MainActivity is paused so that the resume() further down replays coming back from the
        // login screen; the logged-in name is checked only after that resume.
        main.pause();
        LoginActivity login = follow(main.get(), LoginActivity.class).get();
        EditText account = login.findViewById(R.id.Edit_account);
        EditText psw = login.findViewById(R.id.Edit_psw);

        // Only the account is filled, so the missing password alone triggers the empty-field
        // toast.
        account.setText("13800000001");
        login.findViewById(R.id.login).performClick();
        assertEquals("用户名或密码不能为空", ShadowToast.getTextOfLatestToast());
        psw.setText("000000");
        login.findViewById(R.id.login).performClick();
        // The wrong password gets the server's error toast, leaves the screen open and stores no
        // session id.
        waitFor(() -> "用户名或密码错误, 请重试.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertTrue(AsharedPreference.get(app, "jsessionid").isEmpty());

        psw.setText("123456");
        login.findViewById(R.id.login).performClick();
        waitFor(login::isFinishing);
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        String session = AsharedPreference.get(app, "jsessionid");
        // The stored user is Body JSON carrying the same session id that was stored under its own
        // key.
        Body user = new Gson().fromJson(AsharedPreference.get(app, "user"), Body.class);
        assertEquals(session, user.getJSESSIONID());
        assertEquals("张三", user.getName());
        RawUserInfo raw = RetrofitService.createService(RawUserInfo.class);
        // Polled because the registration id may reach the server after login finishes; the
        // server's raw user must end up holding the id that was read before login.
        waitFor(() -> registrationID.equals(raw.info(session, true).execute().body()
                .getAsJsonObject("body").getAsJsonObject("user").get("registrationID").getAsString()));

        main.resume();
        assertEquals("张三", text(main.get(), R.id.user_name));
        assertEquals(user.getSchoolName(), text(main.get(), R.id.textView19));
        main.get().findViewById(R.id.rl_home).performClick();
        // The Home tab's Tv_status view may not exist until the tab is built, hence the null check
        // inside the wait before comparing it with the school name.
        waitFor(() -> main.get().findViewById(R.id.Tv_status) != null
                && user.getSchoolName().equals(text(main.get(), R.id.Tv_status)));
    }

    @Test
    public void settingsShowTheProfileAndLogOut() throws Exception {
        loginAsStudent();
        ActivityController<UserSetiing_Acivity> settings = openSettings();
        UserSetiing_Acivity s = settings.get();
        assertEquals("张三", text(s, R.id.Tv_user_name1));
        assertEquals("13800000001", text(s, R.id.Tv_user_phone1));
        assertEquals("女", text(s, R.id.Tv_sex1));
        // The value stored under "123" must equal the photo the server holds for the user.
        assertEquals(serverUser().getPhoto(), AsharedPreference.get(app, "123"));

        main.pause();
        // The cancel row logs out: the activity finishes at once, with no wait on the server.
        s.findViewById(R.id.cancel).performClick();
        assertTrue(s.isFinishing());
        // Each of the four keys is emptied, so the session, user JSON, registration id and the
        // "123" value are all dropped.
        for (String key : new String[]{"jsessionid", "user", "registrationID", "123"}) {
            assertEquals(key, "", AsharedPreference.get(app, key));
        }
        main.resume();
        assertEquals("请您登陆", text(main.get(), R.id.user_name));
        // After logout the tab shows the login prompt text and hides the relat view.
        assertEquals(View.GONE, main.get().findViewById(R.id.relat).getVisibility());
    }

    @Test
    public void aLapsedSessionPromptsToLogInOnce() throws Exception {
        loginAsStudent();
        // A session id the server doesn't know makes the settings screen's requests fail as not
        // logged in.
        AsharedPreference.put(app, "jsessionid", "lapsed");
        openMeTab();
        main.get().findViewById(R.id.XCRoundImageView).performClick();
        ActivityController<UserSetiing_Acivity> settings = follow(main.get(), UserSetiing_Acivity.class);
        // Two toasts are expected, ending with "没有登录!", yet among all the shown dialogs only one
        // login prompt may appear.
        waitFor(() -> "没有登录!".equals(ShadowToast.getTextOfLatestToast()) && ShadowToast.shownToastCount() == 2);
        int prompts = 0;
        Dialog prompt = null;
        // Dialogs are told apart by having a confirm button, so loading dialogs don't count as
        // prompts.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.confirm) != null) {
                prompts++;
                prompt = d;
            }
        }
        assertEquals(1, prompts);
        // Confirming the prompt starts LoginActivity from the settings screen.
        prompt.findViewById(R.id.confirm).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(settings.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changeName() throws Exception {
        loginAsStudent();
        ActivityController<UserSetiing_Acivity> settings = openSettings();
        settings.get().findViewById(R.id.user_linear2).performClick();
        // Paused so that the resume after the edit lets settings show the new name.
        settings.pause();
        ReviseName_Activity revise = follow(settings.get(), ReviseName_Activity.class).get();
        EditText edit = revise.findViewById(R.id.edit);
        assertEquals("张三", edit.getText().toString());

        // imageView10 empties the field; saving empty text is then refused with a toast and the
        // editor stays open.
        revise.findViewById(R.id.imageView10).performClick();
        revise.findViewById(R.id.save).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(revise.isFinishing());

        edit.setText("张三丰");
        revise.findViewById(R.id.save).performClick();
        waitFor(revise::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The server holds the new name once the editor finishes; the settings screen shows it
        // only after resume.
        assertEquals("张三丰", serverUser().getName());
        settings.resume();
        waitFor(() -> "张三丰".equals(text(settings.get(), R.id.Tv_user_name1)));
    }

    @Test
    public void savingAnUnchangedNameClosesWithoutARequest() throws Exception {
        loginAsStudent();
        ActivityController<UserSetiing_Acivity> settings = openSettings();
        settings.get().findViewById(R.id.user_linear2).performClick();
        ReviseName_Activity revise = follow(settings.get(), ReviseName_Activity.class).get();
        // Toasts from logging in and opening settings are cleared, so the count below sees only
        // what the save produces.
        ShadowToast.reset();
        revise.findViewById(R.id.save).performClick();
        // With the name unchanged, save finishes the editor at once; the looper is idled to flush
        // posted work, and the count of zero toasts shows that no request reported back.
        assertTrue(revise.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void aStudentWithoutANameSetsOne() throws Exception {
        // This account has no name on the server, so the editor opens empty and the first name
        // goes through the same save path.
        loginAs("13800000003", "654321");
        ActivityController<UserSetiing_Acivity> settings = openSettings();
        settings.get().findViewById(R.id.user_linear2).performClick();
        ReviseName_Activity revise = follow(settings.get(), ReviseName_Activity.class).get();
        EditText edit = revise.findViewById(R.id.edit);
        assertEquals("", edit.getText().toString());
        edit.setText("王五");
        revise.findViewById(R.id.save).performClick();
        waitFor(revise::isFinishing);
        assertEquals("王五", serverUser().getName());
    }

    @Test
    public void changeSex() throws Exception {
        loginAsStudent();
        ActivityController<UserSetiing_Acivity> settings = openSettings();
        settings.get().findViewById(R.id.user_linear3).performClick();
        settings.pause();
        ReviseSex_Activity revise = follow(settings.get(), ReviseSex_Activity.class).get();
        // The student is "1" (女, as settingsShowTheProfileAndLogOut sees): only 女's mark shows.
        assertEquals(View.GONE, revise.findViewById(R.id.imag1).getVisibility());
        assertEquals(View.VISIBLE, revise.findViewById(R.id.imag2).getVisibility());

        // Tapping man closes the editor and the server stores gender "0", which settings shows as
        // 男 after resume.
        revise.findViewById(R.id.man).performClick();
        waitFor(revise::isFinishing);
        assertEquals("0", serverUser().getGender());
        settings.resume();
        waitFor(() -> "男".equals(text(settings.get(), R.id.Tv_sex1)));
    }

    @Test
    public void changeAvatarFromTheGallery() throws Exception {
        loginAsStudent();
        ActivityController<UserSetiing_Acivity> settings = openSettings();
        String oldPhoto = serverUser().getPhoto();
        settings.get().findViewById(R.id.user_linear1).performClick();
        settings.pause();
        // peek leaves the intent queued so that follow() can still take it next; it carries the
        // current photo to the editor.
        Intent started = shadowOf(settings.get()).peekNextStartedActivity();
        assertEquals(oldPhoto, started.getStringExtra("photo"));
        User_Photo_Activity photo = follow(settings.get(), User_Photo_Activity.class).get();

        photo.findViewById(R.id.choose_photo).performClick();
        // The pick is started for a result with ACTION_GET_CONTENT; its answer is fed back below
        // instead of coming from a real chooser.
        Intent pick = shadowOf(photo).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A small file in the app cache stands for the picked image and is returned as a file Uri
        // through receiveResult, as a gallery pick would be.
        File image = new File(app.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe0, 1, 2, 3, (byte) 0xff, (byte) 0xd9});
        }
        shadowOf(photo).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        waitFor(photo::isFinishing);
        assertEquals("头像修改成功", ShadowToast.getTextOfLatestToast());
        String newPhoto = serverUser().getPhoto();
        // The upload gives the user a different photo on the server, and after resume settings
        // stores that new value under "123".
        assertFalse(newPhoto.equals(oldPhoto));

        settings.resume();
        waitFor(() -> newPhoto.equals(AsharedPreference.get(app, "123")));
    }

    @Test
    public void areaAndPhoneRowsOpenTheirScreens() throws Exception {
        loginAsStudent();
        ActivityController<UserSetiing_Acivity> settings = openSettings();
        settings.get().findViewById(R.id.user_linear4).performClick();
        // The area and phone rows are only checked to open their screens and keep them open.
        assertFalse(follow(settings.get(), ReviseArea_Activity.class).get().isFinishing());
        settings.get().findViewById(R.id.user_linear5).performClick();
        assertFalse(follow(settings.get(), RevisePhone_Activity.class).get().isFinishing());
    }
}
