package app.mvvm;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import functions.Producer;
import reflect.ClassRef;
import runtime.Intrinsics;
import stdlib.Lazy;

public abstract class FragmentViewModels {
    public static final Lazy viewModelsFor(Fragment fragment, ClassRef viewModelClass, Producer storeProducer, Producer factoryProducer) {
        Intrinsics.e(fragment, "<this>");
        Intrinsics.e(viewModelClass, "viewModelClass");
        Intrinsics.e(storeProducer, "storeProducer");
        // The default factory is wrapped in a lambda so the activity is looked up on first access
        // rather than now, when the fragment may not yet be attached.
        Producer producer = factoryProducer == null ? (() -> createDefaultFactory(fragment)) : factoryProducer;
        return new LazyViewModel(viewModelClass, storeProducer, producer);
    }

    private static final ViewModelProvider.Factory createDefaultFactory(Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Application application = activity.getApplication();
            if (application != null) {
                return ViewModelProvider.AndroidViewModelFactory.Companion.getInstance(application);
            }
        }
        // Thrown when the fragment has no activity, or the activity has no application.
        throw new IllegalStateException("ViewModel can be accessed only when Fragment is attached");
    }
}
