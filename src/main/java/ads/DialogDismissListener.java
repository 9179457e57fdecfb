/*
 * Its f ignores the dialog it is given and calls d(false) on the one stored at construction; every
 * type takes that same branch.
 */
package ads;

public final class DialogDismissListener implements s2.d_2 {
    public final int type;
    public final s2.e_2 dialog;

    public DialogDismissListener(s2.e_2 dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void f(s2.e_2 dialog) {
        switch (type) {
            case 0:
            case 1:
            default:
                this.dialog.d(false);
        }
    }

}
