package io.quarkus.runner;

import io.quarkus.runtime.Application;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * Starts the program through ApplicationImpl, as GeneratedMain does, on port 18080, with the given settings as
 * system properties; and sends requests to it.
 */
class TestApp {

    /**
     * One HTTP/1.1 client is shared by all tests; GracefulShutdownTest also uses it directly for
     * sendAsync.
     */
    static final HttpClient CLIENT = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

    /**
     * Settings are key/value pairs, and an odd count throws ArrayIndexOutOfBoundsException. They
     * are set before start so that startup sees them.
     */
    static Application start(String[] args, String... settings) {
        System.setProperty("quarkus.http.port", "18080");
        for (int i = 0; i < settings.length; i += 2) {
            System.setProperty(settings[i], settings[i + 1]);
        }
        Application application = new ApplicationImpl();
        application.start(args);
        return application;
    }

    static HttpRequest.Builder request(String path) {
        // This port must match the quarkus.http.port set in start.
        return HttpRequest.newBuilder(URI.create("http://localhost:18080" + path));
    }

    static HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }
}
