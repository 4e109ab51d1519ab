/*
 * Abstract base for the request type entity whose id, role, request type, DTO and owning-list
 * methods all throw UnsupportedOperationException. A concrete subclass must override each one
 * before it is used, as the persistent implementation does. Only thisEntity and the constructor
 * carry working code here.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.requestType.RequestType;
import com.norritec.base.domain.common.requestType.RequestType_Id;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class UsageCalculationTypeRequestType_Gen extends AbstractBusinessEntity<UsageCalculationTypeRequestType> {

    /**
     * The cast only holds for subclasses that also implement the entity interface, as the
     * persistent implementation does.
     */
    protected UsageCalculationTypeRequestType thisEntity() {
        return (UsageCalculationTypeRequestType) this;
    }

    public UsageCalculationTypeRequestType_Gen() {
    }

    public UsageCalculationTypeRequestType_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getUsageCalculationTypeRequestTypeRole() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public RequestType_Id getRequestTypeId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public RequestType fetchRequestType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(UsageCalculationTypeRequestType_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public UsageCalculationTypeRequestType_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(DataTransferObject<UsageCalculationTypeRequestType> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Overriders report the lists that own this child, so the framework can keep those lists in
     * step with the entity.
     */
    public List<SimpleEntityList<UsageCalculationTypeRequestType>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

}
