/*
 * Reaches PDFViewer the way a user does: tap a range, tap its first chapter, then build the viewer
 * from the intent the list started, so Common.file_name is whatever the tap set. Another test
 * points file_name at an asset that does not exist and expects the error toast and a finishing
 * activity.
 */
package com.velnovan.audiq5_user_manual;

import static com.velnovan.audiq5_user_manual.TableContentActivityTest.list;
import static com.velnovan.audiq5_user_manual.TableContentActivityTest.openList;
import static com.velnovan.audiq5_user_manual.TableContentActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PDFViewerTest {

    /** Taps the first chapter of a range and returns the page PDFViewer rendered for it. */
    private static Bitmap firstChapterPage(int button) {
        ActivityController<TableContentActivity> controller = openList(button);
        row(list(controller), 0).performClick();
        // Building the viewer from the started intent runs onCreate, which renders every page
        // before it returns. The pages are therefore in the layout once setup is done.
        PDFViewer viewer = Robolectric.buildActivity(PDFViewer.class,
                shadowOf(controller.get()).getNextStartedActivity()).setup().get();
        LinearLayout pages = viewer.findViewById(R.id.pages);
        assertEquals(1, pages.getChildCount());
        return ((BitmapDrawable) ((ImageView) pages.getChildAt(0)).getDrawable()).getBitmap();
    }

    @Test
    public void tappedChapterOfEachRangeShowsItsPage() {
        // The placeholder pages are 300 x 400 points for 2009-2016 and 360 x 480 for 2017-2022.
        Bitmap page = firstChapterPage(R.id.btn_2016);
        // renderImage without a scale draws one pixel per PDF point, so a 300 x 400 point page
        // gives a 300 x 400 bitmap.
        assertEquals(300, page.getWidth());
        assertEquals(400, page.getHeight());
        page = firstChapterPage(R.id.btn_2022);
        assertEquals(360, page.getWidth());
        assertEquals(480, page.getHeight());
    }

    @Test
    public void aChapterWithNoFileSaysSoAndCloses() {
        Common.file_name = "no such chapter";
        // No intent is needed, because the viewer reads only Common.file_name. Opening the missing
        // asset throws an IOException, which the viewer catches.
        PDFViewer viewer = Robolectric.buildActivity(PDFViewer.class).setup().get();
        assertEquals("This chapter could not be opened.", ShadowToast.getTextOfLatestToast());
        assertTrue(viewer.isFinishing());
    }
}
