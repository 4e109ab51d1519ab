/*
 * Carries a facility log parameter's editable values (version, message parameter type and value)
 * between callers and the entity. getId and newEntity cast the base class's untyped results to the
 * parameter types.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * The Data Transfer Object for the FacilityLogParameter entity.
 *
 */

public class FacilityLogParameter_DTO extends AbstractDataTransferObject<FacilityLogParameter> implements Versioned {

    private long version;
    /**
     * Both value fields are initialized rather than left null: the type comes from LookupHelper
     * and the value starts as an empty string.
     */
    private MessageParameterTypeLookup messageParameterType = (MessageParameterTypeLookup) LookupHelper.getLookupInstance(MessageParameterTypeLookup.class, "");
    private String messageParameterValue = "";

    public String entityName() {
        return "facilityLogParameter";
    }

    @Override
    public FacilityLogParameter_Id getId() {
        // The cast holds only if the base class's id was set to a FacilityLogParameter_Id.
        return (FacilityLogParameter_Id) getAbstractId();
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    public MessageParameterTypeLookup getMessageParameterType() {
        return messageParameterType;
    }

    public void setMessageParameterType(MessageParameterTypeLookup value) {
        this.messageParameterType = value;
    }

    public String getMessageParameterValue() {
        return messageParameterValue;
    }

    public void setMessageParameterValue(String value) {
        // Input passes through modifyVarCharString with the field name and a 2000 limit, the size
        // given for MSG_PARM_VAL in FacilityLogParameter. The getter returns whatever that call
        // produced.
        this.messageParameterValue = modifyVarCharString("messageParameterValue", value, 2000);
    }

    @Override
    public FacilityLogParameter newEntity() {
        return (FacilityLogParameter) abstractNewEntity();
    }
    
}
