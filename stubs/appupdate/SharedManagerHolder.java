package appupdate;

import androidx.appcompat.widget.u3_2;

/** Stand-in for Play's process-wide holder of the update component. */
public final class SharedManagerHolder {
    public static u3_2 instance;
}
