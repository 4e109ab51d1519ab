/*
 * Composite key for a registration point log parameter, made of the parent log's key plus a
 * message parameter sequence. It can be built from a parent entity, from a parent id, or from a
 * map of column values; toMap flattens it back into the three columns D1_MKT_RP_ID, SEQNO and
 * PARM_SEQ. The parent entity is cached next to its id: setting the entity also sets the id, while
 * a key built from an id loads the entity only on first request.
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

public class D1RegistrationPointLogParameter_Id extends EntityCompositeId<D1RegistrationPointLogParameter> {

	/**
	 * Transient cache of the parent entity, filled either by the entity constructor or lazily by
	 * getD1RegistrationPointLog.
	 */
	private transient D1RegistrationPointLog _d1RegistrationPointLog;

	private D1RegistrationPointLog_Id _d1RegistrationPointLogId;

	private BigInteger _messageParameterSequence;

	/**
	 * Sentinel key built from the parent's NULL key and a zero sequence.
	 */
	public static final D1RegistrationPointLogParameter_Id NULL = new D1RegistrationPointLogParameter_Id(D1RegistrationPointLog_Id.NULL, BigInteger.ZERO);
	
	/**
	 * One static list of column names, shared by every instance and returned by
	 * getConstructorFields.
	 */
	private static Collection<String> constructorFields = new ArrayList<>();

	static {
		constructorFields.add("D1_MKT_RP_ID");
		constructorFields.add("SEQNO");
		constructorFields.add("PARM_SEQ");
	}

	public D1RegistrationPointLogParameter_Id(D1RegistrationPointLog theD1RegistrationPointLog, BigInteger theMessageParameterSequence) {
		setD1RegistrationPointLog(theD1RegistrationPointLog);
		setMessageParameterSequence(theMessageParameterSequence);
	}

	public D1RegistrationPointLogParameter_Id(D1RegistrationPointLog_Id theD1RegistrationPointLogId, BigInteger theMessageParameterSequence) {
		setD1RegistrationPointLogId(theD1RegistrationPointLogId);
		setMessageParameterSequence(theMessageParameterSequence);
	}

	public D1RegistrationPointLogParameter_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		// The two parent columns go into a separate map so that the parent key parses them itself;
		// PARM_SEQ must already be a BigInteger or the cast fails.
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("D1_MKT_RP_ID", valuePairs.get("D1_MKT_RP_ID"));
		subMap.put("SEQNO", valuePairs.get("SEQNO"));
		this.setD1RegistrationPointLogId(new D1RegistrationPointLog_Id(subMap));
		this.setMessageParameterSequence((BigInteger) valuePairs.get("PARM_SEQ"));
	}

	private D1RegistrationPointLogParameter_Id() {
	}

	/**
	 * The LinkedHashMap keeps the column order as parent columns first, then PARM_SEQ; when no
	 * parent id is set, the parent's NULL key supplies those two values.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;

		if (_d1RegistrationPointLogId != null) {
			subMap = _d1RegistrationPointLogId.toMap();
		} else {
			subMap = D1RegistrationPointLog_Id.NULL.toMap();
		}
		map.put("D1_MKT_RP_ID", subMap.get("D1_MKT_RP_ID"));
		map.put("SEQNO", subMap.get("SEQNO"));

		map.put("PARM_SEQ", this._messageParameterSequence);
		return map;
	}

	/**
	 * Resolves the parent through its id on the first call and reuses the cached entity
	 * afterwards.
	 */
	public D1RegistrationPointLog getD1RegistrationPointLog() {
		if (_d1RegistrationPointLog == null) {
			_d1RegistrationPointLog = (D1RegistrationPointLog) _d1RegistrationPointLogId.getEntity();
		}
		return _d1RegistrationPointLog;
	}

	/**
	 * Keeps the entity and its id in step; a null entity also clears the id.
	 */
	private void setD1RegistrationPointLog(D1RegistrationPointLog aValue) {
		this._d1RegistrationPointLog = aValue;
		if (aValue == null) {
			this._d1RegistrationPointLogId = null;
		} else {
			this._d1RegistrationPointLogId = aValue.getId();
		}
	}

	private void setD1RegistrationPointLogId(D1RegistrationPointLog_Id anId) {
		_d1RegistrationPointLogId = anId;
	}

	public D1RegistrationPointLog_Id getD1RegistrationPointLogId() {
		return _d1RegistrationPointLogId;
	}

	public BigInteger getMessageParameterSequence() {
		return _messageParameterSequence;
	}

	private void setMessageParameterSequence(BigInteger value) {
		_messageParameterSequence = value;
	}

	public String getEntityName() {
		return "d1RegistrationPointLogParameter";
	}

	public String[] getManyToOneProperties() {
		return new String[] { "d1RegistrationPointLogId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "messageParameterSequence" };
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * Returns a new empty list on every call, so no key property is listed as allowed to be null.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<D1RegistrationPointLogParameter> getEntityInterface() {
		return D1RegistrationPointLogParameter.class;
	}
}
