/*
 * Plain bean that mirrors the entity with POJO-typed ids: id, role, request type id and version,
 * each with a getter and setter. Unlike the DTO, the role setter stores the value without any
 * length limit. The version is a public field and is also reachable through its accessors.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.domain.common.requestType.RequestType_POJO_Id;

public class UsageCalculationTypeRequestType_POJO {

    private UsageCalculationTypeRequestType_POJO_Id id;

    private String usageCalculationTypeRequestTypeRole;

    private RequestType_POJO_Id requestTypeId;

    public long version;

    public UsageCalculationTypeRequestType_POJO_Id getId() {
        return id;
    }

    public void setId(UsageCalculationTypeRequestType_POJO_Id newId) {
        this.id = newId;
    }

    public String getUsageCalculationTypeRequestTypeRole() {
        return this.usageCalculationTypeRequestTypeRole;
    }

    public void setUsageCalculationTypeRequestTypeRole(String value) {
        this.usageCalculationTypeRequestTypeRole = value;
    }

    public RequestType_POJO_Id getRequestTypeId() {
        return this.requestTypeId;
    }

    public void setRequestTypeId(RequestType_POJO_Id newId) {
        this.requestTypeId = newId;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    public String toString() {
        return "Entity: " + id.toString();
    }

}
