/*
 * Builds a SessionHolder from the ConfigStore that the container's get returns. The private
 * constructor leaves the static instance as the only CacheFactory, and each create call does a new
 * lookup.
 */
package app.di;

import app.component.ComponentContainer;
import app.component.ComponentFactory;
import app.data.ConfigStore;
import app.session.SessionHolder;

/**
 * Creates a {@link SessionHolder} backed by the {@link ConfigStore} component.
 */
public final class CacheFactory implements ComponentFactory
{
    public static final CacheFactory instance = new CacheFactory();

    private CacheFactory() 
    {
    }

    @Override
    public final Object create(ComponentContainer mainDependencyGraph) 
    {
        return new SessionHolder(
            mainDependencyGraph.get(ConfigStore.class)
        );
    }
}
