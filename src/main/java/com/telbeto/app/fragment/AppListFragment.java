/*
 * Fetches a folder page, pulls request parameters out of its inline script and posts them to a
 * list endpoint to fill a pull-to-refresh list page by page. A refresh fetches the page at url,
 * extracts lx, fid, uid, pg, rep, t, k and up, and stores them in fields. A load-more reuses those
 * stored values with pg incremented, so a refresh must succeed first. lazyLoad starts the first
 * refresh through the layout. AppListRefreshCallback and AppListLoadMoreCallback handle the list
 * responses.
 */
package com.telbeto.app.fragment;

import listeners.LoadMoreListener;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;

import app.callbacks.ListItemClickDispatcher;
import app.util.ResponseBodyReader;
import app.util.UiUtils;

import com.telbeto.app.base.BaseFragment;
import com.telbeto.databinding.FragmentAppListBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import http.FormRequest;
import http.HttpRequest;

public class AppListFragment extends BaseFragment<FragmentAppListBinding> {
    /**
     * These fields are scraped from the page script on each refresh and resent on every later
     * load-more; only pg changes between requests.
     */
    private String lx;
    private String fid;
    private String uid;
    private String pg;
    private String rep;
    private String token;
    private String secretKey;
    private String up;
    HashMap<String, Object> map = new HashMap<>();
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    HashMap<String, Object> moreMap = new HashMap<>();
    ArrayList<HashMap<String, Object>> moreList = new ArrayList<>();
    private String url;

    private void refreshList(FragmentAppListBinding binding, RefreshLayout refreshLayout) {
        HttpRequest client = new HttpRequest();
        client.url = url;
        // Sends the WebView's default user agent, so the server returns the page it would serve to
        // a browser view.
        client.addHeader("User-Agent", WebSettings.getDefaultUserAgent(requireContext()));
        client.newCall().enqueue(new AppListRefreshHandler(AppListFragment.this, binding) {

            @Override
            public void onFailure(Exception exc) {
                // Ends the refresh animation marked as failed; the stored parameters keep their
                // previous values.
                binding.srl.finishRefresh(false);
            }

            @Override
            public void onSuccess(Object result) {
                String body = (String) result;
                try {
                    // requireContext() stops the parsing once the fragment is detached
                    AppListFragment.this.requireContext();
                    // The parameter block is the script text between the function header and the
                    // marker; most values are read from this slice only.
                    String script = UiUtils.extractBetween(body, "function file(){", "隐藏");
                    AppListFragment.this.requireContext();
                    lx = UiUtils.extractBetween(script, "'lx':", ",");
                    AppListFragment.this.requireContext();
                    fid = UiUtils.extractBetween(script, "'fid':", ",");
                    AppListFragment.this.requireContext();
                    uid = UiUtils.extractBetween(script, "'uid':'", "',");
                    AppListFragment.this.requireContext();
                    AppListFragment.this.requireContext();
                    // pg, t and k are indirect: the script names a variable, and the value is then
                    // looked up in the whole body. For example, 'pg':pgs, gives "pgs", and then
                    // "pgs =1;" in the body gives pg "1".
                    pg = UiUtils.extractBetween(body, UiUtils.extractBetween(script, "'pg':", ",") + " =", ";");
                    AppListFragment.this.requireContext();
                    rep = UiUtils.extractBetween(script, "'rep':'", "',");
                    AppListFragment.this.requireContext();
                    AppListFragment.this.requireContext();
                    // Same indirection as pg, but the value is quoted, so the search starts after
                    // " = '" and stops at the closing single quote.
                    token = UiUtils.extractBetween(body, UiUtils.extractBetween(script, "'t':", ",") + " = '", "'");
                    AppListFragment.this.requireContext();
                    AppListFragment.this.requireContext();
                    secretKey = UiUtils.extractBetween(body, UiUtils.extractBetween(script, "'k':", ",") + " = '", "'");
                    AppListFragment.this.requireContext();
                    up = UiUtils.extractBetween(script, "'up':", ",");
                    FormRequest form = new FormRequest();
                    form.url = "https://www.lanzouw.com/filemoreajax.php";
                    form.addParam("lx", lx);
                    form.addParam("fid", fid);
                    form.addParam("uid", uid);
                    form.addParam("pg", pg);
                    form.addParam("rep", rep);
                    form.addParam("t", token);
                    form.addParam("k", secretKey);
                    form.addParam("up", up);
                    // Any exception while extracting or building the request is printed and the
                    // response is dropped. This includes requireContext throwing after the
                    // fragment is detached. The refresh indicator is not finished on this path.
                    form.newCall().enqueue(new AppListRefreshCallback(this));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void loadMoreList(FragmentAppListBinding binding, RefreshLayout refreshLayout) {
        // pg must already hold a number from a successful refresh; Integer.parseInt throws
        // otherwise. The page is advanced before the request is sent.
        pg = String.valueOf(Integer.parseInt(pg) + 1);
        HttpRequest client = new HttpRequest();
        client.url = url;
        client.addHeader("User-Agent", WebSettings.getDefaultUserAgent(requireContext()));
        client.newCall().enqueue(new AppListRefreshHandler(AppListFragment.this, binding) {

            @Override
            public void onFailure(Exception exc) {
                // Rolls the page number back after a failure, so the next load-more asks for the
                // same page again.
                pg = String.valueOf(Integer.parseInt(pg) - 1);
                binding.srl.finishLoadMore(false);
            }

            @Override
            public void onSuccess(Object result) {
                String body = (String) result;
                try {
                    // requireContext throws once the fragment is detached, and the catch below
                    // turns that into a dropped response.
                    AppListFragment.this.requireContext();
                    UiUtils.extractBetween(body, "function file(){", "隐藏");

                    // Unlike refresh, no parameters are re-read from this response; the stored
                    // fields are sent unchanged except for the advanced pg.
                    FormRequest form = new FormRequest();
                    form.url = "https://www.lanzouw.com/filemoreajax.php";
                    form.addParam("lx", lx);
                    form.addParam("fid", fid);
                    form.addParam("uid", uid);
                    form.addParam("pg", pg);
                    form.addParam("rep", rep);
                    form.addParam("t", token);
                    form.addParam("k", secretKey);
                    form.addParam("up", up);
                    form.newCall().enqueue(new AppListLoadMoreCallback(this));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * url is the folder page that both loaders fetch.
     */
    public AppListFragment(String url) {
        this.url = url;
    }

    /**
     * Public static wrappers give outside callers holding the fragment and its binding access to
     * the private loaders.
     */
    public static void refresh(AppListFragment fragment, FragmentAppListBinding binding, SmartRefreshLayout layout) {
        fragment.refreshList(binding, layout);
    }

    public static void loadMore(AppListFragment fragment, FragmentAppListBinding binding, RefreshLayout refreshLayout) {
        fragment.loadMoreList(binding, refreshLayout);
    }

    @Override
    public void lazyLoad() {
        // autoRefresh starts the refresh animation and fires the layout's refresh listener, which
        // performs the first load.
        binding.srl.autoRefresh();
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentAppListBinding binding, FragmentActivity activity) {
        // Both listeners receive this fragment and its binding, which is what the static refresh
        // and loadMore wrappers take.
        binding.srl.setOnRefreshListener(new ListItemClickDispatcher(3, this, binding));
        binding.srl.setOnLoadMoreListener(new LoadMoreListener(this, binding));
    }
}
