// Stands in for AgentWebX5 (com.just.agentwebX5): puts the served X5 WebView in the given parent and records what is loaded.
package com.just.agentwebX5;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgentWebX5 {
    public enum SecurityType { strict }

    private static final Map<String, Object> JS_OBJECTS = new HashMap<>();
    private static AgentWebX5 last;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final WebView webView;
    private final WebViewClient webViewClient;
    private final WebChromeClient webChromeClient;
    private final BaseIndicatorView indicator;
    private final List<String> loadedUrls = new ArrayList<>();
    private final List<String> history = new ArrayList<>();

    private AgentWebX5(AgentBuilder builder) {
        webViewClient = builder.webViewClient != null ? builder.webViewClient : new WebViewClient();
        webChromeClient = builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient();
        indicator = builder.indicator;
        // History is kept in a list beside the WebView, not in its back stack, so clearHistory
        // trims that list down to the current page as well.
        webView = new WebView(builder.activity) {
            @Override
            public void clearHistory() {
                super.clearHistory();
                if (history.size() > 1) {
                    history.subList(0, history.size() - 1).clear();
                }
            }
        };
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        FrameLayout frame = new FrameLayout(builder.activity);
        frame.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (indicator != null) {
            frame.addView(indicator, indicator.offerLayoutParams());
        }
        builder.parent.addView(frame, builder.layoutParams);
        last = this;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    /** The most recently built instance (for tests). */
    public static AgentWebX5 last() {
        return last;
    }

    /** The object added under this name through addJavaObject (for tests, as the H5 page would call it). */
    public static Object getJsObject(String name) {
        return JS_OBJECTS.get(name);
    }

    /** Every URL and javascript: call loaded on this instance, in order. */
    public List<String> getLoadedUrls() {
        return loadedUrls;
    }

    public WebView getWebView() {
        return webView;
    }

    private void load(final String url, boolean addToHistory) {
        loadedUrls.add(url);
        webView.loadUrl(url);
        if (url.startsWith("javascript:")) {
            return;
        }
        if (addToHistory && (history.isEmpty() || !history.get(history.size() - 1).equals(url))) {
            history.add(url);
        }
        // as a real web view, page events arrive later on the main thread
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (indicator != null) {
                    indicator.show();
                }
                // These events are made up here, all at once with progress 100, whatever the page;
                // the library passes on the web view's own callbacks, errors included.
                webViewClient.onPageStarted(webView, url, null);
                webViewClient.doUpdateVisitedHistory(webView, url, false);
                webChromeClient.onProgressChanged(webView, 100);
                webViewClient.onPageFinished(webView, url);
                if (indicator != null) {
                    indicator.setProgress(100);
                    indicator.hide();
                }
            }
        });
    }

    public AgentWebX5 getLoader() {
        return this;
    }

    public void loadUrl(String url) {
        load(url, true);
    }

    public void reload() {
        if (!history.isEmpty()) {
            load(history.get(history.size() - 1), false);
        }
    }

    public boolean back() {
        // back walks this list instead of asking the WebView whether it can go back.
        if (history.size() < 2) {
            return false;
        }
        history.remove(history.size() - 1);
        load(history.get(history.size() - 1), false);
        return true;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public AgentWebSettings getWebSettings() {
        return new AgentWebSettings();
    }

    public class AgentWebSettings {
        public WebSettings getWebSettings() {
            return webView.getSettings();
        }
    }

    public AgentWebX5 getJsInterfaceHolder() {
        return this;
    }

    public AgentWebX5 addJavaObject(String name, Object object) {
        JS_OBJECTS.put(name, object);
        webView.addJavascriptInterface(object, name);
        return this;
    }

    public AgentWebX5 getJsEntraceAccess() {
        return this;
    }

    public void quickCallJs(String method, String... params) {
        StringBuilder js = new StringBuilder("javascript:").append(method).append("(");
        for (int i = 0; i < params.length; i++) {
            js.append(i > 0 ? "," : "").append("'").append(params[i]).append("'");
        }
        load(js.append(")").toString(), false);
    }

    public AgentWebX5 getWebLifeCycle() {
        return this;
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onDestroy() {
        webView.destroy();
    }

    /**
     * This is empty: a file picked for the page's upload field is never handed back, unlike the
     * library.
     */
    public void uploadFileResult(int requestCode, int resultCode, Intent data) {
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private BaseIndicatorView indicator;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder customProgress(BaseIndicatorView indicator) {
            this.indicator = indicator;
            return this;
        }

        /**
         * No indicator is added unless customProgress supplied one.
         */
        public AgentBuilder useDefaultIndicator() {
            return this;
        }

        public AgentBuilder defaultProgressBarColor() {
            return this;
        }

        public AgentBuilder closeProgressBar() {
            return this;
        }

        /**
         * The title callback is dropped, so page titles never reach the app here, unlike the
         * library.
         */
        public AgentBuilder setReceivedTitleCallback(ChromeClientCallbackManager.ReceivedTitleCallback callback) {
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            this.webChromeClient = client;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        public AgentBuilder useMiddleWareWebChrome(MiddleWareWebChromeBase middleWare) {
            return this;
        }

        public AgentBuilder useMiddleWareWebClient(MiddleWareWebClientBase middleWare) {
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        public AgentBuilder interceptUnkownScheme() {
            return this;
        }

        public AgentBuilder setSecutityType(SecurityType type) {
            return this;
        }

        public AgentBuilder createAgentWeb() {
            return this;
        }

        public AgentBuilder ready() {
            return this;
        }

        public AgentWebX5 go(String url) {
            AgentWebX5 agentWeb = new AgentWebX5(this);
            agentWeb.loadUrl(url);
            return agentWeb;
        }
    }
}
