package theme.typany.com.themepkg.Utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import java.io.File;

import sparkle.neon.light.bokeh.particle.bulbs.typany.u8000000600.R;

/** The theme's state and what it asks of the device and the keyboard. */
public class v {
    /** The package of the keyboard that this theme is for. */
    public static final String KEYBOARD = "com.example.keyboard";

    public static boolean a;
    public static String b_3;
    public static String d;
    public static boolean f = true;
    private static boolean storageAtStart;

    public static boolean a(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Where the keyboard's installer is downloaded to. */
    public static File keyboardFile() {
        return new File(Environment.getExternalStorageDirectory(), "keyboard.apk");
    }

    public static boolean a() {
        return keyboardFile().isFile();
    }

    /** The package name of the theme whose uid is given, for its store link. */
    public static String a(Context context, String uid) {
        String name = context.getPackageName();
        return name.substring(0, name.lastIndexOf('.') + 1) + uid;
    }

    public static boolean b() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static Bitmap b(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.preview);
    }

    public static void c(Context context) {
        b_3 = context.getString(R.string.app_name);
        String name = context.getPackageName();
        d = name.substring(name.lastIndexOf('.') + 1);
        storageAtStart = f(context);
    }

    /** Whether storage was usable when the theme started. */
    public static boolean d() {
        return storageAtStart;
    }

    /** Applies this theme in the keyboard. */
    public static Intent c() {
        return new Intent(KEYBOARD + ".APPLY_THEME").setPackage(KEYBOARD).putExtra("theme", d);
    }

    public static boolean d(Context context) {
        try {
            context.getPackageManager().getPackageInfo(KEYBOARD, 0);
            return true;
        } catch (PackageManager.NameNotFoundException ex) {
            return false;
        }
    }

    public static boolean f(Context context) {
        return f && context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
