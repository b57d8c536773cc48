/*
 * Collects sex, age, height and weight and stores them in AppPreferences; when launched with a
 * measurement it also writes one HeartRateEntity to Realm. initData uses the intent to decide
 * whether the state picker shows, and pre-fills saved data. onClick validates the three numbers
 * and saves preferences. It then builds the record from the intent extras plus the entered values
 * and posts an AnalyseEvent.
 */
package com.oblazo.drwnz.swqf;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.oblazo.drwnz.swqf.bean.AnalyseEvent;
import com.oblazo.drwnz.swqf.bean.HeartRateEntity;

import app.heart.rate.common.util.AppPreferences;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

/**
 * Personal data. Opened by DetectActivity with a result ("score", "beats", "chartData"), Save
 * also stores the measurement in the state chosen here.
 */
public class ProfileActivity extends BaseActivity {

    @BindView(R.id.rgSex)
    public RadioGroup rgSex;
    @BindView(R.id.etAge)
    public EditText etAge;
    @BindView(R.id.etHeight)
    public EditText etHeight;
    @BindView(R.id.etWeight)
    public EditText etWeight;
    @BindView(R.id.rgState)
    public RadioGroup rgState;

    /**
     * Set once in initData from whether the "score" extra is present. It both shows rgState and
     * gates the Realm write.
     */
    public boolean hasResult;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_profile;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        hasResult = getIntent().hasExtra("score");
        rgState.setVisibility(hasResult ? View.VISIBLE : View.GONE);
        if (AppPreferences.isShowPersonData()) {
            rgSex.check(AppPreferences.getSex() == 2 ? R.id.rbFemale : R.id.rbMale);
            etAge.setText(String.valueOf(AppPreferences.getAge()));
            etHeight.setText(String.valueOf(AppPreferences.getHeight()));
            etWeight.setText(String.valueOf(AppPreferences.getWeight()));
        }
    }

    /**
     * An empty field reads as 0, which onClick treats as missing. Text that Integer.parseInt
     * rejects throws NumberFormatException.
     */
    public static int readNumber(EditText editText) {
        String text = editText.getText().toString();
        return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
    }

    @OnClick({R.id.ivBack, R.id.tvSave})
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            finish();
            return;
        }
        int age = readNumber(etAge);
        int height = readNumber(etHeight);
        int weight = readNumber(etWeight);
        if (age == 0 || height == 0 || weight == 0) {
            ToastUtils.showShort(R.string.toast_person_data_empty);
            return;
        }
        // Any selection other than rbFemale, including no selection, stores 1.
        int sex = rgSex.getCheckedRadioButtonId() == R.id.rbFemale ? 2 : 1;
        AppPreferences.setPersonData(sex, age, height, weight);
        if (hasResult) {
            HeartRateEntity heartRateEntity = new HeartRateEntity();
            heartRateEntity.realmSet$dateTime(System.currentTimeMillis());
            heartRateEntity.realmSet$score(getIntent().getIntExtra("score", 0));
            heartRateEntity.realmSet$beats(getIntent().getStringExtra("beats"));
            heartRateEntity.realmSet$chartData(getIntent().getStringExtra("chartData"));
            // Stores the checked button's position among rgState's children plus one; for example,
            // the second child gives 2. With nothing checked the id is -1, findViewById returns
            // null, indexOfChild gives -1, and state becomes 0.
            heartRateEntity.realmSet$state(rgState.indexOfChild(findViewById(rgState.getCheckedRadioButtonId())) + 1);
            heartRateEntity.realmSet$sex(sex);
            heartRateEntity.realmSet$age(age);
            heartRateEntity.realmSet$height(height);
            heartRateEntity.realmSet$weight(weight);
            // executeTransaction runs synchronously, so the record is stored before the
            // AnalyseEvent below is posted.
            Realm.getDefaultInstance().executeTransaction(realm -> realm.copyToRealm(heartRateEntity));
            EventBus.getDefault().post(new AnalyseEvent(true));
        }
        finish();
    }
}
