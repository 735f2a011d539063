/*
 * Collects two startup-context values into a map keyed by fixed strings and passes it to
 * ArcRecorder.initStaticSupplierBeans. The values sit under "proxykey61" and "proxykey55". This
 * task stores nothing itself, so those two keys must already be stored when it runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    public SyntheticBeansProcessor$initStatic1190120725() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        Object[] sl = new Object[3];
        deploy_0(startupContext, sl);
    }

    public void deploy_0(StartupContext _startupContext, Object[] sl) {
        sl[1] = (Object)(new HashMap());
        ((HashMap)sl[1]).put("io_quarkus_qute_runtime_QuteRecorder$QuteContext_97d170e1550eee4afc0af065b78cda302a97674c", _startupContext.getValue("proxykey61"));
        ((HashMap)sl[1]).put("io_quarkus_qute_runtime_MessageBundleRecorder$BundleContext_97d170e1550eee4afc0af065b78cda302a97674c", _startupContext.getValue("proxykey55"));
        sl[2] = (Object)((HashMap)sl[1]);
        // The recorder is created only after the map is filled; this order does not matter,
        // because filling the map never touches it.
        sl[0] = (Object)(new ArcRecorder());
        ((ArcRecorder)sl[0]).initStaticSupplierBeans((Map)sl[2]);
    }
}
