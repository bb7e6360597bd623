// Stand-in for the ad networks (AdMob, Audience Network, MobVista), which are not rebuilt: every
// request is filled with a plain placeholder ad, delivered later on the main looper. Only a test's
// own call to fail(network) makes that network answer with no fill.
package adnet;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

public class AdNetwork {
    public interface Callback {
        void loaded(boolean filled);
    }

    private static final Set<String> failing = new HashSet<>();

    /** The network's name: ADMOB, FACEBOOK or MOB_VISTA. */
    public final String network;
    public final String title;
    public final String text = "Placeholder ad";
    public boolean destroyed;

    public AdNetwork(String network) {
        this.network = network;
        title = network + " ad";
    }

    /** For tests only. */
    public static void fail(String network) {
        failing.add(network);
    }

    public static void reset() {
        failing.clear();
    }

    public void load(final Callback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.loaded(!failing.contains(network));
            }
        });
    }

    /** Shows a loaded interstitial. */
    public void show() {
        Log.i("AdNetwork", "showing " + title);
    }

    /** The banner view of a loaded banner ad. */
    public View banner(Context context) {
        TextView view = new TextView(context);
        view.setText(title + " · banner");
        view.setPadding(16, 16, 16, 16);
        view.setBackgroundColor(0xFFFFF3C4);
        return view;
    }

    /** Registers the view that shows this native ad for clicks. */
    public void a(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("AdNetwork", "clicked " + title);
            }
        });
    }

    /** Destroys this ad. */
    public void a() {
        destroyed = true;
    }
}
