/*
 * Abstract base for the settlement unit dimension entity, declaring its field accessors, the DTO
 * copy methods and the owned-list query. Every method except thisEntity throws
 * UnsupportedOperationException, so each one yields a result only where a subclass overrides it.
 * thisEntity is the one method with a real body: it casts the object to the entity interface.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.SettUnitMissingDataLookup;

import java.util.List;

import org.w3c.dom.Document;

@SuppressWarnings({ "rawtypes", "unchecked", "serial" })

public abstract class SettlementUnitDimension_Gen extends AbstractBusinessEntity<SettlementUnitDimension> {

	protected SettlementUnitDimension thisEntity() {
		// The cast assumes each concrete subclass also implements SettlementUnitDimension, which
		// this class itself does not declare.
		return (SettlementUnitDimension) this;
	}

	
	// The id getter and the five field getters below mirror the SettlementUnitDimension interface
	// and give no value at this level.
	public SettlementUnitDimension_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
			
	public String getSettUnitSourceType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
		
	public Document getBusinessObjectXMLDataArea() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
		
	public String getSettUnitSourceEntity() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
		
	public String getSettlementUnitColumn() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
		
	public SettUnitMissingDataLookup getRepresentMissingValues() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
		
	/**
	 * Updates the data transfer object with the values from this entity bean.
	 *
	 */
	public void setDTO(SettlementUnitDimension_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public SettlementUnitDimension_DTO getDTO(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	// This generic overload accepts any DataTransferObject of this entity type, beside the typed
	// one above. Both throw here.
	public void setDTO(DataTransferObject<SettlementUnitDimension> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	* Returns all the SimpleEntityList properties that are marked as Owned dependents
	* of this entity.
	*/

	public List<SimpleEntityList<SettlementUnitDimension>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
