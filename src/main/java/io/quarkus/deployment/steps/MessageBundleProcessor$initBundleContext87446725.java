/*
 * Calls createContext with two empty maps and stores the resulting context supplier under
 * proxykey55.
 */
package io.quarkus.deployment.steps;

import io.quarkus.qute.runtime.MessageBundleRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Static-init task that publishes the message-bundle context supplier under proxykey55; the program has no bundles.
 */
public class MessageBundleProcessor$initBundleContext87446725 implements StartupTask {

    public MessageBundleProcessor$initBundleContext87446725() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MessageBundleProcessor.initBundleContext");
        Object[] sl = new Object[1];
        deploy_0(startupContext, sl);
    }

    public void deploy_0(StartupContext _startupContext, Object[] sl) {
        sl[0] = (Object)(new MessageBundleRecorder());
        // Fresh HashMaps are passed, so nothing is shared with other tasks; proxykey55 is distinct
        // from the Qute task's proxykey61, so both values coexist in the startup context.
        _startupContext.putValue("proxykey55", ((MessageBundleRecorder)sl[0]).createContext((Map)(new HashMap()), (Map)(new HashMap())));
    }
}
