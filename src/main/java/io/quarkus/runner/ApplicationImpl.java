/*
 * Drives startup through one shared StartupContext: class initialization runs seven static-init
 * tasks, doStart reads config and then runs sixteen runtime tasks, and doStop closes that same
 * context. Tasks exchange values only by putting them into and reading them from the context under
 * proxykey names, so a task that reads a key must follow the one that puts it, and tasks that read
 * Config fields must follow Config.readConfig. The static block runs once per class load, so the
 * static tasks never repeat, while doStart reuses the context they filled.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.ArcProcessor$generateResources_1025303321;
import io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP558072755;
import io.quarkus.deployment.steps.HttpSecurityProcessor$initBasicAuth_1881575400;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit_133753238;
import io.quarkus.deployment.steps.MessageBundleProcessor$initBundleContext87446725;
import io.quarkus.deployment.steps.QuteProcessor$initialize_2124382597;
import io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown24485890;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$build1300494616;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$buildStatic_850855720;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime_975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor_1937095500;
import io.quarkus.deployment.steps.VertxCoreProcessor$build_1776260624;
import io.quarkus.deployment.steps.VertxCoreProcessor$createVertxContextHandlers_784870001;
import io.quarkus.deployment.steps.VertxCoreProcessor$createVertxThreadFactory1036986175;
import io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount1012482323;
import io.quarkus.deployment.steps.VertxCoreProcessor$ioThreadDetector_1463825589;
import io.quarkus.deployment.steps.VertxHttpProcessor$bodyHandler1204734842;
import io.quarkus.deployment.steps.VertxHttpProcessor$cors_1956812358;
import io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter748574549;
import io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter1092737031;
import io.quarkus.deployment.steps.VertxHttpProcessor$openSocket_2064782366;
import io.quarkus.deployment.steps.VertxHttpProcessor$preinitializeRouter_1141331088;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

/**
 * The application: its static initializer runs the static-init tasks once, doStart the runtime tasks in order, and
 * doStop closes the startup context, which runs the shutdown tasks the recorders registered.
 */
public class ApplicationImpl extends Application {

    /**
     * Set once in the static block and shared by doStart and doStop; it keeps every value the
     * static tasks stored.
     */
    static StartupContext STARTUP_CONTEXT;

    static {
        Timing.staticInitStarted(false);
        StartupContext startupContext = new StartupContext();
        STARTUP_CONTEXT = startupContext;
        // Static tasks run in this fixed order: the bean container starts first, and the synthetic
        // bean task runs last, after the Qute and message-bundle contexts are stored.
        new ArcProcessor$generateResources_1025303321().deploy(startupContext);
        new VertxCoreProcessor$ioThreadDetector_1463825589().deploy(startupContext);
        new BlockingOperationControlBuildStep$blockingOP558072755().deploy(startupContext);
        new QuteProcessor$initialize_2124382597().deploy(startupContext);
        new MessageBundleProcessor$initBundleContext87446725().deploy(startupContext);
        new SmallRyeContextPropagationProcessor$buildStatic_850855720().deploy(startupContext);
        new SyntheticBeansProcessor$initStatic1190120725().deploy(startupContext);
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        try {
            Config.readConfig();
        } catch (Throwable t) {
            // Log records wait for the logging task; without a handler the reason for the failure is never shown.
            LoggingSetupRecorder.handleFailedStart();
            // Rethrows the original Throwable, which Java allows here because the try body throws
            // no checked exception.
            throw t;
        }
        StartupContext startupContext = STARTUP_CONTEXT;
        // Set before the first runtime task, so any task or bean that reads the arguments from the
        // context finds them.
        startupContext.setCommandLineArguments(args);
        // Logging comes first so that later tasks log through the configured handlers; it needs
        // the config roots filled above.
        new LoggingResourceProcessor$setupLoggingRuntimeInit_133753238().deploy(startupContext);
        new VertxCoreProcessor$createVertxContextHandlers_784870001().deploy(startupContext);
        new VertxCoreProcessor$createVertxThreadFactory1036986175().deploy(startupContext);
        new VertxCoreProcessor$eventLoopCount1012482323().deploy(startupContext);
        // Runs before SmallRyeContextPropagationProcessor$build, which reads the executor from
        // proxykey36.
        new ThreadPoolSetup$createExecutor_1937095500().deploy(startupContext);
        new VertxCoreProcessor$build_1776260624().deploy(startupContext);
        new SmallRyeContextPropagationProcessor$build1300494616().deploy(startupContext);
        new HttpSecurityProcessor$initBasicAuth_1881575400().deploy(startupContext);
        new VertxHttpProcessor$preinitializeRouter_1141331088().deploy(startupContext);
        new SyntheticBeansProcessor$initRuntime_975230615().deploy(startupContext);
        new VertxHttpProcessor$initializeRouter1092737031().deploy(startupContext);
        new VertxHttpProcessor$cors_1956812358().deploy(startupContext);
        new VertxHttpProcessor$bodyHandler1204734842().deploy(startupContext);
        new VertxHttpProcessor$finalizeRouter748574549().deploy(startupContext);
        new ShutdownListenerBuildStep$setupShutdown24485890().deploy(startupContext);
        // The socket opens last, after the router is finalized and the shutdown listener is
        // registered.
        new VertxHttpProcessor$openSocket_2064782366().deploy(startupContext);
        // Reached only if every task above returned without throwing.
        Timing.printStartupTime(getName(), "1.0.0", "2.4.2.Final", "cdi, qute, smallrye-context-propagation, smallrye-health, vertx", "prod", false, false);
    }

    @Override
    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // Also passed to printStartupTime as the application name.
        return "http-service";
    }
}
