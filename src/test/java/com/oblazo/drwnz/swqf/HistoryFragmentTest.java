/*
 * Checks the history list under Robolectric, with records written straight into Realm. It covers
 * rows sorted newest first, a tap opening DetailActivity with the row's record, swipe-menu
 * deletes, and delete-all through the confirmation dialog. stored counts what remains in Realm, so
 * each delete is checked in the database as well as on screen.
 */
package com.oblazo.drwnz.swqf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.oblazo.drwnz.swqf.bean.HeartRateEntity;
import com.oblazo.drwnz.swqf.fragment.HistoryFragment;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;

import io.realm.Realm;

public class HistoryFragmentTest extends BaseCase {

    public static HistoryFragment openHistory(MainActivity activity) {
        click(activity.findViewById(R.id.clHistoryMenu));
        return activity.historyFragment;
    }

    public static int stored() {
        return Realm.getDefaultInstance().where(HeartRateEntity.class).findAll().size();
    }

    @Test
    public void listsNewestFirstOpensDetailAndDeletesAll() {
        // Inserted out of time order, so the list's order can only come from sorting by dateTime.
        record(1000, 61, 1);
        record(3000, 63, 1);
        record(2000, 62, 1);
        MainActivity activity = startMain();
        HistoryFragment fragment = openHistory(activity);
        assertEquals(3, fragment.rvContent.getAdapter().getItemCount());
        // Row 0 is the record at time 3000, with score 63.
        click(fragment.rvContent.getChildAt(0));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(63, detail.<HeartRateEntity>getParcelableExtra("heartRateEntity").realmGet$score());
        assertTrue(detail.getBooleanExtra("isHistory", false));

        // A right-side menu item on row 1 (score 62) deletes that record, leaving 63 and 61, so 61
        // moves to index 1.
        fragment.itemMenuClickListener.onItemClick(new SwipeMenuBridge(null, SwipeRecyclerView.RIGHT_DIRECTION, 1), 1);
        assertEquals(2, stored());
        assertEquals(61, fragment.heartRates.get(1).realmGet$score());

        click(fragment.ivDelete);
        // Delete-all goes through a confirmation dialog, and its button removes every record.
        click(dialogWith(R.id.tvDelete).findViewById(R.id.tvDelete));
        assertEquals(0, stored());
        assertEquals(View.VISIBLE, fragment.lnEmpty.getVisibility());
    }

    @Test
    public void swipeDeletingTheLastRowShowsTheEmptyView() {
        record(1000, 61, 1);
        HistoryFragment fragment = openHistory(startMain());
        // A left-side menu item does not delete; the record count stays at 1.
        fragment.itemMenuClickListener.onItemClick(new SwipeMenuBridge(null, SwipeRecyclerView.LEFT_DIRECTION, 0), 0);
        assertEquals(1, stored());
        fragment.itemMenuClickListener.onItemClick(new SwipeMenuBridge(null, SwipeRecyclerView.RIGHT_DIRECTION, 0), 0);
        assertEquals(0, stored());
        assertEquals(View.VISIBLE, fragment.lnEmpty.getVisibility());
        assertEquals(View.GONE, fragment.rvContent.getVisibility());
    }
}
