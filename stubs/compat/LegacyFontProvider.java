// Stand-in for androidx TypefaceCompatApi21Impl: the base loading through a temporary file.
package compat;

import typeface.FontProvider;

public class LegacyFontProvider extends FontProvider {
}
