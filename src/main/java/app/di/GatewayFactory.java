/*
 * Builds a Gateway from the DataSource that the container's get returns on each create call. The
 * private constructor makes the static instance the only GatewayFactory that can exist.
 */
package app.di;

import app.component.ComponentContainer;
import app.component.ComponentFactory;
import app.data.DataSource;
import app.data.Gateway;

/**
 * Creates a {@link Gateway} backed by the {@link DataSource} component.
 */
public final class GatewayFactory implements ComponentFactory
{
    public static final GatewayFactory instance = new GatewayFactory();

    private GatewayFactory() 
    {
    }

    @Override
    public final Object create(ComponentContainer mainDependencyGraph) 
    {
        return new Gateway(
            mainDependencyGraph.get(DataSource.class)
        );
    }
}
