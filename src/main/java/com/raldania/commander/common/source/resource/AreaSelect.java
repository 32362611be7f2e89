/*
 * Area resource source that also unpacks the downloaded tree into the area store. The tree has up
 * to three levels: provinces get parent id 0, and each child or grandchild gets its parent's id.
 * getAllProvince reads provinces from the area store. When fewer than 10 are found, it loads the
 * cached resource, writes every node into the area store and reads again. After a fresh payload is
 * saved, afterDataSet runs getAllProvince on a background task.
 */
package com.raldania.commander.common.source.resource;

import android.os.AsyncTask;

import com.raldania.commander.common.http.HttpIndex;
import com.raldania.commander.common.source.area.AreaIndex;
import com.raldania.commander.common.source.area.model.Area;
import com.raldania.commander.common.source.area.model.AreaRepo;
import com.raldania.commander.common.source.resource.model.ResourceItem;

import java.util.ArrayList;

public class AreaSelect extends AbstractResourceSelect {

    private static AreaSelect instance;
    private static final String E_TAG = "area_e_tag";
    private static final String URL = HttpIndex.getIServer("resource/area");
    private static final String DB_KEY = "area";

    public static synchronized AreaSelect singleton() {
        if (instance == null) {
            instance = new AreaSelect();
        }
        return instance;
    }

    private AreaSelect() {
        super(E_TAG, DB_KEY, URL);
    }

    /**
     * A single AsyncTask instance: AsyncTask allows one execute per instance, so later calls
     * throw, the catch below absorbs the error, and only the first saved payload triggers the
     * background rebuild.
     */
    Task task = new Task();

    public synchronized ArrayList<Area> getAllProvince() {
        ArrayList<Area> areas = AreaIndex.getRepo().getAllProvince();
        // Fewer than 10 provinces counts as incomplete; for example, 3 stored rows trigger a
        // rebuild from the resource.
        if (areas == null || areas.size() < 10) {
            ResourceItem[] areaSource = singleton().get();
            // With no cached resource it fetches synchronously, and the areas read above are
            // returned unchanged.
            if (areaSource == null) {
                syncGet();
            } else {
                initData(areaSource);
                areas = AreaIndex.getRepo().getAllProvince();
            }
        }
        return areas;
    }

    public ArrayList<Area> getAreaByParentId(int parentID) {
        ArrayList<Area> areas = AreaIndex.getRepo().getByParentId(parentID);
        // Only null triggers a fetch; an empty list is returned as it is, and the fetch does not
        // refill the area store.
        if (areas == null) {
            syncGet();
        }
        return areas;
    }

    private void initData(ResourceItem[] areaSource) {

        AreaRepo areaRepo = AreaIndex.getRepo();

        for (ResourceItem resourceItem : areaSource) {
            Area area = new Area();
            area.setId(resourceItem.getId());
            area.setName(resourceItem.getTitle());
            // Top-level items are stored as provinces with parent id 0.
            area.setParent_id(0);
            area.setLetter(resourceItem.getFull_letter());
            areaRepo.add(area);

            // Children may be null or empty; either way the item is treated as a leaf.
            if (resourceItem.getChildren()!=null && resourceItem.getChildren().length > 0) {
                for (ResourceItem child : resourceItem.getChildren()) {

                    Area areaChild = new Area();
                    areaChild.setId(child.getId());
                    areaChild.setName(child.getTitle());
                    areaChild.setParent_id(resourceItem.getId());
                    areaChild.setLetter(child.getFull_letter());
                    areaRepo.add(areaChild);

                    if (child.getChildren()!=null && child.getChildren().length > 0) {
                        for (ResourceItem tChild : child.getChildren()) {

                            Area tAreaChild = new Area();
                            tAreaChild.setId(tChild.getId());
                            tAreaChild.setName(tChild.getTitle());
                            tAreaChild.setParent_id(child.getId());
                            tAreaChild.setLetter(tChild.getFull_letter());
                            areaRepo.add(tAreaChild);

                        }
                    }
                }
            }
        }
    }

    @Override
    protected void afterDataSet(String re) {
        try {
            task.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Static nested class, so it holds no reference to an AreaSelect; it goes through singleton()
     * instead.
     */
    private static class Task extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... params) {
            AreaSelect.singleton().getAllProvince();
            return null;
        }
    }

}
