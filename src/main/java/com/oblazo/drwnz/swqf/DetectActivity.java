/*
 * Measures heart rate from camera frames. Each preview frame is reduced to one mean red value, and
 * onRed turns that stream into beat times, a live rate, a progress ring and a chart. Frames below
 * the finger threshold reset everything through restart, so the 20-second clock runs only while a
 * finger stays on the lens. When time is up, finishMeasure either restarts on too few beats or
 * passes the rate, the per-beat rates and the last samples to ProfileActivity. The camera is
 * opened in onResume and released in onPause or on finish.
 */
package com.oblazo.drwnz.swqf;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.oblazo.drwnz.swqf.view.CircleCameraPreview;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

import app.heart.rate.common.util.ChartHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the pulse from the back camera's frames of a fingertip lit by the torch. The mean red of
 * each frame follows the blood flow; a beat is a rise of it above its running mean.
 */
public class DetectActivity extends BaseActivity implements Camera.PreviewCallback, SurfaceHolder.Callback {

    // A finger over the lit lens turns the frame red: below this mean red there is no finger.
    public static final int MIN_FINGER_RED = 200;
    /**
     * Measurement length in milliseconds (20 seconds), counted from the first frame that has a
     * finger on it.
     */
    public static final long MEASURE_TIME = 20000;
    /**
     * Beats closer together than 300 ms are ignored, which caps the detected rate at 60000 / 300 =
     * 200 bpm.
     */
    public static final long MIN_BEAT_INTERVAL = 300;
    /**
     * The running mean covers the last 30 samples, the current one included.
     */
    public static final int MEAN_WINDOW = 30;
    /**
     * The chart and the saved chartData hold at most the last 100 samples.
     */
    public static final int CHART_SIZE = 100;
    /**
     * Fewer beat times than this at the end fail the measurement; five beat times give four
     * intervals.
     */
    public static final int MIN_BEATS = 5;

    @BindView(R.id.tvDetectState)
    public TextView tvDetectState;
    @BindView(R.id.tvNoFingerTip)
    public TextView tvNoFingerTip;
    @BindView(R.id.progressView)
    public ColorfulRingProgressView progressView;
    @BindView(R.id.cameraPreview)
    public CircleCameraPreview cameraPreview;
    @BindView(R.id.tvBeatCount)
    public TextView tvBeatCount;
    @BindView(R.id.lnBeatsCount)
    public LinearLayout lnBeatsCount;
    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.lineChart)
    public LineChart lineChart;

    public Camera camera;
    public SurfaceHolder surfaceHolder;
    public ChartHelper chartHelper;
    /**
     * All samples since the last restart. beatTimes holds the uptime, in milliseconds, of each
     * detected beat.
     */
    public List<Integer> reds = new ArrayList<>();
    public List<Long> beatTimes = new ArrayList<>();
    /**
     * Zero means no finger frame has arrived yet; the first one sets it.
     */
    public long startTime;
    /**
     * Whether the last sample that differed from the running mean was below it; a beat is only
     * counted while this is true.
     */
    public boolean wasBelowMean;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_detect;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        chartHelper = new ChartHelper(this, lineChart);
        chartHelper.initChart();
        cameraPreview.getHolder().addCallback(this);
    }

    @OnClick(R.id.tvCancel)
    public void onClick() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Camera.open() with no id opens the first back-facing camera.
        camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameters);
        // Rotates only the on-screen preview for a portrait screen; the frame bytes passed to
        // onPreviewFrame are not rotated.
        camera.setDisplayOrientation(90);
        // Frames are delivered on the thread that opened the camera, here the main thread, so
        // onRed can update views directly.
        camera.setPreviewCallback(this);
        startPreview();
    }

    @Override
    public void onPause() {
        super.onPause();
        releaseCamera();
    }

    public void startPreview() {
        try {
            // Until a surface is set the preview does not actually run; surfaceCreated supplies
            // the surface and restarts the preview.
            if (surfaceHolder != null) {
                camera.setPreviewDisplay(surfaceHolder);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        camera.startPreview();
    }

    public void releaseCamera() {
        if (camera != null) {
            // The callback is removed first so that no frame reaches onPreviewFrame for a released
            // camera; setting camera to null makes repeat calls do nothing.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        surfaceHolder = holder;
        if (camera != null) {
            // Stops and restarts the preview so that it runs on the new surface.
            camera.stopPreview();
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Cleared so that a later startPreview does not reuse a destroyed surface.
        surfaceHolder = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The preview size is read for each frame; meanRed needs it to find where the chroma data
        // starts.
        Camera.Size size = camera.getParameters().getPreviewSize();
        onRed(meanRed(data, size.width, size.height), SystemClock.uptimeMillis());
    }

    /**
     * Mean red of an NV21 frame: each pixel's Y with the V of its 2x2 block.
     */
    public static int meanRed(byte[] nv21, int width, int height) {
        // NV21 stores width*height luma bytes first, followed by one row of interleaved V and U
        // bytes for every two image rows.
        int frameSize = width * height;
        long sum = 0;
        for (int j = 0; j < height; j++) {
            // Start of the chroma row shared by image rows j and j+1 (for even j); each chroma row
            // is width bytes long.
            int uvRow = frameSize + (j >> 1) * width;
            for (int i = 0; i < width; i++) {
                int y = Math.max(0, (nv21[j * width + i] & 0xff) - 16);
                // i & ~1 rounds the column down to an even number, which is the V byte of the pair
                // covering columns i and i+1.
                int v = (nv21[uvRow + (i & ~1)] & 0xff) - 128;
                // Fixed-point red = 1.164(Y-16) + 1.596(V-128), scaled by 1024 and clamped to
                // 0..255. For Y=100, V=160: (1192*84 + 1634*32) >> 10 = 152416 >> 10 = 148.
                sum += Math.max(0, Math.min(255, (1192 * y + 1634 * v) >> 10));
            }
        }
        // Integer mean over all pixels, with the fraction dropped.
        return (int) (sum / frameSize);
    }

    public void onRed(int red, long now) {
        // With no finger, the whole run so far is thrown away, so the clock starts again with the
        // next frame that has a finger on it.
        if (red < MIN_FINGER_RED) {
            tvNoFingerTip.setVisibility(View.VISIBLE);
            tvDetectState.setText(R.string.detect_put_finger);
            restart();
            return;
        }
        tvNoFingerTip.setVisibility(View.GONE);
        tvDetectState.setText(R.string.detect_measuring);
        if (startTime == 0) {
            startTime = now;
        }
        reds.add(red);
        // A view of the last 30 samples, or fewer at the start; it includes the sample just added.
        List<Integer> window = reds.subList(Math.max(0, reds.size() - MEAN_WINDOW), reds.size());
        float mean = 0;
        for (int value : window) {
            mean += value;
        }
        mean /= window.size();
        // A beat is an upward crossing of the mean after being below it, at least
        // MIN_BEAT_INTERVAL after the previous beat; the first beat has no gap to check.
        if (red > mean && wasBelowMean && (beatTimes.isEmpty() || now - beatTimes.get(beatTimes.size() - 1) >= MIN_BEAT_INTERVAL)) {
            beatTimes.add(now);
        }
        // A sample exactly equal to the mean keeps the previous state, so a rise that passes
        // through an exact tie still counts as a crossing.
        if (red != mean) {
            wasBelowMean = red < mean;
        }

        // Example: 5000 ms after the start gives 5000 * 100 / 20000 = 25 percent; the value is
        // capped at 100.
        progressView.setPercent(Math.min(100, (now - startTime) * 100f / MEASURE_TIME));
        if (beatTimes.size() > 1) {
            // Needs two beats to have one interval. Beats at 0, 800 and 1600 ms give 1600 / 2 =
            // 800 ms, shown as 75.
            tvBeatCount.setText(String.valueOf(Math.round(60000f / meanInterval())));
        }
        chartHelper.setData(lastReds());
        // Checked after the updates, so the last frame still adds its sample and any beat.
        if (now - startTime >= MEASURE_TIME) {
            finishMeasure();
        }
    }

    public float meanInterval() {
        // Divides the first-to-last span by the number of gaps, which equals the average interval;
        // beatTimes must hold at least two times.
        return (float) (beatTimes.get(beatTimes.size() - 1) - beatTimes.get(0)) / (beatTimes.size() - 1);
    }

    public List<Integer> lastReds() {
        // Copied because a subList is a view of reds that restart would invalidate, while the
        // chart and the JSON need a list that stays fixed.
        return new ArrayList<>(reds.subList(Math.max(0, reds.size() - CHART_SIZE), reds.size()));
    }

    public void finishMeasure() {
        // A failure restarts at once, and the next frame with a finger begins a fresh 20 seconds.
        if (beatTimes.size() < MIN_BEATS) {
            ToastUtils.showShort(R.string.toast_measure_failed);
            restart();
            return;
        }
        List<Integer> beats = new ArrayList<>();
        for (int i = 1; i < beatTimes.size(); i++) {
            // Integer division for each gap: 750 ms gives 80, and 700 ms gives 85.
            beats.add((int) (60000 / (beatTimes.get(i) - beatTimes.get(i - 1))));
        }
        Gson gson = new Gson();
        Intent intent = new Intent(this, ProfileActivity.class);
        // The score is rounded from the mean interval, so it can differ from the average of the
        // per-beat values.
        intent.putExtra("score", Math.round(60000f / meanInterval()));
        intent.putExtra("beats", gson.toJson(beats));
        intent.putExtra("chartData", gson.toJson(lastReds()));
        // Released before the next screen starts; the later onPause then finds camera null and
        // does nothing.
        releaseCamera();
        startActivity(intent);
        finish();
    }

    public void restart() {
        // A startTime of 0 makes the next frame with a finger the new start.
        startTime = 0;
        wasBelowMean = false;
        reds.clear();
        beatTimes.clear();
        progressView.setPercent(0);
        tvBeatCount.setText(R.string.no_bpm);
    }
}
