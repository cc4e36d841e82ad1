// Stand-in for Firebase components' Provider: supplies a value on request.
package inject;

public interface Provider {
    Object get();
}
