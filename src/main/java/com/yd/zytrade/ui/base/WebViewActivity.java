/*
 * Screen that shows either a web address or an HTML snippet from the intent extras "url",
 * "content" and "title". A non-empty url wins, and "content" is used only otherwise. Links
 * followed inside the page are loaded back into the same WebView. A progress bar tracks loading,
 * back steps through the WebView history before leaving, certificate errors cancel the load, and
 * long presses are swallowed. The view binding created in bindContentView is used by every other
 * method.
 */
package com.yd.zytrade.ui.base;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yd.common.ui.base.BaseActivity;
import com.yd.zytrade.R;
import com.yd.zytrade.common.Constants;
import com.yd.zytrade.databinding.ActivityWebviewBinding;

/**
 * WebView
 */
public class WebViewActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Set in bindContentView; every other method dereferences it, so it must be set first.
     */
    private ActivityWebviewBinding binding;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
    }

    @Override
    protected void initView() {
        //硬件加速
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // JavaScript, DOM storage and the database API are turned on so that script-driven pages
        // can run.
        binding.webView.getSettings().setJavaScriptEnabled(true);

        binding.webView.getSettings().setDomStorageEnabled(true);
        // 数据库存储 API 支持
        binding.webView.getSettings().setDatabaseEnabled(true);
        // Wide viewport plus overview mode lays the page out at its viewport width and zooms it
        // out to fit the screen.
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The intent must carry extras; getExtras() returns null when it has none.
        Bundle bundle = getIntent().getExtras();
        String title = bundle.getString("title");
        String url = bundle.getString("url");
        String content = bundle.getString("content");
        // A non-empty url is loaded directly; otherwise "content" is wrapped into a full page and
        // loaded with no base URL.
        if (!TextUtils.isEmpty(url)) {
            updateData(url);
        } else {
            binding.webView.loadDataWithBaseURL(null, getHtmlData(content), "text/html", "UTF-8", null);
        }
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }

    }

    /**
     * 将内容包裹在HTML中
     */
    private String getHtmlData(String bodyHTML) {
        // Scales images and videos to the page width, adds 12px padding, and sets a device-width
        // viewport with zooming disabled.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{display: block; width:100%; height:auto;}" +
                "video{ width:100%; height:auto;}" +
                "html, body {" +
                "margin: 0px;" +
                "padding: 12px;" +
                "}" +
                "</style></head>" +
                "<body style:'height:auto; width:100%;'>";
        String foot = "</body></html>";
        return head + bodyHTML + foot;
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                binding.progressBar.setProgress(newProgress);
                // The bar stays visible below 100 and is hidden once loading reports 100.
                if (binding.progressBar != null && newProgress != 100) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                } else if (binding.progressBar != null) {
                    // 网页加载到100%去掉进度条
                    binding.progressBar.setVisibility(View.GONE);
                }
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Every navigation reloads in this WebView, and returning true tells WebView the
                // app handled it, so no external browser opens.
                binding.webView.loadUrl(request.getUrl().toString());
                return true;

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error aborts that load instead of proceeding.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });


        // 屏蔽长按
        binding.webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the WebView's default selection or
                // context menu does not appear.
                return true;
            }
        });
    }


    private void updateData(String url) {
        if (!(url.equals(Constants.PRIVACY_POLICY_PATH) || url.equals(Constants.USER_AGREEMENT_PATH)) &&
                !url.startsWith("https://") && !url.startsWith("http://")) {
            url = "https://" + url;
        }

        binding.webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's own history and leaves the screen only when there
        // is none.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();

        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onClick(View v) {
        // The toolbar back icon behaves exactly like the system back key.
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The WebView is paused and destroyed before super.onDestroy tears down the activity.
        binding.webView.onPause();
        binding.webView.destroy();
        super.onDestroy();
    }
}
