/*
 * Robolectric tests of AdManager's two paths. In one, ads are allowed and the native ad request in
 * the test environment ends without an ad. In the other, the ads-free flag is stored in AppConfig
 * first and no request is made. Either way, the shimmer must end hidden, the container must stay
 * empty, and every completion callback must run exactly once.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdSize;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdManagerTest {
    private Activity activity;
    private AppConfig appConfig;
    private AdManager adManager;
    private FrameLayout container;
    private ShimmerFrameLayout shimmer;
    /**
     * Counts completion callbacks across both calls. The lambdas return Unit.INSTANCE because they
     * implement Kotlin function types.
     */
    private final AtomicInteger callbacks = new AtomicInteger();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        appConfig = new AppConfig(app);
        adManager = new AdManager(app, appConfig);
        container = new FrameLayout(activity);
        shimmer = new ShimmerFrameLayout(activity);
        // Starts hidden, so the first test can see loadNativeAd make it visible.
        shimmer.setVisibility(View.GONE);
    }

    @Test
    public void noFillHidesTheShimmerAndRunsEveryCallback() {
        adManager.initialize(activity, () -> { callbacks.incrementAndGet(); return Unit.INSTANCE; });
        adManager.loadNativeAd(activity, container, AdManager.NativeAdType.NOMEDIA_MEDIUM, "unit", shimmer);
        // The shimmer is shown synchronously, before the main looper has run anything.
        assertEquals(View.VISIBLE, shimmer.getVisibility());

        // Runs the work posted to the main thread, where the outcome of the ad load is handled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, shimmer.getVisibility());
        assertEquals(0, container.getChildCount());
        // Only the callback passed to initialize has run at this point.
        assertEquals(1, callbacks.get());

        adManager.showInterstitialAd(activity, () -> { callbacks.incrementAndGet(); return Unit.INSTANCE; });
        // The count rises with no looper run in between, so showInterstitialAd runs its callback
        // before returning when it has no ad.
        assertEquals(2, callbacks.get());
    }

    @Test
    public void adsFreeUserGetsNoRequestButEveryCallback() {
        // Stored before any AdManager call, since AdManager reads it from this same config.
        appConfig.putBoolean(AppConfig.Key.IS_APP_ADS_FREE, true);
        // Made visible first, so the test shows that loadBanner hides it.
        shimmer.setVisibility(View.VISIBLE);

        adManager.initialize(activity, () -> { callbacks.incrementAndGet(); return Unit.INSTANCE; });
        adManager.showInterstitialAd(activity, () -> { callbacks.incrementAndGet(); return Unit.INSTANCE; });
        adManager.loadBanner(activity, AdSize.LARGE_BANNER, container, "unit", shimmer);

        assertEquals(2, callbacks.get());
        assertEquals(View.GONE, shimmer.getVisibility());
        // Nothing was posted to the main looper, so no ad request was queued.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        assertEquals(0, container.getChildCount());
    }
}
