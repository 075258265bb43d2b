/*
 * Reads a system property whose name depends on which vendor ROM check passes. A static String
 * getter on Build is looked up once by reflection and cached in a field, then called with that
 * name. If the lookup or the call fails, the result is an empty string. The result is also empty
 * when the value equals one decoded string.
 */
package app.xml.pages;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.device.rom.detect.AppProvider;
import app.security.text.codec.strings.StringDecoder;
import support.strings.StringCipher;

public class SystemPropertyReader {
    /**
     * Null until a lookup succeeds, so a failed lookup is tried again on the next call.
     */
    public Method getPropertyMethod;

    // Decoded once at class load; the results are not kept
    static {
        StringDecoder.decode(new byte[]{}, 194);
        StringDecoder.decode(new byte[]{}, 169);
        StringCipher.decode(new byte[]{}, 123);
        StringDecoder.decode(new byte[]{}, 195);
    }

    public String getRomName() {
        // Stays empty when no vendor check matches, and is then passed as the property name.
        String propertyName = "";
        // Later matches take precedence over earlier ones
        if (AppProvider.isFirstVendorRom()) {
            propertyName = StringCipher.decode(new byte[]{}, 252);
        }
        if (AppProvider.isSecondVendorRom()) {
            propertyName = StringDecoder.decode(new byte[]{}, 14);
        }
        if (AppProvider.isThirdVendorRom()) {
            propertyName = StringCipher.decode(new byte[]{}, 239);
        }
        if (AppProvider.isFourthVendorRom()) {
            propertyName = StringCipher.decode(new byte[]{}, 237);
        }
        // Checked again inside the lock so that concurrent first callers don't both resolve and
        // assign the method.
        if (getPropertyMethod == null) {
            synchronized (this) {
                if (getPropertyMethod == null) {
                    // Hidden static String getter on Build, resolved by reflection
                    Method getStringMethod = null;
                    try {
                        // getDeclaredMethod also finds non-public methods. A missing method is
                        // only logged, so the cache stays null.
                        getStringMethod = Build.class.getDeclaredMethod(StringCipher.decode(new byte[]{}, 128), String.class);
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    }
                    if (getStringMethod != null) {
                        // Lets the method be invoked even if it is not public.
                        getStringMethod.setAccessible(true);
                        getPropertyMethod = getStringMethod;
                    }
                }
            }
        }
        String name = "";
        if (getPropertyMethod != null) {
            try {
                // The null receiver means a static method is expected.
                name = (String) getPropertyMethod.invoke(null, propertyName);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            // A null result becomes empty, so the return value is never null.
            if (name == null) {
                name = "";
            }
        }
        // An empty value and a value equal to the decoded string are both returned as "".
        if (TextUtils.isEmpty(name) || StringCipher.decode(new byte[]{}, 49).equals(name)) {
            name = "";
        }
        return name;
    }
}
