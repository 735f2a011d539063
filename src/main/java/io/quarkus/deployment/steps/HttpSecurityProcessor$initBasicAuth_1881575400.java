/*
 * Calls setupBasicAuth with the HTTP build-time config root and stores the result under
 * proxykey15.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

/**
 * Startup task that publishes the basic-auth mechanism supplier under proxykey15.
 */
public class HttpSecurityProcessor$initBasicAuth_1881575400 implements StartupTask {

    public HttpSecurityProcessor$initBasicAuth_1881575400() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        Object[] sl = new Object[2];
        deploy_0(startupContext, sl);
    }

    public void deploy_0(StartupContext _startupContext, Object[] sl) {
        // Config.HttpBuildTimeConfig is only filled by Config.readConfig, so this task must run in
        // doStart after that call; before it the field is null.
        sl[1] = (Object)(Config.HttpBuildTimeConfig);
        sl[0] = (Object)(new HttpSecurityRecorder());
        _startupContext.putValue("proxykey15", ((HttpSecurityRecorder)sl[0]).setupBasicAuth((HttpBuildTimeConfig)sl[1]));
    }
}
