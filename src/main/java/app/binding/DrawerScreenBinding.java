/*
 * Binds the views of the layout that inflate creates from R.layout.activity_home_screen to final
 * fields, giving callers direct references to them. bind looks up 54 views under the given root in
 * one fixed order of nested null checks, casts the root to DrawerLayout after the first fourteen,
 * binds the view under R.id.toolbar through IncludedContentBinding, and passes everything by
 * position to the private constructor. The id variable is updated before each lookup, so when one
 * returns null the NullPointerException thrown at the end names that view. The inflate overloads
 * create the layout and hand its top view to bind, and getRoot returns the cast root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ghanshyam.graphlibs.Graph;
import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBindings;
import com.ss.rootedChecker.R;

/**
 * Instances come only from bind, because the constructor is private, so every field taken directly
 * from a lookup has passed a null check before an instance exists. Field names follow no pattern
 * of the ids. For example, the legend ids legend_color_1 through legend_color_5 land in linearOne,
 * linearThirteen, linearTwelve, linearFive and linearTwo, so check the id on each field before
 * using it.
 */
public final class DrawerScreenBinding {
    /**
     * Holds the view under R.id.feature_row_3, the last of the three feature rows, which bind
     * checks back to back right after the ip checker title; linearEight and linearNine hold rows 1
     * and 2.
     */
    public final LinearLayout linearTen;
    /**
     * Holds the view under R.id.permission_layout, the only ConstraintLayout that bind looks up; a
     * view of another class under that id throws ClassCastException inside bind rather than being
     * reported as missing.
     */
    public final ConstraintLayout constraintLayout;
    /**
     * Holds the view under R.id.feature_row_2, checked between rows 1 and 3, so a layout that
     * lacks both rows 2 and 3 reports R.id.feature_row_2.
     */
    public final LinearLayout linearNine;
    /**
     * Holds the view under R.id.usage_layout, the only RelativeLayout lookup in bind, checked
     * right after the shimmer and before the usage stats icon and title.
     */
    public final RelativeLayout relativeLayout;
    /**
     * Holds the view under R.id.section_container, looked up right after navigationView and before
     * R.id.permission_layout.
     */
    public final LinearLayout linearEleven;
    /**
     * Holds the view under R.id.feature_row_1, the first of the three feature rows in check order.
     */
    public final LinearLayout linearEight;
    /**
     * Holds the view under R.id.grant_permission_button, the second lookup in bind; the view there
     * must be an AppCompatButton or a subclass of it, or the assignment in bind throws
     * ClassCastException.
     */
    public final AppCompatButton button;
    /**
     * Holds the view under R.id.legend_row_3; the five legend rows are checked in the order 1, 5,
     * 4, 3, 2, so this one comes after rows 1, 5 and 4.
     */
    public final LinearLayout linearFourteen;
    /**
     * Holds the view under R.id.legend_row_2, the last legend row in check order, looked up just
     * before R.id.legend_name_3 and R.id.toolbar.
     */
    public final LinearLayout linearFifteen;
    /**
     * Holds the view under R.id.usage_stats_card; the card of the usage stats views is this field,
     * not secondCard, which takes R.id.ip_checker_card.
     */
    public final CardView cardSix;
    /**
     * Holds the view under R.id.usage_stats_button, an AppCompatButton like button, checked right
     * after the verify root card.
     */
    public final AppCompatButton secondButton;
    /**
     * Holds the view under R.id.hardware_info_card, checked after the hardware icon and title and
     * just before the ip checker icon.
     */
    public final CardView cardFour;
    /**
     * Holds the view under R.id.legend_row_5, the second legend row in check order.
     */
    public final LinearLayout linearFour;
    /**
     * Holds the view under R.id.legend_row_4, checked right after R.id.legend_color_4.
     */
    public final LinearLayout linearSix;
    /**
     * Holds the view under R.id.hardware_info_icon, checked right after R.id.usage_legend.
     */
    public final ImageView imageTwo;
    /**
     * Holds the view under R.id.usage_graph, the only Graph lookup, which sits between
     * R.id.legend_name_4 and R.id.total_usage_text in check order.
     */
    public final Graph graph;
    /**
     * Holds the view under R.id.ad_container, the first lookup in bind, so a root whose subtree
     * lacks this id reports it whatever else is missing; HistoryBinding and ShimmerListBinding2
     * look up the same id.
     */
    public final FrameLayout frameLayout;
    /**
     * Holds the view under R.id.legend_color_4, checked after the first legend name.
     */
    public final LinearLayout linearFive;
    /**
     * Holds the view under R.id.root_basics_card, which bind checks before the root basics icon
     * and title.
     */
    public final CardView cardFive;
    /**
     * Not looked up by id: bind passes the cast root view both here and for the private root
     * field, so navDrawer and getRoot() return the same DrawerLayout.
     */
    public final DrawerLayout navDrawer;
    /**
     * Holds the view under R.id.legend_color_2, checked right after R.id.legend_color_3.
     */
    public final LinearLayout linearThirteen;
    /**
     * Holds the view under R.id.legend_color_3, checked right after the usage stats card.
     */
    public final LinearLayout linearTwelve;
    /**
     * Holds the view under R.id.legend_row_1, the first legend row in check order.
     */
    public final LinearLayout linearThree;
    /**
     * Holds the view under R.id.cpu_info_icon, checked after the cpu info title and card.
     */
    public final ImageView thirdImage;
    /**
     * Built by IncludedContentBinding.bind from the view under R.id.toolbar, which bind looks up
     * last; that call runs only after the 53 other lookups and the root cast have succeeded.
     */
    public final IncludedContentBinding includedBinding;
    /**
     * Holds the view under R.id.verify_root_icon, the third lookup in bind.
     */
    public final ImageView imageView;
    /**
     * Holds the view under R.id.legend_color_1, the first lookup after the root is cast.
     */
    public final LinearLayout linearOne;
    /**
     * Holds the view under R.id.shimmerLayout, the only ShimmerFrameLayout that bind looks up.
     */
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * Holds the view under R.id.usage_legend, checked right after R.id.total_usage_text.
     */
    public final LinearLayout linearSeven;
    /**
     * The root passed to bind, cast to DrawerLayout; kept private, returned by getRoot and stored
     * again as navDrawer.
     */
    private final DrawerLayout rootLayout;
    /**
     * Holds the view under R.id.ip_checker_icon, checked long after secondCard has taken
     * R.id.ip_checker_card.
     */
    public final ImageView imageThree;
    /**
     * Holds the view under R.id.verify_root_card.
     */
    public final CardView cardView;
    /**
     * Holds the view under R.id.legend_color_5, the second lookup after the root cast.
     */
    public final LinearLayout linearTwo;
    /**
     * Holds the view under R.id.legend_name_4; bind fills it from the local tvThree by its place
     * in the constructor call.
     */
    public final TextView textThree;
    /**
     * Holds the view under R.id.usage_stats_title, checked right after the usage stats icon.
     */
    public final TextView textNine;
    /**
     * Holds the view under R.id.verify_root_title, the fourth lookup in bind.
     */
    public final TextView titleView;
    /**
     * Holds the view under R.id.android_info_title, which bind checks before the android info card
     * and icon.
     */
    public final TextView fourthTitle;
    /**
     * Holds the view under R.id.android_info_icon, the fourteenth lookup; only once it is found
     * does bind cast the root.
     */
    public final ImageView fourthImage;
    /**
     * Holds the view under R.id.android_info_card.
     */
    public final CardView fourthCard;
    /**
     * Holds the view under R.id.legend_name_3, the last lookup before R.id.toolbar.
     */
    public final TextView textEleven;
    /**
     * Holds the view under R.id.permission_message, checked far later than R.id.permission_layout
     * and the grant permission button.
     */
    public final TextView textTen;
    /**
     * Holds the view under R.id.total_usage_text; bind fills it from the local tvFour.
     */
    public final TextView textFour;
    /**
     * Holds the view under R.id.root_basics_title; bind fills it from the local tvSeven.
     */
    public final TextView textSeven;
    /**
     * Holds the view under R.id.legend_name_2, checked right after R.id.legend_color_2.
     */
    public final TextView textEight;
    /**
     * Holds the view under R.id.navigationView, the only NavigationView lookup; the view there
     * must be a NavigationView or a subclass of it.
     */
    public final NavigationView navigationView;
    /**
     * Holds the view under R.id.usage_header_title, checked right after secondButton.
     */
    public final TextView secondTitle;
    /**
     * Holds the view under R.id.hardware_info_title; bind fills it from the local tvFive.
     */
    public final TextView textFive;
    /**
     * Holds the view under R.id.root_basics_icon, checked after the root basics card.
     */
    public final ImageView imageFour;
    /**
     * Holds the view under R.id.legend_name_5, not R.id.legend_name_1, which goes to textTwo.
     */
    public final TextView textOne;
    /**
     * Holds the view under R.id.ip_checker_title; bind fills it from the local tvSix.
     */
    public final TextView textSix;
    /**
     * Holds the view under R.id.chart_frame, the second FrameLayout after frameLayout.
     */
    public final FrameLayout frameTwo;
    /**
     * Holds the view under R.id.legend_name_1; bind fills it from the local tvTwo.
     */
    public final TextView textTwo;
    /**
     * Holds the view under R.id.ip_checker_card, checked right after R.id.usage_header_title.
     */
    public final CardView secondCard;
    /**
     * Holds the view under R.id.usage_stats_icon, checked right after R.id.usage_layout.
     */
    public final ImageView imageFive;
    /**
     * Holds the view under R.id.cpu_info_card, between the cpu info title and icon in check order.
     */
    public final CardView thirdCard;
    /**
     * Holds the view under R.id.cpu_info_title, checked right after the ip checker card.
     */
    public final TextView thirdTitle;

    /**
     * Assigns each parameter to the field of the same name. bind is the only caller and passes its
     * locals by position, so two LinearLayout or TextView arguments swapped in either place still
     * compile but put views in the wrong fields. Parameter order follows bind's lookup order, with
     * the root first and navDrawer at the point where bind casts the root, not the field
     * declaration order.
     */
    private DrawerScreenBinding(
            DrawerLayout rootLayout,
            FrameLayout frameLayout,
            AppCompatButton button,
            ImageView imageView,
            TextView titleView,
            CardView cardView,
            AppCompatButton secondButton,
            TextView secondTitle,
            CardView secondCard,
            TextView thirdTitle,
            CardView thirdCard,
            ImageView thirdImage,
            TextView fourthTitle,
            CardView fourthCard,
            ImageView fourthImage,
            DrawerLayout navDrawer,
            LinearLayout linearOne,
            LinearLayout linearTwo,
            TextView textOne,
            LinearLayout linearThree,
            LinearLayout linearFour,
            TextView textTwo,
            LinearLayout linearFive,
            LinearLayout linearSix,
            TextView textThree,
            Graph graph,
            TextView textFour,
            LinearLayout linearSeven,
            ImageView imageTwo,
            TextView textFive,
            CardView cardFour,
            ImageView imageThree,
            TextView textSix,
            LinearLayout linearEight,
            LinearLayout linearNine,
            LinearLayout linearTen,
            NavigationView navigationView,
            LinearLayout linearEleven,
            ConstraintLayout constraintLayout,
            FrameLayout frameTwo,
            CardView cardFive,
            ImageView imageFour,
            TextView textSeven,
            CardView cardSix,
            LinearLayout linearTwelve,
            LinearLayout linearThirteen,
            TextView textEight,
            ShimmerFrameLayout shimmerLayout,
            RelativeLayout relativeLayout,
            ImageView imageFive,
            TextView textNine,
            TextView textTen,
            LinearLayout linearFourteen,
            LinearLayout linearFifteen,
            TextView textEleven,
            IncludedContentBinding includedBinding
    ) {
        // rootLayout is the only private field; getRoot is the single way out for it.
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.button = button;
        this.imageView = imageView;
        this.titleView = titleView;
        this.cardView = cardView;
        this.secondButton = secondButton;
        this.secondTitle = secondTitle;
        this.secondCard = secondCard;
        this.thirdTitle = thirdTitle;
        this.thirdCard = thirdCard;
        this.thirdImage = thirdImage;
        this.fourthTitle = fourthTitle;
        this.fourthCard = fourthCard;
        this.fourthImage = fourthImage;
        // navDrawer receives the same reference that rootLayout got, because bind passes its cast
        // root in both slots.
        this.navDrawer = navDrawer;
        this.linearOne = linearOne;
        this.linearTwo = linearTwo;
        this.textOne = textOne;
        this.linearThree = linearThree;
        this.linearFour = linearFour;
        this.textTwo = textTwo;
        this.linearFive = linearFive;
        this.linearSix = linearSix;
        this.textThree = textThree;
        this.graph = graph;
        this.textFour = textFour;
        this.linearSeven = linearSeven;
        this.imageTwo = imageTwo;
        this.textFive = textFive;
        this.cardFour = cardFour;
        this.imageThree = imageThree;
        this.textSix = textSix;
        this.linearEight = linearEight;
        this.linearNine = linearNine;
        this.linearTen = linearTen;
        this.navigationView = navigationView;
        this.linearEleven = linearEleven;
        this.constraintLayout = constraintLayout;
        this.frameTwo = frameTwo;
        this.cardFive = cardFive;
        this.imageFour = imageFour;
        this.textSeven = textSeven;
        this.cardSix = cardSix;
        this.linearTwelve = linearTwelve;
        this.linearThirteen = linearThirteen;
        this.textEight = textEight;
        this.shimmerLayout = shimmerLayout;
        this.relativeLayout = relativeLayout;
        this.imageFive = imageFive;
        this.textNine = textNine;
        this.textTen = textTen;
        this.linearFourteen = linearFourteen;
        this.linearFifteen = linearFifteen;
        this.textEleven = textEleven;
        this.includedBinding = includedBinding;

    }

     /**
      * Walks the 54 lookups as nested ifs: each non-null result opens the next block, and the
      * first null skips every remaining block and falls through to the throw below. Lookups go
      * through ViewBindings.findChildViewById, which searches the children of rootView and their
      * descendants, not rootView itself, and returns null when rootView is not a ViewGroup.
      */
     public  static DrawerScreenBinding bind(View rootView) {
        // id has no initializer; each step assigns it before its lookup, and only those
        // assignments let the final throw name the failed view. A lookup added without its own id
        // assignment would be reported under the id set before it.
        int id;
        // Being first, R.id.ad_container is what a root with none of these ids reports, and also
        // what a root that is not a ViewGroup reports.
        id = R.id.ad_container;
        // The result type is inferred from the variable, so the cast to FrameLayout happens at
        // this assignment: a view of another class under R.id.ad_container throws
        // ClassCastException here instead of yielding null. The same holds for each typed lookup
        // below.
        FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
        if (frameLayout != null) {
            id = R.id.grant_permission_button;
            // With duplicate ids, findChildViewById returns the first match in a depth-first walk
            // of rootView's children in order, so a second view with R.id.grant_permission_button
            // later in the tree is never bound.
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = R.id.verify_root_icon;
                ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = R.id.verify_root_title;
                    TextView titleView = ViewBindings.findChildViewById(rootView, id);
                    if (titleView != null) {
                        id = R.id.verify_root_card;
                        // cardView's id R.id.verify_root_card is checked after R.id.verify_root_icon and R.id.verify_root_title. If
                        // both R.id.verify_root_card and R.id.verify_root_title are absent, the message names R.id.verify_root_title,
                        // because titleView fails first.
                        CardView cardView = ViewBindings.findChildViewById(rootView, id);
                        if (cardView != null) {
                            id = R.id.usage_stats_button;
                            AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
                            if (secondButton != null) {
                                id = R.id.usage_header_title;
                                TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
                                if (secondTitle != null) {
                                    // The ip checker card is checked here, long before
                                    // R.id.ip_checker_icon and R.id.ip_checker_title; with all
                                    // three missing, the message names R.id.ip_checker_card.
                                    id = R.id.ip_checker_card;
                                    CardView secondCard = ViewBindings.findChildViewById(rootView, id);
                                    if (secondCard != null) {
                                        id = R.id.cpu_info_title;
                                        TextView thirdTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (thirdTitle != null) {
                                            // The cpu info views are checked as title, card, then
                                            // icon.
                                            id = R.id.cpu_info_card;
                                            CardView thirdCard = ViewBindings.findChildViewById(rootView, id);
                                            if (thirdCard != null) {
                                                id = R.id.cpu_info_icon;
                                                ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
                                                if (thirdImage != null) {
                                                    // The android info views are checked as title, card,
                                                    // then icon.
                                                    id = R.id.android_info_title;
                                                    TextView fourthTitle = ViewBindings.findChildViewById(rootView, id);
                                                    if (fourthTitle != null) {
                                                        id = R.id.android_info_card;
                                                        // fourthCard's id R.id.android_info_card comes after R.id.cpu_info_icon
                                                        // and R.id.android_info_title in check order. A missing
                                                        // thirdImage or fourthTitle is therefore reported
                                                        // ahead of a missing fourthCard.
                                                        CardView fourthCard = ViewBindings.findChildViewById(rootView, id);
                                                        if (fourthCard != null) {
                                                            // This is the last lookup before the root cast;
                                                            // everything below it runs with rootLayout in hand.
                                                            id = R.id.android_info_icon;
                                                            ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
                                                            if (fourthImage != null) {
                                                                // The root's class is checked only here, after the
                                                                // fourteen lookups above succeed. A root that is not
                                                                // a DrawerLayout but lacks one of those fourteen
                                                                // views reports that view in the
                                                                // NullPointerException; one that has all fourteen
                                                                // throws ClassCastException at this cast.
                                                                DrawerLayout rootLayout = (DrawerLayout) rootView;
                                                                // The legend lookups run in a mixed order: color 1,
                                                                // color 5, name 5, row 1, row 5, name 1, color 4,
                                                                // row 4 and name 4 here, then colors 3 and 2, name
                                                                // 2, rows 3 and 2 and name 3 later among other
                                                                // lookups. A layout missing every legend_name view
                                                                // but no earlier view therefore reports
                                                                // R.id.legend_name_5.
                                                                id = R.id.legend_color_1;
                                                                LinearLayout linearOne = ViewBindings.findChildViewById(rootView, id);
                                                                if (linearOne != null) {
                                                                    id = R.id.legend_color_5;
                                                                    LinearLayout linearTwo = ViewBindings.findChildViewById(rootView, id);
                                                                    if (linearTwo != null) {
                                                                        // The view under R.id.legend_name_5 becomes textOne,
                                                                        // not textFive.
                                                                        id = R.id.legend_name_5;
                                                                        TextView textOne = ViewBindings.findChildViewById(rootView, id);
                                                                        if (textOne != null) {
                                                                            id = R.id.legend_row_1;
                                                                            LinearLayout linearThree = ViewBindings.findChildViewById(rootView, id);
                                                                            if (linearThree != null) {
                                                                                id = R.id.legend_row_5;
                                                                                LinearLayout linearFour = ViewBindings.findChildViewById(rootView, id);
                                                                                if (linearFour != null) {
                                                                                    id = R.id.legend_name_1;
                                                                                    // The locals tvTwo through tvSeven reach textTwo
                                                                                    // through textSeven only by their positions in the
                                                                                    // constructor call, since their names differ from
                                                                                    // the fields they fill.
                                                                                    TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvTwo != null) {
                                                                                        id = R.id.legend_color_4;
                                                                                        LinearLayout linearFive = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (linearFive != null) {
                                                                                            id = R.id.legend_row_4;
                                                                                            LinearLayout linearSix = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (linearSix != null) {
                                                                                                id = R.id.legend_name_4;
                                                                                                TextView tvThree = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvThree != null) {
                                                                                                    id = R.id.usage_graph;
                                                                                                    // Graph is a third-party view. It is bound like
                                                                                                    // every other child, with a ClassCastException if
                                                                                                    // the view under R.id.usage_graph is of another class.
                                                                                                    Graph graph = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (graph != null) {
                                                                                                        // tvFour holds R.id.total_usage_text and fills
                                                                                                        // textFour.
                                                                                                        id = R.id.total_usage_text;
                                                                                                        TextView tvFour = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvFour != null) {
                                                                                                            // R.id.usage_legend is checked after the graph and
                                                                                                            // total text, before the hardware views.
                                                                                                            id = R.id.usage_legend;
                                                                                                            LinearLayout linearSeven = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (linearSeven != null) {
                                                                                                                // The hardware info views are checked as icon,
                                                                                                                // title, then card.
                                                                                                                id = R.id.hardware_info_icon;
                                                                                                                ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (imageTwo != null) {
                                                                                                                    id = R.id.hardware_info_title;
                                                                                                                    TextView tvFive = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvFive != null) {
                                                                                                                        id = R.id.hardware_info_card;
                                                                                                                        // cardFour's id R.id.hardware_info_card is checked after
                                                                                                                        // R.id.hardware_info_icon and R.id.hardware_info_title. If cardFour and
                                                                                                                        // imageTwo are both absent, the message names
                                                                                                                        // imageTwo.
                                                                                                                        CardView cardFour = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (cardFour != null) {
                                                                                                                            // The ip checker icon and title come right after the
                                                                                                                            // hardware card, far from R.id.ip_checker_card,
                                                                                                                            // which was checked eighth.
                                                                                                                            id = R.id.ip_checker_icon;
                                                                                                                            ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (imageThree != null) {
                                                                                                                                id = R.id.ip_checker_title;
                                                                                                                                TextView tvSix = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvSix != null) {
                                                                                                                                    // The three feature rows are checked in numeric
                                                                                                                                    // order and fill linearEight, linearNine and
                                                                                                                                    // linearTen in that order.
                                                                                                                                    id = R.id.feature_row_1;
                                                                                                                                    LinearLayout linearEight = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (linearEight != null) {
                                                                                                                                        id = R.id.feature_row_2;
                                                                                                                                        LinearLayout linearNine = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (linearNine != null) {
                                                                                                                                            id = R.id.feature_row_3;
                                                                                                                                            LinearLayout linearTen = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (linearTen != null) {
                                                                                                                                                id = R.id.navigationView;
                                                                                                                                                // Like the other typed lookups, a view under
                                                                                                                                                // R.id.navigationView that is not a NavigationView
                                                                                                                                                // throws ClassCastException here rather than being
                                                                                                                                                // reported as missing.
                                                                                                                                                NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (navigationView != null) {
                                                                                                                                                    id = R.id.section_container;
                                                                                                                                                    LinearLayout linearEleven = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (linearEleven != null) {
                                                                                                                                                        // R.id.permission_layout comes right after
                                                                                                                                                        // R.id.section_container and before
                                                                                                                                                        // R.id.chart_frame.
                                                                                                                                                        id = R.id.permission_layout;
                                                                                                                                                        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (constraintLayout != null) {
                                                                                                                                                            // R.id.chart_frame becomes frameTwo; it passes
                                                                                                                                                            // through the same implicit FrameLayout cast as
                                                                                                                                                            // R.id.ad_container.
                                                                                                                                                            id = R.id.chart_frame;
                                                                                                                                                            FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (frameTwo != null) {
                                                                                                                                                                // The root basics views are checked as card, icon,
                                                                                                                                                                // then title.
                                                                                                                                                                id = R.id.root_basics_card;
                                                                                                                                                                CardView cardFive = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (cardFive != null) {
                                                                                                                                                                    id = R.id.root_basics_icon;
                                                                                                                                                                    ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (imageFour != null) {
                                                                                                                                                                        id = R.id.root_basics_title;
                                                                                                                                                                        TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (tvSeven != null) {
                                                                                                                                                                            // The usage stats card is checked here, but its icon
                                                                                                                                                                            // and title come later, after the shimmer and
                                                                                                                                                                            // R.id.usage_layout.
                                                                                                                                                                            id = R.id.usage_stats_card;
                                                                                                                                                                            CardView cardSix = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (cardSix != null) {
                                                                                                                                                                                // Legend colors 3 and 2 are checked in that reversed
                                                                                                                                                                                // order, then R.id.legend_name_2.
                                                                                                                                                                                id = R.id.legend_color_3;
                                                                                                                                                                                LinearLayout linearTwelve = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (linearTwelve != null) {
                                                                                                                                                                                    id = R.id.legend_color_2;
                                                                                                                                                                                    LinearLayout linearThirteen = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (linearThirteen != null) {
                                                                                                                                                                                        id = R.id.legend_name_2;
                                                                                                                                                                                        TextView textEight = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (textEight != null) {
                                                                                                                                                                                            id = R.id.shimmerLayout;
                                                                                                                                                                                            // R.id.shimmerLayout is also the shimmer id in the other two
                                                                                                                                                                                            // bindings of this package. Resource ids are
                                                                                                                                                                                            // app-wide, so renaming it in one layout changes the
                                                                                                                                                                                            // id used here as well.
                                                                                                                                                                                            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (shimmerLayout != null) {
                                                                                                                                                                                                // R.id.usage_layout is the only RelativeLayout
                                                                                                                                                                                                // lookup and sits between the shimmer and the usage
                                                                                                                                                                                                // stats icon.
                                                                                                                                                                                                id = R.id.usage_layout;
                                                                                                                                                                                                RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (relativeLayout != null) {
                                                                                                                                                                                                    id = R.id.usage_stats_icon;
                                                                                                                                                                                                    ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (imageFive != null) {
                                                                                                                                                                                                        // R.id.usage_stats_title fills textNine, checked
                                                                                                                                                                                                        // right after its icon.
                                                                                                                                                                                                        id = R.id.usage_stats_title;
                                                                                                                                                                                                        TextView textNine = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (textNine != null) {
                                                                                                                                                                                                            // R.id.permission_message fills textTen and is
                                                                                                                                                                                                            // checked well after the other permission ids.
                                                                                                                                                                                                            id = R.id.permission_message;
                                                                                                                                                                                                            TextView textTen = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (textTen != null) {
                                                                                                                                                                                                                // Legend rows 3 and 2 come last among the rows, in
                                                                                                                                                                                                                // that reversed order.
                                                                                                                                                                                                                id = R.id.legend_row_3;
                                                                                                                                                                                                                LinearLayout linearFourteen = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (linearFourteen != null) {
                                                                                                                                                                                                                    id = R.id.legend_row_2;
                                                                                                                                                                                                                    LinearLayout linearFifteen = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (linearFifteen != null) {
                                                                                                                                                                                                                        // R.id.legend_name_3 is the last legend lookup and
                                                                                                                                                                                                                        // the last typed lookup before R.id.toolbar.
                                                                                                                                                                                                                        id = R.id.legend_name_3;
                                                                                                                                                                                                                        TextView textEleven = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (textEleven != null) {
                                                                                                                                                                                                                            // R.id.toolbar is the final lookup, so it is
                                                                                                                                                                                                                            // reported only when every other view is present.
                                                                                                                                                                                                                            id = R.id.toolbar;
                                                                                                                                                                                                                            // Fetched as a plain View, so no class check happens
                                                                                                                                                                                                                            // in this method; the view is handed to
                                                                                                                                                                                                                            // IncludedContentBinding.bind, and whatever that
                                                                                                                                                                                                                            // call does with it happens before the constructor
                                                                                                                                                                                                                            // runs.
                                                                                                                                                                                                                            View includedSideDrawer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (includedSideDrawer != null) {
                                                                                                                                                                                                                                // includedBinding itself is not null-checked here
                                                                                                                                                                                                                                // before it goes into the constructor.
                                                                                                                                                                                                                                IncludedContentBinding includedBinding = IncludedContentBinding.bind(includedSideDrawer);
                                                                                                                                                                                                                                // The argument list is positional with 56 entries;
                                                                                                                                                                                                                                // rootLayout appears twice, first as the root and
                                                                                                                                                                                                                                // again in the navDrawer slot, and the locals tvTwo
                                                                                                                                                                                                                                // through tvSeven fill textTwo through textSeven.
                                                                                                                                                                                                                                return new DrawerScreenBinding(
                                                                                                                                                                                                                                        rootLayout,
                                                                                                                                                                                                                                        frameLayout,
                                                                                                                                                                                                                                        button,
                                                                                                                                                                                                                                        imageView,
                                                                                                                                                                                                                                        titleView,
                                                                                                                                                                                                                                        cardView,
                                                                                                                                                                                                                                        secondButton,
                                                                                                                                                                                                                                        secondTitle,
                                                                                                                                                                                                                                        secondCard,
                                                                                                                                                                                                                                        thirdTitle,
                                                                                                                                                                                                                                        thirdCard,
                                                                                                                                                                                                                                        thirdImage,
                                                                                                                                                                                                                                        fourthTitle,
                                                                                                                                                                                                                                        fourthCard,
                                                                                                                                                                                                                                        fourthImage,
                                                                                                                                                                                                                                        rootLayout,
                                                                                                                                                                                                                                        linearOne,
                                                                                                                                                                                                                                        linearTwo,
                                                                                                                                                                                                                                        textOne,
                                                                                                                                                                                                                                        linearThree,
                                                                                                                                                                                                                                        linearFour,
                                                                                                                                                                                                                                        tvTwo,
                                                                                                                                                                                                                                        linearFive,
                                                                                                                                                                                                                                        linearSix,
                                                                                                                                                                                                                                        tvThree,
                                                                                                                                                                                                                                        graph,
                                                                                                                                                                                                                                        tvFour,
                                                                                                                                                                                                                                        linearSeven,
                                                                                                                                                                                                                                        imageTwo,
                                                                                                                                                                                                                                        tvFive,
                                                                                                                                                                                                                                        cardFour,
                                                                                                                                                                                                                                        imageThree,
                                                                                                                                                                                                                                        tvSix,
                                                                                                                                                                                                                                        linearEight,
                                                                                                                                                                                                                                        linearNine,
                                                                                                                                                                                                                                        linearTen,
                                                                                                                                                                                                                                        navigationView,
                                                                                                                                                                                                                                        linearEleven,
                                                                                                                                                                                                                                        constraintLayout,
                                                                                                                                                                                                                                        frameTwo,
                                                                                                                                                                                                                                        cardFive,
                                                                                                                                                                                                                                        imageFour,
                                                                                                                                                                                                                                        tvSeven,
                                                                                                                                                                                                                                        cardSix,
                                                                                                                                                                                                                                        linearTwelve,
                                                                                                                                                                                                                                        linearThirteen,
                                                                                                                                                                                                                                        textEight,
                                                                                                                                                                                                                                        shimmerLayout,
                                                                                                                                                                                                                                        relativeLayout,
                                                                                                                                                                                                                                        imageFive,
                                                                                                                                                                                                                                        textNine,
                                                                                                                                                                                                                                        textTen,
                                                                                                                                                                                                                                        linearFourteen,
                                                                                                                                                                                                                                        linearFifteen,
                                                                                                                                                                                                                                        textEleven,
                                                                                                                                                                                                                                        includedBinding
                                                                                                                                                                                                                                );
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
            }
        }
        // id holds the value set just before the lookup that returned null. For example, if
        // linearEight is the first missing view, the message names R.id.feature_row_1. A root of the wrong
        // type never reaches this point; it fails at the cast instead.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName returns the full resource name in package:type/entry form, so a missing
        // usage graph gives a message ending in id/usage_graph. A caller that handles a missing
        // view must catch NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


     /**
      * No parent is passed, so the inflated root gets no layout params from a parent and is not
      * attached anywhere; the caller places it.
      */
     public static DrawerScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


     public static DrawerScreenBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: with true, LayoutInflater.inflate would return parent
        // instead of the inflated layout, and bind would then search from and cast the parent. A
        // non-null parent still lets the inflater build layout params for the root.
        View root = inflater.inflate(R.layout.activity_home_screen, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException. The view is added before bind runs, so if bind then throws, the
        // root stays in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated top view itself, which must be a DrawerLayout for the cast in
        // bind to pass.
        return bind(root);
    }


     /**
      * Returns the same reference as navDrawer.
      */
     public DrawerLayout getRoot() {
        return rootLayout;
    }
}
