/*
 * Resolves a requested ViewModel class to one of the providers in an injected map and returns
 * whatever that provider builds. The map is only read, never changed.
 */
package app.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Creates the view models of a screen from the providers DaggerAppComponent maps by class.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    /**
     * Takes the provider mapped to the class, or else the one of a mapped subclass.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // An exact key match wins first.
        Provider<ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            // Otherwise the first key that is modelClass or a subclass of it is used. When several
            // keys qualify, the map's iteration order decides which one.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        // Nothing mapped to the class or to any of its subclasses.
        if (creator == null) {
            throw new IllegalArgumentException("Unknown view model class " + modelClass);
        }
        // The unchecked cast holds as long as each provider returns an instance of its key class.
        return (T) creator.get();
    }
}
