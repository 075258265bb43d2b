/*
 * Detects once which system build variant the device runs and caches the answer in two static
 * fields. isRom runs up to five shell probes through readCommandOutput in a fixed order, and the
 * first probe that yields a non-empty first line decides romName. If none does, it checks
 * Build.DISPLAY for a marker and then falls back to the upper-cased manufacturer. Later calls only
 * compare the cached romName with the argument.
 */
package app.ui.statusbar;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import app.core.text.codec.impl.StringCodec;
import common.text.StringDecoder;

public class RomUtils {

    /**
     * Stays null until the first isRom call and is never recomputed after that.
     */
    public static String romName;

    /**
     * Holds whichever value settled detection: a probe's first line, Build.DISPLAY, or a fixed
     * decoded string in the last branch.
     */
    public static String romInfo;

    // decoded once when the class loads; the results are not kept
    static {
        StringDecoder.decode(new byte[]{}, 92);
        StringDecoder.decode(new byte[]{}, 73);
        StringCodec.decode(new byte[]{}, 102);
        StringDecoder.decode(new byte[]{}, 239);
        StringCodec.decode(new byte[]{}, 245);
        StringCodec.decode(new byte[]{}, 136);
        StringDecoder.decode(new byte[]{}, 67);
        StringDecoder.decode(new byte[]{}, 23);
        StringDecoder.decode(new byte[]{}, 123);
        StringCodec.decode(new byte[]{}, 192);
        StringDecoder.decode(new byte[]{}, 155);
        StringCodec.decode(new byte[]{}, 77);
    }

    public static boolean isRom(String rom) {

        // Each else-if assigns romInfo before testing it, so when a branch is taken romInfo holds
        // the output that chose it.
        if (romName == null) {
            romInfo = readCommandOutput(StringDecoder.decode(new byte[]{}, 121));
            if (!TextUtils.isEmpty(romInfo)) {
                romName = StringDecoder.decode(new byte[]{}, 135);
            } else if (!TextUtils.isEmpty(romInfo = readCommandOutput(StringDecoder.decode(new byte[]{}, 90)))) {
                romName = StringCodec.decode(new byte[]{}, 59);
            } else if (!TextUtils.isEmpty(romInfo = readCommandOutput(StringDecoder.decode(new byte[]{}, 212)))) {
                romName = StringDecoder.decode(new byte[]{}, 122);
            } else if (!TextUtils.isEmpty(romInfo = readCommandOutput(StringDecoder.decode(new byte[]{}, 232)))) {
                romName = StringCodec.decode(new byte[]{}, 40);
            } else if (!TextUtils.isEmpty(romInfo = readCommandOutput(StringCodec.decode(new byte[]{}, 14)))) {
                romName = StringCodec.decode(new byte[]{}, 172);
            } else if ((romInfo = Build.DISPLAY).toUpperCase().contains(StringCodec.decode(new byte[]{}, 183))) {
                romName = StringCodec.decode(new byte[]{}, 107);
            } else {
                romInfo = StringDecoder.decode(new byte[]{}, 80);
                // The last fallback makes romName the manufacturer in capitals, for example "abc"
                // becomes "ABC".
                romName = Build.MANUFACTURER.toUpperCase();
            }
        }
        // The comparison is exact and case-sensitive against whichever label detection stored.
        return romName.equals(rom);
    }

    // runs a fixed command with the argument appended and returns the first line of its output
    public static String readCommandOutput(String argument) {

        String line;
        BufferedReader input = null;
        try {
            // exec(String) splits the whole command on whitespace, so the argument becomes one or
            // more separate tokens after the fixed prefix.
            java.lang.Process p = Runtime.getRuntime().exec(StringCodec.decode(new byte[]{}, 104) + argument);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            // The reader is closed again in finally, and a repeated close on a BufferedReader has
            // no further effect.
            input.close();
        } catch (IOException ex) {
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }
}
