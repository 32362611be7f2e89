/*
 * Serves both as the update-check request built from this device and as the server's response
 * model. It is Serializable so DownloadService can receive it as an intent extra. buildPost fills
 * the device fields and postParams turns four of them into query parameters. converUpdate, the
 * dialog and the download read version_code, force_update, version_name, alert_text and
 * download_url from the response.
 */
package com.raldania.commander.module.update.model;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.raldania.commander.base.BaseModel;
import com.raldania.library.utils.PackageHelper;

import java.io.Serializable;

public class UpdateDetail extends BaseModel implements Serializable {
    private String os_version = "";
    private String add_time = "";
    /**
     * Defaults to 0, so a response without a version code never exceeds a positive local code and
     * no dialog appears.
     */
    private int version_code = 0;
    private String version_name = "";
    private String alert_text = "";
    /**
     * getNewApk uses this as both the GET URL and the request tag.
     */
    private String download_url = "";
    private String description = "";
    private String phone_model = "";
    private String phone_os = "";
    private String channel_id = "";
    /**
     * Decides whether the dialog can be dismissed and sets the forceUpdate flag on every
     * DownloadMessage.
     */
    private boolean force_update = false;

    public boolean isForce_update() {
        return force_update;
    }

    public void setForce_update(boolean force_update) {
        this.force_update = force_update;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    private Channel channel = new Channel();

    public Channel getChannel() {
        return channel;
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
    }

    public String getOs_version() {
        return os_version;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public int getVersion_code() {
        return version_code;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getAlert_text() {
        return alert_text;
    }

    public void setAlert_text(String alert_text) {
        this.alert_text = alert_text;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPhone_model() {
        return phone_model;
    }

    public void setPhone_model(String phone_model) {
        this.phone_model = phone_model;
    }

    public String getPhone_os() {
        return phone_os;
    }

    public void setPhone_os(String phone_os) {
        this.phone_os = phone_os;
    }

    /**
     * Overwrites the device fields from PackageHelper and returns this for chaining. Call it
     * before postParams, or the defaults (empty strings and 0) are sent.
     */
    public UpdateDetail buildPost(Context context) {
        PackageHelper helper = new PackageHelper(context.getApplicationContext());
        os_version = helper.getOSVersion();
        channel_id = helper.getUmengChannel(context.getApplicationContext());
        // phone_os and version_name are filled here but are not sent by postParams.
        phone_os = "android";
        phone_model = helper.getPhoneModel();
        version_code = helper.getLocalVersionCode();
        version_name = helper.getLocalVersionName();
        return this;
    }

    public HttpParams postParams() {
        HttpParams params = new HttpParams();
        params.put("version_code", getVersion_code());
        params.put("phone_model", phone_model);
        params.put("channel_id", channel_id);
        params.put("os_version", os_version);
        return params;
    }
}
