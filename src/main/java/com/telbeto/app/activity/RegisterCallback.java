/*
 * Handles the reply to the registration request. It dismisses the loading dialog and parses the
 * JSON reply. It opens the login screen only when the code is 200. A failed request prints the
 * stack trace and shows an error toast.
 */
package com.telbeto.app.activity;

import android.content.Intent;

import com.google.gson.Gson;
import toast.ToastHelper;
import app.util.ResponseBodyReader;
import app.util.UiUtils;

import java.util.HashMap;

public final class RegisterCallback extends ResponseBodyReader {
    public final RegisterTwoActivity.RegisterListener owner;

    public RegisterCallback(RegisterTwoActivity.RegisterListener owner) {
      super(1);
      this.owner = owner;
    }

    // Shows the server message and opens the login screen on success
    @Override
    public void onSuccess(Object result) {
      String s = (String) result;
      UiUtils.loadingDialog.dismiss();
      HashMap<String, Object> map = new Gson().fromJson(s, new ObjectMapTypeToken().getType());
      // Gson decodes the code as a Double, for example 200.0, which intValue turns into 200 for
      // the equals check.
      Integer code = new Double(String.valueOf(map.get("code"))).intValue();
      // The message is shown before the code check, so replies other than 200 also appear in a
      // success-styled toast.
      ToastHelper.success(owner.activity.context, String.valueOf(map.get("message"))).show();
      if (code.equals(200)) {
        owner.activity.startActivity(new Intent(owner.activity.context, LoginActivity.class));
      }
    }

    @Override
    public void onFailure(Exception e) {
      e.printStackTrace();
      UiUtils.loadingDialog.dismiss();
      ToastHelper.error(owner.activity.context, "注册失败").show();
    }
  }
