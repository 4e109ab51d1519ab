/*
 * List of the child rows owned by one ConsumptionExtractType. Children can be added from a DTO
 * plus sequence or as ready entities, and removed by entity or by key.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

public interface ConsumptionExtractTypeUsTypes extends SimpleEntityList<ConsumptionExtractTypeUsType> {
	ConsumptionExtractType getOwner();
	ConsumptionExtractTypeUsType_DTO newChildDTO();
	ConsumptionExtractTypeUsType add(ConsumptionExtractTypeUsType_DTO childDTO, BigInteger sequence);
	boolean add(ConsumptionExtractTypeUsType child);
	boolean remove(ConsumptionExtractTypeUsType child);
	boolean remove(ConsumptionExtractTypeUsType_Id childId);
}
