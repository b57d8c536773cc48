package com.oblazo.drwnz.swqf;

import android.os.Bundle;

import com.oblazo.drwnz.swqf.fragment.AnalyseFragment;

/**
 * One history record, shown by an AnalyseFragment that reads "isHistory" and "heartRateEntity"
 * from this activity's intent.
 */
public class DetailActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.flContainer, new AnalyseFragment()).commit();
        }
    }
}
