/*
 * Hands out the config store: each getRepo call builds a new AppConfigR, so callers share no
 * instance.
 */
package com.raldania.commander.common.source.config;

import com.raldania.commander.common.source.config.model.AppConfigR;
import com.raldania.commander.common.source.config.model.AppConfigRepo;

public class ConfigIndex {
    public static AppConfigRepo getRepo() {
        return new AppConfigR();
    }
}
