// Stand-in for Firebase components' Provider: supplies a value on request.
package com.google.firebase.inject;

public interface Provider {
    Object get();
}
