/*
 * Shows the error text passed in the intent's "error" extra under a toolbar titled 程序出错, whose up
 * arrow goes back. It extends AppCompatActivity directly rather than BaseActivity, so it inflates
 * its own binding and sets the content view itself.
 */
package com.telbeto.app.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.databinding.ActivityDebugBinding;

import java.util.Objects;

public class DebugActivity extends AppCompatActivity {

    private ActivityDebugBinding binding;
    //导航按钮
    public void onNavigationClick(View view){
        //调用返回方法
        onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //配置View绑定
        binding = ActivityDebugBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //配置沉浸式
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();

        //标题
        binding.toolBar.setTitle("程序出错");

        //导航栏
        setSupportActionBar(binding.toolBar);
        // setSupportActionBar has just installed the toolbar as the action bar; requireNonNull
        // throws at once if there is none.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolBar.setNavigationOnClickListener(this::onNavigationClick);

        //显示错误信息
        binding.text.setText(getIntent().getStringExtra("error"));


    }
}
