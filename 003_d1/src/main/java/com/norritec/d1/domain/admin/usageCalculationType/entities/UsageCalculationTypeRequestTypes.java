/*
 * Declares the typed list of request type children under one usage calculation type: access to the
 * owner, a blank child DTO, and adding or removing by DTO, entity or id.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.SimpleEntityList;

/**
 * Request types of a usage calculation type.
 */
public interface UsageCalculationTypeRequestTypes extends SimpleEntityList<UsageCalculationTypeRequestType> {

    public UsageCalculationType getOwner();

    public UsageCalculationTypeRequestType_DTO newChildDTO();

    public UsageCalculationTypeRequestType add(UsageCalculationTypeRequestType_DTO dto);

    public boolean add(UsageCalculationTypeRequestType child);

    public boolean remove(UsageCalculationTypeRequestType child);

    public boolean remove(UsageCalculationTypeRequestType_Id childId);

}
