/*
 * Produces a ViewModelStore by invoking its owner producer on each call and taking that owner's
 * store; paired with FragmentProducer, this yields the fragment's store.
 */
package app.mvvm;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProducer implements Function0 {
    final Function0 ownerProducer;

    public ViewModelStoreProducer(Function0 ownerProducer) {
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
    }
}
