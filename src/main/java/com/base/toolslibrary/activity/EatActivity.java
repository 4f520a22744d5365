package com.base.toolslibrary.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.tools.box.R;

/**
 * Shows the page whose address comes in the extra KEY: a page packaged in the assets or a web page.
 */
public class EatActivity extends AppCompatActivity {

    public static final String KEY = "KEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eat);
        WebView webView = findViewById(R.id.webView);
        // Pages rely on scripts here, which is why JavaScript is switched on.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this screen instead of a browser.
        webView.setWebViewClient(new WebViewClient());
        // An intent without the KEY extra leaves the view blank.
        String url = getIntent().getStringExtra(KEY);
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
