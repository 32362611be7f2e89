/*
 * Shows a machine's circular alarm fence on a Baidu map and lets the user create, edit or delete
 * it. On creation it reads the machine id and position from the intent, then loads the fence from
 * the server and draws it as a single circle overlay. While the edit panel is open, the seek bar
 * sets the radius and panning the map moves the fence centre. Every change goes into paramsModel,
 * which all requests send. The flags hasFence and hasChange decide whether Save creates or
 * updates, and whether Cancel reloads the server copy.
 */
package com.raldania.commander.module.map.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Circle;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.bigkoo.pickerview.OptionsPickerView;
import com.raldania.commander.R;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.utils.DialogHelper;
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.common.utils.GeneralTools;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.databinding.ActivityMachineFenceBinding;
import com.raldania.commander.module.machine.utils.MapUtils;
import com.raldania.commander.module.map.MapIndex;
import com.raldania.commander.module.map.model.FenceBean;
import com.raldania.commander.module.map.model.MachineFence;
import com.raldania.commander.module.map.model.MapParamsModel;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.DialogInterface;
import com.raldania.library.views.dialog.load.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子围栏
 */

public class MachineFenceActivity extends BaseMapActivity {

    private ActivityMachineFenceBinding binding;
    // 围栏报警类型选择器
    protected OptionsPickerView machineFencePickerView;

    // 围栏报警类型选项
    protected List<String> machineFenceAlarmItems = new ArrayList<>();

    /**
     * Holds the request parameters and the form shown through data binding; every fence request
     * builds its parameters from this object.
     */
    private MapParamsModel paramsModel = new MapParamsModel();

    /**
     * Last fence returned by the server, used as the baseline when the radius or name is checked
     * for user changes; starts empty until a load succeeds.
     */
    private MachineFence machineFence = new MachineFence();

    /**
     * Starts as the machine position from the intent and becomes the map centre whenever a pan
     * ends while the edit panel is open.
     */
    private LatLng centerLatLng;
    /**
     * One loading dialog shared by every request; created in initViews, so no request may start
     * before that runs.
     */
    private AlertDialog dialog;
    /**
     * Starts true and becomes false when a load finds no fence or a delete succeeds; it picks
     * between the update and create paths on save.
     */
    private boolean hasFence = true;
    /**
     * Set to true by any radius, name or centre change that differs from the loaded fence; nothing
     * in this class sets it back to false.
     */
    private boolean hasChange = false;
    /**
     * The only fence overlay; null means none is drawn, and drawFenceLine only adds a circle in
     * that state.
     */
    private Circle circleFence;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the map view gets its lifecycle call and before initViews
        // reads its widgets.
        binding = setContent(R.layout.activity_machine_fence);
        binding.mapView.onCreate(act, savedInstanceState);
        binding.setParamsModel(paramsModel);
        // initViews has to run before the fetch because the fetch callbacks use dialog and
        // centerLatLng, which are set there.
        initViews();
        getMachineFence();
        initFenceAlarmPickerView();
    }

    /**
     * Fetches the machine's fences and shows only the first one; an empty list and error code 710
     * both count as having no fence.
     */
    private void getMachineFence() {
        MapIndex.getApi().getMachineFence(MapIndex.getParams().getMachineFence(paramsModel), new SimpleNetCallback<FenceBean>() {

            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(FenceBean fence) {
                if (fence.getFences().size() > 0) {
                    hasFence = true;
                    // The field is assigned before setParamsModel so the seek bar listener
                    // compares against the new radius and does not mark a change.
                    machineFence = fence.getFences().get(0);
                    setParamsModel(fence.getFences().get(0));
                } else {
                    showToast("该机械暂未设置围栏");
                    // With no fence, the map is centred on the machine at the current zoom so the
                    // user can place a new fence there.
                    mapShowChange(centerLatLng, mapZoom);
                    hasFence = false;
                }
                dialog.dismiss();
            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                if (error.getCode() == 710) {
                    hasFence = false;
                    showToast("该机械暂未设置围栏");
                    mapShowChange(centerLatLng, mapZoom);
                } else {
                    showToast(error.getMessage());
                }
            }
        });
    }

    /**
     * Copies a fence into the seek bar, the map circle and the bound form, in that order.
     */
    private void setParamsModel(MachineFence machineFence) {
        // The seek bar stores radius minus 200, so radius 1200 becomes progress 1000; setProgress
        // also fires onProgressChanged when the value changes, which updates paramsModel and the
        // zoom.
        binding.sbTrack.setProgress(machineFence.getRadius() - 200);
        LatLng latLng = new LatLng(machineFence.getLatitude(), machineFence.getLongitude());
        drawFenceLine(machineFence.getRadius(), latLng);
        paramsModel.setFenceId(machineFence.getFenceId() + "");
        paramsModel.setRadius(machineFence.getRadius());
        paramsModel.setFenceName(machineFence.getFenceName());
        paramsModel.setFenceType(machineFence.getAlarmType());
        binding.setParamsModel(paramsModel);
    }

    /**
     * Adjusts the zoom for the radius and, only if no circle exists yet, adds one and animates the
     * map to its centre; an existing circle is left unchanged.
     */
    private void drawFenceLine(int radius, LatLng latLng) {
        checkRadiusForZoom(radius - 200);
        if (circleFence == null) {
            // The fill and the stroke use the same colour, with a much lower alpha on the fill so
            // the map shows through.
            OverlayOptions ooCircle = new CircleOptions().fillColor(0x18F75C5D)
                    .center(latLng).stroke(new Stroke(DisplayUtils.dip2px(act, 1), 0x80F75C5D))
                    .radius(radius);
            circleFence = (Circle) binding.mapView.getMap().addOverlay(ooCircle);
            // The try block keeps a failed animation from stopping the activity; the circle has
            // already been added by then.
            if (null != baiduMap) {
                try {
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(latLng).zoom(mapZoom);
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                } catch (Exception e) {
                    System.out.print(e);
                }
            }
        }
    }

    /**
     * Builds the alarm-type picker over three fixed labels; the selected label is shown and also
     * turned into a type value by paramsModel.
     */
    private void initFenceAlarmPickerView() {

        // 围栏报警类型选择初始化
        machineFencePickerView = (new OptionsPickerView.Builder(act, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                // options1 is the index into machineFenceAlarmItems, which is the single column
                // given to setPicker below.
                binding.tvFenceType.setText(machineFenceAlarmItems.get(options1));
                paramsModel.setFenceType(paramsModel.getFenceTypeWithString(machineFenceAlarmItems.get(options1)));
            }
        }).setTitleText("报警类型")
                .setDividerColor(Color.parseColor("#E5E5E5"))
                .build());
        machineFenceAlarmItems.add("进围栏报警");
        machineFenceAlarmItems.add("出围栏报警");
        machineFenceAlarmItems.add("进/出围栏报警");
        machineFencePickerView.setPicker(machineFenceAlarmItems);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initToolbar(binding.toolBarView.toolBar, "电子围栏");
        Intent intent = getIntent();
        String machineId = intent.getStringExtra("machine_id");
        // The intent must carry a LatLng under machine_location, because its coordinates are read
        // right away with no null check.
        centerLatLng = intent.getParcelableExtra("machine_location");
        paramsModel.setMachineId(machineId);
        paramsModel.setLatitude(centerLatLng.latitude);
        paramsModel.setLongitude(centerLatLng.longitude);
        dialog = new SpotsDialog(act, "请稍后...");
        baiduMap = binding.mapView.getMap();
        binding.mapView.showZoomControls(false);
        // zoomMap centres on centerLatLng, so this call has to come after that field is read from
        // the intent.
        zoomMap(14);
        MapUtils.setMap(baiduMap);
        baiduMap.setMyLocationEnabled(true);
        mLocationClient.registerLocationListener(new MyLocationListenner());
        baiduMap.setOnMapLoadedCallback(this);
        // The machine marker stays at the original position; only the fence circle moves when the
        // map is panned.
        OverlayOptions startOptions = new MarkerOptions()
                .flat(true)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_coordinate_selected))
                .position(centerLatLng);
        baiduMap.addOverlay(startOptions);
        // Progress runs from 0 to 4800, so the radius runs from 200 to 5000.
        binding.sbTrack.setMax(4800);
        binding.sbTrack.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Compares against the loaded fence; for example progress 800 gives radius 1000,
                // and a loaded radius of 1000 does not count as a change.
                if (progress + 200 != machineFence.getRadius()) {
                    hasChange = true;
                }
                if (circleFence != null) {
                    // The circle and the bound model follow the progress + 200 radius while
                    // dragging; the zoom is worked out from the progress.
                    circleFence.setRadius(progress + 200);
                }
                paramsModel.setRadius(progress + 200);
                binding.setParamsModel(paramsModel);
                // Passes the raw progress, not the radius, which is the same scale that
                // drawFenceLine passes.
                checkRadiusForZoom(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Pans are used only while the panel is open; any finished map move then counts,
                // including zoom animations this class starts, and the circle is moved to the new
                // centre.
                if (binding.llFenceSet.getVisibility() != View.GONE) {
                    hasChange = true;
                    centerLatLng = mapStatus.target;
                    paramsModel.setLatitude(centerLatLng.latitude);
                    paramsModel.setLongitude(centerLatLng.longitude);
                    if (circleFence != null) {
                        circleFence.setCenter(centerLatLng);
                    }
                }
            }
        });

        binding.btnFenceSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the edit panel and its centre marker; closing it this way keeps the
                // edits and does not reload.
                if (binding.llFenceSet.getVisibility() == View.VISIBLE) {
                    binding.llFenceSet.setVisibility(View.GONE);
                    GeneralTools.hideInputWindow(act);
                    binding.ivFenceCenter.setVisibility(View.GONE);
                } else {
                    binding.llFenceSet.setVisibility(View.VISIBLE);
                    binding.ivFenceCenter.setVisibility(View.VISIBLE);
                    // With no saved fence, opening the panel starts a 200 radius circle at the
                    // current centre; if a circle is already drawn, drawFenceLine leaves it as it
                    // is.
                    if (!hasFence) {
                        paramsModel.setRadius(200);
                        binding.setParamsModel(paramsModel);
                        drawFenceLine(200, centerLatLng);
                    }
                }
            }
        });

        binding.llFenceSet.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes touches on the panel so they do not reach the map
                // underneath.
                return true;
            }
        });

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An existing fence is updated only after the user confirms; a new fence is
                // created directly, and the panel stays open if the name check fails.
                if (hasFence) {
                    showWornDialog();
                } else if (checkParams()) {
                    setFence();
                    binding.llFenceSet.setVisibility(View.GONE);
                    GeneralTools.hideInputWindow(act);
                    binding.ivFenceCenter.setVisibility(View.GONE);
                }
            }
        });

        binding.etFenceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence == null) {
                    return;
                }
                // Marks a change when the typed name differs from the loaded fence's name; as with
                // the other checks, typing the old name back does not clear it.
                if (!charSequence.toString().equals(machineFence.getFenceName())) {
                    hasChange = true;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llFenceSet.setVisibility(View.GONE);
                GeneralTools.hideInputWindow(act);
                binding.ivFenceCenter.setVisibility(View.GONE);
                // Discards local edits by removing the circle and reloading; the reload redraws
                // because circleFence is null by then.
                if (hasChange && hasFence) {
                    if (circleFence != null) {
                        circleFence.remove();
                        circleFence = null;
                    }
                    getMachineFence();
                }
            }
        });

        binding.btnFenceDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasFence) {
                    showToast("当前机械还没有设置围栏");
                } else {
                    showDeleteDialog();
                }
            }
        });
        binding.tvFenceType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                machineFencePickerView.show();
            }
        });
    }

    // 根据围栏半径调整地图缩放级别
    private void checkRadiusForZoom(int progress) {
        // Maps seek bar progress to a zoom level. For example, 4800 gives 400 and zoom 13; 3000
        // gives 250 and zoom 15; 0 gives zoom 17. Values of exactly 280, 180 or 50 match no branch
        // and keep the default 14.
        int zoom = 14;
        // This is integer division before the float widening, so 3371 yields 280.0 and takes the
        // default branch.
        float tempRadius = progress / 12;
        if (tempRadius == 400) {
            zoom = 13;
        } else if (tempRadius < 400 && tempRadius > 280) {
            zoom = 14;
        } else if (tempRadius < 280 && tempRadius > 180) {
            zoom = 15;
        } else if (tempRadius < 180 && tempRadius > 50) {
            zoom = 16;
        } else if (tempRadius < 50) {
            zoom = 17;
        }
        // The map is animated only when the level actually changes, so dragging inside one band
        // does not re-centre the map.
        if (zoom != mapZoom) {
            mapZoom = zoom;
            zoomMap(mapZoom);
        }
    }

    /**
     * Records the zoom in the shared mapZoom and animates to centerLatLng at that level; mapStatus
     * is kept as well.
     */
    private void zoomMap(int mapZoom) {
        this.mapZoom = mapZoom;
        mapStatus = new MapStatus.Builder().target(centerLatLng).zoom(this.mapZoom).build();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
    }

    private void showDeleteDialog() {
        String worn = "确认要删除该机械电子围栏吗？";
        DialogHelper.showWornDialog(act, worn, new DialogInterface.PositiveClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog) {
                dialog.dismiss();
                deleteFence();
            }
        });
    }

    /**
     * Asks the user to confirm overwriting the existing fence, then closes the panel and sends the
     * update.
     */
    private void showWornDialog() {
        String worn = "该机械已经存在电子围栏，确定要修改吗？";
        DialogHelper.showWornDialog(act, worn, new DialogInterface.PositiveClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog) {
                dialog.dismiss();
                binding.llFenceSet.setVisibility(View.GONE);
                GeneralTools.hideInputWindow(act);
                binding.ivFenceCenter.setVisibility(View.GONE);
                resetFence();
            }
        });
    }

    /**
     * Sends the edited paramsModel as an update to the existing fence; on success it only shows a
     * toast, so machineFence keeps the older values.
     */
    private void resetFence() {
        if (!checkParams()) {
            return;
        }
        MapIndex.getApi().resetMachineFence(MapIndex.getParams().resetMachineFence(paramsModel), new SimpleNetCallback() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                showToast("设置围栏成功");
                dialog.dismiss();
            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                showToast(error.getMessage());
            }
        });
    }

    /**
     * Creates a fence from paramsModel; on success it reloads so machineFence and the fence id
     * come from the server.
     */
    private void setFence() {
        if (!checkParams()) {
            return;
        }
        MapIndex.getApi().setMachineFence(MapIndex.getParams().setMachineFence(paramsModel), new SimpleNetCallback<FenceBean>() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(FenceBean fenceBean) {
                showToast("创建围栏成功");
                hasFence = true;
                getMachineFence();
                dialog.dismiss();
            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                showToast(error.getMessage());
            }
        });
    }

    /**
     * The fence name is the only field checked; radius, centre and type always have values from
     * the form.
     */
    private boolean checkParams() {
        if (TUtils.isEmpty(paramsModel.getFenceName())) {
            showToast("请输入围栏名称");
            return false;
        }
        return true;
    }

    /**
     * Deletes the fence identified by paramsModel's fence id, then resets the form to a new 200
     * radius fence at the current centre.
     */
    private void deleteFence() {
        MapIndex.getApi().deleteMachineFence(MapIndex.getParams().deleteMachineFence(paramsModel), new SimpleNetCallback() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                showToast("删除围栏成功");
                hasFence = false;
                if (circleFence != null) {
                    circleFence.remove();
                    circleFence = null;
                }
                // After deletion the form is reset to a blank fence of the smallest radius at the
                // current centre. setParamsModel draws a new circle, because circleFence was just
                // cleared.
                MachineFence machineFence = new MachineFence();
                machineFence.setRadius(200);
                machineFence.setLatitude(centerLatLng.latitude);
                machineFence.setLongitude(centerLatLng.longitude);
                // The blank fence defaults to the exit-fence alarm type, converted through the
                // same lookup the picker uses.
                machineFence.setAlarmType(paramsModel.getFenceTypeWithString("出围栏报警"));
                // This local fence shadows the field, so machineFence still holds the deleted
                // fence's values for later change checks.
                setParamsModel(machineFence);
                dialog.dismiss();
            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                showToast(error.getMessage());
            }
        });
    }

    @Override
    public void initToolbar(Toolbar toolBar, CharSequence title) {
        // Writes the title into the custom toolbar text view; the back icon closes the activity.
        binding.toolBarView.toolBarTitle.setText(title);
        setSupportActionBar(toolBar);
        toolBar.setNavigationIcon(R.mipmap.ic_back);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void sensorChanged(SensorEvent event) {

        // SensorManager.DATA_X of an orientation event is the azimuth in degrees, which becomes
        // the direction of the my-location arrow.
        double x = event.values[SensorManager.DATA_X];
        // The location layer is rebuilt only when the heading moves more than one degree, using
        // the last known position and accuracy.
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
            locData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy)
                            // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            baiduMap.setMyLocationData(locData);
        }
        // lastX updates on every event, so a slow drift spread over many small steps never passes
        // the threshold.
        lastX = x;
    }

    @Override
    void mapLoaded() {

    }

    @Override
    void onLocation(BDLocation location) {
        // map view 销毁后不在处理新接收的位置
        if (location == null || binding.mapView == null) {
            return;
        }
        // A server-side location error is reported only once per showPermission flag; the map then
        // zooms out to level 4 around a fixed point.
        if (location.getLocType() == BDLocation.TypeServerError) {
            if (!showPermission) {
                showPermission = true;
                ToastUtil.toastColor(act, "定位失败，请您检查是否禁用获取位置信息权限后，尝试重新请求定位。");
                mapZoom = 4;
                mapShowChange(new LatLng(35.760797, 105.364741), mapZoom);
            }
        } else {
            // A good fix updates the my-location layer and caches position, city and accuracy for
            // sensorChanged to reuse.
            locData = new MyLocationData.Builder().accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            mOriginCity = location.getCity();
            mCurrentAccracy = location.getRadius();
            baiduMap.setMyLocationData(locData);
            // Clears isFirstLoc on the first fix; the status built here is not applied to the map.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(mapZoom);
            }
        }
    }

    @Override
    protected void onPause() {
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        binding.mapView.onResume();
        // The orientation listener is registered on every resume and removed in onStop, so heading
        // updates only run while the activity is visible.
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
        super.onResume();
    }

    @Override
    protected void onStop() {
        mSensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        binding.mapView.onDestroy();
        // The my-location layer is turned off on destroy after the map view receives its own
        // destroy call.
        baiduMap.setMyLocationEnabled(false);
        super.onDestroy();
    }
}
