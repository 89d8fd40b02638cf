// Stand-in for AgentWeb (com.just.agentweb), which no reachable registry serves: holds how links to other apps are opened.
package com.just.agentweb;

public final class DefaultWebClient {

    private DefaultWebClient() {
    }

    /**
     * AgentWeb's enum also has ASK and DISALLOW; only DERECT exists here.
     */
    public enum OpenOtherPageWays {
        /** Links with a non-web scheme open the app that handles them, without asking. */
        DERECT
    }
}
