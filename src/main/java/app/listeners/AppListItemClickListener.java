/*
 * Handles a tap on a row of the fragment's shared listmap in one of three ways. A row with a
 * folder value clears the list and stores parentUrl in the fragment's UpUrl. It then adds a back
 * row and asks the fragment to load that folder. The back row reloads the stored UpUrl, and any
 * other row opens ApkActivity with details copied from the row's map. Both listmap and UpUrl live
 * on the fragment, so each branch changes them before calling loadFolder.
 */
package app.listeners;

import app.tasks.AnimatorUtil;
import helper.IntentExtrasHelper;

import android.content.Intent;
import android.view.View;

import com.telbeto.app.activity.ApkActivity;
import com.telbeto.app.adapter.AppListAdapter;
import com.telbeto.app.fragment.PageLoadCallback;

import java.util.HashMap;

public final class AppListItemClickListener implements AppListAdapter.OnItemClickListener {

    public final PageLoadCallback fragment;
    public final String parentUrl;
    public final String baseUrl;

    @Override
    public final void onItemClick(View v, int index) {
        String url = this.parentUrl;
        String base = this.baseUrl;
        String ico = (String) ((HashMap)this.fragment.fragment.listmap.get(index)).get("ico");
        String nameAll = (String) ((HashMap)this.fragment.fragment.listmap.get(index)).get("name_all");
        // String.valueOf turns a missing or null folder value into the text "null", which is why
        // the check below rejects "null" as well as the empty string; the back row stores "" so
        // tapping it never counts as entering a folder.
        String folder = String.valueOf(((HashMap)this.fragment.fragment.listmap.get(index)).get("folder"));
        if (!folder.equals("null") && !folder.equals("")) {
            // Enter the folder and add a "back" entry at the top of the list
            this.fragment.fragment.UpUrl = url;
            // Clearing first and then adding the back row leaves that row as the only entry at the
            // moment loadFolder is called.
            this.fragment.fragment.listmap.clear();
            HashMap temp = new HashMap();
            temp.put("ico", ico);
            temp.put("folder", "");
            temp.put("name_all", "返回上一级");
            temp.put("size", "返回上一级");
            this.fragment.fragment.listmap.add(temp);
            this.fragment.fragment.loadFolder(folder);
        } else if ("返回上一级".equals(nameAll)) {
            // UpUrl is a single field overwritten on every folder entry, so going back returns
            // exactly one level, to the URL stored on the last entry.
            this.fragment.fragment.listmap.clear();
            this.fragment.fragment.loadFolder(this.fragment.fragment.UpUrl);
        } else {
            Intent intent = new Intent(this.fragment.fragment.requireContext(), ApkActivity.class);
            // The detail URL is baseUrl, a slash, then the row's id; for example base "b" and id
            // 42 give "b/42".
            intent.putExtra("url", AnimatorUtil.concatBuilder(base, "/").append(((HashMap)this.fragment.fragment.listmap.get(index)).get("id")).toString());
            // The row's size and time values are handed to IntentExtrasHelper under the extra keys
            // txt1 and txt2.
            IntentExtrasHelper.putExtraFromMap((HashMap) this.fragment.fragment.listmap.get(index), "size", intent, "txt1");
            IntentExtrasHelper.putExtraFromMap((HashMap) this.fragment.fragment.listmap.get(index), "time", intent, "txt2");
            intent.putExtra("name", String.valueOf(((HashMap)this.fragment.fragment.listmap.get(index)).get("name_all")));
            intent.putExtra("image", "https://image.woozooo.com/image/ico/" + ((HashMap)this.fragment.fragment.listmap.get(index)).get("ico"));
            this.fragment.fragment.startActivity(intent);
        }
    }

    public AppListItemClickListener(PageLoadCallback fragment, String parentUrl, String baseUrl) {
        this.fragment = fragment;
        this.parentUrl = parentUrl;
        this.baseUrl = baseUrl;
    }
}
