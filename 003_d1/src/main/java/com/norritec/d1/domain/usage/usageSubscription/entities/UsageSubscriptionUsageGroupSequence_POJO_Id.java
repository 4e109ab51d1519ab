/*
 * Composite key bean for the mapped row, pairing a usage group and a usage subscription, each held
 * both as a POJO reference and as its id. Setting a POJO also sets its id, or clears the id on
 * null. The id setters leave the POJO reference untouched, so the two can differ after
 * setUsageGroupId or setUsageSubscriptionId. The entity name and many-to-one property names match
 * those of UsageSubscriptionUsageGroupSequence_Id.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_POJO;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_POJO_Id;

public class UsageSubscriptionUsageGroupSequence_POJO_Id extends HibernatePOJOCompositeId  {
	
  private UsageGroup_POJO_Id _usageGroupId;
  private UsageGroup_POJO _usageGroup;
  private UsageSubscription_POJO_Id _usageSubscriptionId;
  private UsageSubscription_POJO _usageSubscription;

	/**
	 * This public no-argument constructor leaves all four fields null until the protected setters
	 * run.
	 */
	public UsageSubscriptionUsageGroupSequence_POJO_Id() {
	}

  public UsageGroup_POJO getUsageGroup() {
		return _usageGroup;
	}

	protected void setUsageGroup(UsageGroup_POJO aValue) {
		_usageGroup = aValue;
		if (aValue == null) {
			_usageGroupId = null;
		}
		else {
			_usageGroupId = aValue.getId();
		}
	}

	protected void setUsageGroupId(UsageGroup_POJO_Id anId) {
		_usageGroupId = anId;
	}

	public UsageGroup_POJO_Id getUsageGroupId() {
		return _usageGroupId;
	}

	public UsageSubscription_POJO getUsageSubscription() {
		return _usageSubscription;
	}

	protected void setUsageSubscription(UsageSubscription_POJO aValue) {
		_usageSubscription = aValue;
		if (aValue == null) {
			_usageSubscriptionId = null;
		}
		else {
			_usageSubscriptionId = aValue.getId();
		}
	}

	protected void setUsageSubscriptionId(UsageSubscription_POJO_Id anId) {
		_usageSubscriptionId = anId;
	}

	public UsageSubscription_POJO_Id getUsageSubscriptionId() {
		return _usageSubscriptionId;
	}

	public String getEntityName() {
		return "usageSubscriptionUsageGroupSequence";
  }

  public String[] getManyToOneProperties() {
    return new String[]{"usageGroupId", "usageSubscriptionId"};
  }

  public String[] getSimpleProperties() {
  	return new String[]{};
  }
  }
