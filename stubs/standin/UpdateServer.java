// Stand-in for the update server that the plugin asks for its newest version; see README.md.
package standin;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import com.sun.net.httpserver.HttpServer;

/**
 * An HTTP server on a free port of this machine. Each request for ...?resource=ID is answered with the
 * version that the versions file (lines "ID=version", read anew for each request) holds for ID, or 404.
 */
public final class UpdateServer {
    private final HttpServer server;

    public UpdateServer(Path versions) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            Properties known = new Properties();
            try (Reader reader = Files.newBufferedReader(versions)) {
                known.load(reader);
            }
            String query = exchange.getRequestURI().getQuery();
            String version = query == null ? null : known.getProperty(query.replaceFirst(".*resource=", ""));
            byte[] body = (version == null ? "Not found" : version).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(version == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The address to put in the plugin's config as UpdateCheckerURL. */
    public String url() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort()
                + "/legacy/update.php?resource=";
    }

    /** Lets requests in progress finish (a second at most), then stops. */
    public void stop() {
        server.stop(1);
    }
}
