/*
 * Handles the response to a diary request. It dismisses the shared loading dialog and parses the
 * JSON into a map. It then shows the server's "message" as a toast, and on code 200 calls the
 * activity's get(). On failure it dismisses the dialog and shows a generic error toast.
 */
package com.telbeto.app.activity;

import com.telbeto.app.activity.DiaryActivity.DiaryAdapterHolder;

import app.util.ResponseBodyReader;
import app.util.UiUtils;

import toast.ToastHelper;

import com.google.gson.Gson;

import java.util.HashMap;

public final class DiaryQueryCallback extends ResponseBodyReader {
    public final DiaryAdapterHolder outer;

    public DiaryQueryCallback(DiaryAdapterHolder outer) {
        super(1);
        this.outer = outer;
    }

    @Override
    public final void onSuccess(Object result) {
        String responseBody = (String) result;
        UiUtils.loadingDialog.dismiss(); // 加载弹框消失
        HashMap<String, Object> data = new Gson().fromJson(responseBody, new ObjectMapTypeToken().getType());
        ToastHelper.makeText(outer.activity.context, String.valueOf(data.get("message"))).show(); // 显示提示信息
        // Gson reads untyped JSON numbers as Double, so a code of 200 comes back as 200.0:
        // String.valueOf gives "200.0", new Double parses it and intValue yields 200.
        if (new Double(String.valueOf(data.get("code"))).intValue() == 200) {
            outer.activity.get();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        UiUtils.loadingDialog.dismiss(); // 加载弹框消失
        ToastHelper.error(outer.activity.context, "请求失败").show(); // 显示错误信息
    }
}
