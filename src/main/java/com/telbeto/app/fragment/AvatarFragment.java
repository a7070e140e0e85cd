/*
 * Turns the HTML list pages of one category into rows with img, name, content and url keys, and
 * shows them in a RecyclerView. Refresh sets page to 1, fetches index.html, clears listmap,
 * refills it and installs a new adapter. Load-more advances page, fetches index_N.html, collects
 * the new rows in pageList, appends them to listmap and tells the existing adapter about the
 * inserted range. Load-more therefore needs an adapter that a refresh has already set, and
 * lazyLoad starts that first refresh. When UiUtils.isVpnActive() returns true, neither listener
 * sends a request.
 */
package com.telbeto.app.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.telbeto.app.adapter.AvatarOneAdapter;
import com.telbeto.app.base.BaseFragment;
import com.telbeto.databinding.FragmentAvatarBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;
import tasks.AvatarItemClickListener;
import app.util.ResponseBodyReader;
import app.util.UiUtils;

/**
 * Lists avatar entries scraped from the pages of one category. Refresh reloads the first
 * page, and load-more appends the following pages to the same list.
 */
public class AvatarFragment extends BaseFragment<FragmentAvatarBinding> {
    /**
     * Holds the row being built. Each loop pass replaces it with a new map, so after a pass it is
     * the same object as the last row added.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Rows shown by the adapter. Refresh clears and refills this list, and load-more appends to
     * it. The refresh path passes it to the adapter's constructor.
     */
    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Only the rows from the latest load-more page. Its size gives the count and start of the
     * inserted range.
     */
    private ArrayList<HashMap<String, Object>> pageList = new ArrayList<>();
    /**
     * Pieces of the latest page's list section, one per entry, rebuilt on every response.
     */
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Stays 0 until the first refresh sets it to 1, so the first load-more requests index_2.html.
     */
    private int page = 0;
    private String category;

    @Override
    public void onInitView(Bundle savedInstanceState, final FragmentAvatarBinding binding, FragmentActivity activity) {
        // Read back under the same "str" key the constructor writes, so the value is also
        // available after the fragment is recreated.
        category = getArguments().getString("str");
        // Allows up to 9999 off-screen item views to stay cached instead of being rebound.
        binding.rv.setItemViewCacheSize(9999);

        binding.srl.setOnRefreshListener(rl -> {
            // throws if the fragment is no longer attached
            requireContext();
            if (!UiUtils.isVpnActive()) {
                // The first page has no number in its URL, so the counter starts at 1 and
                // load-more continues from 2.
                page = 1;

                HttpRequest request = new HttpRequest();
                request.url = "https://m.woyaogexing.com/touxiang/"+category+"/index.html";
                request.build().enqueue(new AvatarFragmentHolder(AvatarFragment.this) {
                    @Override
                    public final void onSuccess(Object result) {
                        String response = (String) result;
                        // The spinner is finished as a success before parsing, so a parse error
                        // below still ends the refresh as successful.
                        binding.srl.finishRefresh(true);
                        try {
                            map.clear();
                            list.clear();
                            listmap.clear();
                            // The text extractBetween returns for the list marker and </ul> is
                            // split on that same marker, and each piece is read as one entry.
                            list = new ArrayList<>(Arrays.asList(UiUtils.extractBetween(response,"<div class=\"m-pic-list\">","</ul>").split("<div class=\"m-pic-list\">")));
                            for (int i = 0; i < list.size(); i++) {
                                map = new HashMap<>();
                                map.put("img", "http:".concat(UiUtils.extractBetween(list.get(i),"data-src=\"","\"")));
                                map.put("name", UiUtils.extractBetween(list.get(i),"title=\"","\""));
                                map.put("content", UiUtils.extractBetween(list.get(i),"<div class=\"f-flex u-img-user-info\">","</div>").trim());
                                map.put("url", "https://m.woyaogexing.com".concat(UiUtils.extractBetween(list.get(i),"<a href=\"","\"")));
                                listmap.add(map);
                            }
                            // A new adapter is created on every refresh. Load-more later reaches
                            // it only through binding.rv.getAdapter().
                            final AvatarOneAdapter adapter = new AvatarOneAdapter(requireContext(), listmap);
                            adapter.setmOnItemClickListener(new AvatarItemClickListener(3,this));
                            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                            binding.rv.setAdapter(adapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public final void onFailure(Exception ex) {
                        // Clearing happens only in onSuccess, so a failed refresh keeps the rows
                        // already shown.
                        binding.srl.finishRefresh(false);
                    }
                });
            }

        });

        binding.srl.setOnLoadMoreListener(
                (rl) -> {
                    // throws if the fragment is no longer attached
                    requireContext();
                    if (!UiUtils.isVpnActive()) {
                        // The counter is advanced before the request and rolled back in onFailure.
                        page++;
                        HttpRequest request = new HttpRequest();
                        // For example, page goes from 1 to 2 and the URL ends in index_2.html.
                        request.url = "https://m.woyaogexing.com/touxiang/"+category+"/index_"+page+".html";
                        request.build().enqueue(new ResponseBodyReader(1) {
                            @Override
                            public final void onSuccess(Object result) {
                                String response = (String) result;
                                binding.srl.finishLoadMore(true);
                                try {
                                    // A fresh map, as the last one is listmap's last row.
                                    map = new HashMap<>();
                                    list.clear();
                                    pageList.clear();
                                    list = new ArrayList<>(Arrays.asList(UiUtils.extractBetween(response,"<div class=\"m-pic-list\">","</ul>").split("<div class=\"m-pic-list\">")));
                                    for (int i = 0; i < list.size(); i++) {
                                        map = new HashMap<>();
                                        map.put("img", "http:".concat(UiUtils.extractBetween(list.get(i),"data-src=\"","\"")));
                                        map.put("name", UiUtils.extractBetween(list.get(i),"title=\"","\""));
                                        map.put("content", UiUtils.extractBetween(list.get(i),"<div class=\"f-flex u-img-user-info\">","</div>").trim());
                                        map.put("url", "https://m.woyaogexing.com".concat(UiUtils.extractBetween(list.get(i),"<a href=\"","\"")));
                                        pageList.add(map);
                                    }
                                    // Rows are appended only after the whole page has parsed,
                                    // which keeps the inserted range in one block.
                                    listmap.addAll(pageList);
                                    TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                                    // The start is the old size. With 20 rows shown and 20 new
                                    // ones, listmap holds 40 and the range is (20, 20). With no
                                    // adapter set, requireNonNull throws, and the catch below
                                    // handles it.
                                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size()-pageList.size(), pageList.size());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public final void onFailure(Exception ex) {
                                // The rollback means the next load-more asks for the same page
                                // again.
                                page--;
                                binding.srl.finishLoadMore(false);
                            }
                        });
                    }
                }
        );
    }


    @Override
    public void lazyLoad() {
        // autoRefresh runs the refresh listener above, which loads page one and sets the adapter
        // that load-more depends on.
        binding.srl.autoRefresh();
    }
    /**
     * category is the path segment inserted into both page URLs. It is kept in the arguments, which the
     * system hands back when it recreates the fragment through the no-argument constructor.
     */
    public AvatarFragment(String category){
        // Set here as well as in the arguments. onInitView overwrites it from the arguments.
        this.category = category;
        Bundle args = new Bundle();
        args.putString("str", category);
        setArguments(args);
    }

    public AvatarFragment() {
    }
}
