package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * This entity describes an unique valueIdentifierType by measureCompType identified by measureCompTyeId, valueIdentifer
 * 
 */
public class MeasuringComponentTypeValueIdentifier_Id extends EntityCompositeId<MeasuringComponentTypeValueIdentifier> {
	/*
	 * Constructor fields for blank id: MEASR_COMP_TYPE_CD, VALUE_ID_TYPE_FLG
	 */

	public static final MeasuringComponentTypeValueIdentifier_Id NULL = new MeasuringComponentTypeValueIdentifier_Id(
			MeasuringComponentType_Id.NULL,
			(ValueIdentifierTypeLookup) LookupHelper.getLookupInstance(ValueIdentifierTypeLookup.class, ""));

	/**
	 * Key column names in key order: parent code first, then the type flag. toMap and the map
	 * constructor use the same names.
	 */
	private static Collection<String> constructorFields;

	static {
		constructorFields = new ArrayList<String>();
		constructorFields.add("MEASR_COMP_TYPE_CD");
		constructorFields.add("VALUE_ID_TYPE_FLG");
	}

	// private fields
	private transient MeasuringComponentType _measuringComponentType;
	/**
	 * The parent entity field is transient and not serialized; after deserialization,
	 * getMeasuringComponentType reloads it from this id.
	 */
	private MeasuringComponentType_Id _measuringComponentTypeId;
	private ValueIdentifierTypeLookup _valueIdentifierType;

	/*
	 * Constructor from the parent entity and the value identifier type.
	 */
	public MeasuringComponentTypeValueIdentifier_Id(MeasuringComponentType measuringComponentType,
			ValueIdentifierTypeLookup valueIdentifierType) {
		// Setting the parent entity also derives the parent id from it.
		this.setMeasuringComponentType(measuringComponentType);
		this.setValueIdentifierType(valueIdentifierType);
	}

	/*
	 * Constructor from the parent id and the value identifier type.
	 */
	public MeasuringComponentTypeValueIdentifier_Id(MeasuringComponentType_Id measuringComponentTypeId,
			ValueIdentifierTypeLookup valueIdentifierType) {
		this.setMeasuringComponentTypeId(measuringComponentTypeId);
		this.setValueIdentifierType(valueIdentifierType);
	}

	/*
	 * Constructor from a map of column names to values.
	 */
	public MeasuringComponentTypeValueIdentifier_Id(Map<String, Object> valuePairs) {
		// Only MEASR_COMP_TYPE_CD goes into the parent id's map. VALUE_ID_TYPE_FLG must hold a
		// Lookup, or the cast throws ClassCastException.
		super(valuePairs);
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("MEASR_COMP_TYPE_CD", valuePairs.get("MEASR_COMP_TYPE_CD"));
		this.setMeasuringComponentTypeId(new MeasuringComponentType_Id(subMap));
		this.setValueIdentifierType((Lookup) valuePairs.get("VALUE_ID_TYPE_FLG"));
	}

	private MeasuringComponentTypeValueIdentifier_Id() {
	}

	/**
	 * LinkedHashMap keeps the key order parent code, then type flag. A missing parent id falls
	 * back to the column value of MeasuringComponentType_Id.NULL.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		if (_measuringComponentTypeId != null) {
			subMap = _measuringComponentTypeId.toMap();
		} else {
			subMap = MeasuringComponentType_Id.NULL.toMap();
		}
		map.put("MEASR_COMP_TYPE_CD", subMap.get("MEASR_COMP_TYPE_CD"));
		map.put("VALUE_ID_TYPE_FLG", this._valueIdentifierType);
		return map;
	}

	/**
	 * Retrieves an instance of the MeasuringComponentType
	 * 
	 * @return the MeasuringComponentType
	 */
	public MeasuringComponentType getMeasuringComponentType() {
		// Loads the parent from its id on first use and caches it. A parent id must be set, or
		// this throws NullPointerException.
		if (this._measuringComponentType == null) {
			this._measuringComponentType = (MeasuringComponentType) this._measuringComponentTypeId.getEntity();
		}
		return _measuringComponentType;
	}

	/**
	 * Initializes the MeasuringComponentType for this id from the Entity that is referenced by this identifier.
	 * 
	 * @param aValue
	 */
	@SuppressWarnings("unused")
	private void setMeasuringComponentType(MeasuringComponentType aValue) {
		this._measuringComponentType = aValue;
		// A null entity clears the parent id as well, so the two fields stay consistent.
		if (aValue == null) {
			this._measuringComponentTypeId = null;
		} else {
			this._measuringComponentTypeId = aValue.getId();
		}
	}

	/**
	 * Initializes the measuringComponentTypeId for this Id from the identifier supplied by the caller.
	 * 
	 * @param anId
	 */
	@SuppressWarnings("unused")
	private void setMeasuringComponentTypeId(MeasuringComponentType_Id anId) {
		// Only the constructors call this, before any entity is cached, so the cache cannot go
		// stale.
		this._measuringComponentTypeId = anId;
	}

	/*
	 * Retrieves the identifier of the associated entity
	 * 
	 * @return MeasuringComponentType_Id
	 */
	public MeasuringComponentType_Id getMeasuringComponentTypeId() {
		return this._measuringComponentTypeId;
	}

	/**
	 * Retrieves an instance of the ValueIdentifierType
	 * 
	 * @return the ValueIdentifierType
	 */
	public ValueIdentifierTypeLookup getValueIdentifierType() {
		return this._valueIdentifierType;
	}

	/**
	 * Initializes the valueIdentifierType for this id from the value supplied by the caller.
	 * 
	 * @param valueIdentifierType
	 */
	@SuppressWarnings("unused")
	private void setValueIdentifierType(Lookup valueIdentifierType) {
		// Any Lookup passed in is turned into a ValueIdentifierTypeLookup.
		this._valueIdentifierType = (ValueIdentifierTypeLookup) LookupHelper.getLookupInstance(ValueIdentifierTypeLookup.class,
				valueIdentifierType);
	}

	/**
	 * Retrieves the name of this Entity's data set
	 * 
	 * @return "measuringComponentTypeValueIdentifier"
	 */
	public String getEntityName() {
		return "measuringComponentTypeValueIdentifier";
	}

	public String[] getManyToOneProperties() {
		return new String[] { "measuringComponentTypeId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "valueIdentifierType" };
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * Empty: no key property may be null.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<MeasuringComponentTypeValueIdentifier> getEntityInterface() {
		return MeasuringComponentTypeValueIdentifier.class;
	}
}
