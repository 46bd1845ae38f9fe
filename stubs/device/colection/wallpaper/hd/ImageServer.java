// Stand-in for the image server http://images.example/background/, which cannot be reached here: a file
// server on 127.0.0.1 that answers each request with the file at its path under a folder, or 404. The app
// keeps its URLs and reaches it through the JVM's own proxy setting, which this sets.
package colection.wallpaper.hd;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ImageServer {
    public final List<String> served = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public ImageServer(final File folder) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            File file = new File(folder, path);
            int status = file.isFile() ? 200 : 404;
            exchange.sendResponseHeaders(status, status == 200 ? file.length() : -1);
            if (status == 200) {
                Files.copy(file.toPath(), exchange.getResponseBody());
            }
            exchange.close();
            String line = status + " " + exchange.getRequestMethod() + " " + path;
            served.add(line);
            System.out.println("server: " + line);
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public void stop() {
        server.stop(0);
    }
}
