/*
 * Handles the reply to the modify-data save request. Both paths first dismiss the shared loading
 * dialog. A success reply is parsed as a JSON map and its numeric code is checked. A failure shows
 * the exception text in a copyable dialog along with an error toast.
 */
package com.telbeto.app.activity;

import com.google.gson.Gson;
import toast.ToastHelper;
import app.util.ResponseBodyReader;
import app.util.UiUtils;

import java.util.HashMap;

public final class ModifyDataCallback extends ResponseBodyReader {
    public final ModifyDataActivity.SaveListener owner;

    public ModifyDataCallback(ModifyDataActivity.SaveListener owner) {
      super(1);
      this.owner = owner;
    }

    // Closes the screen once the server confirms the save
    @Override
    public void onSuccess(Object result) {
      String s = (String) result;
      UiUtils.loadingDialog.dismiss();
      HashMap<String, Object> map = new Gson().fromJson(s, new ObjectMapTypeToken().getType());
      // Gson decodes untyped JSON numbers as Double, so the code arrives as 200.0 and is parsed
      // back to the int 200.
      Integer code = new Double(String.valueOf(map.get("code"))).intValue();
      // Any other code leaves the screen open without a toast.
      if (code.equals(200)) {
        ToastHelper.success(owner.activity.context, "保存成功!").show();
        owner.activity.finish();
      }
    }

    @Override
    public void onFailure(Exception e) {
      UiUtils.loadingDialog.dismiss();
      UiUtils.showCopyDialog(owner.activity.context, "", e.toString());
      ToastHelper.error(owner.activity.context, "修改失败").show();
    }
  }
