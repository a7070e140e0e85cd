/*
 * Binds a list of string-keyed maps to game cards on the item_game layout. Each row gets a white
 * inner card, an image picked by its position and the map's two text values, and the outer card
 * gets a GameTwoVideoClickListener. Clicks come back through the static dispatchItemClick into the
 * private onItemClick. That method hands both the clicked view and the position to the listener
 * stored by setmOnItemClickListener.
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

import app.callbacks.GameItemClickListener;

import clicklisteners.GameTwoVideoClickListener;

public class GameTwoAdapter extends RecyclerView.Adapter<GameTwoAdapter.ViewHolder>{
    /**
     * 数据源
     */
    public ArrayList<HashMap<String, Object>> _data;

    public Context context;

    /**
     * The list is kept by reference; the caller must notify the adapter after changing it.
     */
    public GameTwoAdapter(Context context , ArrayList<HashMap<String, Object>> _arr) {
        this._data = _arr;
        this.context = context;
    }

    /**
     * 供点击监听器调用，转发到 onItemClick
     */
    public static void dispatchItemClick(GameTwoAdapter adapter, int position, View v) {
        // Public static entry point into the private onItemClick, passing the clicked view along.
        adapter.onItemClick(position, v);
    }

    @Override
    public int getItemCount() {
        return this._data.size();
    }

    /**
     * The lint suppression covers the single-argument Resources.getDrawable calls below.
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
        // An opaque white background is set on every bind, so recycled cards never keep another
        // color.
        cardview2.setCardBackgroundColor(0xffffffff);
        // Only positions 0 to 4 have an image, and the drawable number is the position plus one,
        // e.g. position 2 loads game_3. A row at position 5 or later gets no setImageDrawable
        // call, so it keeps whatever image the inflated or recycled view already holds.
        if (position == 0) {
            imageview.setImageDrawable(context.getResources().getDrawable(R.drawable.game_1));
        }else if (position == 1) {
            imageview.setImageDrawable(context.getResources().getDrawable(R.drawable.game_2));
        }else if (position == 2) {
            imageview.setImageDrawable(context.getResources().getDrawable(R.drawable.game_3));
        }else if (position == 3) {
            imageview.setImageDrawable(context.getResources().getDrawable(R.drawable.game_4));
        }else if (position == 4) {
            imageview.setImageDrawable(context.getResources().getDrawable(R.drawable.game_5));
        }
        // These two keys differ from the name/desc keys of the sibling adapters; each value must
        // be a CharSequence or the cast throws ClassCastException.
        txt1.setText((CharSequence) _data.get(position).get("名称"));
        txt2.setText((CharSequence) _data.get(position).get("介绍"));
        // The listener captures this adapter and the position fixed at bind time.
        cardview1.setOnClickListener(new GameTwoVideoClickListener(this, position, 0));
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
        // Requires a stored listener and a real position. The listener must implement
        // GameItemClickListener, and unlike GameAdapter it receives the clicked view as well as
        // the position.
        if (mOnItemClickListener != null) {
            if (position != RecyclerView.NO_POSITION) {
                ((GameItemClickListener) mOnItemClickListener).onClick(v, position);
            }
        }
    }
}
