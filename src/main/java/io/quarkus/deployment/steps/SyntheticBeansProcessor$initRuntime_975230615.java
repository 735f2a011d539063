/*
 * Wraps the two router values stored under "proxykey49" and "proxykey50" with
 * ArcRecorder.createSupplier, then builds a map from fixed string keys to values in the shared
 * startup context and hands it to ArcRecorder.initRuntimeSupplierBeans. Two of the map entries
 * read back the suppliers this task has just stored, under "proxykey63" and "proxykey64". The
 * other entries read keys stored by other tasks, such as "proxykey40", "proxykey43" and
 * "proxykey44" from the Vert.x build task. This task must therefore run after the tasks that store
 * those keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {

    public SyntheticBeansProcessor$initRuntime_975230615() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        // The length is the highest index deploy_0 writes, 2, plus one.
        Object[] sl = new Object[3];
        deploy_0(startupContext, sl);
    }

    public void deploy_0(StartupContext _startupContext, Object[] sl) {
        sl[0] = (Object)(new ArcRecorder());
        // These must be stored before the map is built, because the map entries for the two router
        // types read them back by these keys.
        _startupContext.putValue("proxykey63", ((ArcRecorder)sl[0]).createSupplier((RuntimeValue)_startupContext.getValue("proxykey49")));
        _startupContext.putValue("proxykey64", ((ArcRecorder)sl[0]).createSupplier((RuntimeValue)_startupContext.getValue("proxykey50")));
        sl[1] = (Object)(new HashMap());
        ((HashMap)sl[1]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", _startupContext.getValue("proxykey44"));
        ((HashMap)sl[1]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", _startupContext.getValue("proxykey40"));
        ((HashMap)sl[1]).put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", _startupContext.getValue("proxykey64"));
        ((HashMap)sl[1]).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", _startupContext.getValue("proxykey42"));
        ((HashMap)sl[1]).put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", _startupContext.getValue("proxykey63"));
        ((HashMap)sl[1]).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", _startupContext.getValue("proxykey15"));
        ((HashMap)sl[1]).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", _startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        ((HashMap)sl[1]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", _startupContext.getValue("proxykey43"));
        sl[2] = (Object)((HashMap)sl[1]);
        ((ArcRecorder)sl[0]).initRuntimeSupplierBeans((Map)sl[2]);
    }
}
