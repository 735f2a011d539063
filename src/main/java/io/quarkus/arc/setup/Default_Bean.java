package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

/**
 * A bean of the container: its identifier, scope, qualifiers and types, and the supplier that creates its instance.
 * The instance of a bean that is not dependent is kept in its scope's context and handed out without a client proxy.
 */
public class Default_Bean<T> implements InjectableBean<T> {

    private final String identifier;
    private final Class<? extends Annotation> scope;
    private final Supplier<T> creator;
    private final Set<Annotation> qualifiers;
    private final Set<Type> types;
    private final Class<?> beanClass;

    public Default_Bean(String identifier, Class<? extends Annotation> scope, Supplier<T> creator,
            Set<Annotation> qualifiers, Type... types) {
        this.identifier = identifier;
        this.scope = scope;
        this.creator = creator;
        this.qualifiers = qualifiers;
        // Set.of throws on a duplicate or null type, so every type passed must be distinct. The
        // resulting set cannot be changed.
        this.types = Set.of(types);
        // The first type becomes the bean class. It must be a Class, and at least one type must be
        // given, or construction throws.
        this.beanClass = (Class<?>) types[0];
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return scope;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<?> getBeanClass() {
        return beanClass;
    }

    @Override
    public T create(CreationalContext<T> creationalContext) {
        return creator.get();
    }

    @Override
    public T get(CreationalContext<T> creationalContext) {
        // A dependent bean is created anew on every call. Any other scope goes through its active
        // context, which keeps the instance for that context.
        return scope == Dependent.class ? create(creationalContext)
                : Arc.container().getActiveContext(scope).get(this, creationalContext);
    }
}
