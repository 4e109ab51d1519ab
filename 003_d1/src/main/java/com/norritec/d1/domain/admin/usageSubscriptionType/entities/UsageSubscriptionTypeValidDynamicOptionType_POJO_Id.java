package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType_POJO;
import com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType_POJO_Id;

/**
 * entity ID POJO for
 * {@link UsageSubscriptionTypeValidDynamicOptionType}
 */

public class UsageSubscriptionTypeValidDynamicOptionType_POJO_Id extends
		HibernatePOJOCompositeId {

	/**
	 * This holds both the parent POJO and its id. Setting the POJO derives the id, while setting
	 * only the id leaves the POJO as it was.
	 */
	private UsageSubscriptionType_POJO _usageSubscriptionType;
	private UsageSubscriptionType_POJO_Id _usageSubscriptionTypeId;


  	/**
  	 * No lazy load happens here; this returns null until setUsageSubscriptionType has been called.
  	 */
  	public UsageSubscriptionType_POJO getUsageSubscriptionType() {
		return _usageSubscriptionType ;
	}

  /** Set the associated owning entityID */
	protected void setUsageSubscriptionType(UsageSubscriptionType_POJO aValue) {
    _usageSubscriptionType = aValue;
    // A null POJO clears the id as well, so the two never point at different parents.
    if (aValue == null) {
      _usageSubscriptionTypeId = null;
    } else {
      _usageSubscriptionTypeId = aValue.getId();
    }

	 }

  /** Set the associated owning entityID */
  protected void setUsageSubscriptionTypeId(UsageSubscriptionType_POJO_Id anId) {
    _usageSubscriptionTypeId = anId;
  }

  /**
   * Get the associated owning EntityId
   */
  public UsageSubscriptionType_POJO_Id getUsageSubscriptionTypeId() {
    return _usageSubscriptionTypeId;
  }
  

	private DynamicOptionType_POJO _dynamicOptionType;
	private DynamicOptionType_POJO_Id _dynamicOptionTypeId;


  	/**
  	 * Like the other parent, this has no lazy load and returns only what was set.
  	 */
  	public DynamicOptionType_POJO getDynamicOptionType() {
		return _dynamicOptionType ;
	}

  /** Set the associated owning entityID */
	protected void setDynamicOptionType(DynamicOptionType_POJO aValue) {
    _dynamicOptionType = aValue;
    // A null POJO clears the dynamic option type id as well.
    if (aValue == null) {
      _dynamicOptionTypeId = null;
    } else {
      _dynamicOptionTypeId = aValue.getId();
    }

	 }

  /** Set the associated owning entityID */
  protected void setDynamicOptionTypeId(DynamicOptionType_POJO_Id anId) {
    _dynamicOptionTypeId = anId;
  }

  /**
   * Get the associated owning EntityId
   */
  public DynamicOptionType_POJO_Id getDynamicOptionTypeId() {
    return _dynamicOptionTypeId;
  }
  


	
/**
   * Returns the internal entity name for which's instance this EntityId represents its ID
   */
  public String getEntityName() {
    return "usageSubscriptionTypeValidDynamicOptionType";
  }
  
   
/**
   * Returns a String array listing the many-to-one property names **/
   
  public String[] getManyToOneProperties() {
    // These are the same property names as the entity Id, so both id forms list their parts alike.
    return new String[] {
      "usageSubscriptionTypeId"
      ,"dynamicOptionTypeId"
    };
  }
  
/**
   * Returns a String array listing the simple property names **/
  public String[] getSimpleProperties() {
    return new String[] {
    };
  }

}
