// Local stand-in for the two outside services the IP checker calls, which can't be reached here:
// the public-address service (https://api.ipify.org) and the address-location service
// (http://ip-api.com/json/<ip>). It listens on 127.0.0.1 only and uses nothing outside the JDK.
//
//   GET /            the caller's address as plain text. A machine behind a router is seen from
//                    outside under the router's public address; a service started with a public
//                    address answers that one to callers on loopback, private or link-local
//                    addresses, as the real service would see them.
//   GET /json/<ip>   {"status":"success", ..., "lat":..., "lon":...} for an address in the range
//                    table below; otherwise the failure form {"status":"fail","message":...} with
//                    "private range", "reserved range", "invalid query" or "unknown address".
//
// Start for a run:  java -cp target/classes ipservice.IpStandInService [port] [public-address]
// It prints the two settings that point the app at it (system properties
// ipchecker.address_url and ipchecker.lookup_url). Tests start it in-process with start().
package ipservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class IpStandInService {

    /** Setting (system property) the IP checker reads the public-address service URL from. */
    public static final String ADDRESS_URL_SETTING = "ipchecker.address_url";
    /** Setting (system property) the IP checker reads the lookup service URL prefix from. */
    public static final String LOOKUP_URL_SETTING = "ipchecker.lookup_url";

    /** Range table: network, prefix length, country, country code, region, city, lat, lon, isp. */
    private static final Object[][] RANGES = {
            {"1.1.1.0", 24, "Australia", "AU", "Queensland", "Brisbane", -27.4698, 153.0251, "Cloudflare"},
            {"8.8.8.0", 24, "United States", "US", "California", "Mountain View", 37.3861, -122.0839, "Google"},
            {"9.9.9.0", 24, "United States", "US", "California", "Berkeley", 37.8715, -122.2730, "Quad9"},
            {"193.0.0.0", 21, "Netherlands", "NL", "North Holland", "Amsterdam", 52.3676, 4.9041, "RIPE NCC"},
            {"208.67.222.0", 24, "United States", "US", "California", "San Francisco", 37.7749, -122.4194, "OpenDNS"},
    };

    /** Private ranges (RFC 1918). */
    private static final Object[][] PRIVATE = {
            {"10.0.0.0", 8}, {"172.16.0.0", 12}, {"192.168.0.0", 16},
    };

    /** Other special-use ranges that have no location. */
    private static final Object[][] RESERVED = {
            {"0.0.0.0", 8}, {"100.64.0.0", 10}, {"127.0.0.0", 8}, {"169.254.0.0", 16},
            {"192.0.0.0", 24}, {"192.0.2.0", 24}, {"198.18.0.0", 15}, {"198.51.100.0", 24},
            {"203.0.113.0", 24}, {"224.0.0.0", 4}, {"240.0.0.0", 4},
    };

    private final int requestedPort;
    private final String publicAddress;
    private HttpServer server;

    /**
     * @param port          port on 127.0.0.1, 0 for any free one
     * @param publicAddress address answered to callers on non-public addresses, or null to answer
     *                      their own address
     */
    public IpStandInService(int port, String publicAddress) {
        this.requestedPort = port;
        this.publicAddress = publicAddress;
    }

    /** Starts listening and returns the port. */
    public synchronized int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        server.createContext("/json/", this::lookup);
        server.createContext("/", this::address);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Base URL of the address endpoint, the value for ADDRESS_URL_SETTING. */
    public String addressUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Prefix of the lookup endpoint (the address is appended), the value for LOOKUP_URL_SETTING. */
    public String lookupUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/json/";
    }

    private void address(HttpExchange exchange) throws IOException {
        if (!"/".equals(exchange.getRequestURI().getPath())) {
            send(exchange, 404, "text/plain", "not found");
            return;
        }
        InetAddress caller = exchange.getRemoteAddress().getAddress();
        boolean behindRouter = caller.isLoopbackAddress() || caller.isSiteLocalAddress() || caller.isLinkLocalAddress();
        String answer = publicAddress != null && behindRouter ? publicAddress : caller.getHostAddress();
        send(exchange, 200, "text/plain; charset=utf-8", answer);
    }

    private void lookup(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getPath().substring("/json/".length());
        send(exchange, 200, "application/json; charset=utf-8", locate(query));
    }

    /** The JSON answer for one queried address. */
    static String locate(String query) {
        // Only dotted IPv4 passes. An empty query, a host name or an IPv6 address answers "invalid
        // query", whereas ip-api would locate the caller, resolve the name or locate the IPv6
        // address.
        long ip = parse(query);
        if (ip < 0) {
            return fail("invalid query", query);
        }
        if (inAny(ip, PRIVATE)) {
            return fail("private range", query);
        }
        if (inAny(ip, RESERVED)) {
            return fail("reserved range", query);
        }
        for (Object[] row : RANGES) {
            if (in(ip, (String) row[0], (Integer) row[1])) {
                // ip-api's success answer also carries region, zip, timezone, org and as, which
                // this one leaves out.
                return String.format(Locale.ROOT,
                        "{\"status\":\"success\",\"country\":\"%s\",\"countryCode\":\"%s\",\"regionName\":\"%s\","
                                + "\"city\":\"%s\",\"lat\":%.4f,\"lon\":%.4f,\"isp\":\"%s\",\"query\":\"%s\"}",
                        row[2], row[3], row[4], row[5], (Double) row[6], (Double) row[7], row[8], query);
            }
        }
        // ip-api locates almost any public address, but here every address outside the five table
        // ranges fails.
        return fail("unknown address", query);
    }

    private static String fail(String message, String query) {
        return "{\"status\":\"fail\",\"message\":\"" + message + "\",\"query\":\"" + escape(query) + "\"}";
    }

    private static String escape(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    /** A dotted IPv4 address as a number, or -1 when it is not one. */
    private static long parse(String text) {
        String[] parts = text.split("\\.", -1);
        if (parts.length != 4) {
            return -1;
        }
        long value = 0;
        for (String part : parts) {
            if (part.isEmpty() || part.length() > 3 || !part.chars().allMatch(Character::isDigit)) {
                return -1;
            }
            int octet = Integer.parseInt(part);
            if (octet > 255) {
                return -1;
            }
            value = value * 256 + octet;
        }
        return value;
    }

    private static boolean in(long ip, String network, int prefix) {
        long mask = prefix == 0 ? 0 : (0xFFFFFFFFL << (32 - prefix)) & 0xFFFFFFFFL;
        return (ip & mask) == (parse(network) & mask);
    }

    private static boolean inAny(long ip, Object[][] ranges) {
        for (Object[] row : ranges) {
            if (in(ip, (String) row[0], (Integer) row[1])) {
                return true;
            }
        }
        return false;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        IpStandInService service = new IpStandInService(port, args.length > 1 ? args[1] : null);
        service.start();
        System.out.println("IP stand-in service on 127.0.0.1:" + service.server.getAddress().getPort());
        System.out.println("-D" + ADDRESS_URL_SETTING + "=" + service.addressUrl()
                + " -D" + LOOKUP_URL_SETTING + "=" + service.lookupUrl());
    }
}
