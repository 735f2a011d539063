/*
 * Builds the full bean list on each getComponents call: fixed beans whose instances come from the
 * private static factories below, and synthetic beans whose instances come from
 * ArcRecorder.supplierMap by identifier. The factories resolve their dependencies from
 * Arc.container() only when a bean is first created, so the list itself can be built before any
 * supplier or config exists. The reporter factory pulls in the four registries, and each registry
 * and the reporter pull in the async factory, which needs the Vertx synthetic bean; creating the
 * reporter therefore needs the Vertx supplier to be in the map.
 */
package io.quarkus.arc.setup;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.qute.runtime.MessageBundleRecorder;
import io.quarkus.qute.runtime.QuteRecorder;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider;
import io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.smallrye.context.SmallRyeThreadContext;
import io.smallrye.health.AsyncHealthCheckFactory;
import io.smallrye.health.SmallRyeHealthReporter;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.health.api.HealthRegistry;
import io.smallrye.health.api.Wellness;
import io.smallrye.health.registry.AbstractHealthRegistry;
import io.smallrye.health.registry.LivenessHealthRegistry;
import io.smallrye.health.registry.ReadinessHealthRegistry;
import io.smallrye.health.registry.StartupHealthRegistry;
import io.smallrye.health.registry.WellnessHealthRegistry;
import io.vertx.core.Vertx;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.Dependent;
import javax.enterprise.inject.Any;
import javax.enterprise.util.AnnotationLiteral;
import javax.inject.Singleton;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.context.ManagedExecutor;
import org.eclipse.microprofile.context.ThreadContext;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.health.Startup;

/**
 * Hands the bean container the program's beans: the health reporter, the four health registries, the async
 * health-check factory, the thread-context producer, and one synthetic bean for each supplier-map key, whose value is
 * the supplier that the SyntheticBeansProcessor tasks handed ArcRecorder.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents() {
        // List.of gives an unmodifiable list that rejects null elements. Each entry's first type
        // becomes its bean class, so it must be a Class, and Default_Bean builds its type set with
        // Set.of, which throws on a repeated type.
        List<InjectableBean<?>> beans = List.of(
                new Default_Bean<>("SmallRyeHealthReporter", ApplicationScoped.class,
                        Default_ComponentsProvider::healthReporter, Qualifiers.DEFAULT_QUALIFIERS,
                        SmallRyeHealthReporter.class, Object.class),
                registry(LivenessHealthRegistry.class, LivenessHealthRegistry::new, Liveness.Literal.INSTANCE),
                registry(ReadinessHealthRegistry.class, ReadinessHealthRegistry::new, Readiness.Literal.INSTANCE),
                registry(WellnessHealthRegistry.class, WellnessHealthRegistry::new, Wellness.Literal.INSTANCE),
                registry(StartupHealthRegistry.class, StartupHealthRegistry::new, Startup.Literal.INSTANCE),
                new Default_Bean<>("QuarkusAsyncHealthCheckFactory", ApplicationScoped.class,
                        Default_ComponentsProvider::asyncHealthCheckFactory, Qualifiers.DEFAULT_QUALIFIERS,
                        QuarkusAsyncHealthCheckFactory.class, AsyncHealthCheckFactory.class, Object.class),
                new Default_Bean<>("SmallRyeContextPropagationProvider_getAllThreadContext", Singleton.class,
                        () -> new SmallRyeContextPropagationProvider().getAllThreadContext(),
                        Qualifiers.DEFAULT_QUALIFIERS, SmallRyeThreadContext.class, ThreadContext.class, Object.class),
                synthetic("io_quarkus_qute_runtime_QuteRecorder$QuteContext_97d170e1550eee4afc0af065b78cda302a97674c",
                        Singleton.class, null, QuteRecorder.QuteContext.class, Object.class),
                synthetic("io_quarkus_qute_runtime_MessageBundleRecorder$BundleContext_97d170e1550eee4afc0af065b78cda302a97674c",
                        Singleton.class, null, MessageBundleRecorder.BundleContext.class, Object.class),
                synthetic("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
                        ApplicationScoped.class, BossEventLoopGroup.Literal.INSTANCE, EventLoopGroup.class, Object.class),
                synthetic("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
                        ApplicationScoped.class, MainEventLoopGroup.Literal.INSTANCE, EventLoopGroup.class, Object.class),
                synthetic("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c",
                        Singleton.class, null, Vertx.class, Object.class),
                synthetic("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c",
                        Singleton.class, null, io.vertx.ext.web.Router.class, Object.class),
                synthetic("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c",
                        Singleton.class, null, io.vertx.mutiny.ext.web.Router.class, Object.class),
                synthetic("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c",
                        ApplicationScoped.class, null, SmallRyeManagedExecutor.class, ManagedExecutor.class,
                        Object.class),
                synthetic("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
                        ApplicationScoped.class, null, BasicAuthenticationMechanism.class,
                        HttpAuthenticationMechanism.class, Object.class),
                synthetic("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", Dependent.class,
                        new AnnotationLiteral<CommandLineArguments>() {
                        }, String[].class, Object.class));
        // Only the bean list is filled; the other three arguments are left empty.
        return new Components(beans, Collections.emptyList(), Collections.emptyList(), Collections.emptyMap());
    }

    private static Default_Bean<Object> synthetic(String key, Class<? extends Annotation> scope, Annotation qualifier,
            Class<?>... types) {
        // The map is read inside the lambda, so the lookup happens each time the bean is created
        // rather than here; the key only has to be mapped before the first creation. Set.of throws
        // IllegalArgumentException if the given qualifier equals Any.Literal.INSTANCE.
        return new Default_Bean<>(key, scope, () -> ArcRecorder.supplierMap.get(key).get(),
                qualifier == null ? Qualifiers.DEFAULT_QUALIFIERS : Set.of(qualifier, Any.Literal.INSTANCE), types);
    }

    private static <T extends AbstractHealthRegistry> Default_Bean<T> registry(Class<T> type, Supplier<T> factory,
            Annotation qualifier) {
        return new Default_Bean<>(type.getName(), ApplicationScoped.class, () -> {
            T registry = factory.get();
            // Resolved at creation, not when the list is built; this pulls in the
            // QuarkusAsyncHealthCheckFactory bean and, through it, the Vertx bean.
            registry.setAsyncHealthCheckFactory(Arc.container().instance(AsyncHealthCheckFactory.class).get());
            return registry;
        }, Set.of(qualifier, Any.Literal.INSTANCE), type, AbstractHealthRegistry.class, HealthRegistry.class,
                Object.class);
    }

    /**
     * The Vertx instance is written straight into the vertx field by reflection, and the exception
     * data style comes from config, falling back to rootCause when
     * io.smallrye.health.uncheckedExceptionDataStyle has no value.
     */
    private static QuarkusAsyncHealthCheckFactory asyncHealthCheckFactory() {
        QuarkusAsyncHealthCheckFactory factory = new QuarkusAsyncHealthCheckFactory();
        Reflections.writeField(QuarkusAsyncHealthCheckFactory.class, "vertx", factory,
                Arc.container().instance(Vertx.class).get());
        factory.setUncheckedExceptionDataStyle(config("io.smallrye.health.uncheckedExceptionDataStyle", String.class, "rootCause"));
        return factory;
    }

    /**
     * Fills the reporter's fields reflectively from the name/value pairs below, then calls
     * initChecks.
     */
    private static SmallRyeHealthReporter healthReporter() {
        ArcContainer container = Arc.container();
        SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
        // Pairs alternate field name then value: 19 pairs in 38 elements. The initializer runs
        // left to right, so the four registry instances are obtained here, at reporter creation,
        // and config defaults apply when a property is unset, for example timeoutSeconds 60 and
        // emptyChecksOutcome UP.
        Object[] fields = {
                "contextPropagated", config("io.smallrye.health.context.propagation", Boolean.class, false),
                "livenessChecks", container.select(HealthCheck.class, Liveness.Literal.INSTANCE),
                "readinessChecks", container.select(HealthCheck.class, Readiness.Literal.INSTANCE),
                "wellnessChecks", container.select(HealthCheck.class, Wellness.Literal.INSTANCE),
                "startupChecks", container.select(HealthCheck.class, Startup.Literal.INSTANCE),
                "allHealthChecks", container.select(HealthCheck.class, Any.Literal.INSTANCE),
                "asyncLivenessChecks", container.select(AsyncHealthCheck.class, Liveness.Literal.INSTANCE),
                "asyncReadinessChecks", container.select(AsyncHealthCheck.class, Readiness.Literal.INSTANCE),
                "asyncWellnessChecks", container.select(AsyncHealthCheck.class, Wellness.Literal.INSTANCE),
                "asyncStartupChecks", container.select(AsyncHealthCheck.class, Startup.Literal.INSTANCE),
                "allAsyncHealthChecks", container.select(AsyncHealthCheck.class, Any.Literal.INSTANCE),
                "beanManager", container.beanManager(),
                "livenessHealthRegistry", container.instance(LivenessHealthRegistry.class, Liveness.Literal.INSTANCE).get(),
                "readinessHealthRegistry", container.instance(ReadinessHealthRegistry.class, Readiness.Literal.INSTANCE).get(),
                "wellnessHealthRegistry", container.instance(WellnessHealthRegistry.class, Wellness.Literal.INSTANCE).get(),
                "startupHealthRegistry", container.instance(StartupHealthRegistry.class, Startup.Literal.INSTANCE).get(),
                "emptyChecksOutcome", config("io.smallrye.health.emptyChecksOutcome", String.class, "UP"),
                "timeoutSeconds", config("io.smallrye.health.timeout.seconds", Integer.class, 60),
                "asyncHealthCheckFactory", container.instance(AsyncHealthCheckFactory.class).get() };
        // Steps by two, with i as the name index and i + 1 as its value, so i runs 0, 2, … 36; an
        // odd-length array would make fields[i + 1] go out of bounds on the last step.
        for (int i = 0; i < fields.length; i += 2) {
            Reflections.writeField(SmallRyeHealthReporter.class, (String) fields[i], reporter, fields[i + 1]);
        }
        // Runs after the loop, so every field written above is already set when it is called.
        reporter.initChecks();
        return reporter;
    }

    /**
     * Reads an optional property from the MicroProfile config and falls back to defaultValue when
     * it has no value; for example, an unset io.smallrye.health.context.propagation yields false.
     */
    private static <T> T config(String name, Class<T> type, T defaultValue) {
        return ConfigProvider.getConfig().getOptionalValue(name, type).orElse(defaultValue);
    }
}
