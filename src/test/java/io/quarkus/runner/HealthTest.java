/*
 * Calls each health route before any check is registered and expects 200 with an empty UP JSON
 * body. It then registers a failing liveness check and expects 503 from the overall and liveness
 * routes, while readiness stays at 200.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.Arc;
import io.quarkus.runtime.Application;
import io.smallrye.health.registry.LivenessHealthRegistry;

import java.net.http.HttpResponse;

import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.Liveness;
import org.junit.jupiter.api.Test;

class HealthTest {

    @Test
    void healthRoutesAreUpUntilALivenessCheckIsDown() throws Exception {
        Application application = TestApp.start(new String[0]);
        try {
            // The empty string is the root /q/health route, and each path is passed as the
            // assertion message so that a failure names its route.
            for (String path : new String[] { "", "/live", "/ready", "/group", "/well", "/started" }) {
                HttpResponse<String> response = TestApp.send(TestApp.request("/q/health" + path));
                assertEquals(200, response.statusCode(), path);
                assertTrue(response.headers().firstValue("content-type").get().startsWith("application/json"));
                // Whitespace is removed first, so only the JSON content is compared, not its
                // layout.
                assertEquals("{\"status\":\"UP\",\"checks\":[]}", response.body().replaceAll("\\s", ""), path);
            }
            // The Liveness qualifier picks the liveness registry, so the down check affects only
            // routes that include liveness.
            Arc.container().instance(LivenessHealthRegistry.class, Liveness.Literal.INSTANCE).get()
                    .register("disk", () -> HealthCheckResponse.down("disk"));
            // The root route combines every check, so it goes down along with /live.
            for (String path : new String[] { "", "/live" }) {
                HttpResponse<String> response = TestApp.send(TestApp.request("/q/health" + path));
                assertEquals(503, response.statusCode(), path);
                assertTrue(response.body().replaceAll("\\s", "").contains("{\"name\":\"disk\",\"status\":\"DOWN\"}"));
            }
            // The readiness route leaves out liveness checks, so the failing disk check does not
            // affect it.
            assertEquals(200, TestApp.send(TestApp.request("/q/health/ready")).statusCode());
        } finally {
            application.stop();
        }
    }
}
