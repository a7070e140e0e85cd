/*
 * Binds entries from string-keyed maps to cards showing title, content and creation time, with
 * separate routes for tap and long press. A tap is wired through AboutRjXsdmClickListener and
 * reaches the private onItemClick via the static dispatchItemClick, which calls the listener from
 * setmOnItemClickListener. A long press calls onItemLongClick directly, which calls the listener
 * from setmOnItemLongClickListener. Each route does nothing until its own listener is set.
 */
package com.telbeto.app.adapter;

import android.annotation.SuppressLint;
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

import app.callbacks.DiaryItemClickListener;
import app.callbacks.ItemClickHandler;

import clicklisteners.AboutRjXsdmClickListener;

public class RjAdapter extends RecyclerView.Adapter<RjAdapter.ViewHolder>{
    /**
     * 数据源
     */
    public ArrayList<HashMap<String, Object>> _data;

    public Context context;

    /**
     * The list is kept by reference; the caller must notify the adapter after changing it.
     */
    public RjAdapter(Context context , ArrayList<HashMap<String, Object>> _arr) {
        this._data = _arr;
        this.context = context;
    }

    /**
     * 供点击监听器调用，转发到 onItemClick
     */
    public static void dispatchItemClick(RjAdapter adapter, int position, View v) {
        // Public static entry point into the private onItemClick, passing the clicked view along.
        adapter.onItemClick(position, v);
    }

    @Override
    public int getItemCount() {
        return this._data.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        View view = holder.itemView;
        MaterialCardView cardview1 = (MaterialCardView) view.findViewById(R.id.cardview1);
        TextView txt1 = (TextView) view.findViewById(R.id.txt1);
        TextView txt2 = (TextView) view.findViewById(R.id.txt2);
        TextView txt3 = (TextView) view.findViewById(R.id.txt3);
        // title and content must be CharSequence values, or the casts throw ClassCastException.
        txt1.setText((CharSequence) _data.get(position).get("title"));
        txt2.setText((CharSequence) _data.get(position).get("content"));
        // String.valueOf accepts any type here, e.g. a Long timestamp shows its digits, and a
        // missing key shows "null".
        txt3.setText(String.valueOf(_data.get(position).get("createTime")));
        // The tap listener captures this adapter and the position fixed at bind time.
        cardview1.setOnClickListener(new AboutRjXsdmClickListener(this, position, 1));
        // Returning true consumes the long press, so releasing the finger does not also fire the
        // click listener. onItemLongClick's result is ignored here.
        cardview1.setOnLongClickListener(v -> {
            onItemLongClick(position, v);
            return true;
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Parent-generated params from inflation are replaced by full-width, wrap-content ones.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rj, parent, false);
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

    //长按事件
    public interface OnItemLongClickListener{

    }
    /**
     * Kept apart from mOnItemClickListener so tap and long press can go to different handlers, and
     * either one may stay null.
     */
    private OnItemLongClickListener mOnItemLongClickListener;

    public void setmOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    /**
     * 处理item的点击事件
     */

    private void onItemClick(int position, View v) {
        // Requires a stored listener and a real position. The stored object must implement
        // ItemClickHandler, which receives both the view and the position.
        if (mOnItemClickListener != null) {
            if (position != RecyclerView.NO_POSITION) {
                ((ItemClickHandler) mOnItemClickListener).handleItemClick(v, position);
            }
        }
    }

    private boolean onItemLongClick(int position, View v) {
        // The long-press listener must implement DiaryItemClickListener; only the position is
        // handed on, through its onItemClick method.
        if (mOnItemLongClickListener != null) {
            if (position != RecyclerView.NO_POSITION) {
                ((DiaryItemClickListener) mOnItemLongClickListener).onItemClick(position);
            }
        }
        // Always false; onBindViewHolder ignores it and consumes the long press itself.
        return false;
    }
}
