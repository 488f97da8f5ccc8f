/*
 * Shows a page from the "link" extra, or an HTML fragment from the "content" extra wrapped into a
 * full page, with a title bar and back button. The screen title comes from the "title" extra or,
 * when that is empty, from the loaded page. Links tapped in the page are not followed inside the
 * view but handed to other apps through a view intent.
 */
package com.yd.zytrade.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yd.zytrade.R;
import com.yd.zytrade.common.Constants;
import com.yd.zytrade.databinding.LayoutWebViewBinding;

public class WebViewXActivity extends AppCompatActivity {
    private LayoutWebViewBinding binding;
    private String title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns on hardware acceleration for this window before the content view is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_web_view);
        // The back icon steps back through the page history first and closes the screen only when
        // there is none.
        binding.ivBack.setOnClickListener(v -> {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                super.onBackPressed();
            }
        });

        title = getIntent().getStringExtra("title");
        binding.tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        String link = getIntent().getStringExtra("link");
        String content = getIntent().getStringExtra("content");

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The page title is only used when no title extra was given; the agreement and
                // privacy paths get a fixed heading instead of the page's own title.
                if (TextUtils.isEmpty(title)) {
                    final String webViewTitle = view.getTitle();
                    if (!TextUtils.isEmpty(webViewTitle)) {
                        if (TextUtils.equals(link, Constants.USER_AGREEMENT_PATH)
                                || TextUtils.equals(link, Constants.PRIVACY_POLICY_PATH)) {
                            binding.tvTitle.setText("隐私政策");
                        } else {
                            binding.tvTitle.setText(webViewTitle);
                        }
                    }
                }
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Every link becomes an ACTION_VIEW intent for other apps; an exception, for
                // example when no app can open the address, is only printed.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
                    startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning true stops the WebView from loading the link itself.
                return true;
            }


        };
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        };
        binding.webView.setWebChromeClient(webChromeClient);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDefaultTextEncodingName("utf-8");
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setDatabaseEnabled(true);
        binding.webView.setWebViewClient(webViewClient);
        binding.webView.setWebChromeClient(new WebChromeClient());
        // Content takes priority: the link is loaded only when no HTML content was passed.
        if (TextUtils.isEmpty(content)) {
            binding.webView.loadUrl(link);
        } else {
            // 数据格式化
            String webData = getHtmlData(content);
            // 显示数据
            binding.webView.loadDataWithBaseURL(null, webData, "text/html", "UTF-8", null);
        }

    }

    /**
     * Wraps the fragment with a viewport meta tag and styles that stretch images and videos to the
     * page width, keep their aspect ratio and add 12px of padding.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\"> " +
                "<style>" +
                "img{display: block; width:100%; height:auto;}" +
                "video{ width:100%; height:auto;}" +
                "html, body {margin: 0px;padding: 12px;}" +
                "</style></head>";
        return head + "<body style:'height:auto; width:100%;'>" + bodyHTML + "</body></html>";
    }

}
