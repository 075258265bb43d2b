/*
 * Resolves the single layout resource R.layout.zu to its generated binding for the Android data
 * binding framework. A resource id is first translated through layoutIds to a local constant. The
 * single-view getDataBinder then checks the root view's tag against a decoded expected string and
 * builds an AdStatusChecker. getLayoutId answers the reverse lookup from a tag name through
 * InnerLayoutIdLookup, and collectDependencies lists seven other module mappers.
 */
package com.tz.dln.h5play;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.kandroidzpz.ppctsfun.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.play.base.databinding.AdStatusChecker;
import app.util.message.codec.internal.BuilderStringDecoder;
import app.util.text.codec.internal.ByteStringDecoder;

import androidx.databinding.DataBindingComponent;
import support.binding.LayoutKey;
import lib.strings.StringDecoder;

public class DataBinderMapperImpl extends LayoutKey {

  /**
   * Kept above zero because a SparseIntArray lookup returns 0 for an absent key, and 0 means the
   * layout is not owned here.
   */
  private static final int LAYOUT_ZU = 1;

  /**
   * Resource ids that are not registered read back as 0, so both getDataBinder overloads skip
   * them.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.zu, LAYOUT_ZU);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] could throw an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout this overload only checks that the first root has a tag, then still
    // returns null, since it has no case that builds a binding from several roots.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 183));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null name gives 0, the same result as an unknown name.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.idsByName.get(tag);
    return tmpVal == null ? 0 :tmpVal;
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.zu yields LAYOUT_ZU (1) and enters the switch, while any other id
    // yields 0 and falls through to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so it throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 110));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ZU: {
          // Only a tag equal to the decoded expected string yields AdStatusChecker; any other tag
          // throws with a message built from that tag.
          if (ByteStringDecoder.decode(new byte[]{}, 148).equals(tag)) {
            return new AdStatusChecker(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.appendDecoded(new byte[]{}, 63, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  // Maps layout names to their layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Keys are decoded names and values are resource ids, the inverse direction of layoutIds.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(1);

    static {
      idsByName.put(StringDecoder.decode(new byte[]{}, 231), Integer.valueOf(R.layout.zu));
    }
  }
}
