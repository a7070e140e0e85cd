/*
 * Handles the response to a ZhanLi query. On success it dismisses the shared loading dialog and
 * parses the JSON into a map. It then posts a ResultRunnable carrying that map to the activity's
 * UI thread. Any parse exception is printed and reported with an error toast; on failure only the
 * dialog is dismissed.
 */
package com.telbeto.app.activity;

import com.telbeto.app.activity.ZhanLiQueryActivity.ZhanLiQueryHolder;

import runnables.ResultRunnable;

import app.util.ResponseBodyReader;
import app.util.UiUtils;

import com.google.gson.Gson;
import toast.ToastHelper;

import java.util.HashMap;

public final class ZhanLiQueryCallback extends ResponseBodyReader {
    public final ZhanLiQueryHolder outer;

    public ZhanLiQueryCallback(ZhanLiQueryHolder outer) {
        super(1);
        this.outer = outer;
    }

    @Override
    public final void onSuccess(Object result) {
        String responseBody = (String) result;
        UiUtils.loadingDialog.dismiss(); // 加载弹框消失

        try { // 把json解析成HashMap
            HashMap<String, Object> map = new Gson().fromJson(responseBody, new ObjectMapTypeToken().getType());
            // The map is handed to a ResultRunnable on the UI thread, so view updates happen there
            // and not on the thread that delivered the response.
            outer.activity.runOnUiThread(new ResultRunnable(11, this, map));
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.error(outer.activity.context, "请求失败").show();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        UiUtils.loadingDialog.dismiss(); // 加载弹框消失
    }
}
