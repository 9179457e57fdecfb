package tasks;

/** Stand-in for Play's OnSuccessListener. */
public interface SuccessListener {
    void onSuccess(Object result);
}
