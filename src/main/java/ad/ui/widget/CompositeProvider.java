/*
 * Combines three providers into a ViewModelFactory, asking each of them for a value on every get.
 */
package ad.ui.widget;

import ad.status.core.api.model.check.AdStatusChecker;
import javax.inject.Provider;
import repository.ListRepository;
import state.ViewModelState;
import ad.ui.widget.ViewModelFactory;

public final class CompositeProvider implements Provider {
    public final Provider<ListRepository> firstProvider;
    public final Provider<ViewModelState> secondProvider;
    public final Provider<AdStatusChecker> thirdProvider;

    public CompositeProvider(Provider<ListRepository> provider, Provider<ViewModelState> provider2, Provider<AdStatusChecker> provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    @Override
    public Object get() {
        // Builds a new factory on each call, with the arguments fetched first, second, third. The
        // injectors wrap this provider in a DoubleCheck, so in practice it runs once per injector.
        return new ViewModelFactory(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
