package app.mvvm;

import inject.InstanceFactory;
import inject.InstanceProvider;

import android.content.Context;

public final class ViewModelFactoryProvider implements InstanceFactory {
    private final InstanceProvider provider;

    private ViewModelFactoryProvider(InstanceProvider provider) {
        this.provider = provider;
    }

    public static ViewModelFactoryProvider create(InstanceProvider provider) {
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
