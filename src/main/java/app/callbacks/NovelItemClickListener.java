/*
 * Opens the in-app browser for a tapped novel or comic row, copying the row's "name" and "url"
 * entries into two extras under escaped keys. The first key is the same one DownloadClickListener
 * reads from the browser's intent.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.telbeto.app.activity.BrowserActivity;
import com.telbeto.app.activity.NovelComicActivity;
import com.telbeto.app.adapter.XsdmAdapter;

import helper.IntentExtrasHelper;

import java.util.ArrayList;
import java.util.HashMap;

public final class NovelItemClickListener implements XsdmAdapter.OnItemClickListener {
    public final NovelComicActivity.NovelComicItemClickListener activity;
    public final ArrayList list;

    public NovelItemClickListener(NovelComicActivity.NovelComicItemClickListener novelComicItemClickListener, ArrayList arrayList) {
        this.activity = novelComicItemClickListener;
        this.list = arrayList;
    }

    @Override
    public final void onClick(View view, int i) {
        Intent intent = new Intent(this.activity.this$0.context, BrowserActivity.class);
        // i indexes the list captured at construction; an index past its end throws
        // IndexOutOfBoundsException.
        IntentExtrasHelper.putExtraFromMap((HashMap) this.list.get(i), "name", intent, "\u6807\u9898");
        IntentExtrasHelper.putExtraFromMap((HashMap) this.list.get(i), "url", intent, "\u7f51\u5740");
        this.activity.this$0.context.startActivity(intent);
    }
}
