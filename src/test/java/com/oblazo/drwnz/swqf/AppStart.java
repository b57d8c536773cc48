/*
 * Builds MainActivity and saves one measurement through ProfileActivity. Then, for each of the
 * four tabs, it taps the tab, runs the main looper and draws the whole window into a bitmap, which
 * it writes as a numbered PNG. The result is a set of screenshots, not assertions; native graphics
 * mode is what lets the draw produce real pixels.
 */
package com.oblazo.drwnz.swqf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app (MainActivity, hosted by Robolectric), saves one measurement, taps each tab and writes a PNG of each
 * page to target/screens/. Run with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One measurement, saved as DetectActivity hands it on, so the pages have a record to show.
        Intent result = new Intent(activity, ProfileActivity.class).putExtra("score", 76)
                .putExtra("beats", "[72,76,80]").putExtra("chartData", "[210,236,214,240,212,238,215]");
        // The profile page receives the measurement extras and saves the record once age, height
        // and weight are filled in.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, result).setup().get();
        profile.etAge.setText("30");
        profile.etHeight.setText("170");
        profile.etWeight.setText("60");
        profile.findViewById(R.id.tvSave).performClick();
        // Runs the work posted by the save before any tab is drawn.
        ShadowLooper.idleMainLooper();
        File dir = new File("target/screens");
        // mkdirs does nothing if the folder already exists, so each run overwrites the same files.
        dir.mkdirs();
        // tabs and names are parallel arrays; index i gives the file prefix i + 1, so the analyse
        // tab is written as 2_analyse.png.
        int[] tabs = {R.id.clMeasureMenu, R.id.clAnalyseMenu, R.id.clHistoryMenu, R.id.clSettingMenu};
        String[] names = {"measure", "analyse", "history", "setting"};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            ShadowLooper.idleMainLooper();
            View root = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size, which follows the screen set by the
            // Config qualifiers.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(dir, (i + 1) + "_" + names[i] + ".png"))) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
