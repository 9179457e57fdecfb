package s2;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the alert-dialog library's dialog: t sets the content text, r the cancel button
 * (f0 hears it), l writes a number into a view, q sets the count, d(false) dismisses.
 */
public class e_2 extends Dialog {
    public final int type;
    public final TextView content;
    public final TextView T;
    public final Button cancel;
    public d_2 f0;
    public int W;
    public int count;

    public e_2(Context context, int type) {
        super(context);
        this.type = type;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        content = new TextView(context);
        T = new TextView(context);
        cancel = new Button(context);
        cancel.setOnClickListener(v -> {
            if (f0 != null) {
                f0.f(this);
            }
        });
        layout.addView(content);
        layout.addView(T);
        layout.addView(cancel);
        setContentView(layout);
    }

    public void t(String text) {
        content.setText(text);
    }

    public void r(String text) {
        cancel.setText(text);
    }

    public void l(TextView view, int value) {
        view.setText(String.valueOf(value));
    }

    public void q(int count) {
        this.count = count;
    }

    public void d(boolean animate) {
        dismiss();
    }
}
