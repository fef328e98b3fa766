/*
 * Binds the views of the layout that inflate creates from R.layout.activity_history to final
 * fields. bind looks up thirteen views under the given root through nested null checks, binds the
 * view under R.id.toolbar through IncludedContentBinding before the last lookup, and casts the
 * root to RelativeLayout only in the return; the first missing view is named in a
 * NullPointerException through the id variable. The inflate overloads create the layout and pass
 * its top view to bind, and getRoot returns the cast root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import pl.droidsonroids.gif.GifImageView;

import androidx.viewbinding.ViewBindings;
import com.ss.rootedChecker.R;

public final class HistoryBinding {

    /**
     * The root passed to bind, cast to RelativeLayout; kept private and returned by getRoot.
     */
    private final RelativeLayout rootLayout;
    public final LottieAnimationView animationView;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * Holds the view under R.id.package_name_text, the last lookup in bind.
     */
    public final TextView footerView;
    /**
     * Holds the view under R.id.total_usage_value.
     */
    public final TextView priceView;
    public final FrameLayout frameLayout;
    /**
     * Holds the view under R.id.labels_column; rightLayout holds R.id.values_column.
     */
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final CardView cardView;
    public final GifImageView gifImage;
    /**
     * Holds the view under R.id.other_card.
     */
    public final CardView badgeCard;
    public final IncludedContentBinding includedBinding;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Parameter order differs from field order, and bind passes its locals by position; title,
     * subtitle, price and footer are all TextViews, so swapping any two compiles but fills the
     * wrong fields.
     */
    private HistoryBinding(RelativeLayout rootView, CardView card, FrameLayout frame, TextView title, TextView subtitle,
                           GifImageView gif, CardView badge, LinearLayout left, LinearLayout right, TextView price,
                           LottieAnimationView anim, ShimmerFrameLayout shimmer, IncludedContentBinding included, TextView footer) {
        this.rootLayout = rootView;
        this.cardView = card;
        this.frameLayout = frame;
        this.titleView = title;
        this.subtitleView = subtitle;
        this.gifImage = gif;
        this.badgeCard = badge;
        this.leftLayout = left;
        this.rightLayout = right;
        this.priceView = price;
        this.animationView = anim;
        this.shimmerLayout = shimmer;
        this.includedBinding = included;
        this.footerView = footer;
    }

    public static HistoryBinding bind(View view) {
        int id;
        id = R.id.summary_card;
        // The explicit casts behave like implicit ones: a view of another class under
        // R.id.summary_card throws ClassCastException at this line rather than yielding null.
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
        if (cardView != null) {
            id = R.id.ad_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                id = R.id.app_name_text;
                TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
                if (titleView != null) {
                    id = R.id.last_time_text;
                    TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (subtitleView != null) {
                        id = R.id.history_gif;
                        GifImageView imageView = (GifImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            id = R.id.other_card;
                            CardView badgeCard = (CardView) ViewBindings.findChildViewById(view, id);
                            if (badgeCard != null) {
                                id = R.id.labels_column;
                                LinearLayout leftLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (leftLayout != null) {
                                    id = R.id.values_column;
                                    LinearLayout rightLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (rightLayout != null) {
                                        id = R.id.total_usage_value;
                                        TextView priceView = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (priceView != null) {
                                            id = R.id.history_animation;
                                            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                                            if (animationView != null) {
                                                id = R.id.shimmerLayout;
                                                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                                                if (shimmerLayout != null) {
                                                    id = R.id.toolbar;
                                                    // R.id.toolbar is checked and bound through
                                                    // IncludedContentBinding before
                                                    // R.id.package_name_text, so when package_name_text
                                                    // is missing, that included binding has already been
                                                    // built and is then discarded.
                                                    View includedSideDrawer = ViewBindings.findChildViewById(view, id);
                                                    if (includedSideDrawer != null) {
                                                        IncludedContentBinding includedBinding = IncludedContentBinding.bind(includedSideDrawer);
                                                        id = R.id.package_name_text;
                                                        TextView footerView = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (footerView != null) {
                                                            // The root's class is checked only here, after all
                                                            // thirteen lookups; a root of another class that
                                                            // lacks a view reports the missing view, not a
                                                            // ClassCastException.
                                                            return new HistoryBinding((RelativeLayout) view, cardView, frameLayout, titleView, subtitleView,
                                                                    imageView, badgeCard, leftLayout, rightLayout, priceView, animationView, shimmerLayout, includedBinding, footerView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the value set just before the lookup that returned null, so the message names
        // the first missing view. For example, a missing priceView reports R.id.total_usage_value.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static HistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that root is the inflated layout rather than parent; a null
        // parent with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
