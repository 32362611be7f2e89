/*
 * Resolves layouts to binding objects through three lookups that share no instance state.
 * getDataBinder switches on an integer layout id and forwards the view and binding component to
 * the static bind method of the class for that layout. It returns null when no case matches, and
 * the array overload returns null for every input. getLayoutId turns a tag such as
 * "layout/fragment_me_0" into the matching layout constant by switching on the tag's hash and then
 * confirming the text with equals; null and unknown tags give 0. convertBrIdToString reads a
 * fixed, alphabetically sorted array of names by index and gives null outside its bounds.
 */
package android.databinding;

import android.view.View;

import com.raldania.commander.databinding.ActivityAcceptInvitationBinding;
import com.raldania.commander.databinding.ActivityActivityHistoryDetailBinding;
import com.raldania.commander.databinding.ActivityAlarmCheckBinding;
import com.raldania.commander.databinding.ActivityAlarmDetailBinding;
import com.raldania.commander.databinding.ActivityApplyCommanderBinding;
import com.raldania.commander.databinding.ActivityApplySuccessBinding;
import com.raldania.commander.databinding.ActivityAuthCodeBinding;
import com.raldania.commander.databinding.ActivityAuthPhoneBinding;
import com.raldania.commander.databinding.ActivityBarCodeBinding;
import com.raldania.commander.databinding.ActivityBaseDriverBinding;
import com.raldania.commander.databinding.ActivityBaseIssueInfoBinding;
import com.raldania.commander.databinding.ActivityBaseNotificationBinding;
import com.raldania.commander.databinding.ActivityBaseScreeningBinding;
import com.raldania.commander.databinding.ActivityBaseSearchBinding;
import com.raldania.commander.databinding.ActivityBaseUpkeepInfoBinding;
import com.raldania.commander.databinding.ActivityBaseVerifyBinding;
import com.raldania.commander.databinding.ActivityBindDeviceBinding;
import com.raldania.commander.databinding.ActivityChangeNameBinding;
import com.raldania.commander.databinding.ActivityChangePwdBinding;
import com.raldania.commander.databinding.ActivityChauffeurBinding;
import com.raldania.commander.databinding.ActivityContactsAddBinding;
import com.raldania.commander.databinding.ActivityContactsDetailBinding;
import com.raldania.commander.databinding.ActivityContactsEditBinding;
import com.raldania.commander.databinding.ActivityContactsListBinding;
import com.raldania.commander.databinding.ActivityContactsPhoneBinding;
import com.raldania.commander.databinding.ActivityContactsUserInfoBinding;
import com.raldania.commander.databinding.ActivityContentEditBinding;
import com.raldania.commander.databinding.ActivityCreateLogBinding;
import com.raldania.commander.databinding.ActivityDepartmentListBinding;
import com.raldania.commander.databinding.ActivityDepartmentSubListBinding;
import com.raldania.commander.databinding.ActivityDriverDetailBinding;
import com.raldania.commander.databinding.ActivityDriverListBinding;
import com.raldania.commander.databinding.ActivityEditWornBinding;
import com.raldania.commander.databinding.ActivityFeedbackBinding;
import com.raldania.commander.databinding.ActivityFenceAlarmBinding;
import com.raldania.commander.databinding.ActivityFormsMonitorBinding;
import com.raldania.commander.databinding.ActivityGroupInfoBaseBinding;
import com.raldania.commander.databinding.ActivityGroupManagerBinding;
import com.raldania.commander.databinding.ActivityHistoryBindBinding;
import com.raldania.commander.databinding.ActivityHomeBinding;
import com.raldania.commander.databinding.ActivityIdleMachineBinding;
import com.raldania.commander.databinding.ActivityInformationBinding;
import com.raldania.commander.databinding.ActivityInputBarCodeBinding;
import com.raldania.commander.databinding.ActivityIssueDetailBinding;
import com.raldania.commander.databinding.ActivityIssueDiscoverTimeBinding;
import com.raldania.commander.databinding.ActivityIssueFilesBinding;
import com.raldania.commander.databinding.ActivityIssueImagesBinding;
import com.raldania.commander.databinding.ActivityIssuesBinding;
import com.raldania.commander.databinding.ActivityListBaseSearchBinding;
import com.raldania.commander.databinding.ActivityListDriverBinding;
import com.raldania.commander.databinding.ActivityLocationHistoryDetailBinding;
import com.raldania.commander.databinding.ActivityLogDetailBinding;
import com.raldania.commander.databinding.ActivityLoginBinding;
import com.raldania.commander.databinding.ActivityMachineAlarmBinding;
import com.raldania.commander.databinding.ActivityMachineAnalysisBinding;
import com.raldania.commander.databinding.ActivityMachineDailyDetailBinding;
import com.raldania.commander.databinding.ActivityMachineDetail1Binding;
import com.raldania.commander.databinding.ActivityMachineDetailBinding;
import com.raldania.commander.databinding.ActivityMachineEditBinding;
import com.raldania.commander.databinding.ActivityMachineFenceBinding;
import com.raldania.commander.databinding.ActivityMachineFilesBinding;
import com.raldania.commander.databinding.ActivityMachineFilterBinding;
import com.raldania.commander.databinding.ActivityMachineGroupBinding;
import com.raldania.commander.databinding.ActivityMachineHardwareBinding;
import com.raldania.commander.databinding.ActivityMachineInfoWebBinding;
import com.raldania.commander.databinding.ActivityMachineIssueBinding;
import com.raldania.commander.databinding.ActivityMachineLogBinding;
import com.raldania.commander.databinding.ActivityMachineManagerBinding;
import com.raldania.commander.databinding.ActivityMachineMemberBinding;
import com.raldania.commander.databinding.ActivityMachineQrcodeBinding;
import com.raldania.commander.databinding.ActivityMachineSearchBinding;
import com.raldania.commander.databinding.ActivityMachineSelectBinding;
import com.raldania.commander.databinding.ActivityMachineStatisticBinding;
import com.raldania.commander.databinding.ActivityMachineTrackBinding;
import com.raldania.commander.databinding.ActivityMachineUpkeepBinding;
import com.raldania.commander.databinding.ActivityMapBinding;
import com.raldania.commander.databinding.ActivityMeEnterprisesBinding;
import com.raldania.commander.databinding.ActivityMeInvitationBinding;
import com.raldania.commander.databinding.ActivityMemberAddBinding;
import com.raldania.commander.databinding.ActivityMemberManageBinding;
import com.raldania.commander.databinding.ActivityMessageCenterBinding;
import com.raldania.commander.databinding.ActivityNetworkInfoBinding;
import com.raldania.commander.databinding.ActivityNewTenantBinding;
import com.raldania.commander.databinding.ActivityNoticeDetailsBinding;
import com.raldania.commander.databinding.ActivityPasswordBinding;
import com.raldania.commander.databinding.ActivityRealTimeBinding;
import com.raldania.commander.databinding.ActivitySelectTenantBinding;
import com.raldania.commander.databinding.ActivitySelectionEnterprisesBinding;
import com.raldania.commander.databinding.ActivitySelectorBinding;
import com.raldania.commander.databinding.ActivitySettingBinding;
import com.raldania.commander.databinding.ActivityShowImageBinding;
import com.raldania.commander.databinding.ActivitySingleMapBinding;
import com.raldania.commander.databinding.ActivitySpecificNewsBinding;
import com.raldania.commander.databinding.ActivityTimeSelectBinding;
import com.raldania.commander.databinding.ActivityTrackMapBinding;
import com.raldania.commander.databinding.ActivityTrackSearchBinding;
import com.raldania.commander.databinding.ActivityUpkeepBinding;
import com.raldania.commander.databinding.ActivityUpkeepDetailBinding;
import com.raldania.commander.databinding.ActivityUpkeepWornBinding;
import com.raldania.commander.databinding.ActivityUserInfoBinding;
import com.raldania.commander.databinding.ActivityWebBinding;
import com.raldania.commander.databinding.ActivityWorkGroupBinding;
import com.raldania.commander.databinding.ActivityWorkHourBinding;
import com.raldania.commander.databinding.ActivityWorkProjectBinding;
import com.raldania.commander.databinding.ActivityWorkRankingBinding;
import com.raldania.commander.databinding.ActivityWorkRecordBinding;
import com.raldania.commander.databinding.ActivityWorkStatisticBinding;
import com.raldania.commander.databinding.ActivityWorkTimeBinding;
import com.raldania.commander.databinding.AlarmItemBinding;
import com.raldania.commander.databinding.BaseApplyInfoBinding;
import com.raldania.commander.databinding.BindingSearchLayoutBinding;
import com.raldania.commander.databinding.ContactsBottomViewBinding;
import com.raldania.commander.databinding.ContactsItemBinding;
import com.raldania.commander.databinding.ContactsPhoneItemBinding;
import com.raldania.commander.databinding.ContainerItemBinding;
import com.raldania.commander.databinding.DriverItemBinding;
import com.raldania.commander.databinding.FragmentAlarmCheckBinding;
import com.raldania.commander.databinding.FragmentBaseLibBinding;
import com.raldania.commander.databinding.FragmentListBaseSearchBinding;
import com.raldania.commander.databinding.FragmentLocationBinding;
import com.raldania.commander.databinding.FragmentMachineBinding;
import com.raldania.commander.databinding.FragmentMachineDailyBinding;
import com.raldania.commander.databinding.FragmentMachineLibBinding;
import com.raldania.commander.databinding.FragmentManagerBinding;
import com.raldania.commander.databinding.FragmentMeBinding;
import com.raldania.commander.databinding.FragmentOverviweBinding;
import com.raldania.commander.databinding.FragmentPersonalTenantBinding;
import com.raldania.commander.databinding.FragmentRealTimeBinding;
import com.raldania.commander.databinding.FragmentUsercenterBinding;
import com.raldania.commander.databinding.FragmentWorkBinding;
import com.raldania.commander.databinding.FragmentWorkRecordOtherBinding;
import com.raldania.commander.databinding.FragmentWorkRecordTodayBinding;
import com.raldania.commander.databinding.FragmentWorktableBinding;
import com.raldania.commander.databinding.IdleMachineItemBinding;
import com.raldania.commander.databinding.IssueContentBinding;
import com.raldania.commander.databinding.ItemAccpetInvitationLayoutBinding;
import com.raldania.commander.databinding.ItemActivityHistoryBinding;
import com.raldania.commander.databinding.ItemActivityHistoryDetailBinding;
import com.raldania.commander.databinding.ItemActivityLengthBinding;
import com.raldania.commander.databinding.ItemActivityLengthChartBinding;
import com.raldania.commander.databinding.ItemAttendanceStatisticBinding;
import com.raldania.commander.databinding.ItemDepartmentBinding;
import com.raldania.commander.databinding.ItemDepartmentPathBinding;
import com.raldania.commander.databinding.ItemDriverMachineBinding;
import com.raldania.commander.databinding.ItemFormsActivityBinding;
import com.raldania.commander.databinding.ItemFormsNoActivityBinding;
import com.raldania.commander.databinding.ItemGroupManagerBinding;
import com.raldania.commander.databinding.ItemInformationLayoutBinding;
import com.raldania.commander.databinding.ItemInvitationExterpriseBinding;
import com.raldania.commander.databinding.ItemIssueBinding;
import com.raldania.commander.databinding.ItemIssueImageBinding;
import com.raldania.commander.databinding.ItemLocationHistoryBinding;
import com.raldania.commander.databinding.ItemMachineAnalysisBinding;
import com.raldania.commander.databinding.ItemMachineDailyBinding;
import com.raldania.commander.databinding.ItemMachineFileChildBinding;
import com.raldania.commander.databinding.ItemMachineFilesBinding;
import com.raldania.commander.databinding.ItemMachineGroupBinding;
import com.raldania.commander.databinding.ItemMachineIssueBinding;
import com.raldania.commander.databinding.ItemMachineLibBinding;
import com.raldania.commander.databinding.ItemMachineMapBinding;
import com.raldania.commander.databinding.ItemMachineOfflineBinding;
import com.raldania.commander.databinding.ItemMachineOnlineBinding;
import com.raldania.commander.databinding.ItemMachineSelectBinding;
import com.raldania.commander.databinding.ItemMachineUpkeepBinding;
import com.raldania.commander.databinding.ItemMeEnterprisesLayoutBinding;
import com.raldania.commander.databinding.ItemMonitorRealtimeBinding;
import com.raldania.commander.databinding.ItemSelectLayoutBinding;
import com.raldania.commander.databinding.ItemSpecificNewsLayoutBinding;
import com.raldania.commander.databinding.ItemUpkeepBinding;
import com.raldania.commander.databinding.ItemUploadImageBinding;
import com.raldania.commander.databinding.ItemUserBinding;
import com.raldania.commander.databinding.LeftSelectorItemBinding;
import com.raldania.commander.databinding.LocationContentBinding;
import com.raldania.commander.databinding.LogItemBinding;
import com.raldania.commander.databinding.MachineDetailFunctionBinding;
import com.raldania.commander.databinding.MachineDetailInfoBinding;
import com.raldania.commander.databinding.MachineDetailMapBinding;
import com.raldania.commander.databinding.MachineEmptyViewBinding;
import com.raldania.commander.databinding.MachineSearchItemBinding;
import com.raldania.commander.databinding.MapTypeViewBinding;
import com.raldania.commander.databinding.MemberBottomViewBinding;
import com.raldania.commander.databinding.MemberItemBinding;
import com.raldania.commander.databinding.NotificationAlarmItemBinding;
import com.raldania.commander.databinding.NotificationCenterItemBinding;
import com.raldania.commander.databinding.NotificationNoticeItemBinding;
import com.raldania.commander.databinding.NotificationRemindItemBinding;
import com.raldania.commander.databinding.OfflineRecordsItemBinding;
import com.raldania.commander.databinding.OnlineRecordItemBinding;
import com.raldania.commander.databinding.RankingOtherItemBinding;
import com.raldania.commander.databinding.RankingTodayItemBinding;
import com.raldania.commander.databinding.RealTimeItemBinding;
import com.raldania.commander.databinding.RightSelectorItemBinding;
import com.raldania.commander.databinding.SelectMapViewBinding;
import com.raldania.commander.databinding.SelectTenantItemBinding;
import com.raldania.commander.databinding.SelectorItemBinding;
import com.raldania.commander.databinding.SelectorViewItemBinding;
import com.raldania.commander.databinding.ToobarGroupDataBingingBinding;
import com.raldania.commander.databinding.ToolbarContactsDataBindingBinding;
import com.raldania.commander.databinding.ToolbarDriverDataBindingBinding;
import com.raldania.commander.databinding.ToolbarDriverListBinding;
import com.raldania.commander.databinding.ToolbarEditDataBindingBinding;
import com.raldania.commander.databinding.ToolbarIssueDataBindingBinding;
import com.raldania.commander.databinding.ToolbarIssueDetailBindingBinding;
import com.raldania.commander.databinding.ToolbarIssueImageBindingBinding;
import com.raldania.commander.databinding.ToolbarLogDataBindingBinding;
import com.raldania.commander.databinding.ToolbarMachineDataBindingBinding;
import com.raldania.commander.databinding.ToolbarMachineDetailBinding;
import com.raldania.commander.databinding.ToolbarMachineSimpleBindingBinding;
import com.raldania.commander.databinding.ToolbarMachineUpkeepBindingBinding;
import com.raldania.commander.databinding.ToolbarMeInvitationBindingBinding;
import com.raldania.commander.databinding.ToolbarProviewImageBindingBinding;
import com.raldania.commander.databinding.ToolbarSelectTenantBinding;
import com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding;
import com.raldania.commander.databinding.ToolbarUpkeepDataBindingBinding;
import com.raldania.commander.databinding.ToolbarUpkeepDetailBindingBinding;
import com.raldania.commander.databinding.ToolbarUpkeepIssueBindingBinding;
import com.raldania.commander.databinding.ToolbarUpkeepWornBindingBinding;
import com.raldania.commander.databinding.ToolbarWorkHourBinding;
import com.raldania.commander.databinding.TrackSearchItemBinding;
import com.raldania.commander.databinding.UpkeepContentBinding;
import com.raldania.commander.databinding.VhTagBinding;
import com.raldania.commander.databinding.WorkGroupItemBinding;
import com.raldania.commander.databinding.WorkHourItemBinding;
import com.raldania.commander.databinding.WorkProjectItemBinding;
import com.raldania.commander.databinding.WorkRecordItemBinding;
import com.raldania.commander.databinding.WorkStatisticHeaderBinding;
import com.raldania.commander.databinding.WorkStatisticItemBinding;
import com.raldania.commander.databinding.WorkTimeItemBinding;

class DataBinderMapper {
  /**
   * Declared static final with a literal initializer, so it is a compile-time constant fixed at 16
   * that other code in this package can read without creating a mapper instance.
   */
  final static int TARGET_MIN_SDK = 16;
  /**
   * Takes no arguments and sets nothing. The class has no instance fields, so every instance
   * answers every lookup identically and one instance can serve any number of calls.
   */
  public DataBinderMapper() {
  }
  /**
   * Chooses the binding by layoutId alone and never inspects the view; view and bindingComponent
   * pass unchanged into the chosen bind call. The result is typed as ViewDataBinding, so a caller
   * that needs the concrete class must cast it. When layoutId matches no case the method returns
   * null, so callers must test for null before use.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A switch on an int requires every case label to be a distinct compile-time constant. Each
    // layout constant below can therefore appear only once, and a duplicate label would stop
    // compilation. A new case also needs its binding class imported above or written fully
    // qualified.
    switch(layoutId) {
        // Trace: when layoutId equals the activity_accept_invitation constant, control jumps
        // straight here, and the method returns whatever ActivityAcceptInvitationBinding.bind
        // gives for the same view and component. The switch picks a case by value, not by
        // position, so the ascending name order only helps lookups by eye.
        case com.raldania.commander.R.layout.activity_accept_invitation:
          return ActivityAcceptInvitationBinding.bind(view, bindingComponent);
        // Each binding class name is built from the layout name by capitalizing each
        // underscore-separated word and appending Binding. activity_activity_history_detail
        // becomes ActivityActivityHistoryDetailBinding, with the repeated word kept as it stands.
        case com.raldania.commander.R.layout.activity_activity_history_detail:
          return ActivityActivityHistoryDetailBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_alarm_check:
          return ActivityAlarmCheckBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_alarm_detail:
          return ActivityAlarmDetailBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_apply_commander:
          return ActivityApplyCommanderBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_apply_success:
          return ActivityApplySuccessBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_auth_code:
          return ActivityAuthCodeBinding.bind(view, bindingComponent);
        // Every case ends in a return, so control never falls through into the next case. A case
        // written without its return would run on into the following bind call and produce the
        // wrong binding type.
        case com.raldania.commander.R.layout.activity_auth_phone:
          return ActivityAuthPhoneBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_bar_code:
          return ActivityBarCodeBinding.bind(view, bindingComponent);
        // bind is invoked on the class name, so it is a static call and no binding object has to
        // exist before this line. The two arguments keep the same order, view first, in every case
        // of this switch.
        case com.raldania.commander.R.layout.activity_base_driver:
          return ActivityBaseDriverBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_base_issue_info:
          return ActivityBaseIssueInfoBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_base_notification:
          return ActivityBaseNotificationBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_base_screening:
          return ActivityBaseScreeningBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_base_search:
          return ActivityBaseSearchBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_base_upkeep_info:
          return ActivityBaseUpkeepInfoBinding.bind(view, bindingComponent);
        // Layouts whose names start with activity_base_ get no special treatment here. Like every
        // other case, each one maps to exactly one binding class through the same two-argument
        // bind call.
        case com.raldania.commander.R.layout.activity_base_verify:
          return ActivityBaseVerifyBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_bind_device:
          return ActivityBindDeviceBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_change_name:
          return ActivityChangeNameBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_change_pwd:
          return ActivityChangePwdBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_chauffeur:
          return ActivityChauffeurBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_contacts_add:
          return ActivityContactsAddBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_contacts_detail:
          return ActivityContactsDetailBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_contacts_edit:
          return ActivityContactsEditBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_contacts_list:
          return ActivityContactsListBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_contacts_phone:
          return ActivityContactsPhoneBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_contacts_user_info:
          return ActivityContactsUserInfoBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_content_edit:
          return ActivityContentEditBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_create_log:
          return ActivityCreateLogBinding.bind(view, bindingComponent);
        // activity_department_list and activity_department_sub_list are separate constants with
        // separate cases. Matching compares the whole id, never part of a name, so a shared prefix
        // cannot select the wrong binding.
        case com.raldania.commander.R.layout.activity_department_list:
          return ActivityDepartmentListBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_department_sub_list:
          return ActivityDepartmentSubListBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_driver_detail:
          return ActivityDriverDetailBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_driver_list:
          return ActivityDriverListBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_edit_worn:
          return ActivityEditWornBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_feedback:
          return ActivityFeedbackBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_fence_alarm:
          return ActivityFenceAlarmBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_forms_monitor:
          return ActivityFormsMonitorBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_group_info_base:
          return ActivityGroupInfoBaseBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_group_manager:
          return ActivityGroupManagerBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_history_bind:
          return ActivityHistoryBindBinding.bind(view, bindingComponent);
        // Trace: the activity_home constant lands here and returns ActivityHomeBinding.bind(view,
        // bindingComponent). A caller that first resolves the tag "layout/activity_home_0" with
        // getLayoutId gets exactly this constant back, so the two methods chain.
        case com.raldania.commander.R.layout.activity_home:
          return ActivityHomeBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_idle_machine:
          return ActivityIdleMachineBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_information:
          return ActivityInformationBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_input_bar_code:
          return ActivityInputBarCodeBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_issue_detail:
          return ActivityIssueDetailBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_issue_discover_time:
          return ActivityIssueDiscoverTimeBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_issue_files:
          return ActivityIssueFilesBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_issue_images:
          return ActivityIssueImagesBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_issues:
          return ActivityIssuesBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_list_base_search:
          return ActivityListBaseSearchBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_list_driver:
          return ActivityListDriverBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_location_history_detail:
          return ActivityLocationHistoryDetailBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_log_detail:
          return ActivityLogDetailBinding.bind(view, bindingComponent);
        // Because the chosen case depends only on the integer, passing the activity_login constant
        // with a view inflated from some other layout still calls ActivityLoginBinding.bind. Any
        // check that the view fits the layout lies outside this method.
        case com.raldania.commander.R.layout.activity_login:
          return ActivityLoginBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_machine_alarm:
          return ActivityMachineAlarmBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_machine_analysis:
          return ActivityMachineAnalysisBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_machine_daily_detail:
          return ActivityMachineDailyDetailBinding.bind(view, bindingComponent);
        // activity_machine_detail and activity_machine_detail1, in the next case, are two layouts
        // with two binding classes. The digit stays part of the name and yields
        // ActivityMachineDetail1Binding for the second.
        case com.raldania.commander.R.layout.activity_machine_detail:
          return ActivityMachineDetailBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_machine_detail1:
          return ActivityMachineDetail1Binding.bind(view, bindingComponent);
        // Screens that share the activity_machine_ prefix run through this case and the ones
        // around it in name order. Each still needs its own constant and class, because the switch
        // does not group cases by prefix.
        case com.raldania.commander.R.layout.activity_machine_edit:
          return ActivityMachineEditBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_machine_fence:
          return ActivityMachineFenceBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_machine_files:
          return ActivityMachineFilesBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_machine_filter:
          return ActivityMachineFilterBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_machine_group:
          return ActivityMachineGroupBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_machine_hardware:
          return ActivityMachineHardwareBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_machine_info_web:
          return ActivityMachineInfoWebBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_machine_issue:
          return ActivityMachineIssueBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_machine_log:
          return ActivityMachineLogBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_machine_manager:
          return ActivityMachineManagerBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_machine_member:
          return ActivityMachineMemberBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_machine_qrcode:
          return ActivityMachineQrcodeBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_machine_search:
          return ActivityMachineSearchBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_machine_select:
          return ActivityMachineSelectBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_machine_statistic:
          return ActivityMachineStatisticBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_machine_track:
          return ActivityMachineTrackBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_machine_upkeep:
          return ActivityMachineUpkeepBinding.bind(view, bindingComponent);
        // activity_map, activity_single_map and activity_track_map are three unrelated cases. The
        // switch matches the full constant, so sharing the word map changes nothing about which
        // class binds the view.
        case com.raldania.commander.R.layout.activity_map:
          return ActivityMapBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_me_enterprises:
          return ActivityMeEnterprisesBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_me_invitation:
          return ActivityMeInvitationBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_member_add:
          return ActivityMemberAddBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_member_manage:
          return ActivityMemberManageBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_message_center:
          return ActivityMessageCenterBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_network_info:
          return ActivityNetworkInfoBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_new_tenant:
          return ActivityNewTenantBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_notice_details:
          return ActivityNoticeDetailsBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_password:
          return ActivityPasswordBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_real_time:
          return ActivityRealTimeBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_select_tenant:
          return ActivitySelectTenantBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_selection_enterprises:
          return ActivitySelectionEnterprisesBinding.bind(view, bindingComponent);
        // activity_selector here and selector_item, left_selector_item and right_selector_item
        // further down are four distinct layouts, each bound by its own class through its own
        // case.
        case com.raldania.commander.R.layout.activity_selector:
          return ActivitySelectorBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_setting:
          return ActivitySettingBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_show_image:
          return ActivityShowImageBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_single_map:
          return ActivitySingleMapBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_specific_news:
          return ActivitySpecificNewsBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_time_select:
          return ActivityTimeSelectBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_track_map:
          return ActivityTrackMapBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_track_search:
          return ActivityTrackSearchBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_upkeep:
          return ActivityUpkeepBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_upkeep_detail:
          return ActivityUpkeepDetailBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_upkeep_worn:
          return ActivityUpkeepWornBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_user_info:
          return ActivityUserInfoBinding.bind(view, bindingComponent);
        // activity_web and activity_machine_info_web are separate entries. Each returns the
        // binding class whose name mirrors its own layout name.
        case com.raldania.commander.R.layout.activity_web:
          return ActivityWebBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_work_group:
          return ActivityWorkGroupBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_work_hour:
          return ActivityWorkHourBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_work_project:
          return ActivityWorkProjectBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_work_ranking:
          return ActivityWorkRankingBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_work_record:
          return ActivityWorkRecordBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_work_statistic:
          return ActivityWorkStatisticBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.activity_work_time:
          return ActivityWorkTimeBinding.bind(view, bindingComponent);
        // From this case down, layout names no longer begin with activity_. Row, fragment, toolbar
        // and view layouts use the same single bind call, so the mapper treats screen layouts and
        // list-row layouts alike.
        case com.raldania.commander.R.layout.alarm_item:
          return AlarmItemBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.base_apply_info:
          return BaseApplyInfoBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.binding_search_layout:
          return BindingSearchLayoutBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.contacts_bottom_view:
          return ContactsBottomViewBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.contacts_item:
          return ContactsItemBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.contacts_phone_item:
          return ContactsPhoneItemBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.container_item:
          return ContainerItemBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.driver_item:
          return DriverItemBinding.bind(view, bindingComponent);
        // fragment_alarm_check and activity_alarm_check share every word but the first. They are
        // still different constants with different binding classes, FragmentAlarmCheckBinding here
        // and ActivityAlarmCheckBinding earlier.
        case com.raldania.commander.R.layout.fragment_alarm_check:
          return FragmentAlarmCheckBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.fragment_base_lib:
          return FragmentBaseLibBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.fragment_list_base_search:
          return FragmentListBaseSearchBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.fragment_location:
          return FragmentLocationBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.fragment_machine:
          return FragmentMachineBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.fragment_machine_daily:
          return FragmentMachineDailyBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.fragment_machine_lib:
          return FragmentMachineLibBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.fragment_manager:
          return FragmentManagerBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.fragment_me:
          return FragmentMeBinding.bind(view, bindingComponent);
        // The layout name fragment_overviwe and its class FragmentOverviweBinding are used exactly
        // as spelled. The lookup depends only on the constant's value, never on how its name
        // reads.
        case com.raldania.commander.R.layout.fragment_overviwe:
          return FragmentOverviweBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.fragment_personal_tenant:
          return FragmentPersonalTenantBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.fragment_real_time:
          return FragmentRealTimeBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.fragment_usercenter:
          return FragmentUsercenterBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.fragment_work:
          return FragmentWorkBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.fragment_work_record_other:
          return FragmentWorkRecordOtherBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.fragment_work_record_today:
          return FragmentWorkRecordTodayBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.fragment_worktable:
          return FragmentWorktableBinding.bind(view, bindingComponent);
        // Trace: the idle_machine_item constant returns IdleMachineItemBinding.bind(view,
        // bindingComponent). Its screen counterpart, activity_idle_machine, is handled by a
        // separate earlier case.
        case com.raldania.commander.R.layout.idle_machine_item:
          return IdleMachineItemBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.issue_content:
          return IssueContentBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_accpet_invitation_layout:
          return ItemAccpetInvitationLayoutBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_activity_history:
          return ItemActivityHistoryBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_activity_history_detail:
          return ItemActivityHistoryDetailBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_activity_length:
          return ItemActivityLengthBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_activity_length_chart:
          return ItemActivityLengthChartBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_attendance_statistic:
          return ItemAttendanceStatisticBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_department:
          return ItemDepartmentBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_department_path:
          return ItemDepartmentPathBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_driver_machine:
          return ItemDriverMachineBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_forms_activity:
          return ItemFormsActivityBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_forms_no_activity:
          return ItemFormsNoActivityBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_group_manager:
          return ItemGroupManagerBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_information_layout:
          return ItemInformationLayoutBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_invitation_exterprise:
          return ItemInvitationExterpriseBinding.bind(view, bindingComponent);
        // item_issue and item_machine_issue sit in neighbouring alphabetical regions but are
        // separate cases. Nothing in this method relates one issue layout to another.
        case com.raldania.commander.R.layout.item_issue:
          return ItemIssueBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_issue_image:
          return ItemIssueImageBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_location_history:
          return ItemLocationHistoryBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_machine_analysis:
          return ItemMachineAnalysisBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_machine_daily:
          return ItemMachineDailyBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_machine_file_child:
          return ItemMachineFileChildBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_machine_files:
          return ItemMachineFilesBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_machine_group:
          return ItemMachineGroupBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_machine_issue:
          return ItemMachineIssueBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_machine_lib:
          return ItemMachineLibBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_machine_map:
          return ItemMachineMapBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_machine_offline:
          return ItemMachineOfflineBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_machine_online:
          return ItemMachineOnlineBinding.bind(view, bindingComponent);
        // item_machine_select and activity_machine_select both exist. The item_ case returns
        // ItemMachineSelectBinding and the activity_ case returns ActivityMachineSelectBinding, so
        // passing the wrong one of the two constants gives the other class.
        case com.raldania.commander.R.layout.item_machine_select:
          return ItemMachineSelectBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_machine_upkeep:
          return ItemMachineUpkeepBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_me_enterprises_layout:
          return ItemMeEnterprisesLayoutBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_monitor_realtime:
          return ItemMonitorRealtimeBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_select_layout:
          return ItemSelectLayoutBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_specific_news_layout:
          return ItemSpecificNewsLayoutBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_upkeep:
          return ItemUpkeepBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_upload_image:
          return ItemUploadImageBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.item_user:
          return ItemUserBinding.bind(view, bindingComponent);
        // left_selector_item and right_selector_item are separate layouts with separate binding
        // classes. Here a direction word in the name is part of the constant, not a parameter.
        case com.raldania.commander.R.layout.left_selector_item:
          return LeftSelectorItemBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.location_content:
          return LocationContentBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.log_item:
          return LogItemBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.machine_detail_function:
          return MachineDetailFunctionBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.machine_detail_info:
          return MachineDetailInfoBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.machine_detail_map:
          return MachineDetailMapBinding.bind(view, bindingComponent);
        // Trace: the machine_empty_view constant returns MachineEmptyViewBinding.bind(view,
        // bindingComponent). Layouts whose names end in _view are handled exactly like row
        // layouts.
        case com.raldania.commander.R.layout.machine_empty_view:
          return MachineEmptyViewBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.machine_search_item:
          return MachineSearchItemBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.map_type_view:
          return MapTypeViewBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.member_bottom_view:
          return MemberBottomViewBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.member_item:
          return MemberItemBinding.bind(view, bindingComponent);
        // The four notification_ layouts, for alarm, center, notice and remind, are distinct cases
        // that return four different binding classes. The caller chooses among them by passing the
        // matching constant.
        case com.raldania.commander.R.layout.notification_alarm_item:
          return NotificationAlarmItemBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.notification_center_item:
          return NotificationCenterItemBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.notification_notice_item:
          return NotificationNoticeItemBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.notification_remind_item:
          return NotificationRemindItemBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.offline_records_item:
          return OfflineRecordsItemBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.online_record_item:
          return OnlineRecordItemBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.ranking_other_item:
          return RankingOtherItemBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.ranking_today_item:
          return RankingTodayItemBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.real_time_item:
          return RealTimeItemBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.right_selector_item:
          return RightSelectorItemBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.select_map_view:
          return SelectMapViewBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.select_tenant_item:
          return SelectTenantItemBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.selector_item:
          return SelectorItemBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.selector_view_item:
          return SelectorViewItemBinding.bind(view, bindingComponent);
        // Toolbar layouts start here and run to toolbar_work_hour. toobar_group_data_binging and
        // ToobarGroupDataBingingBinding are used exactly as spelled, and the lookup works on the
        // constant's value regardless.
        case com.raldania.commander.R.layout.toobar_group_data_binging:
          return ToobarGroupDataBingingBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.toolbar_contacts_data_binding:
          return ToolbarContactsDataBindingBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.toolbar_driver_data_binding:
          return ToolbarDriverDataBindingBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.toolbar_driver_list:
          return ToolbarDriverListBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.toolbar_edit_data_binding:
          return ToolbarEditDataBindingBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.toolbar_issue_data_binding:
          return ToolbarIssueDataBindingBinding.bind(view, bindingComponent);
        // toolbar_issue_data_binding, toolbar_issue_detail_binding and toolbar_issue_image_binding
        // are three separate constants. Their binding classes repeat the word Binding because the
        // layout names already end in _binding.
        case com.raldania.commander.R.layout.toolbar_issue_detail_binding:
          return ToolbarIssueDetailBindingBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.toolbar_issue_image_binding:
          return ToolbarIssueImageBindingBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.toolbar_log_data_binding:
          return ToolbarLogDataBindingBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.toolbar_machine_data_binding:
          return ToolbarMachineDataBindingBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.toolbar_machine_detail:
          return ToolbarMachineDetailBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.toolbar_machine_simple_binding:
          return ToolbarMachineSimpleBindingBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.toolbar_machine_upkeep_binding:
          return ToolbarMachineUpkeepBindingBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.toolbar_me_invitation_binding:
          return ToolbarMeInvitationBindingBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.toolbar_proview_image_binding:
          return ToolbarProviewImageBindingBinding.bind(view, bindingComponent);
        // toolbar_select_tenant, activity_select_tenant and select_tenant_item are three layouts
        // bound by three different classes, selected only by which constant the caller passes.
        case com.raldania.commander.R.layout.toolbar_select_tenant:
          return ToolbarSelectTenantBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.toolbar_simple_data_binding:
          return ToolbarSimpleDataBindingBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.toolbar_upkeep_data_binding:
          return ToolbarUpkeepDataBindingBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.toolbar_upkeep_detail_binding:
          return ToolbarUpkeepDetailBindingBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.toolbar_upkeep_issue_binding:
          return ToolbarUpkeepIssueBindingBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.toolbar_upkeep_worn_binding:
          return ToolbarUpkeepWornBindingBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.toolbar_work_hour:
          return ToolbarWorkHourBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.track_search_item:
          return TrackSearchItemBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.upkeep_content:
          return UpkeepContentBinding.bind(view, bindingComponent);
        // Trace: the vh_tag constant returns VhTagBinding.bind(view, bindingComponent), built with
        // the same capitalize-and-append rule as the longer names.
        case com.raldania.commander.R.layout.vh_tag:
          return VhTagBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.work_group_item:
          return WorkGroupItemBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.work_hour_item:
          return WorkHourItemBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.work_project_item:
          return WorkProjectItemBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.work_record_item:
          return WorkRecordItemBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.work_statistic_header:
          return WorkStatisticHeaderBinding.bind(view, bindingComponent);
        case com.raldania.commander.R.layout.work_statistic_item:
          return WorkStatisticItemBinding.bind(view, bindingComponent);
        // This is the last case. The switch has no default label, so any id without a case leaves
        // the switch and reaches the null return below.
        case com.raldania.commander.R.layout.work_time_item:
          return WorkTimeItemBinding.bind(view, bindingComponent);
    }
    // Reached only when no case matched, because every listed case returns from inside the switch.
    // A null result here is the only sign that the layout id was not recognized.
    return null;
  }
  /**
   * Returns null for any views array and any layout id, so a caller passing several root views
   * never receives a binding from this mapper and has to handle null.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Maps a tag string to a layout constant. The tag must have the exact form "layout/<layout
   * name>_0" as written in one of the cases, and anything else gives 0. The result can be passed
   * straight to getDataBinder, whose switch is keyed on the same layout constants.
   */
  int getLayoutId(String tag) {
    // The null test must come before hashCode, because calling hashCode on a null reference throws
    // NullPointerException. Null and unrecognized tags both yield 0, so a caller cannot tell the
    // two apart from the result.
    if (tag == null) {
      return 0;
    }
    // Match on the tag's hash first, then confirm the exact tag with equals().
    final int code = tag.hashCode();
    // String.hashCode is fixed by the Java specification as a sum of char values weighted by
    // powers of 31, so the hard-coded case values stay valid on every JVM. Each case value must
    // equal the hash of the string tested inside it, or that branch can never run. Distinct
    // strings can share a hash, which is why equals still decides the match.
    switch(code) {
      // Case values run in ascending numeric order, from the most negative up. As with any switch,
      // the order does not affect which case is chosen.
      case -2136201149: {
        // equals is exact and case-sensitive. Trace: "layout/toolbar_machine_detail_0" returns the
        // toolbar_machine_detail constant, while "layout/toolbar_machine_detail_1" or
        // "Layout/toolbar_machine_detail_0" hashes differently or fails equals and ends at return
        // 0.
        if(tag.equals("layout/toolbar_machine_detail_0")) {
          return com.raldania.commander.R.layout.toolbar_machine_detail;
        }
        // When the hash matches but the text does not, break leaves the switch instead of falling
        // into the next case's equals test, and the method ends at return 0.
        break;
      }
      case -2128757752: {
        // The tags for fragment_work_record_today and fragment_work_record_other differ only in
        // their last word, yet they have different hashes and land in different cases. Each case
        // checks only its own string.
        if(tag.equals("layout/fragment_work_record_today_0")) {
          return com.raldania.commander.R.layout.fragment_work_record_today;
        }
        break;
      }
      case -2124356585: {
        if(tag.equals("layout/fragment_work_record_other_0")) {
          return com.raldania.commander.R.layout.fragment_work_record_other;
        }
        break;
      }
      case -2124276117: {
        if(tag.equals("layout/activity_machine_daily_detail_0")) {
          return com.raldania.commander.R.layout.activity_machine_daily_detail;
        }
        break;
      }
      case -2108590372: {
        // Trace: "layout/activity_base_driver_0" is not null; its hash selects this case, equals
        // succeeds and the activity_base_driver constant is returned. Given that value,
        // getDataBinder returns ActivityBaseDriverBinding.bind for the view.
        if(tag.equals("layout/activity_base_driver_0")) {
          return com.raldania.commander.R.layout.activity_base_driver;
        }
        break;
      }
      case -2092919666: {
        // This tag ends in "detail1_0", and its case is far from the case for
        // "layout/activity_machine_detail_0" because the extra character changes the whole hash.
        // There is no relation between a name and its position in this switch.
        if(tag.equals("layout/activity_machine_detail1_0")) {
          return com.raldania.commander.R.layout.activity_machine_detail1;
        }
        break;
      }
      case -2090122082: {
        if(tag.equals("layout/activity_machine_statistic_0")) {
          return com.raldania.commander.R.layout.activity_machine_statistic;
        }
        break;
      }
      case -2067016549: {
        // Only the whole tag "layout/activity_selector_0" matches here. The selector_item tags
        // nearby in the name order sit under unrelated hash values elsewhere in the switch.
        if(tag.equals("layout/activity_selector_0")) {
          return com.raldania.commander.R.layout.activity_selector;
        }
        break;
      }
      case -2065208935: {
        if(tag.equals("layout/activity_upkeep_worn_0")) {
          return com.raldania.commander.R.layout.activity_upkeep_worn;
        }
        break;
      }
      case -2051772708: {
        // "layout/item_activity_history_0" and "layout/item_activity_history_detail_0" are both
        // valid tags. One is a prefix of the other, but equals compares whole strings, so the
        // shorter tag never matches the longer case.
        if(tag.equals("layout/item_activity_history_0")) {
          return com.raldania.commander.R.layout.item_activity_history;
        }
        break;
      }
      case -2047029544: {
        if(tag.equals("layout/activity_idle_machine_0")) {
          return com.raldania.commander.R.layout.activity_idle_machine;
        }
        break;
      }
      case -2033338833: {
        if(tag.equals("layout/activity_edit_worn_0")) {
          return com.raldania.commander.R.layout.activity_edit_worn;
        }
        break;
      }
      case -2032049525: {
        if(tag.equals("layout/online_record_item_0")) {
          return com.raldania.commander.R.layout.online_record_item;
        }
        break;
      }
      case -1990759397: {
        if(tag.equals("layout/activity_driver_list_0")) {
          return com.raldania.commander.R.layout.activity_driver_list;
        }
        break;
      }
      case -1986759113: {
        if(tag.equals("layout/toolbar_upkeep_data_binding_0")) {
          return com.raldania.commander.R.layout.toolbar_upkeep_data_binding;
        }
        break;
      }
      case -1968743366: {
        if(tag.equals("layout/toolbar_upkeep_issue_binding_0")) {
          return com.raldania.commander.R.layout.toolbar_upkeep_issue_binding;
        }
        break;
      }
      case -1930990621: {
        if(tag.equals("layout/item_issue_0")) {
          return com.raldania.commander.R.layout.item_issue;
        }
        break;
      }
      case -1913928125: {
        // The shortest tag in the table, "layout/vh_tag_0", is handled the same way as the long
        // ones: hash lookup, then an exact equals, then the vh_tag constant.
        if(tag.equals("layout/vh_tag_0")) {
          return com.raldania.commander.R.layout.vh_tag;
        }
        break;
      }
      case -1905890319: {
        if(tag.equals("layout/left_selector_item_0")) {
          return com.raldania.commander.R.layout.left_selector_item;
        }
        break;
      }
      case -1836443577: {
        if(tag.equals("layout/item_forms_no_activity_0")) {
          return com.raldania.commander.R.layout.item_forms_no_activity;
        }
        break;
      }
      case -1832299736: {
        if(tag.equals("layout/item_monitor_realtime_0")) {
          return com.raldania.commander.R.layout.item_monitor_realtime;
        }
        break;
      }
      case -1822990348: {
        if(tag.equals("layout/fragment_manager_0")) {
          return com.raldania.commander.R.layout.fragment_manager;
        }
        break;
      }
      case -1754729477: {
        if(tag.equals("layout/fragment_usercenter_0")) {
          return com.raldania.commander.R.layout.fragment_usercenter;
        }
        break;
      }
      case -1751028603: {
        if(tag.equals("layout/activity_work_record_0")) {
          return com.raldania.commander.R.layout.activity_work_record;
        }
        break;
      }
      case -1676998221: {
        // Trace: for "layout/fragment_me_0" the method computes the hash, the switch jumps to this
        // case, equals confirms the text and the fragment_me constant is returned.
        // "layout/fragment_me" without the suffix gives 0.
        if(tag.equals("layout/fragment_me_0")) {
          return com.raldania.commander.R.layout.fragment_me;
        }
        break;
      }
      case -1668826163: {
        if(tag.equals("layout/work_time_item_0")) {
          return com.raldania.commander.R.layout.work_time_item;
        }
        break;
      }
      case -1648892318: {
        // activity_map, activity_single_map and activity_track_map each have their own tag and
        // hash case. A tag containing map never matches by substring, only by full equality.
        if(tag.equals("layout/activity_map_0")) {
          return com.raldania.commander.R.layout.activity_map;
        }
        break;
      }
      case -1644896974: {
        if(tag.equals("layout/activity_information_0")) {
          return com.raldania.commander.R.layout.activity_information;
        }
        break;
      }
      case -1639551398: {
        // The activity_web tag is checked here, and the tag for activity_machine_info_web is
        // checked in its own later case. Each returns its own layout constant.
        if(tag.equals("layout/activity_web_0")) {
          return com.raldania.commander.R.layout.activity_web;
        }
        break;
      }
      case -1631631192: {
        if(tag.equals("layout/item_me_enterprises_layout_0")) {
          return com.raldania.commander.R.layout.item_me_enterprises_layout;
        }
        break;
      }
      case -1631416048: {
        if(tag.equals("layout/fragment_location_0")) {
          return com.raldania.commander.R.layout.fragment_location;
        }
        break;
      }
      case -1614460651: {
        if(tag.equals("layout/activity_show_image_0")) {
          return com.raldania.commander.R.layout.activity_show_image;
        }
        break;
      }
      case -1608785310: {
        // Row and screen tags share the "layout/" prefix and the "_0" suffix. Only the middle part
        // tells "layout/idle_machine_item_0" apart from "layout/activity_idle_machine_0", and each
        // gets its own case.
        if(tag.equals("layout/idle_machine_item_0")) {
          return com.raldania.commander.R.layout.idle_machine_item;
        }
        break;
      }
      case -1598762372: {
        if(tag.equals("layout/item_department_path_0")) {
          return com.raldania.commander.R.layout.item_department_path;
        }
        break;
      }
      case -1597588894: {
        if(tag.equals("layout/toolbar_machine_data_binding_0")) {
          return com.raldania.commander.R.layout.toolbar_machine_data_binding;
        }
        break;
      }
      case -1595612454: {
        // Trace: "layout/real_time_item_0" returns the real_time_item constant.
        // "layout/activity_real_time_0" and "layout/fragment_real_time_0" are different strings
        // with different hash cases and different results.
        if(tag.equals("layout/real_time_item_0")) {
          return com.raldania.commander.R.layout.real_time_item;
        }
        break;
      }
      case -1593721474: {
        if(tag.equals("layout/activity_machine_edit_0")) {
          return com.raldania.commander.R.layout.activity_machine_edit;
        }
        break;
      }
      case -1555600937: {
        if(tag.equals("layout/item_machine_lib_0")) {
          return com.raldania.commander.R.layout.item_machine_lib;
        }
        break;
      }
      case -1554902290: {
        if(tag.equals("layout/item_machine_map_0")) {
          return com.raldania.commander.R.layout.item_machine_map;
        }
        break;
      }
      case -1503853566: {
        if(tag.equals("layout/item_location_history_0")) {
          return com.raldania.commander.R.layout.item_location_history;
        }
        break;
      }
      case -1416982973: {
        if(tag.equals("layout/selector_view_item_0")) {
          return com.raldania.commander.R.layout.selector_view_item;
        }
        break;
      }
      case -1410354459: {
        // A tag is matched only here if its text is exactly
        // "layout/toolbar_simple_data_binding_0". A tag that carries extra whitespace fails
        // equals, or hashes to a different value, and gives 0.
        if(tag.equals("layout/toolbar_simple_data_binding_0")) {
          return com.raldania.commander.R.layout.toolbar_simple_data_binding;
        }
        break;
      }
      case -1398886442: {
        if(tag.equals("layout/activity_setting_0")) {
          return com.raldania.commander.R.layout.activity_setting;
        }
        break;
      }
      case -1386454081: {
        if(tag.equals("layout/item_issue_image_0")) {
          return com.raldania.commander.R.layout.item_issue_image;
        }
        break;
      }
      case -1366283280: {
        if(tag.equals("layout/ranking_today_item_0")) {
          return com.raldania.commander.R.layout.ranking_today_item;
        }
        break;
      }
      case -1364829306: {
        if(tag.equals("layout/activity_specific_news_0")) {
          return com.raldania.commander.R.layout.activity_specific_news;
        }
        break;
      }
      case -1343653892: {
        if(tag.equals("layout/toolbar_proview_image_binding_0")) {
          return com.raldania.commander.R.layout.toolbar_proview_image_binding;
        }
        break;
      }
      case -1340145575: {
        if(tag.equals("layout/activity_machine_track_0")) {
          return com.raldania.commander.R.layout.activity_machine_track;
        }
        break;
      }
      case -1336478146: {
        if(tag.equals("layout/activity_contacts_phone_0")) {
          return com.raldania.commander.R.layout.activity_contacts_phone;
        }
        break;
      }
      case -1304454903: {
        if(tag.equals("layout/item_machine_files_0")) {
          return com.raldania.commander.R.layout.item_machine_files;
        }
        break;
      }
      case -1243181053: {
        // "layout/item_user_0" and "layout/activity_user_info_0" resolve to different constants.
        // Which binding getDataBinder later builds depends entirely on which of the two tags the
        // view carried.
        if(tag.equals("layout/item_user_0")) {
          return com.raldania.commander.R.layout.item_user;
        }
        break;
      }
      case -1240474177: {
        if(tag.equals("layout/activity_machine_fence_0")) {
          return com.raldania.commander.R.layout.activity_machine_fence;
        }
        break;
      }
      case -1215451883: {
        // toolbar_select_tenant, activity_select_tenant and select_tenant_item each need their
        // exact tag. The three cases sit far apart in this switch because it is ordered by hash,
        // not by name.
        if(tag.equals("layout/toolbar_select_tenant_0")) {
          return com.raldania.commander.R.layout.toolbar_select_tenant;
        }
        break;
      }
      case -1204891217: {
        if(tag.equals("layout/toolbar_driver_data_binding_0")) {
          return com.raldania.commander.R.layout.toolbar_driver_data_binding;
        }
        break;
      }
      case -1194172449: {
        if(tag.equals("layout/activity_machine_alarm_0")) {
          return com.raldania.commander.R.layout.activity_machine_alarm;
        }
        break;
      }
      case -1159812564: {
        if(tag.equals("layout/activity_location_history_detail_0")) {
          return com.raldania.commander.R.layout.activity_location_history_detail;
        }
        break;
      }
      case -1151182197: {
        if(tag.equals("layout/contacts_item_0")) {
          return com.raldania.commander.R.layout.contacts_item;
        }
        break;
      }
      case -1147226815: {
        // ranking_other_item and ranking_today_item are checked in separate cases. A tag naming
        // one can never return the other's constant, because equals must succeed first.
        if(tag.equals("layout/ranking_other_item_0")) {
          return com.raldania.commander.R.layout.ranking_other_item;
        }
        break;
      }
      case -1147061622: {
        if(tag.equals("layout/member_bottom_view_0")) {
          return com.raldania.commander.R.layout.member_bottom_view;
        }
        break;
      }
      case -1135688051: {
        if(tag.equals("layout/work_group_item_0")) {
          return com.raldania.commander.R.layout.work_group_item;
        }
        break;
      }
      case -1131242281: {
        if(tag.equals("layout/item_select_layout_0")) {
          return com.raldania.commander.R.layout.item_select_layout;
        }
        break;
      }
      case -1127731579: {
        if(tag.equals("layout/activity_machine_files_0")) {
          return com.raldania.commander.R.layout.activity_machine_files;
        }
        break;
      }
      case -1106896356: {
        if(tag.equals("layout/work_statistic_item_0")) {
          return com.raldania.commander.R.layout.work_statistic_item;
        }
        break;
      }
      case -1031441150: {
        if(tag.equals("layout/offline_records_item_0")) {
          return com.raldania.commander.R.layout.offline_records_item;
        }
        break;
      }
      case -1027666105: {
        // The tag and constant item_accpet_invitation_layout are used exactly as spelled. A tag
        // must match that spelling character for character to return this constant.
        if(tag.equals("layout/item_accpet_invitation_layout_0")) {
          return com.raldania.commander.R.layout.item_accpet_invitation_layout;
        }
        break;
      }
      case -1020739312: {
        if(tag.equals("layout/activity_department_sub_list_0")) {
          return com.raldania.commander.R.layout.activity_department_sub_list;
        }
        break;
      }
      case -1016211500: {
        if(tag.equals("layout/fragment_machine_lib_0")) {
          return com.raldania.commander.R.layout.fragment_machine_lib;
        }
        break;
      }
      case -969949229: {
        if(tag.equals("layout/activity_select_tenant_0")) {
          return com.raldania.commander.R.layout.activity_select_tenant;
        }
        break;
      }
      case -939815485: {
        // Three toolbar_issue_ tags, for image, detail and data, are spread across separate hash
        // cases. Each returns its own layout constant after a successful equals.
        if(tag.equals("layout/toolbar_issue_image_binding_0")) {
          return com.raldania.commander.R.layout.toolbar_issue_image_binding;
        }
        break;
      }
      case -939634404: {
        if(tag.equals("layout/right_selector_item_0")) {
          return com.raldania.commander.R.layout.right_selector_item;
        }
        break;
      }
      case -900289174: {
        if(tag.equals("layout/activity_auth_code_0")) {
          return com.raldania.commander.R.layout.activity_auth_code;
        }
        break;
      }
      case -887087336: {
        if(tag.equals("layout/activity_track_search_0")) {
          return com.raldania.commander.R.layout.activity_track_search;
        }
        break;
      }
      case -868555498: {
        if(tag.equals("layout/work_statistic_header_0")) {
          return com.raldania.commander.R.layout.work_statistic_header;
        }
        break;
      }
      case -841457065: {
        if(tag.equals("layout/activity_issue_files_0")) {
          return com.raldania.commander.R.layout.activity_issue_files;
        }
        break;
      }
      case -841044411: {
        if(tag.equals("layout/toolbar_log_data_binding_0")) {
          return com.raldania.commander.R.layout.toolbar_log_data_binding;
        }
        break;
      }
      case -823698621: {
        if(tag.equals("layout/activity_issue_discover_time_0")) {
          return com.raldania.commander.R.layout.activity_issue_discover_time;
        }
        break;
      }
      case -805559196: {
        if(tag.equals("layout/toolbar_contacts_data_binding_0")) {
          return com.raldania.commander.R.layout.toolbar_contacts_data_binding;
        }
        break;
      }
      case -800324064: {
        if(tag.equals("layout/activity_alarm_check_0")) {
          return com.raldania.commander.R.layout.activity_alarm_check;
        }
        break;
      }
      case -797720099: {
        if(tag.equals("layout/toolbar_driver_list_0")) {
          return com.raldania.commander.R.layout.toolbar_driver_list;
        }
        break;
      }
      case -748859254: {
        if(tag.equals("layout/item_department_0")) {
          return com.raldania.commander.R.layout.item_department;
        }
        break;
      }
      case -734577608: {
        if(tag.equals("layout/activity_member_add_0")) {
          return com.raldania.commander.R.layout.activity_member_add;
        }
        break;
      }
      case -730547389: {
        // Trace: "layout/contacts_bottom_view_0" gives the contacts_bottom_view constant, and
        // getDataBinder then returns ContactsBottomViewBinding.bind. The member_bottom_view tag
        // has its own case.
        if(tag.equals("layout/contacts_bottom_view_0")) {
          return com.raldania.commander.R.layout.contacts_bottom_view;
        }
        break;
      }
      case -717663617: {
        if(tag.equals("layout/item_activity_length_chart_0")) {
          return com.raldania.commander.R.layout.item_activity_length_chart;
        }
        break;
      }
      case -701172001: {
        if(tag.equals("layout/notification_center_item_0")) {
          return com.raldania.commander.R.layout.notification_center_item;
        }
        break;
      }
      case -686401940: {
        if(tag.equals("layout/fragment_work_0")) {
          return com.raldania.commander.R.layout.fragment_work;
        }
        break;
      }
      case -663842527: {
        if(tag.equals("layout/toolbar_upkeep_worn_binding_0")) {
          return com.raldania.commander.R.layout.toolbar_upkeep_worn_binding;
        }
        break;
      }
      case -621681572: {
        if(tag.equals("layout/activity_base_search_0")) {
          return com.raldania.commander.R.layout.activity_base_search;
        }
        break;
      }
      case -593495301: {
        if(tag.equals("layout/activity_machine_manager_0")) {
          return com.raldania.commander.R.layout.activity_machine_manager;
        }
        break;
      }
      case -586485076: {
        if(tag.equals("layout/activity_machine_filter_0")) {
          return com.raldania.commander.R.layout.activity_machine_filter;
        }
        break;
      }
      case -537433872: {
        // The tag "layout/fragment_overviwe_0" is used as spelled. Only a tag with exactly these
        // characters returns the fragment_overviwe constant.
        if(tag.equals("layout/fragment_overviwe_0")) {
          return com.raldania.commander.R.layout.fragment_overviwe;
        }
        break;
      }
      case -532148728: {
        if(tag.equals("layout/activity_group_info_base_0")) {
          return com.raldania.commander.R.layout.activity_group_info_base;
        }
        break;
      }
      case -514756274: {
        if(tag.equals("layout/activity_machine_member_0")) {
          return com.raldania.commander.R.layout.activity_machine_member;
        }
        break;
      }
      case -476912167: {
        if(tag.equals("layout/base_apply_info_0")) {
          return com.raldania.commander.R.layout.base_apply_info;
        }
        break;
      }
      case -454443149: {
        if(tag.equals("layout/binding_search_layout_0")) {
          return com.raldania.commander.R.layout.binding_search_layout;
        }
        break;
      }
      case -451275005: {
        if(tag.equals("layout/activity_contacts_detail_0")) {
          return com.raldania.commander.R.layout.activity_contacts_detail;
        }
        break;
      }
      case -447165330: {
        if(tag.equals("layout/toolbar_me_invitation_binding_0")) {
          return com.raldania.commander.R.layout.toolbar_me_invitation_binding;
        }
        break;
      }
      case -440324070: {
        if(tag.equals("layout/activity_issue_images_0")) {
          return com.raldania.commander.R.layout.activity_issue_images;
        }
        break;
      }
      case -425320342: {
        if(tag.equals("layout/activity_change_pwd_0")) {
          return com.raldania.commander.R.layout.activity_change_pwd;
        }
        break;
      }
      case -377329088: {
        if(tag.equals("layout/activity_change_name_0")) {
          return com.raldania.commander.R.layout.activity_change_name;
        }
        break;
      }
      case -363479984: {
        if(tag.equals("layout/activity_machine_analysis_0")) {
          return com.raldania.commander.R.layout.activity_machine_analysis;
        }
        break;
      }
      case -353878296: {
        // fragment_machine_daily, item_machine_daily and activity_machine_daily_detail are three
        // tags with three cases. Sharing the words machine and daily does not make one tag match
        // another.
        if(tag.equals("layout/fragment_machine_daily_0")) {
          return com.raldania.commander.R.layout.fragment_machine_daily;
        }
        break;
      }
      case -342811705: {
        if(tag.equals("layout/container_item_0")) {
          return com.raldania.commander.R.layout.container_item;
        }
        break;
      }
      case -335689689: {
        if(tag.equals("layout/activity_work_project_0")) {
          return com.raldania.commander.R.layout.activity_work_project;
        }
        break;
      }
      case -329368361: {
        if(tag.equals("layout/select_map_view_0")) {
          return com.raldania.commander.R.layout.select_map_view;
        }
        break;
      }
      case -325383064: {
        if(tag.equals("layout/activity_user_info_0")) {
          return com.raldania.commander.R.layout.activity_user_info;
        }
        break;
      }
      case -325268784: {
        if(tag.equals("layout/fragment_personal_tenant_0")) {
          return com.raldania.commander.R.layout.fragment_personal_tenant;
        }
        break;
      }
      case -313479419: {
        if(tag.equals("layout/machine_empty_view_0")) {
          return com.raldania.commander.R.layout.machine_empty_view;
        }
        break;
      }
      case -309781195: {
        if(tag.equals("layout/item_machine_offline_0")) {
          return com.raldania.commander.R.layout.item_machine_offline;
        }
        break;
      }
      case -302674446: {
        if(tag.equals("layout/item_attendance_statistic_0")) {
          return com.raldania.commander.R.layout.item_attendance_statistic;
        }
        break;
      }
      case -302238190: {
        if(tag.equals("layout/activity_activity_history_detail_0")) {
          return com.raldania.commander.R.layout.activity_activity_history_detail;
        }
        break;
      }
      case -241520137: {
        if(tag.equals("layout/toolbar_issue_detail_binding_0")) {
          return com.raldania.commander.R.layout.toolbar_issue_detail_binding;
        }
        break;
      }
      case -237232145: {
        // Trace: "layout/activity_login_0" is not null, so its hash is computed, this case is
        // selected, equals succeeds and the activity_login constant is returned.
        if(tag.equals("layout/activity_login_0")) {
          return com.raldania.commander.R.layout.activity_login;
        }
        break;
      }
      case -234691844: {
        if(tag.equals("layout/notification_notice_item_0")) {
          return com.raldania.commander.R.layout.notification_notice_item;
        }
        break;
      }
      case -202362344: {
        if(tag.equals("layout/activity_work_hour_0")) {
          return com.raldania.commander.R.layout.activity_work_hour;
        }
        break;
      }
      case -165879049: {
        if(tag.equals("layout/item_group_manager_0")) {
          return com.raldania.commander.R.layout.item_group_manager;
        }
        break;
      }
      case -156044527: {
        if(tag.equals("layout/item_machine_group_0")) {
          return com.raldania.commander.R.layout.item_machine_group;
        }
        break;
      }
      case -109390268: {
        if(tag.equals("layout/activity_base_screening_0")) {
          return com.raldania.commander.R.layout.activity_base_screening;
        }
        break;
      }
      case -91331749: {
        if(tag.equals("layout/activity_network_info_0")) {
          return com.raldania.commander.R.layout.activity_network_info;
        }
        break;
      }
      case -88293514: {
        if(tag.equals("layout/activity_issues_0")) {
          return com.raldania.commander.R.layout.activity_issues;
        }
        break;
      }
      case -73501180: {
        if(tag.equals("layout/activity_work_ranking_0")) {
          return com.raldania.commander.R.layout.activity_work_ranking;
        }
        break;
      }
      case -44914074: {
        if(tag.equals("layout/activity_me_invitation_0")) {
          return com.raldania.commander.R.layout.activity_me_invitation;
        }
        break;
      }
      case -42794598: {
        if(tag.equals("layout/machine_detail_function_0")) {
          return com.raldania.commander.R.layout.machine_detail_function;
        }
        break;
      }
      // From here the case values are positive. String.hashCode wraps on int overflow, so the sign
      // of a value says nothing about the tag beyond how the arithmetic wrapped.
      case 10364458: {
        if(tag.equals("layout/toolbar_machine_simple_binding_0")) {
          return com.raldania.commander.R.layout.toolbar_machine_simple_binding;
        }
        break;
      }
      case 10844275: {
        if(tag.equals("layout/activity_group_manager_0")) {
          return com.raldania.commander.R.layout.activity_group_manager;
        }
        break;
      }
      case 16110925: {
        if(tag.equals("layout/toolbar_edit_data_binding_0")) {
          return com.raldania.commander.R.layout.toolbar_edit_data_binding;
        }
        break;
      }
      case 20678797: {
        // activity_machine_group and item_machine_group resolve to different constants through
        // different cases. Each tag must be matched in full by equals.
        if(tag.equals("layout/activity_machine_group_0")) {
          return com.raldania.commander.R.layout.activity_machine_group;
        }
        break;
      }
      case 28310537: {
        if(tag.equals("layout/work_record_item_0")) {
          return com.raldania.commander.R.layout.work_record_item;
        }
        break;
      }
      case 80004464: {
        if(tag.equals("layout/machine_detail_info_0")) {
          return com.raldania.commander.R.layout.machine_detail_info;
        }
        break;
      }
      case 110240759: {
        if(tag.equals("layout/activity_machine_info_web_0")) {
          return com.raldania.commander.R.layout.activity_machine_info_web;
        }
        break;
      }
      case 135395521: {
        if(tag.equals("layout/activity_work_time_0")) {
          return com.raldania.commander.R.layout.activity_work_time;
        }
        break;
      }
      case 142799148: {
        if(tag.equals("layout/item_machine_select_0")) {
          return com.raldania.commander.R.layout.item_machine_select;
        }
        break;
      }
      case 163625506: {
        if(tag.equals("layout/track_search_item_0")) {
          return com.raldania.commander.R.layout.track_search_item;
        }
        break;
      }
      case 177055888: {
        if(tag.equals("layout/activity_forms_monitor_0")) {
          return com.raldania.commander.R.layout.activity_forms_monitor;
        }
        break;
      }
      case 206851991: {
        if(tag.equals("layout/item_forms_activity_0")) {
          return com.raldania.commander.R.layout.item_forms_activity;
        }
        break;
      }
      case 222953788: {
        if(tag.equals("layout/contacts_phone_item_0")) {
          return com.raldania.commander.R.layout.contacts_phone_item;
        }
        break;
      }
      case 233720085: {
        if(tag.equals("layout/item_information_layout_0")) {
          return com.raldania.commander.R.layout.item_information_layout;
        }
        break;
      }
      case 238844609: {
        if(tag.equals("layout/activity_feedback_0")) {
          return com.raldania.commander.R.layout.activity_feedback;
        }
        break;
      }
      case 293647131: {
        // Trace: "layout/activity_home_0" returns the activity_home constant. Feeding that
        // constant with the view into getDataBinder returns ActivityHomeBinding.bind(view,
        // bindingComponent), which is how the two lookups combine.
        if(tag.equals("layout/activity_home_0")) {
          return com.raldania.commander.R.layout.activity_home;
        }
        break;
      }
      case 294529374: {
        if(tag.equals("layout/machine_search_item_0")) {
          return com.raldania.commander.R.layout.machine_search_item;
        }
        break;
      }
      case 330366416: {
        if(tag.equals("layout/toolbar_issue_data_binding_0")) {
          return com.raldania.commander.R.layout.toolbar_issue_data_binding;
        }
        break;
      }
      case 418074096: {
        if(tag.equals("layout/activity_member_manage_0")) {
          return com.raldania.commander.R.layout.activity_member_manage;
        }
        break;
      }
      case 421538652: {
        if(tag.equals("layout/machine_detail_map_0")) {
          return com.raldania.commander.R.layout.machine_detail_map;
        }
        break;
      }
      case 467601723: {
        if(tag.equals("layout/activity_alarm_detail_0")) {
          return com.raldania.commander.R.layout.activity_alarm_detail;
        }
        break;
      }
      case 477485008: {
        if(tag.equals("layout/item_machine_upkeep_0")) {
          return com.raldania.commander.R.layout.item_machine_upkeep;
        }
        break;
      }
      case 494842377: {
        if(tag.equals("layout/item_machine_file_child_0")) {
          return com.raldania.commander.R.layout.item_machine_file_child;
        }
        break;
      }
      case 501879628: {
        if(tag.equals("layout/item_machine_analysis_0")) {
          return com.raldania.commander.R.layout.item_machine_analysis;
        }
        break;
      }
      case 539835714: {
        if(tag.equals("layout/activity_machine_qrcode_0")) {
          return com.raldania.commander.R.layout.activity_machine_qrcode;
        }
        break;
      }
      case 547860522: {
        if(tag.equals("layout/activity_input_bar_code_0")) {
          return com.raldania.commander.R.layout.activity_input_bar_code;
        }
        break;
      }
      case 585737559: {
        // The tag checked here spells "activity_notice_details" with a plural, and only the exact
        // string returns this constant.
        if(tag.equals("layout/activity_notice_details_0")) {
          return com.raldania.commander.R.layout.activity_notice_details;
        }
        break;
      }
      case 605150612: {
        if(tag.equals("layout/activity_real_time_0")) {
          return com.raldania.commander.R.layout.activity_real_time;
        }
        break;
      }
      case 615955094: {
        if(tag.equals("layout/activity_upkeep_detail_0")) {
          return com.raldania.commander.R.layout.activity_upkeep_detail;
        }
        break;
      }
      case 618482707: {
        if(tag.equals("layout/activity_auth_phone_0")) {
          return com.raldania.commander.R.layout.activity_auth_phone;
        }
        break;
      }
      case 621480753: {
        if(tag.equals("layout/activity_department_list_0")) {
          return com.raldania.commander.R.layout.activity_department_list;
        }
        break;
      }
      case 639854834: {
        if(tag.equals("layout/fragment_base_lib_0")) {
          return com.raldania.commander.R.layout.fragment_base_lib;
        }
        break;
      }
      case 706221989: {
        if(tag.equals("layout/activity_new_tenant_0")) {
          return com.raldania.commander.R.layout.activity_new_tenant;
        }
        break;
      }
      case 722120609: {
        if(tag.equals("layout/fragment_alarm_check_0")) {
          return com.raldania.commander.R.layout.fragment_alarm_check;
        }
        break;
      }
      case 739237852: {
        // "layout/activity_upkeep_0" matches only this case. Longer tags that start the same way,
        // such as those for activity_upkeep_detail and activity_upkeep_worn, are separate strings
        // tested in other cases.
        if(tag.equals("layout/activity_upkeep_0")) {
          return com.raldania.commander.R.layout.activity_upkeep;
        }
        break;
      }
      case 745511125: {
        if(tag.equals("layout/activity_bar_code_0")) {
          return com.raldania.commander.R.layout.activity_bar_code;
        }
        break;
      }
      case 778595664: {
        if(tag.equals("layout/upkeep_content_0")) {
          return com.raldania.commander.R.layout.upkeep_content;
        }
        break;
      }
      case 790271725: {
        if(tag.equals("layout/activity_base_verify_0")) {
          return com.raldania.commander.R.layout.activity_base_verify;
        }
        break;
      }
      case 799384534: {
        if(tag.equals("layout/driver_item_0")) {
          return com.raldania.commander.R.layout.driver_item;
        }
        break;
      }
      case 849562518: {
        if(tag.equals("layout/item_activity_history_detail_0")) {
          return com.raldania.commander.R.layout.item_activity_history_detail;
        }
        break;
      }
      case 859084904: {
        if(tag.equals("layout/activity_log_detail_0")) {
          return com.raldania.commander.R.layout.activity_log_detail;
        }
        break;
      }
      case 880335959: {
        if(tag.equals("layout/activity_password_0")) {
          return com.raldania.commander.R.layout.activity_password;
        }
        break;
      }
      case 901706581: {
        if(tag.equals("layout/fragment_real_time_0")) {
          return com.raldania.commander.R.layout.fragment_real_time;
        }
        break;
      }
      case 907511414: {
        // Trace: "layout/activity_accept_invitation_0" returns the activity_accept_invitation
        // constant. getDataBinder maps that same constant in its first case, so the result
        // round-trips to ActivityAcceptInvitationBinding.
        if(tag.equals("layout/activity_accept_invitation_0")) {
          return com.raldania.commander.R.layout.activity_accept_invitation;
        }
        break;
      }
      case 923938034: {
        if(tag.equals("layout/activity_contacts_user_info_0")) {
          return com.raldania.commander.R.layout.activity_contacts_user_info;
        }
        break;
      }
      case 944264301: {
        if(tag.equals("layout/activity_apply_commander_0")) {
          return com.raldania.commander.R.layout.activity_apply_commander;
        }
        break;
      }
      case 983270048: {
        if(tag.equals("layout/item_activity_length_0")) {
          return com.raldania.commander.R.layout.item_activity_length;
        }
        break;
      }
      case 983915563: {
        if(tag.equals("layout/item_machine_daily_0")) {
          return com.raldania.commander.R.layout.item_machine_daily;
        }
        break;
      }
      case 999192592: {
        if(tag.equals("layout/fragment_list_base_search_0")) {
          return com.raldania.commander.R.layout.fragment_list_base_search;
        }
        break;
      }
      case 1000082276: {
        if(tag.equals("layout/log_item_0")) {
          return com.raldania.commander.R.layout.log_item;
        }
        break;
      }
      case 1023328476: {
        if(tag.equals("layout/activity_machine_search_0")) {
          return com.raldania.commander.R.layout.activity_machine_search;
        }
        break;
      }
      case 1086449267: {
        if(tag.equals("layout/map_type_view_0")) {
          return com.raldania.commander.R.layout.map_type_view;
        }
        break;
      }
      case 1089146216: {
        if(tag.equals("layout/item_driver_machine_0")) {
          return com.raldania.commander.R.layout.item_driver_machine;
        }
        break;
      }
      case 1096384984: {
        if(tag.equals("layout/item_upkeep_0")) {
          return com.raldania.commander.R.layout.item_upkeep;
        }
        break;
      }
      case 1139620911: {
        if(tag.equals("layout/notification_remind_item_0")) {
          return com.raldania.commander.R.layout.notification_remind_item;
        }
        break;
      }
      case 1141854495: {
        if(tag.equals("layout/issue_content_0")) {
          return com.raldania.commander.R.layout.issue_content;
        }
        break;
      }
      case 1142603990: {
        if(tag.equals("layout/work_hour_item_0")) {
          return com.raldania.commander.R.layout.work_hour_item;
        }
        break;
      }
      case 1159959044: {
        if(tag.equals("layout/activity_history_bind_0")) {
          return com.raldania.commander.R.layout.activity_history_bind;
        }
        break;
      }
      case 1163098307: {
        if(tag.equals("layout/item_machine_online_0")) {
          return com.raldania.commander.R.layout.item_machine_online;
        }
        break;
      }
      case 1174646489: {
        // The tag and constant toobar_group_data_binging are used exactly as spelled here. Only
        // that exact string returns this layout constant.
        if(tag.equals("layout/toobar_group_data_binging_0")) {
          return com.raldania.commander.R.layout.toobar_group_data_binging;
        }
        break;
      }
      case 1179413829: {
        // The tag "layout/activity_machine_detail_0" is kept apart from
        // "layout/activity_machine_detail1_0" by its hash case and then by equals, so each returns
        // its own constant.
        if(tag.equals("layout/activity_machine_detail_0")) {
          return com.raldania.commander.R.layout.activity_machine_detail;
        }
        break;
      }
      case 1198821117: {
        if(tag.equals("layout/activity_create_log_0")) {
          return com.raldania.commander.R.layout.activity_create_log;
        }
        break;
      }
      case 1218807631: {
        if(tag.equals("layout/activity_chauffeur_0")) {
          return com.raldania.commander.R.layout.activity_chauffeur;
        }
        break;
      }
      case 1219341943: {
        if(tag.equals("layout/alarm_item_0")) {
          return com.raldania.commander.R.layout.alarm_item;
        }
        break;
      }
      case 1222862238: {
        if(tag.equals("layout/activity_bind_device_0")) {
          return com.raldania.commander.R.layout.activity_bind_device;
        }
        break;
      }
      case 1247128713: {
        if(tag.equals("layout/activity_message_center_0")) {
          return com.raldania.commander.R.layout.activity_message_center;
        }
        break;
      }
      case 1262279772: {
        if(tag.equals("layout/activity_machine_hardware_0")) {
          return com.raldania.commander.R.layout.activity_machine_hardware;
        }
        break;
      }
      case 1265824127: {
        // selector_item, selector_view_item and activity_selector each need their full tag.
        // Sharing the word selector never merges their results.
        if(tag.equals("layout/selector_item_0")) {
          return com.raldania.commander.R.layout.selector_item;
        }
        break;
      }
      case 1311843067: {
        if(tag.equals("layout/select_tenant_item_0")) {
          return com.raldania.commander.R.layout.select_tenant_item;
        }
        break;
      }
      case 1326254896: {
        if(tag.equals("layout/activity_machine_select_0")) {
          return com.raldania.commander.R.layout.activity_machine_select;
        }
        break;
      }
      case 1339211300: {
        if(tag.equals("layout/fragment_worktable_0")) {
          return com.raldania.commander.R.layout.fragment_worktable;
        }
        break;
      }
      case 1349146865: {
        if(tag.equals("layout/activity_list_base_search_0")) {
          return com.raldania.commander.R.layout.activity_list_base_search;
        }
        break;
      }
      case 1361178843: {
        if(tag.equals("layout/item_invitation_exterprise_0")) {
          return com.raldania.commander.R.layout.item_invitation_exterprise;
        }
        break;
      }
      case 1432669297: {
        if(tag.equals("layout/activity_contacts_add_0")) {
          return com.raldania.commander.R.layout.activity_contacts_add;
        }
        break;
      }
      case 1447911048: {
        if(tag.equals("layout/activity_base_issue_info_0")) {
          return com.raldania.commander.R.layout.activity_base_issue_info;
        }
        break;
      }
      case 1463989171: {
        if(tag.equals("layout/activity_issue_detail_0")) {
          return com.raldania.commander.R.layout.activity_issue_detail;
        }
        break;
      }
      case 1471325537: {
        if(tag.equals("layout/activity_single_map_0")) {
          return com.raldania.commander.R.layout.activity_single_map;
        }
        break;
      }
      case 1501877774: {
        if(tag.equals("layout/fragment_machine_0")) {
          return com.raldania.commander.R.layout.fragment_machine;
        }
        break;
      }
      case 1509651789: {
        if(tag.equals("layout/activity_work_group_0")) {
          return com.raldania.commander.R.layout.activity_work_group;
        }
        break;
      }
      case 1512998117: {
        if(tag.equals("layout/location_content_0")) {
          return com.raldania.commander.R.layout.location_content;
        }
        break;
      }
      case 1538611576: {
        if(tag.equals("layout/activity_apply_success_0")) {
          return com.raldania.commander.R.layout.activity_apply_success;
        }
        break;
      }
      case 1539774037: {
        if(tag.equals("layout/item_upload_image_0")) {
          return com.raldania.commander.R.layout.item_upload_image;
        }
        break;
      }
      case 1577762492: {
        if(tag.equals("layout/activity_contacts_edit_0")) {
          return com.raldania.commander.R.layout.activity_contacts_edit;
        }
        break;
      }
      case 1631303649: {
        if(tag.equals("layout/notification_alarm_item_0")) {
          return com.raldania.commander.R.layout.notification_alarm_item;
        }
        break;
      }
      case 1632273327: {
        if(tag.equals("layout/activity_list_driver_0")) {
          return com.raldania.commander.R.layout.activity_list_driver;
        }
        break;
      }
      case 1637070145: {
        if(tag.equals("layout/item_specific_news_layout_0")) {
          return com.raldania.commander.R.layout.item_specific_news_layout;
        }
        break;
      }
      case 1651275499: {
        // "layout/item_machine_issue_0" returns the item_machine_issue constant. The
        // activity_machine_issue tag is checked in its own later case and returns a different
        // constant.
        if(tag.equals("layout/item_machine_issue_0")) {
          return com.raldania.commander.R.layout.item_machine_issue;
        }
        break;
      }
      case 1660940756: {
        if(tag.equals("layout/activity_machine_upkeep_0")) {
          return com.raldania.commander.R.layout.activity_machine_upkeep;
        }
        break;
      }
      case 1700599704: {
        if(tag.equals("layout/toolbar_machine_upkeep_binding_0")) {
          return com.raldania.commander.R.layout.toolbar_machine_upkeep_binding;
        }
        break;
      }
      case 1708360366: {
        if(tag.equals("layout/activity_track_map_0")) {
          return com.raldania.commander.R.layout.activity_track_map;
        }
        break;
      }
      case 1716195418: {
        if(tag.equals("layout/toolbar_work_hour_0")) {
          return com.raldania.commander.R.layout.toolbar_work_hour;
        }
        break;
      }
      case 1738367603: {
        if(tag.equals("layout/work_project_item_0")) {
          return com.raldania.commander.R.layout.work_project_item;
        }
        break;
      }
      case 1756494674: {
        if(tag.equals("layout/activity_machine_log_0")) {
          return com.raldania.commander.R.layout.activity_machine_log;
        }
        break;
      }
      case 1783082064: {
        if(tag.equals("layout/activity_contacts_list_0")) {
          return com.raldania.commander.R.layout.activity_contacts_list;
        }
        break;
      }
      case 1804303931: {
        if(tag.equals("layout/activity_base_upkeep_info_0")) {
          return com.raldania.commander.R.layout.activity_base_upkeep_info;
        }
        break;
      }
      case 1813081380: {
        if(tag.equals("layout/member_item_0")) {
          return com.raldania.commander.R.layout.member_item;
        }
        break;
      }
      case 1816605855: {
        if(tag.equals("layout/activity_base_notification_0")) {
          return com.raldania.commander.R.layout.activity_base_notification;
        }
        break;
      }
      case 1827066206: {
        if(tag.equals("layout/activity_work_statistic_0")) {
          return com.raldania.commander.R.layout.activity_work_statistic;
        }
        break;
      }
      case 1827998823: {
        if(tag.equals("layout/activity_machine_issue_0")) {
          return com.raldania.commander.R.layout.activity_machine_issue;
        }
        break;
      }
      case 1843958028: {
        if(tag.equals("layout/activity_content_edit_0")) {
          return com.raldania.commander.R.layout.activity_content_edit;
        }
        break;
      }
      case 1919393332: {
        if(tag.equals("layout/activity_time_select_0")) {
          return com.raldania.commander.R.layout.activity_time_select;
        }
        break;
      }
      case 2081964679: {
        // activity_me_enterprises and activity_selection_enterprises differ in both tag and
        // constant. Equality of the whole tag decides which constant is returned.
        if(tag.equals("layout/activity_me_enterprises_0")) {
          return com.raldania.commander.R.layout.activity_me_enterprises;
        }
        break;
      }
      case 2088873118: {
        if(tag.equals("layout/toolbar_upkeep_detail_binding_0")) {
          return com.raldania.commander.R.layout.toolbar_upkeep_detail_binding;
        }
        break;
      }
      case 2097218313: {
        if(tag.equals("layout/activity_fence_alarm_0")) {
          return com.raldania.commander.R.layout.activity_fence_alarm;
        }
        break;
      }
      case 2114842629: {
        if(tag.equals("layout/activity_selection_enterprises_0")) {
          return com.raldania.commander.R.layout.activity_selection_enterprises;
        }
        break;
      }
      case 2134446094: {
        // This case holds the largest value in the switch. A tag whose hash matches no case, or
        // matches one but fails equals, continues to the return below.
        if(tag.equals("layout/activity_driver_detail_0")) {
          return com.raldania.commander.R.layout.activity_driver_detail;
        }
        break;
      }
    }
    // Zero is returned for any non-null tag that is not in the table, so callers read 0 as "no
    // layout for this tag" and must not pass it on as a real layout id.
    return 0;
  }
  /**
   * Looks a name up directly by position. Trace: id 0 gives "_all", id 1 gives "activity", id 45
   * gives "workTime", while id 46 or id -1 gives null. The id is only an index into the name
   * array.
   */
  String convertBrIdToString(int id) {
    // Both bounds are checked before indexing, because reading sKeys at a negative index or at its
    // length or beyond throws ArrayIndexOutOfBoundsException. Out-of-range ids come back as null
    // instead.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // In-range ids always return the stored element. With the array as written, no entry is null,
    // so a null result means the id was out of range.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Kept in a static nested class, so the name array is built when sKeys is first accessed, on the
   * first convertBrIdToString call, and not when the mapper is loaded or constructed.
   */
  private static class InnerBrLookup {
    /**
     * Holds 46 names at indexes 0 to 45, in ascending string order, with "_all" first because the
     * underscore sorts before lowercase letters. Since an id is used directly as an index,
     * inserting or removing a name shifts the id of every name after it.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"activity"
      ,"apply"
      ,"baidu"
      ,"canSelect"
      ,"chauffeur"
      ,"data"
      ,"detail"
      ,"eableEdit"
      ,"edit"
      ,"enterprise"
      ,"feedback"
      ,"gaode"
      ,"group"
      ,"hasCheck"
      ,"hour"
      ,"information"
      ,"invitation"
      ,"isEdit"
      ,"isSelect"
      ,"item"
      ,"log"
      ,"login"
      ,"machine"
      ,"name"
      ,"notification"
      ,"online"
      ,"paramsModel"
      ,"path"
      ,"phone"
      ,"provider"
      ,"realTime"
      ,"seePw"
      ,"select"
      ,"selectMode"
      ,"settins"
      ,"sex"
      ,"showInfo"
      ,"showMore"
      ,"specific"
      ,"table"
      ,"tagData"
      ,"tenant"
      ,"upload"
      ,"user"
      ,"workTime"};
  }
}
