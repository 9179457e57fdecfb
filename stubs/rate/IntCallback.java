package rate;

/** Stand-in for the rating library's callback: told which dialog button was pressed. */
public interface IntCallback {
    void onEvent(int value);
}
