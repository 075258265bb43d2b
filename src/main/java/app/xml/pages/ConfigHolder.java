/*
 * Holds two process-wide statics: a retry counter that starts at zero and a shared logger.
 */
package app.xml.pages;

import app.framework.logging.core.android.api.LoggerFactory;
import app.security.text.codec.strings.StringDecoder;

public class ConfigHolder {
    public static int retryCount = 0;
    public static LoggerFactory.Logger defaultProperty = LoggerFactory.getLogger(StringDecoder.decode(new byte[]{}, 100));


}
