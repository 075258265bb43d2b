package com.mc.cpyr.module_phrase;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.kandroidzpz.ppctsfun.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.strings.plain.codec.StringDecoder;
import app.strings.builder.codec.BuilderStringDecoder;
import app.modules.feature.phrase.databinding.AdStatusChecker;

import oo00oooO.o0o00OOo.oO0o0oO0_2;
import oo00oooO.o0o00OOo.oOOoo0Oo;
import oo00oooO.oOOO0OO0.ooOOooO0;

public class DataBinderMapperImpl extends oOOoo0Oo {

  // Layout resource id -> internal binding index
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.fjg, 1);
  }

  @Override
  public ViewDataBinding oOOO0o0o(oO0o0oO0_2 component, View[] views,
      int layoutId) {
    if (views != null && views.length != 0) {
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
        Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException(ooOOooO0.ooooOoO0(new byte[]{}, 179));
        }
      }
    }
    return null;
  }

  @Override
  public int oOOoo0Oo(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = PhraseLayoutNames.nameToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<oOOoo0Oo> oOoOo0() {
    ArrayList<oOOoo0Oo> result = new ArrayList<oOOoo0Oo>(16);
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
  public ViewDataBinding ooO00oO(oO0o0oO0_2 component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 178));
      }
      switch(localizedLayoutId) {
        case  1: {
          if(ooOOooO0.ooooOoO0(new byte[]{}, 81).equals(tag)) {
            return new AdStatusChecker(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.buildMessage(new byte[]{}, 158, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  // Layout tag name -> layout resource id
  public static class PhraseLayoutNames {
    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(1);

    static {
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 233), R.layout.fjg);
    }
  }
}
