/*
 * Typed list of FactorValue children owned by one FactorCharacteristicValue. It adds DTO-based
 * creation at an effective date-time and removal by entity or by id.
 */
package com.norritec.d1.domain.admin.factor.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.admin.factorValue.entities.FactorValue;
import com.norritec.d1.domain.admin.factorValue.entities.FactorValue_DTO;
import com.norritec.d1.domain.admin.factorValue.entities.FactorValue_Id;

public interface FactorCharacteristicValueFactorValue extends SimpleEntityList<FactorValue> {
	public FactorCharacteristicValue getOwner();

	public FactorValue_DTO newChildDTO();

	/**
	 * Builds a child from the DTO at the given effective date-time, adds it, and returns it.
	 */
	public FactorValue add(FactorValue_DTO newDTO, DateTime effectiveDateTime);

	public boolean add(FactorValue entity);

	public boolean remove(FactorValue entity);

	public boolean remove(FactorValue_Id entityId);
}
