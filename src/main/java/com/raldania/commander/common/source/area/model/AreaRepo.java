/*
 * Storage contract for adding areas and looking them up by parent or name.
 */
package com.raldania.commander.common.source.area.model;

import java.util.ArrayList;

public interface AreaRepo {
    void add(Area area);
    ArrayList<Area> getAllProvince();
    ArrayList<Area> getByParentId(int id);
    int getIdByName(String name);
}
