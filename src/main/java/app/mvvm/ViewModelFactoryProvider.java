/*
 * Dagger factory that asks its Context provider for a context on each get call and builds a new
 * ViewModelFactory from it; create only wraps the provider without calling it.
 */
package app.mvvm;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class ViewModelFactoryProvider implements Factory {
    private final Provider provider;

    private ViewModelFactoryProvider(Provider provider) {
        this.provider = provider;
    }

    public static ViewModelFactoryProvider create(Provider provider) {
        return new ViewModelFactoryProvider(provider);
    }

    public static ViewModelFactory createFactory(Context context) {
        return new ViewModelFactory(context);
    }

    @Override
    public ViewModelFactory get() {
        return createFactory((Context) this.provider.get());
    }
}
