/*
 * Shows the LED banner full screen with the system bars hidden, and configures the view mv from
 * the extras that LedActivity puts in its Intent.
 */
package com.telbeto.app.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.databinding.ActivityLedShowBinding;

public class LedShowActivity extends AppCompatActivity {
    private ActivityLedShowBinding binding;

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        binding = ActivityLedShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar bar = ImmersionBar.with(this);
        // The bar hiding and fullScreen flag are set on the same ImmersionBar before init applies
        // them.
        bar.hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR);
        bar.mBarParams.fullScreen = true;
        bar.init();
        binding.mv.setContent(getIntent().getStringExtra("nr"));
        // A fallback value applies only when its extra is missing. LedActivity always supplies all
        // five, so the fallbacks matter only if another caller starts this screen.
        binding.mv.setTextColor(getIntent().getIntExtra("wzys", 0xFF000000));
        binding.mv.setTextSize(getIntent().getIntExtra("dx", 120));
        binding.mv.setTextSpeed(getIntent().getIntExtra("sd", 12));
        binding.mv.setBackgroundColor(getIntent().getIntExtra("bjys", 0xFFEEEEEE));
    }
}
