/*
 * Asks VertxCoreRecorder for its I/O thread detector and stores it under "proxykey32" in the
 * shared startup context. It reads no key from the context, so no earlier task has to store
 * anything for it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector_1463825589 implements StartupTask {

    public VertxCoreProcessor$ioThreadDetector_1463825589() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        Object[] sl = new Object[1];
        deploy_0(startupContext, sl);
    }

    public void deploy_0(StartupContext _startupContext, Object[] sl) {
        sl[0] = (Object)(new VertxCoreRecorder());
        _startupContext.putValue("proxykey32", ((VertxCoreRecorder)sl[0]).detector());
    }
}
