// Stand-in for AnyChart-Android's (com.anychart) ListenersInterface: holds the click listener type
// a series reports point clicks to.
package com.anychart.chart.common.listener;

public final class ListenersInterface {
    private ListenersInterface() {
    }

    public abstract static class OnClickListener {
        public abstract void onClick(Event event);
    }
}
