/*
 * Resolves Android data-binding requests for this module's 27 layouts, turning a layout resource
 * id plus its inflated root view into a concrete ViewDataBinding object. The static layoutIdMap
 * translates a resource id into a small index from 1 to 27, and the single-view getDataBinder
 * switches on that index, checks the root view's tag against the expected string, and then builds
 * the matching binding class. The nested LayoutIdLookup goes the other way: getLayoutId uses it to
 * turn a tag string into a resource id. collectDependencies hands back a fixed set of mappers from
 * other modules. The framework can query those for layouts this class does not know.
 */
package com.mc.cpyr.lib_common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.kandroidzpz.ppctsfun.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.base.util.AppLog;
import app.base.util.BadgeBinding;
import app.base.util.BaseDialogFragment;
import app.base.util.Checks;
import app.base.util.ConfigSource;
import app.base.util.CountdownDialogFragment;
import app.lib.common.ui.databinding.SuspendAction;
import app.base.util.DetailItem;
import app.base.util.ItemClickListener;
import app.base.util.AdsLogHolder;
import app.base.util.Jq6BindingImpl;
import app.base.util.O2tBindingImpl;
import app.base.util.Pe3BindingImpl;
import app.base.util.Im5BindingImpl;
import app.base.util.Ti2BindingImpl;
import app.base.util.VxBindingImpl;
import app.base.util.LtqBindingImpl;
import app.base.util.OwBindingImpl;
import app.base.util.Pi1BindingImpl;
import app.base.util.J9lBindingImpl;
import app.base.util.NztBindingImpl;
import app.module.main.biz.databinding.DialogAdBinding;
import app.common.lib.ui.binding.CashProgressBinding;
import app.base.util.OgdBindingImpl;
import app.base.util.VpoBindingImpl;
import app.base.util.SkfBindingImpl;
import app.lib.common.core.databinding.UserWalletBinding;

import app.codec.StringDecoder;
import app.core.codec.ByteStringDecoder;
import app.core.format.DecoderInterface;

/**
 * The overridden methods below are the mapper's whole lookup surface. The two static tables are
 * the only state, are filled once during class initialization, and are not changed afterwards.
 */
public class DataBinderMapperImpl extends support.binding.LayoutKey {

    // Maps layout resource ids to the index of their binding in getDataBinder
    public static final SparseIntArray layoutIdMap = new SparseIntArray(27);

    static {
        // Indices run without gaps from 1 to 27 and must match the case labels in getDataBinder
        // one for one. SparseIntArray.get returns 0 for a missing key, so 0 means "not ours" and
        // no layout may be given index 0. For example, R.layout.jq6 maps to 6, and case 6 builds
        // Jq6BindingImpl.
        layoutIdMap.put(R.layout.mxx, 1);
        layoutIdMap.put(R.layout.p5u, 2);
        layoutIdMap.put(R.layout.loq, 3);
        layoutIdMap.put(R.layout.jyt, 4);
        layoutIdMap.put(R.layout.ky5, 5);
        layoutIdMap.put(R.layout.jq6, 6);
        layoutIdMap.put(R.layout.kcr, 7);
        layoutIdMap.put(R.layout.y9n, 8);
        layoutIdMap.put(R.layout.hkb, 9);
        layoutIdMap.put(R.layout.o2t, 10);
        layoutIdMap.put(R.layout.abc, 11);
        layoutIdMap.put(R.layout.pe3, 12);
        layoutIdMap.put(R.layout.saw, 13);
        layoutIdMap.put(R.layout.im5, 14);
        layoutIdMap.put(R.layout.ti2, 15);
        layoutIdMap.put(R.layout.vx, 16);
        layoutIdMap.put(R.layout.ltq, 17);
        layoutIdMap.put(R.layout.ow_, 18);
        layoutIdMap.put(R.layout.pi1, 19);
        layoutIdMap.put(R.layout.j9l, 20);
        layoutIdMap.put(R.layout.nzt, 21);
        layoutIdMap.put(R.layout.m9z, 22);
        layoutIdMap.put(R.layout.k4f, 23);
        layoutIdMap.put(R.layout.ogd, 24);
        layoutIdMap.put(R.layout.vpo, 25);
        layoutIdMap.put(R.layout.skf, 26);
        layoutIdMap.put(R.layout.bzc, 27);
    }

    /**
     * Only views[0] is inspected. The result is null when the array is null or empty, when the
     * layout id is not in layoutIdMap (lookup gives 0), or when the first root already carries a
     * tag. Only a known layout whose first root is untagged reaches the throw below.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
                                         View[] views, int layoutId) {
        // Multi-root bindings are not generated here; an untagged known layout is an error
        if (views == null || views.length == 0 || layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            // A null here lets the caller fall through to other mappers or other handling instead
            // of failing.
            return null;
        }
        // The exception message is produced at run time by StringDecoder from the given arguments;
        // no literal text appears in this class.
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 143));
    }

    /**
     * Returns the layout resource id registered for a root-view tag, or 0 when nothing matches.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before LayoutIdLookup is touched, so the lookup map is never
        // queried with a null key.
        if (tag == null) {
            return 0;
        }
        // This is the first access to LayoutIdLookup.layoutIds. It triggers that class's static
        // initializer, so the tag table is built lazily on the first non-null lookup.
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        // HashMap.get gives null for an unknown tag, so unknown and null tags both collapse to 0.
        // That is the same "no match" value that getDataBinder treats as unknown.
        return tmpVal != null ? tmpVal : 0;
    }

    /**
     * Each call builds a new list of new mapper instances, so callers never share the list or the
     * mappers between calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 14 equals the number of mappers added below, so the list never
        // has to grow.
        List<DataBinderMapper> result = new ArrayList<>(14);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        // The list is returned as a plain mutable ArrayList; a caller that changes it affects only
        // its own copy.
        return result;
    }

    /**
     * This is the normal single-root path. The layout id becomes an index; an unknown layout
     * returns null at the end. For a known layout, a null tag throws RuntimeException and a tag
     * that does not match throws IllegalArgumentException. Only a matching tag produces a binding,
     * built from the given component and view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Gives 0 for any layout id not registered in the static block, which skips the whole
        // switch.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Without this check a null tag would still fail, because equals(null) is false. It
            // would then surface as the per-case IllegalArgumentException rather than this
            // separate RuntimeException.
            if (tag == null) {
                throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 202));
            }
            // The root view's tag must match the expected layout tag
            switch (localizedLayoutId) {
                // Every case follows one pattern: decode the expected tag, compare it with equals,
                // and on a match construct the binding class for that index. String.equals returns
                // false for a non-String tag, so only a String tag can ever match.
                case 1: {
                    if (StringDecoder.decodeString(new byte[]{}, 27).equals(tag)) {
                        return new BaseDialogFragment(component, view);
                    }
                    // A tag mismatch throws instead of returning null. The message is built by
                    // DecoderInterface from a fresh StringBuilder and the actual tag, which is
                    // passed in for that purpose.
                    throw new IllegalArgumentException(DecoderInterface.decodeWithBuilder(new byte[]{}, 84, new StringBuilder(), tag));
                }
                case 2: {
                    if (ByteStringDecoder.decode(new byte[]{}, 115).equals(tag)) {
                        return new AppLog(component, view);
                    }
                    throw new IllegalArgumentException(DecoderInterface.decodeWithBuilder(new byte[]{}, 131, new StringBuilder(), tag));
                }
                case 3: {
                    if (StringDecoder.decodeString(new byte[]{}, 188).equals(tag)) {
                        return new Checks(component, view);
                    }
                    throw new IllegalArgumentException(DecoderInterface.decodeWithBuilder(new byte[]{}, 92, new StringBuilder(), tag));
                }
                case 4: {
                    if (ByteStringDecoder.decode(new byte[]{}, 14).equals(tag)) {
                        return new CountdownDialogFragment(component, view);
                    }
                    throw new IllegalArgumentException(DecoderInterface.decodeWithBuilder(new byte[]{}, 0, new StringBuilder(), tag));
                }
                case 5: {
                    if (ByteStringDecoder.decode(new byte[]{}, 113).equals(tag)) {
                        return new ConfigSource(component, view);
                    }
                    // Some cases build the mismatch message with decodeWithBuilderAlt instead of
                    // decodeWithBuilder. Both take the same argument shape, and either way the
                    // result is thrown as IllegalArgumentException.
                    throw new IllegalArgumentException(DecoderInterface.decodeWithBuilderAlt(new byte[]{}, 239, new StringBuilder(), tag));
                }
                case 6: {
                    if (ByteStringDecoder.decode(new byte[]{}, 176).equals(tag)) {
                        return new Jq6BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(DecoderInterface.decodeWithBuilder(new byte[]{}, 20, new StringBuilder(), tag));
                }
                case 7: {
                    if (ByteStringDecoder.decode(new byte[]{}, 82).equals(tag)) {
                        return new BadgeBinding(component, view);
                    }
                    throw new IllegalArgumentException(DecoderInterface.decodeWithBuilderAlt(new byte[]{}, 167, new StringBuilder(), tag));
                }
                case 8: {
                    if (ByteStringDecoder.decode(new byte[]{}, 213).equals(tag)) {
                        // The binding class for each index comes from a different package. The
                        // only contract used here is the two-argument constructor taking the
                        // component and the root view.
                        return new SuspendAction(component, view);
                    }
                    throw new IllegalArgumentException(DecoderInterface.decodeWithBuilderAlt(new byte[]{}, 70, new StringBuilder(), tag));
                }
                case 9: {
                    if (ByteStringDecoder.decode(new byte[]{}, 36).equals(tag)) {
                        return new DetailItem(component, view);
                    }
                    throw new IllegalArgumentException(DecoderInterface.decodeWithBuilderAlt(new byte[]{}, 131, new StringBuilder(), tag));
                }
                case 10: {
                    if (ByteStringDecoder.decode(new byte[]{}, 136).equals(tag)) {
                        return new O2tBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(DecoderInterface.decodeWithBuilderAlt(new byte[]{}, 100, new StringBuilder(), tag));
                }
                case 11: {
                    if (ByteStringDecoder.decode(new byte[]{}, 2).equals(tag)) {
                        return new ItemClickListener(component, view);
                    }
                    throw new IllegalArgumentException(DecoderInterface.decodeWithBuilder(new byte[]{}, 111, new StringBuilder(), tag));
                }
                case 12: {
                    if (ByteStringDecoder.decode(new byte[]{}, 25).equals(tag)) {
                        return new Pe3BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(DecoderInterface.decodeWithBuilderAlt(new byte[]{}, 84, new StringBuilder(), tag));
                }
                case 13: {
                    if (ByteStringDecoder.decode(new byte[]{}, 192).equals(tag)) {
                        return new AdsLogHolder(component, view);
                    }
                    throw new IllegalArgumentException(DecoderInterface.decodeWithBuilder(new byte[]{}, 130, new StringBuilder(), tag));
                }
                case 14: {
                    if (ByteStringDecoder.decode(new byte[]{}, 59).equals(tag)) {
                        return new Im5BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(DecoderInterface.decodeWithBuilder(new byte[]{}, 159, new StringBuilder(), tag));
                }
                case 15: {
                    if (StringDecoder.decodeString(new byte[]{}, 162).equals(tag)) {
                        return new Ti2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(DecoderInterface.decodeWithBuilder(new byte[]{}, 106, new StringBuilder(), tag));
                }
                case 16: {
                    if (ByteStringDecoder.decode(new byte[]{}, 132).equals(tag)) {
                        return new VxBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(DecoderInterface.decodeWithBuilderAlt(new byte[]{}, 169, new StringBuilder(), tag));
                }
                // Cases run in index order, not in the order of any resource ids. Adding a layout
                // means adding both a layoutIdMap entry with the next free index and a case with
                // that same number.
                case 17: {
                    if (ByteStringDecoder.decode(new byte[]{}, 20).equals(tag)) {
                        return new LtqBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(DecoderInterface.decodeWithBuilderAlt(new byte[]{}, 203, new StringBuilder(), tag));
                }
                case 18: {
                    if (ByteStringDecoder.decode(new byte[]{}, 187).equals(tag)) {
                        return new OwBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(DecoderInterface.decodeWithBuilderAlt(new byte[]{}, 48, new StringBuilder(), tag));
                }
                case 19: {
                    if (StringDecoder.decodeString(new byte[]{}, 248).equals(tag)) {
                        return new Pi1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(DecoderInterface.decodeWithBuilderAlt(new byte[]{}, 89, new StringBuilder(), tag));
                }
                case 20: {
                    if (ByteStringDecoder.decode(new byte[]{}, 175).equals(tag)) {
                        return new J9lBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(DecoderInterface.decodeWithBuilderAlt(new byte[]{}, 66, new StringBuilder(), tag));
                }
                case 21: {
                    if (StringDecoder.decodeString(new byte[]{}, 6).equals(tag)) {
                        return new NztBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(DecoderInterface.decodeWithBuilderAlt(new byte[]{}, 47, new StringBuilder(), tag));
                }
                case 22: {
                    if (StringDecoder.decodeString(new byte[]{}, 152).equals(tag)) {
                        return new DialogAdBinding(component, view);
                    }
                    throw new IllegalArgumentException(DecoderInterface.decodeWithBuilderAlt(new byte[]{}, 236, new StringBuilder(), tag));
                }
                case 23: {
                    if (StringDecoder.decodeString(new byte[]{}, 48).equals(tag)) {
                        return new CashProgressBinding(component, view);
                    }
                    throw new IllegalArgumentException(DecoderInterface.decodeWithBuilderAlt(new byte[]{}, 91, new StringBuilder(), tag));
                }
                case 24: {
                    if (StringDecoder.decodeString(new byte[]{}, 161).equals(tag)) {
                        return new OgdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(DecoderInterface.decodeWithBuilderAlt(new byte[]{}, 61, new StringBuilder(), tag));
                }
                case 25: {
                    if (ByteStringDecoder.decode(new byte[]{}, 12).equals(tag)) {
                        return new VpoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(DecoderInterface.decodeWithBuilderAlt(new byte[]{}, 113, new StringBuilder(), tag));
                }
                case 26: {
                    if (ByteStringDecoder.decode(new byte[]{}, 210).equals(tag)) {
                        return new SkfBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(DecoderInterface.decodeWithBuilderAlt(new byte[]{}, 90, new StringBuilder(), tag));
                }
                // The last index registered in layoutIdMap. An index above 27 would skip every
                // case and return null, even though the layout was treated as known.
                case 27: {
                    if (StringDecoder.decodeString(new byte[]{}, 238).equals(tag)) {
                        return new UserWalletBinding(component, view);
                    }
                    throw new IllegalArgumentException(DecoderInterface.decodeWithBuilder(new byte[]{}, 100, new StringBuilder(), tag));
                }
            }
        }
        // Reached only when the layout id is unknown, because every index from 1 to 27 has a case
        // that either returns a binding or throws.
        return null;
    }

    // Maps layout tags to layout resource ids
    public static class LayoutIdLookup {

        /**
         * Keyed by tag string, with the layout resource id as the value. It lists the same 27
         * layouts as layoutIdMap, and its initial capacity matches that count.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(27);

        static {
            // Keys are computed by the decoder calls while the class initializes, so a failure
            // inside a decoder would surface as an initialization error on the first getLayoutId
            // call with a non-null tag.
            layoutIds.put(StringDecoder.decodeString(new byte[]{}, 44), R.layout.mxx);
            layoutIds.put(ByteStringDecoder.decode(new byte[]{}, 153), R.layout.p5u);
            layoutIds.put(ByteStringDecoder.decode(new byte[]{}, 201), R.layout.loq);
            layoutIds.put(StringDecoder.decodeString(new byte[]{}, 177), R.layout.jyt);
            layoutIds.put(StringDecoder.decodeString(new byte[]{}, 15), R.layout.ky5);
            layoutIds.put(StringDecoder.decodeString(new byte[]{}, 224), R.layout.jq6);
            layoutIds.put(StringDecoder.decodeString(new byte[]{}, 211), R.layout.kcr);
            layoutIds.put(StringDecoder.decodeString(new byte[]{}, 144), R.layout.y9n);
            layoutIds.put(ByteStringDecoder.decode(new byte[]{}, 0), R.layout.hkb);
            layoutIds.put(StringDecoder.decodeString(new byte[]{}, 229), R.layout.o2t);
            layoutIds.put(ByteStringDecoder.decode(new byte[]{}, 168), R.layout.abc);
            layoutIds.put(ByteStringDecoder.decode(new byte[]{}, 81), R.layout.pe3);
            layoutIds.put(StringDecoder.decodeString(new byte[]{}, 171), R.layout.saw);
            // Tags are produced by either StringDecoder or ByteStringDecoder. getLayoutId matches
            // only on the resulting String value, whichever decoder made it.
            layoutIds.put(ByteStringDecoder.decode(new byte[]{}, 48), R.layout.im5);
            layoutIds.put(ByteStringDecoder.decode(new byte[]{}, 5), R.layout.ti2);
            layoutIds.put(ByteStringDecoder.decode(new byte[]{}, 106), R.layout.vx);
            layoutIds.put(ByteStringDecoder.decode(new byte[]{}, 141), R.layout.ltq);
            layoutIds.put(ByteStringDecoder.decode(new byte[]{}, 146), R.layout.ow_);
            layoutIds.put(ByteStringDecoder.decode(new byte[]{}, 110), R.layout.pi1);
            layoutIds.put(ByteStringDecoder.decode(new byte[]{}, 25), R.layout.j9l);
            layoutIds.put(ByteStringDecoder.decode(new byte[]{}, 151), R.layout.nzt);
            layoutIds.put(ByteStringDecoder.decode(new byte[]{}, 40), R.layout.m9z);
            layoutIds.put(StringDecoder.decodeString(new byte[]{}, 123), R.layout.k4f);
            layoutIds.put(ByteStringDecoder.decode(new byte[]{}, 160), R.layout.ogd);
            layoutIds.put(ByteStringDecoder.decode(new byte[]{}, 64), R.layout.vpo);
            layoutIds.put(StringDecoder.decodeString(new byte[]{}, 123), R.layout.skf);
            // The final entry. Once this static block completes, the map is only read, through
            // getLayoutId.
            layoutIds.put(ByteStringDecoder.decode(new byte[]{}, 198), R.layout.bzc);
        }
    }
}
