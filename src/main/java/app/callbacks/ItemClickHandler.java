/*
 * Serves two list screens and one refresh layout from a single class, picking behaviour by kind.
 * For kind 0 an item click opens the diary editor with the entry's id, title and content; for any
 * other kind it shows a loading indicator and starts a HeroQueryRunnable on a new thread for the
 * clicked row. The list field holds an ArrayList for item clicks and a FragmentAvatarBinding for
 * load-more, so only the method matching how an instance was built can be called.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.telbeto.app.activity.ChangeDiaryActivity;
import com.telbeto.app.activity.DiaryActivity;
import com.telbeto.app.activity.ZhanLiQueryActivity;
import com.telbeto.app.adapter.RjAdapter;
import com.telbeto.app.adapter.SgameInquireAdapter;
import com.telbeto.app.fragment.AvatarFragment;
import com.telbeto.databinding.FragmentAvatarBinding;

import helper.IntentExtrasHelper;

import app.util.UiUtils;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

public final class ItemClickHandler implements RjAdapter.OnItemClickListener, SgameInquireAdapter.OnItemClickListener, OnLoadMoreListener {
    public final Object list;
    public final int kind;
    public final Object target;

    public ItemClickHandler(int kind, Object target, Object list) {
        this.kind = kind;
        this.target = target;
        this.list = list;
    }

    public final void handleItemClick(View view, int i) {
        switch (this.kind) {
            case 0: {
                DiaryActivity.DiaryAdapterHolder holder = (DiaryActivity.DiaryAdapterHolder) this.target;
                ArrayList diaryList = (ArrayList) this.list;
                Intent intent = new Intent(holder.this$0.context, ChangeDiaryActivity.class);
                // The id text is parsed as a double, rounded to a long and narrowed to int, so
                // "12.0" becomes 12; a value beyond int range wraps when narrowed.
                intent.putExtra("id",
                        (int) Math.round(Double.parseDouble(String.valueOf(((HashMap) diaryList.get(i)).get("id")))));
                // Copies the row's "title" and "content" entries into extras of the same names.
                IntentExtrasHelper.putExtraFromMap((HashMap) diaryList.get(i), "title", intent, "title");
                IntentExtrasHelper.putExtraFromMap((HashMap) diaryList.get(i), "content", intent, "content");
                holder.this$0.startActivity(intent);
                return;
            }
            default: {
                ZhanLiQueryActivity.ZhanLiQueryHolder holder = (ZhanLiQueryActivity.ZhanLiQueryHolder) this.target;
                ArrayList heroList = (ArrayList) this.list;
                UiUtils.showLoading(holder.this$0.context);
                // A fresh thread per click keeps the network request off the UI thread; two quick
                // clicks start two requests.
                new Thread(new HeroQueryRunnable(holder, heroList, i)).start();
                return;
            }
        }
    }

    /**
     * Uses the binding's srl layout rather than the refresh layout passed in.
     */
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        ((FragmentAvatarBinding) this.list).srl.autoLoadMore();
    }
}
