/*
 * Shows the tool items of a ToolsViewModel as a spaced list on RecyclerFragment's recycler, and
 * asks the view model for updates only while the fragment is started. The view model comes from a
 * lazy delegate that uses the injected factory. An ItemsAdapter is then built over its items, and
 * their change notifications are observed with the view's lifecycle, as on the info screen.
 */
package app.dashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.viewmodel.ToolsViewModel;

import app.mvvm.FragmentProducer;
import app.mvvm.FragmentViewModels;
import app.mvvm.ListChangeObserver;
import app.mvvm.ViewModelStoreProducer;

import app.decoration.SpacingDecoration;

public final class ToolsFragment extends RecyclerFragment {
    public static final Companion Companion = new Companion(null);
    private ItemsAdapter itemsAdapter;
    private final Lazy viewModelDelegate;

    public ToolsFragment() {
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        // Passing getViewModelFactory as a lambda delays injection until the view model is first
        // read.
        this.viewModelDelegate = FragmentViewModels.viewModelsFor(this, Reflection.getOrCreateKotlinClass(ToolsViewModel.class), new ViewModelStoreProducer(fragmentProducer), () -> getViewModelFactory());
    }

    private final ToolsViewModel getViewModel() {
        return (ToolsViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void setupRecyclerView() {
        // Called from the base onCreateView, so a new adapter, observer and decoration are made
        // for each new view.
        this.itemsAdapter = new ItemsAdapter(getViewModel().getItems(), ItemsAdapter.LayoutType.HORIZONTAL_LAYOUT, this);
        LiveData liveData = getViewModel().getItems().getChangeNotifier();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ItemsAdapter itemsAdapter = this.itemsAdapter;
        ItemsAdapter itemsAdapter2 = null;
        if (itemsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("infoItemsAdapter");
            itemsAdapter = null;
        }
        // The observer is bound to the view lifecycle, so it is removed when this view is
        // destroyed.
        liveData.observe(viewLifecycleOwner, new ListChangeObserver(itemsAdapter));
        RecyclerView recyclerView = getRecyclerView();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        recyclerView.addItemDecoration(new SpacingDecoration(requireContext));
        RecyclerView recyclerView2 = getRecyclerView();
        ItemsAdapter itemsAdapter3 = this.itemsAdapter;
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
        if (requestCode == 100 && resultCode == -1 && intent != null) {
            intent.getData();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // startUpdates runs after the base onStart and stopUpdates runs before the base onStop, so
        // each start is paired with a stop and updates are requested only between these two
        // callbacks.
        getViewModel().startUpdates();
    }

    @Override
    public void onStop() {
        getViewModel().stopUpdates();
        super.onStop();
    }

    public static final class Companion {
        /**
         * Holds no members; the static field is its only instance.
         */
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
