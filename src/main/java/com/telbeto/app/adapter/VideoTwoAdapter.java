/*
 * Shows string-keyed maps as item_game cards, with the 名称 and 介绍 values as text and a bundled icon
 * chosen by row position. Each bind attaches a GoodsVideoTwoClickListener, and taps return through
 * the static dispatchItemClick to handleItemClick. There the registered listener is treated as a
 * VideoItemClickListener. Its activity and items fields are handed, with the view and position, to
 * VideoActivity.callVideoItemClick. So the listener must hold a VideoActivity and an ArrayList of
 * items.
 */
package com.telbeto.app.adapter;

import listeners.VideoItemClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.telbeto.app.R;
import com.telbeto.app.activity.VideoActivity;

import java.util.ArrayList;
import java.util.HashMap;

import clicklisteners.GoodsVideoTwoClickListener;

public class VideoTwoAdapter extends RecyclerView.Adapter<VideoTwoAdapter.ViewHolder>{
	
		public ArrayList<HashMap<String, Object>> _data;
		
		private VideoTwoAdapter.OnItemClickListener mOnItemClickListener;
		
		public Context context;
		
		public static interface OnItemClickListener{
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder{
			
			public ViewHolder(View view){
				super(view);
			}
		}
		
		// Called by the card click listener set in onBindViewHolder
		public static void dispatchItemClick(VideoTwoAdapter _adapter, int _position, View _view){
			_adapter.handleItemClick(_position, _view);
		}
		
		private void handleItemClick(int _position, View _view){
			if(null != mOnItemClickListener && _position != RecyclerView.NO_POSITION){
				// These casts tie the adapter to that listener type. Any other listener, or an
				// activity field that is not a VideoActivity, throws ClassCastException.
				VideoItemClickListener listener = (VideoItemClickListener) mOnItemClickListener;
				VideoActivity.callVideoItemClick((VideoActivity) listener.activity, (ArrayList) listener.items, _view, _position);
			}
		}
		
		@Override
		public int getItemCount(){
			return _data.size();	
		
		}
		
		@Override
		public VideoTwoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
			LayoutInflater _inflater = LayoutInflater.from(context);
			View _v = _inflater.inflate(R.layout.item_game, parent, false);
			_v.setLayoutParams(new RecyclerView.LayoutParams(
				RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
			return new ViewHolder(_v);
		}
		
		@Override
		@SuppressLint("UseCompatLoadingForDrawables")
		public void onBindViewHolder(ViewHolder _holder, final int _position){
			View _view = _holder.itemView;
			
			MaterialCardView cardview1 = (MaterialCardView) _view.findViewById(R.id.cardview1);
			MaterialCardView cardview2 = (MaterialCardView) _view.findViewById(R.id.cardview2);
			TextView name = (TextView) _view.findViewById(R.id.txt1);
			TextView desc = (TextView) _view.findViewById(R.id.txt2);
			AppCompatImageView icon = (AppCompatImageView) _view.findViewById(R.id.imageview);
			
			// Reset to a fixed color on each bind so recycled rows all match.
			cardview2.setCardBackgroundColor(0XFFFFFFFF);
			// Positions 0 to 3 map to video_1, video_4, video_2 and video_3, in that order. Any
			// other position sets no image here, so the icon keeps whatever the layout or an
			// earlier binding left.
			if (_position == 0) {
				{
					// Loading through Resources.getDrawable is what the
					// UseCompatLoadingForDrawables suppression on this method covers.
					android.graphics.drawable.Drawable d = context.getResources().getDrawable(R.drawable.video_1);
					icon.setImageDrawable(d);
				}
			}
			else {
				if (_position == 1) {
					{
						android.graphics.drawable.Drawable d = context.getResources().getDrawable(R.drawable.video_4);
						icon.setImageDrawable(d);
					}
				}
				else {
					if (_position == 2) {
						{
							android.graphics.drawable.Drawable d = context.getResources().getDrawable(R.drawable.video_2);
							icon.setImageDrawable(d);
						}
					}
					else {
						if (_position == 3) {
							{
								android.graphics.drawable.Drawable d = context.getResources().getDrawable(R.drawable.video_3);
								icon.setImageDrawable(d);
							}
						}
					}
				}
			}
			// A missing key gives null, which TextView shows as empty text; a value that is not a
			// CharSequence makes the cast throw.
			name.setText((CharSequence) _data.get(_position).get("名称"));
			desc.setText((CharSequence) _data.get(_position).get("介绍"));
			cardview1.setOnClickListener(new GoodsVideoTwoClickListener(this, _position, 1));
		}
		
		public VideoTwoAdapter(Context _ctx, ArrayList<HashMap<String, Object>> _data){
			this._data = _data;
			this.context = _ctx;
		}
		
		public void setmOnItemClickListener(VideoTwoAdapter.OnItemClickListener listener){
			mOnItemClickListener = listener;
		}
		
		
	}
