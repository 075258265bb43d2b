/*
 * Acts as the data-binding mapper for a module that declares no bound layouts of its own and
 * collects fifteen dependency mappers. Both lookup tables are built empty. Each getDataBinder
 * overload therefore returns null for every layout id, and getLayoutId returns 0 for every tag.
 * Resolving actual bindings is left to the mappers returned by collectDependencies.
 */
package com.mc.cpyr.lib_coremodel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import support.binding.LayoutKey;
import support.text.StringDecoder;

public class DataBinderMapperImpl extends LayoutKey {

    // Maps layout resource ids to binding indexes.
    public static final SparseIntArray layoutIdTypes;

    static {
        // No entries are put here, so get falls back to 0 for any id, and the positive-index
        // branches below are not reached with the table as built.
        layoutIdTypes = new SparseIntArray(0);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Guards against a null or zero-length array before views[0] is read.
        if (views != null && views.length != 0) {
            int idx = layoutIdTypes.get(layoutId);
            if (idx > 0) {
                Object tag = views[0].getTag();
                // Only the first root's tag is checked, and a missing tag throws rather than
                // returning null.
                if (tag == null) {
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}, 211));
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
            layoutTagIds = new HashMap(0);
        }
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // Fifteen mappers are added and the capacity is sized to match; the androidx base adapters
        // mapper comes first, followed by the module mappers.
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList(15);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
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
        int idx = layoutIdTypes.get(layoutId);
        if (idx > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // This overload builds its failure message with StringCipher rather than
                // StringDecoder, but either way an untagged root throws.
                throw new RuntimeException(common.util.codec.strings.StringCipher.decode(new byte[]{}, 46));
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
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            // A tag absent from the empty map gives null, which is turned into 0 instead of being
            // unboxed.
            Integer tmpVal = LayoutTagMap.layoutTagIds.get(tag);
            return tmpVal == null ? 0 : tmpVal;
        }
    }
}
