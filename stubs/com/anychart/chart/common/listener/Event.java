// Stand-in for AnyChart-Android's (com.anychart) Event: what a click on a point reports, as
// name/value pairs (x, value, index).
package com.anychart.chart.common.listener;

import java.util.Map;

public class Event {
    private final Map<String, String> data;

    public Event(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
