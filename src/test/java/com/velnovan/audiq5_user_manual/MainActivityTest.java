/*
 * Checks each launcher button end to end with Robolectric. It looks at the intent the button
 * starts, the range stored in Common.year and the number of chapters in the list built from that
 * intent.
 */
package com.velnovan.audiq5_user_manual;

import static com.velnovan.audiq5_user_manual.TableContentActivityTest.list;
import static com.velnovan.audiq5_user_manual.TableContentActivityTest.tapRange;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The count comes from starting TableContentActivity with the intent the tap produced. A wrong
     * topic or year therefore shows up as a count other than 31 or 36.
     */
    private static void assertOpens(int button, String year, String topic, int chapters) {
        Intent intent = tapRange(button);
        assertEquals(TableContentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(topic, intent.getStringExtra("topic"));
        assertEquals(year, Common.year);
        assertEquals(chapters, list(Robolectric.buildActivity(TableContentActivity.class, intent).setup())
                .getAdapter().getItemCount());
    }

    @Test
    public void eachButtonOpensTheChapterListOfItsRange() {
        assertOpens(R.id.btn_2016, "2009-2016", "2016", 31);
        assertOpens(R.id.btn_2022, "2017-2022", "2022", 36);
    }
}
