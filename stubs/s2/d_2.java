package s2;

/** Stand-in for the alert-dialog library's button listener. */
public interface d_2 {
    void f(e_2 dialog);
}
