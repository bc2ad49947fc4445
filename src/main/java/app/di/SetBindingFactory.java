/*
 * Wraps the set that the container's setOf returns for BindingSet.BindingKey in a new BindingSet.
 * The private constructor makes the static instance the only SetBindingFactory, and each create
 * call repeats the query.
 */
package app.di;

import app.component.ComponentContainer;
import app.component.ComponentFactory;
import app.model2.BindingSet;

import java.util.Set;

/**
 * Creates a {@link BindingSet} from all registered binding keys.
 */
public final class SetBindingFactory implements ComponentFactory
{
    public static final SetBindingFactory instance = new SetBindingFactory();

    private SetBindingFactory() 
    {
    }

    @Override
    public final Object create(ComponentContainer mainDependencyGraph) 
    {
        Set binderEntries = mainDependencyGraph.setOf(BindingSet.BindingKey.class);
        return new BindingSet(binderEntries);
    }
}
