/*
 * Hibernate-side counterpart of the composite key, holding the owning MeasuringComponent_POJO, its
 * POJO id, and the identifier type as a HibernatePOJOLookup. Unlike the domain id, nothing here
 * loads the component from its id, so getMeasuringComponent returns only what was set. The setters
 * are protected, which leaves filling the key to this class, its subclasses and its package.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;

/**
 * Hibernate composite id for the entity MeasuringComponentIdentifier.
 */
public class MeasuringComponentIdentifier_POJO_Id  extends HibernatePOJOCompositeId {

	/** Stores the value called measuringComponent  */
	private MeasuringComponent_POJO _measuringComponent;
	private MeasuringComponent_POJO_Id _measuringComponentId;

	/** Getter for measuringComponent */
	public MeasuringComponent_POJO getMeasuringComponent() {
		return _measuringComponent;
	}

	/**
	 * Sets the object and its id together, and null clears both.
	 */
	protected void setMeasuringComponent(MeasuringComponent_POJO aValue) {
		_measuringComponent = aValue;
		if (aValue == null) { 
			_measuringComponentId = null;
		} else {
			_measuringComponentId = aValue.getId();
		}
	}

	/** Setter for measuringComponentId */
	protected void setMeasuringComponentId(MeasuringComponent_POJO_Id anId) {
		// Sets only the id, leaving any stored component object unchanged.
		_measuringComponentId = anId;
	}

	/** Getter for measuringComponentId */
	public MeasuringComponent_POJO_Id getMeasuringComponentId() {
		return _measuringComponentId;
	}


	private HibernatePOJOLookup _measuringComponentIdentifierType;

	public HibernatePOJOLookup getMeasuringComponentIdentifierType() {
		return _measuringComponentIdentifierType;
	}

	protected void setMeasuringComponentIdentifierType(HibernatePOJOLookup lookup) {
		_measuringComponentIdentifierType = lookup;
	}


	/**
	 * The entity name and the property names below match those of MeasuringComponentIdentifier_Id.
	 */
	public String getEntityName() {
		return "measuringComponentIdentifier";
	}	 

	public String[] getManyToOneProperties() {
		return new String[] {  
			"measuringComponentId"
		}; 
	}


	public String[] getSimpleProperties() {
		return new String[] {  
			"measuringComponentIdentifierType"
		}; 
	}
}
