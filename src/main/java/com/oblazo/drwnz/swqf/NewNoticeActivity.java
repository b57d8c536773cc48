/*
 * Lets the user pick the daily reminder time. On save it stores the time and reschedules the
 * alarm; back and save both close the screen.
 */
package com.oblazo.drwnz.swqf;

import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;

import app.heart.rate.common.util.AppPreferences;

/**
 * The daily reminder time: hour 1-12 (stored 0-11), minute and am/pm.
 */
public class NewNoticeActivity extends BaseActivity {

    @BindView(R.id.npHour)
    public NumberPicker npHour;
    @BindView(R.id.npMinute)
    public NumberPicker npMinute;
    @BindView(R.id.npAmPm)
    public NumberPicker npAmPm;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_new_notice;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        npHour.setMinValue(1);
        npHour.setMaxValue(12);
        // The stored hour is 0-11, so one is added for display; the default 7 shows as 8.
        npHour.setValue(AppPreferences.getNoticeHour() + 1);
        npMinute.setMinValue(0);
        npMinute.setMaxValue(59);
        npMinute.setValue(AppPreferences.getNoticeMinute());
        npAmPm.setMinValue(0);
        npAmPm.setMaxValue(1);
        // Labels for the values 0 and 1, matching AppPreferences' amPm, where 1 is pm.
        npAmPm.setDisplayedValues(new String[]{"am", "pm"});
        npAmPm.setValue(AppPreferences.getNoticeAmPm());
    }

    @OnClick({R.id.ivBack, R.id.tvSave})
    public void onClick(View view) {
        if (view.getId() == R.id.tvSave) {
            // Example: 7, 30 and pm store hour 6 and the noticeTime "19:30".
            AppPreferences.setNotice(npHour.getValue() - 1, npMinute.getValue(), npAmPm.getValue());
            // schedule reads the noticeTime just written; apply has already updated the in-memory
            // value, so schedule sees the new time.
            NoticeReceiver.schedule(this);
            ToastUtils.showShort(R.string.toast_notice_saved);
        }
        // Back skips the save branch, so nothing is stored.
        finish();
    }
}
