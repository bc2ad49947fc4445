/*
 * Builds a Repository from the container's provider for ReportModel, not from an instance fetched
 * with get. The private constructor leaves the static instance as the only RepositoryFactory that
 * can exist.
 */
package app.di;

import app.component.ComponentContainer;
import app.component.ComponentFactory;
import app.data.ReportModel;
import app.data.Repository;

/**
 * Creates a {@link Repository} that resolves its {@link ReportModel} lazily.
 */
public final class RepositoryFactory implements ComponentFactory
{
    public static final RepositoryFactory instance = new RepositoryFactory();

    private RepositoryFactory() 
    {
    }

    @Override
    public final Object create(ComponentContainer mainDependencyGraph) 
    {
        return new Repository(
            mainDependencyGraph.getProvider(ReportModel.class)
        );
    }
}
