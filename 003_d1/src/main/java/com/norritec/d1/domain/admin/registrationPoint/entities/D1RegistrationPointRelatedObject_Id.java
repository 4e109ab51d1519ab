/*
 * Holds the composite key of a registration point related object: the registration point, a
 * sequence number and a related object type code. It converts to and from a map keyed by the
 * column names D1_MKT_RP_ID, SEQNO and D1_MKT_RP_REL_OBJ_TYPE_FLG, the same three names listed in
 * constructorFields. The registration point entity is cached in a transient field and loaded
 * lazily from its id. The type code passes through the same formatting on every construction path.
 * All setters are private, so an instance cannot change after construction.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class D1RegistrationPointRelatedObject_Id extends EntityCompositeId<D1RegistrationPointRelatedObject> {

	/**
	 * Shared null key, built from the registration point's NULL id, sequence zero and an empty
	 * type.
	 */
	public static final D1RegistrationPointRelatedObject_Id NULL = new D1RegistrationPointRelatedObject_Id(D1RegistrationPoint_Id.NULL,BigInteger.ZERO,"");
	/**
	 * Filled once by the static block and shared by every instance through getConstructorFields.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	/**
	 * Because this field is transient, only the id below survives serialization;
	 * getRegistrationPoint reloads the entity whenever this field is null.
	 */
	private transient D1RegistrationPoint _registrationPoint;
	private D1RegistrationPoint_Id _registrationPointId;
	private BigInteger _sequence;
	private String _marketRelatedObjectType;

	static {
		constructorFields.add("D1_MKT_RP_ID");
		constructorFields.add("SEQNO");
		constructorFields.add("D1_MKT_RP_REL_OBJ_TYPE_FLG");

	}

	public D1RegistrationPointRelatedObject_Id(D1RegistrationPoint registrationPoint, BigInteger sequence, String marketRelatedObjectType) {
		this.setRegistrationPoint(registrationPoint);
		this.setSequence(sequence);
		this.setMarketRelatedObjectType(marketRelatedObjectType);
	}

	public D1RegistrationPointRelatedObject_Id( D1RegistrationPoint_Id registrationPointId, BigInteger sequence, String marketRelatedObjectType) {
		this.setRegistrationPointId(registrationPointId);
		this.setSequence(sequence);
		this.setMarketRelatedObjectType(marketRelatedObjectType);
	}

	public D1RegistrationPointRelatedObject_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		// The registration point id is built from a one-entry map that holds only its own column,
		// copied out of the full map.
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("D1_MKT_RP_ID",valuePairs.get("D1_MKT_RP_ID"));
		this.setRegistrationPointId(new D1RegistrationPoint_Id(subMap));
		this.setSequence((BigInteger)valuePairs.get("SEQNO"));
		this.setMarketRelatedObjectType((String)valuePairs.get("D1_MKT_RP_REL_OBJ_TYPE_FLG"));
	}

	private D1RegistrationPointRelatedObject_Id() {
	}

	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		// A missing registration point id falls back to the NULL id's map, so the D1_MKT_RP_ID
		// entry is still written, with the NULL id's value.
		if (this._registrationPointId != null) {
			subMap = this._registrationPointId.toMap();
		} else {
			subMap = D1RegistrationPoint_Id.NULL.toMap();
		}
		map.put("D1_MKT_RP_ID", subMap.get("D1_MKT_RP_ID"));

		map.put("SEQNO", this._sequence);
		map.put("D1_MKT_RP_REL_OBJ_TYPE_FLG", this._marketRelatedObjectType);
		return map;
	}

	/**
	 * The first call after construction from an id resolves the entity through getEntity and
	 * caches it, and later calls return the cached entity.
	 */
	public D1RegistrationPoint getRegistrationPoint() {

		if (this._registrationPoint == null) {
			this._registrationPoint = ((D1RegistrationPoint)this._registrationPointId.getEntity());
		}
		return this._registrationPoint;

	}

	/**
	 * Keeps the cached entity and its id in step; a null entity also clears the id.
	 */
	private void setRegistrationPoint(D1RegistrationPoint aValue) {
		this._registrationPoint = aValue;
		if (aValue == null) {
			this._registrationPointId = null;
		} else {
			this._registrationPointId = aValue.getId();
		}
	}

	private void setRegistrationPointId(D1RegistrationPoint_Id anId) {
		this._registrationPointId = anId;
	}

	public D1RegistrationPoint_Id getRegistrationPointId() {
		return this._registrationPointId;
	}

	public BigInteger getSequence() {
		return this._sequence;
	}

	private void setSequence(BigInteger value) {
		this._sequence = value;
	}

	public String getMarketRelatedObjectType() {
		return this._marketRelatedObjectType;
	}

	private void setMarketRelatedObjectType(String value) {
		// The value is passed through validateAndFormatStringComponent with a length of 4 and then
		// upper-cased, so a type of "ab" is stored as "AB". A null result stays null.
		this._marketRelatedObjectType = validateAndFormatStringComponent("D1_MKT_RP_REL_OBJ_TYPE_FLG    ", value, 4, false);
		this._marketRelatedObjectType = (this._marketRelatedObjectType == null ? null : this._marketRelatedObjectType.toUpperCase());
	}

	public String getEntityName() {
		return "d1RegistrationPointRelatedObject";
	}

	/**
	 * Navigational properties with an underlying key or key components.
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "registrationPointId" };
	}

	/**
	 * Simple properties that are part of this entity's key.
	 */
	public String[] getSimpleProperties() {
		return new String[] { "sequence", "marketRelatedObjectType" };
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * Builds a fresh empty list on every call, so a caller may modify the result without affecting
	 * later calls.
	 */
	public List<String> getAllowedNullProperties(){
		List<String> props = new ArrayList<String>();
		return props;
	}


	@Override
	public Class<D1RegistrationPointRelatedObject> getEntityInterface() {
		return D1RegistrationPointRelatedObject.class;
	}

}
