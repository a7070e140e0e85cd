/*
 * Edits the user's profile. initActivity styles the status bar, slides the rounded sheet srl up,
 * attaches the listener objects to the views and fills the fields from SplashActivity.UserInfo and
 * the shared preferences. The listeners reach the screen only through the static entry points,
 * which forward to private methods. The chosen sex is kept in the static DataState.value as an
 * index into SEXES, and a picked avatar is kept as a file path in avatarPath. save() reads all of
 * these into one UploadRequest, adds the avatar as an optional file part, and hands the result to
 * ModifyDataCallback.
 */
package com.telbeto.app.activity;

import android.animation.ObjectAnimator;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.application.Application;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityXgzlBinding;

import java.io.File;
import java.util.Calendar;

import app.callbacks.ActivityClickListener;
import app.callbacks.ActivityClickListener2;
import app.callbacks.ActivityClickListener3;
import app.callbacks.ActivityRouteClickListener;
import app.callbacks.MenuActivityClickListener;
import app.callbacks.MixedClickListener;
import app.callbacks.ObjectClickListenerC;
import app.net.UploadRequest;
import app.util.FileUtils;
import app.util.UiUtils;
import toast.ToastHelper;

public class ModifyDataActivity extends BaseActivity<ActivityXgzlBinding> {
    /**
     * The order here is the contract: indices 0, 1 and 2 match the cards nan, nv and qita in
     * selectSex, and save turns the index back into the string that is sent.
     */
    private static final String[] SEXES = {"男", "女", "其他"};
    /**
     * Stays null until a picture comes back on request 101; only then does save attach a file
     * part.
     */
    public String avatarPath;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        //状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor(R.color.itemBackColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();

        UiUtils.setRoundedBackground(this, binding.srl, getResources().getColor(R.color.white), 30, 30, 0, 0);
        // Moves the sheet from 240 px below its place up to 0 over 1000 ms.
        ObjectAnimator.ofFloat(binding.srl, "translationY", 240, 0).setDuration(1000).start();
        binding.guan.setOnClickListener(new MenuActivityClickListener(7, this));
        binding.xztx.setOnClickListener(new MixedClickListener(10, this));
        binding.sr1.setOnClickListener(new ActivityClickListener2(5, this));
        binding.nan.setOnClickListener(new ActivityClickListener(this, 11));
        binding.nv.setOnClickListener(new ActivityClickListener3(6, this));
        binding.qita.setOnClickListener(new ObjectClickListenerC(10, this));
        binding.button.setOnClickListener(new ActivityRouteClickListener(this, 6));

        // 显示当前资料
        binding.id.setText("ID：" + Math.round(Double.parseDouble(String.valueOf(SplashActivity.UserInfo.getOrDefault("id", 0)))));
        binding.nc1.setText(Application.sharedPreferences.getString("user_nick", ""));
        binding.qm1.setText(Application.sharedPreferences.getString("brief", ""));
        // With no stored birthday, sr1 keeps whatever text the layout gives it.
        if (SplashActivity.UserInfo.get("birthday") != null) {
            binding.sr1.setText(String.valueOf(SplashActivity.UserInfo.get("birthday")));
        }
        Glide.with(context).load(Application.sharedPreferences.getString("avatar", "")).into(binding.tx);
        // An unknown or missing sex gives -1 (null becomes the string "null"), and Math.max maps
        // that to 0. For example, "其他" gives 2 and selects qita.
        int sex = java.util.Arrays.asList(SEXES).indexOf(String.valueOf(SplashActivity.UserInfo.get("sex")));
        selectSex(Math.max(sex, 0));
    }

    /**
     * This is the only writer of DataState.value shown here. It colours exactly one card as
     * selected and resets the other two.
     */
    private void selectSex(int index) {
        DataState.value = index;
        MaterialCardView[] cards = {binding.nan, binding.nv, binding.qita};
        for (int i = 0; i < cards.length; i++)
            cards[i].setCardBackgroundColor(getResources().getColor(i == index ? R.color.SelectedBackColor : R.color.appbarColor));
    }

    private void pickBirthday() {
        Calendar c = Calendar.getInstance();
        // DatePickerDialog months start at 0, hence m + 1; month 0 and day 5 format as "-01-05".
        // The picker opens on today's date.
        new DatePickerDialog(this, (picker, y, m, d) -> binding.sr1.setText(String.format("%04d-%02d-%02d", y, m + 1, d)),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the picker launched by pickAvatar with code 101, and only on a successful
        // result that carries a URI. A cancelled pick leaves avatarPath and the preview unchanged.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The URI is turned into a file path because save builds a File from avatarPath. The
            // preview is decoded at reduced size.
            avatarPath = FileUtils.getPathFromUri(getApplicationContext(), data.getData());
            binding.tx.setImageBitmap(FileUtils.decodeSampledBitmap(avatarPath));
        }
    }

    /** 保存资料 */
    private void save() {
        // Only the nickname is required; brief, sex and birthday may be sent empty.
        if (TextUtils.isEmpty(binding.nc1.getText())) {
            ToastHelper.warning(context, "昵称不能为空!").show();
            return;
        }
        // Validation failures return before the dialog appears; this method never dismisses it.
        UiUtils.showLoading(context);
        UploadRequest request = new UploadRequest();
        request.url = "https://admin.example:9090/user/update";
        // The stored token goes in a header rather than a parameter.
        request.addHeader("token", Application.sharedPreferences.getString("token", ""));
        request.addParam("user_nick", String.valueOf(binding.nc1.getText()));
        request.addParam("brief", String.valueOf(binding.qm1.getText()));
        // initActivity always calls selectSex with a value clamped to at least 0, so the index is
        // 0, 1 or 2 by the time save runs.
        request.addParam("sex", SEXES[DataState.value]);
        request.addParam("birthday", String.valueOf(binding.sr1.getText()));
        // The file part uses the file's own name and is sent only when a picture was picked on
        // this screen; otherwise the server keeps the current avatar untouched by this request.
        if (avatarPath != null) {
            request.parts.add(new UploadRequest.FilePart("avatar", new File(avatarPath).getName(), new File(avatarPath)));
        }
        // The request runs asynchronously. SaveListener carries this activity to the callback.
        request.build().enqueue(new ModifyDataCallback(new SaveListener(this)));
    }

    // 供监听器调用的入口
    public static void closeScreen(ModifyDataActivity activity, View view) {
        activity.finish();
    }

    public static void pickAvatar(ModifyDataActivity activity, View view) {
        // Code 101 is what onActivityResult matches to accept the picked image.
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 101);
    }

    public static void showDatePicker(ModifyDataActivity activity, View view) {
        activity.pickBirthday();
    }

    public static void selectMale(ModifyDataActivity activity, View view) {
        activity.selectSex(0);
    }

    public static void selectFemale(ModifyDataActivity activity, View view) {
        activity.selectSex(1);
    }

    public static void selectOther(ModifyDataActivity activity, View view) {
        activity.selectSex(2);
    }

    public static void saveProfile(ModifyDataActivity activity, View view) {
        activity.save();
    }

    // The selected sex (index into 男/女/其他).
    public static final class DataState {
        /**
         * Because this is static, it is shared by every instance of the screen and outlives it;
         * the last selectSex call wins.
         */
        public static int value;
    }

    // Holder of the screen for ModifyDataCallback.
    public static final class SaveListener {
        public final ModifyDataActivity activity;

        public SaveListener(ModifyDataActivity activity) {
            this.activity = activity;
        }
    }
}
