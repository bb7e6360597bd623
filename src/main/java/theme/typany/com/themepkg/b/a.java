package theme.typany.com.themepkg.b;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/** The action button: shows a state's label and intro, and a tap runs the state. */
public class a {
    final Context a;
    final Button b;
    final TextView c;
    final View d;
    final b e;
    private h f;

    public a(Context context, Button button, TextView intro, View progress, b listener) {
        a = context;
        b = button;
        c = intro;
        d = progress;
        e = listener;
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                f.a(a.this);
            }
        });
    }

    public void a(h state) {
        f = state;
        b.setText(state.a());
        c.setText(state.b());
    }

    /** After a download: the install state, or the earlier state when it failed. */
    public void a(String packageName) {
        d.setVisibility(View.GONE);
        b.setVisibility(View.VISIBLE);
        a(packageName != null ? new l() : f);
    }

    /** Releases the state: stops a running download. */
    public void a() {
        if (f != null) {
            f.c();
        }
    }
}
