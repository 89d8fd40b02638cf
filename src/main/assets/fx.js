// Injected by CustomWebView when a page starts and when it finishes loading.
