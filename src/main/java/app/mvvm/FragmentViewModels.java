/*
 * Builds a LazyViewModel for a fragment from a store producer and an optional factory producer,
 * and substitutes a default factory producer when none is given.
 */
package app.mvvm;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public abstract class FragmentViewModels {
    public static final Lazy viewModelsFor(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(viewModelClass, "viewModelClass");
        Intrinsics.checkNotNullParameter(storeProducer, "storeProducer");
        // The default lambda defers createDefaultFactory until LazyViewModel first needs a
        // factory, so the attachment check runs at first access and not here.
        Function0 producer = factoryProducer == null ? (() -> createDefaultFactory(fragment)) : factoryProducer;
        return new LazyViewModel(viewModelClass, storeProducer, producer);
    }

    /**
     * Uses the Android view model factory for the fragment's application; a detached fragment,
     * whose getActivity returns null, ends in the IllegalStateException.
     */
    private static final ViewModelProvider.Factory createDefaultFactory(Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Application application = activity.getApplication();
            if (application != null) {
                return ViewModelProvider.AndroidViewModelFactory.Companion.getInstance(application);
            }
        }
        throw new IllegalStateException("ViewModel can be accessed only when Fragment is attached");
    }
}
