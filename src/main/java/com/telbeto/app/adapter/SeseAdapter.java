/*
 * Binds string-keyed maps to cards on the same item_game layout as GameTwoAdapter, but every row
 * shows the single sese_1 image with the map's name and desc values. A tap is wired through
 * AppSeseClickListener. Clicks reach the private onItemClick via the static dispatchItemClick,
 * which passes the position to the listener stored by setmOnItemClickListener.
 */
package com.telbeto.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.telbeto.app.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.callbacks.SeseItemClickListener;

import clicklisteners.AppSeseClickListener;

public class SeseAdapter extends RecyclerView.Adapter<SeseAdapter.ViewHolder>{
    /**
     * 数据源
     */
    public ArrayList<HashMap<String, Object>> _data;

    public Context context;

    /**
     * The list is kept by reference; the caller must notify the adapter after changing it.
     */
    public SeseAdapter(Context context , ArrayList<HashMap<String, Object>> _arr) {
        this._data = _arr;
        this.context = context;
    }

    /**
     * 供点击监听器调用，转发到 onItemClick
     */
    public static void dispatchItemClick(SeseAdapter adapter, int position, View v) {
        // Public static entry point into the private onItemClick; the view argument goes unused
        // there.
        adapter.onItemClick(position, v);
    }

    @Override
    public int getItemCount() {
        return this._data.size();
    }

    /**
     * The lint suppression covers the single-argument Resources.getDrawable call below.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        View view = holder.itemView;
        MaterialCardView cardview1 = (MaterialCardView) view.findViewById(R.id.cardview1);
        MaterialCardView cardview2= (MaterialCardView) view.findViewById(R.id.cardview2);
        TextView txt1 = (TextView) view.findViewById(R.id.txt1);
        TextView txt2 = (TextView) view.findViewById(R.id.txt2);
        AppCompatImageView imageview = (AppCompatImageView) view.findViewById(R.id.imageview);
        // The background and image are the same on every bind, so recycled rows never keep another
        // row's look.
        cardview2.setCardBackgroundColor(0xffffffff);
        imageview.setImageDrawable(context.getResources().getDrawable(R.drawable.sese_1));
        // name and desc must be CharSequence values, or the casts throw ClassCastException.
        txt1.setText((CharSequence) _data.get(position).get("name"));
        txt2.setText((CharSequence) _data.get(position).get("desc"));
        // The listener captures this adapter and the position fixed at bind time.
        cardview1.setOnClickListener(new AppSeseClickListener(this, position, 1));
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Parent-generated params from inflation are replaced by full-width, wrap-content ones.
        View view = LayoutInflater.from(context).inflate(R.layout.item_game, parent, false);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 点击某一项的回调
     */
    public interface OnItemClickListener {
    }

    /**
     * 唯一的点击事件
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * 将点击事件放出去
     */
    public void setmOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 处理item的点击事件
     */

    private void onItemClick(int position, View v) {
        // Requires a stored listener and a real position. The stored object must implement
        // SeseItemClickListener or the cast throws, and only the position is passed on.
        if (mOnItemClickListener != null) {
            if (position != RecyclerView.NO_POSITION) {
                ((SeseItemClickListener) mOnItemClickListener).onItemClick(position);
            }
        }
    }
}
