/*
 * Love-talk screen. Each load builds a GET URL from the current type and the encoded search text.
 * LoadCallback parses the reply's data array into a string list and passes it to an ActionRunnable
 * on the UI thread. The chip group switches type between "1" and "2" and reloads, while the search
 * button reloads with the same type. LoveWordAdapter shows one padded TextView per string, and a
 * tap opens a copy dialog.
 */
package com.telbeto.app.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityLoveWordBinding;

import java.util.ArrayList;
import java.util.HashMap;

import app.callback.ActionRunnable;
import app.callbacks.ChipSelectListener;
import app.callbacks.MenuActivityClickListener;
import app.callbacks.ObjectClickListenerB;
import app.util.ResponseBodyReader;
import app.util.UiUtils;
import http.HttpRequest;
import com.google.gson.Gson;

// 恋爱话术：按分类或关键词取话术，点一条可复制
public class LoveWordActivity extends BaseActivity<ActivityLoveWordBinding> {
    /**
     * Category sent as the type parameter. It starts as "1" and becomes "2" only while chip2 is
     * the checked chip.
     */
    public String type = "1";

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();

        binding.guan.setOnClickListener(new ObjectClickListenerB(7, this));
        binding.search.setOnClickListener(new MenuActivityClickListener(6, this));
        binding.chipGroup.setOnCheckedChangeListener(new ChipSelectListener(this, 2));
        // The first load uses type "1" and whatever text the field holds at that moment as the
        // keyword.
        load();
    }

    private void load() {
        HttpRequest request = new HttpRequest();
        // Uri.encode escapes the keyword, so a space becomes %20 and Chinese characters become
        // UTF-8 percent escapes.
        request.url = "https://api.example/lovetalk/?type=" + type + "&keyword=" + Uri.encode(String.valueOf(binding.edittext.getText()));
        request.build().enqueue(new LoadCallback(this));
    }

    // 供监听器调用的入口
    public static void onChipChecked(LoveWordActivity activity, ChipGroup group, int checkedId) {
        // Any checked id other than chip2, including -1 when no chip is checked, maps back to type
        // "1".
        activity.type = checkedId == R.id.chip2 ? "2" : "1";
        activity.load();
    }

    public static void searchClick(LoveWordActivity activity, View view) {
        activity.load();
    }

    public static void backClick(LoveWordActivity activity, View view) {
        activity.finish();
    }

    // Callback of the list request: the "data" strings go to the list.
    public static final class LoadCallback extends ResponseBodyReader {
        public final LoveWordActivity activity;

        public LoadCallback(LoveWordActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object body) {
            // Any parse failure, such as a body that is not JSON or a data field that is not a
            // string array, is only printed, and no runnable is posted.
            try {
                HashMap<String, Object> map = new Gson().fromJson((String) body, new ObjectMapTypeToken().getType());
                // data is serialised and parsed again as a string list. A missing data key
                // serialises to the JSON text null, which parses to a null list.
                ArrayList<String> list = new Gson().fromJson(new Gson().toJson(map.get("data")), new StringListTypeToken().getType());
                // The list reaches the screen through runOnUiThread, with this callback as the
                // runnable's owner.
                activity.runOnUiThread(new ActionRunnable(3, this, list));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // One row per line of talk; a tap offers to copy it.
    public class LoveWordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Holds the caller's list by reference, so the rows show that same list.
         */
        private final ArrayList<String> data;

        public LoveWordAdapter(ArrayList<String> data) {
            this.data = data;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            // 12 dp converted to pixels for the device density and applied to all four sides.
            int pad = UiUtils.dpToPx(parent.getContext(), 12);
            text.setPadding(pad, pad, pad, pad);
            text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String line = data.get(position);
            ((TextView) holder.itemView).setText(line);
            // The lambda captures this row's line, so the dialog shows the text bound at this
            // position, using the outer activity's context.
            holder.itemView.setOnClickListener(v -> UiUtils.showCopyDialog(context, "恋爱话术", line));
        }

        @Override
        public int getItemCount() {
            // The row count follows the list's current size, so an empty list shows no rows.
            return data.size();
        }
    }
}
