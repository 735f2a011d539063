/*
 * Checks that stopping the application lets a request already being served finish, while new
 * requests are answered with 503. A readiness check that sleeps two seconds keeps one request
 * busy, and the stop runs on another thread while that check sleeps. A log handler on the
 * GracefulShutdownFilter logger records messages, so the test can show that draining completed.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.Arc;
import io.quarkus.runtime.Application;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.smallrye.health.registry.ReadinessHealthRegistry;

import java.net.http.HttpResponse;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.Readiness;
import org.junit.jupiter.api.Test;

class GracefulShutdownTest {

    @Test
    void stopLetsTheRequestInFlightFinishAndRefusesNewOnes() throws Exception {
        // A copy-on-write list lets the handler add records from server threads while the test
        // thread reads the list.
        List<String> log = new CopyOnWriteArrayList<>();
        Logger.getLogger(GracefulShutdownFilter.class.getName()).addHandler(new Handler() {
            public void publish(LogRecord record) {
                log.add(record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        });
        Application application = TestApp.start(new String[0], "quarkus.shutdown.timeout", "5s");
        // The check is registered after start, so the next readiness request runs it and blocks
        // for about two seconds.
        Arc.container().instance(ReadinessHealthRegistry.class, Readiness.Literal.INSTANCE).get().register("slow", () -> {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return HealthCheckResponse.up("slow");
        });
        // Sent asynchronously so the test thread can trigger the stop while this request is still
        // inside the sleeping check.
        CompletableFuture<HttpResponse<String>> inFlight = TestApp.CLIENT.sendAsync(
                TestApp.request("/q/health/ready").build(), HttpResponse.BodyHandlers.ofString());
        Thread.sleep(500);
        // stop blocks until requests drain or the 5s timeout ends, so it runs off the test thread.
        CompletableFuture<Void> stop = CompletableFuture.runAsync(application::stop);
        Thread.sleep(500);
        // By now the stop has begun; a request that arrives during draining is refused with 503.
        assertEquals(503, TestApp.send(TestApp.request("/q/health/live")).statusCode());
        // The in-flight request ends after about two seconds, inside the 5s timeout, so it still
        // gets 200.
        assertEquals(200, inFlight.get().statusCode());
        stop.get();
        // The collected log is the failure message, which shows what was logged instead.
        assertTrue(log.contains("All HTTP requests complete"), log.toString());
    }
}
