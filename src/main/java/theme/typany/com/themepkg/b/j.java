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
    private volatile boolean c;

    int a() {
        return R.string.download;
    }

    int b() {
        return R.string.download_intro;
    }

    void a(final a button) {
        c = false;
        button.d.setVisibility(View.VISIBLE);
        button.b.setVisibility(View.GONE);
        new Thread() {
            @Override
            public void run() {
                boolean done = d();
                if (!c) {
                    button.e.reset(done ? v.KEYBOARD : null);
                }
            }
        }.start();
    }

    void c() {
        c = true;
    }

    private boolean d() {
        File file = v.e();
        File part = new File(file.getPath() + ".part");
        byte[] buffer = new byte[8192];
        try (InputStream in = new URL(URL).openStream(); OutputStream out = new FileOutputStream(part)) {
            for (int n; !c && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException ex) {
            return false;
        }
        return !c && part.renameTo(file);
    }
}
