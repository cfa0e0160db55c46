// Stand-in for the app's backend: one HTTP server with the SOAP service and the REST paths.
package gal.xunta.pescaderias.stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Serves POST /soap/ (SoapHandler) and the REST paths (RestHandler) on 127.0.0.1, the address of
 * the app's URL setting.
 */
public final class StubServer {

    public static final int PORT = 8089;

    /**
     * Set once the server runs. A system property is seen by every class loader of the JVM, also
     * when Robolectric loads this class again in another sandbox.
     */
    private static final String STARTED = "gal.xunta.pescaderias.stubserver.started";

    private StubServer() {
    }

    /**
     * Starts the server on PORT unless it already runs in this JVM. A thread takes its daemon flag
     * from the thread that creates it, so the server is started from a daemon thread and never
     * keeps a test JVM alive.
     */
    public static synchronized void ensureStarted() {
        if (System.getProperty(STARTED) != null) {
            return;
        }
        FutureTask<HttpServer> start = new FutureTask<>(() -> start(PORT));
        Thread thread = new Thread(start, "stub-server-start");
        thread.setDaemon(true);
        thread.start();
        try {
            start.get();
        } catch (InterruptedException | ExecutionException e) {
            throw new IllegalStateException("The stand-in server did not start on port " + PORT, e);
        }
        System.setProperty(STARTED, "true");
    }

    /**
     * Runs the server until the process ends. The optional argument is the port.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(port);
        System.out.println("Stand-in server on http://127.0.0.1:" + port + "/ (SOAP at /soap/)");
    }

    private static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/soap/", new SoapHandler());
        server.createContext("/", new RestHandler());
        server.start();
        return server;
    }
}
