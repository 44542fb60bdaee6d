/* Stand-in for the framework's web page, which can't be had: a WebView loading its address. */
package com.galrolix.framework.component;

import android.webkit.WebView;

import com.galrolix.framework.fragment.SlidePagerFragment;

public class SlidePageWebView extends SlidePage {

    public enum ParameterStringType {
        URL
    }

    private final String url;
    private final WebView webView;

    public SlidePageWebView(String url, ParameterStringType type, SlidePagerFragment fragment) {
        super(fragment);
        this.url = url;
        webView = new WebView(getContext());
        addView(webView);
    }

    public SlidePageWebView(String url, SlidePagerFragment fragment) {
        this(url, ParameterStringType.URL, fragment);
    }

    @Override
    public void load() {
        if (url != null) webView.loadUrl(url);
    }
}
