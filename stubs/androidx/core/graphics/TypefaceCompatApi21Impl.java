// Stand-in for androidx TypefaceCompatApi21Impl: the base loading through a temporary file.
package androidx.core.graphics;

public class TypefaceCompatApi21Impl extends TypefaceCompatBaseImpl {
}
