/*
 * Builds a provider graph from a TabRoute and a StateModule and uses it to fill a ListFragment's
 * viewModelFactory and presenter. The route's tabId, label and owner are read only when a provider
 * first needs them, not at construction. So they must be set before the first onSubscribe, or
 * requireNonNull throws.
 */
package ad.ui.widget;

import android.content.Context;

import ad.status.core.api.model.check.AdStatusChecker;
import ad.ui.widget.feed.CpuFeedChannel;
import app.cpu.feed.event.CpuFeedView;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import state.ViewModelState;
import ad.ui.widget.ViewModelFactory;

public final class ComponentInjector extends AbstractLauncher {
    public Provider<ViewModelFactory> compositeProvider;
    public Provider<Context> contextProvider;
    public Provider<CpuFeedView> namedProvider;
    public Provider<String> nameProvider;
    public Provider<String> stringProvider;
    public Provider<ViewModelState> validatedProvider;
    public Provider<AdStatusChecker> wrapperProvider;

    public ComponentInjector(TabRoute tabRoute, StateModule stateModule, ComponentCallback widgetCallback) {
        NonNullNameProvider provider2 = new NonNullNameProvider(tabRoute);
        this.nameProvider = provider2;
        ContextProvider contextProvider2 = new ContextProvider(tabRoute);
        this.contextProvider = contextProvider2;
        NonNullStringProvider provider3 = new NonNullStringProvider(tabRoute);
        this.stringProvider = provider3;
        Provider channelProvider = new CpuFeedChannel(provider2, contextProvider2, provider3);
        Object uninitialized = DoubleCheck.UNINITIALIZED;
        // Scoped bindings are wrapped in a DoubleCheck so they are created only once.
        this.namedProvider = !(channelProvider instanceof DoubleCheck) ? new DoubleCheck(channelProvider) : channelProvider;
        DefaultStateFactory stateFactory = DefaultStateFactory.InstanceHolder.INSTANCE;
        Provider provider4 = new StateModuleProvider(stateModule, stateFactory);
        // A new StateModuleProvider is never a DoubleCheck, so this branch always wraps it.
        if (!(provider4 instanceof DoubleCheck)) {
            provider4 = new DoubleCheck(provider4);
        }
        this.validatedProvider = provider4;
        NonNullModuleProvider provider5 = new NonNullModuleProvider(tabRoute);
        this.wrapperProvider = provider5;
        Provider<CpuFeedView> provider6 = this.namedProvider;
        // Passing the cached provider4 makes the state inside the factory the same object as the
        // presenter set in onSubscribe.
        Provider provider7 = new CompositeProvider((Provider) provider6, provider4, provider5);
        this.compositeProvider = !(provider7 instanceof DoubleCheck) ? new DoubleCheck(provider7) : provider7;
    }

    @Override
    public void onSubscribe(ListFragment listFragment) {
        // Both providers cache, so every call hands out the same two objects. The first get here
        // also creates the state that the next line reuses.
        listFragment.viewModelFactory = this.compositeProvider.get();
        listFragment.presenter = this.validatedProvider.get();
    }
}
