/*
 * Fills a ListFragment's viewModelFactory and presenter from an AdNoticeDialogFragment and a
 * StateModule. The fragment's text becomes a cached AccountInfo, and the StateModule yields a
 * cached state. The fragment's checker completes the cached ViewModelFactory. Nothing is built
 * until the first onSubscribe, which is also when text and checker are read and must be non-null.
 */
package ad.ui.widget;

import ad.status.core.api.model.check.AdStatusChecker;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import state.ViewModelState;
import ad.ui.widget.ViewModelFactory;

public final class SecondaryInjector extends BaseItem {
    public Provider<ViewModelFactory> compositeProvider;
    public Provider<AdStatusChecker> moduleProvider;
    public Provider<String> nameProvider;
    public Provider<ViewModelState> validatedProvider;
    public Provider<AccountInfo> wrapperProvider;

    public SecondaryInjector(AdNoticeDialogFragment adNoticeDialogFragment, StateModule stateModule, SecondaryCallback one) {
        NonNullPageProvider provider2 = new NonNullPageProvider(adNoticeDialogFragment);
        this.nameProvider = provider2;
        Provider provider3 = new NamedValueProvider(provider2);
        Object uninitialized = DoubleCheck.UNINITIALIZED;
        // Scoped bindings are wrapped in a DoubleCheck so they are created only once.
        this.wrapperProvider = !(provider3 instanceof DoubleCheck) ? new DoubleCheck(provider3) : provider3;
        DefaultStateFactory stateFactory = DefaultStateFactory.InstanceHolder.INSTANCE;
        Provider provider4 = new StateModuleProvider(stateModule, stateFactory);
        // A new StateModuleProvider is never a DoubleCheck, so this branch always wraps it.
        if (!(provider4 instanceof DoubleCheck)) {
            provider4 = new DoubleCheck(provider4);
        }
        this.validatedProvider = provider4;
        NonNullObjectProvider provider5 = new NonNullObjectProvider(adNoticeDialogFragment);
        this.moduleProvider = provider5;
        Provider<AccountInfo> provider6 = this.wrapperProvider;
        // Giving CompositeProvider the cached provider4 makes the factory's state the same
        // instance that is later assigned to presenter.
        Provider provider7 = new CompositeProvider((Provider) provider6, provider4, provider5);
        this.compositeProvider = !(provider7 instanceof DoubleCheck) ? new DoubleCheck(provider7) : provider7;
    }

    @Override
    public void onSubscribe(ListFragment listFragment) {
        // Both providers cache, so repeated calls reuse one factory and one presenter.
        listFragment.viewModelFactory = this.compositeProvider.get();
        listFragment.presenter = this.validatedProvider.get();
    }
}
