/*
 * Binds a list of string-keyed maps to tool cards. Each row shows the map's name and desc values,
 * plus a randomly chosen trailing part of the name, and the outer card gets a
 * GameToolsOneClickListener. Clicks reach the private onItemClick only through the static
 * dispatchItemClick, and nothing is passed on until setmOnItemClickListener has stored a listener.
 */
package com.telbeto.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.telbeto.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import app.callbacks.SeseItemClickListener;

import clicklisteners.GameToolsOneClickListener;

public class GameAdapter extends RecyclerView.Adapter<GameAdapter.ViewHolder>{
    /**
     * 数据源
     */
    public ArrayList<HashMap<String, Object>> _data;

    public Context context;

    /**
     * Keeps the caller's list by reference, so later changes to it appear only after the caller
     * notifies the adapter.
     */
    public GameAdapter(Context context , ArrayList<HashMap<String, Object>> _arr) {
        this._data = _arr;
        this.context = context;
    }

    /**
     * 供点击监听器调用，转发到 onItemClick
     */
    public static void dispatchItemClick(GameAdapter adapter, int position, View v) {
        // Being public and static, this lets code outside the adapter reach the private
        // onItemClick; the View is passed along but onItemClick here does not use it.
        adapter.onItemClick(position, v);
    }

    @Override
    public int getItemCount() {
        return this._data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        View view = holder.itemView;
        MaterialCardView cardview1 = (MaterialCardView) view.findViewById(R.id.cardview1);
        MaterialCardView cardview2= (MaterialCardView) view.findViewById(R.id.cardview2);
        TextView txt1 = (TextView) view.findViewById(R.id.txt1);
        TextView txt2 = (TextView) view.findViewById(R.id.txt2);
        TextView txt = (TextView) view.findViewById(R.id.txt);
        // The inner card gets the same fixed, fully opaque ARGB color on every bind.
        cardview2.setCardBackgroundColor(0xfffeaf4a);
        // Both values must be CharSequence instances such as String, or the casts throw
        // ClassCastException.
        txt1.setText((CharSequence) _data.get(position).get("name"));
        txt2.setText((CharSequence) _data.get(position).get("desc"));
        String name = String.valueOf(_data.get(position).get("name"));
        int len = name.length();
        // Picks a start index in [0, len) and keeps the suffix from there, so at least one
        // character always remains; e.g. "Chess" with i = 2 shows "ess". A fresh Random runs on
        // every bind, so a rebound row can show a different suffix. An empty name makes nextInt(0)
        // throw IllegalArgumentException, and a missing name becomes the four-letter text "null".
        Random rand = new Random();
        int i = rand.nextInt(len);
        name = name.substring(i);
        txt.setText(name);
        // The listener captures this adapter and the position fixed at bind time.
        cardview1.setOnClickListener(new GameToolsOneClickListener(this, position, 0));
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the view parent-generated params,
        // which are then replaced by full-width, wrap-content ones.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tools, parent, false);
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
        // Nothing happens until a listener is set. The stored object must also implement
        // SeseItemClickListener or the cast throws ClassCastException, and only the position is
        // handed on.
        if (mOnItemClickListener != null) {
            if (position != RecyclerView.NO_POSITION) {
                ((SeseItemClickListener) mOnItemClickListener).onItemClick(position);
            }
        }
    }
}
