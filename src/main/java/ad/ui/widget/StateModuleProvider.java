/*
 * Produces an injector's state by taking a DefaultState from the given provider, checking it and
 * returning it.
 */
package ad.ui.widget;

import java.util.Objects;

import javax.inject.Provider;

import ad.util.text.codec.strings.StringCodec;
import strings.codec.StringDecoder;

public final class StateModuleProvider implements Provider {
    public final StateModule module;
    public final Provider<DefaultState> stateProvider;

    public StateModuleProvider(StateModule module, Provider<DefaultState> stateProvider) {
        this.module = module;
        this.stateProvider = stateProvider;
    }

    @Override
    public Object get() {
        StateModule module = this.module;
        DefaultState state = this.stateProvider.get();
        // The module is only null-checked; a null module throws NullPointerException after the
        // state has already been fetched.
        Objects.requireNonNull(module);
        // The state goes to this call together with a decoded message, and the same object is then
        // returned.
        oOOO0OO0.oo00O00o.ooO00oO.o0oOoO.oO0o0oO0(state, StringCodec.decode(new byte[]{}, 60));
        // The decoded value is not used.
        StringDecoder.decode(new byte[]{}, 231);
        return state;
    }
}
