/*
 * Fills item_tools cards from string-keyed maps, taking the title and description from the 名称 and
 * 介绍 keys. It also puts a fixed background color on cardview2. Each bind attaches a
 * GameToolsOneClickListener to the card. Taps return through the static dispatchItemClick to
 * handleItemClick, which passes the view and position to the listener set via
 * setmOnItemClickListener, or does nothing if none is set.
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

import clicklisteners.GameToolsOneClickListener;

public class ToolsOneAdapter extends RecyclerView.Adapter<ToolsOneAdapter.ViewHolder>{
	
		public ArrayList<HashMap<String, Object>> _data;
		
		private ToolsOneAdapter.OnItemClickListener mOnItemClickListener;
		
		public Context context;
		
		public static interface OnItemClickListener{
			
			public void onClick(View view, int position);
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder{
			
			public ViewHolder(View view){
				super(view);
			}
		}
		
		// Called by the card click listener set in onBindViewHolder
		public static void dispatchItemClick(ToolsOneAdapter _adapter, int _position, View _view){
			_adapter.handleItemClick(_position, _view);
		}
		
		private void handleItemClick(int _position, View _view){
			if(null != mOnItemClickListener && _position != RecyclerView.NO_POSITION){
				mOnItemClickListener.onClick(_view, _position);
			}
		}
		
		@Override
		public int getItemCount(){
			return _data.size();	
		
		}
		
		@Override
		public ToolsOneAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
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
			MaterialCardView cardview2 = (MaterialCardView) _view.findViewById(R.id.cardview2);
			TextView name = (TextView) _view.findViewById(R.id.txt1);
			TextView desc = (TextView) _view.findViewById(R.id.txt2);
			TextView badge = _view.findViewById(R.id.txt);
			
			// These casts need CharSequence values under 名称 and 介绍; a missing key gives null,
			// which TextView shows as empty text.
			name.setText((CharSequence) _data.get(_position).get("名称"));
			desc.setText((CharSequence) _data.get(_position).get("介绍"));
			// The badge is a suffix of the 名称 value from a random start index. A 4-character name
			// gives nextInt(4) in 0 to 3, so one to four trailing characters show. A new index is
			// drawn each bind, and an empty value makes nextInt(0) throw IllegalArgumentException.
			badge.setText(String.valueOf(_data.get(_position).get("名称")).substring(new Random().nextInt(String.valueOf(_data.get(_position).get("名称")).length())));
			// The color is set on every bind, so recycled rows always carry the same card color.
			cardview2.setCardBackgroundColor(0XFF62C372);
			cardview1.setOnClickListener(new GameToolsOneClickListener(this, _position, 1));
		}
		
		public ToolsOneAdapter(Context ctx, ArrayList<HashMap<String, Object>> arr){
			_data = arr;
			context = ctx;
		}
		
		public void setmOnItemClickListener(ToolsOneAdapter.OnItemClickListener listener){
			mOnItemClickListener = listener;
		}
		
		
	}
