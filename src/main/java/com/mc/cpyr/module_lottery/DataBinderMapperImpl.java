/*
 * Maps three layouts of this module to their binding classes and chains sixteen other mappers.
 * layoutIdTypes gives each layout an index from 1 to 3, and LayoutTagMap.layoutTagIds maps each
 * root tag string back to its layout id. The single-view getDataBinder checks that the root tag
 * equals the string expected for the index, then builds AdStatusChecker, AppState or FileStore.
 * The view-array overload's switch has no cases, so it returns null even for these layouts.
 */
package com.mc.cpyr.module_lottery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.kandroidzpz.ppctsfun.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.lottery.view.layout.databinding.AdStatusChecker;
import common.lottery.view.layout.databinding.AppState;
import common.lottery.view.layout.databinding.FileStore;

import androidx.databinding.DataBindingComponent;
import support.binding.LayoutKey;
import support.text.StringDecoder;

public class DataBinderMapperImpl extends LayoutKey {

    // Maps layout resource ids to binding indexes.
    public static final SparseIntArray layoutIdTypes;

    static {
        // Indexes start at 1 because SparseIntArray.get returns 0 for an id that was never put,
        // and 0 must mean an unknown layout.
        layoutIdTypes = new SparseIntArray(3);
        layoutIdTypes.put(R.layout.bkp, 1);
        layoutIdTypes.put(R.layout.x9x, 2);
        layoutIdTypes.put(R.layout.hgh, 3);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views != null && views.length != 0) {
            int idx = layoutIdTypes.get(layoutId);
            if (idx > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}, 24));
                } else {
                    switch (idx) {
                        default: {
                            return null;
                        }
                    }
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    // Maps layout tags to layout resource ids.
    public static class LayoutTagMap {
        public static final HashMap<String, Integer> layoutTagIds;

        public LayoutTagMap() {
        }

        static {
            // Each key is a decoded tag string paired with one of the same three layout ids used
            // in layoutIdTypes, so getLayoutId and getDataBinder agree on which layouts exist.
            layoutTagIds = new HashMap(3);
            layoutTagIds.put(StringDecoder.decode(new byte[]{}, 160), R.layout.bkp);
            layoutTagIds.put(StringDecoder.decode(new byte[]{}, 68), R.layout.x9x);
            layoutTagIds.put(StringDecoder.decode(new byte[]{}, 21), R.layout.hgh);
        }
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // Sixteen mappers are added, matching the capacity, with the androidx base adapters mapper
        // first.
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, layoutId R.layout.x9x gives idx 2, so the root tag must equal the expected
        // string for case 2 and an AppState is returned; an id not in the table gives 0 and then
        // null.
        int idx = layoutIdTypes.get(layoutId);
        if (idx > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // A root with no tag cannot be checked against the expected string, so it fails
                // here with a RuntimeException.
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 47));
            } else {
                switch (idx) {
                    case 1: {
                        // equals is called on the decoded String, so a tag of another type just
                        // fails the comparison instead of throwing ClassCastException.
                        if (!StringDecoder.decode(new byte[]{}, 243).equals(tag)) {
                            // The actual tag is passed to MessageBuilder along with decoded text
                            // to build the exception message.
                            throw new IllegalArgumentException(common.util.format.messages.MessageBuilder.decodeInto(new byte[]{}, 165, new StringBuilder(), tag));
                        } else {
                            return new AdStatusChecker(component, view);
                        }
                    }
                    case 2: {
                        if (!StringDecoder.decode(new byte[]{}, 11).equals(tag)) {
                            throw new IllegalArgumentException(common.util.format.messages.MessageBuilder.decodeAppend(new byte[]{}, 114, new StringBuilder(), tag));
                        } else {
                            return new AppState(component, view);
                        }
                    }
                    case 3: {
                        // Case 3 decodes its expected tag with StringCipher rather than
                        // StringDecoder; otherwise the check and failure path match cases 1 and 2.
                        if (!common.util.codec.strings.StringCipher.decode(new byte[]{}, 200).equals(tag)) {
                            throw new IllegalArgumentException(common.util.format.messages.MessageBuilder.decodeAppend(new byte[]{}, 53, new StringBuilder(), tag));
                        } else {
                            return new FileStore(component, view);
                        }
                    }
                    // Only 1, 2 and 3 are stored, so this branch is not reached with the table as
                    // built; any other positive index would return null.
                    default: {
                        return null;
                    }
                }
            }
        } else {
            return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            // An unknown tag yields 0, the same value returned for a layout this mapper does not
            // know.
            Integer tmpVal = LayoutTagMap.layoutTagIds.get(tag);
            return tmpVal == null ? 0 : tmpVal;
        }
    }
}
