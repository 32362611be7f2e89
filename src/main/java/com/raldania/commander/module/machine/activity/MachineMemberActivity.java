/*
 * Lists the captain, deputies and other members assigned to one machine, whose id arrives as the
 * "machine_id" intent extra, and lets users add them and, unless the session is normal, remove
 * them. Drivers and contacts are loaded separately into MachineMemberProvider and rebuilt as
 * MachineMemberView rows inside three LinearLayouts. Adding works through a picker started for
 * result: currentAdd remembers which button launched it, onActivityResult stores the returned
 * Driver in driverProvider, and addNetDriver or addNetMember sends it. Every request shows the
 * shared SpotsDialog, and a successful change reloads the affected list; driver changes and member
 * additions also post a refresh on the EventBus.
 */
package com.raldania.commander.module.machine.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.user.Session;
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.databinding.ActivityMachineMemberBinding;
import com.raldania.commander.module.contacts.ContactsRoute;
import com.raldania.commander.module.department.model.Contact;
import com.raldania.commander.module.drivers.model.Driver;
import com.raldania.commander.module.drivers.model.DriverProvider;
import com.raldania.commander.module.machine.MachineIndex;
import com.raldania.commander.module.machine.MachineRoute;
import com.raldania.commander.module.machine.model.MachineContactList;
import com.raldania.commander.module.machine.model.MachineDriverList;
import com.raldania.commander.module.machine.model.MachineMemberProvider;
import com.raldania.commander.module.machine.view.MachineMemberView;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.load.SpotsDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MachineMemberActivity extends BaseActivity {

    /**
     * Values of currentAdd naming which add button opened the driver picker; 0 means neither has
     * been tapped yet.
     */
    private static final int ADD_CAPTAIN = 1;
    private static final int ADD_DEPUTY = 2;
    private ActivityMachineMemberBinding binding;
    /**
     * Holds the loaded driver list, the contact list and the normal flag that every row builder
     * consults.
     */
    private MachineMemberProvider provider = new MachineMemberProvider();
    /**
     * Carries the Driver returned by the last picker result; addNetDriver and addNetMember read
     * it, so it must be set before either runs.
     */
    private DriverProvider driverProvider = new DriverProvider();
    /**
     * Starts empty and is replaced by the intent extra in initViews; every repository call is
     * scoped to this id.
     */
    private String machineId = "";
    /**
     * One loading dialog shared by all requests: each onStart shows it and each completion
     * dismisses it, so with two requests in flight it is hidden when the first one finishes.
     */
    private AlertDialog dialog;

    /**
     * Set by the captain or deputy button just before the picker opens and read in
     * onActivityResult; it is saved and restored across recreation so a result arriving in a new
     * instance still knows which role to add.
     */
    private int currentAdd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance takes back the role saved in onSaveInstanceState under the same key.
        if (savedInstanceState != null) {
            currentAdd = savedInstanceState.getInt("current_add");
        }
        binding = setContent(R.layout.activity_machine_member);
        // Registered here and unregistered in onDestroy, so refresh events reach this screen for
        // its whole lifetime.
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    protected void initViews() {
        // The normal flag must be set before any rows are built, since each row builder checks it
        // to hide the arrow and skip the delete handler.
        provider.setNormal(Session.getInstance(act).isNormal());
        initToolbar(binding.toolBarView.toolBar, "机械人员");
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the extra is absent, so machineId may become null
            // rather than staying empty.
            machineId = getIntent().getStringExtra("machine_id");
        }
        // Created before the two loads below, because their onStart callbacks show it.
        dialog = new SpotsDialog(act, "请稍后...");

        // Drivers and contacts load as two independent requests, each rebuilding only its own
        // section.
        getDriverData();
        getContactData();

        binding.llAddCaptain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentAdd = ADD_CAPTAIN;
                // Opens the driver picker for the captain role; the chosen Driver comes back in
                // onActivityResult under DRIVER_SELECT.
                MachineRoute.goDrivers(act, MachineRoute.DRIVER_SELECT, true, MachineRoute.TYPE_CAPTAIN, machineId);
            }
        });

        binding.llAddDeputy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentAdd = ADD_DEPUTY;
                MachineRoute.goDrivers(act, MachineRoute.DRIVER_SELECT, true, MachineRoute.TYPE_DEPUTY, machineId);
            }
        });

        binding.llAddMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves currentAdd unchanged; onActivityResult sends a MEMBER_SELECT result
                // through addNetMember.
                MachineRoute.memberAdd(act, machineId);
            }
        });
    }

    /**
     * Assigns the last picked Driver to this machine with the given job, "captain" or "deputy"; on
     * success the driver list is fetched again rather than taken from the response, and a
     * manageFresh message tells other subscribers to refresh.
     */
    private void addNetDriver(String job) {

        MachineIndex.getRepo().addMachineDriver(MachineIndex.getParams().addMachineDriverParams(
                machineId,
                driverProvider.getData().getId() + "",
                job
        ), new SimpleNetCallback<MachineDriverList>() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(MachineDriverList memberList) {
                dialog.dismiss();
                getDriverData();
                EventBus.getDefault().post(FreshMessage.manageFresh());
            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                ToastUtil.toastColor(act, error.getMessage());
            }
        });
    }

    /**
     * Rebuilds the captain and deputy sections; a null list becomes an empty MachineDriverList so
     * the provider never holds null, and both layouts are cleared first so repeated reloads do not
     * stack duplicate rows.
     */
    private void resetDriverViews(MachineDriverList memberList) {
        if (memberList != null) {
            provider.setData(memberList);
        } else {
            provider.setData(new MachineDriverList());
        }
        // Rebinding pushes the updated provider to the layout's data-binding expressions.
        binding.setProvider(provider);

        binding.llCaptain.removeAllViews();
        binding.llDeputy.removeAllViews();

        addDriverViews();
    }

    /**
     * Unlike the driver path there is no null guard here, so contactList must be non-null; old
     * rows are cleared before the new ones are added.
     */
    private void resetContactViews(MachineContactList contactList) {
        provider.setContacts(contactList.getData());

        binding.llMember.removeAllViews();
        addContactsViews();
    }

    /**
     * Sends the picked person as a general member; the whole driverProvider is handed to the
     * params builder instead of a single id.
     */
    private void addNetMember() {
        MachineIndex.getRepo().addMachineContact(MachineIndex.getParams().addMachineContactParams(
                machineId, driverProvider
        ), new SimpleNetCallback<MachineContactList>() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(MachineContactList memberList) {
                dialog.dismiss();
                getContactData();
                EventBus.getDefault().post(FreshMessage.manageFresh());
            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                ToastUtil.toastColor(act, error.getMessage());
            }
        });
    }

    /**
     * Fetches the machine's drivers and hands the result, possibly null, to resetDriverViews,
     * which tolerates null; on error the old rows stay and a toast shows the message.
     */
    private void getDriverData() {
        MachineIndex.getRepo().machineDiver(MachineIndex.getParams().machineDriverParams(
                machineId
        ), new SimpleNetCallback<MachineDriverList>() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(MachineDriverList memberList) {
                dialog.dismiss();
                resetDriverViews(memberList);
            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                ToastUtil.toastColor(act, error.getMessage());
            }
        });
    }

    /**
     * Fetches the machine's general members and rebuilds their rows on success; on error the old
     * rows stay and a toast shows the message.
     */
    private void getContactData() {
        MachineIndex.getRepo().machineContact(MachineIndex.getParams().machineContactParams(machineId),
                new SimpleNetCallback<MachineContactList>() {
                    @Override
                    public void onStart() {
                        dialog.show();
                    }

                    @Override
                    public void onSuccess(MachineContactList contactList) {
                        dialog.dismiss();
                        resetContactViews(contactList);
                    }

                    @Override
                    public void onError(ApiInfo error) {
                        dialog.dismiss();
                        ToastUtil.toastColor(act, error.getMessage());
                    }
                });
    }

    /**
     * Captain first, then deputies, each into its own already cleared layout.
     */
    private void addDriverViews() {
        addCaptain();
        addDeputys();
    }

    private void addContactsViews() {
        addContacts();
    }

    /**
     * Adds one row per contact into llMember; the size check only skips the loop when the list is
     * empty.
     */
    private void addContacts() {
        if (provider.getContacts().size() > 0) {
            for (Contact contact : provider.getContacts()) {
                final MachineMemberView memberView = new MachineMemberView(act);
                memberView.setContactData(contact);
                // Normal sessions get a row with the arrow hidden and no click handler, so they
                // cannot open the delete dialog.
                if (provider.isNormal()) {
                    memberView.setArrowGone();
                } else {
                    memberView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The row's own contact is read back at click time and passed with a
                            // null driver, which selects the member branch of the dialog.
                            showDeleteDialog(null, memberView.getContactData());
                        }
                    });
                }
                binding.llMember.addView(memberView);
            }
        }
    }

    /**
     * Works like addContacts, but a 1dp divider view in divider_color, indented 1dp on the left,
     * follows every deputy row, including the last.
     */
    private void addDeputys() {
        if (provider.getDeputys().size() > 0) {
            for (Driver member : provider.getDeputys()) {

                final MachineMemberView memberView = new MachineMemberView(act);
                memberView.setDriverData(member);
                if (provider.isNormal()) {
                    memberView.setArrowGone();
                } else {
                    memberView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDeleteDialog(memberView.getDriverData(),null);
                        }
                    });
                }
                View view = new View(act);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(act, 1));
                view.setBackgroundResource(R.color.divider_color);
                layoutParams.setMargins(DisplayUtils.dip2px(act, 1), 0, 0, 0);
                view.setLayoutParams(layoutParams);
                binding.llDeputy.addView(memberView);
                binding.llDeputy.addView(view);
            }
        }
    }

    /**
     * Exactly one of driver and contact is expected to be non-null; that one decides the title,
     * the message and which delete runs. For a driver the title comes from its position, "captain"
     * or "deputy", and stays empty for any other position; the message is the real name and phone
     * separated by two spaces.
     */
    private void showDeleteDialog(final Driver driver, final Contact contact) {
        String title = "";
        String msg;
        if (driver != null) {
            if ("captain".equals(driver.getPosition())) {
                title = "删除机长";
            } else if ("deputy".equals(driver.getPosition())) {
                title = "删除副驾";
            }
            msg = driver.getContact().getRealName() + "  " + driver.getContact().getPhone();
        } else {
            title = "删除人员";
            msg = contact.getRealName() + "  " + contact.getPhone();
        }
        new MaterialDialog.Builder(act).title(title)
                .titleColor(Color.BLACK)
                .content(msg)
                .contentColor(Color.GRAY)
                .positiveText("确认")
                .neutralText("查看")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The callback's dialog parameter shadows the loading-dialog field, so
                        // this dismisses the confirmation dialog, not the SpotsDialog.
                        dialog.dismiss();
                        if (driver != null) {
                            deletDriver(driver);
                        } else {
                            delectContact(contact);
                        }
                    }
                })
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        // The neutral button opens the person's contact detail; for a driver the
                        // id comes from its nested contact, not from the driver's own id.
                        int id = 0;
                        if (driver != null) {
                            id = (int) driver.getContact().getId();
                        } else {
                            id = (int) contact.getId();
                        }
                        ContactsRoute.goContactsDetail(act, id);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Removes the driver by its own id; success reloads drivers and posts manageFresh, as
     * addNetDriver does.
     */
    private void deletDriver(Driver driver) {
        MachineIndex.getRepo().deleteMachineDriver(MachineIndex.getParams().deleteMachineDriver(
                machineId, driver.getId() + ""
        ), new SimpleNetCallback<MachineDriverList>() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(MachineDriverList memberList) {
                dialog.dismiss();
                getDriverData();
                EventBus.getDefault().post(FreshMessage.manageFresh());
            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                ToastUtil.toastColor(act, error.getMessage());
            }
        });
    }

    /**
     * Removes the member by the contact's map id, not the contact id used for the detail page;
     * success only reloads contacts and posts no refresh message, and errors go through showToast.
     */
    private void delectContact(Contact contact) {
        MachineIndex.getRepo().deleteMachineContact(MachineIndex.getParams().deleteMachineContact(
                machineId, contact.getMapId() + ""
        ), new SimpleNetCallback<MachineContactList>() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(MachineContactList contactList) {
                dialog.dismiss();
                getContactData();
            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                showToast(error.getMessage());
            }
        });
    }

    /**
     * A captain row is built only when showAddCaptain() is false; when it is true nothing is added
     * here and llCaptain stays empty.
     */
    private void addCaptain() {
        if (!provider.showAddCaptain()) {
            final MachineMemberView memberView = new MachineMemberView(act);
            memberView.setDriverData(provider.getCaptaion());
            if (provider.isNormal()) {
                memberView.setArrowGone();
            } else {
                memberView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDeleteDialog(memberView.getDriverData(),null);
                    }
                });
            }
            binding.llCaptain.addView(memberView);
        }
    }

    /**
     * Only message code 12 triggers a driver reload and every other FreshMessage is ignored;
     * ThreadMode.MAIN delivers on the UI thread, where the dialog and views may be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFresh(FreshMessage msg) {
        if (12 == msg.getMessage()) {
            getDriverData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate; without it the bus would keep delivering events
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a recreated instance can still interpret a pending picker result; onCreate
        // reads it back.
        outState.putInt("current_add", currentAdd);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or empty results are dropped. DRIVER_SELECT adds a captain or deputy,
        // MEMBER_SELECT adds a general member, and other request codes are ignored.
        if (RESULT_OK == resultCode && data != null) {
            // The "data" extra is read as a Driver for both request codes and kept in
            // driverProvider, which the add methods read.
            Driver driver = (Driver) data.getSerializableExtra("data");
            driverProvider.setData(driver);
            if (requestCode == MachineRoute.DRIVER_SELECT) {
                // Any value other than ADD_CAPTAIN, including 0 when no button was tapped, adds a
                // deputy.
                if (currentAdd == ADD_CAPTAIN) {
                    addNetDriver("captain");
                } else {
                    addNetDriver("deputy");
                }
            } else if (requestCode == MachineRoute.MEMBER_SELECT) {
                addNetMember();
            }
        }
    }
}
