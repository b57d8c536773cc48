package com.oblazo.drwnz.swqf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyipaylib.PayUtil;
import com.blankj.utilcode.util.SPUtils;
import com.oblazo.drwnz.swqf.bean.HeartRateEntity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.heart.rate.common.util.AppPreferences;

import io.realm.Realm;

/**
 * Shared setup of the Robolectric tests: a fresh vendor config, an unpaid order and empty
 * utilcode preferences (which outlive one test's Application).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BaseCase {

    @Before
    public void resetOutsideState() {
        SPUtils.getInstance().clear();
        BFYConfig.setOtherParams(new HashMap<>());
        BFYConfig.setMoreAppPics(new ArrayList<>());
        PayUtil.setPaidOrder(null);
    }

    /** Starts the app with its guide already seen, so no endless guide animation runs the clock on. */
    public static MainActivity startMain() {
        AppPreferences.setGuideShown();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** A click, then the main looper runs, so ButterKnife takes the next click too. */
    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void wait(int millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The newest showing dialog that holds the view id, or null. */
    public static Dialog dialogWith(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The text of the latest toast; utilcode puts it in a view of its own. */
    public static String toast() {
        return text(ShadowToast.getLatestToast().getView().findViewById(android.R.id.message));
    }

    /** Stores a record of a 35-year-old man, 175 cm and 70 kg. */
    public static HeartRateEntity record(long dateTime, int score, int state) {
        HeartRateEntity entity = new HeartRateEntity();
        entity.realmSet$dateTime(dateTime);
        entity.realmSet$score(score);
        entity.realmSet$state(state);
        entity.realmSet$beats("[" + (score - 5) + "," + score + "," + (score + 5) + "]");
        entity.realmSet$chartData("[210,230,215,228]");
        entity.realmSet$sex(1);
        entity.realmSet$age(35);
        entity.realmSet$height(175);
        entity.realmSet$weight(70);
        Realm.getDefaultInstance().executeTransaction(realm -> realm.copyToRealm(entity));
        return entity;
    }
}
