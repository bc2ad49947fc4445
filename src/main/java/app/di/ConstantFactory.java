package app.di;

import app.component.ComponentContainer;
import app.component.ComponentFactory;
import app.data.DataSource;

/**
 * Supplies the {@link DataSource} created by its own factory method.
 */
public final class ConstantFactory implements ComponentFactory
{
    public static final ConstantFactory instance = new ConstantFactory();

    private ConstantFactory() 
    {
    }

    @Override
    public final Object create(ComponentContainer mainDependencyGraph) 
    {
        // Ignores the container. DataSource comes from its own static factory, not from other
        // components.
        return DataSource.create();
    }
}
