/*
 * Calls QuteRecorder.createContext with three empty lists and an empty map and stores what it
 * returns under proxykey61.
 */
package io.quarkus.deployment.steps;

import io.quarkus.qute.runtime.QuteRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static-init task that publishes the Qute context supplier under proxykey61; the program has no templates.
 */
public class QuteProcessor$initialize_2124382597 implements StartupTask {

    public QuteProcessor$initialize_2124382597() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("QuteProcessor.initialize");
        Object[] sl = new Object[1];
        deploy_0(startupContext, sl);
    }

    public void deploy_0(StartupContext _startupContext, Object[] sl) {
        sl[0] = (Object)(new QuteRecorder());
        // ApplicationImpl runs this in static init before the SyntheticBeansProcessor static task,
        // so the value is in the context before that task runs.
        _startupContext.putValue("proxykey61", ((QuteRecorder)sl[0]).createContext((List)(new ArrayList()), (List)(new ArrayList()), (List)(new ArrayList()), (Map)(new HashMap())));
    }
}
