/*
 * Runs DetectActivity on Robolectric's fake camera. feed pushes synthetic NV21 preview frames
 * whose brightness yields a chosen mean red, advancing the clock 50 ms per frame. A
 * 72-beats-per-minute sine must end in a saved record near 72, a black image must show the
 * no-finger tip, and a flat red must fail and restart. The last test checks that ProfileActivity
 * refuses an empty age.
 */
package com.oblazo.drwnz.swqf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;

import com.oblazo.drwnz.swqf.bean.HeartRateEntity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.function.IntUnaryOperator;

import app.heart.rate.common.util.AppPreferences;
import io.realm.Realm;

public class DetectActivityTest extends BaseCase {

    public DetectActivity detect;

    public DetectActivity startDetect() {
        // The permission is granted before the activity is built, so it opens the camera instead
        // of asking.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        detect = Robolectric.buildActivity(DetectActivity.class).setup().get();
        return detect;
    }

    /** Camera frames about every 50 ms, until the given time has passed, whose mean red is red(now). */
    public void feed(int millis, IntUnaryOperator red) {
        Camera.Size size = detect.camera.getParameters().getPreviewSize();
        // The frame size follows the preview size set on the camera, so the buffers fit whatever
        // DetectActivity chose.
        int pixels = size.width * size.height;
        long end = SystemClock.uptimeMillis() + millis;
        // wait advances Robolectric's clock, so uptimeMillis moves only through that call and the
        // loop ends after millis; the loop also stops as soon as the activity finishes.
        while (SystemClock.uptimeMillis() < end && !detect.isFinishing()) {
            int t = (int) SystemClock.uptimeMillis();
            // V at 200 adds 114 to the red of each pixel; Y gives the rest.
            byte[] nv21 = new byte[pixels * 3 / 2];
            // Inverts R = 1192·(Y−16)/1024 + 114 to get Y. Red 220 gives 16 + 106·1024/1192 = 16 +
            // 91 = 107. Red below 114 is floored, so red 0 gives a Y of 16.
            Arrays.fill(nv21, 0, pixels, (byte) (16 + Math.max(0, red.applyAsInt(t) - 114) * 1024 / 1192));
            // The trailing pixels / 2 bytes are NV21's interleaved V and U samples; setting both
            // to 200 leaves only Y to vary.
            Arrays.fill(nv21, pixels, nv21.length, (byte) 200);
            shadowOf(detect.camera).invokePreviewCallback(nv21);
            wait(50);
        }
    }

    public static HeartRateEntity stored() {
        return Realm.getDefaultInstance().where(HeartRateEntity.class).findFirst();
    }

    @Test
    public void pulseOf72BpmIsSavedAndShownOnTheAnalysePage() {
        MainActivity main = startMain();
        startDetect();
        // Mean red swings 220 ± 15 with a period of 60000 / 72 ≈ 833 ms, about 25 beats in 21 s.
        feed(21000, t -> (int) Math.round(220 + 15 * Math.sin(2 * Math.PI * t * 72 / 60000)));
        assertTrue(detect.isFinishing());
        Intent result = shadowOf(detect).getNextStartedActivity();

        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, result).setup().get();
        assertEquals(View.VISIBLE, profile.rgState.getVisibility());
        profile.etAge.setText("30");
        profile.etHeight.setText("170");
        profile.etWeight.setText("60");
        click(profile.findViewById(R.id.tvSave));
        assertTrue(profile.isFinishing());
        // The third argument is the allowed error, so any score from 70 to 74 passes.
        assertEquals(72, stored().realmGet$score(), 2);
        assertEquals(1, stored().realmGet$state());
        // After saving, the main screen is on page 1, the analysis tab, which shows the stored
        // score.
        assertEquals(1, main.viewPager.getCurrentItem());
        assertEquals(String.valueOf(stored().realmGet$score()), text(main.analyseFragment.tvScore));
    }

    @Test
    public void withoutAFingerTheTipShowsAndNothingIsSaved() {
        startDetect();
        // Red 0 floors Y at 16. Even over 25 s, longer than the 21 s a good measurement takes,
        // nothing finishes.
        feed(25000, t -> 0);
        assertEquals(View.VISIBLE, detect.tvNoFingerTip.getVisibility());
        assertFalse(detect.isFinishing());
        assertNull(shadowOf(detect).getNextStartedActivity());
    }

    @Test
    public void tooFewBeatsFailAndStartAgain() {
        startDetect();
        // A constant red holds no pulse; the failure toast shows and the progress starts over, so
        // it ends below half.
        feed(21000, t -> 220);
        assertEquals(detect.getString(R.string.toast_measure_failed), toast());
        assertFalse(detect.isFinishing());
        assertTrue(detect.progressView.getPercent() < 50);
    }

    @Test
    public void profileRefusesAnEmptyAge() {
        // Only score is passed and age is left blank, so saving must stop at the check for empty
        // personal data.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, new Intent().putExtra("score", 70)).setup().get();
        ((EditText) profile.findViewById(R.id.etHeight)).setText("170");
        ((EditText) profile.findViewById(R.id.etWeight)).setText("60");
        click(profile.findViewById(R.id.tvSave));
        assertEquals(profile.getString(R.string.toast_person_data_empty), toast());
        assertFalse(profile.isFinishing());
        assertNull(stored());
        assertFalse(AppPreferences.isShowPersonData());
    }
}
