package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Transfer object for one related object of an inbound communication: the five key values of the
 * target entity plus the version. It implements Versioned, so the version travels with the values
 * for concurrency control.
 */
public class CommunicationInRelatedObject_DTO extends AbstractDataTransferObject<CommunicationInRelatedObject> implements Versioned{

    private long version;

    /**
     * All five values start as empty strings, not null, so a value that was never set reads as "".
     */
    private String primaryKeyValue1 = "";
    private String primaryKeyValue2 = "";
    private String primaryKeyValue3 = "";
    private String primaryKeyValue4 = "";
    private String primaryKeyValue5 = "";

    public String entityName() {
        return "communicationInRelatedObject";
    }

    @Override
    public CommunicationInRelatedObject_Id getId() {
        // The cast assumes the id given to this DTO is a CommunicationInRelatedObject_Id; any
        // other id type fails here with ClassCastException.
        return (CommunicationInRelatedObject_Id) super.getAbstractId();
    }

    /**
     * This attribute is used for concurrency control.
     */
    public long getVersion() {
        return version;
    }

    /**
     * This attribute is used for concurrency control.
     */
    public void setVersion(long newVersion) {
        version = newVersion;
    }

    /**
     * The value of the first primary key field of the entity this communication related object points to.
     */
    public String getPrimaryKeyValue1() {
        return primaryKeyValue1;
    }

    /**
     * The value of the first primary key field of the entity this communication related object points to.
     */
    public void setPrimaryKeyValue1(String value) {
        // The value is stored as modifyVarCharString returns it, with the field name and a 254
        // limit. All five setters use the same limit, so change them together.
        primaryKeyValue1 = modifyVarCharString("primaryKeyValue1", value, 254);
    }

    /**
     * The value of the second primary key field of the entity this communication related object points to (if applicable)
     */
    public String getPrimaryKeyValue2() {
        return primaryKeyValue2;
    }

    /**
     * The value of the second primary key field of the entity this communication related object points to (if applicable)
     */
    public void setPrimaryKeyValue2(String value) {
        primaryKeyValue2 = modifyVarCharString("primaryKeyValue2", value, 254);
    }

    /**
     * The value of the third primary key field of the entity this communication related object points to (if applicable)
     */
    public String getPrimaryKeyValue3() {
        return primaryKeyValue3;
    }

    /**
     * The value of the third primary key field of the entity this communication related object points to (if applicable)
     */
    public void setPrimaryKeyValue3(String value) {
        primaryKeyValue3 = modifyVarCharString("primaryKeyValue3", value, 254);
    }

    /**
     * The value of the fourth primary key field of the entity this communication related object points to (if applicable)
     */
    public String getPrimaryKeyValue4() {
        return primaryKeyValue4;
    }

    /**
     * The value of the fourth primary key field of the entity this communication related object points to (if applicable)
     */
    public void setPrimaryKeyValue4(String value) {
        primaryKeyValue4 = modifyVarCharString("primaryKeyValue4", value, 254);
    }

    /**
     * The value of the fifth primary key field of the entity this communication related object points to (if applicable)
     */
    public String getPrimaryKeyValue5() {
        return primaryKeyValue5;
    }

    /**
     * The value of the fifth primary key field of the entity this communication related object points to (if applicable)
     */
    public void setPrimaryKeyValue5(String value) {
        primaryKeyValue5 = modifyVarCharString("primaryKeyValue5", value, 254);
    }

    @Override
    public CommunicationInRelatedObject newEntity() {
        // The cast assumes the framework builds a CommunicationInRelatedObject from this DTO.
        return (CommunicationInRelatedObject) super.abstractNewEntity();
    }
}
