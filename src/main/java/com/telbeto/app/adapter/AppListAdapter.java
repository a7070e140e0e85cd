/*
 * Shows file or app entries in a list. Each row shows an icon loaded by Glide, "name_all", "size"
 * and an optional "time". The card's click calls the registered listener directly from a lambda.
 * The button's click goes to AppSeseClickListener, and dispatchItemClick leads into
 * handleItemClick, which applies the same listener and NO_POSITION checks.
 */
package com.telbeto.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.OooOOOO_2;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.telbeto.app.R;

import clicklisteners.AppSeseClickListener;

import java.util.ArrayList;
import java.util.HashMap;

public  class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ViewHolder> {

	public ArrayList<HashMap<String, Object>> _data;

	public Context context;
	private OnItemClickListener mOnItemClickListener;

	/**
	 * Receives the clicked view and the adapter position that was bound at the time.
	 */
	public interface OnItemClickListener {
		void onItemClick(View v, int position);
	}

	public AppListAdapter(Context context, ArrayList<HashMap<String, Object>> _arr) {
		_data = _arr;
		this.context = context;
	}

	@Override
	public void onBindViewHolder(ViewHolder _holder, final int _position) {
		View _view = _holder.itemView;
		MaterialCardView cardView = _view.findViewById(R.id.cardview1);
		AppCompatImageView imgview = _view.findViewById(R.id.imageview1);
		AppCompatTextView name = _view.findViewById(R.id.name);
		AppCompatTextView size = _view.findViewById(R.id.size);
		AppCompatTextView time = _view.findViewById(R.id.time);
		MaterialButton materialbutton1 = _view.findViewById(R.id.materialbutton1);


		String icoUrl = (String) _data.get(_position).get("ico");
		// A null "ico", or one containing "folder", goes to Glide as it stands; any other value is
		// taken as a file name and appended to the fixed icon base path.
		if (icoUrl!=null&&!icoUrl.contains("folder")) {
			icoUrl="https://image.woozooo.com/image/ico/".concat(String.valueOf(_data.get(_position).get("ico")));
		}
		((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(context).load(icoUrl).Oooo00O().OooO0o())
				.OooOO0o(OooOOOO_2.OooOO0O)).into(imgview);
		name.setText(String.valueOf(_data.get(_position).get("name_all")));
		size.setText(String.valueOf(_data.get(_position).get("size")));
		// String.valueOf turns a missing time into "null", and then the view is emptied.
		if(!String.valueOf(_data.get(_position).get("time")).equals("null")){
			time.setText(String.valueOf(_data.get(_position).get("time")));
		} else {
			time.setText("");
		}
		// The lambda captures the position from bind time and checks the listener at click time,
		// so a listener set after binding still receives clicks.
		cardView.setOnClickListener((View v) -> {
                OnItemClickListener itemListener = mOnItemClickListener;
                if (null != itemListener && _position != RecyclerView.NO_POSITION) {
					itemListener.onItemClick(v, _position);
				}
			});
		// The button gets its own listener object, built from this adapter, the position and 0.
		materialbutton1.setOnClickListener(new AppSeseClickListener(this, _position, 0));
	}

	/**
	 * Static entry point into the private handleItemClick, for code outside the adapter that holds
	 * an adapter reference.
	 */
	public static void dispatchItemClick(AppListAdapter adapter, int position, View v) {
        adapter.handleItemClick(position, v);
	}
	private void handleItemClick(int position, View v) {
		OnItemClickListener itemListener = mOnItemClickListener;
		if (null != itemListener && position != RecyclerView.NO_POSITION) {
			itemListener.onItemClick(v, position);
		}
	}


	@Override
	public int getItemCount() {
		// The count is read from the shared _data list, so rows follow whatever that list holds.
		return  _data.size();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _position) {
		LayoutInflater _inflater = (LayoutInflater)_viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with a null root drops the layout params of the item's XML root.
		View _v = _inflater.inflate(R.layout.item_app_list, null);
		// Without a parent at inflation, these params set the row width and height: full width,
		// wrapped height.
		RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		_v.setLayoutParams(_lp);
		return new ViewHolder(_v);
	}


	public class ViewHolder extends RecyclerView.ViewHolder {
		public ViewHolder(View v) {
			super(v);
		}
	}
	/**
	 * Passing null stops both the card and dispatchItemClick from reaching any listener.
	 */
	public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
	this.mOnItemClickListener = mOnItemClickListener;
}
}
