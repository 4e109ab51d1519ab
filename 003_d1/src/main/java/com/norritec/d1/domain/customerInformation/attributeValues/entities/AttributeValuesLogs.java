/*
 * Describes the collection of log entries owned by one attribute-values record, where children are
 * added either as entities or from a DTO with a sequence, and removed by entity or by id.
 */
package com.norritec.d1.domain.customerInformation.attributeValues.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

public abstract interface AttributeValuesLogs extends SimpleEntityList<AttributeValuesLog> {

    public abstract AttributeValues getOwner();

    public abstract AttributeValuesLog_DTO newChildDTO();

    public abstract AttributeValuesLog add(AttributeValuesLog_DTO childDTO, BigInteger sequence);

    public abstract boolean add(AttributeValuesLog child);

    public abstract boolean remove(AttributeValuesLog child);

    public abstract boolean remove(AttributeValuesLog_Id childId);

}
