/*
 * Shows a list of string-keyed maps as item_tools cards, each with a name, a description and a
 * badge cut from the name. Each bind attaches an AvatarOneToolsClickListener to the card. Taps
 * come back through the static dispatchItemClick, which calls handleItemClick. That method passes
 * only the position to the OnItemClickListener set with setmOnItemClickListener, and ignores taps
 * when none is set.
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

import clicklisteners.AvatarOneToolsClickListener;

public class ToolsAdapter extends RecyclerView.Adapter<ToolsAdapter.ViewHolder>{
	
		public ArrayList<HashMap<String, Object>> _data;
		
		private ToolsAdapter.OnItemClickListener mOnItemClickListener;
		
		public Context context;
		
		public static interface OnItemClickListener{
			
			public void onItemClick(int position);
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder{
			
			public ViewHolder(View view){
				super(view);
			}
		}
		
		// Called by the card click listener set in onBindViewHolder
		public static void dispatchItemClick(ToolsAdapter _adapter, int _position, View _view){
			_adapter.handleItemClick(_position, _view);
		}
		
		/**
		 * The view argument travels along this path but is dropped here, since onItemClick takes
		 * only the position.
		 */
		private void handleItemClick(int _position, View _view){
			if(null != mOnItemClickListener && _position != RecyclerView.NO_POSITION){
				mOnItemClickListener.onItemClick(_position);
			}
		}
		
		@Override
		public int getItemCount(){
			return _data.size();	
		
		}
		
		@Override
		public ToolsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
			LayoutInflater _inflater = LayoutInflater.from(context);
			View _v = _inflater.inflate(R.layout.item_tools, parent, false);
			_v.setLayoutParams(new RecyclerView.LayoutParams(
				RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position){
			View _view = _holder.itemView;
			
			MaterialCardView cardview1 = (MaterialCardView) _view.findViewById(R.id.cardview1);
			TextView name = (TextView) _view.findViewById(R.id.txt1);
			TextView desc = (TextView) _view.findViewById(R.id.txt2);
			TextView badge = _view.findViewById(R.id.txt);
			
			// The casts need "name" and "desc" to hold CharSequence values; any other type throws
			// ClassCastException, and a missing key gives null, which TextView shows as empty
			// text.
			name.setText((CharSequence) _data.get(_position).get("name"));
			desc.setText((CharSequence) _data.get(_position).get("desc"));
			// The badge is a suffix of the name starting at a random index below its length. For
			// "Tools" (length 5), nextInt(5) gives 0 to 4, so anything from "Tools" down to "s"
			// can show. A new index is drawn on every bind, so a rebound row can change its badge.
			// An empty name makes nextInt(0) throw IllegalArgumentException.
			badge.setText(String.valueOf(_data.get(_position).get("name")).substring(new Random().nextInt(String.valueOf(_data.get(_position).get("name")).length())));
			cardview1.setOnClickListener(new AvatarOneToolsClickListener(this, _position, 1));
		}
		
		public ToolsAdapter(Context ctx, ArrayList<HashMap<String, Object>> arr){
			_data = arr;
			context = ctx;
		}
		
		public void setmOnItemClickListener(ToolsAdapter.OnItemClickListener listener){
			mOnItemClickListener = listener;
		}
		
		
	}
