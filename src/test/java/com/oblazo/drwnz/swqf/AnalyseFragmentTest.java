/*
 * Drives the analysis page and the detail page under Robolectric, with records written straight
 * into Realm by BaseCase.record. The first test checks the empty view, the numbers taken from the
 * newest record, and how VIP state switches between a locked image and the real chart. The second
 * checks that the detail page shows the record passed in its intent, not the newest one.
 */
package com.oblazo.drwnz.swqf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.oblazo.drwnz.swqf.adapter.RatingAdapter;
import com.oblazo.drwnz.swqf.bean.HeartRateEntity;
import com.oblazo.drwnz.swqf.bean.VipEvent;
import com.oblazo.drwnz.swqf.fragment.AnalyseFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.heart.rate.common.util.AppPreferences;

public class AnalyseFragmentTest extends BaseCase {

    @Test
    public void showsNewestRecordsCardsAndGatesChartForNonVip() {
        MainActivity activity = startMain();
        AnalyseFragment fragment = activity.analyseFragment;
        // There are no records yet, so opening the page shows the empty view.
        click(activity.findViewById(R.id.clAnalyseMenu));
        assertEquals(View.VISIBLE, fragment.clEmpty.getVisibility());
        fragment.onMessageEvent(new VipEvent(true));

        record(1000, 60, 1);
        record(2000, 80, 1);
        // Leaving the page and opening it again makes the fragment read the two new records.
        click(activity.findViewById(R.id.clMeasureMenu));
        click(activity.findViewById(R.id.clAnalyseMenu));
        assertEquals(View.GONE, fragment.clEmpty.getVisibility());
        // The newest record (time 2000, score 80) wins over the older one.
        assertEquals("80", text(fragment.tvScore));
        // record builds beats as score−5, score and score+5, so for 80 they are 75, 80 and 85, and
        // the highest is 85.
        assertEquals("最高 85 次/分", text(fragment.tvHighBpm));
        assertEquals("26", text(fragment.tvHighBloodPercent));
        assertEquals("38.3", text(fragment.tvLungScore));
        assertEquals("1714", text(fragment.tvFatScore));
        assertEquals(activity.getString(R.string.pressure_normal), text(fragment.tvPressureState));
        assertEquals(5, ((RatingAdapter) fragment.rvOtherAge.getAdapter()).age);
        // Despite the VipEvent delivered at the start, the chart stays locked while AppPreferences
        // holds no VIP flag.
        assertEquals(View.VISIBLE, fragment.ivBgChart.getVisibility());
        assertEquals(View.INVISIBLE, fragment.lineChart.getVisibility());

        AppPreferences.setVip(true);
        EventBus.getDefault().post(new VipEvent(true));
        assertEquals(View.GONE, fragment.ivBgChart.getVisibility());
        assertEquals(View.VISIBLE, fragment.lineChart.getVisibility());

        click(activity.findViewById(R.id.ivHighBloodQuestion));
        assertEquals("高血压风险", text(dialogWith(R.id.tvTitle).findViewById(R.id.tvTitle)));
        // performClick still runs the listener of the image that is now gone; it starts
        // ProVipActivity with a property extra naming the chart as the source.
        click(fragment.ivBgChart);
        Intent pro = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProVipActivity.class.getName(), pro.getComponent().getClassName());
        assertEquals("click_pro_chart", pro.getStringExtra("property"));
    }

    @Test
    public void detailShowsThePassedRecordAndFinishesOnBack() {
        HeartRateEntity entity = record(1000, 110, 4);
        // A newer record with a different score, so the check proves the intent's record is shown
        // and not the latest one.
        record(2000, 70, 1);
        Intent intent = new Intent().putExtra("heartRateEntity", entity).putExtra("isHistory", true);
        ActivityController<DetailActivity> controller = Robolectric.buildActivity(DetailActivity.class, intent).setup();
        DetailActivity detail = controller.get();
        assertEquals("110", text(detail.findViewById(R.id.tvScore)));
        click(detail.findViewById(R.id.ivPageBack));
        assertTrue(detail.isFinishing());
    }
}
