/*
 * Shows articles from string-keyed maps as cards with a Glide-loaded image and title, time and tag
 * text, and opens BrowserActivity when a card is tapped. Taps reach the private onItemClick
 * through the static dispatchItemClick. Unlike the sibling adapters, there is no listener to
 * register, so the adapter starts the activity itself from its stored context.
 */
package com.telbeto.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.telbeto.app.R;
import com.telbeto.app.activity.BrowserActivity;

import java.util.ArrayList;
import java.util.HashMap;

import helper.IntentExtrasHelper;

import clicklisteners.LookOnWallpaperTwoClickListener;

public class LookOnAdapter extends RecyclerView.Adapter<LookOnAdapter.ViewHolder> {

    /**
     * 数据源
     */

    private ArrayList<HashMap<String, Object>> _data;

    private Context mContext;


    /**
     * The context is kept for inflation, Glide and starting activities; the list is kept by
     * reference.
     */
    public LookOnAdapter(Context context, ArrayList<HashMap<String, Object>> data) {
        this.mContext = context;
        this._data = data;
    }

    /**
     * 供点击监听器调用，转发到 onItemClick
     */
    public static void dispatchItemClick(LookOnAdapter adapter, int position, View v) {
        // Public static entry point into the private onItemClick.
        adapter.onItemClick(position, v);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_lookon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }

    //绑定数据
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        View v = holder.itemView;
        MaterialCardView cardView = v.findViewById(R.id.cardView);
        ImageFilterView imageView = v.findViewById(R.id.imageView);
        TextView textView1 = v.findViewById(R.id.textView1);
        TextView textView2 = v.findViewById(R.id.textView2);
        TextView textView3 = v.findViewById(R.id.textView3);

        // Glide receives the raw img value, so that value's type decides what is loaded.
        // String.valueOf makes a missing text key show "null" rather than throw.
        Glide.with(mContext).load(_data.get(position).get("img")).into(imageView);
        textView1.setText(String.valueOf(_data.get(position).get("title")));
        textView2.setText(String.valueOf(_data.get(position).get("time")));
        textView3.setText(String.valueOf(_data.get(position).get("tag")));
        // The listener captures this adapter and the position fixed at bind time.
        cardView.setOnClickListener(new LookOnWallpaperTwoClickListener(this, position, 0));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * 处理item的点击事件，打开浏览器页面
     */
    private void onItemClick(int position, View v) {
        // Builds the intent from the tapped row: the title extra is always the app name, and
        // IntentExtrasHelper copies the map's url value under the extra key shown. No listener or
        // NO_POSITION check runs here, so position must index _data.
        Intent intent = new Intent(mContext, BrowserActivity.class);
        intent.putExtra("标题", mContext.getString(R.string.app_name));
        IntentExtrasHelper.putExtraFromMap(_data.get(position), "url", intent, "网址");
        mContext.startActivity(intent);
    }
}
