package snackbar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for Material's Snackbar: a bar with a message and one action, added to the view. */
public final class SnackbarBuilder {
    public final ViewGroup parent;
    public final LinearLayout bar;
    public final TextView message;
    public final Button action;

    private SnackbarBuilder(View view) {
        // Unlike Material's Snackbar.make, which searches up from the view for a suitable parent,
        // this stub casts the given view itself to ViewGroup.
        parent = (ViewGroup) view;
        bar = new LinearLayout(view.getContext());
        message = new TextView(view.getContext());
        message.setText("An update has just been downloaded.");
        action = new Button(view.getContext());
        action.setText("RESTART");
        bar.addView(message);
        bar.addView(action);
    }

    public static SnackbarBuilder make(View view) {
        return new SnackbarBuilder(view);
    }

    public void setCallback(View.OnClickListener listener) {
        action.setOnClickListener(v -> {
            parent.removeView(bar);
            listener.onClick(v);
        });
    }

    public void show() {
        parent.addView(bar);
    }
}
