/*
 * Maps a feature label to one action: starting a dedicated activity, opening BrowserActivity or
 * MoviesAnalysisActivity with a title and address in the extras, firing a VIEW intent on the
 * mqqapi scheme, or showing a two-button choice dialog. The single static method compares the
 * label against fixed literals, so the caller's text must match a literal exactly, including case,
 * hyphens and spacing. Nothing is returned and no state is kept between calls. Every branch works
 * only through the Context passed in, which also supplies the inflater, the screen metrics and the
 * dialog's theme.
 */
package app.feature.launch;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.graphics.drawable.Shortcuts;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.telbeto.app.R;
import com.telbeto.app.activity.AbdominalBoxActivity;
import com.telbeto.app.activity.BelleDanceActivity;
import com.telbeto.app.activity.BlackSilkBoxActivity;
import com.telbeto.app.activity.BlankNetNameActivity;
import com.telbeto.app.activity.BrainTwistsActivity;
import com.telbeto.app.activity.BrowserActivity;
import com.telbeto.app.activity.BuyerWelfareShowActivity;
import com.telbeto.app.activity.DecisionTurntableActivity;
import com.telbeto.app.activity.ForceChatActivity;
import com.telbeto.app.activity.GameNamingActivity;
import com.telbeto.app.activity.GoogleTranslateActivity;
import com.telbeto.app.activity.HuaActivity;
import com.telbeto.app.activity.ImageToSketchActivity;
import com.telbeto.app.activity.LedActivity;
import com.telbeto.app.activity.LickDogDiaryActivity;
import com.telbeto.app.activity.LoveWordActivity;
import com.telbeto.app.activity.MeiTuiPhotoActivity;
import com.telbeto.app.activity.MoviesAnalysisActivity;
import com.telbeto.app.activity.NeteaseMusicJieXiActivity;
import com.telbeto.app.activity.NuoJiYaActivity;
import com.telbeto.app.activity.PenguinQueryActivity;
import com.telbeto.app.activity.PicturePlusWatermarkActivity;
import com.telbeto.app.activity.QqEvaluationActivity;
import com.telbeto.app.activity.QrcodeActivity;
import com.telbeto.app.activity.ReceiptVoiceActivity;
import com.telbeto.app.activity.SpaceRewardsActivity;
import com.telbeto.app.activity.SpoofClickOnActivity;
import com.telbeto.app.activity.SpoofFartActivity;
import com.telbeto.app.activity.StepToolActivity;
import com.telbeto.app.activity.UseImageSearchImageActivity;
import com.telbeto.app.activity.VideoAnalysisActivity;
import com.telbeto.app.activity.WechatSlmActivity;
import com.telbeto.app.activity.WenAnToolActivity;
import com.telbeto.app.activity.ZhanLiQueryActivity;
import com.telbeto.databinding.DialogButtonBinding;

import app.callbacks.ContextClickListener;
import app.callbacks.DialogActionClickListener;
import app.callbacks.VipClickListener;
import app.callbacks.HomeDialogClickListener;

/**
 * Final class with only static code, so each call is independent and nothing has to be set up
 * before launching a feature.
 */
public final class FeatureLauncher {

    /**
     * Opens the screen, web page, QQ page or choice dialog that belongs to the given feature label.
     */
    public static void launchFeature(Context context, String featureText) {
        // The checks are separate ifs rather than an else-if chain, so every comparison runs on
        // each call. Because the literals are all distinct, at most one branch fires. A label that
        // matches none, such as an empty string, does nothing at all. A null label throws
        // NullPointerException here, since equals is called on it.
        if (featureText.equals("视频解析")) {
            // The activity-only branches hand just the context and the target class to
            // Shortcuts.startActivity and attach no extras, so these screens get no input from
            // this method.
            Shortcuts.startActivity(context, VideoAnalysisActivity.class);
        }
        if (featureText.equals("运动助手")) {
            Shortcuts.startActivity(context, StepToolActivity.class);
        }
        if (featureText.equals("美女热舞")) {
            Shortcuts.startActivity(context, BelleDanceActivity.class);
        }
        if (featureText.equals("战力查询")) {
            Shortcuts.startActivity(context, ZhanLiQueryActivity.class);
        }
        if (featureText.equals("恋爱话术")) {
            Shortcuts.startActivity(context, LoveWordActivity.class);
        }
        if (featureText.equals("文案助手")) {
            Shortcuts.startActivity(context, WenAnToolActivity.class);
        }
        if (featureText.equals("简易画板")) {
            Shortcuts.startActivity(context, HuaActivity.class);
        }
        if (featureText.equals("LED字幕")) {
            Shortcuts.startActivity(context, LedActivity.class);
        }
        if (featureText.equals("舔狗日记")) {
            Shortcuts.startActivity(context, LickDogDiaryActivity.class);
        }
        if (featureText.equals("买家福利秀")) {
            Shortcuts.startActivity(context, BuyerWelfareShowActivity.class);
        }
        if (featureText.equals("微信竖立名")) {
            Shortcuts.startActivity(context, WechatSlmActivity.class);
        }
        if (featureText.equals("图片转素描")) {
            Shortcuts.startActivity(context, ImageToSketchActivity.class);
        }
        if (featureText.equals("恶搞放屁")) {
            Shortcuts.startActivity(context, SpoofFartActivity.class);
        }
        if (featureText.equals("到账语音")) {
            Shortcuts.startActivity(context, ReceiptVoiceActivity.class);
        }
        if (featureText.equals("腹肌盒子")) {
            Shortcuts.startActivity(context, AbdominalBoxActivity.class);
        }
        if (featureText.equals("黑丝盒子")) {
            Shortcuts.startActivity(context, BlackSilkBoxActivity.class);
        }
        if (featureText.equals("决定转盘")) {
            Shortcuts.startActivity(context, DecisionTurntableActivity.class);
        }
        if (featureText.equals("网易云解析")) {
            Shortcuts.startActivity(context, NeteaseMusicJieXiActivity.class);
        }
        if (featureText.equals("美腿照片")) {
            Shortcuts.startActivity(context, MeiTuiPhotoActivity.class);
        }
        if (featureText.equals("二维码生成")) {
            Shortcuts.startActivity(context, QrcodeActivity.class);
        }
        if (featureText.equals("图片加水印")) {
            Shortcuts.startActivity(context, PicturePlusWatermarkActivity.class);
        }
        if (featureText.equals("游戏取名")) {
            Shortcuts.startActivity(context, GameNamingActivity.class);
        }
        if (featureText.equals("脑筋急转弯")) {
            Shortcuts.startActivity(context, BrainTwistsActivity.class);
        }
        if (featureText.equals("诺基亚生成")) {
            Shortcuts.startActivity(context, NuoJiYaActivity.class);
        }
        if (featureText.equals("谷歌翻译")) {
            Shortcuts.startActivity(context, GoogleTranslateActivity.class);
        }
        if (featureText.equals("恶搞点开")) {
            Shortcuts.startActivity(context, SpoofClickOnActivity.class);
        }
        if (featureText.equals("以图搜图")) {
            Shortcuts.startActivity(context, UseImageSearchImageActivity.class);
        }
        if (featureText.equals("QQ估价")) {
            Shortcuts.startActivity(context, QqEvaluationActivity.class);
        }
        if (featureText.equals("强制聊天")) {
            Shortcuts.startActivity(context, ForceChatActivity.class);
        }
        if (featureText.equals("企鹅强查")) {
            Shortcuts.startActivity(context, PenguinQueryActivity.class);
        }
        if (featureText.equals("空白网名")) {
            Shortcuts.startActivity(context, BlankNetNameActivity.class);
        }
        if (featureText.equals("空间打赏")) {
            Shortcuts.startActivity(context, SpaceRewardsActivity.class);
        }
        if (featureText.equals("快递查询")) {
            // Web pages open inside the app through BrowserActivity, named explicitly as the
            // component, rather than through an implicit intent, so no outside app has to resolve
            // them.
            Intent intent = new Intent(context, BrowserActivity.class);
            // The two extras are keyed 标题 and 网址: the first carries the title, here with a 功能-
            // prefix, and the second carries the address to load. The same two keys are sent to
            // both BrowserActivity and MoviesAnalysisActivity throughout this method, so renaming
            // a key means changing it in every branch.
            intent.putExtra("标题", "功能-快递查询");
            intent.putExtra("网址", "https://www.kuaidi100.com/");
            // Unlike the mqqapi branches, this start is not wrapped in a try block, because its
            // target is an explicit class inside the app rather than whatever installed app claims
            // a scheme.
            context.startActivity(intent);
        }
        if (featureText.equals("情头匹配")) {
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.putExtra("标题", "功能-情头匹配");
            intent.putExtra("网址", "https://qq.okjike.com/");
            context.startActivity(intent);
        }
        if (featureText.equals("每日早报")) {
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.putExtra("标题", "功能-每日早报");
            intent.putExtra("网址", "https://tophub.today/daily/");
            context.startActivity(intent);
        }
        // The following QQ pages are opened through the mqqapi scheme with a Base64-encoded url_prefix
        if (featureText.equals("单项好友")) {
            // This is an implicit VIEW intent on the mqqapi scheme. If no installed app handles
            // that scheme, nothing opens.
            try {
                // The action string is the literal value of Intent.ACTION_VIEW. Only
                // ActivityNotFoundException is caught; any other exception from startActivity
                // still propagates to the caller.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mqqapi://forward/url?url_prefix=aHR0cHM6Ly90aS5xcS5jb20vZnJpZW5kcy91bmlkaXJlY3Rpb24/X3d2PTImX3d3dj0xMjgmdHVpbj0=")));
            } catch (ActivityNotFoundException e) {
            }
        }
        if (featureText.equals("亲密度查询")) {
            try {
                // Same pattern as the branch above. Each mqqapi branch has its own try/catch, so a
                // failed start ends quietly and the remaining comparisons still run, though none
                // of them can match.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mqqapi://forward/url?url_prefix=aHR0cHM6Ly9oNS5xem9uZS5xcS5jb20vY2xvc2UvcmFuaz8=")));
            } catch (ActivityNotFoundException e) {
            }
        }
        if (featureText.equals("空白资料")) {
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.putExtra("标题", "功能-空白资料");
            // The address given here ends in .mp4, so BrowserActivity is handed a media file
            // rather than an HTML page, under the same two keys.
            intent.putExtra("网址", "https://vod.how234.com/d2cdbe06vodtranscq1251129115/d8027b1b5285890817574259197/v.f30.mp4");
            context.startActivity(intent);
        }
        if (featureText.equals("游戏礼包")) {
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mqqapi://forward/url?url_prefix=aHR0cHM6Ly9pd2FuLnFxLmNvbS9nYW1ld3gvZ2lmdGNlbnRlcj9nYW1laWQ9ODYz")));
            } catch (ActivityNotFoundException e) {
            }
        }
        if (featureText.equals("免费靓号")) {
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mqqapi://forward/url?url_prefix=aHR0cHM6Ly9zc2wuemMucXEuY29tL3YzL2luZGV4LWNocy5odG1sP3R5cGU9Mw==")));
            } catch (ActivityNotFoundException e) {
            }
        }
        if (featureText.equals("标识恢复")) {
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mqqapi://forward/url?url_prefix=aHR0cHM6Ly9jbHViLnZpcC5xcS5jb20vaW50ZXJhY3Qvc2VsZWN0b3I/ZnJvbT1mdW5jdGlvbg==")));
            } catch (ActivityNotFoundException e) {
            }
        }
        if (featureText.equals("注册日期")) {
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mqqapi://forward/url?url_prefix=aHR0cDovL2ltZ2NhY2hlLnFxLmNvbS9xcXNob3dfdjMvaHRkb2NzL215L2luYy9pbmZvLmh0bWw=")));
            } catch (ActivityNotFoundException e) {
            }
        }
        if (featureText.equals("开启空间")) {
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mqqapi://forward/url?url_prefix=aHR0cDovL2ltZ2NhY2hlLnFxLmNvbS9xem9uZS93ZWIvbG9hZDIuaHRtPw==")));
            } catch (ActivityNotFoundException e) {
            }
        }
        if (featureText.equals("注销空间")) {
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mqqapi://forward/url?url_prefix=aHR0cHM6Ly9pbWdjYWNoZS5xcS5jb20vcXpvbmUvd2ViL3F6b25lX3N1Ym1pdF9jbG9zZS5odG1s\nPw==")));
            } catch (ActivityNotFoundException e) {
            }
        }
        if (featureText.equals("企鹅装扮")) {
            // A fresh binding and dialog are created on every call, and nothing is cached between
            // calls. The binding is inflated without a parent, so its root becomes the dialog's
            // entire content through setView.
            DialogButtonBinding binding = DialogButtonBinding.inflate(LayoutInflater.from(context));
            // create() builds the AlertDialog without showing it. Despite its builder-style name,
            // the variable holds the dialog itself, and that same object is later handed to both
            // button listeners.
            AlertDialog materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context).setView(binding.getRoot()).create();
            // The dialog is shown first, and only afterwards are its window width and animation
            // changed through getWindow().
            materialAlertDialogBuilder.show();
            WindowManager.LayoutParams layoutParams = materialAlertDialogBuilder.getWindow().getAttributes();
            // The width is 90% of the screen in whole pixels, with the division done first. For
            // 1080 px: 1080 / 10 = 108, and 108 * 9 = 972. For 1085 px the remainder is dropped,
            // giving 108 * 9 = 972 again. The height is left as the dialog's own value.
            layoutParams.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            materialAlertDialogBuilder.getWindow().setAttributes(layoutParams);
            // Applies the app style MyDialogScale as this dialog window's animation.
            materialAlertDialogBuilder.getWindow().setWindowAnimations(R.style.MyDialogScale);
            // The button texts are set in code rather than in the layout, which lets both dialogs
            // share one layout. Here the first button is the free section and the second the
            // member section.
            binding.button1.setText("免费专区");
            binding.button2.setText("会员专区");
            // Each listener is constructed with the shown dialog and the context. Only the first
            // button's listener also receives the integer 1.
            binding.button1.setOnClickListener(new VipClickListener(1, materialAlertDialogBuilder, context));
            binding.button2.setOnClickListener(new DialogActionClickListener(materialAlertDialogBuilder, context));
        }
        if (featureText.equals("好友恢复")) {
            DialogButtonBinding binding = DialogButtonBinding.inflate(LayoutInflater.from(context));
            AlertDialog materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context).setView(binding.getRoot()).create();
            materialAlertDialogBuilder.show();
            WindowManager.LayoutParams layoutParams = materialAlertDialogBuilder.getWindow().getAttributes();
            layoutParams.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            materialAlertDialogBuilder.getWindow().setAttributes(layoutParams);
            materialAlertDialogBuilder.getWindow().setWindowAnimations(R.style.MyDialogScale);
            binding.button1.setText("好友恢复");
            binding.button2.setText("群聊恢复");
            // Mirrors the 企鹅装扮 dialog step for step, with the same layout, width and animation. It
            // differs only in the button texts and the listener classes: ContextClickListener,
            // given 1, and HomeDialogClickListener.
            binding.button1.setOnClickListener(new ContextClickListener(1, materialAlertDialogBuilder, context));
            binding.button2.setOnClickListener(new HomeDialogClickListener(materialAlertDialogBuilder, context));
        }
        // The game-site entries use the label itself as the title, without the 功能- prefix, and
        // their addresses use plain http rather than https.
        if (featureText.equals("io游戏")) {
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.putExtra("标题", "io游戏");
            intent.putExtra("网址", "http://itch.io/games/html5");
            context.startActivity(intent);
        }
        if (featureText.equals("Frvr-游戏合集")) {
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.putExtra("标题", "Frvr-游戏合集");
            intent.putExtra("网址", "http://frvr.com/");
            context.startActivity(intent);
        }
        if (featureText.equals("poki-在线游戏")) {
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.putExtra("标题", "poki-在线游戏");
            intent.putExtra("网址", "http://poki.cn/");
            context.startActivity(intent);
        }
        if (featureText.equals("微伞小游戏")) {
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.putExtra("标题", "微伞小游戏");
            intent.putExtra("网址", "http://m.wesane.com/");
            context.startActivity(intent);
        }
        if (featureText.equals("小霸王")) {
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.putExtra("标题", "小霸王");
            intent.putExtra("网址", "http://www.yikm.net/");
            context.startActivity(intent);
        }
        if (featureText.equals("腾讯视频")) {
            // The video-platform entries go to MoviesAnalysisActivity instead of BrowserActivity
            // but pass the same 标题 and 网址 keys. Their titles carry a 解析- prefix, and each address
            // is the platform's own site.
            Intent intent = new Intent(context, MoviesAnalysisActivity.class);
            intent.putExtra("标题", "解析-腾讯视频");
            intent.putExtra("网址", "http://m.v.qq.com");
            context.startActivity(intent);
        }
        if (featureText.equals("爱奇艺")) {
            Intent intent = new Intent(context, MoviesAnalysisActivity.class);
            intent.putExtra("标题", "解析-爱奇艺");
            intent.putExtra("网址", "http://www.iqiyi.com/");
            context.startActivity(intent);
        }
        if (featureText.equals("优酷视频")) {
            Intent intent = new Intent(context, MoviesAnalysisActivity.class);
            intent.putExtra("标题", "解析-优酷视频");
            intent.putExtra("网址", "http://m.youku.com/");
            context.startActivity(intent);
        }
        if (featureText.equals("哔哩哔哩")) {
            Intent intent = new Intent(context, MoviesAnalysisActivity.class);
            intent.putExtra("标题", "解析-哔哩哔哩");
            intent.putExtra("网址", "http://m.bilibili.com/");
            context.startActivity(intent);
        }
    }
}
