/*
 * Creates the CORS handler from the HTTP configuration and stores it under "proxykey24". The
 * router finalizing task reads that key, wraps the handler in a filter with priority 300 and
 * passes it to finalizeRouter, so this task has to run before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors_1956812358 implements StartupTask {

    public VertxHttpProcessor$cors_1956812358() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        Object[] sl = new Object[2];
        deploy_0(startupContext, sl);
    }

    public void deploy_0(StartupContext _startupContext, Object[] sl) {
        sl[1] = (Object)(Config.HttpConfiguration_2);
        sl[0] = (Object)(new CORSRecorder());
        _startupContext.putValue("proxykey24", ((CORSRecorder)sl[0]).corsHandler((HttpConfiguration)sl[1]));
    }
}
