// Stands in for AgentWebX5's MiddleWareWebClientBase (com.just.agentwebX5): a web client the builder accepts.
package com.just.agentwebX5;

import com.tencent.smtt.sdk.WebViewClient;

public class MiddleWareWebClientBase extends WebViewClient {
}
