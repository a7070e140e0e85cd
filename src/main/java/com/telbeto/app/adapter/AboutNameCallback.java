package com.telbeto.app.adapter;

import android.widget.TextView;

import java.util.HashMap;

import com.google.gson.Gson;

import com.telbeto.app.activity.ObjectMapTypeToken;

import app.util.ResponseBodyReader;

/**
 * Sets the name view from the "name" field inside "data", while the view is still tagged with
 * this callback.
 */
public final class AboutNameCallback extends ResponseBodyReader {
    public final TextView nameView;

    public AboutNameCallback(TextView nameView) {
        super(1);
        this.nameView = nameView;
    }

    @Override
    public final void onSuccess(Object result) {
        String responseBody = (String) result;
        try {
            HashMap<String, Object> root = new Gson().fromJson(responseBody, new ObjectMapTypeToken().getType());
            // The "data" value goes through toJson and is then parsed again as its own map.
            HashMap<String, Object> data = new Gson().fromJson(new Gson().toJson(root.get("data")),new ObjectMapTypeToken().getType());
            if (nameView.getTag() == this) nameView.setText((CharSequence) data.get("name"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
    }
}
