/*
 * Shows a game screen with three switchable panels: two list panels and an embedded web page.
 * initActivity styles the status bar, animates the header, attaches listener objects to the close
 * button and the chip group, starts loading the web page and starts two background threads.
 * fetchGameList and parseLocalGameData both turn JSON into a list of maps with Gson and post
 * follow-up runnables with runOnUiThread. showGameList is the UI-side step that builds the adapter
 * for rv2. The static dispatch methods let outside listener and task objects reach the private
 * handlers.
 */
package com.telbeto.app.activity;

import app.tasks.AnimatorUtil;
import listeners.ChipCheckedListener;
import app.tasks.SimpleTaskRunnable;
import app.tasks.TaskRunnable;

import callback.GameListRunnable;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.chip.ChipGroup;
import com.just.agentweb.AgentWeb;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.adapter.GameTwoAdapter;
import com.telbeto.app.application.Application;
import com.telbeto.app.base.BaseActivity;
import app.callbacks.ActivityClickListener2;
import app.callbacks.GameItemClickListener;
import app.util.ResponseBodyReader;
import app.util.UiUtils;
import app.feature.launch.FeatureLauncher;
import com.telbeto.databinding.ActivityGameBinding;

import com.google.gson.Gson;
import http.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;

public class GameActivity extends BaseActivity<ActivityGameBinding> {

    /**
     * Kept after initActivity so the embedded WebView stays reachable; its overscroll is turned
     * off right after it is created.
     */
    private AgentWeb mAgentWeb;

    /**
     * Built-in JSON array of five objects, each with a 名称 and a 介绍 string; parseLocalGameData
     * parses it, and openGameLink reads the 名称 key from maps of this shape.
     */
    private String data = "[\n" +
            "  {\n" +
            "    \"名称\": \"Frvr-游戏合集\",\n" +
            "    \"介绍\": \"国外在线精品游戏\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"名称\": \"poki-在线游戏\",\n" +
            "    \"介绍\": \"国外高质量游戏盒\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"名称\": \"微伞小游戏\",\n" +
            "    \"介绍\": \"游戏多的数不过来\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"名称\": \"小霸王\",\n" +
            "    \"介绍\": \"国内儿时经典游戏集\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"名称\": \"io游戏\",\n" +
            "    \"介绍\": \"各种热门HTML游戏\"\n" +
            "  }\n" +
            "]";

    /**
     * 初始化Activity
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {

        // The status bar tint matches the accent used for the selected chip and the web progress
        // bar; init() comes last so the settings made before it are applied.
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.statusBarColor("#FFFEAF4A");
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.autoDarkModeEnable(true);
        mImmersionBar.init();

        UiUtils.setRoundedBackground(this, binding.linear, getResources().getColor(R.color.white), 30, 30, 0, 0);

        //动画
        AnimatorUtil.animate(binding.title, "translationX", new float[]{-120f, 0f}, 1000);
        // Each animation ends at offset 0, so the views finish in their laid-out positions. The
        // title comes from the left (-120), the close button from the right (120) and the panel
        // from below.
        AnimatorUtil.animate(binding.guan, "translationX", new float[]{120f, 0f}, 1000);
        AnimatorUtil.animate(binding.linear, "translationY", new float[]{120f, 0f}, 1000);

        //点击返回
        binding.guan.setOnClickListener(new ActivityClickListener2(2, this));

        //选项卡切换
        ChipGroup chipGroup = binding.chipGroup;
        // Tab changes reach updateCategoryTabs, which both restyles the chips and switches the
        // visible panel.
        chipGroup.setOnCheckedChangeListener(new ChipCheckedListener(1, this));

        //加载网页
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.web, new LinearLayout.LayoutParams(-1, -1)) //传入AgentWeb 的父控件。
                .useDefaultIndicator(0xFFFEAF4A) //使用默认进度条
                .createAgentWeb()
                .ready()
                .go("http://iwan.qq.com/gamewx/giftcenter?gameid=863");

        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Neither thread is kept or joined. Their results reach the UI through posts to the main
        // thread, so the two lists can arrive in either order.
        new Thread(new androidx.core.widget.ListRequestRunnable(4, this)).start();

        new Thread(new androidx.core.widget.LocalGameDataRunnable(6, this)).start();

    }

    // 供合并的监听器与任务类调用
    public static void dispatchShowGameList(GameActivity activity, ArrayList list) {
        activity.showGameList(list);
    }

    /**
     * openGameLink ignores the view; position indexes the same list that showGameList gave to both
     * the adapter and the click listener.
     */
    public static void dispatchOpenGameLink(GameActivity activity, ArrayList list, View view, int i) {
        activity.openGameLink(list, view, i);
    }

    public static void dispatchFetchGameList(GameActivity activity) {
        activity.fetchGameList();
    }

    public static void dispatchUpdateCategoryTabs(GameActivity activity, ChipGroup group, int i) {
        activity.updateCategoryTabs(group, i);
    }

    public static void dispatchCloseActivity(GameActivity activity, View view) {
        activity.closeActivity(view);
    }

    public static void dispatchParseLocalGameData(GameActivity activity) {
        activity.parseLocalGameData();
    }

    //游戏列表获取
    private void fetchGameList() {

        // The one-second sleep blocks the calling thread before the request is built. An
        // interruption is caught by the outer catch, so the request is then never sent.
        try {
            Thread.sleep(1000);

            HttpRequest httpRequest = new HttpRequest();
            httpRequest.url = "https://admin.appserver.example:9090/info/game";

            httpRequest.addParam("token", Application.sharedPreferences.getString("token", ""));

            // Neither callback touches views directly; each wraps its follow-up in a runnable
            // posted with runOnUiThread.
            httpRequest.build().enqueue(new ResponseBodyReader(1) {
                @Override
                public final void onFailure(Exception exception) {

                    // A failed request is not retried here; a GameLoader for this activity is
                    // posted to the UI thread instead.
                    runOnUiThread(new SimpleTaskRunnable(1, new GameLoader(GameActivity.this)));

                }

                @Override
                public final void onSuccess(Object o) {
                    String body = (String) o;

                    try {
                        // Parsing runs in three steps: the body to a map, then response.data
                        // re-serialised and parsed to a map, then dataMap's 精选游戏 re-serialised and
                        // parsed to a list of maps. Because of the toJson round trip, each nested
                        // value, whatever type Gson first gave it, can be parsed again with the
                        // needed TypeToken. For example, a body with data holding a 精选游戏 array of
                        // one object gives a one-element list. If data is absent, toJson(null)
                        // gives "null", dataMap becomes null and the next get throws.
                        HashMap response = new Gson().fromJson(body, new ObjectMapTypeToken().getType());

                        HashMap dataMap = new Gson().fromJson(
                                new Gson().toJson(response.get("data"))
                                , new ObjectMapTypeToken().getType());

                        ArrayList games = new Gson().fromJson(
                                new Gson().toJson(dataMap.get("精选游戏"))
                                , new HashMapListTypeToken().getType());

                        /*显示游戏列表*/
                        runOnUiThread(new TaskRunnable(6, new GameLoader(GameActivity.this), games));


                    } catch (Exception e) {
                        // A malformed body or missing key ends here. Nothing is posted, so
                        // whatever list is already shown stays as it was.
                        e.printStackTrace();
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showGameList(ArrayList arrayList) {

        // Started before the adapter is swapped, so the layout change caused by the new list is
        // animated.
        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());

        // A fresh adapter is built on every call, so the new list replaces any earlier one rather
        // than being merged into it.
        GameTwoAdapter mGameTwoAdapter = new GameTwoAdapter(context, arrayList);
        mGameTwoAdapter.setmOnItemClickListener(new GameItemClickListener(this, arrayList, 0));
        binding.rv2.setAdapter(mGameTwoAdapter);

    }

    private void openGameLink(ArrayList arrayList, View v, int position) {

        // String.valueOf turns a missing 名称 key into the text "null" instead of throwing. A
        // position outside the list throws IndexOutOfBoundsException.
        FeatureLauncher.launchFeature(context, String.valueOf(((HashMap) arrayList.get(position)).get("名称")));

    }

    //点击关闭
    private void closeActivity(View v) {
        finish();
    }

    //选项卡切换
    private void updateCategoryTabs(ChipGroup group, int checkedId) {
        // Each branch colours the chosen chip with the accent and white text, resets the other two
        // chips to itemBackColor with black text, and then leaves exactly one of srl, srl2 and web
        // visible. An id that matches no chip changes nothing.
        if (checkedId == R.id.chip1) {
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(0xFFFEAF4A));
            binding.chip1.setTextColor(ColorStateList.valueOf(0xFFFFFFFF));

            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));

            binding.chip3.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip3.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));

            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            binding.srl.setVisibility(View.VISIBLE);
            binding.web.setVisibility(View.GONE);
            binding.srl2.setVisibility(View.GONE);

        }
        if (checkedId == R.id.chip2) {
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(0xFFFEAF4A));
            binding.chip2.setTextColor(ColorStateList.valueOf(0xFFFFFFFF));

            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip1.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));

            binding.chip3.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip3.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));

            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            binding.srl2.setVisibility(View.VISIBLE);
            binding.srl.setVisibility(View.GONE);
            binding.web.setVisibility(View.GONE);

        }

        if (checkedId == R.id.chip3) {

            binding.chip3.setChipBackgroundColor(ColorStateList.valueOf(0xFFFEAF4A));
            binding.chip3.setTextColor(ColorStateList.valueOf(0xFFFFFFFF));

            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));

            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip1.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));

            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            binding.web.setVisibility(View.VISIBLE);
            binding.srl.setVisibility(View.GONE);
            binding.srl2.setVisibility(View.GONE);

        }


    }

    //获取本地游戏数据
    private void parseLocalGameData() {
        // With the constant data shown, the list has five maps. A parse failure is only logged,
        // and nothing is posted to the UI thread.
        try {
            Gson mGson = new Gson();

            ArrayList<HashMap<String, Object>> mList = mGson.fromJson(data, new GameListType().getType());

            runOnUiThread(new GameListRunnable(5, this, mList));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    // Holder of the GameActivity for the callbacks and runnables that read it.
    public static class GameLoader extends ResponseBodyReader {
        /**
         * this$0 and activity are both set to the same owner, so code that reads either field sees
         * the same activity.
         */
        public final GameActivity this$0;
        public final GameActivity activity;

        public GameLoader(GameActivity owner) {
            super(1);
            this$0 = activity = owner;
        }
    }
}
