/*
 * Checks that the manifest maps the quick-settings tile action to CPUTile. It then drives the
 * service by hand through add, start and stop listening, and checks the state, label and icon the
 * tile is left with.
 */
package com.ss.rootedChecker.utils;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import com.ss.rootedChecker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The quick-settings tile, added and listening. This machine has no cpufreq files, so the tile
 * shows its no-reading state: every core reads 0 MHz, and with both limits 0 that counts as high.
 */
@RunWith(RobolectricTestRunner.class)
public class CPUTileTest {

    @Test
    public void listeningTileLabelsAverageFrequencyWithLevelIcon() throws Exception {
        Intent qsTile = new Intent(TileService.ACTION_QS_TILE).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(CPUTile.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentServices(qsTile, 0).get(0).serviceInfo.name);
        CPUTile service = Robolectric.buildService(CPUTile.class).create().get();
        Tile tile = service.getQsTile();
        service.onTileAdded();
        service.onStartListening();
        // The icon is set asynchronously: up to 50 polls of 100 ms give it 5 s, and the loop stops
        // as soon as it appears. If it never appears, getIcon() below is null and the test fails.
        for (int i = 0; i < 50 && tile.getIcon() == null; i++) Thread.sleep(100);
        service.onStopListening();

        assertEquals(Tile.STATE_ACTIVE, tile.getState());
        assertEquals("Avg 0MHz", tile.getLabel().toString());
        assertEquals(R.drawable.ic_cpu_red, tile.getIcon().getResId());
    }
}
