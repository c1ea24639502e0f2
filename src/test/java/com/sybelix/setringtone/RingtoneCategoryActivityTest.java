/*
 * Checks that the category screen shows the service's three categories in order, and that tapping
 * the first row's button starts RingtoneActivity with that category's id and name as the "id" and
 * "cate" extras, the same extras RingtoneActivityTest's open() sends.
 */
package com.sybelix.setringtone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RingtoneCategoryActivityTest {

    @Test
    public void listsTheServiceCategoriesAndTapOpensItsRingtones() {
        TestSupport.backend(null);
        RingtoneCategoryActivity screen = Robolectric.buildActivity(RingtoneCategoryActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.ringrecycler);
        // Three is the number of categories in the default data, so the wait ends once the reply
        // has been delivered.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3);
        // One more idle lays out the rows; before that, findViewHolderForAdapterPosition can
        // return null.
        shadowOf(Looper.getMainLooper()).idle();

        String[] names = {"Love", "Funny", "Classic"};
        for (int i = 0; i < names.length; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(names[i], ((TextView) row.findViewById(R.id.ringtitle)).getText().toString());
        }

        // The tap goes to the row's R.id.ringbtn, not to the whole row.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ringbtn).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RingtoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));
        assertEquals("Love", next.getStringExtra("cate"));
    }
}
