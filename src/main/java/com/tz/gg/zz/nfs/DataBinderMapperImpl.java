/*
 * Maps Android layout resource IDs to ViewDataBinding classes for androidx data binding. A static
 * SparseIntArray turns each of 23 layout IDs into a local index from 1 to 23. The single-view
 * getDataBinder switches on that index, checks the root view's tag against an expected string and
 * constructs the matching binding. getLayoutId goes the other way, turning a tag string into a
 * layout ID through InnerLayoutIdLookup.sKeys. collectDependencies supplies mappers from other
 * modules, so layouts this class does not list can be resolved by them.
 */
package com.tz.gg.zz.nfs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.kandroidzpz.ppctsfun.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ad.text.codec.core.TextDecoder;
import ad.text.format.core.MessageBuilder;
import ad.ui.widget.databinding.PopupBinding;
import ad.ui.widget.main.view.databinding.AdStatusChecker;
import ui.list.binding.CardBinding;
import ad.ui.widget.main.view.databinding.AppState;
import ad.ui.widget.main.view.databinding.BannerView;
import ad.ui.widget.main.view.databinding.CardView;
import ad.ui.widget.main.view.databinding.ConfigView;
import ad.ui.widget.main.view.databinding.DeviceState;
import ad.ui.widget.main.view.databinding.DoubleGoldDialogBinding;
import com.app.news.ui.layout.binding.FragmentProgressBinding;
import ad.ui.widget.main.view.databinding.FooterView;
import ad.ui.widget.main.view.databinding.HotViewModel;
import ad.ui.widget.main.view.databinding.ListView;
import ad.ui.widget.main.view.databinding.MenuView;
import ad.ui.widget.main.view.databinding.PagerView;
import ad.ui.widget.main.view.databinding.ProgressView;
import ad.ui.widget.main.view.databinding.ScreenSize;
import ad.ui.widget.main.view.databinding.SplashView;
import ui.list.binding.BadgeBinding;
import ad.ui.widget.main.view.databinding.SwitchView;
import ad.ui.widget.main.view.databinding.TabView;
import ad.ui.widget.main.view.databinding.TimerView;
import ad.ui.widget.main.view.databinding.TitleBar;

import androidx.databinding.DataBindingComponent;
import support.binding.LayoutKey;
import lib.util.StringDecoder;

public class DataBinderMapperImpl extends LayoutKey {

  /**
   * The values 1 to 23 are the case labels in the single-view getDataBinder. The initial capacity
   * of 23 equals the number of put calls, so the array does not grow while the class loads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each layout gets its own index. Adding a layout needs three changes that must agree: a new
    // index here, a matching case in the switch, and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yez, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.l0f, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.au7, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jbn, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u53, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gfv, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fkt, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f6y, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hwu, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j7l, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s3e, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vxm, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xj3, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uus, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gol, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nlj, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.y4j, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_y, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lp8, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r9a, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ce4, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf3, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mxl, 23);
  }

  // No merged layouts here: only checks the tag of the first view, never binds.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so a null or empty array returns null instead of
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // SparseIntArray.get returns 0 for a layout ID it does not hold, so the test below skips
    // layouts that are not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A null tag on the first view is treated as an error and throws a RuntimeException whose
      // message comes from TextDecoder.
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decodeText(new byte[]{}, 63));
      }
    }
    // Both unknown layouts and tagged known layouts reach this line, so this overload returns null
    // on every path that does not throw.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read, the same result an unknown tag gives.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not a key, and the ternary turns that into 0
    // instead of a NullPointerException from unboxing. For example, any string outside the 23 keys
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The capacity of 13 equals the number of add calls. The list and every mapper in it are
    // created anew on each call.
    List<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(13);
    // The androidx base-adapters mapper is added first, and the mappers of the other modules
    // follow it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.dn.wc.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.vig.ads.embed.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // This uses the same table as the array overload. A result of 0 sends control straight to the
    // final return null, so layouts outside the table are left to the dependency mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // There is no null check on view, so a null view throws NullPointerException at getTag.
      final Object tag = view.getTag();
      // A missing tag is an error here as well, not a case for returning null.
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decodeText(new byte[]{}, 167));
      }
      // Each case decodes its expected string again on every call and calls equals on that string.
      // A tag that is not a String therefore fails the comparison instead of throwing
      // ClassCastException.
      switch(localizedLayoutId) {
        // For example, R.layout.yez maps to 1. A view whose tag equals the string from
        // StringDecoder.decode with argument 192 then yields an AdStatusChecker.
        case  1: {
          if(StringDecoder.decode(new byte[]{}, 192).equals(tag)) {
            return new AdStatusChecker(bindingComponent, view);
          }
          // A tag that is set but does not match throws IllegalArgumentException, with a message
          // that MessageBuilder builds from the tag. Returning null here would let another mapper
          // try the view.
          throw new IllegalArgumentException(MessageBuilder.build(new byte[]{}, 137, new StringBuilder(), tag));
        }
        case  2: {
          if(TextDecoder.decodeText(new byte[]{}, 104).equals(tag)) {
            return new AppState(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.compose(new byte[]{}, 180, new StringBuilder(), tag));
        }
        case  3: {
          if(TextDecoder.decodeText(new byte[]{}, 189).equals(tag)) {
            // The binding class is chosen only by the local index, so this case can return
            // FragmentProgressBinding even though it lives in another package.
            return new FragmentProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.compose(new byte[]{}, 9, new StringBuilder(), tag));
        }
        case  4: {
          if(StringDecoder.decode(new byte[]{}, 79).equals(tag)) {
            return new PopupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.compose(new byte[]{}, 38, new StringBuilder(), tag));
        }
        case  5: {
          if(TextDecoder.decodeText(new byte[]{}, 175).equals(tag)) {
            return new DeviceState(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.compose(new byte[]{}, 26, new StringBuilder(), tag));
        }
        case  6: {
          if(StringDecoder.decode(new byte[]{}, 191).equals(tag)) {
            return new HotViewModel(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build(new byte[]{}, 96, new StringBuilder(), tag));
        }
        case  7: {
          if(TextDecoder.decodeText(new byte[]{}, 116).equals(tag)) {
            // Index 7, for R.layout.fkt, builds CardBinding from ui.list.binding, as index 8 does
            // for BadgeBinding.
            return new CardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.compose(new byte[]{}, 89, new StringBuilder(), tag));
        }
        case  8: {
          if(StringDecoder.decode(new byte[]{}, 118).equals(tag)) {
            return new BadgeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.compose(new byte[]{}, 25, new StringBuilder(), tag));
        }
        case  9: {
          if(StringDecoder.decode(new byte[]{}, 46).equals(tag)) {
            return new ScreenSize(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build(new byte[]{}, 42, new StringBuilder(), tag));
        }
        case  10: {
          if(StringDecoder.decode(new byte[]{}, 35).equals(tag)) {
            return new ConfigView(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build(new byte[]{}, 163, new StringBuilder(), tag));
        }
        case  11: {
          if(TextDecoder.decodeText(new byte[]{}, 174).equals(tag)) {
            return new TimerView(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build(new byte[]{}, 83, new StringBuilder(), tag));
        }
        case  12: {
          if(TextDecoder.decodeText(new byte[]{}, 2).equals(tag)) {
            return new PagerView(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build(new byte[]{}, 209, new StringBuilder(), tag));
        }
        case  13: {
          if(StringDecoder.decode(new byte[]{}, 121).equals(tag)) {
            // Like every other case, this one either returns a new binding or throws, so control
            // never falls through to the next case.
            return new DoubleGoldDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.compose(new byte[]{}, 189, new StringBuilder(), tag));
        }
        case  14: {
          if(TextDecoder.decodeText(new byte[]{}, 63).equals(tag)) {
            return new ListView(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.compose(new byte[]{}, 193, new StringBuilder(), tag));
        }
        case  15: {
          if(StringDecoder.decode(new byte[]{}, 132).equals(tag)) {
            return new TitleBar(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build(new byte[]{}, 235, new StringBuilder(), tag));
        }
        case  16: {
          if(TextDecoder.decodeText(new byte[]{}, 118).equals(tag)) {
            return new ProgressView(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.compose(new byte[]{}, 185, new StringBuilder(), tag));
        }
        case  17: {
          if(StringDecoder.decode(new byte[]{}, 73).equals(tag)) {
            return new BannerView(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build(new byte[]{}, 103, new StringBuilder(), tag));
        }
        case  18: {
          if(TextDecoder.decodeText(new byte[]{}, 75).equals(tag)) {
            return new CardView(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build(new byte[]{}, 197, new StringBuilder(), tag));
        }
        case  19: {
          if(TextDecoder.decodeText(new byte[]{}, 84).equals(tag)) {
            return new TabView(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.compose(new byte[]{}, 71, new StringBuilder(), tag));
        }
        case  20: {
          if(TextDecoder.decodeText(new byte[]{}, 157).equals(tag)) {
            return new SplashView(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build(new byte[]{}, 140, new StringBuilder(), tag));
        }
        case  21: {
          if(TextDecoder.decodeText(new byte[]{}, 227).equals(tag)) {
            return new MenuView(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build(new byte[]{}, 223, new StringBuilder(), tag));
        }
        case  22: {
          if(StringDecoder.decode(new byte[]{}, 159).equals(tag)) {
            return new SwitchView(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.compose(new byte[]{}, 226, new StringBuilder(), tag));
        }
        case  23: {
          if(TextDecoder.decodeText(new byte[]{}, 13).equals(tag)) {
            // Index 23 is the highest value in the table. A new layout would need index 24 both in
            // the table and as a case here.
            return new FooterView(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build(new byte[]{}, 216, new StringBuilder(), tag));
        }
      }
    }
    // Only an absent layout reaches this line. Every index from 1 to 23 has its own case, and each
    // case either returns or throws.
    return null;
  }

  /**
   * This holds the reverse mapping from tag string to layout ID. As a nested class, it is
   * initialized only when getLayoutId first reads sKeys, not when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * If two decoded keys were equal, the later put would overwrite the earlier one, leaving only
     * the later layout reachable through getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // The entries follow the order of INTERNAL_LAYOUT_ID_LOOKUP. The key decoded here maps to
      // R.layout.yez, which the other table maps to index 1.
      sKeys.put(StringDecoder.decode(new byte[]{}, 224), R.layout.yez);
      sKeys.put(StringDecoder.decode(new byte[]{}, 254), R.layout.l0f);
      sKeys.put(StringDecoder.decode(new byte[]{}, 22), R.layout.au7);
      sKeys.put(TextDecoder.decodeText(new byte[]{}, 105), R.layout.jbn);
      sKeys.put(TextDecoder.decodeText(new byte[]{}, 69), R.layout.u53);
      sKeys.put(StringDecoder.decode(new byte[]{}, 149), R.layout.gfv);
      sKeys.put(TextDecoder.decodeText(new byte[]{}, 126), R.layout.fkt);
      sKeys.put(TextDecoder.decodeText(new byte[]{}, 129), R.layout.f6y);
      sKeys.put(StringDecoder.decode(new byte[]{}, 6), R.layout.hwu);
      sKeys.put(StringDecoder.decode(new byte[]{}, 185), R.layout.j7l);
      sKeys.put(TextDecoder.decodeText(new byte[]{}, 29), R.layout.s3e);
      sKeys.put(StringDecoder.decode(new byte[]{}, 144), R.layout.vxm);
      sKeys.put(StringDecoder.decode(new byte[]{}, 208), R.layout.xj3);
      sKeys.put(TextDecoder.decodeText(new byte[]{}, 167), R.layout.uus);
      sKeys.put(TextDecoder.decodeText(new byte[]{}, 44), R.layout.gol);
      sKeys.put(TextDecoder.decodeText(new byte[]{}, 121), R.layout.nlj);
      sKeys.put(TextDecoder.decodeText(new byte[]{}, 249), R.layout.y4j);
      sKeys.put(TextDecoder.decodeText(new byte[]{}, 8), R.layout.g_y);
      sKeys.put(TextDecoder.decodeText(new byte[]{}, 211), R.layout.lp8);
      sKeys.put(TextDecoder.decodeText(new byte[]{}, 215), R.layout.r9a);
      sKeys.put(StringDecoder.decode(new byte[]{}, 213), R.layout.ce4);
      sKeys.put(StringDecoder.decode(new byte[]{}, 67), R.layout.nf3);
      // This is the last of the 23 entries, matching the capacity given to sKeys and the size of
      // the index table.
      sKeys.put(TextDecoder.decodeText(new byte[]{}, 178), R.layout.mxl);
    }
  }
}
