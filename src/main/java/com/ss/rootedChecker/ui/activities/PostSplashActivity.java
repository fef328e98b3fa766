/*
 * Shows a start screen whose label, when tapped, opens MainActivity and finishes this activity.
 */
package com.ss.rootedChecker.ui.activities;

import base.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.binding.ItemDetailBinding;

public final class PostSplashActivity extends BaseActivity {

    private static final void onStartClick(PostSplashActivity activity, View view) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing removes this screen from the back stack, so back from MainActivity does not
        // return here.
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ItemDetailBinding binding = ItemDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.label.setOnClickListener(view -> onStartClick(this, view));
    }
}
