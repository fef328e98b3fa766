package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ss.rootedChecker.R;

/**
 * ActivityMainBindingImpl
 *
 * Apa: Implementasi Data Binding untuk layout `activity_main.xml`.
 * Bagaimana: Memetakan view dari root yang sudah di-inflate ke field binding
 *              (viewPager, adView, navigationView, dsb.).
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * This maps each view id to its slot in the array from mapBindings. The slots must match the
     * indexes read below. For example, R.id.toolbarTitle is slot 7 and becomes titleText.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomBar, 1);
        sViewsWithIds.put(R.id.logoImage, 2);
        sViewsWithIds.put(R.id.subtitleText, 3);
        sViewsWithIds.put(R.id.loading_animation, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.contentFrame, 6);
        sViewsWithIds.put(R.id.toolbarTitle, 7);
        sViewsWithIds.put(R.id.adView, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.navigationView, 10);
    }
    /**
     * The initial value -1L has all bits set, so hasPendingBindings is true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * Konstruktor 
     * 
     * Apa: Menginisialisasi binding berdasarkan komponen binding dan root view.
     * Bagaimana: Menerima view root yang telah di-inflate dan mengekstrak view
     *              dari binding indexes.
     */
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the array size: slot 0 plus the ten id slots, 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (com.applovin.mediation.ads.MaxAdView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.navigation.NavigationView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // drawerLayout comes from slot 0, which has no entry in sViewsWithIds. Its tag is cleared
        // after mapping.
        drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated. Running the bindings only clears the dirty flags.
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }

    // Tandai binding sebagai kotor lalu minta rebind.
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
