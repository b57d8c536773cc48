/*
 * Settings screen that opens profile, reminder, about, feedback, rating, sharing and VIP pages,
 * and shows a banner of more apps unless the user has closed it. onResume redraws the reminder
 * time, VIP-dependent views and the banner on each return; a VipEvent received over EventBus,
 * registered in initView and unregistered in onDestroyView, updates the VIP views between resumes.
 * The banner pictures come from BFYConfig or, when it has none, from an asynchronous BFYRequest
 * whose answer is posted back to the UI thread. BannerImageLoader turns each picture URL into a
 * clickable banner page.
 */
package com.oblazo.drwnz.swqf.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.activity.WebActivity;
import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.request.BFYRequest;
import com.bafenyi.zh.bafenyilib.util.Enum;
import com.oblazo.drwnz.swqf.AboutActivity;
import com.oblazo.drwnz.swqf.MainActivity;
import com.oblazo.drwnz.swqf.NewNoticeActivity;
import com.oblazo.drwnz.swqf.ProVipActivity;
import com.oblazo.drwnz.swqf.ProfileActivity;
import com.oblazo.drwnz.swqf.R;
import com.oblazo.drwnz.swqf.bean.VipEvent;
import com.ms.banner.Banner;
import com.ms.banner.holder.BannerViewHolder;

import app.heart.rate.common.base.BaseFragment;
import app.heart.rate.common.util.AppPreferences;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.cardPersonData)
    public FrameLayout cardPersonData;

    @BindView(R.id.clOpenPro)
    public ConstraintLayout clOpenPro;

    @BindView(R.id.tvNoticeTime)
    public TextView tvNoticeTime;

    @BindView(R.id.viewTag)
    public View viewTag;

    @BindView(R.id.bannerMore)
    public Banner bannerMore;

    @BindView(R.id.cardMoreApp)
    public ConstraintLayout cardMoreApp;

    @BindView(R.id.ivPro)
    public ImageView ivPro;

    @BindView(R.id.groupMore)
    public Group groupMore;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Paired with EventBus.getDefault().unregister(this) in onDestroyView. Keep both so registration matches the
        // view's lifetime.
        EventBus.getDefault().register(this);

    }

    /**
     * Does nothing once isCloseMore is stored; otherwise shows cached pictures at once or asks for
     * them and shows the banner when the answer arrives. It runs on every resume, so the banner is
     * set up again each time.
     */
    public final void loadMoreApps() {
        if (SPUtils.getInstance().getBoolean("isCloseMore", false)){
            return;
        }
        if (BFYConfig.getMoreAppPics() != null && BFYConfig.getMoreAppPics().size() > 0) {
            groupMore.setVisibility(View.VISIBLE);
            // The cast requires the host activity to be a BFYBaseActivity, or this throws
            // ClassCastException.
            bannerMore.setPages(BFYConfig.getMoreAppPics(), new BannerImageLoader((BFYBaseActivity) requireActivity()));
            bannerMore.setBannerStyle(0);
            bannerMore.start();
        } else {
            BFYRequest.getMoreAppPic((success, urlsArr) -> {

                // A fragment already removed has no context, so the answer is dropped.
                if (isAdded() && ActivityUtils.isActivityAlive(requireContext())) {
                    if (success && urlsArr != null) {
                        // The banner must be touched on the UI thread, and the fragment may be
                        // detached between posting and running, so isAdded is checked again
                        // inside.
                        requireActivity().runOnUiThread(() -> {
                            if (!isAdded()) {
                                return;
                            }
                            groupMore.setVisibility(View.VISIBLE);
                            bannerMore.setPages(BFYConfig.getMoreAppPics(), new BannerImageLoader((BFYBaseActivity) requireActivity()));
                            bannerMore.setBannerStyle(0);
                            bannerMore.start();
                        });
                    }
                }
            });
        }
    }

    /**
     * Each navigation case first checks the top activity and returns early if that screen is
     * already showing, so repeated taps do not stack copies.
     */
    @OnClick({R.id.cardPersonData, R.id.cardFeedback, R.id.cardScore, R.id.cardShare,R.id.cardNotice,
            R.id.cardAbout, R.id.clOpenPro, R.id.cardMoreApp,R.id.ivClose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cardNotice: {
                if (ActivityUtils.getTopActivity() instanceof NewNoticeActivity){
                    return;
                }
                startActivity(new Intent(requireContext(), NewNoticeActivity.class));
                break;
            }
            case R.id.cardAbout: {
                if (ActivityUtils.getTopActivity() instanceof AboutActivity) {
                    return;
                }
                startActivity(new Intent(requireContext(), AboutActivity.class));
                break;
            }
            case R.id.cardPersonData: {
                if (ActivityUtils.getTopActivity() instanceof ProfileActivity) {
                    return;
                }
                startActivity(new Intent(requireContext(), ProfileActivity.class));
                break;
            }
            case R.id.clOpenPro: {
                if (ActivityUtils.getTopActivity() instanceof ProVipActivity){
                    return;
                }
                ((MainActivity)requireActivity()).reportEvent("click_setting_pro");
                Intent intent = new Intent(requireContext(), ProVipActivity.class);
                // Both extras go to ProVipActivity with fixed values for this entry point.
                intent.putExtra("property", "click_pro_setting");
                intent.putExtra("payType", "setting_pro");
                startActivity(intent);
                break;
            }
            // Feedback and the more-apps card share WebActivity, so either is skipped while any
            // WebActivity is on top.
            case R.id.cardFeedback: {
                if (ActivityUtils.getTopActivity() instanceof WebActivity) {
                    return;
                }
                BFYMethod.openUrl((BFYBaseActivity) requireActivity(), Enum.UrlType.UrlTypeFeedBack);

                break;
            }
            case R.id.cardScore: {
                BFYMethod.score(requireContext());
                break;
            }
            case R.id.cardShare: {
                BFYMethod.share(requireContext());
                break;
            }
            case R.id.cardMoreApp: {
                if (ActivityUtils.getTopActivity() instanceof WebActivity) {
                    return;
                }
                BFYMethod.openUrl((BFYBaseActivity) requireActivity(), Enum.UrlType.UrlTypeMoreApp);

                break;
            }
            // Hides the banner now and stores isCloseMore so loadMoreApps returns early on every
            // later resume.
            case R.id.ivClose: {
                groupMore.setVisibility(View.GONE);
                SPUtils.getInstance().put("isCloseMore",true);
                break;
            }

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VipEvent vipEvent) {
        // Only true events act; both VIP views then follow the stored VIP state, matching what
        // onResume sets.
        if (vipEvent.isVip) {
            clOpenPro.setVisibility(AppPreferences.isVip() ? View.GONE : View.VISIBLE);
            ivPro.setVisibility(AppPreferences.isVip() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        // Redraws everything that can change while another screen is in front: reminder text, VIP
        // views, the personal-data card and the banner.
        super.onResume();

        if (!TextUtils.isEmpty(AppPreferences.getNoticeTime())){

            String minuteString;
            // Pads single-digit minutes, so 5 becomes "05" while 30 stays "30".
            if (AppPreferences.getNoticeMinute()<10){
                minuteString = "0"+AppPreferences.getNoticeMinute();
            }else {
                minuteString = String.valueOf(AppPreferences.getNoticeMinute());
            }
            // The stored hour is shown plus one: hour 6, minute 5, am/pm value 0 gives "7:05 am";
            // any am/pm value other than 0 shows "pm".
            tvNoticeTime.setText(String.format("%s:%s %s",AppPreferences.getNoticeHour()+1,minuteString,AppPreferences.getNoticeAmPm()==0?"am":"pm"));
        }else {
            tvNoticeTime.setText("");
        }

        // The time text is shown only to VIP users, even when a time is stored.
        tvNoticeTime.setVisibility(AppPreferences.isVip()?View.VISIBLE:View.GONE);

        // Pro badge and pro card are hidden together for VIP users, the reverse of the notice
        // time.
        ivPro.setVisibility(AppPreferences.isVip()?View.GONE:View.VISIBLE);

        if (AppPreferences.isShowPersonData()){
            cardPersonData.setVisibility(View.VISIBLE);
        }else {
            cardPersonData.setVisibility(View.GONE);
        }
        clOpenPro.setVisibility(AppPreferences.isVip() ? View.GONE : View.VISIBLE);
        // The more-apps card's visibility is handed to BFYMethod before loadMoreApps decides on
        // the banner.
        BFYMethod.setShowMoreApp(cardMoreApp);
        loadMoreApps();
        ((MainActivity)requireActivity()).privacyPolicyShowState(viewTag);
    }
    /**
     * Builds one banner page per picture URL; it keeps the activity passed in at construction
     * because opening the more-apps page needs a BFYBaseActivity, not just a Context.
     */
    public static class BannerImageLoader implements BannerViewHolder<String> {

        public BFYBaseActivity activity;

        public BannerImageLoader(BFYBaseActivity activity){
            this.activity = activity;
        }

        @Override
        public View createView(Context context, int position, String url) {
            // Inflated with a null parent, so the item's own root layout params are not applied by
            // a parent here.
            View bannerItemView = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
            ImageView imageView = bannerItemView.findViewById(R.id.ivBanner);

            // 仅顶部两角做圆角处理
            RoundedCornersTransformation transformation01 = new RoundedCornersTransformation(SizeUtils.dp2px(4), 0, RoundedCornersTransformation.CornerType.TOP_LEFT);
            RoundedCornersTransformation transformation02 = new RoundedCornersTransformation(SizeUtils.dp2px(4), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);

            // Combining both 4dp corner transformations with zero margin rounds the two top
            // corners in one Glide request.
            MultiTransformation multiTransformation = new MultiTransformation(transformation01, transformation02);

            RequestOptions requestOptions = RequestOptions.bitmapTransform(multiTransformation);

            Glide.with(context).load(url).apply(requestOptions).into(imageView);
            // Every page opens the same more-apps page, whichever picture was tapped, unless a
            // WebActivity is already on top.
            imageView.setOnClickListener(v -> {
                if (ActivityUtils.getTopActivity() instanceof WebActivity) {
                    return;
                }
                BFYMethod.openUrl(activity, Enum.UrlType.UrlTypeMoreApp);
            });
            return bannerItemView;
        }
    }



}
