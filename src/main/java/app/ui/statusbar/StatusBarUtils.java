/*
 * Switches status-bar icons between dark and light using one of three strategies picked by a flag.
 * Flag 0 calls a hidden window method with a constant read by reflection from a class found by
 * name. Flag 1 sets or clears a bit in a private int field of the window's layout params. Every
 * other flag uses the public light-status-bar visibility flag on API 23 and above.
 * setStatusBarLightMode chooses the flag from the API level and RomUtils detection.
 */
package app.ui.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.core.text.codec.impl.StringCodec;
import common.text.StringDecoder;

public class StatusBarUtils {
    public static boolean setStatusBarMode(Activity activity, int flag, boolean darkColor) {
        switch (flag) {
            case 0:
                boolean result = false;
                try {
                    Window window = activity.getWindow();
                    Class clazz1 = activity.getWindow().getClass();
                    Class clazz2 = Class.forName(StringDecoder.decode(new byte[]{}, 31));
                    Field field = clazz2.getField(StringCodec.decode(new byte[]{}, 84));
                    // getInt on a static field ignores its object argument, so passing clazz2
                    // works.
                    int extraFlag = field.getInt(clazz2);
                    // sets or clears the flag on the window through a hidden method
                    Method flagMethod = clazz1.getDeclaredMethod(StringDecoder.decode(new byte[]{}, 254), int.class, int.class);
                    flagMethod.setAccessible(true);
                    // The first argument is extraFlag when darkColor is true and 0 otherwise; the
                    // second is always extraFlag.
                    flagMethod.invoke(window, (darkColor ? extraFlag : 0), extraFlag);
                    result = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            case 1:
                try {
                    Window window = activity.getWindow();
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    Field field1 = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, 43));
                    Field field2 = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, 153));
                    field1.setAccessible(true);
                    field2.setAccessible(true);
                    // getInt(null) works only if field1 is static; otherwise the exception is
                    // caught and false is returned.
                    int flagValue = field1.getInt(null);
                    int oldFlag = field2.getInt(layoutParams);
                    int flagExtra;
                    if (darkColor) {
                        // For example, oldFlag 0b0101 with flagValue 0b0010 gives 0b0111 when dark
                        // and stays 0b0101 when light.
                        flagExtra = oldFlag | flagValue;
                    } else {
                        flagExtra = oldFlag & (~flagValue);
                    }
                    field2.setInt(layoutParams, flagExtra);
                    // Writing the params back through setAttributes is what applies the edited
                    // field to the window.
                    window.setAttributes(layoutParams);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            case 2:
            // Every flag other than 0 and 1 lands here, including the 3 passed by
            // setStatusBarLightMode.
            default:
                return setLightStatusBarM(activity, darkColor);
        }
    }

    /**
     * Below API 23, or if the decor view is null, it returns false and changes nothing.
     */
    public static boolean setLightStatusBarM(Activity activity, boolean darkColor) {
        if (Build.VERSION.SDK_INT >= 23) {
            View decorView = activity.getWindow().getDecorView();
            if (decorView != null) {
                int vis = decorView.getSystemUiVisibility();
                if (darkColor) {
                    // The light-status-bar flag asks for dark icons, so darkColor true means dark
                    // icons.
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                // Skips the setter when the bits are already as requested.
                if (decorView.getSystemUiVisibility() != vis) {
                    decorView.setSystemUiVisibility(vis);
                }
                return true;
            }
        }
        return false;
    }


    /**
     * set statusBar light mode
     *
     * @param activity {@link Activity}
     * @param darkMode darkMode
     *
     * @return boolean
     */
    public static boolean setStatusBarLightMode(Activity activity, boolean darkMode) {
        if (Build.VERSION.SDK_INT >= 23) {
            setStatusBarMode(activity, 3, darkMode);
        } else {
            String currentRom = RomUtils.romName;
            // The first isRom call runs detection; the second call only reuses the cached romName.
            if (RomUtils.isRom(StringDecoder.decode(new byte[]{}, 109))) {
                setStatusBarMode(activity, 0, darkMode);
            } else if (RomUtils.isRom(StringCodec.decode(new byte[]{}, 108))) {
                setStatusBarMode(activity, 1, darkMode);
            } else {
                return false;
            }
        }
        // Reports only that a strategy was chosen, because the result of setStatusBarMode is not
        // checked.
        return true;
    }
}
