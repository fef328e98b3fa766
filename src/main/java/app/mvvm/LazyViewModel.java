package app.mvvm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import functions.Producer;
import jvm.ClassMapping;
import reflect.ClassRef;
import runtime.Intrinsics;
import stdlib.Lazy;

/**
 * The ViewModel is resolved on first getValue and cached afterwards, so the producers run at most
 * once after a successful lookup.
 */
public final class LazyViewModel implements Lazy {
    private ViewModel cachedViewModel;
    private final Producer factoryProducer;
    private final Producer storeProducer;
    private final ClassRef viewModelClass;

    public LazyViewModel(ClassRef viewModelClass, Producer storeProducer, Producer factoryProducer) {
        Intrinsics.e(viewModelClass, "viewModelClass");
        Intrinsics.e(storeProducer, "storeProducer");
        Intrinsics.e(factoryProducer, "factoryProducer");
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
    }

    @Override
    public ViewModel getValue() {
        ViewModel viewModel = this.cachedViewModel;
        if (viewModel == null) {
            // The factory is produced before the store. If either call throws, nothing is cached
            // and the next access tries again.
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) this.factoryProducer.invoke();
            ViewModelStore store = (ViewModelStore) this.storeProducer.invoke();
            // ViewModelProvider returns the instance already held in the store for this class, so
            // the ViewModel's scope is the store owner's.
            viewModel = new ViewModelProvider(store, factory, null, 4, null).get(ClassMapping.toJavaClass(this.viewModelClass));
            this.cachedViewModel = viewModel;
        }
        return viewModel;
    }

    @Override
    public boolean isInitialized() {
        // This becomes true only after getValue has succeeded once.
        return this.cachedViewModel != null;
    }
}
