/*
 * Maps Android layout resource ids to generated ViewDataBinding classes for fifteen layouts of
 * this module, and lists the mappers of other modules for the data binding framework to consult as
 * well. A static SparseIntArray turns each R.layout id into a small internal constant from 1 to
 * 15, and the single-view getDataBinder switches on that constant to choose a binding class after
 * checking that the view's tag equals the string expected for that layout. getLayoutId works the
 * other way, from a tag string to an R.layout id, through the nested LayoutIdLookup map. Both
 * tables are filled by static initializers, so each is complete before the first lookup against
 * it.
 */
package com.mc.cpyr.chat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.kandroidzpz.ppctsfun.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.chat.ui.layout.databinding.Binding15;
import app.home.binding.SuspendAction;
import app.chat.ui.layout.databinding.XqiLayoutBinding;
import app.chat.ui.layout.databinding.B6bLayoutBinding;
import app.chat.ui.layout.databinding.Mq4LayoutBinding;
import app.chat.module.home.databinding.BadgeBinding;
import app.chat.ui.layout.databinding.Va1LayoutBinding;
import app.chat.ui.layout.databinding.Binding13;
import app.chat.ui.layout.databinding.Binding14;
import app.chat.ui.layout.databinding.ZjLayoutBinding;
import app.chat.ui.layout.databinding.Binding10;
import app.chat.redpack.ui.databinding.Checks;
import app.chat.ui.layout.databinding.UyvLayoutBinding;
import app.chat.ui.layout.databinding.EsjLayoutBinding;
import app.chat.ui.layout.databinding.Binding2;

import androidx.databinding.DataBindingComponent;
import support.binding.LayoutKey;
import lib.cipher.StringCipher;

public class DataBinderMapperImpl extends LayoutKey {

  /**
   * Internal constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * what marks a layout id as not belonging to this module. Values must stay positive, distinct
   * and matched one for one by the cases in getDataBinder.
   */
  private static final int LAYOUT_ESJ = 1;

  private static final int LAYOUT_S0P = 2;

  private static final int LAYOUT_MQ4 = 3;

  private static final int LAYOUT_WHT = 4;

  private static final int LAYOUT_XQI = 5;

  private static final int LAYOUT_B6B = 6;

  private static final int LAYOUT_UYV = 7;

  private static final int LAYOUT_HRB = 8;

  private static final int LAYOUT_VA1 = 9;

  private static final int LAYOUT_HQD = 10;

  private static final int LAYOUT_R6A = 11;

  private static final int LAYOUT_ZJ_ = 12;

  private static final int LAYOUT_ET2 = 13;

  private static final int LAYOUT_WU5 = 14;

  private static final int LAYOUT_OYB = 15;

  /**
   * Keyed by R.layout id, valued by the internal constants above; the capacity of 15 equals the
   * number of entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Adding a layout takes four matching edits: a new constant, an entry here, a case in the
    // single-view getDataBinder and an entry in NAME_TO_LAYOUT_ID.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esj, LAYOUT_ESJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s0p, LAYOUT_S0P);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mq4, LAYOUT_MQ4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wht, LAYOUT_WHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xqi, LAYOUT_XQI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b6b, LAYOUT_B6B);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uyv, LAYOUT_UYV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hrb, LAYOUT_HRB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.va1, LAYOUT_VA1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hqd, LAYOUT_HQD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r6a, LAYOUT_R6A);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zj_, LAYOUT_ZJ_);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.et2, LAYOUT_ET2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wu5, LAYOUT_WU5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oyb, LAYOUT_OYB);
  }

  /**
   * The array variant never returns a binding: it yields null for a null or empty array and for
   * layout ids outside this module. It throws only when the first view of a known layout has no
   * tag; for example R.layout.esj looks up to 1, which is above 0, so an untagged views[0] raises
   * the RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length checks come first so that the short-circuit && stops before views[0]
    // could throw NullPointerException or ArrayIndexOutOfBoundsException.
    if(views != null && views.length != 0
            && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException(StringCipher.decipher(new byte[]{}, 13));
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same value returned for any tag the map does not know.
    if(tag == null) {
      return 0;
    }
    // The lookup yields an Integer, and the null test before returning keeps an unknown tag from
    // failing with a NullPointerException on unboxing.
    Integer tmpVal = LayoutIdLookup.NAME_TO_LAYOUT_ID.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The capacity of 20 equals the number of add calls below; each call builds fresh mapper
    // instances in this fixed order.
    List<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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

  /**
   * For a layout id outside this module the lookup gives 0 and the method returns null without
   * touching the view. For a known id the view must be non-null, since getTag is called unchecked,
   * and its tag must be present and equal the expected string, or an exception is thrown instead
   * of returning.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is reported with a RuntimeException before any per-layout check runs.
      if(tag == null) {
        throw new RuntimeException(StringCipher.decipher(new byte[]{}, 38));
      }
      // Every value in the lookup table, 1 through 15, has a case here; for example R.layout.mq4
      // maps to 3, reaching LAYOUT_MQ4, which builds Mq4LayoutBinding when the tag matches.
      switch(localizedLayoutId) {
        case  LAYOUT_ESJ: {
          // equals is called on the decoded string, not on the tag, so the tag may be any Object;
          // a tag that is not an equal String simply fails the test and falls through to the
          // throw.
          if(app.util.text.codec.strings.StringDecoder.decode(new byte[]{}, 194).equals(tag)) {
            return new EsjLayoutBinding(component, view);
          }
          // The exception message is built from a decoded string, a fresh StringBuilder and the
          // rejected tag, so the actual tag value is carried into the error.
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.appendDecoded(new byte[]{}, 113, new StringBuilder(), tag));
        }
        case  LAYOUT_S0P: {
          // The expected tag for each case comes from either StringCipher.decipher or
          // StringDecoder.decode; which helper and which number a case uses must stay paired with
          // its layout.
          if(StringCipher.decipher(new byte[]{}, 198).equals(tag)) {
            return new Binding2(component, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.joinDecoded(new byte[]{}, 227, new StringBuilder(), tag));
        }
        case  LAYOUT_MQ4: {
          if(app.util.text.codec.strings.StringDecoder.decode(new byte[]{}, 44).equals(tag)) {
            return new Mq4LayoutBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.appendDecoded(new byte[]{}, 217, new StringBuilder(), tag));
        }
        case  LAYOUT_WHT: {
          if(StringCipher.decipher(new byte[]{}, 166).equals(tag)) {
            return new Checks(component, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.joinDecoded(new byte[]{}, 97, new StringBuilder(), tag));
        }
        case  LAYOUT_XQI: {
          if(app.util.text.codec.strings.StringDecoder.decode(new byte[]{}, 98).equals(tag)) {
            return new XqiLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.joinDecoded(new byte[]{}, 191, new StringBuilder(), tag));
        }
        case  LAYOUT_B6B: {
          if(app.util.text.codec.strings.StringDecoder.decode(new byte[]{}, 116).equals(tag)) {
            return new B6bLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.appendDecoded(new byte[]{}, 26, new StringBuilder(), tag));
        }
        case  LAYOUT_UYV: {
          if(StringCipher.decipher(new byte[]{}, 89).equals(tag)) {
            return new UyvLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.joinDecoded(new byte[]{}, 169, new StringBuilder(), tag));
        }
        case  LAYOUT_HRB: {
          if(app.util.text.codec.strings.StringDecoder.decode(new byte[]{}, 172).equals(tag)) {
            return new BadgeBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.appendDecoded(new byte[]{}, 214, new StringBuilder(), tag));
        }
        case  LAYOUT_VA1: {
          if(app.util.text.codec.strings.StringDecoder.decode(new byte[]{}, 173).equals(tag)) {
            return new Va1LayoutBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.joinDecoded(new byte[]{}, 33, new StringBuilder(), tag));
        }
        case  LAYOUT_HQD: {
          if(app.util.text.codec.strings.StringDecoder.decode(new byte[]{}, 238).equals(tag)) {
            return new Binding10(component, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.joinDecoded(new byte[]{}, 135, new StringBuilder(), tag));
        }
        case  LAYOUT_R6A: {
          if(StringCipher.decipher(new byte[]{}, 121).equals(tag)) {
            // Built the same way as the other bindings, with the component and the tagged root
            // view.
            return new SuspendAction(component, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.joinDecoded(new byte[]{}, 54, new StringBuilder(), tag));
        }
        case  LAYOUT_ZJ_: {
          if(app.util.text.codec.strings.StringDecoder.decode(new byte[]{}, 14).equals(tag)) {
            return new ZjLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.appendDecoded(new byte[]{}, 227, new StringBuilder(), tag));
        }
        case  LAYOUT_ET2: {
          if(app.util.text.codec.strings.StringDecoder.decode(new byte[]{}, 52).equals(tag)) {
            return new Binding13(component, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.joinDecoded(new byte[]{}, 192, new StringBuilder(), tag));
        }
        case  LAYOUT_WU5: {
          if(StringCipher.decipher(new byte[]{}, 221).equals(tag)) {
            return new Binding14(component, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.appendDecoded(new byte[]{}, 101, new StringBuilder(), tag));
        }
        case  LAYOUT_OYB: {
          if(StringCipher.decipher(new byte[]{}, 98).equals(tag)) {
            return new Binding15(component, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.appendDecoded(new byte[]{}, 190, new StringBuilder(), tag));
        }
      }
    }
    // Only reached when the lookup returned 0; a positive constant always hits a case above, which
    // either returns a binding or throws.
    return null;
  }

  /**
   * Reverse table used by getLayoutId, from tag strings to R.layout ids; its keys are computed
   * once when this nested class is first used.
   */
  public static class LayoutIdLookup {

    /**
     * The capacity of 15 equals the number of entries; should two keys ever decode to the same
     * text, the later put would replace the earlier one.
     */
    public static final HashMap<String, Integer> NAME_TO_LAYOUT_ID = new HashMap<String, Integer>(15);

    static {
      // These keys come from decode calls separate from the tag checks in getDataBinder, so
      // getLayoutId and the switch agree on a layout only while both yield the same text for it.
      NAME_TO_LAYOUT_ID.put(app.util.text.codec.strings.StringDecoder.decode(new byte[]{}, 116), R.layout.esj);
      NAME_TO_LAYOUT_ID.put(StringCipher.decipher(new byte[]{}, 96), R.layout.s0p);
      NAME_TO_LAYOUT_ID.put(app.util.text.codec.strings.StringDecoder.decode(new byte[]{}, 123), R.layout.mq4);
      NAME_TO_LAYOUT_ID.put(app.util.text.codec.strings.StringDecoder.decode(new byte[]{}, 101), R.layout.wht);
      NAME_TO_LAYOUT_ID.put(StringCipher.decipher(new byte[]{}, 94), R.layout.xqi);
      NAME_TO_LAYOUT_ID.put(app.util.text.codec.strings.StringDecoder.decode(new byte[]{}, 156), R.layout.b6b);
      NAME_TO_LAYOUT_ID.put(StringCipher.decipher(new byte[]{}, 169), R.layout.uyv);
      NAME_TO_LAYOUT_ID.put(StringCipher.decipher(new byte[]{}, 31), R.layout.hrb);
      NAME_TO_LAYOUT_ID.put(app.util.text.codec.strings.StringDecoder.decode(new byte[]{}, 118), R.layout.va1);
      NAME_TO_LAYOUT_ID.put(StringCipher.decipher(new byte[]{}, 10), R.layout.hqd);
      NAME_TO_LAYOUT_ID.put(app.util.text.codec.strings.StringDecoder.decode(new byte[]{}, 237), R.layout.r6a);
      NAME_TO_LAYOUT_ID.put(StringCipher.decipher(new byte[]{}, 203), R.layout.zj_);
      NAME_TO_LAYOUT_ID.put(StringCipher.decipher(new byte[]{}, 201), R.layout.et2);
      NAME_TO_LAYOUT_ID.put(StringCipher.decipher(new byte[]{}, 208), R.layout.wu5);
      NAME_TO_LAYOUT_ID.put(app.util.text.codec.strings.StringDecoder.decode(new byte[]{}, 161), R.layout.oyb);
    }
  }
}
