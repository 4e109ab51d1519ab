package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_POJO;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_POJO_Id;

import java.math.BigInteger;

/**
 * Composite key: the usage transaction, service point and sequence together identify one scalar
 * detail.
 */
public class UsageTransactionScalarDetail_POJO_Id extends HibernatePOJOCompositeId {

	private UsageTransaction_POJO _usage;
	private UsageTransaction_POJO_Id _usageId;
	private ServicePointD1_POJO _servicePoint;
	private ServicePointD1_POJO_Id _servicePointId;
	private BigInteger _sequence;

	/**
	 * UsageTransactionScalarDetail_POJO_Id default constructor.
	 */
	public UsageTransactionScalarDetail_POJO_Id() {

	}

	/**
	 * Getter method for usage.
	 */
	public UsageTransaction_POJO getUsage() {

		return this._usage;
	}

	/**
	 * Setter method for usage.
	 */
	protected void setUsage(final UsageTransaction_POJO aValue) {

		// Sets the object and its id together, so getUsageId agrees with getUsage; null clears
		// both.
		this._usage = aValue;

		if (aValue == null) {
			this._usageId = null;
		} else {
			this._usageId = aValue.getId();
		}
	}

	/**
	 * Setter method for usageId.
	 */
	protected void setUsageId(final UsageTransaction_POJO_Id anId) {

		// Changes only the id and leaves _usage as it was, so getUsage and getUsageId can then
		// refer to different transactions.
		this._usageId = anId;
	}

	/**
	 * Access method for usageId.
	 */
	public UsageTransaction_POJO_Id getUsageId() {

		return this._usageId;
	}

	/**
	 * Getter method for servicePoint.
	 */
	public ServicePointD1_POJO getServicePoint() {

		return this._servicePoint;
	}

	/**
	 * Setter method for servicePoint.
	 */
	protected void setServicePoint(final ServicePointD1_POJO aValue) {

		// Same pairing as setUsage: the id is read from the service point here, and null clears
		// both.
		this._servicePoint = aValue;

		if (aValue == null) {
			this._servicePointId = null;
		} else {
			this._servicePointId = aValue.getId();
		}
	}

	/**
	 * Setter method for servicePointId.
	 */
	protected void setServicePointId(final ServicePointD1_POJO_Id anId) {

		this._servicePointId = anId;
	}

	/**
	 * Access method for servicePointId.
	 */
	public ServicePointD1_POJO_Id getServicePointId() {

		return this._servicePointId;
	}

	/**
	 * Access method for sequence.
	 */
	public BigInteger getSequence() {

		return this._sequence;
	}

	/**
	 * Setter method for sequence.
	 */
	protected void setSequence(final BigInteger value) {

		this._sequence = value;
	}

	/**
	 * Returns the entity name.
	 */
	public String getEntityName() {

		return "usageTransactionScalarDetail";
	}

	/**
	 * Returns a list of the many-to-one property names.
	 */
	public String[] getManyToOneProperties() {

		// These strings match getUsageId and getServicePointId; rename them together.
		return new String[] { "usageId", "servicePointId" };
	};

	/**
	 * Returns a list of the simple property names.
	 */
	public String[] getSimpleProperties() {

		return new String[] { "sequence" };
	};

}
