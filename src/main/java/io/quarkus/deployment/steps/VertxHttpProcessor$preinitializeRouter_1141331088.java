/*
 * Creates a router from the Vert.x supplier under "proxykey40" and stores it under "proxykey49".
 * It then passes that router to createMutinyRouter and stores the result under "proxykey50". The
 * second putValue reads "proxykey49" back, so the two calls must stay in this order. The
 * synthetic-bean and router finalizing tasks read both keys later.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter_1141331088 implements StartupTask {

    public VertxHttpProcessor$preinitializeRouter_1141331088() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        Object[] sl = new Object[1];
        deploy_0(startupContext, sl);
    }

    public void deploy_0(StartupContext _startupContext, Object[] sl) {
        sl[0] = (Object)(new VertxHttpRecorder());
        _startupContext.putValue("proxykey49", ((VertxHttpRecorder)sl[0]).initializeRouter((Supplier)_startupContext.getValue("proxykey40")));
        _startupContext.putValue("proxykey50", ((VertxHttpRecorder)sl[0]).createMutinyRouter((RuntimeValue)_startupContext.getValue("proxykey49")));
    }
}
