package h6;

/** Stand-in for AdMob's FullScreenContentCallback: B shown, A seen, x clicked, y closed, z failed to show. */
public abstract class a_2 {
    public void A() {
    }

    public void B() {
    }

    public void x() {
    }

    public void y() {
    }

    public void z(d3.a_2 error) {
    }
}
