/*
 * Composite key bean for the POJO form, with the same three parts and property names as
 * UsageCalculationTypeUSType_Id. It stores the related POJOs directly and never looks them up from
 * their ids. It has no column map and no constructor that takes values. Its setters are protected,
 * so only subclasses and classes in the same package can fill it.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_POJO;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_POJO_Id;

import java.math.BigInteger;

public class UsageCalculationTypeUSType_POJO_Id extends HibernatePOJOCompositeId  {
	

	/**
	 * When a part is set by object, its id is copied from that object. Setting a null object
	 * clears the id too.
	 */
	private UsageSubscriptionType_POJO _usageSubscriptionType;
	private UsageSubscriptionType_POJO_Id _usageSubscriptionTypeId;
	private UsageCalculationType_POJO _usageCalculationType;
	private UsageCalculationType_POJO_Id _usageCalculationTypeId;
	private BigInteger _usageSubscriptionTypeSequence;
	/**
	 * Returns only the stored object. If just the id was set, this is null.
	 */
	public UsageSubscriptionType_POJO getUsageSubscriptionType() {	
		
		return _usageSubscriptionType;
	}
	
	protected void setUsageSubscriptionType(UsageSubscriptionType_POJO aValue) {
		_usageSubscriptionType = aValue;
		if (aValue == null) {
			_usageSubscriptionTypeId = null;
		} else {
			_usageSubscriptionTypeId = aValue.getId();
		}
	}
	
	/**
	 * Setting only the id leaves any stored object unchanged, so the object and the id can refer
	 * to different rows.
	 */
	protected void setUsageSubscriptionTypeId(UsageSubscriptionType_POJO_Id anId) {
		_usageSubscriptionTypeId = anId;
	}

	public UsageSubscriptionType_POJO_Id getUsageSubscriptionTypeId() {
		return _usageSubscriptionTypeId;
	}
	/**
	 * As with the subscription type, this is null unless setUsageCalculationType was called.
	 */
	public UsageCalculationType_POJO getUsageCalculationType() {	
		
		return _usageCalculationType;
	}
	
	protected void setUsageCalculationType(UsageCalculationType_POJO aValue) {
		_usageCalculationType = aValue;
		if (aValue == null) {
			_usageCalculationTypeId = null;
		} else {
			_usageCalculationTypeId = aValue.getId();
		}
	}
	
	/**
	 * Same rule as for the subscription type id: the stored object is left as it is.
	 */
	protected void setUsageCalculationTypeId(UsageCalculationType_POJO_Id anId) {
		_usageCalculationTypeId = anId;
	}

	public UsageCalculationType_POJO_Id getUsageCalculationTypeId() {
		return _usageCalculationTypeId;
	}
	
	public BigInteger getUsageSubscriptionTypeSequence() {
		return _usageSubscriptionTypeSequence;
	}

	protected void setUsageSubscriptionTypeSequence(BigInteger value) {
		_usageSubscriptionTypeSequence = value;
	}
	
	

	@Override
	public String getEntityName() {
		
		return "usageCalculationTypeUSType";
	}

	@Override
	public String[] getManyToOneProperties() {
	
		// Matches UsageCalculationTypeUSType_Id, so both key forms expose the same property names.
		return new String[] { "usageSubscriptionTypeId","usageCalculationTypeId" };
	}

	@Override
	public String[] getSimpleProperties() {
		return new String[] { "usageSubscriptionTypeSequence" };
	}	

	
}
