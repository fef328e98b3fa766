// Stand-in for AppLovin MAX's com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings (not
// served here): the ad unit and the list positions where native ads would go.
package com.applovin.mediation.nativeAds.adPlacer;

import java.util.Set;
import java.util.TreeSet;

public class MaxAdPlacerSettings {
    private final String adUnitId;
    private final Set<Integer> fixedPositions = new TreeSet<>();

    public MaxAdPlacerSettings(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addFixedPosition(int position) {
        fixedPositions.add(position);
    }
}
