package adserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the ad server, on a free loopback port. GET .../applicationcall/account/app key/device
 * facts answers with that app's settings file, folder/app key.json, and with 404 for a key that has
 * no file.
 */
public final class AdServer {
    private final HttpServer server;
    public volatile String lastPath;

    public AdServer(final File folder) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            lastPath = exchange.getRequestURI().getRawPath();
            List<String> segments = Arrays.asList(lastPath.split("/"));
            int call = segments.indexOf("applicationcall");
            File file = call < 0 || segments.size() <= call + 2 ? null : new File(folder, segments.get(call + 2) + ".json");
            if (file == null || !file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
    }

    /** The address to give the system property fenronor.server, up to and including applicationcall/. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/apis/applicationcall/";
    }

    public void stop() {
        server.stop(0);
    }
}
