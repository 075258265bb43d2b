/*
 * Maps seventeen layouts of this module to their data binding classes, and lists the binding
 * mappers of other modules. LAYOUT_IDS turns a layout resource id into an index from 1 to 17. The
 * single-view getDataBinder switches on that index, checks the root view's tag against one
 * expected string and builds the matching binding. LayoutTags holds the reverse path, from that
 * tag string back to the layout id, which getLayoutId reads. The three tables must agree: a new
 * layout needs an index here, a switch case and a tag entry.
 */
package com.cc.bb.apacket09;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.kandroidzpz.ppctsfun.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.home.nine.databinding.NewNineWaterFragmentSignInSucBinding;
import app.ui.home.nine.databinding.NewNineSleepFragmentResultDialogBinding;
import app.ui.home.nine.databinding.DeviceState;
import app.ui.home.nine.databinding.HotViewModel;
import app.ui.home.nine.databinding.FileStore;
import app.ui.home.nine.databinding.SuspendAction;
import app.sleep.feature.main.databinding.NewNineSleepFragmentHistoryBinding;
import app.ui.home.nine.databinding.NewNineWaterFragmentHistoryBinding;
import app.ui.home.nine.databinding.NewNineWaterFragmentHomeBinding;
import app.ui.home.nine.databinding.DoubleGoldDialogBinding;
import app.sleep.feature.main.databinding.NewNineSleepFragmentHomeBinding;
import app.ui.home.nine.databinding.AdNoticeDialogFragment;
import app.ui.home.nine.databinding.AccountInfo;
import app.ui.home.nine.databinding.AdStatusChecker;
import app.ui.home.nine.databinding.NewNineWaterItemHomeBinding;
import app.sleep.databinding.WalkLayoutBinding;
import app.ui.home.nine.databinding.NewNineBodyFragmentHomeBinding;

import app.util.strings.builder.BuilderStringDecoder;

import androidx.databinding.DataBindingComponent;
import support.binding.LayoutKey;

public class DataBinderMapperImpl extends LayoutKey {


    // layout resource id -> index of the binding in bindView
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(17);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so both
        // getDataBinder methods can treat 0 as a layout this mapper does not handle. Seventeen
        // puts follow, matching the initial capacity and the seventeen switch cases.
        LAYOUT_IDS.put(R.layout.by3, 1);
        LAYOUT_IDS.put(R.layout.bt7, 2);
        LAYOUT_IDS.put(R.layout.xlj, 3);
        LAYOUT_IDS.put(R.layout.eux, 4);
        LAYOUT_IDS.put(R.layout.ajl, 5);
        LAYOUT_IDS.put(R.layout.p3j, 6);
        LAYOUT_IDS.put(R.layout.s8w, 7);
        LAYOUT_IDS.put(R.layout.l7n, 8);
        LAYOUT_IDS.put(R.layout.ne5, 9);
        LAYOUT_IDS.put(R.layout.f6t, 10);
        LAYOUT_IDS.put(R.layout.r4y, 11);
        LAYOUT_IDS.put(R.layout.bzq, 12);
        LAYOUT_IDS.put(R.layout.vka, 13);
        LAYOUT_IDS.put(R.layout.jps, 14);
        LAYOUT_IDS.put(R.layout.fdg, 15);
        LAYOUT_IDS.put(R.layout.hfz, 16);
        LAYOUT_IDS.put(R.layout.rri, 17);
    }

    /**
     * Only checks its input: it throws when the layout is registered and the first view has no
     * tag. On every other path it returns null, including for a null or empty array and for an
     * unregistered layout id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views != null && views.length != 0) {
            // A result of 0 means the layout id is not in LAYOUT_IDS.
            if (LAYOUT_IDS.get(layoutId) > 0) {
                // Only views[0] is checked; the other views in the array are not looked at.
                if (views[0].getTag() == null) {
                    throw new RuntimeException("view must have a tag");
                }
            } else {
                return null;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag skips the map lookup. Both a null tag and an unknown tag yield 0, the same
        // "no layout" value the index lookups use. For example,
        // "layout/new_nine_water_item_home_0" gives R.layout.hfz, whose index in LAYOUT_IDS is 16.
        Integer tmpVal = tag == null ? null : LayoutTags.TAG_TO_LAYOUT.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // Capacity 17 matches the seventeen mappers added below; a new list is built on each call.
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(17);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.cc.bb.base.DataBinderMapperImpl());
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

    /**
     * Resolves one root view in three steps. It looks up the index, and an unregistered layout
     * falls through to return null. A registered layout must have a non-null tag, or a
     * RuntimeException is thrown. The tag must then equal the one literal for that index, or an
     * IllegalArgumentException names the layout. For example, R.layout.bt7 gives index 2, which
     * needs tag "layout/new_nine_body_fragment_home_0" and yields NewNineBodyFragmentHomeBinding;
     * any other tag throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Despite its name this holds the 1-based index from LAYOUT_IDS, not a layout resource id.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is compared with String.equals against a literal, so a tag object that is
            // not an equal String never matches and reaches the exception of its case.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case pairs one index with one tag literal and one binding class, and must line
            // up with the put calls in LAYOUT_IDS and LayoutTags. For example, index 17 is
            // R.layout.rri, tag "layout/view_home_nine_0" and WalkLayoutBinding.
            switch (localizedLayoutId) {
                // The tag literal, not the binding class name, decides which layout a case serves;
                // several class names here do not follow their tag names.
                case 1: {
                    if ("layout/layout_home_nine_0".equals(tag)) {
                        return new AdStatusChecker(component, view);
                    }
                    // The message carries the layout name and the tag that was received, so a view
                    // inflated from the wrong layout can be traced.
                    throw new IllegalArgumentException(BuilderStringDecoder.concat("The tag for layout_home_nine is invalid. Received: ", tag));
                }
                case 2: {
                    if ("layout/new_nine_body_fragment_home_0".equals(tag)) {
                        return new NewNineBodyFragmentHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException(BuilderStringDecoder.concat("The tag for new_nine_body_fragment_home is invalid. Received: ", tag));
                }
                case 3: {
                    if ("layout/new_nine_movement_fragment_history_0".equals(tag)) {
                        return new FileStore(component, view);
                    }
                    throw new IllegalArgumentException(BuilderStringDecoder.concat("The tag for new_nine_movement_fragment_history is invalid. Received: ", tag));
                }
                case 4: {
                    if ("layout/new_nine_movement_fragment_home_0".equals(tag)) {
                        return new AdNoticeDialogFragment(component, view);
                    }
                    throw new IllegalArgumentException(BuilderStringDecoder.concat("The tag for new_nine_movement_fragment_home is invalid. Received: ", tag));
                }
                case 5: {
                    if ("layout/new_nine_movement_item_home_0".equals(tag)) {
                        return new DeviceState(component, view);
                    }
                    throw new IllegalArgumentException(BuilderStringDecoder.concat("The tag for new_nine_movement_item_home is invalid. Received: ", tag));
                }
                case 6: {
                    if ("layout/new_nine_sign_in_fragment_history_0".equals(tag)) {
                        return new HotViewModel(component, view);
                    }
                    throw new IllegalArgumentException(BuilderStringDecoder.concat("The tag for new_nine_sign_in_fragment_history is invalid. Received: ", tag));
                }
                case 7: {
                    if ("layout/new_nine_sign_in_fragment_home_0".equals(tag)) {
                        return new AccountInfo(component, view);
                    }
                    throw new IllegalArgumentException(BuilderStringDecoder.concat("The tag for new_nine_sign_in_fragment_home is invalid. Received: ", tag));
                }
                case 8: {
                    if ("layout/new_nine_sign_in_fragment_suc_tips_0".equals(tag)) {
                        return new SuspendAction(component, view);
                    }
                    throw new IllegalArgumentException(BuilderStringDecoder.concat("The tag for new_nine_sign_in_fragment_suc_tips is invalid. Received: ", tag));
                }
                case 9: {
                    if ("layout/new_nine_sleep_fragment_history_0".equals(tag)) {
                        return new NewNineSleepFragmentHistoryBinding(component, view);
                    }
                    throw new IllegalArgumentException(BuilderStringDecoder.concat("The tag for new_nine_sleep_fragment_history is invalid. Received: ", tag));
                }
                case 10: {
                    if ("layout/new_nine_sleep_fragment_home_0".equals(tag)) {
                        return new NewNineSleepFragmentHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException(BuilderStringDecoder.concat("The tag for new_nine_sleep_fragment_home is invalid. Received: ", tag));
                }
                case 11: {
                    if ("layout/new_nine_sleep_fragment_result_dialog_0".equals(tag)) {
                        return new NewNineSleepFragmentResultDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(BuilderStringDecoder.concat("The tag for new_nine_sleep_fragment_result_dialog is invalid. Received: ", tag));
                }
                case 12: {
                    if ("layout/new_nine_sleep_fragment_tips_dialog_0".equals(tag)) {
                        return new DoubleGoldDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(BuilderStringDecoder.concat("The tag for new_nine_sleep_fragment_tips_dialog is invalid. Received: ", tag));
                }
                case 13: {
                    if ("layout/new_nine_water_fragment_history_0".equals(tag)) {
                        return new NewNineWaterFragmentHistoryBinding(component, view);
                    }
                    throw new IllegalArgumentException(BuilderStringDecoder.concat("The tag for new_nine_water_fragment_history is invalid. Received: ", tag));
                }
                case 14: {
                    if ("layout/new_nine_water_fragment_home_0".equals(tag)) {
                        return new NewNineWaterFragmentHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException(BuilderStringDecoder.concat("The tag for new_nine_water_fragment_home is invalid. Received: ", tag));
                }
                case 15: {
                    if ("layout/new_nine_water_fragment_sign_in_suc_0".equals(tag)) {
                        return new NewNineWaterFragmentSignInSucBinding(component, view);
                    }
                    throw new IllegalArgumentException(BuilderStringDecoder.concat("The tag for new_nine_water_fragment_sign_in_suc is invalid. Received: ", tag));
                }
                case 16: {
                    if ("layout/new_nine_water_item_home_0".equals(tag)) {
                        return new NewNineWaterItemHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException(BuilderStringDecoder.concat("The tag for new_nine_water_item_home is invalid. Received: ", tag));
                }
                case 17: {
                    if ("layout/view_home_nine_0".equals(tag)) {
                        return new WalkLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException(BuilderStringDecoder.concat("The tag for view_home_nine is invalid. Received: ", tag));
                }
            }
        }
        // Reached only for layout ids missing from LAYOUT_IDS. Every registered index from 1 to 17
        // has a case that either returns a binding or throws.
        return null;
    }

    /**
     * Holds the reverse table, from root-view tag to layout resource id, for getLayoutId. Its keys
     * are the same seventeen literals the switch compares against.
     */
    public static class LayoutTags {
        public static final HashMap<String, Integer> TAG_TO_LAYOUT = new HashMap<String, Integer>(17);

        static {
            // The lookup needs the exact string, suffix included, so a tag that differs in any
            // character maps to 0.
            TAG_TO_LAYOUT.put("layout/layout_home_nine_0", R.layout.by3);
            TAG_TO_LAYOUT.put("layout/new_nine_body_fragment_home_0", R.layout.bt7);
            TAG_TO_LAYOUT.put("layout/new_nine_movement_fragment_history_0", R.layout.xlj);
            TAG_TO_LAYOUT.put("layout/new_nine_movement_fragment_home_0", R.layout.eux);
            TAG_TO_LAYOUT.put("layout/new_nine_movement_item_home_0", R.layout.ajl);
            TAG_TO_LAYOUT.put("layout/new_nine_sign_in_fragment_history_0", R.layout.p3j);
            TAG_TO_LAYOUT.put("layout/new_nine_sign_in_fragment_home_0", R.layout.s8w);
            TAG_TO_LAYOUT.put("layout/new_nine_sign_in_fragment_suc_tips_0", R.layout.l7n);
            TAG_TO_LAYOUT.put("layout/new_nine_sleep_fragment_history_0", R.layout.ne5);
            TAG_TO_LAYOUT.put("layout/new_nine_sleep_fragment_home_0", R.layout.f6t);
            TAG_TO_LAYOUT.put("layout/new_nine_sleep_fragment_result_dialog_0", R.layout.r4y);
            TAG_TO_LAYOUT.put("layout/new_nine_sleep_fragment_tips_dialog_0", R.layout.bzq);
            TAG_TO_LAYOUT.put("layout/new_nine_water_fragment_history_0", R.layout.vka);
            TAG_TO_LAYOUT.put("layout/new_nine_water_fragment_home_0", R.layout.jps);
            TAG_TO_LAYOUT.put("layout/new_nine_water_fragment_sign_in_suc_0", R.layout.fdg);
            TAG_TO_LAYOUT.put("layout/new_nine_water_item_home_0", R.layout.hfz);
            // Pairs with index 17 in LAYOUT_IDS and case 17 of the switch.
            TAG_TO_LAYOUT.put("layout/view_home_nine_0", R.layout.rri);
        }
    }
}
