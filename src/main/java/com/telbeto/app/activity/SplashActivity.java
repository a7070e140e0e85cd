/*
 * Startup screen that fetches the app config from the server and stores its "data" object in the
 * static NetConfig map, which other screens such as SettingActivity read. A follow-up runnable is
 * posted to the UI thread only after a successful parse. A failed request shows an error toast and
 * a JSON error is only printed, so in neither case does the screen go on.
 */
package com.telbeto.app.activity;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivitySplashBinding;

import app.util.ResponseBodyReader;

import http.HttpRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import toast.ToastHelper;

import java.util.HashMap;
import java.util.Random;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    /**
     * Static, so it is shared across the process. A successful load replaces the whole map rather
     * than merging into it.
     */
    public static HashMap<String,Object> NetConfig=new HashMap<>();
    public static HashMap<String,Object> TaskConfig=new HashMap<>();
    public static HashMap<String,Object> UserInfo=new HashMap<>();
    public Random random;
    public int max,min,s;
    public String string = "嘿，最近有在努力吗?\n我想做一个温柔的人.\n看你喵的，不知道说什么了\n不要因为廉价的新鲜感放弃长久的陪伴.\n去追去表达才是热烈的青春\n散伙是人间常态 而我们就是例外.\n平安喜乐，顺遂无忧，得偿所愿\n选择自己所爱的，爱自己所选择的。\n一些小美好正在井然有序的发生着\n今天有没有想我啊\n阳光正好，你该洗衣服了\n可以的话也送一朵鲜花给自己吧.\n零碎的岛屿终会找到海 慢慢亦漫漫.\n风停在窗边 嘱咐你要热爱这个世界。\n路过山水万程 祝自己与温柔重逢.\n";

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.backgroundColor).fitsSystemWindows(true).autoDarkModeEnable(true).init();
        random = new Random();
        min=0;
        // split drops the empty string after the final newline, so max is the number of text
        // lines, 15.
        max=string.split("\n").length;
        HttpRequest httpRequest=new HttpRequest();
        httpRequest.url = "https://admin.server.example:9090/info";
        httpRequest.build().enqueue(new ResponseBodyReader(1) {
            @Override
            public void onResponse(Object o) {
                String responseBody = (String) o;
                try {
                    HashMap<String,Object> data=new Gson().fromJson(responseBody,new ObjectMapTypeToken().getType());
                    NetConfig=new Gson().fromJson(new Gson().toJson(data.get("data")),new ObjectMapTypeToken().getType());
                    // This is posted only after NetConfig has been assigned, so the follow-up code
                    // sees the new config.
                    runOnUiThread(new androidx.constraintlayout.helper.widget.RequestFollowUpRunnable(4, SplashActivity.this));
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                // The toast needs the main thread, which this callback is assumed to run on.
                ToastHelper.error(SplashActivity.this, "请求失败").show();
            }
        });
    }



    // Holder of the SplashActivity for the callbacks and runnables that read it.
    public static class StartListener {
        public final SplashActivity activity;

        public StartListener(SplashActivity owner) {
            activity = owner;
        }
    }
}
