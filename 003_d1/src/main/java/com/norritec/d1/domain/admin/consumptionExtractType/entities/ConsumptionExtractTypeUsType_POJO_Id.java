/*
 * POJO form of the composite key, holding a parent POJO, its id and a sequence. Setting the parent
 * object also sets its id, and a null parent clears the id. Setting the id directly leaves the
 * parent object as it was.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class ConsumptionExtractTypeUsType_POJO_Id
		extends
		HibernatePOJOCompositeId {
	private ConsumptionExtractType_POJO _consumptionExtractType;
	private ConsumptionExtractType_POJO_Id _consumptionExtractTypeId;
	private BigInteger _sequence;

	public ConsumptionExtractType_POJO getConsumptionExtractType() {
		return _consumptionExtractType;
	}

	protected void setConsumptionExtractType(
			ConsumptionExtractType_POJO aValue) {
		_consumptionExtractType = aValue;
		if (aValue == null) {
			_consumptionExtractTypeId = null;
		} else {
			// Takes the parent's own id, so the key follows whatever id the parent has at this
			// moment.
			_consumptionExtractTypeId = aValue.getId();
		}
	}

	protected void setConsumptionExtractTypeId(
			ConsumptionExtractType_POJO_Id anId) {
		// Changes only the id; a parent object set earlier stays and may no longer match.
		_consumptionExtractTypeId = anId;
	}

	public ConsumptionExtractType_POJO_Id getConsumptionExtractTypeId() {
		return _consumptionExtractTypeId;

	}

	public BigInteger getSequence() {
		return _sequence;
	}

	protected void setSequence(BigInteger value) {
		_sequence = value;
	}

	public String getEntityName() {
		return "consumptionExtractTypeUsType";
	}

	public String[] getManyToOneProperties() {
		return new String[] { "consumptionExtractTypeId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "sequence" };
	}
}
