/*
 * Resolves data binding objects for eleven layouts: a layout resource id is first mapped to a
 * small index through layoutIds, the index selects one binding class, and the view's tag must
 * equal an expected string before that binding is built around the view. getLayoutId goes the
 * other way, from a tag string to a layout id through InnerLayoutIdLookup.sKeys, and returns 0
 * when nothing matches. collectDependencies returns a list of further mappers. Both tables are
 * filled in static initializers, so they are complete before any lookup reads them.
 */
package com.mc.cpyr.rpg.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.kandroidzpz.ppctsfun.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.feature.main.ui.layout.databinding.ChatBinding;
import app.rpg.main.ui.wallet.databinding.WalletFragmentBinding;
import app.mine.databinding.O07Binding;
import com.app.core.main.mine.databinding.DoubleGoldDialogBinding;
import app.ui.databinding.BadgeBinding;
import app.ui.databinding.DetailBinding;
import app.feature.main.ui.layout.databinding.SplashBinding;
import app.feature.main.ui.layout.databinding.AdNoticeDialogFragment;
import app.feature.main.ui.mine.binding.ConfigHolder;
import app.feature.main.ui.layout.databinding.AdStatusChecker;
import app.rpg.main.login.ui.databinding.FragmentLoginBinding;
import app.util.crypto.codec.impl.ByteStringDecoder;
import app.util.text.format.TagMessageFormatter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import lib.decode.StringDecoder;

public class DataBinderMapperImpl extends support.binding.LayoutKey {

    /**
     * Holds exactly 11 entries with indices 1 to 11; SparseIntArray.get returns 0 for an absent
     * key, which is why the methods below treat any value above 0 as a layout handled by this
     * class.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(11);

    // Maps each layout resource id to the index used by getDataBinder.
    static {
        layoutIds.put(R.layout.ep0, 1);
        layoutIds.put(R.layout.mpk, 2);
        layoutIds.put(R.layout.ct3, 3);
        layoutIds.put(R.layout.al8, 4);
        layoutIds.put(R.layout.wdu, 5);
        layoutIds.put(R.layout.o07, 6);
        layoutIds.put(R.layout.juu, 7);
        layoutIds.put(R.layout.qms, 8);
        layoutIds.put(R.layout.yaw, 9);
        layoutIds.put(R.layout.d8, 10);
        layoutIds.put(R.layout.sm8, 11);
    }

    /**
     * Multi-view form: it throws when the layout is known here and the first view has no tag, and
     * returns null in every other case, so this overload never builds a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only views[0] is checked; a null or empty array skips the check and falls through to
        // null.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[0], 49));
        }
        return null;
    }

    /**
     * Single-view form, the one that creates bindings. Example: R.layout.qms maps to 8, so a view
     * whose tag equals the expected string yields a new BadgeBinding, any other tag throws
     * IllegalArgumentException, and a layout id missing from layoutIds returns null without
     * reading the tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose view carries no tag cannot be matched to a binding, so it fails
            // with RuntimeException instead of returning null.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[0], 142));
            }
            // Each case accepts exactly one tag. equals is called on the expected string, so a tag
            // of any object type can be compared. The failure message is built by
            // TagMessageFormatter from a fresh StringBuilder and the tag that was found.
            switch(localizedLayoutId) {
                case 1:
                    if (StringDecoder.decode(new byte[0], 78).equals(tag)) {
                        return new AdStatusChecker(component, view);
                    }
                    throw new IllegalArgumentException(TagMessageFormatter.formatTag(new byte[0], 122, new StringBuilder(), tag));
                case 2:
                    if (StringDecoder.decode(new byte[0], 250).equals(tag)) {
                        return new FragmentLoginBinding(component, view);
                    }
                    throw new IllegalArgumentException(TagMessageFormatter.formatTag(new byte[0], 172, new StringBuilder(), tag));
                case 3:
                    if (StringDecoder.decode(new byte[0], 37).equals(tag)) {
                        return new DoubleGoldDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(TagMessageFormatter.formatTag(new byte[0], 19, new StringBuilder(), tag));
                case 4:
                    if (StringDecoder.decode(new byte[0], 108).equals(tag)) {
                        return new AdNoticeDialogFragment(component, view);
                    }
                    throw new IllegalArgumentException(TagMessageFormatter.formatTag(new byte[0], 244, new StringBuilder(), tag));
                case 5:
                    if (StringDecoder.decode(new byte[0], 22).equals(tag)) {
                        return new WalletFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException(TagMessageFormatter.formatTag(new byte[0], 177, new StringBuilder(), tag));
                case 6:
                    // Cases 6, 8 and 10 take their expected tag from ByteStringDecoder, the other
                    // cases from StringDecoder; cases 6, 7 and 11 build their failure message with
                    // formatTagAlt instead of formatTag.
                    if (ByteStringDecoder.decode(new byte[0], 26).equals(tag)) {
                        return new O07Binding(component, view);
                    }
                    throw new IllegalArgumentException(TagMessageFormatter.formatTagAlt(new byte[0], 24, new StringBuilder(), tag));
                case 7:
                    if (StringDecoder.decode(new byte[0], 121).equals(tag)) {
                        return new ConfigHolder(component, view);
                    }
                    throw new IllegalArgumentException(TagMessageFormatter.formatTagAlt(new byte[0], 132, new StringBuilder(), tag));
                case 8:
                    if (ByteStringDecoder.decode(new byte[0], 228).equals(tag)) {
                        return new BadgeBinding(component, view);
                    }
                    throw new IllegalArgumentException(TagMessageFormatter.formatTag(new byte[0], 222, new StringBuilder(), tag));
                case 9:
                    if (StringDecoder.decode(new byte[0], 77).equals(tag)) {
                        return new DetailBinding(component, view);
                    }
                    throw new IllegalArgumentException(TagMessageFormatter.formatTag(new byte[0], 98, new StringBuilder(), tag));
                case 10:
                    if (ByteStringDecoder.decode(new byte[0], 80).equals(tag)) {
                        return new SplashBinding(component, view);
                    }
                    throw new IllegalArgumentException(TagMessageFormatter.formatTag(new byte[0], 170, new StringBuilder(), tag));
                case 11:
                    if (StringDecoder.decode(new byte[0], 50).equals(tag)) {
                        return new ChatBinding(component, view);
                    }
                    throw new IllegalArgumentException(TagMessageFormatter.formatTagAlt(new byte[0], 26, new StringBuilder(), tag));
            }
        }
        // Reached only when layoutIds has no entry for layoutId, since every case of the switch
        // either returns or throws.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0 before the map is touched.
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives null from the map, which is turned into 0 instead of being unboxed,
        // which would throw NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 21 equals the number of mappers added below; a new list is built on each
        // call and keeps the order shown.
        final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
        // The first entry is the androidx data binding base adapters mapper; each of the other
        // entries is a fresh instance of another package's DataBinderMapperImpl.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.chat.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.rgp.model.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.baselib.DataBinderMapperImpl());
        result.add(new com.vellafen.datalib.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.vellafen.opensource.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    // Maps layout tag strings to layout resource ids.
    public static class InnerLayoutIdLookup {
        /**
         * Filled with 11 tag-to-layout pairs; if two keys came out equal, the later put would
         * replace the earlier one and leave fewer than 11 entries.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

        static {
            // Entries follow the same layout order as layoutIds, ep0 first and sm8 last, with each
            // key produced by one of the two decoders.
            sKeys.put(ByteStringDecoder.decode(new byte[0], 167), R.layout.ep0);
            sKeys.put(StringDecoder.decode(new byte[0], 65), R.layout.mpk);
            sKeys.put(StringDecoder.decode(new byte[0], 177), R.layout.ct3);
            sKeys.put(ByteStringDecoder.decode(new byte[0], 163), R.layout.al8);
            sKeys.put(StringDecoder.decode(new byte[0], 48), R.layout.wdu);
            sKeys.put(ByteStringDecoder.decode(new byte[0], 155), R.layout.o07);
            sKeys.put(ByteStringDecoder.decode(new byte[0], 107), R.layout.juu);
            sKeys.put(ByteStringDecoder.decode(new byte[0], 114), R.layout.qms);
            sKeys.put(StringDecoder.decode(new byte[0], 91), R.layout.yaw);
            sKeys.put(ByteStringDecoder.decode(new byte[0], 43), R.layout.d8);
            sKeys.put(ByteStringDecoder.decode(new byte[0], 118), R.layout.sm8);
        }
    }
}
