/*
 * Drives the Home activity under Robolectric and waits until its list holds the first page of
 * schools. It then lays out the list by hand, taps the first school row and checks that the detail
 * screen started by the tap receives that school and shows its name.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelvirio.jiangtu.drivemaster.AppTestCase;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.HomeActivity.ItemDetailed.DriverSchoolDetailed;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Issue 9, job 3: the Home screen lists the schools and opens the one tapped. */
public class HomeJobTest extends AppTestCase {

    @Test
    public void homeListsSchoolsAndOpensTheTappedOne() throws Exception {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // header + the first page of 10 + the load-more row, and the loading dialog is gone
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 12);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The list gets no real size in a test, so it is scrolled, measured and laid out by hand;
        // without this, findViewHolderForAdapterPosition can return null for position 1.
        list.scrollToPosition(1);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        // Position 1 is the first school because position 0 is the header row counted among the 12
        // items.
        View first = list.findViewHolderForAdapterPosition(1).itemView;
        String shown = ((TextView) first.findViewById(R.id.store_name)).getText().toString();
        first.performClick();

        // the tap skips the header row: the school opened is the first one listed
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(DriverSchoolDetailed.class.getName(), intent.getComponent().getClassName());
        String name = intent.getStringExtra("name");
        assertEquals("古城驾校", name);
        // The row text only has to begin with the extra's name, so the row may show more after it.
        assertTrue(shown, shown.startsWith(name));
        assertNotNull(intent.getStringExtra("SCHOOL_ID"));
        assertNotNull(intent.getStringExtra("schoolDetail"));
        // The detail screen is built from the very intent the tap produced, so its name field
        // shows what the Home list passed on.
        DriverSchoolDetailed detail = Robolectric.buildActivity(DriverSchoolDetailed.class, intent).setup().get();
        assertEquals(name, ((TextView) detail.findViewById(R.id.store_name1)).getText().toString());
    }
}
