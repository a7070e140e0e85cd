/*
 * Handles a load-more reply: it decodes the JSON body, takes its "text" list as moreList, appends
 * that list to fragment.listmap and tells the existing adapter about the new range. The load-more
 * footer is ended as successful before parsing starts, and as failed on a parse or request error.
 */
package com.telbeto.app.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import java.util.HashMap;
import java.util.Objects;

import com.google.gson.JsonParseException;
import com.google.gson.Gson;

import app.util.ResponseBodyReader;

public final class AppListLoadMoreCallback extends ResponseBodyReader {
    public final AppListRefreshHandler owner;

    public AppListLoadMoreCallback(AppListRefreshHandler owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object response) {
        String text = (String) response;
        try {
            owner.binding.srl.finishLoadMore(true);

            owner.fragment.moreMap = (HashMap<String, Object>) new Gson().fromJson(text, new MapTypeToken().getType());

            owner.fragment.moreList = new Gson().fromJson(new Gson().toJson(owner.fragment.moreMap.get("text")), new MoreAppsListType().getType());

            TransitionManager.beginDelayedTransition(owner.binding.rv, new AutoTransition());
            owner.fragment.listmap.addAll(owner.fragment.moreList);
            // The range starts at the old size. With 20 rows and 10 new ones, the size becomes 30,
            // so start is 30 - 10 = 20 and count is 10. An adapter over listmap, as
            // AppListRefreshCallback installs, must already be attached.
            Objects.requireNonNull(owner.binding.rv.getAdapter()).notifyItemRangeInserted
                    (owner.fragment.listmap.size() - owner.fragment.moreList.size(), owner.fragment.moreList.size());

        } catch (JsonParseException e) {
            e.printStackTrace();
            owner.binding.srl.finishLoadMore(false);
        }
    }

    @Override
    public void onFailure(Exception e) {
        owner.binding.srl.finishLoadMore(false);
    }
}
