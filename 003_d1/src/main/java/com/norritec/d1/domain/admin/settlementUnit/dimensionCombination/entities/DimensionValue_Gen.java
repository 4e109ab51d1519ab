package com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

import org.w3c.dom.Document;

/**
 * This base class contains all generated code for DimensionValue.
 * Concrete classes extend this class
 * in order to pick up the necessary business logic.
 */
public abstract class DimensionValue_Gen
	extends AbstractBusinessEntity<DimensionValue> {

	/**
	 * The cast holds only because the concrete persistent subclass also implements DimensionValue,
	 * as DimensionValue_Per does.
	 */
	protected DimensionValue thisEntity() {
		return (DimensionValue)this;
	}

	/**
	 * Returns the id for this entity.
	 * @return Entity id
	 */
	public DimensionValue_Id getId() {
		// Every accessor in this class throws. The persistent subclass must override each one, or
		// a call through this type fails at runtime.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the business object XML data area.
	 * @return BusinessObjectXMLDataArea
	 */
	public Document getBusinessObjectXMLDataArea() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the dimension value.
	 * @return DimensionValue
	 */
	public String getDimensionValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * For Internal Use
	 */
	public void setDTO(DimensionValue_DTO lowestDto) {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}

	/**
	 * Two setDTO overloads exist. A DimensionValue_DTO argument resolves to the typed one at
	 * compile time, and that one is not overridden in DimensionValue_Per.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public DimensionValue_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	@SuppressWarnings("deprecation")
	public void setDTO(DataTransferObject<DimensionValue> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This meant for internal use only.
	 * @return list of list this entity owns
	 */
	public List<SimpleEntityList<DimensionValue>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
