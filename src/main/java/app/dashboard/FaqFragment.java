/*
 * Shows a fixed list of eight question-and-answer pairs in a vertical RecyclerView, with AppLovin
 * MAX native ads mixed into the list. The items and the ad settings are both created when the
 * fragment is constructed. onCreateView only inflates the layout. onViewCreated builds the
 * FaqAdapter over the items, wraps it in a MaxRecyclerAdapter that interleaves ads, installs that
 * wrapper and starts loading ads.
 */
package app.dashboard;

import app.base.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings;
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter;
import com.ss.rootedChecker.BaseApplication;
import com.ss.rootedChecker.R;

import java.util.ArrayList;
import java.util.List;

import models.FaqItem;

import adapters.FaqAdapter;

public class FaqFragment extends BaseFragment {

    private View rootView;
    private RecyclerView recyclerView;
    /**
     * Built together with the fragment, so the application instance and its resources must already
     * exist; the ad unit id comes from the faq_native_ad_unit string. This object lives as long as
     * the fragment, not its view, so the positions added in onViewCreated are added again whenever
     * the view is recreated.
     */
    MaxAdPlacerSettings adPlacerSettings = new MaxAdPlacerSettings(BaseApplication.getInstance().getResources().getString(R.string.faq_native_ad_unit));

    /**
     * Filled once by an instance initializer on an anonymous ArrayList subclass; list order is
     * display order, and FaqAdapter is handed this same list object.
     */
    private List<FaqItem> faqItems = new ArrayList<FaqItem>() {
        {
            add(new FaqItem("What is root checker?", "Root Checker lets you check if your device is rooted in just a few seconds. It's as easy as pressing a single button to find out. Checking if you have Superuser privileges is the only thing that Root Checker does."));

            add(new FaqItem("How can I know my phone is rooted or not?", "Go to “Verify Root” and select “CHECK” option from the following screen.\n" +
                "Tap on the Check button, the app will check your device is rooted or not quickly and display the result."));

            add(new FaqItem("How do I give an app root access?", "Here is the process to grant a Specific Root Application from Your Rooter App:\n" +
                "\n" +
                "- Head over to the Kingroot or Super Su or whatever you have.\n" +
                "- Go to Access or Permissions section.\n" +
                "- Then click on the app you want to allow the root access.\n" +
                "- Set it into grant.\n" +
                "- That's it."));

            add(new FaqItem("Why would you root your phone?", "Rooting is a process that allows you to attain root access to the Android operating system code (the equivalent term for Apple devices id jailbreaking). It gives you privileges to modify the software code on the device or install other software that the manufacturer wouldn't normally allow you to."));

            add(new FaqItem("Does factory reset remove root?", "No, root won't be removed by factory reset. If you want to remove it, then you should flash stock ROM; or delete the su binary from the system/bin and system/xbin and then delete the Superuser app from the system/app."));
            add(new FaqItem("Is it safe to root your phone?", "The risks of rooting your phone or tablet gives you complete control over the system, and that power can be misused if you're not careful. ... The security model of Android is also compromised to a certain degree as root apps have much more access to your system. Malware on a rooted phone can access a lot of data."));
            add(new FaqItem("Can a rooted phone be unrooted?", "Any Phone that has only been rooted: If all you've done is root your phone, and stuck with your phone's default version of Android, unrooting should (hopefully) be easy. You can unroot your phone using an option in the SuperSU app, which will remove root and replace Android's stock recovery."));
            add(new FaqItem("How do I get superuser permissions?", "Open the \"Superuser\" app on your Android device.\n" +
                "Scroll down the \"Apps\" tab and tap the name of the Wi-Fi tether app. You may need to open the app first if it is not listed yet in Superuser. Tap \"Allow\" when prompted to with the Superuser Request."));
        }
    };



    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = layoutInflater.inflate(R.layout.fragment_faq, viewGroup, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {

        FaqAdapter faqAdapter = new FaqAdapter(faqItems);

        recyclerView = view.findViewById(R.id.items_recycler);
        // LinearLayoutManager lays the rows out as a single vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // native ads are placed at list positions 2 and 5
        adPlacerSettings.addFixedPosition(2);
        adPlacerSettings.addFixedPosition (5);
        FragmentActivity activity = requireActivity();

        if ( activity != null )
        {
            // The wrapper maps each list position to either an ad or a FAQ row, so the
            // RecyclerView is given the wrapper instead of faqAdapter; loadAds runs after
            // setAdapter to start fetching ads for the placed positions.
            MaxRecyclerAdapter adAdapter = new MaxRecyclerAdapter ( adPlacerSettings, faqAdapter, activity );
            recyclerView.setAdapter ( adAdapter );
            adAdapter.loadAds ();
        }

    }

}
