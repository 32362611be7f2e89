/*
 * Serializable driver record parsed with fastjson. It holds identity and licence numbers with
 * their image URLs, a position and the linked Contact. String fields start empty and contact
 * starts as a new Contact, so a new or partly parsed driver can be read without null checks.
 * Equality is by id, and list diffing and checked-driver lookups depend on that.
 */
package com.raldania.commander.module.drivers.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.module.department.model.Contact;

import java.io.Serializable;

/**
 * Description: 司机model
 * <p>
 */
public class Driver extends BaseModel implements Serializable {

    /**
     * The JSON key identity_card maps onto this field. Getters and DriverParams use the field name
     * exactly as spelled here.
     */
    @JSONField(name = "identity_card")
    private String identigyCard = "";
    @JSONField(name = "identity_card_url")
    private String identityCardUrl = "";
    @JSONField(name = "operation_licence")
    private String operationLicence = "";
    @JSONField(name = "operation_licence_url")
    private String operationLicenceUrl = "";
    @JSONField(name = "driving_licence")
    private String drivingLicence = "";
    @JSONField(name = "driving_licence_url")
    private String drivingLicenceUrl = "";
    /**
     * With no JSONField annotation, this maps by fastjson's default name for the property.
     */
    private String position = "";
    private Contact contact = new Contact();

    public Contact getContact() {
        return contact;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }
    public String getIdentigyCard() {
        return identigyCard;
    }

    public void setIdentigyCard(String identigyCard) {
        this.identigyCard = identigyCard;
    }

    public String getIdentityCardUrl() {
        return identityCardUrl;
    }

    public void setIdentityCardUrl(String identityCardUrl) {
        this.identityCardUrl = identityCardUrl;
    }

    public String getOperationLicence() {
        return operationLicence;
    }

    public void setOperationLicence(String operationLicence) {
        this.operationLicence = operationLicence;
    }

    public String getOperationLicenceUrl() {
        return operationLicenceUrl;
    }

    public void setOperationLicenceUrl(String operationLicenceUrl) {
        this.operationLicenceUrl = operationLicenceUrl;
    }

    public String getDrivingLicence() {
        return drivingLicence;
    }

    public void setDrivingLicence(String drivingLicence) {
        this.drivingLicence = drivingLicence;
    }

    public String getDrivingLicenceUrl() {
        return drivingLicenceUrl;
    }

    public void setDrivingLicenceUrl(String drivingLicenceUrl) {
        this.drivingLicenceUrl = drivingLicenceUrl;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public boolean isValid() {
        return false;
    }

    /**
     * Two drivers are equal when their getId() values compare equal with ==. The argument must be
     * a Driver or null, and null gives false.
     */
    @Override
    public boolean equals(Object obj) {
        Driver tempDriver = (Driver)obj;
        if(tempDriver != null){
            return (tempDriver.getId() == this.getId());
        }else{
            return false;
        }
    }

}
