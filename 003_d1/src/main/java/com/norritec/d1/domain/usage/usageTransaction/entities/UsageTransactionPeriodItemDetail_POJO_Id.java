/*
 * POJO form of the item detail's composite key: the parent period, or only its POJO key, plus a
 * BigInteger item sequence. Its setters are protected, so only subclasses and the same package can
 * fill it. The entity name and the property lists match those of
 * UsageTransactionPeriodItemDetail_Id.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

/**
 * 
 *
 * Java POJO composite id class for the entity UsageTransactionPeriodItemDetail
 */
public class UsageTransactionPeriodItemDetail_POJO_Id extends HibernatePOJOCompositeId {
	/**
	 * Optional loaded parent; when it is set, _usageTransactionPeriodId is derived from it.
	 */
	private UsageTransactionPeriod_POJO _usageTransactionPeriod;
	private UsageTransactionPeriod_POJO_Id _usageTransactionPeriodId;
	private BigInteger _itemDetailSequence;

	public UsageTransactionPeriod_POJO getUsageTransactionPeriod() {
		return _usageTransactionPeriod;
	}

	/**
	 * Assigns inside the test: a null parent also clears the parent key, and otherwise the key is
	 * taken from the parent.
	 */
	protected void setUsageTransactionPeriod(UsageTransactionPeriod_POJO aValue) {
		if ((_usageTransactionPeriod = aValue) == null) {
			_usageTransactionPeriodId = null;
		} else {
			_usageTransactionPeriodId = aValue.getId();
		}
	}

	/**
	 * Sets only the key, leaving any stored parent object unchanged.
	 */
	protected void setUsageTransactionPeriodId(UsageTransactionPeriod_POJO_Id anId) {
		_usageTransactionPeriodId = anId;
	}

	public UsageTransactionPeriod_POJO_Id getUsageTransactionPeriodId() {
		return _usageTransactionPeriodId;
	}
	
	public BigInteger getItemDetailSequence() {
		return _itemDetailSequence;
	}

	protected void setItemDetailSequence(BigInteger value) {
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
}
