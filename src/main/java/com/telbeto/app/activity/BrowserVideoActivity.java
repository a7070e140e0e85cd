/*
 * Shows a web page full screen with the system bars hidden, loading the url from the "网址" intent
 * extra through AgentWeb. It is set up like BrowserActivity but has no toolbar, no menu and no
 * download handling. The TitleChromeClient it uses only passes titles on to AgentWeb's client.
 * Back walks the page history before the activity closes.
 */
package com.telbeto.app.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityBrowserVideoBinding;

public class BrowserVideoActivity extends BaseActivity<ActivityBrowserVideoBinding> {

    private AgentWeb mAgentWeb;
    private WebChromeClient mWebChromeClient = new TitleChromeClient();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Full-screen mode is set directly on the bar parameters before the bars are hidden.
        immersionBar.mBarParams.fullScreen = true;
        immersionBar.hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR);

        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.web, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(R.color.zts))
                .setWebChromeClient(mWebChromeClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//禁止打开其他应用
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("网址"));
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        mAgentWeb.getWebCreator().getWebView().getSettings().setUserAgentString(WebSettings.getDefaultUserAgent(this));
    }

    @Override
    public void onBackPressed() {
        // The activity finishes only when AgentWeb has no earlier page to return to.
        if (!mAgentWeb.back()) {
            finish();
        }
    }

}
