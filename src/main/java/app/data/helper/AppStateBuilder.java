package app.data.helper;

import android.content.Context;

import support.storage.BaseDialogFragment;

/** Builds the open helper ({@link #appState}) of a named database at a version. */
public class AppStateBuilder {
    public final BaseDialogFragment appState;

    public AppStateBuilder(Context context, String name, int version) {
        appState = new BaseDialogFragment(context, name, version);
    }
}
