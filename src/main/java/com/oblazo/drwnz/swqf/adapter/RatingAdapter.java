/*
 * Draws a fixed row of ten cells, colouring those whose position is below age with colorPrimary
 * and the rest grey.
 */
package com.oblazo.drwnz.swqf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.oblazo.drwnz.swqf.R;

/**
 * Ten marks, the first age of them filled.
 */
public class RatingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public int age;

    public RatingAdapter(int age) {
        this.age = age;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rating, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough here.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With age 3, positions 0 to 2 are filled and 3 to 9 are grey. An age of 10 or more fills
        // every cell; 0 or less fills none.
        int color = position < age ? R.color.colorPrimary : R.color.tv_BCB9B9;
        holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), color));
    }

    @Override
    public int getItemCount() {
        return 10;
    }
}
