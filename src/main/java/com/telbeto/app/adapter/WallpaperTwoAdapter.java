/*
 * Shows string-keyed maps as item_wallpaper_two cards, each loading its "img" value into an image
 * view through Glide. Each bind attaches a LookOnWallpaperTwoClickListener. Taps return through
 * the static dispatchItemClick to handleItemClick, which opens a dialog_tp preview dialog. That
 * dialog gets its image and resources from an AvatarTwoActivity reached through the registered
 * listener. So the listener must be a ChipTabListener whose owner is an
 * AvatarTwoActivity.AvatarTwoLoader.
 */
package com.telbeto.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.OooOOOO_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.telbeto.app.R;
import com.telbeto.app.activity.AvatarTwoActivity;

import java.util.ArrayList;
import java.util.HashMap;

import clicklisteners.LookOnWallpaperTwoClickListener;

import app.callbacks.DialogDismissClickListener;
import app.callbacks.AvatarLoadClickListener;

public class WallpaperTwoAdapter extends RecyclerView.Adapter<WallpaperTwoAdapter.ViewHolder>{
	
		public ArrayList<HashMap<String, Object>> _data;
		
		private WallpaperTwoAdapter.OnItemClickListener mOnItemClickListener;
		
		public Context context;
		
		public static interface OnItemClickListener{
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder{
			
			public ViewHolder(View view){
				super(view);
			}
		}
		
		// Called by the card click listener set in onBindViewHolder
		public static void dispatchItemClick(WallpaperTwoAdapter _adapter, int _position, View _view){
			_adapter.handleItemClick(_position, _view);
		}
		
		// Shows a preview dialog of the wallpaper with cancel and save buttons
		private void handleItemClick(int _position, View _view){
			if(null != mOnItemClickListener && _position != RecyclerView.NO_POSITION){
				// Both casts must succeed or the tap throws ClassCastException. loader.this$0 then
				// serves as the context for inflation, resources and Glide.
				AvatarTwoActivity.AvatarTwoLoader loader = (AvatarTwoActivity.AvatarTwoLoader) ((androidx.constraintlayout.core.state.ChipTabListener) mOnItemClickListener).owner;
				AlertDialog dialog = new MaterialAlertDialogBuilder(loader.this$0.context).create();
				// With a null root, the layout_ attributes on dialog_tp's root are not applied;
				// the dialog width is set on the window further down.
				View dialogView = View.inflate(loader.this$0, R.layout.dialog_tp, null);
				dialog.setView(dialogView);
				dialog.show();
				ImageView preview = (ImageView) dialogView.findViewById(R.id.imageView);
				MaterialButton cancelButton = (MaterialButton) dialogView.findViewById(R.id.button1);
				// button1 and button2 are relabelled and recolored here, so their text and colors
				// do not depend on what dialog_tp declares.
				MaterialButton saveButton = (MaterialButton) dialogView.findViewById(R.id.button2);
				cancelButton.setText("取消");
				cancelButton.setBackgroundColor(loader.this$0.getResources().getColor(R.color.itemBackColor));
				cancelButton.setTextColor(loader.this$0.getResources().getColor(R.color.editTextColor));
				saveButton.setText("保存");
				saveButton.setBackgroundColor(loader.this$0.getResources().getColor(R.color.zts));
				saveButton.setTextColor(loader.this$0.getResources().getColor(R.color.white));
				((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(loader.this$0).load(((HashMap) loader.this$0.listmap.get(_position)).get("img")).Oooo00O().OooO0o()).OooOO0o(OooOOOO_2.OooOO0O)).into(preview);
				// The preview above is loaded from loader.this$0.listmap at the tapped position,
				// not from _data. Both lists must share order and length, and a shorter listmap
				// throws IndexOutOfBoundsException.
				cancelButton.setOnClickListener(new DialogDismissClickListener(dialog, 0));
				saveButton.setOnClickListener(new AvatarLoadClickListener(loader, dialog, _position));
				WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
				// Integer division runs first. A 1080-pixel-wide screen gives 1080 / 10 = 108,
				// times 9 = 972 pixels. A 1085-pixel screen also gives 972, because the remainder
				// is dropped.
				attributes.width = loader.this$0.getResources().getDisplayMetrics().widthPixels / 10 * 9;
				dialog.getWindow().setAttributes(attributes);
				// R.style.MyDialogScale supplies the window's enter and exit animations.
				dialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
			}
		}
		
		@Override
		public int getItemCount(){
			return _data.size();	
		
		}
		
		@Override
		public WallpaperTwoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
			LayoutInflater _inflater = LayoutInflater.from(context);
			View _v = _inflater.inflate(R.layout.item_wallpaper_two, parent, false);
			_v.setLayoutParams(new RecyclerView.LayoutParams(
				RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position){
			View _view = _holder.itemView;
			
			MaterialCardView cardview1 = (MaterialCardView) _view.findViewById(R.id.cardview1);
			// The image is loaded again on every bind, replacing whatever a recycled row showed.
			AppCompatImageView tp1 = (AppCompatImageView) _view.findViewById(R.id.tp1);
			
			((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(_data.get((int)_position).get("img")).Oooo00O().OooO0o()).OooOO0o(OooOOOO_2.OooOO0O)).into(tp1);
			cardview1.setOnClickListener(new LookOnWallpaperTwoClickListener(this, _position, 1));
		}
		
		public WallpaperTwoAdapter(Context _ctx, ArrayList<HashMap<String, Object>> _data){
			this._data = _data;
			this.context = _ctx;
		}
		
		public void setmOnItemClickListener(WallpaperTwoAdapter.OnItemClickListener listener){
			mOnItemClickListener = listener;
		}
		
		
	}
