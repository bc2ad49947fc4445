/*
 * Returns a new ReportModel on every create call and never reads the container. The private
 * constructor makes the static instance the only ReportStoreFactory.
 */
package app.di;

import app.component.ComponentContainer;
import app.component.ComponentFactory;
import app.data.ReportModel;

/**
 * Creates a new {@link ReportModel} without any dependencies.
 */
public final class ReportStoreFactory implements ComponentFactory
{
    public static final ReportStoreFactory instance = new ReportStoreFactory();

    private ReportStoreFactory() 
    {
    }

    @Override
    public final Object create(ComponentContainer mainDependencyGraph) 
    {
        return new ReportModel();
    }
}
