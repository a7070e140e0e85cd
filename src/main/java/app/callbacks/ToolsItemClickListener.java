/*
 * Opens the in-app browser for a tapped navigation tool, copying the row's "name" and "url"
 * entries into the same two escaped extra keys NovelItemClickListener uses. Only the position
 * arrives, so the row is looked up in the list captured at construction.
 */
package app.callbacks;

import android.content.Intent;

import com.telbeto.app.activity.BrowserActivity;
import com.telbeto.app.activity.NavigitionActivity.NavigationHolder;
import com.telbeto.app.adapter.ToolsAdapter;

import helper.IntentExtrasHelper;

import java.util.ArrayList;
import java.util.HashMap;

public final class ToolsItemClickListener implements ToolsAdapter.OnItemClickListener {
    public final NavigationHolder activity;
    public final ArrayList list;

    public ToolsItemClickListener(NavigationHolder navigationHolder, ArrayList arrayList) {
        this.activity = navigationHolder;
        this.list = arrayList;
    }

    @Override
    public final void onItemClick(int i) {
        Intent intent = new Intent(this.activity.this$0.context, BrowserActivity.class);
        // A row without one of these entries leaves the matching extra as putExtraFromMap decides.
        IntentExtrasHelper.putExtraFromMap((HashMap) this.list.get(i), "name", intent, "\u6807\u9898");
        IntentExtrasHelper.putExtraFromMap((HashMap) this.list.get(i), "url", intent, "\u7f51\u5740");
        this.activity.this$0.context.startActivity(intent);
    }
}
