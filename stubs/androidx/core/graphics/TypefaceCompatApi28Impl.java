// Stand-in for androidx TypefaceCompatApi28Impl: font files load as in the base (its API 28 change is elsewhere).
package androidx.core.graphics;

public class TypefaceCompatApi28Impl extends TypefaceCompatBaseImpl {
}
