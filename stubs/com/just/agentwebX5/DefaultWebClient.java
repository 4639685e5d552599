// Stands in for AgentWebX5's DefaultWebClient (com.just.agentwebX5): only its OpenOtherPageWays choice.
package com.just.agentwebX5;

public class DefaultWebClient {
    public enum OpenOtherPageWays { ASK }
}
