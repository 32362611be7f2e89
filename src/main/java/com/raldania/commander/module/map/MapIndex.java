/*
 * Entry point to the map module's API and parameter builders: each call returns a new MapApi or
 * MapPrams instance, typed as its abstract repo class.
 */
package com.raldania.commander.module.map;

import com.raldania.commander.module.map.repo.MapApi;
import com.raldania.commander.module.map.repo.MapApiRepo;
import com.raldania.commander.module.map.repo.MapParamsRepo;
import com.raldania.commander.module.map.repo.MapPrams;

/**
 * api参数接口索引
 */

public class MapIndex {


    public static MapApiRepo getApi(){
        return  new MapApi();
    }

    public static MapParamsRepo getParams(){
        return new MapPrams();
    }


}
