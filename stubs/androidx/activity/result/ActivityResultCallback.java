package androidx.activity.result;

/** Stand-in for AndroidX's ActivityResultCallback: receives a parsed result. */
public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
