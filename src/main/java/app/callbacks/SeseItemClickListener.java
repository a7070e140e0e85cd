/*
 * Item click listener for GameAdapter and SeseAdapter that opens BrowserActivity with the clicked
 * row's name and url. The two kinds differ only in which holder supplies the activity context.
 * holder is typed as ResponseBodyReader and cast to SeseActivity.SeseHolder for a nonzero kind or
 * to GameActivity.GameLoader for kind 0. The object passed in must therefore be the matching
 * subtype.
 */
package app.callbacks;

import android.content.Intent;

import com.telbeto.app.activity.BrowserActivity;
import com.telbeto.app.activity.GameActivity;
import com.telbeto.app.activity.SeseActivity;
import com.telbeto.app.adapter.GameAdapter;
import com.telbeto.app.adapter.SeseAdapter;
import helper.IntentExtrasHelper;
import app.util.ResponseBodyReader;

import java.util.ArrayList;
import java.util.HashMap;

public final class SeseItemClickListener implements GameAdapter.OnItemClickListener, SeseAdapter.OnItemClickListener {
    public final int kind;
    public final ResponseBodyReader holder;
    public final ArrayList list;

    public SeseItemClickListener(ResponseBodyReader responseBodyReader, ArrayList arrayList, int kind) {
        this.kind = kind;
        this.holder = responseBodyReader;
        this.list = arrayList;
    }

    /**
     * Rows are HashMaps read by index i, so i must lie within the list.
     */
    public final void onItemClick(int i) {
        if (this.kind != 0) {
            SeseActivity.SeseHolder seseHolder = (SeseActivity.SeseHolder) this.holder;
            ArrayList arrayList = this.list;
            Intent intent = new Intent(seseHolder.this$0.context, BrowserActivity.class);
            IntentExtrasHelper.putExtraFromMap((HashMap) arrayList.get(i), "name", intent, "标题");
            IntentExtrasHelper.putExtraFromMap((HashMap) arrayList.get(i), "url", intent, "网址");
            seseHolder.this$0.context.startActivity(intent);
            return;
        }
        // Kind 0 does the same browser launch, but through the game loader's activity context.
        GameActivity.GameLoader gameLoader = (GameActivity.GameLoader) this.holder;
        ArrayList arrayList2 = this.list;
        Intent intent2 = new Intent(gameLoader.this$0.context, BrowserActivity.class);
        IntentExtrasHelper.putExtraFromMap((HashMap) arrayList2.get(i), "name", intent2, "标题");
        IntentExtrasHelper.putExtraFromMap((HashMap) arrayList2.get(i), "url", intent2, "网址");
        gameLoader.this$0.context.startActivity(intent2);
    }
}
