/*
 * Fills item_tools cards from string-keyed maps with the "name" and "desc" values. Each card also
 * gets a random badge cut from the name and a fixed background color on cardview2. Each bind
 * attaches an AboutRjXsdmClickListener built with this adapter, the position and 2. Taps return
 * through the static dispatchItemClick to handleItemClick, which passes the view and position to
 * the listener set via setmOnItemClickListener, and do nothing without one.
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

import clicklisteners.AboutRjXsdmClickListener;

public class XsdmAdapter extends RecyclerView.Adapter<XsdmAdapter.ViewHolder>{
	
		public ArrayList<HashMap<String, Object>> _data;
		
		private XsdmAdapter.OnItemClickListener mOnItemClickListener;
		
		public Context context;
		
		/**
		 * Implement this and pass it to setmOnItemClickListener to receive card taps;
		 * handleItemClick calls nothing else.
		 */
		public static interface OnItemClickListener{
			
			public void onClick(View view, int position);
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder{
			
			public ViewHolder(View view){
				super(view);
			}
		}
		
		// Called by the card click listener set in onBindViewHolder
		public static void dispatchItemClick(XsdmAdapter _adapter, int _position, View _view){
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
		public XsdmAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
			LayoutInflater _inflater = LayoutInflater.from(context);
			// The ids looked up in onBindViewHolder, including cardview2 and txt, must exist in
			// item_tools.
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
			
			cardview2.setCardBackgroundColor(0XFFFF666B);
			// These casts need CharSequence values; a missing key gives null, which TextView shows
			// as empty text.
			name.setText((CharSequence) _data.get(_position).get("name"));
			desc.setText((CharSequence) _data.get(_position).get("desc"));
			// The badge starts at a random index below the name's length, so "About" (length 5)
			// can show "About", "bout", "out", "ut" or "t". An empty name makes nextInt(0) throw
			// IllegalArgumentException.
			badge.setText(String.valueOf(_data.get(_position).get("name")).substring(new Random().nextInt(String.valueOf(_data.get(_position).get("name")).length())));
			cardview1.setOnClickListener(new AboutRjXsdmClickListener(this, _position, 2));
		}
		
		public XsdmAdapter(Context ctx, ArrayList<HashMap<String, Object>> arr){
			_data = arr;
			context = ctx;
		}
		
		public void setmOnItemClickListener(XsdmAdapter.OnItemClickListener listener){
			mOnItemClickListener = listener;
		}
		
		
	}
