/*
 * Static UI helpers used across the app. They build rounded shape backgrounds, show the copy, save
 * and loading dialogs with fixed width rules, and save bitmaps as PNG files under external
 * storage. Other helpers read the VIP expiry from SplashActivity.UserInfo, extract text between
 * two tags, detect VPN interfaces and launch share or link intents. showSaveDialog ties together
 * ErrorClearingWatcher, SaveVideoClickListener and MainDialogClickListener. showCopyDialog hands
 * its buttons to CopyDialogShowListener.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telbeto.app.R;
import com.telbeto.app.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import com.google.android.material.shape.MaterialShapeUtils;
import com.google.android.material.shape.AbsoluteCornerSize;

import app.callbacks.MainDialogClickListener;

public final class UiUtils {
	/**
	 * Holds the dialog from the latest showLoading call; each call overwrites it, so an earlier
	 * dialog is no longer reachable through it.
	 */
	public static AlertDialog loadingDialog;

	/**
	 * 设置圆角背景
	 *
	 * @param context          上下文
	 * @param view             视图
	 * @param bgColor          背景颜色
	 * @param topLeftDp        左上角圆角
	 * @param topRightDp       右上角圆角
	 * @param bottomRightDp    右下角圆角
	 * @param bottomLeftDp     左下角圆角
	 */
	public static void setRoundedBackground(Context context, View view, int bgColor,
	                                        int topLeftDp, int topRightDp, int bottomRightDp, int bottomLeftDp) {
		// All four corners get corner treatment 0 and an absolute size in pixels converted from
		// the dp arguments. The elevation is dpToPx of 0, so the shape casts no shadow.
		MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable();
		shapeDrawable.setElevation(dpToPx(context, 0));
		shapeDrawable.setShadowColor(Color.TRANSPARENT);//阴影颜色 透明
		shapeDrawable.setFillColor(ColorStateList.valueOf(bgColor));
		shapeDrawable.setShadowCompatRotation(0);//设置阴影角度
		shapeDrawable.setShadowCompatibilityMode(2);//设置阴影兼容模式
		shapeDrawable.initializeElevationOverlay(context);
		ShapeAppearanceModel shapeAppearance = shapeDrawable.getShapeAppearanceModel();
		ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearance);
		float topLeft = dpToPx(context, topLeftDp);
		int cornerType = 0;
		// If the treatment reports a preset size other than -1 it is applied first, but the next
		// line always overwrites it. The final corner size therefore comes from the argument, for
		// example 8 dp at density 2 becomes 16 px.
		float topLeftPreset = ShapeAppearanceModel.Builder.compatCornerTreatmentSize(builder.topLeftCorner = MaterialShapeUtils.createCornerTreatment(cornerType));//左上角
		if (topLeftPreset != -1.0f) {
			builder.topLeftCornerSize = new AbsoluteCornerSize(topLeftPreset);
		}
		builder.topLeftCornerSize = new AbsoluteCornerSize(topLeft);
		float topRight = dpToPx(context, topRightDp);
		float topRightPreset = ShapeAppearanceModel.Builder.compatCornerTreatmentSize(builder.topRightCorner = MaterialShapeUtils.createCornerTreatment(cornerType));//右上角
		if (topRightPreset != -1.0f) {
			builder.topRightCornerSize = new AbsoluteCornerSize(topRightPreset);
		}
		builder.topRightCornerSize = new AbsoluteCornerSize(topRight);
		float bottomRight = dpToPx(context, bottomRightDp);
		float bottomRightPreset = ShapeAppearanceModel.Builder.compatCornerTreatmentSize(builder.bottomRightCorner = MaterialShapeUtils.createCornerTreatment(cornerType));//右下角
		if (bottomRightPreset != -1.0f) {
			builder.bottomRightCornerSize = new AbsoluteCornerSize(bottomRightPreset);
		}
		builder.bottomRightCornerSize = new AbsoluteCornerSize(bottomRight);
		float bottomLeft = dpToPx(context, bottomLeftDp);
		float bottomLeftPreset = ShapeAppearanceModel.Builder.compatCornerTreatmentSize(builder.bottomLeftCorner = MaterialShapeUtils.createCornerTreatment(cornerType));//左下角
		if (bottomLeftPreset != -1.0f) {
			builder.bottomLeftCornerSize = new AbsoluteCornerSize(bottomLeftPreset);
		}
		builder.bottomLeftCornerSize = new AbsoluteCornerSize(bottomLeft);
		ShapeAppearanceModel newShapeAppearance = new ShapeAppearanceModel(builder);
		shapeDrawable.setShapeAppearanceModel(newShapeAppearance);
		ViewCompat.setBackground(view, shapeDrawable);
	}


	/**
	 * Returns true only when vipTime parses as a time later than now, comparing both in whole
	 * seconds. A missing key becomes the text "null", which fails to parse, so any failure ends in
	 * false.
	 */
	public static Boolean isVip() {
		try {
			Long a = new Date().getTime() / 1000;
			Long b = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(String.valueOf(SplashActivity.UserInfo.get("vipTime"))).getTime() / 1000;

			if (b > a) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}


	public static void showCopyDialog(Context context, String title, String copyText) {
		MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
		builder.setPositiveButton("\u590d\u5236", null); // 暂时传入null，稍后重新设置监听器
		builder.setNegativeButton("\u53d6\u6d88", null); // 暂时传入null，稍后重新设置监听器
		AlertDialog dialog = builder.create();
		dialog.setTitle(title);
		dialog.setMessage(copyText);

		// 立即设置监听器
		dialog.setOnShowListener(new CopyDialogShowListener(dialog, context, copyText));

		dialog.show();

		// 调整弹窗宽度
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		// The width is 90 percent of the screen width in whole pixels, computed with integer
		// division first; for 1080 px this gives 1080 / 10 = 108, times 9 = 972. It is set only
		// after show().
		params.width = (context.getResources().getDisplayMetrics().widthPixels / 10) * 9;
		dialog.getWindow().setAttributes(params);
		dialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
	}


	/**
	 * The dialog uses buttons inside the inflated layout rather than dialog buttons, so a save
	 * click that fails validation leaves the dialog open.
	 */
	public static void showSaveDialog(Context context, String fileUrl, String defaultName) {
		MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
		AlertDialog dialog = builder.create();
		View view = View.inflate(context, R.layout.dialog_download, null);
		dialog.setTitle("\u4fdd\u5b58\u89c6\u9891");
		dialog.setMessage("\u89c6\u9891\u4fdd\u5b58\u8def\u5f84\uff1a\u624b\u673a\u50a8\u5b58/\u8f6f\u4ef6\u4e4b\u5bb6/\u89c6\u9891\u89e3\u6790/");
		dialog.setView(view);
		dialog.show();

		// The views are looked up in the inflated layout, which setView attached before show.
		MaterialButton btnCancel = view.findViewById(R.id.button1);
		MaterialButton btnSave = view.findViewById(R.id.button2);
		ProgressBar progressBar = view.findViewById(R.id.jdt);
		TextInputEditText input = view.findViewById(R.id.textInputEditText);
		TextInputLayout tilInput = view.findViewById(R.id.textInputLayout);

		// 填入默认文件名
		input.setText(defaultName);
		// The default name is filled in before the watcher is added, so setting it does not
		// trigger the error clearing.
		input.addTextChangedListener(new ErrorClearingWatcher(tilInput));

		btnCancel.setText("\u53d6\u6d88");
		btnSave.setText("\u4fdd\u5b58");

		btnCancel.setOnClickListener(new MainDialogClickListener(dialog, 2));
		btnSave.setOnClickListener(new SaveVideoClickListener(input, tilInput, btnSave, progressBar, fileUrl, dialog, context));

		// 调整弹窗宽度
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.width = (context.getResources().getDisplayMetrics().widthPixels / 10) * 9;
		dialog.getWindow().setAttributes(params);
		dialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
	}

	// 文本处理工具函数
	public static String extractBetween(String source, String startTag, String endTag) {
		// Returns "" when either tag occurs nowhere in source. Only the first start tag counts,
		// and the end tag is searched only in the text after it. For source "a[x]b" with tags "["
		// and "]", the remaining text is "x]b", endIndex is 1 and the result is "x".
		if (!source.contains(startTag) || !source.contains(endTag)) {
			return "";
		}

		int startIndex = source.indexOf(startTag);
		// 跳过开始标签的长度
		String temp = source.substring(startIndex + startTag.length());
		int endIndex = temp.indexOf(endTag);
		// 结束标签只出现在开始标签之前
		if (endIndex < 0) {
			return "";
		}
		return temp.substring(0, endIndex);
	}

	/**
	 * 显示加载对话框
	 */
	public static void showLoading(Context context) {
		// Hiding the keyboard casts context to Activity; a failure there is caught and printed,
		// and the dialog is still created afterwards.
		try {
			if (((Activity) context).getCurrentFocus() != null)
				((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
						.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// A new dialog is created on every call and replaces the static reference.
		loadingDialog = new MaterialAlertDialogBuilder(context).create();
		View view = View.inflate(context, R.layout.dialog_loading, null);
		loadingDialog.setView(view);
		loadingDialog.show();

		// 设置透明背景
		loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));

		WindowManager.LayoutParams params = loadingDialog.getWindow().getAttributes();
		// The dialog is a square whose width and height are both 3/5 of the screen width; for 1080
		// px this is 1080 / 5 = 216, times 3 = 648.
		params.width = (context.getResources().getDisplayMetrics().widthPixels / 5) * 3;
		params.height = (context.getResources().getDisplayMetrics().widthPixels / 5) * 3;
		params.dimAmount = 0.6f; // 背景变暗程度

		loadingDialog.getWindow().setAttributes(params);
		loadingDialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
	}

	/**
	 * dp转px
	 */
	public static int dpToPx(Context context, float dpValue) {
		// The int cast truncates toward zero, for example 1.5 dp at density 2.75 gives 4.125 and
		// then 4.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
	}

	/**
	 * 保存Bitmap到本地
	 */
	public static String saveBitmap(Bitmap bitmap, String folder, String fileName) {

		// Returns null when bitmap is null or writing fails, and otherwise the absolute path of
		// the written PNG.
		String path = null;
		if (bitmap == null) {
			return null;
		}
		FileOutputStream fileOutputStream = null;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH-mm-ss");
		Date date = new Date();
		simpleDateFormat.format(date);
		// The folder under external storage is created if it is missing, and a file with the same
		// name in it is replaced by FileOutputStream.
		if (!FileUtils.fileExists(FileUtils.getExternalStoragePath().concat(folder))) {
			FileUtils.makeDirs(FileUtils.getExternalStoragePath().concat(folder));
		}
		// 按文件夹存放
		File folderFile = new File(FileUtils.getExternalStoragePath().concat(folder));
		File file = new File(folderFile, fileName);
		try {
			fileOutputStream = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
			fileOutputStream.flush();
			path = file.getAbsolutePath();
		} catch (Exception e) {
			e.printStackTrace();
			// The stream is closed on success, on Exception and on any other Throwable. Throwables
			// that are not Exceptions are rethrown after the close.
			if (fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
			return null;
		} catch (Throwable th) {
			if (fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
			throw th;
		}
		try {
			fileOutputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return path;
	}

	/**
	 * 获取格式化日期
	 */
	public static String getVipDate() {
		try {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
			// Parsing with "yyyy-MM-dd" reads only the leading date and ignores the rest of the
			// stored time, so the date is returned without the clock time. It returns "" if the
			// value is missing or does not parse.
			return simpleDateFormat.format(simpleDateFormat.parse(String.valueOf(SplashActivity.UserInfo.get("vipTime"))));
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * 判断VPN是否开启
	 */
	public static boolean isVpnActive() {
		// Collects the names of network interfaces that are up. Any exception while listing them,
		// including a null enumeration, leaves the list as collected so far.
		ArrayList<String> list = new ArrayList<>();
		try {
			for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (networkInterface.isUp()) {
					list.add(networkInterface.getName());
				}
			}
		} catch (Exception e) {
		}
		// Only the interface names tun0 and ppp0 count as an active VPN.
		return list.contains("tun0") || list.contains("ppp0");
	}

	/**
	 * 通过QQ打开链接
	 */
	public static void openQqQrScan(Context context, String text) {
		Intent intent = new Intent();
		// The text is appended as the final query value after an already-encoded prefix. If no
		// activity handles the URI, the exception from startActivity is swallowed.
		intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D"
				+ text));
		try {
			context.startActivity(intent);
		} catch (Exception e) {
		}
	}

	/**
	 * 分享文本
	 */
	public static void shareText(Context context, String text) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		intent.setType("text/plain");
		try {
			// The share intent first targets a fixed component inside a chooser. If starting that
			// fails, the component is cleared and the plain ACTION_SEND text intent is started, so
			// any matching app can handle it.
			intent.setClassName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
			Intent createChooser = Intent.createChooser(intent, "\u9009\u62e9\u5206\u4eab\u9014\u5f84");
			if (createChooser == null) {
				return;
			}
			context.startActivity(createChooser);
		} catch (Exception e) {
			context.startActivity(intent.setComponent(null));
		}
	}
}
