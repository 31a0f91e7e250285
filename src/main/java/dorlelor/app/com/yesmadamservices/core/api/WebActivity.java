package dorlelor.app.com.yesmadamservices.core.api;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivityOld;

/**
 * In-app web page for an outbound link (extra KEY_URL), e.g. a main category that points to a
 * website. Links followed inside the page stay in this WebView, the toolbar shows the page title
 * and a thin bar the loading progress, and back steps through the page history before closing.
 */
public class WebActivity extends BaseActivityOld {

    public static final String KEY_URL = "KEY_URL";

    private WebView vWebView;
    private ProgressBar vProgress;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        setUpActionBar(R.drawable.toolbar_back);

        String url = getIntent().getStringExtra(KEY_URL);
        // Nothing to show without a link.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }

        vProgress = findViewById(R.id.progress);
        vWebView = findViewById(R.id.webView);

        WebSettings settings = vWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        vWebView.setWebViewClient(new WebViewClient());
        vWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                vProgress.setProgress(newProgress);
                vProgress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setToolbarTitle(title);
            }
        });

        vWebView.loadUrl(url);
    }

    @Override
    public void onBack() {
        if (vWebView != null && vWebView.canGoBack()) {
            vWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (vWebView != null) {
            vWebView.destroy();
        }
        super.onDestroy();
    }
}
