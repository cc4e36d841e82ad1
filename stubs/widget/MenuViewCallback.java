// Stand-in for androidx.webkit's WebViewProviderFactory: the two methods MultiCallback overrides.
package widget;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/** MultiCallback's web-view case adapts the boundary factory; this is the interface it implements. */
public interface MenuViewCallback {
    String[] getSupportedFeatures2();

    WebViewProviderBoundaryInterface createWebView(WebView webView);
}
