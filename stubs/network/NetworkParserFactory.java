// Stand-in for the parser factory the app hands to Fast Android Networking (a Parser.Factory that
// converts bodies to objects). The app only asks for JSON objects, which need no converter, so it
// adds nothing to Parser.Factory.
package network;

import com.androidnetworking.interfaces.Parser;

public class NetworkParserFactory extends Parser.Factory {
}
