/*
 * Dismisses the dialog whose button was tapped, whatever actionType holds.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * MainClickListener passes 11 to 14 for its Tidak buttons, and those values fall to default.
     * Every branch performs the same dismiss, so the value never changes the result.
     */
    public final int actionType;

    public DismissDialogListener(int type) {
        this.actionType = type;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.actionType) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            case 3:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
