/*
 * Factory whose getRepo returns a new Realm-backed AreaRepo on each call.
 */
package com.raldania.commander.common.source.area;

import com.raldania.commander.common.source.area.model.AreaRealm;
import com.raldania.commander.common.source.area.model.AreaRepo;

public class AreaIndex {
    public static AreaRepo getRepo() {
        return new AreaRealm();
    }
}
