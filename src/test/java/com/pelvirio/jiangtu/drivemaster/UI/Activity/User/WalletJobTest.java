/*
 * Tests the wallet and WeChat Pay recharge flow by driving real activities under Robolectric, as a
 * logged-in student, against the test server that AppTestCase provides. Each screen is opened from
 * the intent the one before it recorded, so navigation follows the app's own clicks. A recharge
 * only hands a pay request to the WeChat SDK, and that request goes no further here. So the
 * balance is then re-read through the API to show it is unchanged. Pay results are fed straight
 * into WXPayEntryActivity with built PayResp objects.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvirio.jiangtu.drivemaster.AppTestCase;
import com.pelvirio.jiangtu.drivemaster.MainActivity;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.LoginApi;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.Utils.AsharedPreference;
import com.pelvirio.jiangtu.drivemaster.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Issue 13: wallet balance, recharge through WeChat Pay, the pay result. */
public class WalletJobTest extends AppTestCase {

    @Test
    public void walletShowsBalanceAndOpensRecharge() throws Exception {
        loginAsStudent();
        final MyWallet_Activity wallet = openWallet();
        // The balance fills in after setup, so the test polls until the text reads 5000.0 instead
        // of asserting at once.
        waitFor(() -> "5000.0".equals(text(wallet, R.id.remainder)));

        wallet.findViewById(R.id.relative).performClick();
        assertEquals(Recharge_Activity.class.getName(), started(wallet).getComponent().getClassName());
    }

    @Test
    public void rechargeHandsThePayRequestToWeChatAndLeavesBalance() throws Exception {
        loginAsStudent();
        MyWallet_Activity wallet = openWallet();
        wallet.findViewById(R.id.relative).performClick();
        // Each screen is built from the intent recorded by the previous one: wallet, then recharge
        // entry, then the amount screen.
        Recharge_Activity entry = Robolectric.buildActivity(Recharge_Activity.class, started(wallet)).setup().get();
        entry.findViewById(R.id.relative).performClick();
        final Recharge_Activity1 amount = Robolectric.buildActivity(Recharge_Activity1.class, started(entry)).setup().get();

        ((EditText) amount.findViewById(R.id.Edit_account)).setText("50");
        amount.findViewById(R.id.textView29).performClick();
        // The amount screen finishes itself once it has sent the request; waiting for that keeps
        // the log check below from running too early.
        waitFor(amount::isFinishing);
        // The real SDK got the PayReq and, with no WeChat app on this machine, sent nothing on.
        boolean refused = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) {
            // The |= keeps the flag set once any entry under the SDK's tag matches, so log order
            // and extra entries don't matter.
            refused |= item.msg.startsWith("sendReq failed");
        }
        assertTrue(refused);
        assertNull(ShadowToast.getLatestToast());
        // Read from the application's shadow, so no screen was started from anywhere after the pay
        // request.
        assertNull(shadowOf(app).getNextStartedActivity());
        String jsessionid = AsharedPreference.get(app, "jsessionid");
        // Queries the balance directly through the API with the stored session id; a delta of 0
        // demands exactly 5000.0, so nothing was credited without a pay result.
        assertEquals(5000.0, RetrofitService.createService(LoginApi.class).LookMoney(jsessionid, true).execute()
                .body().getBody().getJtTradeAccount().getLeftmoney(), 0);
    }

    @Test
    public void rechargeAmountChecks() throws Exception {
        loginAsStudent();
        // Built with no intent, unlike the chained screen in the test above.
        Recharge_Activity1 amount = Robolectric.buildActivity(Recharge_Activity1.class).setup().get();
        EditText edit = amount.findViewById(R.id.Edit_account);

        amount.findViewById(R.id.textView29).performClick();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        edit.setText("0.005");
        amount.findViewById(R.id.textView29).performClick();
        // 0.005 parses as a number but is under the 0.01 floor, so it gets its own toast rather
        // than the empty-field one.
        assertEquals("输入金额不能小于0.01", ShadowToast.getTextOfLatestToast());
        edit.setText(".");
        amount.findViewById(R.id.textView29).performClick();
        // A lone dot is treated like an empty amount.
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        // Running queued main-looper work first means a finish posted by any of the three rejected
        // inputs would show up in the check below.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(amount.isFinishing());
    }

    @Test
    public void payResultShowsPaidAndGoesBackToWallet() {
        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        // onResp is called directly with a built response, in place of WeChat's callback.
        result.onResp(pay(BaseResp.ErrCode.ERR_OK));
        assertEquals("支付成功", text(result, R.id.Tv_text));

        result.findViewById(R.id.Tv_back).performClick();
        assertEquals(MyWallet_Activity.class.getName(), started(result).getComponent().getClassName());
    }

    @Test
    public void payResultCancelledAndFailed() {
        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        result.onResp(pay(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("取消充值", text(result, R.id.Tv_text));
        // The same screen takes a second response and overwrites the text, so only the latest
        // result shows.
        result.onResp(pay(BaseResp.ErrCode.ERR_COMM));
        assertEquals("支付失败", text(result, R.id.Tv_text));
    }

    /** The "me" tab's wallet row, as a logged-in student taps it. */
    private MyWallet_Activity openWallet() {
        // Idling after the tab click lets the me tab attach before its wallet row is looked up;
        // the row's intent is read from the application's shadow, not the activity's.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_usersetting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.Rl_user_wallet).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MyWallet_Activity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MyWallet_Activity.class, intent).setup().get();
    }

    /** WeChat's answer to a pay request; only a test hands one in here. */
    private static PayResp pay(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return resp;
    }

    private static Intent started(Activity a) {
        // Pops the next intent the activity started; each call consumes one and returns null when
        // none is left.
        return shadowOf(a).getNextStartedActivity();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
