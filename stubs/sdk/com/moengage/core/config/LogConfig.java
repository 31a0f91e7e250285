// Stand-in for com.moengage.core.config.LogConfig of the MoEngage Android SDK (not served here).
package com.moengage.core.config;

/**
 * SDK log settings: the log level (5 is verbose) and whether logs show in release builds. The
 * stand-in writes no logs and only holds the values.
 */
public class LogConfig {

    private final int level;
    private final boolean isEnabledForReleaseBuild;

    public LogConfig(int level, boolean isEnabledForReleaseBuild) {
        this.level = level;
        this.isEnabledForReleaseBuild = isEnabledForReleaseBuild;
    }
}
