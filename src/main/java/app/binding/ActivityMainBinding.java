package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

/**
 * ActivityMainBinding
 *
 * Apa: Binding untuk layout `activity_main.xml` menyediakan referensi ke
 * view yang didefinisikan pada layout (viewPager, contentFrame, adView, dsb).
 *
 * Bagaimana: Konstruktor protected dimaksudkan untuk
 * digunakan oleh implementasi `ActivityMainBindingImpl`.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {





  /**
   * Each view field is final and assigned once by the constructor. ActivityMainBindingImpl passes
   * them in the constructor's argument order, so that order must match the bindings slots it
   * reads.
   */
  public final FrameLayout contentFrame;





  public final MaxAdView adView;





  public final ImageView logoImage;





  public final DrawerLayout drawerLayout;





  public final LottieAnimationView loadingAnimation;





  public final TextView titleText;





  public final NavigationView navigationView;





  public final TabLayout tabLayout;





  public final TextView subtitleText;





  public final LinearLayout bottomBar;





  public final ViewPager viewPager;

  /**
   * Konstruktor protected — dipanggil oleh implementasi concrete binding.
   *
   * Apa: menyiapkan referensi view ke objek binding.
   * Bagaimana: parameter dikirim dari implementasi binding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, MaxAdView adView, ImageView logoImage,
      DrawerLayout drawerLayout, LottieAnimationView loadingAnimation, TextView titleText,
      NavigationView navigationView, TabLayout tabLayout, TextView subtitleText,
      LinearLayout bottomBar, ViewPager viewPager) {
    // _localFieldCount goes to ViewDataBinding unchanged. ActivityMainBindingImpl passes 0, so no
    // observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.adView = adView;
    this.logoImage = logoImage;
    this.drawerLayout = drawerLayout;
    this.loadingAnimation = loadingAnimation;
    this.titleText = titleText;
    this.navigationView = navigationView;
    this.tabLayout = tabLayout;
    this.subtitleText = subtitleText;
    this.bottomBar = bottomBar;
    this.viewPager = viewPager;
  }

}
