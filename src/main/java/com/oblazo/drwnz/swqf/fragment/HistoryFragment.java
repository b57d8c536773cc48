/*
 * Shows saved heart-rate records from Realm, newest first, and lets the user delete one record by
 * swiping or all records through a dialog. initView opens the Realm instance and attaches the
 * swipe menu, delete handler and spacing; onResume then calls loadRecords, which rebuilds the
 * query and adapter each time; onDestroyView closes Realm. The live results, the adapter and the
 * three bound views are shared by loadRecords and both delete paths, which switch between the list
 * and the empty layout. Tapping a row opens DetailActivity through openDetail.
 */
package com.oblazo.drwnz.swqf.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblazo.drwnz.swqf.DetailActivity;
import com.oblazo.drwnz.swqf.R;
import com.oblazo.drwnz.swqf.adapter.HistoryAdapter;
import com.oblazo.drwnz.swqf.bean.HeartRateEntity;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.heart.rate.common.base.BaseFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import io.realm.RealmQuery;

import app.events.DialogLayer;

public class HistoryFragment extends BaseFragment implements HistoryAdapter.OnItemClickListener {

    @BindView(R.id.rvContent)
    public SwipeRecyclerView rvContent;

    @BindView(R.id.lnEmpty)
    public ConstraintLayout lnEmpty;

    @BindView(R.id.ivDelete)
    public ImageView ivDelete;

    /**
     * Opened in initView and closed in onDestroyView, so loadRecords and both delete paths are
     * only usable while the view exists.
     */
    public Realm realm;
    /**
     * Replaced on each loadRecords call; swipe deletion indexes it by adapter position, so it must
     * be the same results the current adapter was built from.
     */
    public RealmResults<HeartRateEntity> heartRates;
    /**
     * Created only when a load finds records, so it stays null if the first load after the view is
     * created finds none.
     */
    public HistoryAdapter adapter;
    /**
     * Deletion happens only when menuBridge.getDirection() returns RIGHT_DIRECTION (-1). Any other value leaves the record in
     * place.
     */
    public OnItemMenuClickListener itemMenuClickListener = (menuBridge, position) -> {
        // 右侧菜单的点击
        if (menuBridge.getDirection() == SwipeRecyclerView.RIGHT_DIRECTION) {

            realm.executeTransaction(realm -> {
                // The record is removed and the adapter told in the same executeTransaction block, so
                // position must still index heartRates at this point.
                heartRates.deleteFromRealm(position);
                adapter.notifyItemRemoved(position);

                // After removing the last row, the screen takes the same empty state as the empty
                // branch of loadRecords.
                if (adapter.getItemCount() == 0) {
                    lnEmpty.setVisibility(View.VISIBLE);
                    rvContent.setVisibility(View.GONE);
                    ivDelete.setVisibility(View.GONE);
                }
            });
        }
    };

    /**
     * Fills only the right-hand menu, so only that side shows buttons: a 10dp transparent item
     * added first sits between the row and the 80dp delete button.
     */
    public SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu,
                                          viewType) -> {
        int width = SizeUtils.dp2px(80);

        SwipeMenuItem leftSpaceItem = new SwipeMenuItem(requireContext());
        leftSpaceItem.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        leftSpaceItem.setWidth(SizeUtils.dp2px(10));
        leftSpaceItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        SwipeMenuItem deleteItem = new SwipeMenuItem(requireContext());
        deleteItem.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        deleteItem.setWidth(width);
        deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        deleteItem.setText(R.string.delete);
        deleteItem.setTextSize(20);
        deleteItem.setTextTypeface(Typeface.DEFAULT_BOLD);
        deleteItem.setTextColor(Color.WHITE);
        deleteItem.setBackground(R.drawable.shape_bg_red_corner);

        rightMenu.addMenuItem(leftSpaceItem);
        rightMenu.addMenuItem(deleteItem);
    };

    /**
     * Reloading on every resume picks up records written while another screen was in front; it
     * relies on initView having already opened realm.
     */
    @Override
    public void onResume() {
        super.onResume();

        // 加载数据
        loadRecords();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each new view opens its own instance in initView, so closing here keeps opens and closes
        // paired.
        realm.close();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // 初始化 Realm
        realm = Realm.getDefaultInstance();

        //左滑出现删除按钮
        rvContent.setSwipeMenuCreator(swipeMenuCreator);

        //删除按钮的点击事件
        rvContent.setOnItemMenuClickListener(itemMenuClickListener);

        rvContent.addItemDecoration(new BottomSpaceDecoration());
    }

    /**
     * Runs the query again each call, sorting by dateTime descending; with no records it hides the
     * list and delete icon and leaves the adapter untouched, otherwise it builds a new adapter.
     */
    public final void loadRecords() {
        RealmQuery<HeartRateEntity> query = realm.where(HeartRateEntity.class);
        query.sort("dateTime", Sort.DESCENDING);
        heartRates = query.findAll();

        if (heartRates.size() == 0) {
            lnEmpty.setVisibility(View.VISIBLE);
            rvContent.setVisibility(View.GONE);
            ivDelete.setVisibility(View.GONE);
        } else {
            lnEmpty.setVisibility(View.GONE);
            rvContent.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.VISIBLE);
            // The fragment is passed as the click listener, so tapping a row calls openDetail
            // below.
            adapter = new HistoryAdapter(requireContext(), heartRates, this);
            rvContent.setAdapter(adapter);
        }

    }

    @Override
    public void openDetail(HeartRateEntity heartRateEntity) {
        // putExtra with an object compiles only for a Serializable or Parcelable overload;
        // isHistory is always true from this screen.
        Intent intent = new Intent(requireContext(), DetailActivity.class);
        intent.putExtra("heartRateEntity", heartRateEntity);
        intent.putExtra("isHistory", true);
        startActivity(intent);
    }

    @OnClick({R.id.ivDelete})
    public void onClick() {
        showDeleteDialog();
    }

    public final void showDeleteDialog() {
        DialogLayer dialogLayer = DialogLayer.with(requireContext());
        dialogLayer.contentView(R.layout.dialog_delete);
        dialogLayer.backgroundColorInt(ContextCompat.getColor(requireContext(), R.color.bg_90000));
        dialogLayer.onClickToDismiss(R.id.tvCancel);
        dialogLayer.onClick(R.id.tvDelete, (dialog, view) -> {
            // A fresh unsorted query over every record; because Realm results update live,
            // heartRates is empty after the transaction and notifyDataSetChanged redraws an empty
            // list.
            RealmResults<HeartRateEntity> records = realm.where(HeartRateEntity.class).findAll();
            realm.executeTransaction(realm -> records.deleteAllFromRealm());
            adapter.notifyDataSetChanged();
            lnEmpty.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.GONE);
            dialog.dismiss();
        });
        dialogLayer.show();
    }

    /**
     * Gives every item, including the last, a bottom offset of SizeUtils.dp2px(20).
     */
    public static class BottomSpaceDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.bottom = SizeUtils.dp2px(20);
        }
    }
}
