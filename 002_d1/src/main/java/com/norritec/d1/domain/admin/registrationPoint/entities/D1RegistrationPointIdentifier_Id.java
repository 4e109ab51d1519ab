/*
 * Defines the composite key of a registration point identifier: the owning registration point's id
 * plus an identifier-type lookup. The key can be built from the owning entity (which also caches
 * that entity), from its id, or from a map keyed by column names. toMap turns it back into that
 * same two-key map. getRegistrationPoint loads the owning entity from the stored id on first use
 * and caches it.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.RegistrationPointIdentifierTypeLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class D1RegistrationPointIdentifier_Id extends EntityCompositeId<D1RegistrationPointIdentifier> {
	public static final D1RegistrationPointIdentifier_Id NULL = new D1RegistrationPointIdentifier_Id(D1RegistrationPoint_Id.NULL, (RegistrationPointIdentifierTypeLookup) LookupHelper.getLookupInstance(RegistrationPointIdentifierTypeLookup.class, ""));
  
	/**
	 * Shared by every instance: the two map keys that the map constructor reads and toMap writes,
	 * returned by getConstructorFields.
	 */
	private static Collection<String> constructorFields = new ArrayList();
	/**
	 * Transient, so Java serialization drops the cached entity; getRegistrationPoint reloads it
	 * from _registrationPointId.
	 */
	private transient D1RegistrationPoint _registrationPoint;
	private D1RegistrationPoint_Id _registrationPointId;
	private RegistrationPointIdentifierTypeLookup _registrationPointIDType;

	static {
		constructorFields.add("D1_MKT_RP_ID");
		constructorFields.add("D1_MKT_RP_ID_TYPE_FLG");
	}
  
	public D1RegistrationPointIdentifier_Id(D1RegistrationPoint aRegistrationPoint, RegistrationPointIdentifierTypeLookup registrationPointIDType) {
		setRegistrationPoint(aRegistrationPoint);
		setRegistrationPointIDType(registrationPointIDType);
	}

	public D1RegistrationPointIdentifier_Id(D1RegistrationPoint_Id registrationPointId, RegistrationPointIdentifierTypeLookup registrationPointIDType) {
		setRegistrationPointId(registrationPointId);
		setRegistrationPointIDType(registrationPointIDType);
	}

	public D1RegistrationPointIdentifier_Id(Map<String, Object> valuePairs) {
		super(valuePairs);

		// Only the parent key is copied, under the same name, so the D1RegistrationPoint_Id map
		// constructor finds it.
		Map subMap = new HashMap();
		subMap.put("D1_MKT_RP_ID", valuePairs.get("D1_MKT_RP_ID"));
		setRegistrationPointId(new D1RegistrationPoint_Id(subMap));

		// The raw map value is cast to Lookup here; the setter then converts it to the typed
		// lookup.
		setRegistrationPointIDType((Lookup) valuePairs.get("D1_MKT_RP_ID_TYPE_FLG"));
	}

	private D1RegistrationPointIdentifier_Id() {
	}

	@Override
	public Map<String, Object> toMap() {
		Map map = new LinkedHashMap();
		Map subMap;

		// With no parent id, the parent key still appears, taken from the null id's map, so the
		// result always holds both keys.
		if (_registrationPointId != null) {
			subMap = _registrationPointId.toMap();
		} else {
			subMap = D1RegistrationPoint_Id.NULL.toMap();
		}

		map.put("D1_MKT_RP_ID", subMap.get("D1_MKT_RP_ID"));
		map.put("D1_MKT_RP_ID_TYPE_FLG", _registrationPointIDType);
		return map;
	}

	public D1RegistrationPoint getRegistrationPoint() {
		// Loads once through the stored id; the entity-based constructor fills the cache up front,
		// so that path skips the load.
		if (_registrationPoint == null) {
			_registrationPoint = ((D1RegistrationPoint) _registrationPointId.getEntity());
		}

		return _registrationPoint;
	}

	private void setRegistrationPoint(D1RegistrationPoint aValue) {
		_registrationPoint = aValue;
		// A null entity also clears the id, keeping the cached entity and the id consistent.
		if (_registrationPoint == null) {
			_registrationPointId = null;
		} else {
			_registrationPointId = _registrationPoint.getId();
		}
	}

	private void setRegistrationPointId(D1RegistrationPoint_Id anId) {
		_registrationPointId = anId;
	}

	public D1RegistrationPoint_Id getRegistrationPointId() {
		return _registrationPointId;
	}
	public RegistrationPointIdentifierTypeLookup getRegistrationPointIDType() {
		return _registrationPointIDType;
	}
	private void setRegistrationPointIDType(Lookup lookup) {
		// Every path that sets the type passes through getLookupInstance, so the field holds a
		// RegistrationPointIdentifierTypeLookup even when given a plain Lookup.
		_registrationPointIDType = ((RegistrationPointIdentifierTypeLookup)LookupHelper.getLookupInstance(RegistrationPointIdentifierTypeLookup.class, lookup));
	}
  
	public String getEntityName() {
		return "d1RegistrationPointIdentifier";
	}

	public String[] getManyToOneProperties() {
		return new String[] {
			"registrationPointId"
		};
	}

	public String[] getSimpleProperties()
	{
		return new String[] {
			"registrationPointIDType"
		};
	}

	protected Collection<String> getConstructorFields()
	{
		return constructorFields;
	}

	public List<String> getAllowedNullProperties()
	{
		// No property is allowed to be null; a fresh empty list is returned on each call.
		List props = new ArrayList();
		return props;
	}
  
	public Class<D1RegistrationPointIdentifier> getEntityInterface() {
		return D1RegistrationPointIdentifier.class;
	}
}
