// Stand-in for Giphy's media host: a small HTTP server on the loopback address that serves the stand-in's local GIF
// files (catalog/*.gif, read from the class path), so that a Media's GIF URL really downloads. Host and port come
// from the system properties giphy.stub.host (default: the loopback address) and giphy.stub.port (default 0: any
// free port). Started on first use by the GIF stand-in; it runs on a daemon thread for the life of the process.
package com.giphy.sdk.core.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class LocalMediaServer {
    private static ServerSocket server;

    private LocalMediaServer() {
    }

    /** Starts the server if it is not running yet and returns its base URL, e.g. "http://host:port". */
    public static synchronized String baseUrl() throws IOException {
        if (server == null) {
            String host = System.getProperty("giphy.stub.host");
            InetAddress address = host != null ? InetAddress.getByName(host) : InetAddress.getLoopbackAddress();
            int port = Integer.parseInt(System.getProperty("giphy.stub.port", "0"));
            server = new ServerSocket(port, 50, address);
            Thread thread = new Thread(LocalMediaServer::serve, "giphy-stub-server");
            thread.setDaemon(true);
            thread.start();
        }
        String host = server.getInetAddress().getHostAddress();
        if (host.indexOf(':') >= 0) {
            host = "[" + host + "]";
        }
        return "http://" + host + ":" + server.getLocalPort();
    }

    /** Reads a file of the local catalog from the class path, or returns null if there is none. */
    public static byte[] readCatalogFile(String name) throws IOException {
        if (name.contains("/") || name.contains("..")) {
            return null;
        }
        try (InputStream in = LocalMediaServer.class.getResourceAsStream("catalog/" + name)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static void serve() {
        while (true) {
            try (Socket socket = server.accept()) {
                handle(socket);
            } catch (IOException e) {
                if (server.isClosed()) {
                    return;
                }
            }
        }
    }

    // Answers "GET /media/<file>" with the file, anything else with 404.
    private static void handle(Socket socket) throws IOException {
        InputStream in = socket.getInputStream();
        StringBuilder requestLine = new StringBuilder();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            requestLine.append((char) c);
        }
        // Skips the headers up to the empty line.
        int lineLength = 0;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                if (lineLength == 0) {
                    break;
                }
                lineLength = 0;
            } else if (c != '\r') {
                lineLength++;
            }
        }
        String[] parts = requestLine.toString().trim().split(" ");
        byte[] body = null;
        if (parts.length >= 2 && parts[0].equals("GET") && parts[1].startsWith("/media/")) {
            body = readCatalogFile(parts[1].substring("/media/".length()));
        }
        OutputStream out = socket.getOutputStream();
        String header = body != null
                ? "HTTP/1.0 200 OK\r\nContent-Type: image/gif\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n"
                : "HTTP/1.0 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n";
        out.write(header.getBytes(StandardCharsets.US_ASCII));
        if (body != null) {
            out.write(body);
        }
        out.flush();
    }
}
