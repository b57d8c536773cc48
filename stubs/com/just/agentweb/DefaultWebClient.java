// Stand-in for AgentWeb's DefaultWebClient: only the ways to open other pages.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays { DERECT, ASK, DISALLOW }
}
