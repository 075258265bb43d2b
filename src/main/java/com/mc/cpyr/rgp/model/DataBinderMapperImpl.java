/*
 * Builds data-binding objects for three layouts of this module and lists the mappers of other
 * modules to consult as well. A layout resource id is first turned into a small kind number
 * through LAYOUT_IDS. The single-view getDataBinder then checks the root view's tag against the
 * string expected for that kind, and either builds the matching binding class or throws.
 * getLayoutId goes the other way, from a tag string to a resource id through the nested
 * LayoutIdLookup table. Both tables are filled in static initializers, so they are ready before
 * any method runs.
 */
package com.mc.cpyr.rgp.model;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.kandroidzpz.ppctsfun.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.session.store.callback.model.databinding.AppLog;
import app.container3.databinding.ActivityContainerBinding;
import app.ui.main.page.layout.binding.LayoutTwoBinding;
import app.util.codec.text.decoder.TextDecoder;
import app.util.text.format.BuilderStringDecoder;

import common.strings.StringDecoder;

import androidx.databinding.DataBindingComponent;
import support.binding.LayoutKey;

public class DataBinderMapperImpl extends LayoutKey {

   /**
    * Kind numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
    * "not handled here".
    */
   private static final int LAYOUT_ONE = 1;

   private static final int LAYOUT_TWO = 2;

   private static final int LAYOUT_THREE = 3;

   // Maps layout resource ids to the binding kind created for them
   public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(3);

   static {
      LAYOUT_IDS.put(R.layout.a9a, LAYOUT_THREE);
      LAYOUT_IDS.put(R.layout.bqx, LAYOUT_TWO);
      LAYOUT_IDS.put(R.layout.s94, LAYOUT_ONE);
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views,
                                   int layoutId) {
      // This variant only checks the tag: for a known layout whose first view has no tag it
      // throws. Otherwise it returns null, so it never builds a binding from a view array.
      // views[0] is read only after the length check.
      if (views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0) {
         if (views[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 2));
         }
      }
      return null;
   }

   @Override
   public int getLayoutId(String tag) {
      if (tag == null) {
         return 0;
      }
      Integer tmpVal = LayoutIdLookup.LAYOUT_IDS_BY_TAG.get(tag);
      // A missing tag yields null, which is turned into 0 rather than unboxed, because unboxing
      // null would throw NullPointerException.
      return tmpVal == null ? 0 : tmpVal;
   }

   @Override
   public List<androidx.databinding.DataBinderMapper> collectDependencies() {
      // The capacity of 19 equals the number of mappers added below, so the list does not need to
      // grow.
      ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(19);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.chad.library.DataBinderMapperImpl());
      result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
      result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
      result.add(new com.dn.vi.ext.DataBinderMapperImpl());
      result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
      result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
      result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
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

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view,
                                  int layoutId) {
      // For example, R.layout.bqx maps to 2 and takes the LAYOUT_TWO case. A layout not in the
      // table gives 0, skips the block and reaches the final return null.
      int localizedLayoutId = LAYOUT_IDS.get(layoutId);
      if (localizedLayoutId > 0) {
         Object tag = view.getTag();
         // Each known layout needs a tag on its root view so that the binding kind can be checked,
         // so an untagged root fails at once.
         if (tag == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 23));
         }
         switch (localizedLayoutId) {
            case LAYOUT_ONE: {
               // The tag must equal the decoded string exactly. Any other tag throws
               // IllegalArgumentException, with the tag added to the message.
               if (StringDecoder.decode(new byte[]{}, 147).equals(tag)) {
                  return new ActivityContainerBinding(dataBindingComponent, view);
               }
               throw new IllegalArgumentException(BuilderStringDecoder.composeMessage(new byte[]{}, 212, new StringBuilder(), tag));
            }
            case LAYOUT_TWO: {
               if (StringDecoder.decode(new byte[]{}, 34).equals(tag)) {
                  return new LayoutTwoBinding(dataBindingComponent, view);
               }
               throw new IllegalArgumentException(BuilderStringDecoder.buildMessage(new byte[]{}, 134, new StringBuilder(), tag));
            }
            case LAYOUT_THREE: {
               if (TextDecoder.decode(new byte[]{}, 207).equals(tag)) {
                  return new AppLog(dataBindingComponent, view);
               }
               throw new IllegalArgumentException(BuilderStringDecoder.composeMessage(new byte[]{}, 55, new StringBuilder(), tag));
            }
         }
      }
      // Reached only for layout ids absent from LAYOUT_IDS, because every kind stored there has a
      // case above.
      return null;
   }

   /**
    * Holds the reverse table, from tag to layout id, that getLayoutId reads.
    */
   public static class LayoutIdLookup {

      // Maps layout tags to layout resource ids
      public static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<String, Integer>(3);

      static {
         // Each entry pairs a decoded tag with one of the three layout ids also keyed in
         // LAYOUT_IDS, so both tables cover the same layouts.
         LAYOUT_IDS_BY_TAG.put(StringDecoder.decode(new byte[]{}, 119), R.layout.a9a);
         LAYOUT_IDS_BY_TAG.put(StringDecoder.decode(new byte[]{}, 159), R.layout.bqx);
         LAYOUT_IDS_BY_TAG.put(StringDecoder.decode(new byte[]{}, 13), R.layout.s94);
      }
   }
}
