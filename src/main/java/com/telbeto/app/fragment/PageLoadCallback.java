/*
 * Handles the filemoreajax.php reply for HomeThreeFragment: it decodes the JSON into fragment.map,
 * merges the "text" list into fragment.listmap and rebinds the list with a new AppListAdapter. As
 * the last step of the loadFolder and get chain, it closes the loading dialog on every path it
 * handles.
 */
package com.telbeto.app.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.telbeto.app.adapter.AppListAdapter;

import java.util.HashMap;

import app.listeners.AppListItemClickListener;

import com.google.gson.JsonParseException;
import com.google.gson.Gson;

import app.util.ResponseBodyReader;
import app.util.UiUtils;

public final class PageLoadCallback extends ResponseBodyReader {
    public final HomeThreeFragment fragment;
    public final String url;
    public final String baseUrl;

    public PageLoadCallback(HomeThreeFragment fragment, String url, String baseUrl) {
        super(1);
        this.fragment = fragment;
        this.url = url;
        this.baseUrl = baseUrl;
    }

    @Override
    public void onSuccess(Object response) {
        String html = (String) response;
        try {

            // Gson decodes nested objects as LinkedTreeMap, so below "text" is turned back into
            // JSON and parsed with a type token to get HashMap rows.
            fragment.map = (HashMap<String, Object>) new Gson().fromJson(html, new MapTypeToken().getType());

            // A "text" of "no file" means there are no file rows. listmap keeps whatever
            // loadFolder added, and that is still shown.
            if (!"no file".equals(String.valueOf(fragment.map.get("text")))) {
                // When folder rows exist, the file rows are appended after them. Otherwise the
                // parsed list replaces the field, and listmap becomes a new object.
                if (fragment.listmap.size() > 0) {
                    fragment.listmap.addAll(new Gson().fromJson(new Gson().toJson(fragment.map.get("text")), new AppendedFileListType().getType()));
                } else {
                    fragment.listmap = new Gson().fromJson(new Gson().toJson(fragment.map.get("text")), new ListTypeToken().getType());
                }
            }

            TransitionManager.beginDelayedTransition(fragment.binding.getRoot(), new AutoTransition());
            // A new adapter is built over the current listmap on each reply, rather than notifying
            // the old one.
            AppListAdapter listAdapter = new AppListAdapter(fragment.requireContext(), fragment.listmap);
            listAdapter.setmOnItemClickListener(new AppListItemClickListener(PageLoadCallback.this, url, baseUrl));
            fragment.binding.rv.setAdapter(listAdapter);

            UiUtils.loadingDialog.dismiss();
        } catch (JsonParseException e) {
            e.printStackTrace();
            UiUtils.loadingDialog.dismiss();
        }
    }

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
        UiUtils.loadingDialog.dismiss();
    }
}
