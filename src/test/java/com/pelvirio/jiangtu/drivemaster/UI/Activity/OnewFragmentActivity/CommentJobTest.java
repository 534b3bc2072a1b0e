/*
 * Exercises the coach rating screens against the test server. A finished order is fetched the way
 * the order list fetches it, the rating screen is opened on it, a comment and star count are
 * submitted, and the order's state is read back from the server. Ratings under 3 stars must open a
 * complaint dialog whose confirm or cancel button ends the screen; the order then reads 11 or 10,
 * where a 4-star rating gives 9. The pushed variant is opened with only an order id, and it must
 * either load its order or cope with that load failing before the same flow runs.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.OnewFragmentActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvirio.jiangtu.drivemaster.AppTestCase;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.HomeAPI;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.List3;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.Page;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.Utils.AsharedPreference;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Rating a coach from a finished order (CommentActivity, opened as FourFragment opens it), the
 * complaint dialog of a low rating, and CommentActivity1 opened by a push with an order id.
 */
public class CommentJobTest extends AppTestCase {

    /** The first page of finished orders, as FourFragment loads it. */
    private Page finishedOrders() throws Exception {
        // Reads page 1 of the finished orders straight from the server with the stored session id,
        // so each call reflects the state after the latest submit.
        return RetrofitService.createService(HomeAPI.class)
                .CommentList(AsharedPreference.get(app, "jsessionid"), true, 1).execute().body().getBody().getPage();
    }

    private String stateOf(String orderId) throws Exception {
        for (List3 o : finishedOrders().getList()) {
            if (o.getId().equals(orderId)) {
                return o.getOrderState();
            }
        }
        // Returns null when the order isn't on page 1, so comparing it with an expected state
        // fails instead of throwing.
        return null;
    }

    /** Opens CommentActivity for the order as FourFragment's row click does. */
    private CommentActivity rate(String orderId) throws Exception {
        Page page = finishedOrders();
        int position = 0;
        // An id absent from page 1 runs past the list's end and throws IndexOutOfBoundsException.
        while (!page.getList().get(position).getId().equals(orderId)) {
            position++;
        }
        Intent intent = new Intent(app, CommentActivity.class);
        // The whole page goes under "order_id" together with the index, so the screen picks its
        // order out of the page by position.
        intent.putExtra("order_id", page);
        intent.putExtra("position", position);
        return Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
    }

    /** Types the comment, sets the stars and submits. */
    private void submit(Activity a, String content, float stars) {
        ((EditText) a.findViewById(R.id.edittext)).setText(content);
        ((RatingBar) a.findViewById(R.id.ratingBar)).setRating(stars);
        // Submit is clicked whatever the inputs hold, so empty text or zero stars reach the
        // screen's own checks.
        a.findViewById(R.id.Tv_sub).performClick();
    }

    /** Waits for the complaint dialog that a rating under 3 stars opens. */
    private Dialog complaintDialog() throws Exception {
        // The num1 view is required as well, so a loading dialog or any other showing popup is not
        // taken for the complaint dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.num1) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void ratingNeedsTextAndStarsAndThreeStarsCloseTheScreen() throws Exception {
        loginAsStudent();
        CommentActivity a = rate("order05");
        // These header fields come from the page entry chosen by position, which shows rate()
        // picked the right order.
        assertEquals("李海涛", ((TextView) a.findViewById(R.id.calss_coach_name)).getText().toString());
        assertEquals("课程: 科目二", ((TextView) a.findViewById(R.id.textView34)).getText().toString());
        assertEquals("费用: 160/元", ((TextView) a.findViewById(R.id.textView33)).getText().toString());

        // Empty text and zero stars are each refused with their own toast and leave the screen
        // open for the next try.
        submit(a, "", 4);
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        submit(a, "教得很耐心", 0);
        assertEquals("请选择星级", ShadowToast.getTextOfLatestToast());
        submit(a, "教得很耐心", 4);
        // A 4-star rating opens no complaint dialog, so the screen finishes on its own and the
        // server moves the order to state 9.
        waitFor(a::isFinishing);
        assertEquals("9", stateOf("order05"));
    }

    @Test
    public void complainingAfterALowRatingMarksTheOrderAsComplained() throws Exception {
        loginAsStudent();
        CommentActivity a = rate("order06");
        submit(a, "迟到了", 2);
        Dialog dialog = complaintDialog();
        // The screen stays open while the dialog is up; it finishes only after the complaint is
        // sent.
        assertFalse(a.isFinishing());
        ((EditText) dialog.findViewById(R.id.edittext)).setText("教练迟到半小时");
        dialog.findViewById(R.id.confirm).performClick();
        waitFor(a::isFinishing);
        assertEquals("投诉成功", ShadowToast.getTextOfLatestToast());
        assertEquals("11", stateOf("order06"));
    }

    @Test
    public void decliningToComplainClosesTheScreen() throws Exception {
        loginAsStudent();
        CommentActivity a = rate("order05");
        submit(a, "一般", 1);
        Dialog dialog = complaintDialog();
        // Back doesn't close it: it ends through its buttons, which brighten the screen again.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // Cancel still records the low rating: the order ends in state 10, not the 11 that a sent
        // complaint gives.
        dialog.findViewById(R.id.cancel).performClick();
        waitFor(a::isFinishing);
        assertFalse(dialog.isShowing());
        assertEquals("10", stateOf("order05"));
    }

    @Test
    public void pushedOrderIsLoadedAndRatedTheSameWay() throws Exception {
        loginAsStudent();
        Intent intent = new Intent(app, CommentActivity1.class);
        intent.putExtra("orderID", "order06");
        CommentActivity1 a = Robolectric.buildActivity(CommentActivity1.class, intent).setup().get();
        // The pushed screen fills its fields from a request made with the order id, so the test
        // waits for the coach name to arrive instead of reading it at once.
        waitFor(() -> ((TextView) a.findViewById(R.id.calss_coach_name)).getText().toString().equals("张志强"));
        assertEquals("学车形式:一人学车", ((TextView) a.findViewById(R.id.textView35)).getText().toString());
        assertEquals("课程:科目三", ((TextView) a.findViewById(R.id.textView34)).getText().toString());

        // These are the same input checks as on the list-opened screen, this time with a low star
        // count for the final submit.
        submit(a, "", 2);
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        submit(a, "太差", 0);
        assertEquals("请选择星级", ShadowToast.getTextOfLatestToast());
        submit(a, "太差", 2);
        Dialog dialog = complaintDialog();
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.confirm).performClick();
        waitFor(a::isFinishing);
        assertEquals("投诉成功", ShadowToast.getTextOfLatestToast());
        assertEquals("11", stateOf("order06"));
    }

    @Test
    public void pushedOrderCanBeComplainedOfWhenItsDataDidNotLoad() throws Exception {
        loginAsStudent();
        // The order request is refused: the session is unknown to the server while it is sent.
        Map<String, JsonObject> sessions = ReflectionHelpers.getField(server, "sessions");
        String jsessionid = AsharedPreference.get(app, "jsessionid");
        JsonObject session = sessions.remove(jsessionid);
        Intent intent = new Intent(app, CommentActivity1.class);
        intent.putExtra("orderID", "order06");
        CommentActivity1 a = Robolectric.buildActivity(CommentActivity1.class, intent).setup().get();
        // No event marks a failed load, so the test lets 500 ms pass and then checks that the
        // coach name stayed empty.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals("", ((TextView) a.findViewById(R.id.calss_coach_name)).getText().toString());
        // The session is restored before submitting, so the rating and complaint requests are
        // accepted even though the order data never arrived.
        sessions.put(jsessionid, session);

        submit(a, "太差", 2);
        complaintDialog().findViewById(R.id.confirm).performClick();
        waitFor(a::isFinishing);
        assertEquals("投诉成功", ShadowToast.getTextOfLatestToast());
        assertEquals("11", stateOf("order06"));
    }
}
