// Stands in for AgentWebX5's MiddleWareWebChromeBase (com.just.agentwebX5): a chrome client the builder accepts.
package com.just.agentwebX5;

import com.tencent.smtt.sdk.WebChromeClient;

public class MiddleWareWebChromeBase extends WebChromeClient {
}
