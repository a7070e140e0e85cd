/*
 * Builds the main screen: a four-page tab bar over a pager, followed by start-up checks driven by
 * the static SplashActivity.NetConfig map. initActivity styles the system bars and swaps in a
 * slower pager scroller. It also wires the four tab cards, asks for all-files storage access when
 * it is missing, and starts an asynchronous task-config request. It may then show a notice dialog
 * and an update dialog. Listener classes call back in only through the public static on...Click
 * methods, which forward to the private handlers below. Those handlers share the binding views and
 * re-read NetConfig on every click.
 */
package com.telbeto.app.activity;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.adapter.PagerAdapter;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.app.fragment.HomeFourFragment;
import com.telbeto.app.fragment.HomeOneFragment;
import com.telbeto.app.fragment.HomeThreeFragment;
import com.telbeto.app.fragment.HomeTwoFragment;
import com.telbeto.app.widget.NoScrollViewPager;
import com.telbeto.databinding.ActivityMainBinding;
import com.telbeto.databinding.DialogGonggaoBinding;
import com.telbeto.databinding.DialogPermissionBinding;

import app.callbacks.ActivityClickListener;
import app.callbacks.ActivityClickListener2;
import app.callbacks.ActivityClickListener3;
import app.callbacks.ActivityDialogClickListener;
import app.callbacks.HomeDialogClickListener;
import app.callbacks.MainDialogClickListener;
import app.callbacks.MixedClickListener;
import app.callbacks.ObjectClickListenerB;
import app.callbacks.ObjectClickListenerC;
import app.codec.MatrixCodeUtils;
import http.HttpRequest;
import app.permission.PermissionRequest;
import app.permission.PermissionResultCallback;
import app.permission.PermissionStatus;
import app.permission.PermissionUtils;
import app.scroll.FixedSpeedScroller;
import toast.ToastHelper;
import app.util.UiUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * The binding and context fields used throughout are inherited from BaseActivity, and every
 * handler here assumes initActivity has already run.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding>{ 
  /**
   * Pages are kept in tab order. Indices 0 to 3 are the ones the four tab handlers pass to
   * setCurrentItem, so reordering this list changes which page each tab opens.
   */
  private ArrayList<Fragment> fragments;
  private PagerAdapter pagerAdapter;

@Override
  public void initActivity(Bundle savedInstanceState){
  // autoDarkModeEnable lets the bar icon colour adapt to the light bar colours set here.
  ImmersionBar immersionBar = ImmersionBar.with(this);
  immersionBar.transparentStatusBar();
  immersionBar.statusBarColor("#FFFFFFFF");
  immersionBar.navigationBarColor("#E6F7F7F7");
  immersionBar.autoDarkModeEnable(true);
  immersionBar.init();
  UiUtils.setRoundedBackground(MainActivity.this,binding.bottom, 0xE6F7F7F7, 36, 36, 0, 0);
  FixedSpeedScroller scroller = new FixedSpeedScroller(this);
  scroller.duration = (1000); // 设置过渡时间
  NoScrollViewPager viewPager = binding.viewpager;
  try {
    // ViewPager keeps its Scroller in a private field, so reflection replaces it with
    // FixedSpeedScroller to apply the duration set above. This depends on a field named mScroller
    // existing in the ViewPager in use.
    Field field = ViewPager.class.getDeclaredField("mScroller");
    field.setAccessible(true);
    field.set(viewPager, scroller);
  } catch (Exception e) {
    // If the lookup or assignment fails, the exception is only printed and the pager keeps its own
    // scroller. The screen still works, just with default timing.
    e.printStackTrace();
  }
  //加载UI
  fragments = new ArrayList<Fragment>();
  fragments.add(new HomeOneFragment());
  fragments.add(new HomeTwoFragment());
  fragments.add(new HomeThreeFragment());
  fragments.add(new HomeFourFragment());
  pagerAdapter = new PagerAdapter(getSupportFragmentManager(),fragments);
  binding.viewpager.setAdapter(pagerAdapter);
  binding.item1.setOnClickListener(new ObjectClickListenerC(8, this));
  binding.item2.setOnClickListener(new ActivityClickListener2(4, this));
  binding.item3.setOnClickListener(new MixedClickListener(8, this));
  binding.item4.setOnClickListener(new ObjectClickListenerB(8, this));
    // The dialog is shown only when the permission is not yet held. getPermission does no check of
    // its own, so this test is what keeps the dialog from appearing on every start.
    boolean isGranted = PermissionStatus.areAllPermissionsGranted(MainActivity.this,PermissionUtils.toArrayList(new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE}));
    if(!isGranted){
    getPermission();
    }
  try {
  HttpRequest request = new HttpRequest();
  // enqueue returns at once and TaskConfigCallback fills SplashActivity.TaskConfig later, so
  // nothing below can expect TaskConfig to be set. The try only catches errors raised while
  // building or queuing the call.
  request.url="https://admin.server.example:9090/appTask";
  request.newCall().enqueue(new TaskConfigCallback());
  } catch (Exception e) {
  e.printStackTrace();
  }
  // NetConfig must already be filled and must hold a Boolean under dialogSwitch, because the cast
  // unboxes it directly.
  if((boolean)SplashActivity.NetConfig.get("dialogSwitch")){
  DialogGonggaoBinding noticeBinding = DialogGonggaoBinding.inflate(LayoutInflater.from(context));
  AlertDialog dialog = new MaterialAlertDialogBuilder(context)
  .setView(noticeBinding.getRoot())
  .create();
          // The width is changed after show(), so it is applied to the window as already laid out
          // rather than being replaced while the dialog first appears.
          dialog.show();
  WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
          Resources res = context.getResources();
          DisplayMetrics dm = res.getDisplayMetrics();
          int width = dm.widthPixels;
          // The integer division runs first. A 1080 px wide screen gives 1080 / 10 * 9 = 972 px,
          // and 1089 px also gives 972 because the remainder is dropped.
          layoutParams.width = width / 10 * 9;
          dialog.getWindow().setAttributes(layoutParams);
          dialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
          noticeBinding.nr.setText(String.valueOf(SplashActivity.NetConfig.get("dialogContent")));
          noticeBinding.button1.setOnClickListener(new MainDialogClickListener(dialog, 0));
          noticeBinding.button2.setOnClickListener(new HomeDialogClickListener(1, MainActivity.this, dialog));
  }
  // Any updateVersion other than the exact string 1.0.1 shows the prompt. This is a plain string
  // mismatch, not a comparison of which version is newer.
  if(!String.valueOf(SplashActivity.NetConfig.get("updateVersion")).equals("1.0.1")){
  AlertDialog dialog =new MaterialAlertDialogBuilder(context)
  .setPositiveButton("更新",null)
  .setNegativeButton("取消",null)
  .create();
  // A forced update makes the dialog ignore back presses and outside taps. The cancel button is
  // handled separately, by dismissIfNotForced.
  dialog.setCancelable(!(boolean) SplashActivity.NetConfig.get("forceUpdate"));
  dialog.setTitle("发现新版本");
  dialog.setMessage(String.valueOf(SplashActivity.NetConfig.get("updateContent")));
  // The button views exist only once the dialog is shown, hence the show listener. Setting click
  // listeners on them directly replaces AlertDialog's own handling, so neither button dismisses
  // the dialog by itself any more.
  dialog.setOnShowListener(dialogInterface -> {

    Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
    Button button2 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
    button.setOnClickListener(new ActivityClickListener(MainActivity.this, 10));
    button2.setOnClickListener(new ActivityClickListener3(5, dialog));
  });
  dialog.show();
  WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
          Resources res = context.getResources();
          DisplayMetrics dm = res.getDisplayMetrics();
          int width = dm.widthPixels;
          layoutParams.width = (width / 10 * 9);
          dialog.getWindow().setAttributes(layoutParams);
          dialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
  }
  }
  //供点击监听类调用的入口
  public static void onHomeTabClick(MainActivity activity, View view) {
      activity.handleHomeTab(view);
  }

  public static void onUpdateClick(MainActivity activity, View view) {
      activity.openUpdateLink(view);
  }

  public static void onAboutTabClick(MainActivity activity, View view) {
      activity.handleAboutTab(view);
  }

  public static void onGroupJoinClick(MainActivity activity, AlertDialog dialog, View view) {
      activity.handleGroupJoin(dialog, view);
  }

  public static void onCloseDialogClick(AlertDialog dialog, View view) {
      closeDialog(dialog, view);
  }

  public static void onToolsTabClick(MainActivity activity, View view) {
      activity.handleToolsTab(view);
  }

  public static void onCancelUpdateClick(AlertDialog dialog, View view) {
      dismissIfNotForced(dialog, view);
  }

  public static void onRequestStorageClick(MainActivity activity, AlertDialog dialog, View view) {
      activity.requestStorage(dialog, view);
  }

  public static void onAppsTabClick(MainActivity activity, View view) {
      activity.handleAppsTab(view);
  }
    // 请求存储权限的方法
    private void requestStorage(AlertDialog alertDialog,View v) {
      // The storage dialog stays open unless every requested permission is granted. Only then does
      // onComplete dismiss it and show a success toast.
      PermissionRequest builder = new PermissionRequest(MainActivity.this);
      builder.addPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
      builder.request(new PermissionResultCallback() {
      @Override
      public void onComplete(boolean allPermissionsGranted) {
      if (allPermissionsGranted) {
          alertDialog.dismiss();
          ToastHelper.success(context,"获取权限成功").show();
      }
      }
      @Override
      public void onPermissionsResult(ArrayList deniedPermissions, boolean permanentlyDenied) {
      // A permanent denial can no longer be asked for through the system prompt. In that case an
      // intent built from the denied list is started for result with request code 1025. Otherwise
      // only a failure toast is shown, and the dialog remains for another try.
      if (permanentlyDenied) {
              startActivityForResult(MatrixCodeUtils.createPackagesIntent(MainActivity.this, deniedPermissions), 1025);
      } else {
          ToastHelper.error(context,"获取权限失败").show();
      }
      }
      });
    }
    //请求存储权限
  private void getPermission(){
      // The dialog is sized to 8/10 of the screen width, so a 1080 px screen gives 864 px, with
      // the same show-then-resize order as the other dialogs.
      DialogPermissionBinding permissionBinding = DialogPermissionBinding.inflate(LayoutInflater.from(MainActivity.this));
      AlertDialog alertDialog = new MaterialAlertDialogBuilder(MainActivity.this)
              .setView(permissionBinding.getRoot())
              .create();
      alertDialog.show();
      WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
      Resources res = context.getResources();
      DisplayMetrics dm = res.getDisplayMetrics();
      int width = dm.widthPixels;
      layoutParams.width = (width / 10 * 8);
      alertDialog.getWindow().setAttributes(layoutParams);
      alertDialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
      // Refusing closes the dialog and finishes this activity together with those below it in the
      // task, rather than leaving the main screen open without the permission.
      permissionBinding.button1.setOnClickListener(v -> {
          alertDialog.dismiss();
          MainActivity.this.finishAffinity();
      });
      permissionBinding.button2.setOnClickListener(new ActivityDialogClickListener(1, MainActivity.this, alertDialog));

  }
  //首页
  private void handleHomeTab(View view){
    // Passing false jumps straight to the page with no scroll animation. The transition is begun
    // before any view changes so that ChangeBounds can animate the cards resizing as labels appear
    // and disappear.
    binding.viewpager.setCurrentItem(0,false);
    TransitionManager.beginDelayedTransition(binding.getRoot(),new ChangeBounds());
  // Only the selected card gets the colour with non-zero alpha, and the other three are set fully
  // transparent. For that reason each handler must reset all four cards, not just the previous
  // one.
  binding.item1.setCardBackgroundColor(0x40FFFFFF);
    binding.item2.setCardBackgroundColor(0x00FFFFFF);
    binding.item3.setCardBackgroundColor(0x00FFFFFF);
    binding.item4.setCardBackgroundColor(0x00FFFFFF);
binding.txt1.setVisibility(View.VISIBLE);
binding.txt2.setVisibility(View.GONE);
binding.txt3.setVisibility(View.GONE);
binding.txt4.setVisibility(View.GONE);
    // Hidden labels are also emptied, so only the selected tab carries text.
    binding.txt1.setText("Home");
    binding.txt2.setText("");
    binding.txt3.setText("");
    binding.txt4.setText("");
    }
  //工具
  private void handleToolsTab(View view){
    // This follows the same steps as handleHomeTab, here for page 1 and the second card. The
    // remaining tab handlers differ only in page index, card and label.
    binding.viewpager.setCurrentItem(1,false);
    TransitionManager.beginDelayedTransition(binding.getRoot(),new ChangeBounds());
    binding.item2.setCardBackgroundColor(0x40FFFFFF);
    binding.item1.setCardBackgroundColor(0x00FFFFFF);
    binding.item3.setCardBackgroundColor(0x00FFFFFF);
    binding.item4.setCardBackgroundColor(0x00FFFFFF);
    binding.txt2.setVisibility(View.VISIBLE);
    binding.txt1.setVisibility(View.GONE);
    binding.txt3.setVisibility(View.GONE);
    binding.txt4.setVisibility(View.GONE);
    binding.txt1.setText("");
    binding.txt2.setText("Tools");
    binding.txt3.setText("");
    binding.txt4.setText("");
  }
  //应用
  private void handleAppsTab(View view) {
    binding.viewpager.setCurrentItem(2, false);
    TransitionManager.beginDelayedTransition(binding.getRoot(), new ChangeBounds());
    binding.item1.setCardBackgroundColor(0x00FFFFFF);
    binding.item2.setCardBackgroundColor(0x00FFFFFF);
    binding.item3.setCardBackgroundColor(0x40FFFFFF);
    binding.item4.setCardBackgroundColor(0x00FFFFFF);
    binding.txt3.setVisibility(View.VISIBLE);
    binding.txt2.setVisibility(View.GONE);
    binding.txt1.setVisibility(View.GONE);
    binding.txt4.setVisibility(View.GONE);
    binding.txt1.setText("");
    binding.txt2.setText("");
    binding.txt3.setText("Apps");
    binding.txt4.setText("");
  }
  //关于
  private void handleAboutTab(View view) {
    binding.viewpager.setCurrentItem(3, false);
    TransitionManager.beginDelayedTransition(binding.getRoot(), new ChangeBounds());
    binding.item1.setCardBackgroundColor(0x00FFFFFF);
    binding.item2.setCardBackgroundColor(0x00FFFFFF);
    binding.item3.setCardBackgroundColor(0x00FFFFFF);
    binding.item4.setCardBackgroundColor(0x40FFFFFF);
    binding.txt4.setVisibility(View.VISIBLE);
    binding.txt2.setVisibility(View.GONE);
    binding.txt1.setVisibility(View.GONE);
    binding.txt3.setVisibility(View.GONE);
    binding.txt1.setText("");
    binding.txt2.setText("");
    binding.txt3.setText("");
    binding.txt4.setText("About");
  }
  //关闭 Dialog
  private static void closeDialog(AlertDialog dialog, View dm) {
      // The view argument is unused; this only keeps the signature shared with the other click
      // entry points.
      dialog.dismiss();
  }
  //加群
  private void handleGroupJoin(AlertDialog dialog, View dc) {
      // groupSwitch is re-read on every click. When it is off the button only closes the dialog,
      // and the dialog is dismissed in both cases.
      if ((boolean) SplashActivity.NetConfig.get("groupSwitch")) {
          UiUtils.openQqQrScan(context, String.valueOf(SplashActivity.NetConfig.get("groupKey")));
      }
      dialog.dismiss();
  }
  //跳转更新链接
  private void openUpdateLink(View view) {
      // This opens updateUrl with a VIEW intent and leaves the update dialog open, which is what
      // keeps a forced prompt on screen after the user returns.
      Uri uri = Uri.parse(String.valueOf(SplashActivity.NetConfig.get("updateUrl")));
      Intent intent = new Intent();
      intent.setAction("android.intent.action.VIEW");
      intent.setData(uri);
      startActivity(intent);
  }
  //不强制更新才可以取消
  private static void dismissIfNotForced(AlertDialog dialog, View dc) {
      // With forceUpdate true the cancel button does nothing, matching the setCancelable call. A
      // forced prompt therefore cannot be dismissed from inside the dialog.
      if (!(boolean) SplashActivity.NetConfig.get("forceUpdate"))
          dialog.dismiss();
  }

  @Override
  public void onBackPressed() {

    // Back closes this activity and every activity below it in the same task, instead of returning
    // to an earlier screen.
    MainActivity.this.finishAffinity();
  }
  
}
