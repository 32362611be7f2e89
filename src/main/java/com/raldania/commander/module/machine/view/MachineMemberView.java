/*
 * Draws one member row: an avatar circle with the last two characters of the name, plus the name,
 * phone and job, and three badges for ID, operation licence and driving licence. setContactData
 * fills the text and sets job and badge visibility from the job value. setDriverData runs that
 * first and then shows each badge only when its URL is present. The objects passed in are kept so
 * the getters can return them later.
 */
package com.raldania.commander.module.machine.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.common.views.CircleRelativeLayout;
import com.raldania.commander.module.department.model.Contact;
import com.raldania.commander.module.drivers.model.Driver;

public class MachineMemberView extends RelativeLayout {

    private CircleRelativeLayout circleRelativeLayout;
    private TextView subName;
    private TextView contactName;
    private TextView contactPhone;
    private TextView contactJob;
    private ImageView id;
    private ImageView operation;
    private ImageView drive;
    private Context ctx;
    /**
     * Both fields start as empty objects, so the getters do not return null before any data has
     * been set.
     */
    private Contact machineContact = new Contact();
    private Driver machineDriver = new Driver();

    public MachineMemberView(Context context) {
        super(context);
        ctx = context;
        initViews();
    }

    public MachineMemberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;
        initViews();
    }

    public void setArrowGone() {
        ImageView rightArrow = (ImageView) findViewById(R.id.ic_arrow_right);
        rightArrow.setVisibility(View.GONE);
    }

    /**
     * Calls setContactData first because that may hide all three badges; the checks below run
     * after it, so the driver's URLs decide which badges show.
     */
    public void setDriverData(Driver machineMember) {

        this.machineDriver = machineMember;
        setContactData(machineMember.getContact());

        if (TUtils.isEmpty(machineMember.getIdentityCardUrl())) {
            id.setVisibility(View.GONE);
        } else {
            id.setVisibility(View.VISIBLE);
        }
        if (TUtils.isEmpty(machineMember.getOperationLicenceUrl())) {
            operation.setVisibility(View.GONE);
        } else {
            operation.setVisibility(View.VISIBLE);
        }
        if (TUtils.isEmpty(machineMember.getDrivingLicenceUrl())) {
            drive.setVisibility(View.GONE);
        } else {
            drive.setVisibility(View.VISIBLE);

        }
        // A driver row never shows the job text, even if setContactData showed it.
        contactJob.setVisibility(View.GONE);

    }

    /**
     * The contact's phone must be non-empty, because getColor reads its last character.
     */
    public void setContactData(Contact contact) {

        this.machineContact = contact;
        int color = getColor(contact.getPhone());
        circleRelativeLayout.setColor(color);
        subName.setText(getSubName(machineContact.getRealName()));
        contactName.setText(machineContact.getRealName());
        contactPhone.setText(machineContact.getPhone());

        // The job values "captain" and "deputy" hide the job text and leave the badges alone. Any
        // other job, or no job, hides all three badges, and the job text shows only when it is
        // non-empty.
        if (!"captain".equals(machineContact.getJob()) && !"deputy".equals(machineContact.getJob())) {

            if (!TUtils.isEmpty(machineContact.getJob())) {
                contactJob.setText(machineContact.getJob());
                contactJob.setVisibility(View.VISIBLE);
            } else {
                contactJob.setVisibility(View.GONE);
            }
            operation.setVisibility(View.GONE);
            drive.setVisibility(View.GONE);
            id.setVisibility(View.GONE);

        } else {
            contactJob.setVisibility(View.GONE);
        }
    }

    public Driver getDriverData() {
        return machineDriver;
    }

    public Contact getContactData() {
        return machineContact;
    }

    /**
     * Used by both constructors; every other method relies on the views looked up here.
     */
    private void initViews() {

        // Because a root is given, the layout is attached to this view and the call returns this
        // view, so the height and background below apply to the row itself.
        View curLayout = View.inflate(ctx, R.layout.item_machine_member, this);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.height = DisplayUtils.dip2px(ctx, 56);
        curLayout.setBackgroundColor(Color.WHITE);
        curLayout.setLayoutParams(params);

        circleRelativeLayout = (CircleRelativeLayout) curLayout.findViewById(R.id.contact_img);
        subName = (TextView) curLayout.findViewById(R.id.sub_name);
        contactName = (TextView) curLayout.findViewById(R.id.contact_name);
        contactPhone = (TextView) curLayout.findViewById(R.id.contact_phone);
        contactJob = (TextView) curLayout.findViewById(R.id.contact_job);

        id = (ImageView) curLayout.findViewById(R.id.iv_id);
        operation = (ImageView) curLayout.findViewById(R.id.iv_operation);
        drive = (ImageView) curLayout.findViewById(R.id.iv_drive);
    }

    /**
     * Returns the last two characters, so "abcde" gives "de"; a name shorter than two characters
     * comes back unchanged.
     */
    public String getSubName(String name) {

        return name.length() >= 2 ? name.substring(name.length() - 2, name.length()) : name;
    }

    // Picks the avatar color from the last digit of the phone number
    private int getColor(String phone) {
        // Takes the final character; an empty phone makes substring throw, and null throws
        // NullPointerException.
        String p = phone.substring(phone.length() - 1, phone.length());
        int color;

        // Each digit from 0 to 9 picks its own constant, so a phone ending in 7 takes the 7
        // branch; any other final character gets the fallback at the end.
        if ("0".equals(p)) {
            color = 0xF75C5D;
        } else if ("1".equals(p)) {
            color = 0x0D9CE6;
        } else if ("2".equals(p)) {
            color = 0x27CD59;
        } else if ("3".equals(p)) {
            color = 0x568AAD;
        } else if ("4".equals(p)) {
            color = 0xFF9A00;
        } else if ("5".equals(p)) {
            color = 0x17C295;
        } else if ("6".equals(p)) {
            color = 0x19B8E0;
        } else if ("7".equals(p)) {
            color = 0xB08570;
        } else if ("8".equals(p)) {
            color = 0xF3C839;
        } else if ("9".equals(p)) {
            color = 0x8A8A8A;
        } else {
            color = 0x5E5E5E;
        }
        return color;
    }

}
