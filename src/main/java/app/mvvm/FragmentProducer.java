/*
 * Wraps a fragment as a no-argument function that returns that same fragment each time it is
 * invoked.
 */
package app.mvvm;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class FragmentProducer implements Function0 {
    final Fragment fragment;

    public FragmentProducer(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
