/*
 * Dispatches list-item clicks from three adapters and pull-to-refresh events through one class.
 * The three item listener interfaces are all met by a single onClick(View, int), and refresh by
 * onRefresh. Item branches either defer to an AboutActivity helper or open a BrowserActivity for
 * the clicked entry. Refresh hands off to AppListFragment.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.telbeto.app.activity.AboutActivity;
import com.telbeto.app.activity.BrowserActivity;
import com.telbeto.app.activity.NovelComicActivity.NovelComicItemClickListener;
import com.telbeto.app.activity.VideoActivity.VideoActivityItemClickListener;
import com.telbeto.app.adapter.AboutAdapter;
import com.telbeto.app.adapter.VideoAdapter;
import com.telbeto.app.adapter.XsdmAdapter;
import com.telbeto.app.fragment.AppListFragment;
import com.telbeto.databinding.FragmentAppListBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Class implements various interfaces to handle click events for items in different
 * lists within the application.
 */
public final class ListItemClickDispatcher implements
        AboutAdapter.OnItemClickListener, XsdmAdapter.OnItemClickListener,
        VideoAdapter.OnItemClickListener, OnRefreshListener {
    public final int caseIndex;
    /**
     * Owner and target are left as Object; their real types depend on the branch and are only
     * checked by the casts at call time.
     */
    public final Object owner;
    public final Object target;

    public ListItemClickDispatcher(int caseIndex, Object owner, Object target) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.target = target;
    }

    /**
     * position must be a valid index into the target list, otherwise ArrayList.get throws
     * IndexOutOfBoundsException.
     */
    @Override
    public final void onClick(View view, int position) {
        switch (caseIndex) {
            case 0:
                AboutActivity.showDeveloperSheet(position, view,
                        (AboutActivity) this.owner, (ArrayList) this.target);
                break;
            case 1: {
                NovelComicItemClickListener listener = (NovelComicItemClickListener) this.owner;
                ArrayList dataList = (ArrayList) this.target;
                // The intent is both built with and started from the listener's outer context.
                Intent intent = new Intent(listener.outer.context, BrowserActivity.class);
                HashMap item0 = (HashMap) dataList.get(position);
                // Copies two values from the clicked map into extras. The map keys differ from the
                // video branch's, but the extra names are identical, so BrowserActivity reads
                // entries from both lists through the same two extras.
                helper.IntentExtrasHelper.putExtraFromMap(item0, "\u540d\u79f0", intent, "\u6807\u9898");
                HashMap item1 = (HashMap) dataList.get(position);
                helper.IntentExtrasHelper.putExtraFromMap(item1, "\u5730\u5740", intent, "\u7f51\u5740");
                listener.outer.context.startActivity(intent);
                break;
            }
            default: {
                VideoActivityItemClickListener listener = (VideoActivityItemClickListener) this.owner;
                ArrayList dataList = (ArrayList) this.target;
                Intent intent = new Intent(listener.outer.context, BrowserActivity.class);
                HashMap item0 = (HashMap) dataList.get(position);
                // Here the map keys are "name" and "url"; the extra names are the same ones used
                // by case 1.
                helper.IntentExtrasHelper.putExtraFromMap(item0, "name", intent, "\u6807\u9898");
                HashMap item1 = (HashMap) dataList.get(position);
                helper.IntentExtrasHelper.putExtraFromMap(item1, "url", intent, "\u7f51\u5740");
                listener.outer.context.startActivity(intent);
                break;
            }
        }
    }

    /**
     * Ignores caseIndex, so an instance registered for refresh must hold an AppListFragment as
     * owner and a FragmentAppListBinding as target.
     */
    @Override
    public final void onRefresh(SmartRefreshLayout layout) {
        AppListFragment.refresh((AppListFragment) this.owner, (FragmentAppListBinding) this.target, layout);
    }
}
