package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Composite key of a log parameter. It combines the parent log's two key columns (D1_SP_QTY_ID,
 * SEQNO) with PARM_SEQ, giving three flat fields in all.
 */
public class ServicePointQuantityLogParameter_Id extends EntityCompositeId<ServicePointQuantityLogParameter> {
	/**
	 * A constant representing the null id.
	 */
	public static final ServicePointQuantityLogParameter_Id NULL = new ServicePointQuantityLogParameter_Id(ServicePointQuantityLog_Id.NULL, BigInteger.ZERO);

	/**
	 * Names the three columns the map constructor reads. Keep them in the same order as the keys
	 * toMap writes.
	 */
	private static Collection<String> constructorFields;
	static {
		constructorFields = new ArrayList<String>();
		constructorFields.add("D1_SP_QTY_ID");
		constructorFields.add("SEQNO");
		constructorFields.add("PARM_SEQ");
	}

	/**
	 * Transient, so the cached parent entity is not serialized. getServicePointQuantityLog reloads
	 * it from the id when it is null.
	 */
	private transient ServicePointQuantityLog _servicePointQuantityLog;
	private ServicePointQuantityLog_Id _servicePointQuantityLogId;
	private BigInteger _messageParameterSequence;

	/**
	 * Constructs a ServicePointQuantityLogParameter_Id with the provided 'ServicePointQuantityLog' and 'Message Parameter Sequence'.
	 */
	public ServicePointQuantityLogParameter_Id(ServicePointQuantityLog servicePointQuantityLog, BigInteger messageParameterSequence) {
		// The parent entity is stored and its id is taken from it, so both are set at once.
		setServicePointQuantityLog(servicePointQuantityLog);
		setMessageParameterSequence(messageParameterSequence);
	}

	/**
	 * Constructs a ServicePointQuantityLogParameter_Id with the provided 'ServicePointQuantityLog' and 'Message Parameter Sequence'.
	 */
	public ServicePointQuantityLogParameter_Id(ServicePointQuantityLog_Id servicePointQuantityLogId, BigInteger messageParameterSequence) {
		setServicePointQuantityLogId(servicePointQuantityLogId);
		setMessageParameterSequence(messageParameterSequence);
	}

	/**
	 * Constructor used to create an ID from the provided value pairs.
	 */
	public ServicePointQuantityLogParameter_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		Map<String, Object> subMap;
		// The parent id gets a sub-map holding only its own two key columns, not PARM_SEQ.
		subMap = new HashMap<String, Object>();
		subMap.put("D1_SP_QTY_ID", valuePairs.get("D1_SP_QTY_ID"));
		subMap.put("SEQNO", valuePairs.get("SEQNO"));
		setServicePointQuantityLogId(new ServicePointQuantityLog_Id(subMap));
		// The PARM_SEQ value must be a BigInteger or null, or this cast throws ClassCastException.
		setMessageParameterSequence((BigInteger) valuePairs.get("PARM_SEQ"));
	}

	private ServicePointQuantityLogParameter_Id() {
	}

	/**
	 * Returns a Map of id values.
	 */
	public Map<String, Object> toMap() {
		// LinkedHashMap keeps the key order D1_SP_QTY_ID, SEQNO, PARM_SEQ.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		if (_servicePointQuantityLogId != null) {
			subMap = _servicePointQuantityLogId.toMap();
		} else {
			// With no parent id, the parent's NULL id supplies both key columns, so the map still
			// has all three keys.
			subMap = ServicePointQuantityLog_Id.NULL.toMap();
		}
		map.put("D1_SP_QTY_ID", subMap.get("D1_SP_QTY_ID"));
		map.put("SEQNO", subMap.get("SEQNO"));
		map.put("PARM_SEQ", _messageParameterSequence);
		return map;
	}

	/**
	 * Returns the corresponding ServicePointQuantityLog instance.
	 */
	public ServicePointQuantityLog getServicePointQuantityLog() {
		// The parent is loaded from its id on first call and then cached. An id built from a
		// parent id alone defers this lookup until now.
		if (_servicePointQuantityLog == null) {
			_servicePointQuantityLog = (ServicePointQuantityLog) _servicePointQuantityLogId.getEntity();
		}
		return _servicePointQuantityLog;
	}

	/**
	 * The cached entity and the id are kept in step, and null clears both.
	 */
	private void setServicePointQuantityLog(ServicePointQuantityLog aValue) {
		_servicePointQuantityLog = aValue;
		if (aValue == null) {
			_servicePointQuantityLogId = null;
		} else {
			_servicePointQuantityLogId = aValue.getId();
		}
	}

	private void setServicePointQuantityLogId(ServicePointQuantityLog_Id anId) {
		_servicePointQuantityLogId = anId;
	}

	/**
	 * Returns the corresponding ServicePointQuantityLog_Id instance.
	 */
	public ServicePointQuantityLog_Id getServicePointQuantityLogId() {
		return _servicePointQuantityLogId;
	}

	/**
	 * Returns the corresponding 'Message Parameter Sequence' field.
	 */
	public BigInteger getMessageParameterSequence() {
		return _messageParameterSequence;
	}

	private void setMessageParameterSequence(BigInteger value) {
		_messageParameterSequence = value;
	}

	/**
	 * This method returns the name of the entity referenced by this ID.
	 */
	public String getEntityName() {
		return "servicePointQuantityLogParameter";
	}

	/**
	 * This method returns the List of String names that refer to M-1 association names in the entity class referenced by this ID.
	 */
	public String[] getManyToOneProperties() {
		return new String[] {
			"servicePointQuantityLogId"
		};
	}

	/**
	 * This method returns the List of id String names corresponding to fields that are simple object properties.
	 */
	public String[] getSimpleProperties() {
		return new String[] {
			"messageParameterSequence"
		};
	}

	/**
	 * Returns the field names used to construct this id.
	 */
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * Returns a list of property names that are allowed to be null.
	 */
	public List<String> getAllowedNullProperties() {
		// Empty list: none of this id's properties may be null. A new list is returned on each
		// call.
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<ServicePointQuantityLogParameter> getEntityInterface() {
		return ServicePointQuantityLogParameter.class;
	}

}
