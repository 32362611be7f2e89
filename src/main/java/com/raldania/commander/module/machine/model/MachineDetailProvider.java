/*
 * Turns one MachineDetail and its MachineWorkingTime into display strings, colors and resource
 * ids. Both objects start as empty instances and are replaced through setData and setWorkingTime.
 * Every other method reads whichever objects are current and caches nothing, so results change as
 * soon as either is swapped. The status methods read the machine state and the real-time state,
 * the location methods read the real-time coordinates and address, and the work-time methods read
 * the yesterday, today and month figures.
 */
package com.raldania.commander.module.machine.model;

import android.graphics.Color;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseProvider;
import com.raldania.commander.common.filter.model.MachineStatus;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.module.machinedetail.model.MachineWorkingTime;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MachineDetailProvider implements BaseProvider<MachineDetail> {
    private MachineDetail detail;
    private MachineWorkingTime workingTime;

    public MachineDetailProvider() {
        detail =  new MachineDetail();
        workingTime  = new MachineWorkingTime();
    }

    @Override
    public MachineDetail getData() {
        return detail;
    }

    @Override
    public void setData(MachineDetail machineDetail) {
     this.detail = machineDetail;
    }

    public MachineWorkingTime getWorkingTime() {
        return workingTime;
    }

    public void setWorkingTime(MachineWorkingTime workingTime) {

        this.workingTime = workingTime;
    }

    public List<WorkTime> sortList(){
        List<WorkTime> workTimes = new ArrayList<>();
        // Walks the working-time list from its last index down to 0, so [a, b, c] comes back as
        // [c, b, a]. The source list is left unchanged, and an empty list gives an empty result.
        for (int i = workingTime.getData().size() -1 ; i > -1; i --){
            workTimes.add(workingTime.getData().get(i));
        }
        return workTimes;
    }

    public int groupColor(){
        return TUtils.isEmpty(detail.getWorkGroupName()) ? Color.parseColor("#bbbbbb") : Color.parseColor("#585858");
    }
    public String statusText(){
        return !getData().isOnline() ? "未入网" : "已入网";
    }

    public int sourceColor(){
        // Dark grey only for the three source values that getSourceString names; any other value,
        // including null, gets the light grey shown with its none label.
        return !"rented".equals(detail.getSource()) && !"bought".equals(detail.getSource()) && !"cooperation".equals(detail.getSource()) ? Color.parseColor("#bbbbbb") : Color.parseColor("#585858");
    }

    public String getSourceString(){
       // Comparing from the literal side lets a null source fall through to the none label without
       // a null check.
       return  "bought".equals(detail.getSource())  ? "自有" : ("rented".equals(detail.getSource()) ? "租赁" : ("cooperation".equals(detail.getSource()) ? "协作队伍" : "无"));
    }


    public  boolean isConnected(){
        return getData().isOnline();
    }

    public String getFactoryCode(){
        return TUtils.isEmpty(detail.getFactoryCode()) ?  "未填写"  : detail.getFactoryCode();
    }

    public String getWorkGroupName(){
          return TUtils.isEmpty(getData().getWorkGroupName()) ? "未设置" : detail.getWorkGroupName();
    }

    /**
     * 今日工作时长不小于昨日时返回 true
     */
    public boolean isUp(){
        return  getWorkingTime().getYesterdayWorkingTime() < getWorkingTime().getTodayWorkingTime() || getWorkingTime().getYesterdayWorkingTime() == getWorkingTime().getTodayWorkingTime();
    }

    /**
     * 环比最后展示的
     */
    public String getUpCount(){
        // A zero on either day yields "-", which also keeps the division below from using a zero
        // yesterday.
        if (getWorkingTime().getYesterdayWorkingTime() == 0 || getWorkingTime().getTodayWorkingTime() == 0){
            return "-";
        }else{
            String FORMATOR = "";
            float upCount = 0;
            // Both branches compute the size of the change relative to yesterday; isUp carries the
            // direction separately.
            if (isUp()){
                // 如果是 上升状态  （今日 - 昨日）/ 昨日
                upCount = (getWorkingTime().getTodayWorkingTime() - getWorkingTime().getYesterdayWorkingTime()) / getWorkingTime().getYesterdayWorkingTime() * 100;
            }else {
                upCount = (getWorkingTime().getYesterdayWorkingTime() - getWorkingTime().getTodayWorkingTime()) / getWorkingTime().getYesterdayWorkingTime() * 100;
            }

            // Fewer decimals as the percentage grows: 1500 formats as "1500%", 250.5 as "250.5%",
            // and values up to 100 get two decimals, e.g. 50 as "50.00%" and 100 as "100.00%".
            if (upCount > 1000){
                FORMATOR = "##0";
            }else if (upCount > 100){
                FORMATOR = "##0.0";
            }else if (upCount < 100){
                FORMATOR = "##0.00";
            }else {
                FORMATOR = "##0.00";
            }

            DecimalFormat fnum  =   new  DecimalFormat(FORMATOR);

            String  count  =  fnum.format(upCount);
            return count + "%";
        }
    }

    public int statusBg(){
        // Working is checked first, then off, and either the machine state or the real-time state
        // can trigger each. Only after both checks fail do analysis, out_watching and the abnormal
        // fallback come from the real-time state. For example, machine state off with real-time
        // state working still gives the online background.
        return !"working".equals(getData().getMachineState()) && !"working".equals(getData().getDataRealTime().getState()) ?
                (!"off".equals(getData().getMachineState()) && !"off".equals(getData().getDataRealTime().getState())   ?

                        ("analysis".equals(getData().getDataRealTime().getState()) ? R.drawable.machine_detail_analysis :
                                ("out_watching".equals(getData().getDataRealTime().getState()) ? R.drawable.machine_detail_outwatch : R.drawable.machine_detail_abnoraml))
                        : R.drawable.machine_detail_offline)  : R.drawable.machine_detail_online;
    }

    public String statusString(){
       return MachineStatus.statusOnline2CN(getData().getDataRealTime().getState());
    }

    public int statusColor(){
        // Uses the same priority as statusBg: working, then off, then separate colors for
        // out_watching, abnormal and analysis, with a fallback for any other real-time state.
        return !"working".equals(getData().getMachineState()) && !"working".equals(getData().getDataRealTime().getState())  ?

                (!"off".equals(getData().getMachineState()) && !"off".equals(getData().getDataRealTime().getState()) ?

                        ("out_watching".equals(getData().getDataRealTime().getState()) ? Color.parseColor("#F87A1B") : ("abnormal".equals(getData().getDataRealTime().getState()) ? Color.parseColor("#f6bd2e") :

                                ("analysis".equals(getData().getDataRealTime().getState()) ? Color.parseColor("#59b8f4") :Color.parseColor("#F7BA2A"))))

                        : Color.parseColor("#9d9d9d")) : Color.parseColor("#27CD59");
    }

    public int statusOnline(){
      return  getData().isOnline() ? Color.parseColor("#27CD59") : Color.parseColor("#bbbbbb");
    }

    public String getMachineOnline(){
        return getData().isOnline() ? "已入网" : "未入网";
    }

    public String getMachineCategory(){
        return getData().getCategoryName() + " " + getData().getBrandName() + " " + getData().getModelName();
    }

    public String getLatLng(){
       // Coordinates are shown only when both are non-zero, the same test hasLocatin uses;
       // otherwise the none label is returned.
       return  getData().getDataRealTime().getLongitude() != 0.0 && getData().getDataRealTime().getLatitude() != 0.0 ? "东经 " + getFormatLonLat(getData().getDataRealTime().getLongitude()) + " 北纬 " + getFormatLonLat(getData().getDataRealTime().getLatitude()) : "无";
    }

    private String getFormatLonLat(double count){
        // "#.##" keeps at most two decimals and drops trailing zeros, so 116.4074 becomes "116.41"
        // and 30.5 stays "30.5".
        DecimalFormat df   = new DecimalFormat("#.##");
        return df.format(count);
    }

    public String getAddress(){
       // The offline message takes precedence, so an address appears only for an online machine
       // with a non-empty address; getLocationAddress skips the online check.
       return !getData().isOnline() ? "机械未入网，暂无定位信息" : (TUtils.isEmpty(getData().getDataRealTime().getAddress()) ? "获取定位信息失败" :getData().getDataRealTime().getAddress());
    }

    public String getLocationTime(){
        return  TUtils.isEmpty(getData().getDataRealTime().getLastLocatinAt()) ?  "无" : getData().getDataRealTime().getLastLocatinAt();
    }

    public String getLocationAddress(){
       return TUtils.isEmpty(getData().getDataRealTime().getAddress()) ?  "无" : getData().getDataRealTime().getAddress();
    }

    public boolean hasLocatin(){
        boolean noLocatin = getData().getDataRealTime().getLongitude() == 0.0 || getData().getDataRealTime().getLatitude() == 0.0;
        return !noLocatin;
    }

    public String getYesWorkedTime(){
      return getWorkingTime().getYesterdayWorkingTime() + "小时";
    }

    public String getToadyWorkedTime(){
        return getWorkingTime().getTodayWorkingTime() + "小时";
    }

    public String getMonthWorkedTime(){
        return getWorkingTime().getThisMonthTotal() + "天";
    }

    public int getStatusRes(){
        // Only the real-time state is read here. Any state other than working, abnormal or
        // out_watching, including off, keeps the static marker.
        int statusRes = R.mipmap.map_static;
        if ("working".equals(getData().getDataRealTime().getState())){
            statusRes = R.mipmap.map_activity;
        }else if ("abnormal".equals(getData().getDataRealTime().getState())){
            statusRes = R.mipmap.map_abnormal;
        }else if ("out_watching".equals(getData().getDataRealTime().getState())){
            statusRes = R.mipmap.map_disengage;
        }

        return statusRes;
    }

    public boolean hasCode(){
        return !TUtils.isEmpty(getData().getAssetsCode());
    }
}
