/*
 * Shows the info items held by an InfoViewModel as a spaced list on RecyclerFragment's recycler,
 * and forwards a selected image back to that view model. The view model is obtained lazily through
 * a delegate whose factory is RecyclerFragment's injected one. setupRecyclerView, called from the
 * base onCreateView, builds the adapter, ties list change notifications to the view's lifecycle,
 * adds spacing and installs the adapter. The options menu is enabled in onCreate but adds no items
 * of its own.
 */
package app.dashboard;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.mvvm.FragmentProducer;
import app.mvvm.FragmentViewModels;
import app.mvvm.ListChangeObserver;
import app.mvvm.ViewModelStoreProducer;

import app.decoration.SpacingDecoration;

import app.viewmodel.InfoViewModel;

public final class InfoFragment extends RecyclerFragment {
    /**
     * Holds no members; its only instance is this static field.
     */
    public static final Companion Companion = new Companion(null);
    private ItemsAdapter infoAdapter;
    private final Lazy viewModelDelegate;

    public InfoFragment() {
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        // The factory is passed as a lambda, so getViewModelFactory runs only when the view model
        // is first read, not while the fragment is being constructed.
        this.viewModelDelegate = FragmentViewModels.viewModelsFor(this, Reflection.getOrCreateKotlinClass(InfoViewModel.class), new ViewModelStoreProducer(fragmentProducer), () -> getViewModelFactory());
    }

    private final InfoViewModel getViewModel() {
        // The delegate creates the view model on the first call and returns that same instance
        // afterwards.
        return (InfoViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void setupRecyclerView() {
        this.infoAdapter = new ItemsAdapter(getViewModel().getItems(), ItemsAdapter.LayoutType.HORIZONTAL_LAYOUT, this);
        LiveData liveData = getViewModel().getItems().getChangeNotifier();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ItemsAdapter itemsAdapter = this.infoAdapter;
        ItemsAdapter itemsAdapter2 = null;
        if (itemsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("infoItemsAdapter");
            itemsAdapter = null;
        }
        // Observing with the view's lifecycle owner removes the subscription when the view is
        // destroyed, and a fresh one is made on each onCreateView, so notifications go to the
        // adapter of the current view.
        liveData.observe(viewLifecycleOwner, new ListChangeObserver(itemsAdapter));
        RecyclerView recyclerView = getRecyclerView();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // A new RecyclerView is inflated with each view, so the decoration is added once per view
        // rather than stacking.
        recyclerView.addItemDecoration(new SpacingDecoration(requireContext));
        RecyclerView recyclerView2 = getRecyclerView();
        ItemsAdapter itemsAdapter3 = this.infoAdapter;
        if (itemsAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("infoItemsAdapter");
        } else {
            itemsAdapter2 = itemsAdapter3;
        }
        recyclerView2.setAdapter(itemsAdapter2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // hand the returned content URI to the view model
        if (requestCode == 100 && resultCode == -1 && intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                getViewModel().onImageSelected(data);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
