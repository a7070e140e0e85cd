/*
 * Shows a list of string-keyed maps as cards in a RecyclerView. Each card has a remote image built
 * from the "ename" value, with the "cname" and "title" values as text. The constructor keeps the
 * caller's list itself. onCreateViewHolder inflates item_sgame_inquire rows, and onBindViewHolder
 * fills them. Card taps reach the listener given to setmOnItemClickListener.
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

import java.util.ArrayList;
import java.util.HashMap;

import app.callbacks.ItemClickHandler;

public class SgameInquireAdapter extends RecyclerView.Adapter<SgameInquireAdapter.ViewHolder>{
	
		public ArrayList<HashMap<String, Object>> _data;
		
		private OnItemClickListener mOnItemClickListener;
		
		public Context context;
		
		public static interface OnItemClickListener{
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder{
			
			public ViewHolder(View view){
				super(view);
			}
		}
		
		@Override
		public int getItemCount(){
			return _data.size();	
		
		}
		
		@Override
		public SgameInquireAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
			LayoutInflater _inflater = LayoutInflater.from(context);
			// attachToRoot is false because the RecyclerView adds the row itself; the next line
			// then forces full list width and wrapped height, whatever the layout root declares.
			View _v = _inflater.inflate(R.layout.item_sgame_inquire, parent, false);
			_v.setLayoutParams(new RecyclerView.LayoutParams(
				RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position){
			View _view = _holder.itemView;
			
			// Views are found again on each bind because the ViewHolder keeps no references to
			// them.
			MaterialCardView cardview1 = (MaterialCardView) _view.findViewById(R.id.cardview1);
			ImageView tp1 = (ImageView) _view.findViewById(R.id.tp1);
			TextView name = (TextView) _view.findViewById(R.id.name);
			TextView title = (TextView) _view.findViewById(R.id.title);
			
			// "ename" may come in as a number, so a trailing ".0" is stripped before building the image URL
			((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(context).load("https://game.gtimg.cn/images/yxzj/img201606/heroimg/".concat(String.valueOf(_data.get((int)_position).get("ename")).replace(".0", "")).concat("/").concat(String.valueOf(_data.get((int)_position).get("ename")).replace(".0", "")).concat(".jpg")).Oooo00O().OooO0o()).OooOO0o(OooOOOO_2.OooOO0O)).into(tp1);
			// String.valueOf turns a missing key into the text "null" rather than throwing.
			name.setText(String.valueOf(_data.get(_position).get("cname")));
			title.setText(String.valueOf(_data.get(_position).get("title")));
			cardview1.setOnClickListener(_clicked -> {
				// The lambda uses the position captured at bind time. With no listener set, a tap
				// does nothing. A listener that is not also an ItemClickHandler makes the cast
				// below throw ClassCastException.
				if(null != mOnItemClickListener && _position != RecyclerView.NO_POSITION){
					((ItemClickHandler) mOnItemClickListener).handleItemClick(_clicked, _position);
				}
			});
		}
		
		public SgameInquireAdapter(Context _ctx, ArrayList<HashMap<String, Object>> _data){
			this._data = _data;
			this.context = _ctx;
		}
		
		public void setmOnItemClickListener(OnItemClickListener listener){
			mOnItemClickListener = listener;
		}
		
		
	}
