package app.mvvm;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.Producer;

public final class ViewModelStoreProducer implements Producer {
    final Producer ownerProducer;

    public ViewModelStoreProducer(Producer ownerProducer) {
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The owner is fetched on every call. A producer that returns something other than a
        // ViewModelStoreOwner throws ClassCastException.
        return ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
    }
}
