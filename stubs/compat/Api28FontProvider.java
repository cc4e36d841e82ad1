// Stand-in for androidx TypefaceCompatApi28Impl: font files load as in the base (its API 28 change is elsewhere).
package compat;

import typeface.FontProvider;

public class Api28FontProvider extends FontProvider {
}
