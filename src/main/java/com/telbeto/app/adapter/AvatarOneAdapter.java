/*
 * Lists avatar entries. A bind sets "name", the first two lines of "content" each passed through
 * UiUtils.extractBetween with paragraph tags, and an "img" loaded by Glide. Card clicks go through
 * AvatarOneToolsClickListener to dispatchItemClick and then onItemClick. That method reads the row
 * at that position from the fragment's listmap and opens AvatarTwoActivity with its name, image
 * and url.
 */
package com.telbeto.app.adapter;

import tasks.AvatarItemClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.OooOOOO_2;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;
import com.telbeto.app.R;
import com.telbeto.app.activity.AvatarTwoActivity;
import com.telbeto.app.fragment.AvatarFragmentHolder;

import clicklisteners.AvatarOneToolsClickListener;

import app.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class AvatarOneAdapter extends RecyclerView.Adapter<AvatarOneAdapter.ViewHolder> {

	/**
	 * Rows shown by this adapter; clicks read the fragment's listmap instead, so both lists must
	 * hold the same row at each index.
	 */
	public ArrayList<HashMap<String, Object>> _data;

	public Context context;
	private OnItemClickListener mOnItemClickListener;

	public interface OnItemClickListener{

	}

	public AvatarOneAdapter(Context context, ArrayList<HashMap<String, Object>> _arr) {
		_data = _arr;
		this.context = context;
	}

	public static void dispatchItemClick(AvatarOneAdapter adapter, int position, View v) {
        adapter.onItemClick(position, v);
	}
	private void onItemClick(int position, View v) {
		OnItemClickListener itemListener = mOnItemClickListener;
		// Nothing happens with no listener set or for NO_POSITION. A listener that is set must be
		// an AvatarItemClickListener whose callback is an AvatarFragmentHolder.
		if (null != itemListener && position != RecyclerView.NO_POSITION) {
			// 跳转到头像详情页
			AvatarFragmentHolder callback = (AvatarFragmentHolder) ((AvatarItemClickListener) itemListener).callback;
			// The intent is built from the fragment's context and started by the fragment, not by
			// this adapter's context.
			Intent intent = new Intent(callback.fragment.requireContext(), AvatarTwoActivity.class);
			// Each extra is cast to String, so "name", "img" and "url" in listmap must be strings
			// or null.
			intent.putExtra("name", (String) ((HashMap) callback.fragment.listmap.get(position)).get("name"));
			intent.putExtra("img", (String) ((HashMap) callback.fragment.listmap.get(position)).get("img"));
			intent.putExtra("url", (String) ((HashMap) callback.fragment.listmap.get(position)).get("url"));
			callback.fragment.startActivity(intent);
		}
	}


	@Override
	public int getItemCount() {
		return  _data.size();
	}

	@SuppressLint("SetTextI18n")
    @Override
	public void onBindViewHolder(ViewHolder _holder, final int _position) {
		View _view  = _holder.itemView;
		MaterialCardView cardview1 =  _view.findViewById(R.id.cardview1);
		AppCompatTextView txt1 =  _view.findViewById(R.id.txt1);
		AppCompatTextView txt2 =  _view.findViewById(R.id.txt2);
		AppCompatTextView txt3 =  _view.findViewById(R.id.txt3);
		AppCompatImageView tp1 =  _view.findViewById(R.id.tp1);
		// Cast to CharSequence, so "name" must hold a string or null.
		txt1.setText((CharSequence) _data.get(_position).get("name"));
		txt2.setText(UiUtils.extractBetween((String.valueOf(_data.get(_position).get("content")).split("\n"))[0],"<p>","</p>"));
		txt3.setText(UiUtils.extractBetween((String.valueOf(_data.get(_position).get("content")).split("\n"))[1],"<p>","</p>"));
		((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(context)
				.load(_data.get(_position).get("img")).Oooo00O().OooO0o()).OooOO0o(OooOOOO_2.OooOO0O)).into(tp1);

		// The card's listener is built from this adapter, the bound position and 0.
		cardview1.setOnClickListener(new AvatarOneToolsClickListener(this, _position, 0));
	}



	@Override
	public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _position) {
		LayoutInflater _inflater = (LayoutInflater)_viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A null root drops the XML root's layout params, so the next line sets them again.
		View _v = _inflater.inflate(R.layout.item_avatar_one, null);
		RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		_v.setLayoutParams(_lp);
		return new ViewHolder(_v);
	}


	/**
	 * Static nested holder with no fields; views are found again on each bind.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder {
		public ViewHolder(View v) {
			super(v);
		}
	}
	/**
	 * Passing null stops onItemClick from opening the detail page.
	 */
	public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
		this.mOnItemClickListener = mOnItemClickListener;
	}

}
