/*
 * Stand-in (compile-time replacement) for android.os.Environment of the Android SDK, which is not
 * available to a desktop build. Only the member the bootloader library calls on its Android branch.
 */
package android.os;

import java.io.File;

public class Environment {

    /** On a device this is /data; here the same fixed path. */
    public static File getDataDirectory() {
        return new File("/data");
    }
}
