package theme.typany.com.themepkg.b;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/** The action button: shows a state's label and intro, and a tap runs the state. */
public class a {
    final Context context;
    final Button button;
    final TextView intro;
    final View progress;
    final b listener;
    private h state;

    public a(Context context, Button button, TextView intro, View progress, b listener) {
        this.context = context;
        this.button = button;
        this.intro = intro;
        this.progress = progress;
        this.listener = listener;
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                state.run(a.this);
            }
        });
    }

    public void a(h state) {
        this.state = state;
        button.setText(state.label());
        intro.setText(state.intro());
    }

    /** After a download: the install state, or the earlier state when it failed. */
    public void a(String packageName) {
        progress.setVisibility(View.GONE);
        button.setVisibility(View.VISIBLE);
        a(packageName != null ? new l() : state);
    }

    /** Releases the state: stops a running download. */
    public void a() {
        if (state != null) {
            state.stop();
        }
    }
}
