package com.velraria.torontozoo.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.velraria.torontozoo.R;
import com.velraria.torontozoo.databinding.ActivityWebBinding;

/**
 * Shows a web page: the title from the extra "more_info_title" in the navbar and the page at
 * "more_info_url" in the web view, with a loading state until the page is there.
 */
public class WebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        Bundle extras = getIntent().getExtras();
        binding.layoutToolbar.tvTitle.setText(extras.getString("more_info_title"));

        binding.stateful.showLoading();
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.stateful.showContent();
            }
        });
        binding.webview.loadUrl(extras.getString("more_info_url"));
    }
}
