/*
 * Kotlin Lazy that fetches a view model from a ViewModelProvider on first access and keeps it; the
 * factory and store producers are invoked only during that first getValue call.
 */
package app.mvvm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class LazyViewModel implements Lazy {
    private ViewModel cachedViewModel;
    private final Function0 factoryProducer;
    private final Function0 storeProducer;
    private final KClass viewModelClass;

    public LazyViewModel(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        Intrinsics.checkNotNullParameter(viewModelClass, "viewModelClass");
        Intrinsics.checkNotNullParameter(storeProducer, "storeProducer");
        Intrinsics.checkNotNullParameter(factoryProducer, "factoryProducer");
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
    }

    @Override
    public ViewModel getValue() {
        ViewModel viewModel = this.cachedViewModel;
        if (viewModel == null) {
            // The factory is produced before the store, so with the default from
            // FragmentViewModels a detached fragment throws before any store is requested.
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) this.factoryProducer.invoke();
            ViewModelStore store = (ViewModelStore) this.storeProducer.invoke();
            // ViewModelProvider returns the instance the store already holds for this class if
            // there is one, so separate Lazy objects sharing a store get the same view model.
            viewModel = new ViewModelProvider(store, factory).get(JvmClassMappingKt.getJavaClass(this.viewModelClass));
            this.cachedViewModel = viewModel;
        }
        return viewModel;
    }

    @Override
    public boolean isInitialized() {
        return this.cachedViewModel != null;
    }
}
