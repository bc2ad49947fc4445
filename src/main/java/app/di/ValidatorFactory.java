package app.di;

import app.component.ComponentContainer;
import app.component.ComponentFactory;
import app.model2.BindingSet;
import app.model2.BindingTag;
import app.session.SessionHolder;

/**
 * Creates the binding key that ties {@link BindingTag} to a lazily resolved {@link SessionHolder}.
 */
public final class ValidatorFactory implements ComponentFactory
{
    public static final ValidatorFactory instance = new ValidatorFactory();

    private ValidatorFactory() 
    {
    }

    @Override
    public final Object create(ComponentContainer mainDependencyGraph) 
    {
        // Pairs BindingTag with a provider, so SessionHolder is resolved on demand rather than
        // when SetBindingFactory collects the keys into a BindingSet.
        return new BindingSet.BindingKey(
            BindingTag.class,
            mainDependencyGraph.getProvider(SessionHolder.class)
        );
    }
}
