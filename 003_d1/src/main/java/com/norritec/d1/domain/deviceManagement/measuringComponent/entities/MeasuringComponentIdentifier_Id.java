/*
 * Composite key of a measuring-component identifier, made of a reference to the owning measuring
 * component and an identifier-type lookup. It can be built from a column map keyed MEASR_COMP_ID
 * and MC_ID_TYPE_FLG, from the component entity, or from the component's id, and toMap turns it
 * back into that two-key map. The owning entity is fetched from its id on first access and cached
 * in a transient field, so that field is not serialized and is fetched again after
 * deserialization.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Composite id for the entity MeasuringComponentIdentifier.
 */
public class MeasuringComponentIdentifier_Id extends com.norritec.base.api.datatypes.EntityCompositeId<MeasuringComponentIdentifier> {
	/** Null object in order to avoid inadvertent use of null pointers to refer to instances of this class. */
	public static final MeasuringComponentIdentifier_Id NULL = 
		new MeasuringComponentIdentifier_Id(MeasuringComponent_Id.NULL, (MeasuringComponentIdentifierTypeLookup) LookupHelper.getLookupInstance(
			MeasuringComponentIdentifierTypeLookup.class, ""));
	

	/** Stores the fields that are required to construct an object */
	private static Collection<String>constructorFields;
	static {
		// This static list is shared by every instance, and its two names are the same keys, in
		// the same order, that toMap writes.
		constructorFields = new ArrayList<String>();
		constructorFields.add("MEASR_COMP_ID");
		constructorFields.add("MC_ID_TYPE_FLG");
	}


	/** Stores transient cache of value called measuringComponent  */
	private transient MeasuringComponent _measuringComponent;
	private MeasuringComponent_Id _measuringComponentId;

	/** Getter for measuringComponent */
	public MeasuringComponent getMeasuringComponent() {
		if (this._measuringComponent == null) {
			// Only the first call resolves the id; later calls return the cached entity.
			this._measuringComponent = (MeasuringComponent) _measuringComponentId.getEntity();	
		}
		return _measuringComponent;
	}

	/**
	 * Keeps the cached entity and its id in step, and a null entity clears the id as well.
	 */
	private void setMeasuringComponent(MeasuringComponent aValue) {
		_measuringComponent = aValue;
		if (aValue == null) { 
			_measuringComponentId = null;
		} else {
			_measuringComponentId = aValue.getId();
		}
	}

	/** Setter for measuringComponentId */
	private void setMeasuringComponentId(MeasuringComponent_Id anId) {
		// Only the constructors call this, and the cache is still empty there, so the entity is
		// loaded from this id on first get.
		_measuringComponentId = anId;
	}

	/** Getter for measuringComponentId */
	public MeasuringComponent_Id getMeasuringComponentId() {
		return _measuringComponentId;
	}


	private MeasuringComponentIdentifierTypeLookup _measuringComponentIdentifierType;

	public MeasuringComponentIdentifierTypeLookup getMeasuringComponentIdentifierType() {
		return _measuringComponentIdentifierType;
	}

	private void setMeasuringComponentIdentifierType(Lookup value) {
		// Any Lookup passed in is normalized through LookupHelper into a
		// MeasuringComponentIdentifierTypeLookup instance.
		_measuringComponentIdentifierType = (MeasuringComponentIdentifierTypeLookup) LookupHelper.getLookupInstance(
			MeasuringComponentIdentifierTypeLookup.class, value);
		
	}

	/**
	 * The superclass receives the whole map, while the component id receives a one-entry map, so
	 * MeasuringComponent_Id sees only its own column. Example: {MEASR_COMP_ID: x, MC_ID_TYPE_FLG:
	 * t} gives a component id built from {MEASR_COMP_ID: x} and a type of t.
	 */
	public MeasuringComponentIdentifier_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		
		HashMap<String, Object> subMap;
		// Handle a reference property as either the compound id or the target ID type
		// measuringComponent MEASR_COMP_ID
		subMap = new HashMap<String, Object>();
		subMap.put("MEASR_COMP_ID", valuePairs.get("MEASR_COMP_ID")); 
		setMeasuringComponentId(new MeasuringComponent_Id(subMap));
	
		// A value under MC_ID_TYPE_FLG that is not a Lookup throws ClassCastException here.
		setMeasuringComponentIdentifierType((Lookup) valuePairs.get("MC_ID_TYPE_FLG"));
		
	}

	public MeasuringComponentIdentifier_Id(MeasuringComponent measuringComponent, MeasuringComponentIdentifierTypeLookup measuringComponentIdentifierType) {
		// The entity is cached at once, and its id is taken from getId().
		setMeasuringComponent(measuringComponent);
		setMeasuringComponentIdentifierType(measuringComponentIdentifierType);
	}

	public MeasuringComponentIdentifier_Id(MeasuringComponent_Id measuringComponent, MeasuringComponentIdentifierTypeLookup measuringComponentIdentifierType) {
		setMeasuringComponentId(measuringComponent);
		setMeasuringComponentIdentifierType(measuringComponentIdentifierType);
	}	

	private MeasuringComponentIdentifier_Id() {
		super();
	}


	/**
	 * convert the key columns into a Map of name value pairs.
	 */
	public Map<String, Object> toMap() {
		// LinkedHashMap keeps insertion order, so MEASR_COMP_ID always comes before
		// MC_ID_TYPE_FLG.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
	// measuringComponent
		if(_measuringComponentId != null) {
			subMap = _measuringComponentId.toMap();
		}
		else {
			// A missing component id falls back to the NULL id's map, so the MEASR_COMP_ID entry
			// is still written.
			subMap = MeasuringComponent_Id.NULL.toMap();
		}
		// Only the MEASR_COMP_ID entry is copied from the component's map.
		map.put("MEASR_COMP_ID", subMap.get("MEASR_COMP_ID"));
		map.put("MC_ID_TYPE_FLG", _measuringComponentIdentifierType);
		
		return map;
	}

	public String getEntityName() {
		return "measuringComponentIdentifier";
	}	 

	/**
	 * Lists the key property that holds another entity's id, as opposed to the plain value listed
	 * next.
	 */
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

	protected Collection<String> getConstructorFields() {
		return constructorFields;	
	}

	public java.util.List<String> getAllowedNullProperties() {
		// The list stays empty, so no key property is declared as allowed to be null.
		java.util.List<String> props = new ArrayList<String>();
	
		return props;
	}

	public Class<MeasuringComponentIdentifier> getEntityInterface() {
		return MeasuringComponentIdentifier.class;
	}
}
