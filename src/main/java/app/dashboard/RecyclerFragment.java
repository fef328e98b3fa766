/*
 * Base for list screens. onCreateView inflates the shared items layout, keeps its root and
 * recycler, and sets a linear layout manager with change animations off. It then calls the
 * subclass's setupRecyclerView to attach an adapter, and onDestroyView detaches that adapter
 * again. The class also caches a view-model factory for subclasses and is the item click listener
 * they hand to ItemsAdapter, ignoring clicks by default.
 */
package app.dashboard;

import app.base.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.ss.rootedChecker.R;

import kotlin.jvm.internal.Intrinsics;

import com.ss.rootedChecker.ui.activities.CPUInformationActivity;

import app.factory.ViewModelFactory;
import app.items.ListItem;

public abstract class RecyclerFragment extends BaseFragment implements ItemsAdapter.ItemClickListener {
    protected View rootView;
    protected RecyclerView recyclerView;
    private ViewModelFactory viewModelFactory;

    private final void setupLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        getRecyclerView().setLayoutManager(linearLayoutManager);
        RecyclerView.ItemAnimator itemAnimator = getRecyclerView().getItemAnimator();
        // Change animations are turned off so an item update rebinds in place instead of
        // cross-fading; an animator of any other type is left as it is.
        SimpleItemAnimator simpleItemAnimator = itemAnimator instanceof SimpleItemAnimator ? (SimpleItemAnimator) itemAnimator : null;
        if (simpleItemAnimator == null) {
            return;
        }
        simpleItemAnimator.setSupportsChangeAnimations(false);
    }

    protected final RecyclerView getRecyclerView() {
        RecyclerView recycler = recyclerView;
        if (recycler != null) {
            return recycler;
        }
        // Throws if called before onCreateView has stored the recycler; the return after it is not
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        return null;
    }

    /**
     * The graph sets its view-model factory only on the information activities, so it is taken
     * from the app's injector through a CPUInformationActivity that is injected and never started.
     */
    protected final ViewModelFactory getViewModelFactory() {
        // Created on first use and reused after that, so injection happens once per fragment
        // instance.
        if (viewModelFactory == null) {
            CPUInformationActivity factoryHolder = new CPUInformationActivity();
            androidInjector().inject(factoryHolder);
            viewModelFactory = factoryHolder.getViewModelProviderFactory();
        }
        return viewModelFactory;
    }

    @Override
    public void onItemClick(ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "item");
    }

    protected final void setRootView(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        rootView = view;
    }

    protected final void setRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        this.recyclerView = recyclerView;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_items, viewGroup, false);
        setRootView(inflate.findViewById(R.id.root_layout));
        setRecyclerView((RecyclerView) inflate.findViewById(R.id.items_recycler));
        setupLayoutManager();
        // Must come after setRecyclerView and setupLayoutManager, because subclasses read the
        // recycler through getRecyclerView and expect the layout manager to be in place.
        setupRecyclerView();
        Intrinsics.checkNotNull(inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        // Clears the adapter before the view is torn down, so the adapter is no longer attached to
        // a RecyclerView that is being discarded.
        getRecyclerView().setAdapter(null);
        super.onDestroyView();
    }

    public abstract void setupRecyclerView();
}
