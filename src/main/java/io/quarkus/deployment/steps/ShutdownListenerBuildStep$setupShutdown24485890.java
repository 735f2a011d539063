/*
 * Wraps the value under proxykey81 in a one-element list and registers it through
 * ShutdownRecorder.setListeners together with the shutdown config root.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.List;

/**
 * Startup task that registers the graceful-shutdown filter under proxykey81 as the shutdown listener.
 */
public class ShutdownListenerBuildStep$setupShutdown24485890 implements StartupTask {

    public ShutdownListenerBuildStep$setupShutdown24485890() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        Object[] sl = new Object[3];
        deploy_0(startupContext, sl);
    }

    public void deploy_0(StartupContext _startupContext, Object[] sl) {
        sl[0] = (Object)(new ShutdownRecorder());
        sl[1] = (Object)(new ArrayList(1));
        ((List)sl[1]).add(_startupContext.getValue("proxykey81"));
        // Config.ShutdownConfig is set by readConfig; ApplicationImpl runs this task late in
        // doStart, after the router tasks and just before the socket is opened.
        sl[2] = (Object)(Config.ShutdownConfig);
        ((ShutdownRecorder)sl[0]).setListeners((List)sl[1], (ShutdownConfig)sl[2]);
    }
}
