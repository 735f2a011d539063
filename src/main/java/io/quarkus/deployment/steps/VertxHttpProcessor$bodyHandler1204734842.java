/*
 * Builds the request body handler from the runtime HTTP configuration with
 * VertxHttpRecorder.createBodyHandler and stores it under "proxykey47". It reads no context key,
 * so no other task has to run before it. Any later task that wants the handler reads it back by
 * that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1204734842 implements StartupTask {

    public VertxHttpProcessor$bodyHandler1204734842() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        Object[] sl = new Object[2];
        deploy_0(startupContext, sl);
    }

    public void deploy_0(StartupContext _startupContext, Object[] sl) {
        sl[1] = (Object)(Config.HttpConfiguration_2);
        sl[0] = (Object)(new VertxHttpRecorder());
        _startupContext.putValue("proxykey47", ((VertxHttpRecorder)sl[0]).createBodyHandler((HttpConfiguration)sl[1]));
    }
}
