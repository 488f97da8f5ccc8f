/*
 * Fills an HtmlTextView with HTML either fetched by key from AliOSSManager or passed in directly,
 * loading embedded images through HtmlAliImageGetter.
 */
package com.yd.zytrade.util;

import android.text.Html;
import android.text.Spanned;
import android.util.Log;

import cn.com.midemex.www.library.utils.TextUtil;

import java.io.IOException;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class HtmlToSpanned {
    private static Spanned Error = Html.fromHtml("<p>内容加载出现异常，请联系客服人员！</p>", 0);

    /**
     * The fetch runs synchronously on the calling thread; an IOException whose message contains
     * the connection-abort text retries with no attempt limit, and any other shows the exception
     * message as the content.
     */
    public static void setHtmlKey(HtmlTextView textView, String key) {
        // An empty key returns without touching the view.
        if(TextUtil.isEmpty(key)){
            return;
        }

        try {
            String text = AliOSSManager.getInstance().getDataSync(key);
            Log.e("MMM",text+"");
            textView.setHtml(text, new HtmlAliImageGetter(textView));
        } catch (IOException exception) {

            Log.e("HtmlToSpanned.fromKey", String.valueOf(exception.getMessage()));
            if(!TextUtil.isEmpty(exception.getMessage())&&exception.getMessage().contains("Software cause connection abort")){
                setHtmlKey(textView, key);
                return;
            }
            textView.setHtml("<p>"+exception.getLocalizedMessage()+"</p>", null);
        }
    }

    public static void setHtmlStr(HtmlTextView textView,String src){
        // A null or empty source renders as empty text.
        textView.setHtml(TextUtil.isEmpty(src) ? "" : src, new HtmlAliImageGetter(textView));
    }

    public static Spanned fromHtml(String str){
        return Html.fromHtml(str, 0);
    }
}
