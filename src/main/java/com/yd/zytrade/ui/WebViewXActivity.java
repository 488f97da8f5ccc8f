package com.yd.zytrade.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.com.midemex.www.library.core.BaseActivity;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.core.Constants;
import com.yd.zytrade.databinding.ActivityWebViewXBinding;

public class WebViewXActivity extends BaseActivity<ActivityWebViewXBinding> {

    private String title;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void init() {
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        );
        // Back steps through the WebView history first. Once there is no history,
        // super.onBackPressed leaves the activity.
        binding.ivBack.setOnClickListener(v -> {
            if (binding.webView.canGoBack()){
                binding.webView.goBack();
            }else {
                super.onBackPressed();
            }
        });
        title = getIntent().getStringExtra("title");
        binding.tvTitle.setText(TextUtil.isEmpty(title) ? "" : title);
        String link = getIntent().getStringExtra("link");//链接
        String content = getIntent().getStringExtra("content");
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            /**
             * 链接交给系统浏览器打开
             */
            @Override
            public boolean shouldOverrideUrlLoading (WebView view, WebResourceRequest request) {
                // Returning true keeps tapped links out of this WebView even when no app takes the
                // intent and the exception is only printed.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
                startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs only when no title extra was given. If the page title is non-empty, the two
                // policy links show the fixed label "隐私政策" and every other page shows its own
                // title.
                if (TextUtil.isEmpty(title)){
                    String t = view.getTitle();
                    if (!TextUtil.isEmpty(t)){
                        if (Constants.USER_AGREEMENT_PATH.equals(link) || Constants.PRIVACY_POLICY_PATH.equals(link)){
                            binding.tvTitle.setText("隐私政策");
                        }else {
                            binding.tvTitle.setText(t);
                        }
                    }

                }
                super.onPageFinished(view, url);
            }
        };
        binding.webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        // JavaScript, DOM storage and database storage are enabled for loaded pages. Wide viewport
        // together with overview mode fits wide pages to the screen width.
        binding.webView.getSettings().setJavaScriptEnabled(true); // 设置支持js
        binding.webView.getSettings().setDefaultTextEncodingName("utf-8");;

        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setDatabaseEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(true);//设置此属性，可任意比例缩放。
        binding.webView.getSettings().setLoadWithOverviewMode(true);//自适应屏幕
        //设置WebViewClient
        binding.webView.setWebViewClient(webViewClient);
        binding.webView.setWebChromeClient(new WebChromeClient());
        // Non-empty content wins over link. The link is loaded only when content is null or empty.
        if (TextUtil.isEmpty(content)){
            updateData(link);
        }else {
            binding.webView.loadDataWithBaseURL(null, getHtmlData(content),"text/html", "UTF-8", null);
        }
    }

    private void updateData(String url) {
        if (!url.equals(Constants.PRIVACY_POLICY_PATH) &&
                !url.equals(Constants.USER_AGREEMENT_PATH) &&
                !url.equals(Constants.THIRD_PATH) &&
                !url.equals(Constants.CHECKLIST_PATH) &&
                !url.equals(Constants.DEBIT_AGREEMENT_PATH) &&
                !url.startsWith("https://") && !url.startsWith("http://")){
            url = "https://" + url;
        }
        binding.webView.loadUrl(url);
    }

    /**
     * 将正文包装成完整的 HTML 页面
     */
    private String getHtmlData(String bodyHTML) {
        // The viewport meta scales the page to the device width. The style stretches images and
        // videos to full width and puts 12px of padding around the body.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=yes\"> <style>img{display: block; width:100%; height:auto;}" +
                "video{ width:100%; height:auto;}html, body {margin: 0px;padding: 12px;}</style></head><body style:'height:auto; width:100%;'>";
        String foot = "</body></html>";
        return head + bodyHTML + foot;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is removed from its parent before destroy(), so it is out of the view
        // hierarchy when it is torn down.
        if (binding.webView != null) {
            ViewGroup parent = (ViewGroup) binding.webView.getParent();
            if (parent != null) {
                parent.removeView(binding.webView);
            }
            binding.webView.destroy();
        }
    }
}
