package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Composite key made of the parent usage transaction id plus a sequence number.
 */
public class UsageTransactionLog_Id extends EntityCompositeId<UsageTransactionLog> {

	/**
	 * Sentinel key built from the parent NULL id and sequence zero.
	 */
	public static final UsageTransactionLog_Id NULL = new UsageTransactionLog_Id(UsageTransaction_Id.NULL, BigInteger.ZERO);

	// Column names of the key fields
	private static Collection<String> constructorFields;
	static {
		// Key column names in order, D1_USAGE_ID then SEQNO, as returned by getConstructorFields.
		constructorFields = new ArrayList<String>();
		constructorFields.add("D1_USAGE_ID");
		constructorFields.add("SEQNO");
	}

	// Storage for all KO key fields.
	private transient UsageTransaction _usage;
	private UsageTransaction_Id _usageId;
	private BigInteger _sequence;

	public UsageTransactionLog_Id(UsageTransaction usage, BigInteger sequence) {
		setUsage(usage);
		setSequence(sequence);
	}

	public UsageTransactionLog_Id(UsageTransaction_Id usageId, BigInteger sequence) {
		setUsageId(usageId);
		setSequence(sequence);
	}

	/**
	 * Constructor for use by generated code
	 */
	public UsageTransactionLog_Id(java.util.Map<String, Object> valuePairs) {
		super(valuePairs);
		// The parent id is rebuilt from a map holding only D1_USAGE_ID. SEQNO is read separately
		// and must be a BigInteger, or the cast fails.
		java.util.Map<String, Object> subMap = new java.util.HashMap<String, Object>();
		subMap.put("D1_USAGE_ID", valuePairs.get("D1_USAGE_ID"));
		setUsageId(new UsageTransaction_Id(subMap));
		setSequence((BigInteger)valuePairs.get("SEQNO"));
	}

	private UsageTransactionLog_Id() {
		// Null or empty constructor
	}

	/**
	 * Place the component keys in a Map.
	 */
	public java.util.Map<String, Object> toMap() {
		// LinkedHashMap keeps D1_USAGE_ID before SEQNO. A null _usageId falls back to the NULL
		// parent id's column value.
		java.util.Map<String, Object> map = new java.util.LinkedHashMap<String, Object>();
		java.util.Map<String, Object> subMap;
		// Note that when passing managed EntityId to a many-to-one relationship, we use the id of the entity.
		// This allows the entity to be un-managed relative to any session
		if (_usageId != null) {
			subMap = _usageId.toMap();
		} else {
		subMap = UsageTransaction_Id.NULL.toMap();
		}
		map.put("D1_USAGE_ID", subMap.get("D1_USAGE_ID"));
		map.put("SEQNO", _sequence);
		return map;
	}

	/**
	 * _usage is transient, so it is not serialized. This getter reloads it from _usageId when
	 * absent.
	 */
	public UsageTransaction getUsage() {
		// Here we assume that the entity is managed relative to the session in which we are currently running.
		if (_usage == null) {
			// Resolves the entity in the current session and caches it. This needs _usageId to be
			// non-null whenever nothing is cached.
			_usage = (UsageTransaction)_usageId.getEntity();
		}
		return _usage;
	}

	private void setUsage(UsageTransaction aValue) {
		_usage = aValue;
		if (aValue == null) {
			_usageId = null;
		} else {
			// Keeps the id in step with the entity. A null entity clears the id too.
			_usageId = aValue.getId();
		}
	}

	private void setUsageId(UsageTransaction_Id anId) {
		_usageId = anId;
	}

	public UsageTransaction_Id getUsageId() {
		return _usageId;
	}

	public BigInteger getSequence() {
		return _sequence;
	}

	private void setSequence(BigInteger value) {
		_sequence = value;
	}

	public String getEntityName() {
		return "usageTransactionLog";
	}

	public String[] getManyToOneProperties() {
		return new String[]{"usageId"};
	}

	public String[] getSimpleProperties() {
		return new String[]{"sequence"};
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	public java.util.List<String> getAllowedNullProperties() {
		// No key property may be null. A new empty list is returned on each call.
		java.util.List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<UsageTransactionLog> getEntityInterface() {
		return UsageTransactionLog.class;
	}

}
