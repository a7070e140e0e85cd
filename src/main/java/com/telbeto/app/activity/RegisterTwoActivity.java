/*
 * The second step of registration. It collects nickname, sex, birthday and an optional avatar,
 * then sends them together with the account, password and phone passed in the Intent extras by the
 * step that started it. initActivity styles the screen, attaches the listener objects and
 * pre-selects the first sex card. The listeners call the static entry points, which forward to the
 * private methods. register() validates the form and builds one UploadRequest whose result goes to
 * RegisterCallback.
 */
package com.telbeto.app.activity;

import android.animation.ObjectAnimator;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityZhuceTwoBinding;

import java.io.File;
import java.util.Calendar;

import app.callbacks.ActivityClickListener;
import app.callbacks.ActivityClickListener2;
import app.callbacks.ActivityRouteClickListener;
import app.callbacks.MenuActivityClickListener;
import app.callbacks.MixedClickListener;
import app.callbacks.ObjectClickListenerB;
import app.net.UploadRequest;
import app.util.FileUtils;
import app.util.UiUtils;
import toast.ToastHelper;

public class RegisterTwoActivity extends BaseActivity<ActivityZhuceTwoBinding> {
    /**
     * Holds the exact string that is sent, not an index. It starts as the first option, and
     * selectSex keeps it in step with the highlighted card.
     */
    public String sex = "男";
    /**
     * Null until an image comes back on request 101, in which case register adds no file part.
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
        // Slides the sheet up from 240 px below its place over 1000 ms.
        ObjectAnimator.ofFloat(binding.srl, "translationY", 240, 0).setDuration(1000).start();
        binding.guan.setOnClickListener(new ActivityClickListener2(8, this));
        binding.xztx.setOnClickListener(new ActivityClickListener(this, 16));
        binding.sr1.setOnClickListener(new ActivityRouteClickListener(this, 11));
        binding.nan.setOnClickListener(new ObjectClickListenerB(9, this));
        binding.nv.setOnClickListener(new app.ui.clicks.ActivityClickListener(this, 14));
        binding.qita.setOnClickListener(new MenuActivityClickListener(9, this));
        binding.button.setOnClickListener(new MixedClickListener(14, this));
        // Without this call no card would be highlighted, even though sex already defaults to the
        // same value.
        selectSex(binding.nan, "男");
    }

    /**
     * The card is matched by identity, so the caller must pass the card that belongs to the value;
     * the entry points below pair them.
     */
    private void selectSex(MaterialCardView card, String value) {
        sex = value;
        for (MaterialCardView c : new MaterialCardView[]{binding.nan, binding.nv, binding.qita})
            c.setCardBackgroundColor(getResources().getColor(c == card ? R.color.SelectedBackColor : R.color.appbarColor));
    }

    private void pickBirthday() {
        Calendar c = Calendar.getInstance();
        // The picker's month starts at 0, hence m + 1. The text is zero-padded to four-digit year,
        // two-digit month and two-digit day.
        new DatePickerDialog(this, (picker, y, m, d) -> binding.sr1.setText(String.format("%04d-%02d-%02d", y, m + 1, d)),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only the pick started by pickImage with code 101, and only a successful result
        // with a URI.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            avatarPath = FileUtils.getPathFromUri(getApplicationContext(), data.getData());
            binding.tx.setImageBitmap(FileUtils.decodeSampledBitmap(avatarPath));
        }
    }

    /** 注册：第一步的账号、密码、手机号和本页资料一起提交 */
    private void register() {
        // Nickname and birthday are both required; the avatar is optional and sex always has a
        // value.
        if (TextUtils.isEmpty(binding.nc1.getText()) || TextUtils.isEmpty(binding.sr1.getText())) {
            ToastHelper.warning(context, "必填项不能为空!").show();
            return;
        }
        // Shown only after validation passes; this method never hides it.
        UiUtils.showLoading(context);
        UploadRequest request = new UploadRequest();
        request.url = "https://admin.example:9090/user/register";
        // These extra keys must match the ones the launching activity put into the Intent; a
        // missing extra reads as null.
        request.addParam("username", getIntent().getStringExtra("账号"));
        request.addParam("password", getIntent().getStringExtra("密码"));
        request.addParam("phone", getIntent().getStringExtra("手机"));
        request.addParam("user_nick", String.valueOf(binding.nc1.getText()));
        request.addParam("sex", sex);
        request.addParam("birthday", String.valueOf(binding.sr1.getText()));
        // Sent as a file part under its own file name, only when a picture was chosen.
        if (avatarPath != null) {
            request.parts.add(new UploadRequest.FilePart("avatar", new File(avatarPath).getName(), new File(avatarPath)));
        }
        // The request is asynchronous. RegisterListener carries this activity to RegisterCallback.
        request.build().enqueue(new RegisterCallback(new RegisterListener(this)));
    }

    // 供监听器调用的入口
    public static void goBack(RegisterTwoActivity activity, View view) {
        activity.finish();
    }

    public static void pickImage(RegisterTwoActivity activity, View view) {
        // Request code 101 ties the picked image back to onActivityResult.
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 101);
    }

    public static void showDatePicker(RegisterTwoActivity activity, View view) {
        activity.pickBirthday();
    }

    public static void selectMale(RegisterTwoActivity activity, View view) {
        // Each selector passes the card and its value together, so the highlight and the stored
        // string cannot drift apart.
        activity.selectSex(activity.binding.nan, "男");
    }

    public static void selectFemale(RegisterTwoActivity activity, View view) {
        activity.selectSex(activity.binding.nv, "女");
    }

    public static void selectOther(RegisterTwoActivity activity, View view) {
        activity.selectSex(activity.binding.qita, "其他");
    }

    public static void submitRegister(RegisterTwoActivity activity, View view) {
        activity.register();
    }

    // Holder of the screen for RegisterCallback.
    public static final class RegisterListener {
        public final RegisterTwoActivity activity;

        public RegisterListener(RegisterTwoActivity activity) {
            this.activity = activity;
        }
    }
}
