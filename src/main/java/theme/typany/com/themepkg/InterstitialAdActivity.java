package theme.typany.com.themepkg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;

import sparkle.neon.light.bokeh.particle.bulbs.typany.u8000000600.R;
import theme.typany.com.themepkg.Utils.v;
import theme.typany.com.themepkg.ads.b.a;

/**
 * This activity is very important as we use it to ensure interstitial ads is loaded.
 * First, app will load native ads and interstitial ads simultaneously.
 * After this, we will check whether interstitial ads is received. If yes, we'll show it immediately.
 * If not, we'll wait until it's receive and stay in this page. If remains no resp, finally goto to
 * next page after a certain time.
 */

public class InterstitialAdActivity extends Activity {
    static final String TAG = InterstitialAdActivity.class.getSimpleName();
    private Context mContext;
    ImageView imageView;
    /**
     * Upper bound on waiting for the interstitial. When it elapses, the countdown's onFinish
     * leaves this page whether or not an ad arrived.
     */
    private static final int countdownTime = 10*1000; // 10s

    private CountDownTimer mTimer;

    /**
     * goToNextPage sets this to true, and the load callback then returns early. A load result that
     * arrives later therefore does not start MainActivity a second time.
     */
    boolean isAdsShowing = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_ads);
        // set fullscreen and set contentView
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Obtain a tracker object.
        theme.typany.com.themepkg.Utils.g.a(getApplicationContext());
        mContext = this;
        // start loading native ads
        this.requestNativeAds();

        // start thread to check whether can access to interstitial ads
        imageView = (ImageView) findViewById(R.id.imagegif);
        AnimationDrawable imgGIF = (AnimationDrawable) this.getResources().getDrawable(
                R.drawable.image_loading);
        imageView.setImageDrawable(imgGIF);
        imgGIF.start();

        // Without network, no interstitial request and no countdown are started. The page leaves
        // after 1.5 s, or at once on a back press.
        if (!v.a(this)) {
            Log.i(TAG, "no network go to next page directly.");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // finish this page, unless a back press already left it.
                    if (!isAdsShowing) goToNextPage();
                }
            }, 1500);
        } else {
            Log.i(TAG, "start request inters ads.");
            requestIntersAds();
        }
    }

    /**
     * Only a load result that leaves ads.e.a().c true moves on at once. b ignores its argument, so
     * in that case only the countdown moves on.
     */
    private a adsLoaderCallBack = new a() {

        @Override
        public void a(String placementId) {
            if (isAdsShowing) {
                return;
            }
            if (theme.typany.com.themepkg.ads.e.a().c) {
                Log.i(TAG, "inters ads loaded.");
                goToNextPage();
            }
        }
        @Override
        public void b(String error) {
        }
    };

    private void requestNativeAds() {
        theme.typany.com.themepkg.ads.g.a(this);
        theme.typany.com.themepkg.ads.g.a().b();
    }

    private void requestIntersAds() {
        theme.typany.com.themepkg.ads.e.a(getApplicationContext());
        // The callback is attached before loading starts, so any result delivered during the
        // a(...) call still reaches it.
        theme.typany.com.themepkg.ads.e.a().b = adsLoaderCallBack;

        // ensure init the ads load
        theme.typany.com.themepkg.ads.e.a().a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // The tick interval is 1 s but onTick is empty; only onFinish matters.
        mTimer = new CountDownTimer(countdownTime, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                goToNextPage();
            }
        };
        mTimer.start();
    }

    @Override
    public void onBackPressed() {
        if (theme.typany.com.themepkg.ads.e.a() != null) {
            theme.typany.com.themepkg.ads.e.a().a = null;
        }
        Log.i(TAG, "back pressed before goto next page.");
        goToNextPage();
    }

    /**
     * Reached from the load callback, the countdown, back press and the no-network delay.
     * releaseTimer cancels the countdown so it cannot fire after another path has already left.
     */
    public void goToNextPage() {
        if (imageView != null && imageView.getDrawable() != null) {
            AnimationDrawable animation = (AnimationDrawable) imageView.getDrawable();
            animation.stop();
        }

        Log.i(TAG, "go to next page.");

        // An exception here is only logged. finish and the start of MainActivity still run.
        try {
            theme.typany.com.themepkg.ads.g.a().c = true;
            theme.typany.com.themepkg.ads.e.a().c = false;

            releaseTimer();
            isAdsShowing = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
        Intent intent = new Intent(InterstitialAdActivity.this, MainActivity.class);
        startActivity(intent);
    }

    final void releaseTimer() {
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
