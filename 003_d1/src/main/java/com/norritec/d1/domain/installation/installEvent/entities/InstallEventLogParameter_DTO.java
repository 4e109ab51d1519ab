/*
 * Carries the values of one log parameter, including its version, and creates the entity from them
 * through newEntity.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class InstallEventLogParameter_DTO extends
        AbstractDataTransferObject<InstallEventLogParameter> implements Versioned {

    @Override
    public InstallEventLogParameter_Id getId() {
        // Narrows the id kept by the base class to the parameter's composite key type.
        return (InstallEventLogParameter_Id) super.getAbstractId();
    }

    private long version;

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    private MessageParameterTypeLookup messageParameterType;

    public MessageParameterTypeLookup getMessageParameterType() {
        return this.messageParameterType;
    }

    public void setMessageParameterType(MessageParameterTypeLookup value) {
        this.messageParameterType = value;
    }

    private String messageParameterValue;

    public String getMessageParameterValue() {
        return this.messageParameterValue;
    }

    public void setMessageParameterValue(String value) {
        // Passes through modifyVarCharString with the field name and a limit of 2000, which
        // matches the column length in InstallEventLogParameter's metadata.
        this.messageParameterValue = modifyVarCharString("messageParameterValue", value, 2000);
    }

    /**
     * Both values start with defaults rather than null: the type comes from LookupHelper for an
     * empty code, and the value is an empty string.
     */
    public InstallEventLogParameter_DTO() {
        super();
        messageParameterType = (MessageParameterTypeLookup) LookupHelper.getLookupInstance(
                MessageParameterTypeLookup.class, "");
        messageParameterValue = "";
    }

    @Override
    public InstallEventLogParameter newEntity() {
        // Delegates to the base class and casts the result to the parameter entity type.
        return (InstallEventLogParameter) abstractNewEntity();
    }

    /**
     * Same entity name as InstallEventLogParameter.EntityProperties reports.
     */
    public String entityName() {
        return "installEventLogParameter";
    }
}
