/*
 * Composite key for one service point quantity type identifier, made of the parent quantity type's
 * key and a quantity identifier type lookup. It can be built from the parent entity, from the
 * parent key, or from a column map keyed by D1_SP_QTY_TYPE_CD and QTY_ID_TYPE_FLG. toMap writes
 * the same two columns in that order, so a key can be rebuilt from its own map. The parent entity
 * is held transiently and loaded from the parent key the first time it is asked for.
 */
package com.norritec.d1.domain.admin.servicePointQuantityType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.QuantityIdentifierTypeLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServicePointQuantityTypeIdentifier_Id extends EntityCompositeId<ServicePointQuantityTypeIdentifier> {

	public static final ServicePointQuantityTypeIdentifier_Id NULL = new ServicePointQuantityTypeIdentifier_Id(
			ServicePointQuantityType_Id.NULL,
			(QuantityIdentifierTypeLookup) LookupHelper.getLookupInstance(QuantityIdentifierTypeLookup.class, ""));

	/**
	 * Column names the key is built from, in key order; shared by all instances, filled once by
	 * the static block and returned by getConstructorFields.
	 */
	private static Collection<String> constructorFields = new ArrayList();

	/**
	 * Transient, so it is not serialized; after deserialization getServicePointQuantityType
	 * reloads it from the parent key.
	 */
	private transient ServicePointQuantityType _servicePointQuantityType;
	private ServicePointQuantityType_Id _servicePointQuantityTypeId;
	private QuantityIdentifierTypeLookup _quantityIdentifierType;

	static {
		constructorFields.add("D1_SP_QTY_TYPE_CD");
		constructorFields.add("QTY_ID_TYPE_FLG");
	}

	public ServicePointQuantityTypeIdentifier_Id(
			ServicePointQuantityType parmServicePointQuantityType,
			QuantityIdentifierTypeLookup parmQuantityIdentifierType) {
		setServicePointQuantityType(parmServicePointQuantityType);
		setQuantityIdentifierType(parmQuantityIdentifierType);
	}

	public ServicePointQuantityTypeIdentifier_Id(
			ServicePointQuantityType_Id parmServicePointQuantityType,
			QuantityIdentifierTypeLookup parmQuantityIdentifierType) {
		setServicePointQuantityTypeId(parmServicePointQuantityType);
		setQuantityIdentifierType(parmQuantityIdentifierType);
	}

	/**
	 * The parent key is rebuilt from a one-entry map holding just its own column, and the flag
	 * value goes through setQuantityIdentifierType so it ends up as a
	 * QuantityIdentifierTypeLookup.
	 */
	public ServicePointQuantityTypeIdentifier_Id(Map<String, Object> fieldValueMap) {
		super(fieldValueMap);

		Map<String, Object> embeddedValueMap = new HashMap();
		embeddedValueMap.put("D1_SP_QTY_TYPE_CD", fieldValueMap.get("D1_SP_QTY_TYPE_CD"));
		setServicePointQuantityTypeId(new ServicePointQuantityType_Id(embeddedValueMap));

		setQuantityIdentifierType((Lookup) fieldValueMap.get("QTY_ID_TYPE_FLG"));
	}

	private ServicePointQuantityTypeIdentifier_Id() {
	}

	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap();
		Map<String, Object> embeddedValueMap;
		// A key built from a null parent entity has no parent key; NULL's map is used then, so the
		// result still carries a D1_SP_QTY_TYPE_CD entry.
		if (this._servicePointQuantityTypeId != null) {
			embeddedValueMap = this._servicePointQuantityTypeId.toMap();
		} else {
			embeddedValueMap = ServicePointQuantityType_Id.NULL.toMap();
		}
		map.put("D1_SP_QTY_TYPE_CD", embeddedValueMap.get("D1_SP_QTY_TYPE_CD"));

		map.put("QTY_ID_TYPE_FLG", _quantityIdentifierType);
		return map;
	}

	public ServicePointQuantityType getServicePointQuantityType() {
		// Lazy load through the parent key; the first call needs a non-null parent key.
		if (_servicePointQuantityType == null) {
			_servicePointQuantityType = ((ServicePointQuantityType) _servicePointQuantityTypeId.getEntity());
		}
		return _servicePointQuantityType;
	}

	/**
	 * Keeps entity and key in step: a null entity clears the key as well.
	 */
	private void setServicePointQuantityType(ServicePointQuantityType parmValue) {
		_servicePointQuantityType = parmValue;
		if (parmValue == null) {
			_servicePointQuantityTypeId = null;
		} else {
			_servicePointQuantityTypeId = parmValue.getId();
		}
	}

	private void setServicePointQuantityTypeId(ServicePointQuantityType_Id parmValue) {
		_servicePointQuantityTypeId = parmValue;
	}

	public ServicePointQuantityType_Id getServicePointQuantityTypeId() {
		return _servicePointQuantityTypeId;
	}

	public QuantityIdentifierTypeLookup getQuantityIdentifierType() {
		return _quantityIdentifierType;
	}

	/**
	 * Any Lookup passed in is turned into a QuantityIdentifierTypeLookup instance by LookupHelper,
	 * as both the map constructor and the typed constructors require.
	 */
	private void setQuantityIdentifierType(Lookup parmLookup) {
		_quantityIdentifierType = ((QuantityIdentifierTypeLookup) LookupHelper
				.getLookupInstance(QuantityIdentifierTypeLookup.class, parmLookup));
	}

	public String getEntityName() {
		return "servicePointQuantityTypeIdentifier";
	}

	/**
	 * Property names match the getters without "get", split into the many-to-one parent key and
	 * the simple lookup.
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "servicePointQuantityTypeId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "quantityIdentifierType" };
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * A new empty list is returned on each call, so no property of this key is listed as nullable.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> nullEntityFields = new ArrayList();

		return nullEntityFields;
	}

	public Class<ServicePointQuantityTypeIdentifier> getEntityInterface() {
		return ServicePointQuantityTypeIdentifier.class;
	}
}
