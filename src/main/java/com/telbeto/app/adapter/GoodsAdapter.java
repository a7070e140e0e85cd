/*
 * Shows membership packages from string-keyed maps as cards with a day count, a current price and
 * a struck-through old price, and highlights the selected card. Selection state lives outside the
 * adapter. The OnListener given to setListener must be a VipGoodsListener, and its owner's
 * currentPosition decides the highlight during binding. A click reaches the private onItemClick
 * through the static dispatchItemClick, records the chosen map and position on that owner, then
 * refreshes the listener's adapter so every card rebinds against the new selection.
 */
package com.telbeto.app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.telbeto.app.R;
import com.telbeto.app.activity.VipGoodsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.util.UiUtils;

import clicklisteners.GoodsVideoTwoClickListener;

/**
 * Extends the raw Adapter type, so binding takes a plain RecyclerView.ViewHolder and never needs a
 * cast to GoodsViewHolder.
 */
public class GoodsAdapter extends RecyclerView.Adapter {

    private ArrayList<HashMap<String ,Object>> _data;
    private Context context;


    /**
     * Declares no methods; each use casts the stored instance to VipGoodsListener.
     */
    public interface OnListener{

    }
    /**
     * Stays null until setListener runs; while null, no card is highlighted and clicks do nothing.
     */
    private  OnListener onListener;

    public GoodsAdapter(Context context , ArrayList<HashMap<String, Object>> _arr) {
        this.context = context;
        this._data = _arr;
    }

    /**
     * 供点击监听器调用，转发到 onItemClick
     */
    public static void dispatchItemClick(GoodsAdapter adapter, int position, View v) {
        adapter.onItemClick(position, v);
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;

        MaterialCardView materialCardView = view.findViewById(R.id.materialCardView);
        TextView txtDay = view.findViewById(R.id.textView);
        TextView textView2 = view.findViewById(R.id.textView2);
        TextView txtPrice = view.findViewById(R.id.textView3);
        TextView txtOldPrice = view.findViewById(R.id.textView4);

        // 格式: 16天
        txtDay.setText(new Double(String.valueOf(_data.get((int)position).get("day"))).intValue()+"天");

        // 现价
        Integer sum = new Double(String.valueOf(_data.get((int)position).get("sum"))).intValue();
        // The day and sum values pass through String.valueOf and Double, so 30, "30" and "30.0"
        // all give 30 and fractions are cut off. For example, sum "19.9" shows 19 here and "￥29"
        // as the old price. A missing key becomes "null" and throws NumberFormatException. The
        // current price has no currency sign.
        txtPrice.setText(String.valueOf(sum));

        // 原价格
        txtOldPrice.setText("￥" + (sum + 10));
        // Strike-through is added to the paint's flags, keeping anti-aliasing and the rest.
        txtOldPrice.getPaint().setFlags(txtOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        //选中状态
        materialCardView.setOnClickListener(new GoodsVideoTwoClickListener(this, position, 0));
        // Both branches set background and stroke width because recycled cards carry the previous
        // row's styling; the else branch leaves the stroke color alone, since width 0 hides it.
        // Example: with currentPosition 1, card 1 gets a dpToPx(2.0) vip_right stroke over
        // vip_bg3, and every other card gets itemBackColor with no stroke.
        if (onListener != null){
            if (position != RecyclerView.NO_POSITION) {
                //处理选中项
                VipGoodsListener listener = (VipGoodsListener) onListener;
                if (listener.owner.this$0.currentPosition == position) {
                    materialCardView.setStrokeWidth(UiUtils.dpToPx(listener.owner.this$0.context, 2.0F));
                    materialCardView.setCardBackgroundColor(ContextCompat.getColor(listener.owner.this$0.context, R.color.vip_bg3));
                    materialCardView.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(listener.owner.this$0.context, R.color.vip_right)));
                }else {
                    materialCardView.setCardBackgroundColor(ContextCompat.getColor(listener.owner.this$0.context, R.color.itemBackColor));
                    materialCardView.setStrokeWidth(0);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unlike the other adapters, no explicit layout params are set, so the params generated
        // from the parent during inflation apply.
        View view = LayoutInflater.from(context).inflate(R.layout.iitem_goods, parent, false);
        final GoodsViewHolder viewHolder = new GoodsViewHolder(view);
        return viewHolder;
    }

    public final class GoodsViewHolder extends RecyclerView.ViewHolder{
        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Passing null turns off both highlighting and click handling.
     */
    public void setListener(OnListener l){
        this.onListener = l;
    }

    /**
     * 处理item的点击事件
     */
    private void onItemClick(int position, View v) {
        // Order matters: currentGoods and currentPosition are written before the refresh, so the
        // rebind reads the new selection. The map is taken from the listener's goodsList at the
        // same index, so that list must line up with this adapter's rows. notifyDataSetChanged
        // rebinds every row, which clears the old highlight as well as drawing the new one.
        if (onListener != null){
            if (position != RecyclerView.NO_POSITION) {
                //处理选中项
                VipGoodsListener listener = (VipGoodsListener) onListener;
                // 记录选中项的数据Map
                listener.owner.this$0.currentGoods = (Map) listener.goodsList.get(position);
                // 记录选中项的位置
                listener.owner.this$0.currentPosition = position;
                // 整体刷新列表
                listener.adapter.notifyDataSetChanged();
            }
        }
    }
}
