/*
 * Handles a pull-to-refresh reply: it ends the refresh indicator, decodes the JSON body, replaces
 * fragment.listmap with its "text" list and installs a new AppListAdapter over that list. A
 * request failure ends the refresh as failed, while a parse error is only printed.
 */
package com.telbeto.app.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.telbeto.app.adapter.AppListAdapter;

import java.util.HashMap;

import com.google.gson.JsonParseException;
import com.google.gson.Gson;

import app.util.ResponseBodyReader;

public final class AppListRefreshCallback extends ResponseBodyReader {
    public final AppListRefreshHandler owner;

    public AppListRefreshCallback(AppListRefreshHandler owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object response) {
        String text = (String) response;
        try {
            owner.binding.srl.finishRefresh(true);

            owner.fragment.map = (HashMap<String, Object>) new Gson().fromJson(text, new MapTypeToken().getType());

            // "text" is turned back into JSON and parsed with MapListTypeToken so the rows come
            // back as HashMap. listmap is a new object after this, and load-more later appends to
            // it.
            owner.fragment.listmap = new Gson().fromJson(new Gson().toJson(owner.fragment.map.get("text")), new MapListTypeToken().getType());

            TransitionManager.beginDelayedTransition(owner.binding.rv, new AutoTransition());
            AppListAdapter adapter = new AppListAdapter(owner.fragment.requireContext(), owner.fragment.listmap);
            adapter.setmOnItemClickListener(new android.support.v4.media.session.NoOpListener(5));
            owner.binding.rv.setAdapter(adapter);

        } catch (JsonParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        owner.binding.srl.finishRefresh(false);
    }
}
