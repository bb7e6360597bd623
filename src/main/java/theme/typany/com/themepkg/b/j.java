/*
 * A button state that fetches the keyboard installer on a new thread while the progress view takes
 * the button's place. Bytes go to a .part file, which is renamed to v.keyboardFile() only after a
 * complete copy that was not stopped. The listener then gets the keyboard package, or null on any
 * failure. stop() sets the volatile flag that both the copy loop and the final report check.
 */
package theme.typany.com.themepkg.b;

import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import sparkle.neon.light.bokeh.particle.bulbs.typany.u8000000600.R;
import theme.typany.com.themepkg.Utils.v;

/** Downloads the keyboard's installer on a thread, then tells the listener. */
public class j extends h {
    static final String URL = "http://api.example/keyboard.apk";
    private volatile boolean stopped;

    int label() {
        return R.string.download;
    }

    int intro() {
        return R.string.download_intro;
    }

    void run(final a button) {
        stopped = false;
        button.progress.setVisibility(View.VISIBLE);
        button.button.setVisibility(View.GONE);
        new Thread() {
            @Override
            public void run() {
                // The listener is called on this background thread, not on the main thread.
                boolean done = download();
                if (!stopped) {
                    button.listener.reset(done ? v.KEYBOARD : null);
                }
            }
        }.start();
    }

    void stop() {
        stopped = true;
    }

    private boolean download() {
        File file = v.keyboardFile();
        File part = new File(file.getPath() + ".part");
        byte[] buffer = new byte[8192];
        try (InputStream in = new URL(URL).openStream(); OutputStream out = new FileOutputStream(part)) {
            // read returns -1 at the end of the stream, which ends the loop; a stop ends it after
            // the current chunk.
            for (int n; !stopped && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException ex) {
            return false;
        }
        // A stop during the copy returns false and leaves the .part file; a rename that cannot be
        // done also returns false.
        return !stopped && part.renameTo(file);
    }
}
