// Stand-in for Picasso's Callback (newer API shape, whose onError carries the failure).
package imageloader;

public interface LoadCallback {
    void onSuccess();

    void onError(Exception error);
}
