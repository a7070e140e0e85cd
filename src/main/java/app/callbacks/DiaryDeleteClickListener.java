/*
 * Deletes one diary entry when its confirm button is clicked. It closes the dialog, shows a
 * loading indicator, and sends a request to a delete path ending in the entry's id, with the saved
 * login token as a header. The reply goes to a DiaryQueryCallback built on the same holder.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.codec.MatrixCodeUtils;
import app.request.KeyedRequest;
import app.request.RequestExecutor;
import app.util.UiUtils;

import com.telbeto.app.activity.DiaryActivity;
import com.telbeto.app.activity.DiaryQueryCallback;
import com.telbeto.app.application.Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class DiaryDeleteClickListener implements View.OnClickListener {
    public final int position;
    public final ArrayList diaryList;
    public final AlertDialog dialog;
    public final DiaryActivity.DiaryAdapterHolder diaryActivity;

    public DiaryDeleteClickListener(DiaryActivity.DiaryAdapterHolder diaryAdapterHolder, AlertDialog alertDialog, ArrayList arrayList, int position) {
        this.diaryActivity = diaryAdapterHolder;
        this.dialog = alertDialog;
        this.diaryList = arrayList;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
        UiUtils.showLoading(this.diaryActivity.this$0.context);
        new HashMap<>().put("id", Math.round(Double.parseDouble(String.valueOf(((HashMap) this.diaryList.get(this.position)).get("id")))));
        // The id is turned into text and parsed as a double before rounding, so both "7" and "7.0"
        // give 7; a missing id becomes the text "null" and parseDouble throws
        // NumberFormatException.
        long id = Math.round(Double.parseDouble(String.valueOf(((HashMap) this.diaryList.get(this.position)).get("id"))));
        String key = MatrixCodeUtils.decode("");
        String url = "https://admin.diary.example:9090/diary/del/" + id;
        // When no token is stored in shared preferences, an empty string is sent as the header
        // value.
        String token = Application.sharedPreferences.getString("token", "");
        LinkedHashMap headers = new LinkedHashMap<>();
        headers.put("token", token);
        KeyedRequest request = new KeyedRequest(key, url, null, headers);
        new RequestExecutor(request).execute(new DiaryQueryCallback(this.diaryActivity));
    }
}
