/*
 * Connects Android data binding layouts to their generated binding classes. The static layoutCodes
 * table turns a layout resource id into a local code from 1 to 9. getDataBinder uses that code to
 * pick a case, checks that the root view's tag equals an expected decoded string, and then builds
 * the matching binding. getLayoutId works the other way, turning a tag into a layout id through
 * LayoutIdLookup. collectDependencies lists the mappers of other modules, and unknown input gives
 * null or 0 instead of an error.
 */
package com.mc.cpyr.running.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.kandroidzpz.ppctsfun.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.mc.cpyr.running.common.databinding.ConfigHolder;
import app.databinding.SelectionItemBinding;
import app.databinding.PopState;
import app.running.common.ui.main.binding.AdSuccessManager;
import com.mc.cpyr.running.common.databinding.RnuBinding;
import app.databinding.PopupBinding;
import app.running.common.ui.main.binding.HotViewModel;
import app.running.feature.withdraw.core.databinding.WithdrawBinding;
import app.running.common.ui.main.binding.SuspendAction;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import lib.text.StringDecoder;

public class DataBinderMapperImpl extends support.binding.LayoutKey {

    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so any code above 0
     * means the layout belongs to this mapper.
     */
    private static final int LAYOUT_ADSTATUSCHECKER = 1;
    private static final int LAYOUT_ADSUCCESSMANAGER = 2;
    private static final int LAYOUT_CLEARFILES = 3;
    private static final int LAYOUT_COOLINGHELPER = 4;
    private static final int LAYOUT_DEVICESTATE = 5;
    private static final int LAYOUT_HOTVIEWMODEL = 6;
    private static final int LAYOUT_IT = 7;
    private static final int LAYOUT_SPEEDR = 8;
    private static final int LAYOUT_STOPSERVER = 9;

    /**
     * Sized for its nine entries, one for each LAYOUT_ constant, and keyed by R.layout id; both
     * getDataBinder overloads read it.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(9);

    static {
        // Runs once when the class is initialized, so every lookup sees the filled table.
        layoutCodes.put(R.layout.oc3, LAYOUT_ADSTATUSCHECKER);
        layoutCodes.put(R.layout.dhe, LAYOUT_ADSUCCESSMANAGER);
        layoutCodes.put(R.layout.c52, LAYOUT_CLEARFILES);
        layoutCodes.put(R.layout.nnn, LAYOUT_COOLINGHELPER);
        layoutCodes.put(R.layout.rnu, LAYOUT_DEVICESTATE);
        layoutCodes.put(R.layout.mu_, LAYOUT_HOTVIEWMODEL);
        layoutCodes.put(R.layout.ygs, LAYOUT_IT);
        layoutCodes.put(R.layout.eam, LAYOUT_SPEEDR);
        layoutCodes.put(R.layout.guo, LAYOUT_STOPSERVER);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only views[0] is checked. For example, R.layout.oc3 maps to code 1, which is above 0, so
        // a null tag on the first view throws RuntimeException. Every other case returns null,
        // including a null or empty array and an unknown layout.
        if (views != null && views.length != 0 && layoutCodes.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 196));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Both a null tag and an unmatched tag give 0, which callers can read as "no layout known
        // for this tag".
        int fallback = 0;
        if (tag == null) {
            return 0;
        }
        // An exact string match against LayoutIdLookup; the value is unboxed only after the null
        // check, so a missing key cannot throw.
        Integer layoutId = LayoutIdLookup.layoutIds.get(tag);
        return layoutId != null ? layoutId.intValue() : fallback;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity equals the fifteen mappers added below, and the list keeps them in the
        // order they are added.
        ArrayList<DataBinderMapper> list = new ArrayList<>(15);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.chad.library.DataBinderMapperImpl());
        list.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        list.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        list.add(new com.dn.vi.ext.DataBinderMapperImpl());
        list.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        list.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        list.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        list.add(new com.vellafen.admodule.DataBinderMapperImpl());
        list.add(new com.vellafen.api.DataBinderMapperImpl());
        list.add(new com.vellafen.openlib.DataBinderMapperImpl());
        list.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        list.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        list.add(new com.tz.gg.kits.DataBinderMapperImpl());
        list.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return list;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Worked case: R.layout.rnu maps to 5, reaches LAYOUT_DEVICESTATE and returns a
        // RnuBinding. An id missing from layoutCodes gives 0, skips the whole block and returns
        // null.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            // A null tag is rejected with RuntimeException before any case runs, so each case
            // below can compare the tag without a null guard.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(app.util.text.codec.impl.ByteStringDecoder.decode(new byte[]{}, 85));
            }
            switch (localizedLayoutId) {
                case LAYOUT_ADSTATUSCHECKER: {
                    // Every case follows this pattern: compare the tag with a decoded expected
                    // string, and on a mismatch throw IllegalArgumentException. The message joins
                    // a decoded prefix with the actual tag through joinDecoded or concatDecoded.
                    if (!StringDecoder.decode(new byte[]{}, 190).equals(tag)) {
                        throw new IllegalArgumentException(app.util.format.message.TagMessage.joinDecoded(new byte[]{}, 205, new StringBuilder(), tag));
                    }
                    return new PopState(component, view);
                }
                case LAYOUT_ADSUCCESSMANAGER: {
                    // This case and the other ByteStringDecoder cases get their expected tag from
                    // a different decoder than the StringDecoder cases, but they apply the same
                    // rule.
                    if (!app.util.text.codec.impl.ByteStringDecoder.decode(new byte[]{}, 41).equals(tag)) {
                        throw new IllegalArgumentException(app.util.format.message.TagMessage.joinDecoded(new byte[]{}, 103, new StringBuilder(), tag));
                    }
                    return new AdSuccessManager(component, view);
                }
                case LAYOUT_CLEARFILES: {
                    if (!StringDecoder.decode(new byte[]{}, 117).equals(tag)) {
                        throw new IllegalArgumentException(app.util.format.message.TagMessage.concatDecoded(new byte[]{}, 27, new StringBuilder(), tag));
                    }
                    return new PopupBinding(component, view);
                }
                case LAYOUT_COOLINGHELPER: {
                    if (!StringDecoder.decode(new byte[]{}, 118).equals(tag)) {
                        throw new IllegalArgumentException(app.util.format.message.TagMessage.joinDecoded(new byte[]{}, 213, new StringBuilder(), tag));
                    }
                    return new SelectionItemBinding(component, view);
                }
                case LAYOUT_DEVICESTATE: {
                    if (!StringDecoder.decode(new byte[]{}, 35).equals(tag)) {
                        throw new IllegalArgumentException(app.util.format.message.TagMessage.joinDecoded(new byte[]{}, 107, new StringBuilder(), tag));
                    }
                    return new RnuBinding(component, view);
                }
                case LAYOUT_HOTVIEWMODEL: {
                    if (!StringDecoder.decode(new byte[]{}, 81).equals(tag)) {
                        throw new IllegalArgumentException(app.util.format.message.TagMessage.joinDecoded(new byte[]{}, 76, new StringBuilder(), tag));
                    }
                    return new HotViewModel(component, view);
                }
                case LAYOUT_IT: {
                    if (!app.util.text.codec.impl.ByteStringDecoder.decode(new byte[]{}, 146).equals(tag)) {
                        throw new IllegalArgumentException(app.util.format.message.TagMessage.joinDecoded(new byte[]{}, 254, new StringBuilder(), tag));
                    }
                    // Code 7 (LAYOUT_IT) builds ConfigHolder. The binding classes do not follow
                    // the constant names, so when editing a case, go by the class constructed.
                    return new ConfigHolder(component, view);
                }
                case LAYOUT_SPEEDR: {
                    if (!app.util.text.codec.impl.ByteStringDecoder.decode(new byte[]{}, 209).equals(tag)) {
                        throw new IllegalArgumentException(app.util.format.message.TagMessage.concatDecoded(new byte[]{}, 191, new StringBuilder(), tag));
                    }
                    return new SuspendAction(component, view);
                }
                case LAYOUT_STOPSERVER: {
                    if (!StringDecoder.decode(new byte[]{}, 52).equals(tag)) {
                        throw new IllegalArgumentException(app.util.format.message.TagMessage.joinDecoded(new byte[]{}, 75, new StringBuilder(), tag));
                    }
                    return new WithdrawBinding(component, view);
                }
                // Each code stored in layoutCodes has its own case, so this is reached only if a
                // new code is added without one, and control then falls to return null.
                default: {
                }
            }
        }
        // Null means this mapper has no binding for layoutId, which leaves callers free to try
        // other mappers such as those from collectDependencies.
        return null;
    }

    // Maps layout tags to their layout resource ids.
    public static class LayoutIdLookup {

        /**
         * Keyed by tag string, with values that are the same R.layout ids used as keys in
         * layoutCodes; getLayoutId is its reader.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(9);

        static {
            // Filled when LayoutIdLookup is first initialized, which in this class happens on the
            // first getLayoutId call with a non-null tag.
            layoutIds.put(StringDecoder.decode(new byte[]{}, 225), R.layout.oc3);
            layoutIds.put(StringDecoder.decode(new byte[]{}, 201), R.layout.dhe);
            layoutIds.put(StringDecoder.decode(new byte[]{}, 201), R.layout.c52);
            layoutIds.put(StringDecoder.decode(new byte[]{}, 20), R.layout.nnn);
            layoutIds.put(StringDecoder.decode(new byte[]{}, 235), R.layout.rnu);
            layoutIds.put(StringDecoder.decode(new byte[]{}, 149), R.layout.mu_);
            layoutIds.put(StringDecoder.decode(new byte[]{}, 83), R.layout.ygs);
            layoutIds.put(app.util.text.codec.impl.ByteStringDecoder.decode(new byte[]{}, 96), R.layout.eam);
            layoutIds.put(StringDecoder.decode(new byte[]{}, 104), R.layout.guo);
        }
    }
}
