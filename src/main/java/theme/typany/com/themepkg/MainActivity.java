/*
 * Shows one theme's preview and action button, a two-column list of suggested themes fetched
 * online, banner and native ads, and a floating button in its own overlay window. onCreate sets up
 * the image loader, the request queue, the error panels, the action button and the list, then
 * sends the theme request, whose result comes back through mHandlerOnline into the adapter. The
 * banner, the overlay and the agreement text are built 300 ms after the first layout pass. Each
 * onResume recomputes the action button's state. The scroll total, isAdsShow and isInFront
 * together decide when the overlay is visible, and onDestroy tears down the handler, the overlay
 * and the ad listeners.
 */
package theme.typany.com.themepkg;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.b.a.b.g_2;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.FuzzyKeyMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.L;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.wang.avi.AVLoadingIndicatorView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.Executors;

import sparkle.neon.light.bokeh.particle.bulbs.typany.u8000000600.R;
import theme.typany.com.themepkg.Adapter.SuggestSkinAdapter;
import theme.typany.com.themepkg.Utils.m;
import theme.typany.com.themepkg.Utils.q;
import theme.typany.com.themepkg.Utils.r;
import theme.typany.com.themepkg.Utils.s;
import theme.typany.com.themepkg.Utils.v;
import theme.typany.com.themepkg.ads.viewbuilder.c;
import theme.typany.com.themepkg.b.a;
import theme.typany.com.themepkg.b.b;
import theme.typany.com.themepkg.b.o;

/**
 * Implements b, so this activity is passed to the a constructor as its listener in initializeData.
 */
public class MainActivity extends Activity implements b {
    // implement for using in onDestory, which used for clearing all message
    private Handler mHandlerOnline;

    public static final boolean mImmediatlySendPingBack = true;

    /**
     * Static, so it outlives this instance; set in onCreate and cleared in onDestroy, and read by
     * insertAdsView and initializeStateButton.
     */
    public static Context mContext;
    /**
     * Created in initializeData before loadOnLineThemeList, because requestOnlineTheme adds to it
     * through this static field.
     */
    public static RequestQueue mQueue;
    // controller and status
    static boolean isUpButtonShow = false;
    /**
     * True between onResume and onPause; onScrolled only shows the overlay while this is true, so
     * the overlay never appears while the activity is in the background.
     */
    static boolean isInFront = true;

    // UI Layout and Button
    private Button mMainButton;
    /**
     * Receives a new state object on every initializeStateButton call, and a package name through
     * reset.
     */
    private a mActionButton;
    private ImageButton mShareButton;
    private View mDownloadProgressView;
    AVLoadingIndicatorView mLoadingView;
    RelativeLayout mLoading;

    RelativeLayout mNoNetworkLayout;
    private Button mTryAgain;

    // Recycler View for Theme List
    RecyclerView mRecyclerView;
    List<theme.typany.com.themepkg.c.a> mList;

    // float view
    private WindowManager mWindowManager = null;
    private WindowManager.LayoutParams wmParams = null;
    ImageView img_Float;

    LinearLayout adView;
    /**
     * Created in loadAdMobBannerAds; its runnables c and d switch isAdsShow and the banner
     * container.
     */
    theme.typany.com.themepkg.ads.a_2 mAdMobMgr;

    /**
     * True while the banner is shown; onResume and onScrolled keep the overlay hidden while it is
     * set, so the two never show together.
     */
    boolean isAdsShow = false;

    /**
     * Running scroll offset of the list, compared against the header helper's field d to decide
     * overlay visibility.
     */
    int totalDy = 0;

    // Recycle theme helper.
    private theme.typany.com.themepkg.UI.b recyclerHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_main);

        mContext = this;
        // v.a stays true until the end of the first onResume. Because initializeStateButton runs
        // before onResume clears it, only that first pass after creation makes the g.a().a calls
        // guarded by v.a.
        v.a = true;

        // Runs before initializeData, so v.f is already set to false when storage is unreachable
        // before the checks below read it.
        checkAppPermission();
        initializeData();
        // g.a().a(m.k) is called only when v.f and v.d are both false.
        if (!v.f(this)) {
            if (!v.d(mContext)) {
                theme.typany.com.themepkg.Utils.g.a().a(m.k);
            }
        }
        theme.typany.com.themepkg.Utils.g.a().b();
    }

    /**
     * Called only from initializeStateButton, and only when v.d is true and isIntentAvailable
     * finds a match.
     */
    private void insertAdsView() {
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.ads_container);
        // When g.a() is null the container keeps its current visibility; when field a is null it
        // is hidden.
        if (theme.typany.com.themepkg.ads.g.a() != null) {
            theme.typany.com.themepkg.ads.c.l adInfo = theme.typany.com.themepkg.ads.g.a().a;
            if (adInfo == null) {
                layout.setVisibility(View.GONE);
                return;
            } else {
                try {
                    c viewBuilder = null;
                    // we should support FB ads also.
                    switch (adInfo.a) {
                        case "FACEBOOK":
                        case "MOB_VISTA":
                            viewBuilder = new theme.typany.com.themepkg.ads.viewbuilder.b(mContext, layout);
                            break;
                        case "ADMOB":
                            viewBuilder = new theme.typany.com.themepkg.ads.viewbuilder.a(mContext, layout);
                            break;
                    }
                    View adView = viewBuilder.a(adInfo);
                    // A View can have only one parent, and addView throws if it still has one, so
                    // the built view is first detached from wherever it was.
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    layout.removeAllViews();
                    layout.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    theme.typany.com.themepkg.ads.g adsManager = theme.typany.com.themepkg.ads.g.a();
                    // The added view is passed to adsManager.b only when that field is set;
                    // onDestroy later calls adsManager.b.a() with no argument.
                    if (adsManager.b != null) {
                        adsManager.b.a(adView);
                    }
                } catch (Exception e) {
                    layout.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        // Runs before v.a is cleared, so the first resume after onCreate sees v.a as true.
        initializeStateButton();
        v.a = false;
        isInFront = true;
        // Restores the overlay only if scrolling had turned it on and no banner is showing;
        // onPause hid it.
        if (img_Float != null && isUpButtonShow) {
            if (!isAdsShow) {
                img_Float.setVisibility(View.VISIBLE);
            }
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // The overlay is a separate window owned by the WindowManager, not part of this activity's
        // layout, so it must be hidden here or it would stay on screen after the activity leaves.
        theme.typany.com.themepkg.Utils.g.a().b();
        isInFront = false;
        if (img_Float != null) {
            img_Float.setVisibility(View.GONE);
        }
        super.onPause();
    }

    /**
     * Picks one of five states for mActionButton. When v.d is true and a matching activity exists,
     * it uses c and inserts the native ad; when v.d is true without a match, it uses g if v.f is
     * false, else o. When v.d is false, it uses l if v.a() is true, otherwise g if v.f is false,
     * else j. It also re-enables the share button that ShareTheme disables.
     */
    final void initializeStateButton() {
        mShareButton.setEnabled(true);
        mDownloadProgressView.setVisibility(View.GONE);
        mMainButton.setVisibility(View.VISIBLE);
        if (v.d(mContext)) {
            if (isIntentAvailable()) {
                if (v.a) {
                    theme.typany.com.themepkg.Utils.g.a().a(m.a);
                }
                mActionButton.a(new theme.typany.com.themepkg.b.c());
                insertAdsView();
            } else {
                if (v.a) {
                    theme.typany.com.themepkg.Utils.g.a().a(m.a);
                }
                if (!v.f(this)) {
                    mActionButton.a(new theme.typany.com.themepkg.b.g());
                } else {
                    mActionButton.a(new o());
                }
            }
        } else {
            if (v.a) {
                theme.typany.com.themepkg.Utils.g.a().a(m.b);
            }
            if (v.a()) {
                mActionButton.a(new theme.typany.com.themepkg.b.l());
            } else {
                if (!v.f(this)) {
                    mActionButton.a(new theme.typany.com.themepkg.b.g());
                } else {
                    mActionButton.a(new theme.typany.com.themepkg.b.j());
                }
            }
        }
    }

    /**
     * Order matters: the image loader and queue come first, initErrorPenal must run before
     * loadOnLineThemeList because the result handler touches mLoading, mLoadingView and
     * mNoNetworkLayout, and mActionButton needs the views found above.
     */
    private void initializeData() {
        InitImageLoader();
        mQueue = Volley.newRequestQueue(this);

        theme.typany.com.themepkg.Utils.g.a(mContext.getApplicationContext());
        v.c(this);

        initErrorPenal();

        ImageView imageView = (ImageView) findViewById(R.id.preview);
        imageView.setImageBitmap(v.b(this));

        mMainButton = (Button) findViewById(R.id.active);
        mDownloadProgressView = findViewById(R.id.progresspanel);
        mActionButton = new a(mContext, mMainButton, (TextView) findViewById(R.id.themeintro),
                mDownloadProgressView, this);
        mShareButton = (ImageButton) findViewById(R.id.share);
        mShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.share:
                        MainActivity.this.ShareTheme(null);
                        break;
                }
            }
        });

        TextView textView = (TextView) findViewById(R.id.themename);
        // v.b_3 is a static field of v shown as the theme's name.
        textView.setText(v.b_3);
        this.loadOnLineThemeList();
        // post runs after the view is attached and laid out; the extra 300 ms delay then defers
        // the banner, the overlay and the agreement text past the first frame.
        mShareButton.post(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadAdMobBannerAds();
                        initFloatImage();
                        initUserAgreement();
                    }
                }, 300);
            }
        });
    }

    /**
     * The container starts GONE and is shown only when the runnable in c runs.
     */
    final void loadAdMobBannerAds() {
        adView = (LinearLayout) findViewById(R.id.adView);
        adView.setVisibility(View.GONE);
        mAdMobMgr = new theme.typany.com.themepkg.ads.a_2(mContext);
        // A true result from mAdMobMgr.a() marks the banner as showing before either runnable has
        // run, which keeps the overlay hidden.
        if (mAdMobMgr.a()) {
            isAdsShow = true;
        }
        // Runnable c hides the overlay and shows the banner; runnable d hides the banner, and the
        // overlay returns on the next scroll or resume.
        mAdMobMgr.c = new Runnable() {
            @Override
            public void run() {
                isAdsShow = true;
                if (img_Float != null) {
                    img_Float.setVisibility(View.GONE);
                }
                adView.setVisibility(View.VISIBLE);
                Log.i("ThemeApk", "ad mob displayed");
            }
        };
        mAdMobMgr.d = new Runnable() {
            @Override
            public void run() {
                isAdsShow = false;
                adView.setVisibility(View.GONE);
            }
        };
    }

    /**
     * Builds grey plain text followed by a blue tappable span whose click object is built from the
     * privacy_url string, and puts both into one TextView.
     */
    final void initUserAgreement() {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        String userStr = getString(R.string.wizard_read_user_agreement);
        SpannableString read_user = new SpannableString(userStr);
        int borderColor = Color.rgb(136, 136, 136);
        // Each span covers its whole string with SPAN_EXCLUSIVE_EXCLUSIVE, so it does not spread
        // onto text appended after it.
        read_user.setSpan(new ForegroundColorSpan(borderColor), 0, userStr.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append(read_user);
        String linkStr = getString(R.string.wizard_user_agreement);
        SpannableString user_agreement = new SpannableString(linkStr);
        user_agreement.setSpan(new theme.typany.com.themepkg.UI.g(
                getResources().getString(R.string.privacy_url)), 0, linkStr.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        borderColor = Color.rgb(52, 157, 255);
        user_agreement.setSpan(new ForegroundColorSpan(borderColor), 0, linkStr.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        user_agreement.setSpan(new StyleSpan(Typeface.NORMAL), 0, linkStr.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append(user_agreement);
        TextView mAgreement = (TextView) findViewById(R.id.wizard_user_agreement);
        // A transparent highlight keeps the TextView from painting a coloured box over the span
        // when it is tapped.
        mAgreement.setHighlightColor(Color.TRANSPARENT);
        mAgreement.setText(stringBuilder);
        // A TextView only passes taps to its spans when a movement method is set; UI.a is the one
        // installed here.
        mAgreement.setMovementMethod(new theme.typany.com.themepkg.UI.a());
    }

    /**
     * On start, shows the no-network panel when v.a(this) is false, otherwise the loading spinner;
     * the actual request is sent from loadOnLineThemeList.
     */
    private void initErrorPenal() {
        mNoNetworkLayout = (RelativeLayout) findViewById(R.id.nonetpanel);
        mLoading = (RelativeLayout) findViewById(R.id.loading);
        mLoadingView = (AVLoadingIndicatorView) findViewById(R.id.avi);

        mTryAgain = (Button) findViewById(R.id.tryagian);
        mTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // if have no network, show nonet layout
                // if not, then we start to request data right now..
                if (v.a(MainActivity.this)) {
                    // If v.a(this) is still false the click does nothing and the panel stays
                    // visible.
                    mNoNetworkLayout.setVisibility(View.GONE);
                    MainActivity.this.showLoadingAnim();
                    requestOnlineTheme();
                }
            }
        });

        // showing or not...
        if (!v.a(this)) {
            mNoNetworkLayout.setVisibility(View.VISIBLE);
        } else {
            showLoadingAnim();
        }
    }

    /**
     * Shown again on each retry; handleMessage hides it whether or not data arrived.
     */
    final void showLoadingAnim() {
        mLoading.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.VISIBLE);
        mLoadingView.show();
    }

    /**
     * Needs mHandlerOnline to be set first, which loadOnLineThemeList does before its own call;
     * the retry button also calls this.
     */
    final void requestOnlineTheme() {
        q callback = new q();
        theme.typany.com.themepkg.Utils.c params = new theme.typany.com.themepkg.Utils.c(this);

        // The callback holds only a weak reference to the handler, so a late response does not
        // keep the handler alive after onDestroy nulls it.
        callback.c = new WeakReference<>(mHandlerOnline);

        String url = "http://api.example/api/getjsonsuggestthemeapk?uid=" + v.d + "&" + params.a();
        Log.i("ThemeApk", "start request skin: " + url);

        Request jsonObjectRequest = new theme.typany.com.themepkg.Utils.t(callback,
                url, new r(callback),
                new s(callback));
        // Volley may serve a cached response for the same URL instead of going to the network.
        jsonObjectRequest.setShouldCache(true);
        MainActivity.mQueue.add(jsonObjectRequest);
    }

    /**
     * Runs once, 300 ms after the first layout pass, so img_Float is null before then; each use of
     * img_Float checks for that.
     */
    final void initFloatImage() {
        mWindowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        wmParams.format = PixelFormat.RGBA_8888;
        // FLAG_NOT_TOUCH_MODAL sends touches outside the small window to the windows behind it,
        // and FLAG_NOT_FOCUSABLE keeps it from taking key input.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        img_Float = new ImageView(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and later the TYPE_PHONE set above is replaced with TYPE_TOAST.
            wmParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        theme.typany.com.themepkg.Utils.f displayMetrics = theme.typany.com.themepkg.Utils.e.a().a(this);
        // x is field a minus 86 times field c, and y is field b minus 89 times field c; for
        // example, a = 1080, b = 1920 and c = 3 give x = 822 and y = 1653.
        wmParams.x = (int) (displayMetrics.a - 86 * displayMetrics.c);
        wmParams.y = (int) (displayMetrics.b - 89 * displayMetrics.c);
        Log.i("ThemeApk", "get float view y: " + wmParams.y);
        Log.i("ThemeApk", "get float view x: " + wmParams.x);
        // The window is square, 83 times field c on each side, so 249 pixels when c is 3.
        wmParams.width = (int) (83 * displayMetrics.c);
        wmParams.height = (int) (83 * displayMetrics.c);
        createFloatView();
    }

    /**
     * Requires wmParams and mWindowManager from initFloatImage; the window is added once and
     * removed in onDestroy.
     */
    private void createFloatView() {
        img_Float.setImageResource(R.drawable.icon_top);
        img_Float.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click recomputes the same position from fresh values and applies it with
                // updateViewLayout.
                theme.typany.com.themepkg.Utils.f displayMetrics = theme.typany.com.themepkg.Utils.e.a().a(MainActivity.this);
                wmParams.x = (int) (displayMetrics.a - 86 * displayMetrics.c);
                wmParams.y = (int) (displayMetrics.b - 89 * displayMetrics.c);
                mWindowManager.updateViewLayout(img_Float, wmParams);
            }
        });
        wmParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        // Added and then set GONE at once; later visibility changes come only from onScrolled,
        // onResume and the banner runnables.
        mWindowManager.addView(img_Float, wmParams);
        img_Float.setVisibility(View.GONE);
    }

    /**
     * Sets the thread priority, fuzzy-key flag, disk name generator, a 10 MB disk cache and LIFO
     * order on the builder, then fills every unset part with a library default before init.
     */
    private void InitImageLoader() {
        // start init the Image loader now
        com.b.a.b.i builder = new com.b.a.b.i(this);

        // threadPriority(3)
        if (builder.c != null || builder.d != null) {
            // These checks only log a warning when executors were already set; the values below
            // are still assigned.
            L.w("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        // Field j set to true makes the memory cache be wrapped in a FuzzyKeyMemoryCache further
        // down.
        builder.i = 3;
        builder.j = true;

        // diskCacheFileNameGenerator
        Md5FileNameGenerator fileNameGenerator = new Md5FileNameGenerator();
        if (builder.p != null) {
            L.w("diskCache() and diskCacheFileNameGenerator() calls overlap each other");
        }
        builder.q = fileNameGenerator;

        // diskCacheSize 10 MB
        if (builder.p != null) {
            L.w("diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
        }
        // 10 × 1024 × 1024 = 10485760 bytes; this value only takes effect while no disk cache has
        // been set, since field p is built from it further down.
        builder.m = 10L * 1024 * 1024;

        // tasksProcessingOrder
        QueueProcessingType processingType = QueueProcessingType.LIFO;
        if (builder.c != null || builder.d != null) {
            L.w("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        // LIFO makes the most recently requested image load first, so rows that just scrolled into
        // view win over ones already gone.
        builder.k = processingType;

        // build the configuration with defaults for everything not set above
        ImageLoader imageLoader = ImageLoader.getInstance();
        // A null executor gets a default one built from the thread priority and processing order;
        // a set executor raises flag f or g instead.
        if (builder.c == null) {
            builder.c = DefaultConfigurationFactory.createExecutor(builder.h_2, builder.i, builder.k);
        } else {
            builder.f = true;
        }
        if (builder.d == null) {
            builder.d = DefaultConfigurationFactory.createExecutor(builder.h_2, builder.i, builder.k);
        } else {
            builder.g = true;
        }
        // Field e defaults to a fixed pool of 3 threads.
        if (builder.e == null) {
            builder.e = Executors.newFixedThreadPool(3);
        }
        // The MD5 name generator set above is kept here because field q is no longer null, so the
        // hash-code fallback is not used.
        if (builder.p == null) {
            if (builder.q == null) {
                builder.q = new HashCodeFileNameGenerator();
            }
            builder.p = DefaultConfigurationFactory.createDiskCache(builder.b, builder.q, builder.m, builder.n);
        }
        if (builder.o == null) {
            Context context = builder.b;
            int memoryCacheSize = builder.l;
            // When no size is set, the cache gets an eighth of the memory class, taking the large
            // class if FLAG_LARGE_HEAP is set. With a 128 MB class: 128 × 1048576 / 8 =
            // 16777216 bytes.
            if (memoryCacheSize == 0) {
                // an eighth of the app's memory class, using the large heap class when it is enabled
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                int memoryClass = activityManager.getMemoryClass();
                boolean largeHeap = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                        && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
                memoryCacheSize = (largeHeap ? activityManager.getLargeMemoryClass() : memoryClass)
                        * 1048576 / 8;
            }
            builder.o = new LruMemoryCache(memoryCacheSize);
        }
        if (builder.j) {
            // The fuzzy comparator treats keys for the same image URI with different sizes as
            // equal, so one image keeps only one decoded size in memory.
            builder.o = new FuzzyKeyMemoryCache(builder.o, MemoryCacheUtils.createFuzzyKeyComparator());
        }
        if (builder.r == null) {
            builder.r = new BaseImageDownloader(builder.b);
        }
        if (builder.s == null) {
            builder.s = new BaseImageDecoder(builder.u);
        }
        if (builder.t == null) {
            builder.t = new DisplayImageOptions.Builder().build();
        }
        // g_2 is built from the finished builder, and its field a is the configuration passed to
        // init.
        imageLoader.init(new g_2(builder, (byte) 0).a);
    }

    private void loadOnLineThemeList() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // The grid has two columns, and the adapter starts empty until notifyToShowData fills it.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(new SuggestSkinAdapter());
        recyclerHeader = new theme.typany.com.themepkg.UI.b(this);

        // For example, with field d at 400: scrolling down 300 then 200 brings totalDy to 500,
        // which is over 400, so the overlay is shown; scrolling up 150 drops it to 350, under 400,
        // so it is hidden again.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // 滑动时触发函数
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Downward deltas are added before the show check and upward deltas after it, so a
                // single event in either direction is judged on its updated total.
                if (dy > 0) {
                    totalDy += dy;
                }

                if (recyclerHeader != null && totalDy > recyclerHeader.d && !isUpButtonShow) {
                    // isUpButtonShow is set even when the banner or background state keeps the
                    // overlay hidden, so onResume can show it later.
                    if (!isAdsShow && isInFront) {
                        img_Float.setVisibility(View.VISIBLE);
                    }
                    isUpButtonShow = true;
                }

                if (dy < 0) {
                    totalDy += dy;
                }

                if (recyclerHeader != null && totalDy < recyclerHeader.d && isUpButtonShow) {
                    img_Float.setVisibility(View.GONE);
                    isUpButtonShow = false;
                }
            }

        });

        // Created before requestOnlineTheme is called below, since the request callback keeps a
        // reference to this handler.
        mHandlerOnline = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // once we get data from network, we can set the adapter
                MainActivity.this.mLoading.setVisibility(View.GONE);
                MainActivity.this.mLoadingView.setVisibility(View.GONE);
                // A null msg.obj, from failure or no data, brings back the same no-network panel,
                // which offers the retry button.
                if (msg.obj != null) {
                    notifyToShowData((List<theme.typany.com.themepkg.c.a>) msg.obj);
                } else {
                    MainActivity.this.mNoNetworkLayout.setVisibility(View.VISIBLE);
                }
            }
        };

        // With no network no request is sent here; initErrorPenal has already shown the no-network
        // panel.
        if (v.a(this)) {
            requestOnlineTheme();
        }
    }

    /**
     * Sets adapter field a to the list and field b to a weak reference to this activity, then
     * notifyDataSetChanged redraws every row.
     */
    final void notifyToShowData(List<theme.typany.com.themepkg.c.a> value) {
        SuggestSkinAdapter adapter = (SuggestSkinAdapter) mRecyclerView.getAdapter();
        Log.i("ThemeApk", "set value to adapter.");
        adapter.a = value;
        adapter.b = new WeakReference<>(this);
        adapter.notifyDataSetChanged();
    }

    /**
     * True when at least one activity can handle the intent returned by v.c() with
     * MATCH_DEFAULT_ONLY.
     */
    private boolean isIntentAvailable() {
        return getPackageManager()
                .queryIntentActivities(v.c(),
                        PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    final void ShareTheme(String themeId) {
        // The button stays disabled until the next initializeStateButton call, which runs on
        // return to onResume, so a double tap opens only one chooser.
        mShareButton.setEnabled(false);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");

        String appPackageName = v.a(this,
                v.d);
        intent.putExtra(Intent.EXTRA_TEXT,
                getText(R.string.share) + "https://play.google.com/store/apps/details?id="
                        + appPackageName + "&referrer=tapk_share");
        // FLAG_ACTIVITY_NEW_TASK is set on the inner send intent; the chooser built below is what
        // gets started.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        theme.typany.com.themepkg.Utils.g.a().a(m.f);
        startActivity(Intent.createChooser(intent, "share theme"));
    }

    private void checkAppPermission() {
        // When v.b() is false, v.f is cleared and a short toast is shown, but the permission
        // request below still runs.
        if (!v.b()) {
            v.f = false;
            Toast.makeText(this, getText(R.string.externalStorageUnreachable),
                    Toast.LENGTH_SHORT).show();
        }

        // Only API 23 and later ask at runtime; the answer arrives in onRequestPermissionsResult
        // with request code 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        0);
            }
        }
    }

    /**
     * Looks only at the first result; a grant sets v.f and, when v.d() is false, restarts the app
     * from its launch page, while a denial or empty result clears v.f.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i("ThemeAPK", "enter requst permission result");
        if (grantResults != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.i("ThemeAPK", "get ");
            v.f = true;
            // re-create this theme manager
            if (!v.d()) {
                // This activity is finished first, and FLAG_ACTIVITY_CLEAR_TOP on the launch
                // intent clears any activities above the launch page if it is already in the task.
                finish();

                // restart from the launch page
                Intent wizardPage = getBaseContext().getPackageManager()
                        .getLaunchIntentForPackage(getBaseContext().getPackageName());
                wizardPage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(wizardPage);
            }
        } else {
            Log.i("ThemeAPK", "permission denied.");
            // permission denied, disable the
            // functionality that depends on this permission.
            v.f = false;
        }
    }

    /**
     * Clears shared static and singleton references so they do not point at this destroyed
     * instance.
     */
    @Override
    protected void onDestroy() {
        Log.i("ThemeAPK", "in on destory.");
        mContext = null;
        if (mHandlerOnline != null) {
            // Removing every pending message keeps handleMessage from touching views after
            // destroy, and nulling the field lets the callback's weak reference clear.
            mHandlerOnline.removeCallbacksAndMessages(null);
            mHandlerOnline = null;
        }

        if (mActionButton != null) {
            mActionButton.a();
        }

        try {
            // Inside a try because e.a() or g.a() may return null here, and removeView throws if
            // the window was never added.
            theme.typany.com.themepkg.ads.e.a().a = null;
            theme.typany.com.themepkg.ads.g adsManager = theme.typany.com.themepkg.ads.g.a();
            if (adsManager.b != null) {
                adsManager.b.a();
            }
            if (img_Float != null) {
                // The overlay window belongs to the WindowManager, not to this activity, so it has
                // to be removed explicitly or it leaks.
                mWindowManager.removeView(img_Float);
                img_Float = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * May be called off the main thread; posting through mMainButton runs the update on the UI
     * thread after any pending layout.
     */
    @Override
    public void reset(final String packageName) {
        mMainButton.post(new Runnable() {
            @Override
            public void run() {
                mActionButton.a(packageName);
            }
        });
    }
}
