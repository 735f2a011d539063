/*
 * Creates a router with VertxHttpRecorder.initializeRouter from the Vert.x supplier under
 * "proxykey40", stores it under "proxykey79", and registers six health routes on it. Each route
 * follows the same pattern: a BasicRoute with a fixed path, a new handler instance, and an
 * addRoute call. That call passes the router read back under "proxykey79" and the BLOCKING handler
 * type. The router finalizing task later passes "proxykey79" to mountFrameworkRouter with the
 * "/q/" prefix. This task must therefore run before that one and after the Vert.x build task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {

    public VertxHttpProcessor$initializeRouter1092737031() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        // The length covers the recorder at index 0 plus four entries for each of the six routes:
        // 1 + 6 × 4 = 25.
        Object[] sl = new Object[25];
        deploy_0(startupContext, sl);
    }

    public void deploy_0(StartupContext _startupContext, Object[] sl) {
        sl[0] = (Object)(new VertxHttpRecorder());
        // The router must be stored before the first addRoute, because each addRoute reads it back
        // from the context by this key rather than from a local variable.
        _startupContext.putValue("proxykey79", ((VertxHttpRecorder)sl[0]).initializeRouter((Supplier)_startupContext.getValue("proxykey40")));
        sl[1] = (Object)(new BasicRoute());
        ((BasicRoute)sl[1]).setPath("/health");
        sl[2] = (Object)((BasicRoute)sl[1]);
        sl[3] = (Object)(new SmallRyeHealthHandler());
        sl[4] = (Object)((SmallRyeHealthHandler)sl[3]);
        ((VertxHttpRecorder)sl[0]).addRoute((RuntimeValue)_startupContext.getValue("proxykey79"), (Function)((BasicRoute)sl[2]), (Handler)((SmallRyeHealthHandler)sl[4]), HandlerType.valueOf("BLOCKING"));
        sl[5] = (Object)(new BasicRoute());
        ((BasicRoute)sl[5]).setPath("/health/live");
        sl[6] = (Object)((BasicRoute)sl[5]);
        sl[7] = (Object)(new SmallRyeLivenessHandler());
        sl[8] = (Object)((SmallRyeLivenessHandler)sl[7]);
        ((VertxHttpRecorder)sl[0]).addRoute((RuntimeValue)_startupContext.getValue("proxykey79"), (Function)((BasicRoute)sl[6]), (Handler)((SmallRyeLivenessHandler)sl[8]), HandlerType.valueOf("BLOCKING"));
        sl[9] = (Object)(new BasicRoute());
        ((BasicRoute)sl[9]).setPath("/health/ready");
        sl[10] = (Object)((BasicRoute)sl[9]);
        sl[11] = (Object)(new SmallRyeReadinessHandler());
        sl[12] = (Object)((SmallRyeReadinessHandler)sl[11]);
        ((VertxHttpRecorder)sl[0]).addRoute((RuntimeValue)_startupContext.getValue("proxykey79"), (Function)((BasicRoute)sl[10]), (Handler)((SmallRyeReadinessHandler)sl[12]), HandlerType.valueOf("BLOCKING"));
        sl[13] = (Object)(new BasicRoute());
        ((BasicRoute)sl[13]).setPath("/health/group");
        sl[14] = (Object)((BasicRoute)sl[13]);
        sl[15] = (Object)(new SmallRyeHealthGroupHandler());
        sl[16] = (Object)((SmallRyeHealthGroupHandler)sl[15]);
        ((VertxHttpRecorder)sl[0]).addRoute((RuntimeValue)_startupContext.getValue("proxykey79"), (Function)((BasicRoute)sl[14]), (Handler)((SmallRyeHealthGroupHandler)sl[16]), HandlerType.valueOf("BLOCKING"));
        sl[17] = (Object)(new BasicRoute());
        ((BasicRoute)sl[17]).setPath("/health/well");
        sl[18] = (Object)((BasicRoute)sl[17]);
        sl[19] = (Object)(new SmallRyeWellnessHandler());
        sl[20] = (Object)((SmallRyeWellnessHandler)sl[19]);
        ((VertxHttpRecorder)sl[0]).addRoute((RuntimeValue)_startupContext.getValue("proxykey79"), (Function)((BasicRoute)sl[18]), (Handler)((SmallRyeWellnessHandler)sl[20]), HandlerType.valueOf("BLOCKING"));
        // The last route follows the same steps as the five before it. Adding another route means
        // adding four more entries and raising the array length in deploy by four.
        sl[21] = (Object)(new BasicRoute());
        ((BasicRoute)sl[21]).setPath("/health/started");
        sl[22] = (Object)((BasicRoute)sl[21]);
        sl[23] = (Object)(new SmallRyeStartupHandler());
        sl[24] = (Object)((SmallRyeStartupHandler)sl[23]);
        ((VertxHttpRecorder)sl[0]).addRoute((RuntimeValue)_startupContext.getValue("proxykey79"), (Function)((BasicRoute)sl[22]), (Handler)((SmallRyeStartupHandler)sl[24]), HandlerType.valueOf("BLOCKING"));
    }
}
