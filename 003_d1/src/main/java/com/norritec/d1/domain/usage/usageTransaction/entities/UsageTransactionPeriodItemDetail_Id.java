/*
 * Holds the composite key of a usage transaction period item detail: the parent period's key plus
 * a BigInteger item sequence. A key can be built from a loaded parent period, from the parent's
 * key, or from a flat map of column values. toMap turns it back into that flat map. The map
 * constructor and toMap both split or join the same three columns, D1_USAGE_ID, PERIOD_SEQ_NUM and
 * ITEM_SEQ_NUM. The parent period entity is loaded lazily from the parent key and cached in a
 * transient field.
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

/**
 * 
 * Java Composite Id class for the entity UsageTransactionPeriodItemDetail
 *
 */
public class UsageTransactionPeriodItemDetail_Id extends EntityCompositeId<UsageTransactionPeriodItemDetail> {
	/**
	 * Built from the period's NULL key and a zero sequence; the entity class passes it as the
	 * null-key marker when values are copied from a DTO.
	 */
	public static final UsageTransactionPeriodItemDetail_Id NULL = new UsageTransactionPeriodItemDetail_Id(UsageTransactionPeriod_Id.NULL, BigInteger.ZERO);

	/**
	 * Column names of the three key parts, in key order, handed to the base class through
	 * getConstructorFields.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();

	static {
		constructorFields.add("D1_USAGE_ID");
		constructorFields.add("PERIOD_SEQ_NUM");
		constructorFields.add("ITEM_SEQ_NUM");
	}


	/**
	 * Transient, so it is not serialized with the key; getUsageTransactionPeriod reloads it from
	 * _usageTransactionPeriodId when it is null.
	 */
	private transient UsageTransactionPeriod _usageTransactionPeriod;
	private UsageTransactionPeriod_Id _usageTransactionPeriodId;
	private BigInteger _itemDetailSequence;

	public UsageTransactionPeriodItemDetail_Id(UsageTransactionPeriod usageTransactionPeriod, BigInteger itemDetailSequence) {
		setUsageTransactionPeriod(usageTransactionPeriod);
		setItemDetailSequence(itemDetailSequence);
	}

	public UsageTransactionPeriodItemDetail_Id(UsageTransactionPeriod_Id usageTransactionPeriodId, BigInteger itemDetailSequence) {
		setUsageTransactionPeriodId(usageTransactionPeriodId);
		setItemDetailSequence(itemDetailSequence);
	}

	/**
	 * The first two columns form a sub-map for the parent key's own map constructor. ITEM_SEQ_NUM
	 * is cast to BigInteger, so a value of another type throws ClassCastException, and a missing
	 * key yields a null sequence.
	 */
	public UsageTransactionPeriodItemDetail_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		Map<String, Object> subMap;
		subMap = new HashMap<String, Object>();
		subMap.put("D1_USAGE_ID", valuePairs.get("D1_USAGE_ID"));
		subMap.put("PERIOD_SEQ_NUM", valuePairs.get("PERIOD_SEQ_NUM"));
		setUsageTransactionPeriodId(new UsageTransactionPeriod_Id(subMap));
		setItemDetailSequence((BigInteger) valuePairs.get("ITEM_SEQ_NUM"));
	}

    @SuppressWarnings("unused")
	private UsageTransactionPeriodItemDetail_Id() {
	}

	/**
	 * LinkedHashMap keeps the column order D1_USAGE_ID, PERIOD_SEQ_NUM, ITEM_SEQ_NUM. With no
	 * parent key, the NULL period key's map is used so the two parent columns are still present.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		if (_usageTransactionPeriodId != null) {
			subMap = _usageTransactionPeriodId.toMap();
		}
		else {
			subMap = UsageTransactionPeriod_Id.NULL.toMap();
		}
		map.put("D1_USAGE_ID", subMap.get("D1_USAGE_ID"));
		map.put("PERIOD_SEQ_NUM", subMap.get("PERIOD_SEQ_NUM"));
		map.put("ITEM_SEQ_NUM", _itemDetailSequence);
		return map;
	}

	/**
	 * Loads the parent through the parent key on first call and caches it; this needs a non-null
	 * parent key.
	 */
	public UsageTransactionPeriod getUsageTransactionPeriod() {
		if (_usageTransactionPeriod == null) {
			_usageTransactionPeriod =
				(UsageTransactionPeriod) _usageTransactionPeriodId.getEntity();
		}
		return _usageTransactionPeriod;
	}

	private void setUsageTransactionPeriod(UsageTransactionPeriod aValue) {
		// Assigns inside the test, so the cached entity and the parent key stay in step: null
		// clears both, otherwise the key comes from the entity.
		if ((_usageTransactionPeriod = aValue) == null) {
			_usageTransactionPeriodId = null;
		} else {
			_usageTransactionPeriodId = aValue.getId();
		}
	}

	/**
	 * Sets only the key and leaves the cached entity alone; callers here use it only on fresh
	 * instances, where the cache is still empty.
	 */
	private void setUsageTransactionPeriodId(UsageTransactionPeriod_Id anId) {
		_usageTransactionPeriodId = anId;
	}

	public UsageTransactionPeriod_Id getUsageTransactionPeriodId() {
		return _usageTransactionPeriodId;
	}
	
	public BigInteger getItemDetailSequence() {
		return _itemDetailSequence;
	}

	private void setItemDetailSequence(BigInteger value) {
		_itemDetailSequence = value;
	}


	public String getEntityName() {
		return "usageTransactionPeriodItemDetail";
	}

	public String [] getManyToOneProperties() {
		return new String [] { "usageTransactionPeriodId" };
	}


	public String [] getSimpleProperties() {
		return new String [] { "itemDetailSequence" };
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}
	/**
	 * Empty list: no part of this key is declared as allowed to be null.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();
		return props;
	}
	@Override
	public Class<UsageTransactionPeriodItemDetail> getEntityInterface() {
		return UsageTransactionPeriodItemDetail.class;
	}
}
