package app.mvvm;

import androidx.fragment.app.Fragment;

import functions.Producer;

public final class FragmentProducer implements Producer {
    final Fragment fragment;

    public FragmentProducer(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
