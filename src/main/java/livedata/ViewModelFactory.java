/*
 * Builds the two no-argument view models; any other class, including task-based ones that need
 * dependencies, throws AssertionError.
 */
package livedata;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @Override
    public <T extends ViewModel> T create(Class<T> model) {
        if (CounterViewModel.class.equals(model)) {
            // The class check above makes this cast hold.
            return (T) new CounterViewModel();
        }
        if (ProgressViewModel.class.equals(model)) {
            return (T) new ProgressViewModel();
        }
        throw new AssertionError("Requested unsupported view model class: " + model.getName());
    }
}
