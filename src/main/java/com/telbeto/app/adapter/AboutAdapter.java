/*
 * Adapts a list of JSON-derived maps into about cards. Each bind sets the "position" and "say"
 * texts and loads an avatar image with Glide from a URL built from the row's "qq" value. It also
 * starts an HTTP request whose AboutNameCallback fills in the name. Card clicks pass through
 * AboutRjXsdmClickListener to dispatchItemClick and then to the registered listener.
 */
package com.telbeto.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.OooOOOO_2;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;
import com.telbeto.app.R;

import app.callbacks.ListItemClickDispatcher;
import clicklisteners.AboutRjXsdmClickListener;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;

public class AboutAdapter extends RecyclerView.Adapter<AboutAdapter.ViewHolder> {

	/**
	 * Held by reference as passed in; getItemCount and every bind read this same list.
	 */
	public ArrayList<HashMap<String, Object>> _data;

	public Context context;

	private OnItemClickListener mOnItemClickListener;
	public interface OnItemClickListener{

	}

	public AboutAdapter(Context context, ArrayList<HashMap<String, Object>> _arr) {
		_data = _arr;
		this.context = context;
	}

	@Override
	public void onBindViewHolder(ViewHolder _holder, final int _position) {
		View _view = _holder.itemView;
		MaterialCardView cardview1 = _view.findViewById(R.id.cardview1);
		TextView name = _view.findViewById(R.id.name);
		TextView txt1 = _view.findViewById(R.id.txt1);
		TextView txt2 = _view.findViewById(R.id.txt2);
		ImageView tp1 = _view.findViewById(R.id.tp1);
		txt1.setText((CharSequence) _data.get(_position).get("position"));
		txt2.setText((CharSequence) _data.get(_position).get("say"));
		// 加载QQ头像
		((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(context)
				.load(androidx.appcompat.graphics.drawable.Shortcuts.stringBuilder("https://q1.qlogo.cn/g?b=qq&nk=")
				.append(Math.round(Double.parseDouble(String.valueOf(_data.get(_position).get("qq"))))).append("&s=640")
				.toString()).Oooo00O().OooO0o()).OooOO0o(OooOOOO_2.OooOO0O)).into(tp1);
		// 获取QQ昵称
		HttpRequest http = new HttpRequest();
		// The "qq" value comes from Gson as a Double, so it is rounded back to a whole number
		// before being appended: a value 123456.0 gives "123456.0", then parseDouble and
		// Math.round give 123456, with no ".0" in the URL.
		http.url = androidx.appcompat.graphics.drawable.Shortcuts.stringBuilder("https://api.usuuu.com/qq/")
				.append(Math.round(Double.parseDouble(String.valueOf(_data.get(_position).get("qq"))))).toString();
		// A new request is started on every bind. The name view is tagged with its callback, so a
		// reply that comes after the row is bound again is not written into it.
		AboutNameCallback nameCallback = new AboutNameCallback(name);
		name.setTag(nameCallback);
		http.start().onResult(nameCallback);

		// Clicks go through AboutRjXsdmClickListener and come back in dispatchItemClick.
		cardview1.setOnClickListener(new AboutRjXsdmClickListener(this, _position, 0));
	}

	/**
	 * Static entry point that lets outside click code reach the private onItemClick for a given
	 * adapter.
	 */
	public static void dispatchItemClick(AboutAdapter adapter, int position, View v) {
        adapter.onItemClick(position, v);
	}
	private void onItemClick(int position, View v) {
		OnItemClickListener itemListener = mOnItemClickListener;
		// A listener that is set must also implement ListItemClickDispatcher, because it is cast
		// to that type before onClick is called.
		if (null != itemListener && position != RecyclerView.NO_POSITION) {
			((ListItemClickDispatcher) itemListener).onClick(v, position);
		}
	}


	@Override
	public int getItemCount() {
		return  _data.size();
	}

	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup _viewGroup, int _position) {
		LayoutInflater _inflater = LayoutInflater.from(context);
		View _v = _inflater.inflate(R.layout.item_about, _viewGroup, false);
		// Replaces the inflated view's layout params so that every row fills the list's width and
		// wraps its content's height.
		RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		_v.setLayoutParams(_lp);
		return new ViewHolder(_v);
	}




	/**
	 * Holds no view references; each bind looks up its views again with findViewById.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {
		public ViewHolder(View v) {
			super(v);
		}
	}
	/**
	 * Passing null turns off click dispatch, since onItemClick checks for a null listener.
	 */
	public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
		this.mOnItemClickListener = mOnItemClickListener;
	}

}
