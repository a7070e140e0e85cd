/*
 * Item click listener shared by GameTwoAdapter and XsdmAdapter. For kind 0, the game list, clicked
 * view and index go to GameActivity.dispatchOpenGameLink. Any other kind opens BrowserActivity
 * with the clicked row's name and url, using the context of the NovelComic listener's activity.
 * holder is cast to GameActivity or to NovelComicActivity.NovelComicItemClickListener depending on
 * kind.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.telbeto.app.activity.BrowserActivity;
import com.telbeto.app.activity.GameActivity;
import com.telbeto.app.activity.NovelComicActivity;
import com.telbeto.app.adapter.GameTwoAdapter;
import com.telbeto.app.adapter.XsdmAdapter;
import helper.IntentExtrasHelper;

import java.util.ArrayList;
import java.util.HashMap;

public final class GameItemClickListener implements GameTwoAdapter.OnItemClickListener, XsdmAdapter.OnItemClickListener {
    public final int kind;
    public final Object holder;
    public final ArrayList list;

    /**
     * The argument order is holder, list, kind, unlike the kind-first constructors of the other
     * multiplexed listeners here.
     */
    public GameItemClickListener(Object holder, ArrayList arrayList, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.list = arrayList;
    }

    @Override
    public final void onClick(View view, int i) {
        if (this.kind != 0) {
            NovelComicActivity.NovelComicItemClickListener listener = (NovelComicActivity.NovelComicItemClickListener) this.holder;
            ArrayList arrayList = this.list;
            Intent intent = new Intent(listener.this$0.context, BrowserActivity.class);
            // Each row is a HashMap, and i must be within the list or get throws
            // IndexOutOfBoundsException.
            IntentExtrasHelper.putExtraFromMap((HashMap) arrayList.get(i), "name", intent, "标题");
            IntentExtrasHelper.putExtraFromMap((HashMap) arrayList.get(i), "url", intent, "网址");
            listener.this$0.context.startActivity(intent);
            return;
        }
        GameActivity.dispatchOpenGameLink((GameActivity) this.holder, this.list, view, i);
    }
}
