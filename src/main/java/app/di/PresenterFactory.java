/*
 * Builds a ModelPaths object from the ConfigStore that the container's get returns. The private
 * constructor leaves the static instance as the only PresenterFactory, and each create call does a
 * new lookup.
 */
package app.di;

import app.component.ComponentContainer;
import app.component.ComponentFactory;
import app.data.ConfigStore;
import modelfiles.ModelPaths;

/**
 * Creates a {@link ModelPaths} backed by the {@link ConfigStore} component.
 */
public final class PresenterFactory implements ComponentFactory
{
    public static final PresenterFactory instance = new PresenterFactory();

    private PresenterFactory() 
    {
    }

    @Override
    public final Object create(ComponentContainer mainDependencyGraph) 
    {
        return new ModelPaths(
            mainDependencyGraph.get(ConfigStore.class)
        );
    }
}
