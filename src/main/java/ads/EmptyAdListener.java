/*
 * Overrides only b, with an empty body, so reported load errors are dropped.
 */
package ads;

public final class EmptyAdListener extends f5.b_2 {

    @Override
    public final void b(f5.k_2 loadAdError) {
    }

}
