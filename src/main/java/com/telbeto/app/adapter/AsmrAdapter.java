/*
 * Lists ASMR items, each with a Glide-loaded "img" and a "title". Tapping a card builds an
 * ACTION_VIEW intent for the item's "url". The intent's MIME type comes from the URL's file
 * extension and it carries the title as an extra. It is then started from the adapter's context.
 */
package com.telbeto.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.telbeto.app.R;

import java.util.ArrayList;
import java.util.HashMap;

public class AsmrAdapter extends RecyclerView.Adapter<AsmrAdapter.ViewHolder> {

	private Context context;
    private ArrayList<HashMap<String, Object>> _data;

	public AsmrAdapter(Context context, ArrayList<HashMap<String, Object>> _arr) {
		this.context = context;
		this._data = _arr;
	}

	@Override
	public int getItemCount() {
		return _data.size();
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
		View view = holder.itemView;
		MaterialCardView cardView = view.findViewById(R.id.cardView);
		ImageView imageView = view.findViewById(R.id.imageView);
		TextView textView = view.findViewById(R.id.textView);
		com.bumptech.glide.Glide.with(context).load(_data.get(position).get("img")).into(imageView);
		// The title is read once at bind time and captured by the click lambda, while "url" is
		// read from _data only when the card is tapped.
		String title = String.valueOf(_data.get(position).get("title"));
		textView.setText(title);
		cardView.setOnClickListener(v -> {
            String url = String.valueOf(_data.get(position).get("url"));
                // getFileExtensionFromUrl takes the text after the last dot of the path, so
                // ".../track.mp3" gives "mp3" and then "audio/mpeg"; an unknown or missing
                // extension leaves mimeType null.
                String fileExtension = MimeTypeMap.getFileExtensionFromUrl(url);
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.putExtra("title", title);
                // Data and type are set in one call because setData and setType each clear the
                // other.
                intent.setDataAndType(Uri.parse(url), mimeType);
				context.startActivity(intent);

        });
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.item_asmr, parent, false);
		return new ViewHolder(view);
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		public ViewHolder(@NonNull View view) {
			super(view);
		}
	}
}
