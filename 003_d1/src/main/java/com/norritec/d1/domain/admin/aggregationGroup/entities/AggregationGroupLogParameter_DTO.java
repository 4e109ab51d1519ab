/*
 * Carries the editable values of one aggregation group log parameter: a version, a message
 * parameter type and a value text. The id is kept by the base DTO and read back through getId, and
 * newEntity turns the DTO into an entity.
 */
package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class AggregationGroupLogParameter_DTO extends AbstractDataTransferObject<AggregationGroupLogParameter> implements Versioned {
    /**
     * Primitive, so it is 0 until setVersion is called.
     */
    private long version;
    private MessageParameterTypeLookup messageParameterType = (MessageParameterTypeLookup) LookupHelper.getLookupInstance(MessageParameterTypeLookup.class, "");
    private String messageParameterValue = "";

    public AggregationGroupLogParameter_DTO() {
    }

    public String entityName() {
        return "aggregationGroupLogParameter";
    }

    public AggregationGroupLogParameter_Id getId() {
        // Casts the id stored by the base class; this fails if an id of another type was set on
        // this DTO.
        return (AggregationGroupLogParameter_Id)this.getAbstractId();
    }

    public long getVersion() {
        return this.version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    public MessageParameterTypeLookup getMessageParameterType() {
        return this.messageParameterType;
    }

    public void setMessageParameterType(MessageParameterTypeLookup value) {
        this.messageParameterType = (MessageParameterTypeLookup)value;
    }

    public String getMessageParameterValue() {
        return this.messageParameterValue;
    }

    public void setMessageParameterValue(String value) {
        // Passes through modifyVarCharString with the property name and a limit of 2000, the same
        // length given for this column in AggregationGroupLogParameter's metadata.
        this.messageParameterValue = this.modifyVarCharString("messageParameterValue", value, 2000);
    }

    public AggregationGroupLogParameter newEntity() {
        // The cast relies on the base class building an AggregationGroupLogParameter from this
        // DTO.
        return (AggregationGroupLogParameter)this.abstractNewEntity();
    }

}
