// Stand-in for Fast Android Networking's (com.androidnetworking) Priority; only the level the app
// asks for. This stand-in runs requests in the order they are made whatever their priority.
package com.androidnetworking.common;

public enum Priority {
    HIGH
}
