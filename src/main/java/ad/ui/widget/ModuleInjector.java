/*
 * Wires providers from an AdNoticeDialogFragment and a ContextHolder into a ListFragment's
 * viewModelFactory and presenter. The fragment's text feeds both a cached AccountInfo and a
 * StringStoreHandler, which ValidatedProvider returns as the state. The fragment's checker is the
 * third input to the cached ViewModelFactory. The dialog's fields are read only on first use, so
 * they must be non-null by the first onSubscribe.
 */
package ad.ui.widget;

import ad.status.core.api.model.check.AdStatusChecker;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import state.ViewModelState;
import ad.ui.widget.ViewModelFactory;

public final class ModuleInjector extends TabItem2 {
    public Provider<AdStatusChecker> wrapperProvider;
    public Provider<ViewModelFactory> compositeProvider;
    public Provider<StringStoreHandler> contextProvider;
    public Provider<String> nameProvider;
    public Provider<ViewModelState> validatedProvider;
    public Provider<AccountInfo> moduleProvider;

    public ModuleInjector(AdNoticeDialogFragment adNoticeDialogFragment, ContextHolder one, ModuleCallback two) {
        NonNullPageProvider provider2 = new NonNullPageProvider(adNoticeDialogFragment);
        this.nameProvider = provider2;
        Provider provider3 = new NamedValueProvider(provider2);
        Object uninitialized = DoubleCheck.UNINITIALIZED;
        // Scoped bindings are wrapped in a DoubleCheck so they are created only once.
        this.moduleProvider = !(provider3 instanceof DoubleCheck) ? new DoubleCheck(provider3) : provider3;
        // Reuses nameProvider, so the fragment's text is read twice: once for AccountInfo and once
        // for the handler, each time on first use.
        TextHolderProvider provider4 = new TextHolderProvider(this.nameProvider);
        this.contextProvider = provider4;
        Provider provider5 = new ValidatedProvider(one, provider4);
        if (!(provider5 instanceof DoubleCheck)) {
            provider5 = new DoubleCheck(provider5);
        }
        this.validatedProvider = provider5;
        NonNullObjectProvider provider6 = new NonNullObjectProvider(adNoticeDialogFragment);
        this.wrapperProvider = provider6;
        Provider<AccountInfo> provider7 = this.moduleProvider;
        // provider5 is the cached wrapper, so the factory and the presenter share one
        // StringStoreHandler.
        Provider provider8 = new CompositeProvider((Provider) provider7, provider5, provider6);
        this.compositeProvider = !(provider8 instanceof DoubleCheck) ? new DoubleCheck(provider8) : provider8;
    }

    @Override
    public void onSubscribe(ListFragment listFragment) {
        listFragment.viewModelFactory = this.compositeProvider.get();
        listFragment.presenter = this.validatedProvider.get();
    }
}
