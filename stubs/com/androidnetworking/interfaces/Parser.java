// Stand-in for Fast Android Networking's (com.androidnetworking) Parser: the parser types a client
// can install. The app installs a factory but only asks for JSON objects, which the requests parse
// themselves, so the factory has no members here.
package com.androidnetworking.interfaces;

public interface Parser {
    abstract class Factory {
    }
}
