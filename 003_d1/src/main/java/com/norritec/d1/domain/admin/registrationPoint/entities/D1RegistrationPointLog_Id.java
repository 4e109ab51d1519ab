/*
 * Composite key of a registration point log entry, made of the parent registration point key and a
 * BigInteger sequence, convertible to and from a map keyed by the column names D1_MKT_RP_ID and
 * SEQNO. The parent key is held as an id, and the parent entity is loaded from it on first request
 * and cached in a transient field.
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

public class D1RegistrationPointLog_Id extends
		EntityCompositeId<D1RegistrationPointLog> {

	private transient D1RegistrationPoint _registrationPoint;

	private D1RegistrationPoint_Id _registrationPointId;

	private BigInteger _sequence;

	/**
	 * Sentinel key built from the null registration point key and sequence zero.
	 */
	public static final D1RegistrationPointLog_Id NULL = new D1RegistrationPointLog_Id(
			D1RegistrationPoint_Id.NULL, BigInteger.ZERO);

	private static Collection<String> constructorFields = new ArrayList<String>();
	static {
		constructorFields.add("D1_MKT_RP_ID");
		constructorFields.add("SEQNO");
	}

	public D1RegistrationPointLog_Id(D1RegistrationPoint registrationPoint,
			BigInteger sequence) {
		setRegistrationPoint(registrationPoint);
		setSequence(sequence);
	}

	public D1RegistrationPointLog_Id(
			D1RegistrationPoint_Id registrationPointId, BigInteger sequence) {
		setRegistrationPointId(registrationPointId);
		setSequence(sequence);
	}

	/**
	 * Builds the parent key from a sub-map holding only D1_MKT_RP_ID; SEQNO must be a BigInteger,
	 * since another Number type such as Long fails the cast with ClassCastException.
	 */
	public D1RegistrationPointLog_Id(Map<String, Object> valuePairs) {
		super(valuePairs);

		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("D1_MKT_RP_ID", valuePairs.get("D1_MKT_RP_ID"));

		setRegistrationPointId(new D1RegistrationPoint_Id(subMap));
		setSequence((BigInteger) valuePairs.get("SEQNO"));
	}

	private D1RegistrationPointLog_Id() {

	}

	@Override
	public Map<String, Object> toMap() {
		// LinkedHashMap keeps D1_MKT_RP_ID before SEQNO, the order of constructorFields. A missing
		// parent key falls back to the NULL key's value, while a null sequence is stored as null.
		Map<String, Object> map = new LinkedHashMap<String, Object>();

		Map<String, Object> subMap;
		if (_registrationPointId != null) {
			subMap = _registrationPointId.toMap();
		} else {
			subMap = D1RegistrationPoint_Id.NULL.toMap();
		}

		map.put("D1_MKT_RP_ID", subMap.get("D1_MKT_RP_ID"));

		map.put("SEQNO", _sequence);

		return map;
	}

	public D1RegistrationPoint getRegistrationPoint() {
		// Loads the parent once through its key; after deserialization the transient field is null
		// and is reloaded. A null parent key makes this throw NullPointerException.
		if (_registrationPoint == null) {
			_registrationPoint = (D1RegistrationPoint) _registrationPointId
					.getEntity();
		}

		return _registrationPoint;
	}

	/**
	 * Keeps the entity and its key in step, so passing null clears both.
	 */
	private void setRegistrationPoint(D1RegistrationPoint aValue) {
		_registrationPoint = aValue;
		if (aValue == null)
			_registrationPointId = null;
		else
			_registrationPointId = aValue.getId();
	}

	private void setRegistrationPointId(D1RegistrationPoint_Id anId) {
		_registrationPointId = anId;
	}

	public D1RegistrationPoint_Id getRegistrationPointId() {
		return _registrationPointId;
	}

	public BigInteger getSequence() {
		return _sequence;
	}

	private void setSequence(BigInteger value) {
		_sequence = value;
	}

	public String getEntityName() {
		return "d1RegistrationPointLog";
	}

	public String[] getManyToOneProperties() {
		return new String[] { "registrationPointId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "sequence" };
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();

		return props;
	}

	public Class<D1RegistrationPointLog> getEntityInterface() {
		return com.norritec.d1.domain.admin.registrationPoint.entities.D1RegistrationPointLog.class;
	}

}
