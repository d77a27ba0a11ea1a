/*
 * Robolectric tests of the chapter list reached through the launcher, plus the helpers tapRange,
 * openList, list and row that the other test classes import. Common is static, so reset clears it
 * before each test, and no mark, year or file name from an earlier test leaks in. The tests cover
 * row titles, the file name a tap sets, red marks and their range, the empty list and the banner
 * in two time zones.
 */
package com.velnovan.audiq5_user_manual;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class TableContentActivityTest {

    @Before
    public void reset() {
        Common.focusedItem.clear();
        Common.year = "";
        Common.file_name = "";
    }

    /** Taps a range's button on the launcher and returns the intent it started. */
    static Intent tapRange(int button) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(button).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Taps a range's button on the launcher and starts the chapter list it asks for. */
    static ActivityController<TableContentActivity> openList(int button) {
        return Robolectric.buildActivity(TableContentActivity.class, tapRange(button)).setup();
    }

    static RecyclerView list(ActivityController<TableContentActivity> controller) {
        return controller.get().findViewById(R.id.recyclerview);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out. Callers
     * therefore ask only for rows on screen: row 0 right after opening, or rows near the end after
     * scrollThrough has reached the bottom.
     */
    static TextView row(RecyclerView list, int position) {
        return (TextView) list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls from top to bottom; for each position, what its row showed, " (red)" added when red. */
    static Map<Integer, String> scrollThrough(RecyclerView list) {
        // Idling the main looper runs the queued layout, so the first screen of rows exists before
        // any child is read.
        shadowOf(getMainLooper()).idle();
        // Keying by adapter position collapses rows seen again after an overlapping scroll into
        // one entry. The map's size is then the number of rows, for example 31 for 2009-2016.
        Map<Integer, String> rows = new TreeMap<>();
        while (true) {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView row = (TextView) list.getChildAt(i);
                rows.put(list.getChildAdapterPosition(row),
                        row.getText() + (row.getCurrentTextColor() == Color.RED ? " (red)" : ""));
            }
            if (!list.canScrollVertically(1)) {
                return rows;
            }
            // Scrolling half a screen each time keeps consecutive views overlapping, so no row is
            // skipped between reads.
            list.scrollBy(0, list.getHeight() / 2);
        }
    }

    @Test
    public void listsEachRangeAndTappingAChapterOpensItsFile() {
        ActivityController<TableContentActivity> controller = openList(R.id.btn_2016);
        Map<Integer, String> rows = scrollThrough(list(controller));
        assertEquals(31, rows.size());
        assertEquals("Cockpit", rows.get(0));
        assertEquals("Fuses and bulb", rows.get(27));
        assertEquals("Consumer information", rows.get(30));

        // Position 27 has a view holder here because scrollThrough left the list at its bottom.
        row(list(controller), 27).performClick();
        assertEquals("fuses and bulb-2009-2016", Common.file_name);
        assertEquals(PDFViewer.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());

        controller = openList(R.id.btn_2022);
        rows = scrollThrough(list(controller));
        assertEquals(36, rows.size());
        assertEquals("Quick Access ", rows.get(0));
        assertEquals("Technical data", rows.get(35));
        row(list(controller), 30).performClick();
        assertEquals("wheels", Common.file_name);
        // Marks are stored as "<range>:<position>", so the 2017-2022 chapter at position 30 is
        // "2017-2022:30".
        assertTrue(Common.focusedItem.contains("2017-2022:30"));
    }

    @Test
    public void withoutAYearTheListIsEmpty() {
        // Built without an intent right after reset, so Common.year is empty.
        RecyclerView list = list(Robolectric.buildActivity(TableContentActivity.class).setup());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void bannerIsRemovedWhenNoAdLoadsAndTheScreenIsLogged() {
        TableContentActivity activity = openList(R.id.btn_2016).get();
        // Idling runs the load failure that the banner posts after loadAd. The test expects the
        // banner to be GONE once that has run, and the first analytics log line to be the screen's
        // select_content event.
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        assertEquals("select_content Bundle[{content_type=android_table_content_screen}]",
                ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg);
    }

    @Test
    public void inAPakistanTimeZoneNoAdIsSetUp() {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is process-wide, so the finally block restores it for the tests that
        // follow.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Karachi"));
        try {
            TableContentActivity activity = openList(R.id.btn_2016).get();
            shadowOf(getMainLooper()).idle();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
            assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").size());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void onlyTheOpenedChapterIsRedAsTheListScrolls() {
        ActivityController<TableContentActivity> controller = openList(R.id.btn_2022);
        row(list(controller), 0).performClick();
        // The tap marks position 0, and the list is paused and resumed before scrolling. Rows
        // bound into recycled views must then be red only at position 0, and each failure message
        // names the row's text.
        controller.pause().resume();
        Map<Integer, String> rows = scrollThrough(list(controller));
        assertEquals(36, rows.size());
        for (Map.Entry<Integer, String> entry : rows.entrySet()) {
            assertEquals(entry.getValue(), entry.getKey() == 0, entry.getValue().endsWith(" (red)"));
        }
    }

    @Test
    public void marksStayWithTheRangeTheyWereOpenedIn() {
        row(list(openList(R.id.btn_2016)), 0).performClick();
        // After the first chapter of 2009-2016 is marked, the first row of 2017-2022 stays black.
        // Reopening 2009-2016 shows that row red again, because each mark carries its range.
        assertEquals(Color.BLACK, row(list(openList(R.id.btn_2022)), 0).getCurrentTextColor());
        assertEquals(Color.RED, row(list(openList(R.id.btn_2016)), 0).getCurrentTextColor());
    }
}
