/*
 * Adapter for the machine monitoring list. It creates one MonitorRealtimeVH per row from
 * item_monitor_realtime and, before each bind, hands that holder the caller's current location and
 * origin city so a row's directions start from there. Callers set both values with the setters,
 * then call updateLocation to rebind the rows.
 */
package com.raldania.commander.module.monitor.elements;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.baidu.mapapi.model.LatLng;
import com.raldania.commander.R;
import com.raldania.commander.base.BaseDiffAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.ItemMonitorRealtimeBinding;

/**
 * 功能：机器监控列表页
 */

public class MonitorRealtimeAdapter extends BaseDiffAdapter {
    private String mOriginCity = "";
    private LatLng cureentLatLng;

    public MonitorRealtimeAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMonitorRealtimeBinding binding = (ItemMonitorRealtimeBinding) inflate(parent, R.layout.item_monitor_realtime);
        return new MonitorRealtimeVH(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((MonitorRealtimeVH) holder).setCurrentLatLng(cureentLatLng);
        ((MonitorRealtimeVH) holder).setmOriginCity(mOriginCity);
        // Both values are pushed before the base bind, so the holder already has the newest
        // location when the row data is bound.
        super.onBindViewHolder(holder, position);
    }

    public void updateLocation() {
        notifyDataSetChanged();
    }

    public void setmOriginCity(String city) {
        mOriginCity = city;
    }

    public void setCurrentLatLng(LatLng lngLat) {
        cureentLatLng = lngLat;
    }
}
