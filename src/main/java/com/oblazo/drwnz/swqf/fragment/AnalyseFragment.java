/*
 * Shows the analysis screen for one heart-rate record. It fills a pulse card with a sliding
 * indicator, a line chart of the recorded samples, and cards for blood pressure, lung, fat,
 * metabolism, pressure and an age ranking, all computed from the record's score, state, age, sex,
 * weight and height. initView registers with EventBus, opens the default Realm and sets up the
 * chart. onResume then chooses the record: the intent's parcelable when isHistory is set,
 * otherwise the newest stored one. It calls refreshAllCards, which runs every card update and
 * finally hides the chart behind ivBgChart for non-VIP users. A VipEvent with isVip redraws the
 * cards, and onDestroyView undoes what initView set up.
 */
package com.oblazo.drwnz.swqf.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblazo.drwnz.swqf.DetailActivity;
import com.oblazo.drwnz.swqf.ProVipActivity;
import com.oblazo.drwnz.swqf.R;
import com.oblazo.drwnz.swqf.adapter.RatingAdapter;
import com.oblazo.drwnz.swqf.bean.HeartRateEntity;
import com.oblazo.drwnz.swqf.bean.VipEvent;

import app.heart.rate.common.base.BaseFragment;
import app.heart.rate.common.util.ChartHelper;
import app.heart.rate.common.util.DialogUtils;
import app.heart.rate.common.util.HeartRateUtils;
import app.heart.rate.common.util.AppPreferences;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnalyseFragment extends BaseFragment {
    /**
     * Filled by updateHeartRateCard with the largest and smallest values in the record's decoded
     * beats list.
     */
    @BindView(R.id.tvHighBpm)
    public TextView tvHighBpm;
    @BindView(R.id.tvLowBpm)
    public TextView tvLowBpm;
    @BindView(R.id.lineChart)
    public LineChart lineChart;
    /**
     * Shows the record's score as plain text; the same score drives the indicator position and
     * most card formulas.
     */
    @BindView(R.id.tvScore)
    public TextView tvScore;
    /**
     * Receives the measurement time and the state name joined by a slash.
     */
    @BindView(R.id.tvTime)
    public TextView tvTime;
    /**
     * Opened in initView and closed in onDestroyView; onResume queries it for the newest record
     * only when not in history mode.
     */
    public Realm realm;
    /**
     * The record that every update method reads; it is null until onResume runs, and stays null
     * when the table is empty or the history intent carries no record.
     */
    public HeartRateEntity heartRateEntity;
    /**
     * Created in initView around lineChart; updateChart passes it each record's decoded chart
     * samples.
     */
    public ChartHelper chartHelper;
    /**
     * Moved sideways by setting its FrameLayout start margin from the score, inside a runnable
     * posted to lnState.
     */
    @BindView(R.id.ivIndicator)
    public ImageView ivIndicator;
    @BindView(R.id.tvHealthLevelTip)
    public TextView tvHealthLevelTip;
    @BindView(R.id.ivHealthLevelResultTip)
    public ImageView ivHealthLevelResultTip;
    @BindView(R.id.tvHealthLevelDes)
    public TextView tvHealthLevelDes;
    /**
     * Its measured width is the track length used to place ivIndicator.
     */
    @BindView(R.id.lnState)
    public LinearLayout lnState;
    @BindView(R.id.ivHighBloodResultTip)
    public ImageView ivHighBloodResultTip;
    @BindView(R.id.ivHighBloodState)
    public ImageView ivHighBloodState;
    @BindView(R.id.tvHighBloodPercent)
    public TextView tvHighBloodPercent;
    @BindView(R.id.tvHighBloodTip)
    public TextView tvHighBloodTip;
    /**
     * These background views are recoloured by applyResultStyle together with the matching tip
     * text and icon.
     */
    @BindView(R.id.viewHealthLevelBg)
    public View viewHealthLevelBg;
    @BindView(R.id.viewHighBloodTipBg)
    public View viewHighBloodTipBg;
    @BindView(R.id.viewLungTipBg)
    public View viewLungTipBg;
    @BindView(R.id.viewFatTipBg)
    public View viewFatTipBg;
    @BindView(R.id.viewPressureTipBg)
    public View viewPressureTipBg;
    @BindView(R.id.ivLungFunState)
    public ImageView ivLungFunState;
    @BindView(R.id.tvLungScore)
    public TextView tvLungScore;
    @BindView(R.id.tvLungTip)
    public TextView tvLungTip;
    @BindView(R.id.ivLungResultTip)
    public ImageView ivLungResultTip;
    @BindView(R.id.tvLungMeanAge)
    public TextView tvLungMeanAge;
    @BindView(R.id.ivFatState)
    public ImageView ivFatState;
    @BindView(R.id.tvFatScore)
    public TextView tvFatScore;
    @BindView(R.id.tvFatMeanAge)
    public TextView tvFatMeanAge;
    @BindView(R.id.tvFatTip)
    public TextView tvFatTip;
    @BindView(R.id.ivFatResultTip)
    public ImageView ivFatResultTip;
    @BindView(R.id.tvMetabolizeTip)
    public TextView tvMetabolizeTip;
    @BindView(R.id.ivPressureState)
    public ImageView ivPressureState;
    @BindView(R.id.tvPressureTip)
    public TextView tvPressureTip;
    @BindView(R.id.ivPressureResultTip)
    public ImageView ivPressureResultTip;
    @BindView(R.id.tvPressureState)
    public TextView tvPressureState;
    /**
     * Gets a new RatingAdapter built from the computed rank each time updateOtherAgeCard runs.
     */
    @BindView(R.id.rvOtherAge)
    public RecyclerView rvOtherAge;
    @BindView(R.id.tvOtherAgeTip)
    public TextView tvOtherAgeTip;
    /**
     * Made visible over the chart area for non-VIP users at the end of refreshAllCards; tapping it
     * opens the VIP screen.
     */
    @BindView(R.id.ivBgChart)
    public ImageView ivBgChart;
    /**
     * Visible only in history mode, where tapping it finishes the hosting activity.
     */
    @BindView(R.id.ivPageBack)
    public ImageView ivPageBack;
    @BindView(R.id.tvHighBloodMeanAge)
    public TextView tvHighBloodMeanAge;
    @BindView(R.id.clEmpty)
    public ConstraintLayout clEmpty;
    /**
     * refreshAllCards hides clNoVip and shows clVipState on every refresh, whatever the VIP flag
     * says.
     */
    @BindView(R.id.clNoVip)
    public ConstraintLayout clNoVip;
    @BindView(R.id.clVipState)
    public ConstraintLayout clVipState;
    @BindView(R.id.viewChartDiv)
    public View viewChartDiv;
    /**
     * Read from the hosting activity's "isHistory" extra, defaulting to false; it decides where
     * onResume takes the record from and whether the back icon shows.
     */
    public boolean isHistory;
    /**
     * The slow, normal and fast segments and their labels share one row; updateHeartRateCard gives
     * each pair the same weight so every label sits under its segment.
     */
    @BindView(R.id.viewSlow)
    public View viewSlow;
    @BindView(R.id.tvSlow)
    public TextView tvSlow;
    @BindView(R.id.viewNormal)
    public View viewNormal;
    @BindView(R.id.tvNormal)
    public TextView tvNormal;
    @BindView(R.id.viewFast)
    public View viewFast;
    @BindView(R.id.tvFast)
    public TextView tvFast;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_analyse;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Registering here means onDestroyView must unregister, or the bus would keep delivering
        // VipEvents to a fragment whose views are gone.
        EventBus.getDefault().register(this);
        isHistory = requireActivity().getIntent().getBooleanExtra("isHistory", false);
        realm = Realm.getDefaultInstance();
        // lineChart must already be bound when this runs, because the helper keeps the chart
        // reference it receives here.
        chartHelper = new ChartHelper(requireContext(), lineChart);
        chartHelper.initChart();
        // Only history mode gets a back icon, because its click finishes the hosting activity.
        ivPageBack.setVisibility(isHistory ? View.VISIBLE : View.GONE);
        Log.i("AnalyseFragment", "initView: " + isHistory);
    }

    /**
     * 数据背景改变
     *
     * @param ivResultTip 图标
     * @param tvTip       描述文字
     * @param level       等级（0、1、2）
     * @param viewTipBg   tip背景
     */

    public final void setResultTip(ImageView ivResultTip, TextView tvTip, View viewTipBg, int level) {
        // An empty type falls into the default branch of applyResultStyle, so level 0 gives
        // yellow, 1 blue and 2 pink styling.
        applyResultStyle(ivResultTip, tvTip, viewTipBg, level, "");
    }

    /**
     * 数据背景改变
     *
     * @param type        fat pressure lung
     * @param ivResultTip 图标
     * @param tvTip       描述文字
     * @param level       等级（0、1、2）
     * @param viewTipBg   tip背景
     */
    public final void applyResultStyle(ImageView ivResultTip, TextView tvTip, View viewTipBg, int level, String type) {
        // The same level means different colours per type. For "lung" and "pressure", 0 is pink, 1
        // yellow and 2 purple; for "fat", 0 is yellow, 1 purple and 2 pink; any other string uses
        // yellow, blue and pink. A level outside 0 to 2 changes nothing, so the previous styling
        // stays. A null type throws NullPointerException, since a String switch calls hashCode.
        switch (type) {
            case "lung":
            case "pressure":
                switch (level) {
                    case 0:
                        // Text colour, background shape and tip icon are always set together, so
                        // the three views stay in the same colour family.
                        tvTip.setTextColor(ContextCompat.getColor(requireContext(), R.color.tv_FF878C));
                        viewTipBg.setBackgroundResource(R.drawable.shape_bg_pink_corner);
                        ivResultTip.setImageResource(R.mipmap.ic_result_tip_pink);
                        break;
                    case 1:
                        tvTip.setTextColor(ContextCompat.getColor(requireContext(), R.color.tv_ff9720));
                        viewTipBg.setBackgroundResource(R.drawable.shape_bg_yellow_corner);
                        ivResultTip.setImageResource(R.mipmap.ic_result_tip_yellow);
                        break;
                    case 2:
                        tvTip.setTextColor(ContextCompat.getColor(requireContext(), R.color.tv_C680FF));
                        viewTipBg.setBackgroundResource(R.drawable.shape_bg_purple_corner);
                        ivResultTip.setImageResource(R.mipmap.ic_result_tip_purple);
                        break;
                }
                break;
            case "fat":
                switch (level) {
                    case 0:
                        tvTip.setTextColor(ContextCompat.getColor(requireContext(), R.color.tv_ff9720));
                        viewTipBg.setBackgroundResource(R.drawable.shape_bg_yellow_corner);
                        ivResultTip.setImageResource(R.mipmap.ic_result_tip_yellow);
                        break;
                    case 1:
                        tvTip.setTextColor(ContextCompat.getColor(requireContext(), R.color.tv_C680FF));
                        viewTipBg.setBackgroundResource(R.drawable.shape_bg_purple_corner);
                        ivResultTip.setImageResource(R.mipmap.ic_result_tip_purple);
                        break;
                    case 2:
                        tvTip.setTextColor(ContextCompat.getColor(requireContext(), R.color.tv_FF878C));
                        viewTipBg.setBackgroundResource(R.drawable.shape_bg_pink_corner);
                        ivResultTip.setImageResource(R.mipmap.ic_result_tip_pink);
                        break;
                }
                break;
            default:
                switch (level) {
                    case 0:
                        tvTip.setTextColor(ContextCompat.getColor(requireContext(), R.color.tv_ff9720));
                        viewTipBg.setBackgroundResource(R.drawable.shape_bg_yellow_corner);
                        ivResultTip.setImageResource(R.mipmap.ic_result_tip_yellow);
                        break;
                    case 1:
                        tvTip.setTextColor(ContextCompat.getColor(requireContext(), R.color.tv_009EFD));
                        viewTipBg.setBackgroundResource(R.drawable.shape_bg_blue_corner);
                        ivResultTip.setImageResource(R.mipmap.ic_result_tip_blue);
                        break;
                    case 2:
                        tvTip.setTextColor(ContextCompat.getColor(requireContext(), R.color.tv_FF878C));
                        viewTipBg.setBackgroundResource(R.drawable.shape_bg_pink_corner);
                        ivResultTip.setImageResource(R.mipmap.ic_result_tip_pink);
                        break;
                }

                break;
        }
    }

    @OnClick({R.id.ivPageBack, R.id.ivHighBloodQuestion, R.id.ivLungQuestion, R.id.ivFatQuestion,
            R.id.ivMetabolizeQuestion, R.id.ivBgChart, R.id.ivAnalyseVip, R.id.ivHighBloodNoVip,
            R.id.ivLungNoVip, R.id.ivFatNoVip, R.id.ivMetabolismNoVip, R.id.ivPressureNoVip, R.id.ivOtherAgeNoVip})
    public void onClick(View v) {
        // Each VIP-gated icon first calls reportEvent with its own event name, then openProVip
        // with its own property string. The four question icons open DialogUtils question dialogs
        // numbered 1 to 4 instead. Ids not matched here do nothing.
        switch (v.getId()) {
            case R.id.ivAnalyseVip:
                reportEvent("click_Analyse_pro");
                openProVip("click_pro_analyse");
                break;
            case R.id.ivBgChart:
                reportEvent("click_chart");
                openProVip("click_pro_chart");
                break;
            case R.id.ivMetabolismNoVip:
                reportEvent("click_Metabolism");
                openProVip("click_pro_Metabolism");
                break;
            case R.id.ivHighBloodNoVip:
                reportEvent("click_HighBlood");
                openProVip("click_pro_HighBlood");
                break;
            case R.id.ivPressureNoVip:
                reportEvent("click_pressure");
                openProVip("click_pro_pressure");
                break;
            case R.id.ivLungNoVip:
                reportEvent("click_lung");
                openProVip("click_pro_lung");
                break;
            case R.id.ivFatNoVip:
                reportEvent("click_fat");
                openProVip("click_pro_fat");
                break;
            case R.id.ivOtherAgeNoVip:
                reportEvent("click_other_age");
                openProVip("click_pro_other_age");
                break;
            case R.id.ivPageBack:
                // Closes the whole hosting activity, not just this fragment; the icon is only
                // visible when isHistory is true.
                requireActivity().finish();
                break;
            //高血压问号
            case R.id.ivHighBloodQuestion:
                DialogUtils.showQuestionDialog(requireContext(), 1);
                break;
            //肺功能问号
            case R.id.ivLungQuestion:
                DialogUtils.showQuestionDialog(requireContext(), 2);
                break;
            //身体脂肪率问号
            case R.id.ivFatQuestion:
                DialogUtils.showQuestionDialog(requireContext(), 3);
                break;
            //代谢问号
            case R.id.ivMetabolizeQuestion:
                DialogUtils.showQuestionDialog(requireContext(), 4);
                break;
        }
    }

    /**
     * Starts ProVipActivity with the given property as an extra. The payType extra "detail" is
     * added only when the fragment is hosted by DetailActivity.
     */
    public final void openProVip(String property) {
        // Opening is skipped when the top activity is a ProVipActivity.
        if (ActivityUtils.getTopActivity() instanceof ProVipActivity) {
            // Returning here avoids stacking a second VIP screen on top of one already showing.
            return;
        }
        Intent intent = new Intent(requireContext(), ProVipActivity.class);
        intent.putExtra("property", property);
        if (requireActivity() instanceof DetailActivity) {
            intent.putExtra("payType", "detail");
        }
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        realm.close();
    }

    /**
     * MAIN delivery means refreshAllCards touches views on the UI thread even when the event is
     * posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VipEvent event) {
        // Only a change to VIP triggers a redraw; a non-VIP event, or no record yet, leaves the
        // screen as it is.
        if (event.isVip && heartRateEntity != null) {
            refreshAllCards();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isHistory) {
            // In history mode the record is whatever parcelable the launching activity put under
            // "heartRateEntity", and the Realm is not queried at all.
            heartRateEntity = requireActivity().getIntent().getParcelableExtra("heartRateEntity");
        } else {
            RealmQuery<HeartRateEntity> query = realm.where(HeartRateEntity.class);
            // Sorting by dateTime in descending order makes findFirst return the latest
            // measurement; findFirst returns null when there are no rows, which is handled below.
            query.sort("dateTime", Sort.DESCENDING);
            heartRateEntity = query.findFirst();
        }

        // Returning before refreshAllCards is needed because every update method dereferences
        // heartRateEntity; the cards behind clEmpty keep whatever they last showed.
        if (heartRateEntity == null) {
            clEmpty.setVisibility(View.VISIBLE);
            return;
        } else {
            clEmpty.setVisibility(View.GONE);
        }
        refreshAllCards();
    }

    /**
     * The chart area is first forced into its visible layout, then every card is filled, and only
     * at the end is the chart hidden again for non-VIP users. Because of this order, updateChart
     * still loads data even when the chart ends up invisible.
     */
    public final void refreshAllCards() {
        updateHeartRateCard();
        ivBgChart.setVisibility(View.GONE);
        viewChartDiv.setVisibility(View.VISIBLE);
        lineChart.setVisibility(View.VISIBLE);
        clVipState.setVisibility(View.VISIBLE);
        clNoVip.setVisibility(View.GONE);
        updateChart();
        updateBloodPressureCard();
        updateLungCard();
        updateFatCard();
        updateMetabolismCard();
        updatePressureCard();
        updateOtherAgeCard();
        // INVISIBLE, not GONE, keeps the chart and divider in the layout so the surrounding views
        // do not shift when ivBgChart is shown.
        if (!AppPreferences.isVip()) {
            ivBgChart.setVisibility(View.VISIBLE);
            viewChartDiv.setVisibility(View.INVISIBLE);
            lineChart.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 更新脉率卡片
     */
    public final void updateHeartRateCard() {
        // The score is shown as stored; the rate level, the scale indicator and the other cards
        // all derive from this same value.
        tvScore.setText(String.valueOf(heartRateEntity.realmGet$score()));
        Gson gson = new Gson();
        // beats is stored as a JSON integer array, and the TypeToken lets Gson build a
        // List<Integer>. A null string makes fromJson return null, and an empty array makes
        // Collections.max throw NoSuchElementException, so the record must hold at least one beat.
        List<Integer> beats = gson.fromJson(heartRateEntity.realmGet$beats(), new TypeToken<List<Integer>>() {
        }.getType());
        // For beats [72, 80, 65], the card shows a high of 80 and a low of 65, each inserted into
        // its string resource.
        int highBpm = Collections.max(beats);
        tvHighBpm.setText(String.format(getString(R.string.high_bpm), String.valueOf(highBpm)));
        int lowBpm = Collections.min(beats);
        tvLowBpm.setText(String.format(getString(R.string.low_bpm), String.valueOf(lowBpm)));
        // The date uses the numeric pattern yyyy.MM.dd HH:mm on the stored millisecond value. The
        // state name after the slash comes from HeartRateUtils.
        String dateStr = TimeUtils.millis2String(heartRateEntity.realmGet$dateTime(), new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINESE));
        tvTime.setText(String.format("%s/%s", dateStr, HeartRateUtils.getStateName(requireContext(), heartRateEntity.realmGet$state())));
        // Rate levels 1, 2 and 3 pick the slow, normal or fast tip text, default-palette styling
        // levels 0, 1 and 2 (yellow, blue, pink) and the matching indicator image. Any other level
        // leaves the tip as it was.
        switch (HeartRateUtils.getRateLevel(heartRateEntity.realmGet$score(), heartRateEntity.realmGet$state())) {
            case 1:
                tvHealthLevelTip.setText(String.format(getString(R.string.rate_slow), HeartRateUtils.getStateDesc(requireContext(), heartRateEntity.realmGet$state()), String.valueOf(heartRateEntity.realmGet$score())));
                setResultTip(ivHealthLevelResultTip, tvHealthLevelTip, viewHealthLevelBg, 0);
                ivIndicator.setImageResource(R.mipmap.ic_slow_indicator);
                break;
            case 2:
                tvHealthLevelTip.setText(String.format(getString(R.string.rate_normal), HeartRateUtils.getStateDesc(requireContext(), heartRateEntity.realmGet$state()), String.valueOf(heartRateEntity.realmGet$score())));
                setResultTip(ivHealthLevelResultTip, tvHealthLevelTip, viewHealthLevelBg, 1);
                ivIndicator.setImageResource(R.mipmap.ic_normal_indicator);
                break;
            case 3:
                tvHealthLevelTip.setText(String.format(getString(R.string.rate_fast), HeartRateUtils.getStateDesc(requireContext(), heartRateEntity.realmGet$state()), String.valueOf(heartRateEntity.realmGet$score())));
                setResultTip(ivHealthLevelResultTip, tvHealthLevelTip, viewHealthLevelBg, 2);
                ivIndicator.setImageResource(R.mipmap.ic_fast_indicator);
                break;
        }
        // Describes the pulse range for the record's state, using the state name and range text
        // from HeartRateUtils.
        tvHealthLevelDes.setText(String.format(getString(R.string.person_pulse_tip), HeartRateUtils.getStateName(requireContext(), heartRateEntity.realmGet$state()), HeartRateUtils.getStateRange(requireContext(), heartRateEntity.realmGet$state())));

        // Widths are 0 with a weight, so the LinearLayout splits the row by weight. In state 2 the
        // weights 25:45:130 total 200, which gives the slow segment 12.5% of the row and the fast
        // one 65%. A state outside 1 to 4 keeps whatever layout params were set before.
        switch (heartRateEntity.realmGet$state()) {
            case 1:
                // Every segment gets a fixed height of 10dp; only the weights differ between
                // states.
                viewSlow.setLayoutParams(new LinearLayout.LayoutParams(0, SizeUtils.dp2px(10f), 1));
                viewNormal.setLayoutParams(new LinearLayout.LayoutParams(0, SizeUtils.dp2px(10f), 1));
                viewFast.setLayoutParams(new LinearLayout.LayoutParams(0, SizeUtils.dp2px(10f), 3));
                tvSlow.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                tvNormal.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                tvFast.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3));
                break;
            case 2:
                viewSlow.setLayoutParams(new LinearLayout.LayoutParams(0, SizeUtils.dp2px(10f), 25));
                viewNormal.setLayoutParams(new LinearLayout.LayoutParams(0, SizeUtils.dp2px(10f), 45));
                viewFast.setLayoutParams(new LinearLayout.LayoutParams(0, SizeUtils.dp2px(10f), 130));
                tvSlow.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 25));
                tvNormal.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 45));
                tvFast.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 130));

                break;
            case 3:
                viewSlow.setLayoutParams(new LinearLayout.LayoutParams(0, SizeUtils.dp2px(10f), 40));
                viewNormal.setLayoutParams(new LinearLayout.LayoutParams(0, SizeUtils.dp2px(10f), 60));
                viewFast.setLayoutParams(new LinearLayout.LayoutParams(0, SizeUtils.dp2px(10f), 100));
                tvSlow.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 40));
                tvNormal.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 60));
                tvFast.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 100));
                break;
            case 4:
                viewSlow.setLayoutParams(new LinearLayout.LayoutParams(0, SizeUtils.dp2px(10f), 70));
                viewNormal.setLayoutParams(new LinearLayout.LayoutParams(0, SizeUtils.dp2px(10f), 70));
                viewFast.setLayoutParams(new LinearLayout.LayoutParams(0, SizeUtils.dp2px(10f), 60));
                // Only state 4 gives the labels the fixed height SizeUtils.dp2px(30f) instead of
                // wrap_content.
                tvSlow.setLayoutParams(new LinearLayout.LayoutParams(0, SizeUtils.dp2px(30f), 70));
                tvNormal.setLayoutParams(new LinearLayout.LayoutParams(0, SizeUtils.dp2px(30f), 70));
                tvFast.setLayoutParams(new LinearLayout.LayoutParams(0, SizeUtils.dp2px(30f), 60));
                break;
        }

        // Posted so the code runs after lnState has been laid out; before layout getWidth()
        // returns 0 and the indicator would sit at the start. Scores map linearly from 20 (left
        // edge) to 220 (full width). For example, score 120 gives (120 - 20) / 200 = 0.5, so the
        // margin is half the width plus SizeUtils.dp2px(10f). Scores under 20 give a negative margin.
        lnState.post(() -> {
            // The width is read inside the posted runnable, after layout has measured lnState;
            // read earlier it would still be 0.
            int width = lnState.getWidth();
            int offset = heartRateEntity.realmGet$score() - 20;
            // offset is cast to float before dividing by 200, so fractions survive; plain int division
            // would give 0 for every score below 220.
            float fraction = (float) offset / 200;

            // The cast requires ivIndicator's parent to be a FrameLayout; any other parent would
            // throw ClassCastException here.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivIndicator.getLayoutParams();
            // The extra 10dp is added on top of the score-based distance, so a score of 20 places
            // the indicator 10dp from the start.
            params.setMarginStart((int) (width * fraction) + SizeUtils.dp2px(10f));
            ivIndicator.setLayoutParams(params);
        });
    }

    /**
     * 更新血压卡片
     */
    public final void updateBloodPressureCard() {
        // A sex value of 1 is shown as male; any other value, including 0, is shown as female. The
        // same rule is used on the fat and age cards.
        String sex = getString(heartRateEntity.realmGet$sex() == 1 ? R.string.male_sex : R.string.female_sex);
        int defaultScore;
        // Age bands choose a base percentage: 18–29 gives 7, 30–49 gives 18 and 50–69 gives 36.
        // Anything else, both under 18 and 70 or older, gives 28. The same base is shown as the
        // mean at the end.
        if (heartRateEntity.realmGet$age() >= 18 && heartRateEntity.realmGet$age() <= 29) {
            defaultScore = 7;
        } else if (heartRateEntity.realmGet$age() >= 30 && heartRateEntity.realmGet$age() <= 49) {
            defaultScore = 18;
        } else if (heartRateEntity.realmGet$age() >= 50 && heartRateEntity.realmGet$age() <= 69) {
            defaultScore = 36;
        } else {
            defaultScore = 28;
        }

        int standardRate = HeartRateUtils.getStandardRate(heartRateEntity.realmGet$state());
        // Each bpm above the state's standard rate adds 0.008, which is 0.8 percentage points. For
        // example, age 35 (default 18), score 80 and standard 70 give rise = 0.08, percent = 8 and
        // sizeAge = 26, which lands in the high branch with an "8%" tip.
        float rise = 0.008f * (heartRateEntity.realmGet$score() - standardRate);
        float percent = 100 * rise;
        float sizeAge = defaultScore + percent;
        // A score below the standard rate always uses the low tip, and a negative sizeAge is shown
        // as 0. Example: base 7, score 60 and standard 70 give rise −0.08 and sizeAge −1, which is
        // shown as 0.
        if (rise < 0) {
            tvHighBloodTip.setText(String.format(getString(R.string.blood_tip_low), sex));
            if (sizeAge < 0) {
                tvHighBloodPercent.setText(String.valueOf(0));
            } else {
                // The cast truncates toward zero, so a sizeAge of 6.9 is shown as 6.
                tvHighBloodPercent.setText(String.valueOf((int) sizeAge));
            }
            ivHighBloodState.setImageResource(R.mipmap.ic_blood_low);
            setResultTip(ivHighBloodResultTip, tvHighBloodTip, viewHighBloodTipBg, 0);
        } else {
            // With a non-negative rise, sizeAge is banded into low, normal up to 10, high below
            // 55, and capped at 55. Example: base 7, score 73 and standard 70 give rise 0.024 and
            // sizeAge 9.4, which is shown as 9 with the normal tip.
            if (sizeAge < 5) {
                ivHighBloodState.setImageResource(R.mipmap.ic_blood_low);
                tvHighBloodPercent.setText(String.valueOf((int) sizeAge));
                tvHighBloodTip.setText(String.format(getString(R.string.blood_tip_low), sex));
                setResultTip(ivHighBloodResultTip, tvHighBloodTip, viewHighBloodTipBg, 0);
            } else if ((int) sizeAge <= 10) {
                ivHighBloodState.setImageResource(R.mipmap.ic_blood_normal);
                tvHighBloodPercent.setText(String.valueOf((int) sizeAge));
                tvHighBloodTip.setText(String.format(getString(R.string.blood_tip_normal), sex));
                setResultTip(ivHighBloodResultTip, tvHighBloodTip, viewHighBloodTipBg, 1);
            } else if (sizeAge < 55) {
                ivHighBloodState.setImageResource(R.mipmap.ic_blood_high);
                tvHighBloodPercent.setText(String.valueOf((int) sizeAge));
                // The high tip shows the rise percentage alone, without the base; in the
                // 35-year-old example that is "8%" while the figure shows 26.
                tvHighBloodTip.setText(String.format(getString(R.string.blood_tip_high), sex, (int) percent + "%"));
                setResultTip(ivHighBloodResultTip, tvHighBloodTip, viewHighBloodTipBg, 2);
            } else {
                ivHighBloodState.setImageResource(R.mipmap.ic_blood_high);
                tvHighBloodPercent.setText(String.valueOf(55));
                // When capped, the tip shows 55 minus the base instead of the raw rise, for
                // example 55 − 18 = "37%" for ages 30–49.
                tvHighBloodTip.setText(String.format(getString(R.string.blood_tip_high), sex, 55 - defaultScore + "%"));
                setResultTip(ivHighBloodResultTip, tvHighBloodTip, viewHighBloodTipBg, 2);
            }
        }
        // Runs after the banding and replaces its result: state 3 with a score above 90 always
        // shows the capped high result, even after a low or normal branch.
        if (heartRateEntity.realmGet$state() == 3 && heartRateEntity.realmGet$score() > 90) {
            ivHighBloodState.setImageResource(R.mipmap.ic_blood_high);
            tvHighBloodPercent.setText(String.valueOf(55));
            tvHighBloodTip.setText(String.format(getString(R.string.blood_tip_high), sex, 55 - defaultScore + "%"));
            setResultTip(ivHighBloodResultTip, tvHighBloodTip, viewHighBloodTipBg, 2);
        }

        // The mean line always shows the age-band base, whichever branch was taken above.
        tvHighBloodMeanAge.setText(String.format(getString(R.string.mean_age), defaultScore + "%"));
    }

    /**
     * 更新脉搏图表
     */
    public final void updateChart() {
        // chartData is decoded from a JSON integer array in the same way as beats and passed
        // unchanged to ChartHelper.setData; this runs for non-VIP users too.
        Gson gson = new Gson();
        List<Integer> chartDatas = gson.fromJson(heartRateEntity.realmGet$chartData(), new TypeToken<List<Integer>>() {
        }.getType());
        chartHelper.setData(chartDatas);
    }

    /**
     * 更新肺功能卡片
     */
    @SuppressLint("DefaultLocale")
    public final void updateLungCard() {
        //最大摄氧量 = 13.8+（220－年龄）*0.8/体重kg*11.6
        float value = 13.8f + (220 - heartRateEntity.realmGet$age()) * 0.8f / heartRateEntity.realmGet$weight() * 11.6f;
        // Evaluated left to right, so age 30 and weight 70 give 190 × 0.8 = 152, divided by 70 is
        // about 2.171, times 11.6 is about 25.19, plus 13.8 is 38.99, shown as "39.0". A weight of
        // 0 makes the float division give Infinity instead of throwing. %.1f uses the device
        // locale, so the decimal separator can differ.
        tvLungScore.setText(String.format("%.1f", value));
        // Each age band has its own mean range. A value below the range shows bad at lung level 0
        // (pink), a value inside it normal at level 1 (yellow), and a value above it good at level
        // 2 (purple). Ages under 18 fall to the last band along with 70 and over.
        if (heartRateEntity.realmGet$age() >= 18 && heartRateEntity.realmGet$age() <= 29) {
            tvLungMeanAge.setText(String.format(getString(R.string.mean_age), "40-46"));
            if (value < 40) {
                ivLungFunState.setImageResource(R.mipmap.ic_lung_bad);
                applyResultStyle(ivLungResultTip, tvLungTip, viewLungTipBg, 0, "lung");
            } else if (value <= 46) {
                ivLungFunState.setImageResource(R.mipmap.ic_lung_normal);
                applyResultStyle(ivLungResultTip, tvLungTip, viewLungTipBg, 1, "lung");
            } else {
                ivLungFunState.setImageResource(R.mipmap.ic_lung_good);
                applyResultStyle(ivLungResultTip, tvLungTip, viewLungTipBg, 2, "lung");
            }
        } else if (heartRateEntity.realmGet$age() >= 30 && heartRateEntity.realmGet$age() <= 49) {
            // The 38.99 example lies above this band's upper bound of 38, so it is shown as good
            // with purple styling.
            tvLungMeanAge.setText(String.format(getString(R.string.mean_age), "32-38"));
            if (value < 32) {
                ivLungFunState.setImageResource(R.mipmap.ic_lung_bad);
                applyResultStyle(ivLungResultTip, tvLungTip, viewLungTipBg, 0, "lung");
            } else if (value <= 38) {
                ivLungFunState.setImageResource(R.mipmap.ic_lung_normal);
                applyResultStyle(ivLungResultTip, tvLungTip, viewLungTipBg, 1, "lung");
            } else {
                ivLungFunState.setImageResource(R.mipmap.ic_lung_good);
                applyResultStyle(ivLungResultTip, tvLungTip, viewLungTipBg, 2, "lung");
            }
        } else if (heartRateEntity.realmGet$age() >= 50 && heartRateEntity.realmGet$age() <= 69) {
            tvLungMeanAge.setText(String.format(getString(R.string.mean_age), "30-35"));
            if (value < 30) {
                ivLungFunState.setImageResource(R.mipmap.ic_lung_bad);
                applyResultStyle(ivLungResultTip, tvLungTip, viewLungTipBg, 0, "lung");
            } else if (value <= 35) {
                ivLungFunState.setImageResource(R.mipmap.ic_lung_normal);
                applyResultStyle(ivLungResultTip, tvLungTip, viewLungTipBg, 1, "lung");
            } else {
                ivLungFunState.setImageResource(R.mipmap.ic_lung_good);
                applyResultStyle(ivLungResultTip, tvLungTip, viewLungTipBg, 2, "lung");
            }
        } else {
            tvLungMeanAge.setText(String.format(getString(R.string.mean_age), "26-28"));
            if (value < 26) {
                ivLungFunState.setImageResource(R.mipmap.ic_lung_bad);
                applyResultStyle(ivLungResultTip, tvLungTip, viewLungTipBg, 0, "lung");
            } else if (value <= 28) {
                ivLungFunState.setImageResource(R.mipmap.ic_lung_normal);
                applyResultStyle(ivLungResultTip, tvLungTip, viewLungTipBg, 1, "lung");
            } else {
                ivLungFunState.setImageResource(R.mipmap.ic_lung_good);
                applyResultStyle(ivLungResultTip, tvLungTip, viewLungTipBg, 2, "lung");
            }
        }
    }

    /**
     * 更新脂肪卡片
     */
    public final void updateFatCard() {
        // standardRate is held as a float, so the score division below keeps its fraction instead
        // of doing integer division.
        String sex = getString(heartRateEntity.realmGet$sex() == 1 ? R.string.male_sex : R.string.female_sex);
        float standardRate = HeartRateUtils.getStandardRate(heartRateEntity.realmGet$state());
        int meanFat;
        // The mean value depends on the age band and on whether sex is 1; the value shown in the
        // mean line carries the kj string as its unit.
        if (heartRateEntity.realmGet$age() >= 18 && heartRateEntity.realmGet$age() <= 29) {
            meanFat = heartRateEntity.realmGet$sex() == 1 ? 1550 : 1210;
        } else if (heartRateEntity.realmGet$age() >= 30 && heartRateEntity.realmGet$age() <= 49) {
            meanFat = heartRateEntity.realmGet$sex() == 1 ? 1500 : 1170;
        } else if (heartRateEntity.realmGet$age() >= 50 && heartRateEntity.realmGet$age() <= 69) {
            meanFat = heartRateEntity.realmGet$sex() == 1 ? 1350 : 1110;
        } else {
            meanFat = heartRateEntity.realmGet$sex() == 1 ? 1220 : 1010;
        }
        // The mean is scaled by score over standard rate and then truncated. Example: score 84,
        // standard 70, male aged 18–29: 84 / 70 = 1.2 × 1550 gives 1860.
        int result = (int) ((heartRateEntity.realmGet$score() / standardRate) * meanFat);
        tvFatScore.setText(String.valueOf(result));
        tvFatMeanAge.setText(String.format(getString(R.string.mean_age), meanFat + getString(R.string.kj)));
        // Continuing the example, 1860 / 1550 = 1.2, so the first branch shows a 20% higher result
        // with fat level 0 (yellow) and the thin image.
        float rate = (float) result / meanFat;
        if (rate > 1) {
            applyResultStyle(ivFatResultTip, tvFatTip, viewFatTipBg, 0, "fat");
            ivFatState.setImageResource(R.mipmap.ic_fat_thin);
            tvFatTip.setText(String.format(getString(R.string.fat_tip), getString(R.string.easy_thin), sex, getString(R.string.high), ((int) ((rate - 1) * 100)) + "%"));
        } else if (rate == 1) {
            applyResultStyle(ivFatResultTip, tvFatTip, viewFatTipBg, 1, "fat");
            ivFatState.setImageResource(R.mipmap.ic_fat_normal);
            tvFatTip.setText(String.format(getString(R.string.fat_tip), getString(R.string.easy_fat), sex, getString(R.string.low), "0%"));
        } else {
            applyResultStyle(ivFatResultTip, tvFatTip, viewFatTipBg, 2, "fat");
            ivFatState.setImageResource(R.mipmap.ic_fat_fat);
            // Below the mean, the shortfall is shown: a rate of 0.9 gives "10%" with fat level 2
            // (pink) and the fat image.
            tvFatTip.setText(String.format(getString(R.string.fat_tip), getString(R.string.easy_fat), sex, getString(R.string.low), ((int) ((1 - rate) * 100)) + "%"));
        }
    }

    /**
     * 更新新陈代谢卡片
     */
    public final void updateMetabolismCard() {
        // healthResult is a weight-based reference chosen by sex and age band, and standardResult
        // is a weight, height and age formula chosen by sex. A sex value other than 1 or 2 sets
        // both to 0.
        float healthResult;
        float standardResult;
        switch (heartRateEntity.realmGet$sex()) {
            case 1:
                // These bands run 18–30, 31–60 and over 60, unlike the 18–29 bands used on the
                // other cards; an age under 18 leaves healthResult at 0.
                if (heartRateEntity.realmGet$age() >= 18 && heartRateEntity.realmGet$age() <= 30) {
                    healthResult = 15.2f * heartRateEntity.realmGet$weight() + 680;
                } else if (heartRateEntity.realmGet$age() >= 31 && heartRateEntity.realmGet$age() <= 60) {
                    healthResult = 11.5f * heartRateEntity.realmGet$weight() + 830;
                } else if (heartRateEntity.realmGet$age() > 60) {
                    healthResult = 13.4f * heartRateEntity.realmGet$weight() + 490;
                } else {
                    healthResult = 0;
                }
                standardResult = 13.7f * heartRateEntity.realmGet$weight() + 5.0f * heartRateEntity.realmGet$height() - 6.8f * heartRateEntity.realmGet$age() + 66;
                break;
            case 2:
                if (heartRateEntity.realmGet$age() >= 18 && heartRateEntity.realmGet$age() <= 30) {
                    healthResult = 14.6f * heartRateEntity.realmGet$weight() + 450;
                } else if (heartRateEntity.realmGet$age() >= 31 && heartRateEntity.realmGet$age() <= 60) {
                    healthResult = 8.6f * heartRateEntity.realmGet$weight() + 830;
                } else if (heartRateEntity.realmGet$age() > 60) {
                    healthResult = 10.4f * heartRateEntity.realmGet$weight() + 600;
                } else {
                    healthResult = 0;
                }
                standardResult = 9.6f * heartRateEntity.realmGet$weight() + 1.8f * heartRateEntity.realmGet$height() - 4.7f * heartRateEntity.realmGet$age() + 655;
                break;
            default:
                healthResult = 0;
                standardResult = 0;
                break;
        }
        float result;
        // Rate level 1 keeps standardResult, level 2 multiplies it by 1.15 and level 3 by 1.13.
        // Any other level gives 0.
        switch (HeartRateUtils.getRateLevel(heartRateEntity.realmGet$score(), heartRateEntity.realmGet$state())) {
            case 1:
                result = standardResult;
                break;
            case 3:
                result = 1.13f * standardResult;
                break;
            case 2:
                result = 1.15f * standardResult;
                break;
            default:
                result = 0;
                break;
        }
        // Example: male aged 25, weight 70, height 175, level 2. healthResult is 1744,
        // standardResult is 1730 and result is 1989.5, so the ratio is about 1.14 and the tip
        // shows 1989 and "14%". A healthResult of 0 makes the float division give Infinity, or NaN
        // when result is also 0.
        float realResult = result / healthResult;
        if (realResult > 1) {
            tvMetabolizeTip.setText(String.format(getString(R.string.metabolize_tip), String.valueOf((int) result), getString(R.string.higher), ((int) ((realResult - 1) * 100)) + "%"));
        } else {
            // A ratio of exactly 1 also lands here and shows "0%". NaN fails the comparison above,
            // comes here too, and its int cast is 0.
            tvMetabolizeTip.setText(String.format(getString(R.string.metabolize_tip), String.valueOf((int) result), getString(R.string.low), ((int) ((1 - realResult) * 100)) + "%"));
        }
    }

    /**
     * 更新压力卡片
     */
    public final void updatePressureCard() {
        // Rate levels 1 and 2 both show the normal pressure card with pressure level 1 (yellow).
        // Any other level besides 3 leaves the card untouched.
        switch (HeartRateUtils.getRateLevel(heartRateEntity.realmGet$score(), heartRateEntity.realmGet$state())) {
            case 1:
            case 2:
                tvPressureState.setText(R.string.pressure_normal);
                tvPressureTip.setText(R.string.pressure_normal_tip);
                ivPressureState.setImageResource(R.mipmap.ic_pressure_normal);
                applyResultStyle(ivPressureResultTip, tvPressureTip, viewPressureTipBg, 1, "pressure");
                break;
            case 3:
                // The score is divided by HeartRateUtils.getMaxRate for the state. If that
                // returned 200, a score of 100 would give 0.5, above 0.3, so the high branch with
                // purple styling would be chosen; otherwise the low branch with pink styling is
                // used.
                float percent = ((float) heartRateEntity.realmGet$score()) / HeartRateUtils.getMaxRate(heartRateEntity.realmGet$state());
                if (percent > 0.3) {
                    tvPressureState.setText(R.string.pressure_high);
                    tvPressureTip.setText(R.string.pressure_high_tip);
                    ivPressureState.setImageResource(R.mipmap.ic_pressure_high);
                    applyResultStyle(ivPressureResultTip, tvPressureTip, viewPressureTipBg, 2, "pressure");
                } else {
                    tvPressureState.setText(R.string.pressure_low);
                    tvPressureTip.setText(R.string.pressure_low_tip);
                    ivPressureState.setImageResource(R.mipmap.ic_pressure_low);
                    applyResultStyle(ivPressureResultTip, tvPressureTip, viewPressureTipBg, 0, "pressure");
                }
                break;
        }
    }

    /**
     * 更新其他年龄卡片
     */
    public final void updateOtherAgeCard() {
        // liveAgeValue is the score's position between a minimum and a maximum picked by state and
        // age band. Every band shown is 40 wide, so each extra beat moves the fraction by 0.025.
        // An unknown state sets all bounds and the fraction to zero.
        float liveAgeValue;
        int age;
        int maxScore;
        int minScore;
        String ageDes;
        switch (heartRateEntity.realmGet$state()) {
            case 1:
                if (heartRateEntity.realmGet$age() >= 18 && heartRateEntity.realmGet$age() <= 29) {
                    maxScore = 100;
                    minScore = 60;
                    // Example: state 1, age 25, score 80 gives (80 − 60) / 40 = 0.5.
                    liveAgeValue = (float) (heartRateEntity.realmGet$score() - minScore) / (float) (maxScore - minScore);
                    ageDes = "18~29";
                } else if (heartRateEntity.realmGet$age() >= 30 && heartRateEntity.realmGet$age() <= 49) {
                    maxScore = 100;
                    minScore = 60;
                    liveAgeValue = (float) (heartRateEntity.realmGet$score() - minScore) / (float) (maxScore - minScore);
                    ageDes = "30~49";
                } else if (heartRateEntity.realmGet$age() >= 50 && heartRateEntity.realmGet$age() <= 69) {
                    maxScore = 95;
                    minScore = 55;
                    liveAgeValue = (float) (heartRateEntity.realmGet$score() - minScore) / (float) (maxScore - minScore);
                    ageDes = "50~69";
                } else {
                    maxScore = 90;
                    minScore = 50;
                    liveAgeValue = (float) (heartRateEntity.realmGet$score() - minScore) / (float) (maxScore - minScore);
                    ageDes = "70岁以上";
                }
                break;
            case 2:
                if (heartRateEntity.realmGet$age() >= 18 && heartRateEntity.realmGet$age() <= 29) {
                    maxScore = 85;
                    minScore = 45;
                    liveAgeValue = (float) (heartRateEntity.realmGet$score() - minScore) / (float) (maxScore - minScore);
                    ageDes = "18~29";
                } else if (heartRateEntity.realmGet$age() >= 30 && heartRateEntity.realmGet$age() <= 49) {
                    maxScore = 85;
                    minScore = 45;
                    liveAgeValue = (float) (heartRateEntity.realmGet$score() - minScore) / (float) (maxScore - minScore);
                    ageDes = "30~49";
                } else if (heartRateEntity.realmGet$age() >= 50 && heartRateEntity.realmGet$age() <= 69) {
                    maxScore = 80;
                    minScore = 40;
                    liveAgeValue = (float) (heartRateEntity.realmGet$score() - minScore) / (float) (maxScore - minScore);
                    ageDes = "50~69";
                } else {
                    maxScore = 80;
                    minScore = 40;
                    liveAgeValue = (float) (heartRateEntity.realmGet$score() - minScore) / (float) (maxScore - minScore);
                    ageDes = "70岁以上";
                }
                break;
            case 3:
                if (heartRateEntity.realmGet$age() >= 18 && heartRateEntity.realmGet$age() <= 29) {
                    maxScore = 110;
                    minScore = 70;
                    liveAgeValue = (float) (heartRateEntity.realmGet$score() - minScore) / (float) (maxScore - minScore);
                    ageDes = "18~29";
                } else if (heartRateEntity.realmGet$age() >= 30 && heartRateEntity.realmGet$age() <= 49) {
                    maxScore = 110;
                    minScore = 70;
                    liveAgeValue = (float) (heartRateEntity.realmGet$score() - minScore) / (float) (maxScore - minScore);
                    ageDes = "30~49";
                } else if (heartRateEntity.realmGet$age() >= 50 && heartRateEntity.realmGet$age() <= 69) {
                    maxScore = 100;
                    minScore = 60;
                    liveAgeValue = (float) (heartRateEntity.realmGet$score() - minScore) / (float) (maxScore - minScore);
                    ageDes = "50~69";
                } else {
                    maxScore = 100;
                    minScore = 60;
                    liveAgeValue = (float) (heartRateEntity.realmGet$score() - minScore) / (float) (maxScore - minScore);
                    ageDes = "70岁以上";
                }
                break;
            case 4:
                if (heartRateEntity.realmGet$age() >= 18 && heartRateEntity.realmGet$age() <= 29) {
                    maxScore = 140;
                    minScore = 100;
                    liveAgeValue = (float) (heartRateEntity.realmGet$score() - minScore) / (float) (maxScore - minScore);
                    ageDes = "18~29";
                } else if (heartRateEntity.realmGet$age() >= 30 && heartRateEntity.realmGet$age() <= 49) {
                    maxScore = 130;
                    minScore = 90;
                    liveAgeValue = (float) (heartRateEntity.realmGet$score() - minScore) / (float) (maxScore - minScore);
                    ageDes = "30~49";
                } else if (heartRateEntity.realmGet$age() >= 50 && heartRateEntity.realmGet$age() <= 69) {
                    maxScore = 120;
                    minScore = 80;
                    liveAgeValue = (float) (heartRateEntity.realmGet$score() - minScore) / (float) (maxScore - minScore);
                    ageDes = "50~69";
                } else {
                    maxScore = 110;
                    minScore = 70;
                    liveAgeValue = (float) (heartRateEntity.realmGet$score() - minScore) / (float) (maxScore - minScore);
                    ageDes = "70岁以上";
                }
                break;
            default:
                maxScore = 0;
                minScore = 0;
                liveAgeValue = 0;
                ageDes = "";
                break;
        }
        // The rank is (1 − fraction) × 10, rounded half-up through BigDecimal of the float's
        // decimal string. A fraction of 0.5 gives 5.0, so the rank is 5; higher scores give a
        // smaller rank number.
        age = new BigDecimal(String.valueOf((1 - liveAgeValue) * 10)).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
        // Scores above the band, or fractions over 0.9, are clamped to 0.9 with rank 1. For an
        // unknown state the bounds are 0, so any positive score lands here and shows 90% with rank
        // 1.
        if (heartRateEntity.realmGet$score() > maxScore || liveAgeValue > 0.9) {
            liveAgeValue = 0.9f;
            age = 1;
        }
        // Checked after the upper clamp, so a score under minScore always ends at 0.1 with rank 9,
        // even after the upper check has run.
        if (heartRateEntity.realmGet$score() < minScore || liveAgeValue < 0.1) {
            liveAgeValue = 0.1f;
            age = 9;
        }
        String sex = getString(heartRateEntity.realmGet$sex() == 1 ? R.string.male_sex : R.string.female_sex);
        // The percentage is the fraction times 100, truncated: 0.5 becomes "50%", shown together
        // with the sex, the age band text and the rank.
        tvOtherAgeTip.setText(String.format(getString(R.string.other_age_tip), ((int) (liveAgeValue * 100)) + "%", sex, ageDes, String.valueOf(age)));
        // A new adapter is created on every refresh and replaces the previous one.
        rvOtherAge.setAdapter(new RatingAdapter(age));
    }
}
