/*
 * Declares the entity's accessors, DTO methods and delete, and makes each one throw
 * UnsupportedOperationException, so an instance works only through a subclass that overrides them,
 * such as the persistence class that extends the empty implementation layer. The only method with
 * a working body is thisEntity, which casts the instance to the entity interface.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_Id;

import org.w3c.dom.Document;

/**Generated
  */
public abstract class MultiVariableFactorValue_Gen extends AbstractBusinessEntity<MultiVariableFactorValue> {
	/**
  * Returns this object typed as the entity interface.
  */
	protected MultiVariableFactorValue thisEntity() {
		// The cast succeeds only on a subclass that implements MultiVariableFactorValue; the
		// persistence class does, while the implementation layer on its own does not.
		return (MultiVariableFactorValue) this;
	}

	/**Gets the id.
	  * @return The id.
	  */
	public MultiVariableFactorValue_Id getId() {
		// Each stub fails at runtime instead of returning a default, so a missing override shows
		// up on first use rather than as null data.
		throw new java.lang.UnsupportedOperationException ("This method should be overridden by generated persistence code");
	}

	public String getMeasuringComponent() {
		throw new java.lang.UnsupportedOperationException ("This method should be overridden by generated persistence code");
	}

	public Document getBusinessObjectXMLDataArea() {
		throw new java.lang.UnsupportedOperationException ("This method should be overridden by generated persistence code");
	}

	public String getMeasuringComponentIdentifierValue() {
		throw new java.lang.UnsupportedOperationException ("This method should be overridden by generated persistence code");
	}

	public BigDecimal getNumericValue() {
		throw new java.lang.UnsupportedOperationException ("This method should be overridden by generated persistence code");
	}

  	public MeasuringComponentIdentifierTypeLookup getMeasuringComponentIdentifierType() {
		throw new java.lang.UnsupportedOperationException ("This method should be overridden by generated persistence code");
	}

	public BusinessObject getBusinessObject() {
		throw new java.lang.UnsupportedOperationException ("This method should be overridden by generated persistence code");
	}

	public VeeGroup_Id getVeeGroupId() {
		throw new java.lang.UnsupportedOperationException ("This method should be overridden by generated persistence code");
	}

	/**
	 * The persistence override loads the vee group from its id on the first call and caches it.
	 */
	public VeeGroup fetchVeeGroup() {
		throw new java.lang.UnsupportedOperationException ("This method should be overridden by generated persistence code");
	}

	public void setDTO(MultiVariableFactorValue_DTO lowestDto) {
		throw new java.lang.UnsupportedOperationException ("This method should be overridden by generated persistence code");
	}	

	@Override
	public MultiVariableFactorValue_DTO getDTO() {
		throw new java.lang.UnsupportedOperationException ("This method should be overridden by generated persistence code");
	}

	/**
	 * The persistence override wraps its raw characteristic set in a list view that it creates
	 * once.
	 */
	public MultiVariableFactorValueCharacteristics getCharacteristics() {
		throw new java.lang.UnsupportedOperationException ("This method should be overridden by generated persistence code");
	}

	@SuppressWarnings("unchecked")
	public void setDTO(DataTransferObject<MultiVariableFactorValue> dto) {
		throw new java.lang.UnsupportedOperationException ("This method should be overridden by generated persistence code");
	}

	/**Deletes the entity.
	  */
	public void delete() {
		// The persistence override deletes through executeDelete.
		throw new java.lang.UnsupportedOperationException ("This method should be overridden by generated persistence code");
	}

}
