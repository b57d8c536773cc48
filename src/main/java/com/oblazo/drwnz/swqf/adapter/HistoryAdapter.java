/*
 * Binds a list of HeartRateEntity records to item_history rows and reports taps through
 * OnItemClickListener. The list is stored as given rather than copied, so changes to it appear
 * once the adapter is notified.
 */
package com.oblazo.drwnz.swqf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.oblazo.drwnz.swqf.R;
import com.oblazo.drwnz.swqf.bean.HeartRateEntity;

import app.heart.rate.common.util.HeartRateUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * One row per record: time, bpm and state. A tap opens the record's detail.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    /**
     * Implemented by the host; openDetail receives the exact entity bound to the tapped row.
     */
    public interface OnItemClickListener {
        void openDetail(HeartRateEntity heartRateEntity);
    }

    public Context context;
    public List<HeartRateEntity> heartRates;
    public OnItemClickListener listener;

    public HistoryAdapter(Context context, List<HeartRateEntity> heartRates, OnItemClickListener listener) {
        this.context = context;
        this.heartRates = heartRates;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HeartRateEntity heartRateEntity = heartRates.get(position);
        // The pattern gives a four-digit year, dot-separated month and day, and a 24-hour time. A
        // new SimpleDateFormat is built on every bind.
        holder.tvTime.setText(TimeUtils.millis2String(heartRateEntity.realmGet$dateTime(), new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINESE)));
        holder.tvBpm.setText(String.valueOf(heartRateEntity.realmGet$score()));
        holder.tvState.setText(HeartRateUtils.getStateName(context, heartRateEntity.realmGet$state()));
        // The lambda captures this position's entity. Rebinding a recycled row replaces the
        // listener, so a tap never reaches a stale record.
        holder.itemView.setOnClickListener(v -> listener.openDetail(heartRateEntity));
    }

    @Override
    public int getItemCount() {
        return heartRates.size();
    }

    /**
     * Looks up the three TextViews once per created row, so binding only has to set text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTime;
        public TextView tvBpm;
        public TextView tvState;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvBpm = itemView.findViewById(R.id.tvBpm);
            tvState = itemView.findViewById(R.id.tvState);
        }
    }
}
