// Stand-in for the androidx.webkit boundary interface of a WebView provider; no method of it is called.
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
