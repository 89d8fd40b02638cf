// Stand-in for AgentWeb (com.just.agentweb), which no reachable registry serves: a built AgentWeb before it loads its first page.
package com.just.agentweb;

public final class PreAgentWeb {
    private final AgentWeb agentWeb;
    private boolean ready;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    /** Puts the WebView (with its progress bar) into the parent and sets it up. */
    public PreAgentWeb ready() {
        if (!ready) {
            agentWeb.attach();
            ready = true;
        }
        return this;
    }

    /** Loads url (readying first if needed); an empty url loads nothing. */
    public AgentWeb go(String url) {
        ready();
        if (url != null && !url.isEmpty()) {
            agentWeb.getWebCreator().getWebView().loadUrl(url);
        }
        return agentWeb;
    }
}
