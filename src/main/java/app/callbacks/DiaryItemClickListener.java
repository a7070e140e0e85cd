/*
 * One item listener class works for two adapters, and a single onItemClick(int) implements both
 * interfaces. For kind 0, an item in the diary list opens a delete confirmation. For any other
 * kind, a navigation item opens BrowserActivity with that row's name and url. first holds the
 * owning holder and second the list of HashMap rows, and both are cast according to kind.
 */
package app.callbacks;

import android.content.Intent;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.telbeto.app.R;
import com.telbeto.app.activity.BrowserActivity;
import com.telbeto.app.activity.DiaryActivity;
import com.telbeto.app.activity.NavigitionActivity;
import com.telbeto.app.adapter.RjAdapter;
import com.telbeto.app.adapter.ToolsAdapter;
import helper.IntentExtrasHelper;

import java.util.ArrayList;
import java.util.HashMap;

public final class DiaryItemClickListener implements RjAdapter.OnItemLongClickListener, ToolsAdapter.OnItemClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void onItemClick(int i) {
        switch (this.kind) {
            case 0:
                DiaryActivity.DiaryAdapterHolder holder = (DiaryActivity.DiaryAdapterHolder) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                // Both buttons get null listeners here. DeleteDialogShowListener installs the real
                // ones when the dialog shows.
                AlertDialog create = new MaterialAlertDialogBuilder(holder.this$0.context).setPositiveButton("删除", null).setNegativeButton("取消", null).create();
                create.setTitle("温馨提示");
                create.setMessage("您确定要删除该条日记吗？");
                create.setOnShowListener(new DeleteDialogShowListener(holder, create, arrayList, i));
                create.show();
                // Applied after show(). The width is nine tenths of the screen with the integer
                // division done first, so 1080 px gives 108 * 9 = 972 px and 1081 px gives the
                // same 972.
                WindowManager.LayoutParams attributes = create.getWindow().getAttributes();
                attributes.width = (holder.this$0.context.getResources().getDisplayMetrics().widthPixels / 10) * 9;
                create.getWindow().setAttributes(attributes);
                create.getWindow().setWindowAnimations(R.style.MyDialogScale);
                return;
            default:
                // Any nonzero kind takes this branch, so first must be a
                // NavigitionActivity.NavigationHolder.
                NavigitionActivity.NavigationHolder navigationHolder = (NavigitionActivity.NavigationHolder) this.first;
                ArrayList arrayList2 = (ArrayList) this.second;
                Intent intent = new Intent(navigationHolder.this$0.context, BrowserActivity.class);
                // Copies the row's "name" and "url" entries into the intent through
                // IntentExtrasHelper. i must be a valid index into the list.
                IntentExtrasHelper.putExtraFromMap((HashMap) arrayList2.get(i), "name", intent, "标题");
                IntentExtrasHelper.putExtraFromMap((HashMap) arrayList2.get(i), "url", intent, "网址");
                navigationHolder.this$0.context.startActivity(intent);
                return;
        }
    }

    public DiaryItemClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
