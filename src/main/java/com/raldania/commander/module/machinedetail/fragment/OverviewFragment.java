/*
 * Shows a machine's overview page: a header with status and cover image, a static map of its
 * reported position, and a stacked bar chart of daily working and idle time. Machine data arrives
 * as MachineDetail events from EventBus, which fill the header and the map. Work-time data is
 * fetched in getNetData when the view is first built, when the page becomes visible and when a
 * MachineDetail event reaches onEventFresh; its success path redraws the chart and reveals the
 * function section. The map and function sections are inflated separately and added to detailRoot
 * in initViews, before any callback uses them. Users outside a normal session get a popup menu
 * offering deletion of the machine.
 */
package com.raldania.commander.module.machinedetail.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.raldania.commander.R;
import com.raldania.commander.base.BaseFragment;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.user.Session;
import com.raldania.commander.common.utils.DialogHelper;
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.common.utils.GeneralTools;
import com.raldania.commander.common.views.MenuPop;
import com.raldania.commander.databinding.FragmentOverviweBinding;
import com.raldania.commander.databinding.MachineDetailFunctionBinding;
import com.raldania.commander.databinding.MachineDetailMapBinding;
import com.raldania.commander.module.machine.model.MachineDetail;
import com.raldania.commander.module.machine.model.MachineDetailProvider;
import com.raldania.commander.module.machine.model.WorkTime;
import com.raldania.commander.module.machine.utils.DateFormatter;
import com.raldania.commander.module.machine.utils.WorkTimeFormatter;
import com.raldania.commander.module.machinedetail.DetailIndex;
import com.raldania.commander.module.machinedetail.DetailRouter;
import com.raldania.commander.module.machinedetail.activity.MachineDetailActivity;
import com.raldania.commander.module.machinedetail.model.MachineWorkingTime;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.DialogInterface;
import com.raldania.library.views.dialog.load.SpotsDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OverviewFragment extends BaseFragment {

  /**
   * Shared by the main, map and function bindings; it holds both the MachineDetail from events and
   * the work-time data from getNetData.
   */
  private MachineDetailProvider provider = new MachineDetailProvider();
  private FragmentOverviweBinding binding;
  private AlertDialog dialog;
  private MenuPop menuPop;
  /**
   * Inflated once in addMapView; later event callbacks assume it is set.
   */
  private MachineDetailMapBinding mapBinding;
  private MachineDetailFunctionBinding functionBinding;
  private boolean isFirstLoad = true;

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    // Created once per fragment; later calls detach the cached root from its old parent before
    // returning it, because a view that has a parent cannot be added again.
    if (binding == null) {
      binding = inflate(R.layout.fragment_overviwe, container);
      binding.setProvider(provider);
      initViews();
      getNetData();
      EventBus.getDefault().register(this);
    } else {
      ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
      if (parent != null) parent.removeView(binding.getRoot());
    }
    return binding.getRoot();
  }

  @Override public void initViews() {
    // Installs the toolbar as the action bar; its navigation click finishes the activity.
    ctx.setSupportActionBar(binding.toolBarView.toolBar);
    // Adds the map section before the function section, which fixes their order among detailRoot's
    // children.
    addMapView();
    addRootView();
    dialog = new SpotsDialog(ctx, "请稍候...");
    binding.toolBarView.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        ctx.finish();
      }
    });
    // A normal session hides the edit button and never creates menuPop, so showOrDismissPop is
    // reachable only for other users.
    if (Session.getInstance(ctx).isNormal()) {
      binding.toolBarView.editBtn.setVisibility(View.GONE);
    } else {
      initMenuPop();
      binding.toolBarView.editBtn.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          showOrDismissPop();
        }
      });
    }
    binding.stateView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Passes the id as a string plus the online and bound flags from the current
        // MachineDetail.
        DetailRouter.goNetworkInfo(ctx, provider.getData().getId() + "",
            provider.getData().isOnline(), provider.getData().isBindDevice());
      }
    });
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // This can be called before onCreateView, so the null check skips the request until the
    // binding exists; after that, every time the page becomes visible the work time is fetched
    // again.
    if (isVisibleToUser && binding != null) {
      getNetData();
    }
  }

  private void initMenuPop() {
    menuPop = new MenuPop(ctx);
    // Closes the popup first, then asks for confirmation; only the positive button dismisses the
    // dialog and calls deleteMachine.
    menuPop.addContent("删除", new View.OnClickListener() {
      @Override public void onClick(View v) {
        showOrDismissPop();
        String text = "确认删除这台机械吗？机械有关的信息和文件将全部删除且不能恢复";

        DialogHelper.showWornDialog(ctx, text, new DialogInterface.PositiveClickListener() {
          @Override public void onPositiveClick(Dialog dialog) {
            dialog.dismiss();
            deleteMachine();
          }
        });
      }
    });
    menuPop.addContent("取消", new View.OnClickListener() {
      @Override public void onClick(View v) {
        showOrDismissPop();
      }
    });
  }

  private void showOrDismissPop() {
    menuPop.showOrDismissPop(binding.toolBarView.editBtn);
  }

  private void deleteMachine() {
    // The loading dialog shows from onStart until success or error. On success a machine-list
    // refresh is posted, a toast shows and the activity finishes; on error, code 600 gets a fixed
    // message and any other code shows the server's message.
    DetailIndex.getApi().machineDelete(
        DetailIndex.getParams().machineDelete(provider.getData().getId() + ""),
        new SimpleNetCallback() {
          @Override public void onStart() {
            dialog.show();
          }

          @Override public void onSuccess(BaseModel baseModel) {
            dialog.dismiss();
            ToastUtil.toastColor(ctx, "删除机械成功");
            EventBus.getDefault().post(FreshMessage.machineListFresh());
            ctx.finish();
          }

          @Override public void onError(ApiInfo error) {
            dialog.dismiss();
            if (error.getCode() == 600) {
              ToastUtil.toastColor(ctx, "不能删除已入网的机械！");
            } else {
              ToastUtil.toastColor(ctx, error.getMessage());
            }
          }
        });
  }

  private void addRootView() {
    // Inflated without a parent and added to detailRoot by hand; the provider is set here so the
    // section can bind before work-time data arrives.
    functionBinding = DataBindingUtil.inflate(ctx.getLayoutInflater(),
        R.layout.machine_detail_function, null, false);
    binding.detailRoot.addView(functionBinding.getRoot());
    functionBinding.setProvider(provider);
  }

  /**
   * Runs on every successful work-time response, configuring the chart each time. X-axis labels
   * come from a DateFormatter built on provider.sortList(), and the y axis formats values as work
   * time starting from zero.
   */
  private void intChart() {
    functionBinding.workChart.getDescription().setEnabled(false);

    functionBinding.workChart.setMaxVisibleValueCount(20);

    // scaling can now only be done on x- and y-axis separately
    functionBinding.workChart.setPinchZoom(false);

    functionBinding.workChart.setDrawGridBackground(false);


    functionBinding.workChart.setDrawBarShadow(false);

    functionBinding.workChart.setDrawValueAboveBar(false);

    functionBinding.workChart.setHighlightFullBarEnabled(false);

    //Y轴格式化
    WorkTimeFormatter workTimeFormatter = new WorkTimeFormatter();

    YAxis leftAxis = functionBinding.workChart.getAxisLeft();
    leftAxis.setValueFormatter(workTimeFormatter);
    leftAxis.setAxisMinimum(0);

    YAxis rightAxis = functionBinding.workChart.getAxisRight();
    rightAxis.setEnabled(false);

    //X轴格式化

    DateFormatter dateFormatter = new DateFormatter(provider.sortList());

    XAxis xLabels = functionBinding.workChart.getXAxis();
    xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);
    xLabels.setValueFormatter(dateFormatter);

    Legend l = functionBinding.workChart.getLegend();

    l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
    l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
    l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
    l.setDrawInside(false);
    l.setFormSize(8f);
    l.setFormToTextSpace(4f);
    l.setXEntrySpace(6f);

    ArrayList<BarEntry> yVals1 = new ArrayList<>();
    // Each entry at index i stacks working time and idle time of the i-th sorted WorkTime; three
    // items give bars at x = 0, 1 and 2, each a two-value stack.
    for (int i = 0; i < provider.sortList().size(); i++) {
      WorkTime workTime = provider.sortList().get(i);
      yVals1.add(new BarEntry(i, new float[] { workTime.getWorking_time(), workTime.getIdle_time() },
          getResources().getDrawable(R.mipmap.ic_launcher)));
    }

    // On a repeat response the existing first data set takes the new values and the chart is
    // notified; only the first response builds a new BarDataSet, BarData and bar width.
    if (functionBinding.workChart.getData() != null &&
        functionBinding.workChart.getData().getDataSetCount() > 0) {
      BarDataSet set1 = (BarDataSet) functionBinding.workChart.getData().getDataSetByIndex(0);
      set1.setValues(yVals1);
      functionBinding.workChart.getData().notifyDataChanged();
      functionBinding.workChart.notifyDataSetChanged();
    } else {
      BarDataSet set1;
      set1 = new BarDataSet(yVals1, "");
      set1.setDrawIcons(false);
      set1.setDrawValues(false);
      set1.setColors(getColors());
      set1.setStackLabels(new String[] { "活动" });
      ArrayList<IBarDataSet> dataSets = new ArrayList<>();
      dataSets.add(set1);
      BarData data = new BarData(dataSets);
      data.setBarWidth(0.35f);
      functionBinding.workChart.setData(data);
      data.setValueTextColor(Color.WHITE);
    }

    // Runs in both branches so the bars fit the x range and the chart redraws.
    functionBinding.workChart.setFitBars(true);
    functionBinding.workChart.invalidate();
  }

  /**
   * Returns a single color parsed from a hex string, which the data set uses for its bars.
   */
  private int[] getColors() {
    int[] colors = new int[1];

    int blue_detail = ColorTemplate.rgb("#0D9CE6");
    colors[0] = blue_detail;

    return colors;
  }

  private void addMapView() {
    mapBinding = DataBindingUtil.inflate(ctx.getLayoutInflater(), R.layout.machine_detail_map, null,
        false);
    binding.detailRoot.addView(mapBinding.getRoot());
  }

  private void baiduMap() {
    // Width is capped at 1024 and height keeps a 128:375 ratio with integer division: a 1080 px
    // screen gives width 1024 and height 1024*128/375 = 349, while a 720 px screen gives 720 and
    // 245.
    int screentWith = DisplayUtils.getScreenWidth(ctx);
    if (screentWith > 1024) screentWith = 1024;

    int imageHeight = screentWith * 128 / 375;
    // The center parameter puts longitude before latitude, taken from the provider's real-time
    // data, with zoom 16 and the computed size.
    String url = "http://api.map.baidu.com/staticimage/v2?" +
        "ak=YOUR_BAIDU_MAP_AK" +
        "&mcode=YOUR_BAIDU_MAP_MCODE" +
        "&center="
        + provider.getData().getDataRealTime().getLongitude()
        + ","
        + provider.getData().getDataRealTime().getLatitude()
        + "&width="
        + screentWith
        + "&height="
        + imageHeight
        + "&zoom=16";
    ImageLoader.getInstance()
        .displayWithDefault(url, mapBinding.ivMap, R.mipmap.map_image_default);
    // The status icon comes from the provider and matches the data set by the last onEventDetail.
    mapBinding.ivStatus.setImageResource(provider.getStatusRes());
    // The status icon shows only while the machine is connected.
    mapBinding.ivStatus.setVisibility(provider.isConnected() ? View.VISIBLE : View.GONE);
  }

  /**
   * Requests work time for the activity's machine id. On success the provider stores it, the chart
   * is rebuilt, the function binding gets the provider again and the section fades in; errors are
   * ignored and the previous chart stays.
   */
  private void getNetData() {
    //工时数据
    DetailIndex.getApi()
        .getMachineWorkTime(
            DetailIndex.getParams().workTimeParams(((MachineDetailActivity) ctx).getMachineId()),
            new SimpleNetCallback<MachineWorkingTime>() {
              @Override public void onStart() {

              }

              @Override public void onSuccess(MachineWorkingTime workingTime) {
                provider.setWorkingTime(workingTime);
                intChart();
                functionBinding.setProvider(provider);
                workTimeDataSet();
              }

              @Override public void onError(ApiInfo error) {

              }
            });
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventDetail(MachineDetail machineDetail) {
    // Null events are ignored. Otherwise the provider takes the new detail, the header status
    // text, background, color and cover image are refreshed, and then the map section is shown and
    // reloaded.
    if (machineDetail != null) {
      provider.setData(machineDetail);
      binding.setProvider(provider);
      binding.machineStatus.setText(provider.statusString());
      binding.machineStatus.setBackgroundResource(provider.statusBg());
      binding.machineStatus.setTextColor(provider.statusColor());
      ImageLoader.getInstance().displayAlphaImage(machineDetail.getImageCoverUrl(),
          binding.machineImage);
      mapBinding.setMachine(provider);
      mapDataSet();
    }
  }

  private void mapDataSet() {
    // Animates and shows the map section, then builds the map URL from current provider data, so
    // it must run after provider.setData.
    GeneralTools.startAnim(mapBinding.mapRoot, 500);
    mapBinding.mapRoot.setVisibility(View.VISIBLE);
    baiduMap();
  }

  private void workTimeDataSet() {
    // Animates and shows the function section once work-time data has been bound.
    GeneralTools.startAnim(functionBinding.fuctionRoot, 500);
    functionBinding.fuctionRoot.setVisibility(View.VISIBLE);
  }

  /**
   * Subscribes to MachineDetail just like onEventDetail, so each posted detail both refreshes the
   * header and map and re-requests work time.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventFresh(MachineDetail machineDetail) {
    getNetData();
  }

  @Override public void onDestroy() {
    // Unregisters to match the single register in onCreateView.
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
}
