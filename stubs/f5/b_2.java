package f5;

/** Stand-in for AdMob's AdListener; b is the load failure, e the load. */
public abstract class b_2 {
    public void a() {
    }

    public void b(k_2 error) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void f() {
    }

    public void z() {
    }
}
