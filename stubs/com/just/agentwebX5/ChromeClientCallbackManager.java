// Stands in for AgentWebX5's ChromeClientCallbackManager (com.just.agentwebX5): holds the title callback type.
package com.just.agentwebX5;

import com.tencent.smtt.sdk.WebView;

public class ChromeClientCallbackManager {
    public interface ReceivedTitleCallback {
        void onReceivedTitle(WebView view, String title);
    }
}
