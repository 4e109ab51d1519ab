/*
 * Composite key of a log parameter, made of the parent log's key plus a message parameter sequence
 * and flattened to the columns D1_USAGE_ID, SEQNO and PARM_SEQ. The map constructor and toMap must
 * use the same column names for a key to survive a round trip. The parent entity is looked up
 * lazily from the parent id.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UsageTransactionLogParameter_Id extends EntityCompositeId<UsageTransactionLogParameter> {

	/**
	 * Null-object key made of the parent log's NULL key and sequence zero; the persistent entity
	 * passes it as the null id when applying DTO values.
	 */
	public static final UsageTransactionLogParameter_Id NULL = new UsageTransactionLogParameter_Id(
			UsageTransactionLog_Id.NULL, BigInteger.ZERO);

	private transient UsageTransactionLog _usageTransactionLog;
	private UsageTransactionLog_Id _usageTransactionLogId;
	private BigInteger _messageParameterSequence;

	private static Collection<String> constructorFields = new ArrayList();

	static {
		constructorFields.add("D1_USAGE_ID");
		constructorFields.add("SEQNO");
		constructorFields.add("PARM_SEQ");
	}

	/**
	 * Keeps the given parent entity and takes the parent id from it, so getUsageTransactionLog
	 * then returns this object without a lookup.
	 */
	public UsageTransactionLogParameter_Id(UsageTransactionLog usageTransactionLog, BigInteger messageParameterSequence) {
		this.setUsageTransactionLog(usageTransactionLog);
		this.setMessageParameterSequence(messageParameterSequence);
	}

	public UsageTransactionLogParameter_Id(UsageTransactionLog_Id usageTransactionLogId,
			BigInteger messageParameterSequence) {
		this.setUsageTransactionLogId(usageTransactionLogId);
		this.setMessageParameterSequence(messageParameterSequence);
	}

	public UsageTransactionLogParameter_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		// The parent key is rebuilt from only its two columns. PARM_SEQ must already be a
		// BigInteger or the cast fails, and if it is missing the sequence stays null.
		Map<String, Object> subMap = new HashMap();
		subMap.put("D1_USAGE_ID", valuePairs.get("D1_USAGE_ID"));
		subMap.put("SEQNO", valuePairs.get("SEQNO"));
		this.setUsageTransactionLogId(new UsageTransactionLog_Id(subMap));
		this.setMessageParameterSequence((BigInteger) valuePairs.get("PARM_SEQ"));
	}

	private UsageTransactionLogParameter_Id() {
	}

	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap();
		Map<String, Object> subMap;
		// With no parent id, the NULL parent key supplies the two parent columns, so the map
		// always holds all three entries in insertion order.
		if (this._usageTransactionLogId != null) {
			subMap = this._usageTransactionLogId.toMap();
		} else {
			subMap = UsageTransactionLog_Id.NULL.toMap();
		}

		map.put("D1_USAGE_ID", subMap.get("D1_USAGE_ID"));
		map.put("SEQNO", subMap.get("SEQNO"));
		map.put("PARM_SEQ", this._messageParameterSequence);
		return map;
	}

	public UsageTransactionLog getUsageTransactionLog() {
		// On the first call the parent is resolved from its id and cached; later calls reuse the
		// cached entity.
		if (this._usageTransactionLog == null) {
			this._usageTransactionLog = (UsageTransactionLog) this._usageTransactionLogId.getEntity();
		}

		return this._usageTransactionLog;
	}

	private void setUsageTransactionLog(UsageTransactionLog aValue) {
		this._usageTransactionLog = aValue;
		if (aValue == null) {
			this._usageTransactionLogId = null;
		} else {
			this._usageTransactionLogId = aValue.getId();
		}

	}

	private void setUsageTransactionLogId(UsageTransactionLog_Id anId) {
		this._usageTransactionLogId = anId;
	}

	public UsageTransactionLog_Id getUsageTransactionLogId() {
		return this._usageTransactionLogId;
	}

	public BigInteger getMessageParameterSequence() {
		return this._messageParameterSequence;
	}

	private void setMessageParameterSequence(BigInteger value) {
		this._messageParameterSequence = value;
	}

	public String getEntityName() {
		return "usageTransactionLogParameter";
	}

	public String[] getManyToOneProperties() {
		return new String[] { "usageTransactionLogId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "messageParameterSequence" };
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * Builds a new empty list on each call, so no key part is declared as allowed to be null.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList();
		return props;
	}

	public Class<UsageTransactionLogParameter> getEntityInterface() {
		return UsageTransactionLogParameter.class;
	}
}
