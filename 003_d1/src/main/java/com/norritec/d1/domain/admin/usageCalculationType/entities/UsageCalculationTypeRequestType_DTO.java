package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.domain.common.requestType.RequestType;
import com.norritec.base.domain.common.requestType.RequestType_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Data transfer object for UsageCalculationTypeRequestType.
 */
public class UsageCalculationTypeRequestType_DTO extends
        AbstractDataTransferObject<UsageCalculationTypeRequestType> implements Versioned {

    /**
     * The role starts as an empty string, not null.
     */
    private String usageCalculationTypeRequestTypeRole = "";

    private RequestType_Id requestTypeId;

    /**
     * Copied to and from the entity by getDTO and setAbstractDTOValues.
     */
    private long version;

    public String entityName() {
        return "usageCalculationTypeRequestType";
    }

    public UsageCalculationTypeRequestType_Id getId() {
        return (UsageCalculationTypeRequestType_Id) getAbstractId();
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    /**
     * Role.
     */
    public String getUsageCalculationTypeRequestTypeRole() {
        return this.usageCalculationTypeRequestTypeRole;
    }

    /**
     * Role, limited to 30 characters.
     */
    public void setUsageCalculationTypeRequestTypeRole(String value) {
        // The value goes through modifyVarCharString with the same 30-character width declared for
        // the column in the entity metadata.
        this.usageCalculationTypeRequestTypeRole = modifyVarCharString("usageCalculationTypeRequestTypeRole", value, 30);
    }

    /**
     * Request type.
     */
    public RequestType_Id getRequestTypeId() {
        return this.requestTypeId;
    }

    /**
     * Request type.
     */
    public void setRequestTypeId(RequestType_Id theValue) {
        this.requestTypeId = theValue;
    }

    /**
     * @return an instance of RequestType from the database by looking it up based on this DTO's associated requestTypeId.
     * If there is no associated requestTypeId, then null will be returned.
     */
    public RequestType fetchRequestType() {
        RequestType_Id id = getRequestTypeId();
        // An id that is present but reports isNull is treated like no id: null is returned and no
        // lookup happens.
        if (id != null && !id.isNull()) {
            return id.getEntity();
        }
        return null;
    }

    /**
     * @return a new unsaved entity based on this DTO.
     */
    public UsageCalculationTypeRequestType newEntity() {
        // The entity is not saved by this call.
        return (UsageCalculationTypeRequestType) abstractNewEntity();
    }

}
