package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
* Holds the internal reference(s) that identify an instance of the {@linkplain com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionTypeValidUsageGroup UsageSubscriptionTypeValidUsageGroup} entity.
*/
public class UsageSubscriptionTypeValidUsageGroup_Id extends EntityCompositeId<UsageSubscriptionTypeValidUsageGroup> {
  /** <p>NULL keys have a null or zero value for every member of the key (by definition). We can use a static final NULL instance to represent all of them, and avoid creating very many NULL instances.</p>
   */
  public static final UsageSubscriptionTypeValidUsageGroup_Id NULL = new UsageSubscriptionTypeValidUsageGroup_Id(
  	UsageSubscriptionType_Id.NULL, UsageGroup_Id.NULL);
  /**
   * Key column names of both parts, handed to the base class through getConstructorFields.
   */
  private static Collection<String> constructorFields = new ArrayList<String>();
  static {
    constructorFields.add("US_TYPE_CD");
    constructorFields.add("USG_GRP_CD");
  }
	
  /**
   * Parent entities are transient caches. Only their ids are serialized, and a getter reloads a
   * missing entity from its id.
   */
  private transient UsageSubscriptionType _usageSubscriptionType;
  private UsageSubscriptionType_Id _usageSubscriptionTypeId;
  private transient UsageGroup _usageGroup;
  private UsageGroup_Id _usageGroupId;

  /**
   * Derives both part ids from the entities and keeps the entities cached. A null entity leaves
   * its part id null.
   */
  public UsageSubscriptionTypeValidUsageGroup_Id(
    UsageSubscriptionType usageSubscriptionType, UsageGroup usageGroup) {
  				setUsageSubscriptionType(usageSubscriptionType);
  				setUsageGroup(usageGroup);
  }
  
  /**
   * Stores only the ids. The entity caches stay empty until a getter first loads them.
   */
  public UsageSubscriptionTypeValidUsageGroup_Id(
    UsageSubscriptionType_Id usageSubscriptionTypeId, UsageGroup_Id usageGroupId) {
  				setUsageSubscriptionTypeId(usageSubscriptionTypeId);
  				setUsageGroupId(usageGroupId);
  }
  /**
   * @param valuePairs The internal values of the id (as a map).
   */
  public UsageSubscriptionTypeValidUsageGroup_Id (Map<String, Object> valuePairs) {
  	super(valuePairs);
    // Splits the flat key map into one-entry maps, one per part. For example, entries US_TYPE_CD
    // "A" and USG_GRP_CD "B" give a usage subscription type id built from US_TYPE_CD "A" and a
    // usage group id built from USG_GRP_CD "B". A missing key gives a part built from a null
    // value.
    Map<String, Object> subMap = null;
    subMap = new HashMap<String, Object>();
    subMap.put("US_TYPE_CD", valuePairs.get("US_TYPE_CD"));
    
    setUsageSubscriptionTypeId(new UsageSubscriptionType_Id(subMap));
    subMap = new HashMap<String, Object>();
    subMap.put("USG_GRP_CD", valuePairs.get("USG_GRP_CD"));
    
    setUsageGroupId(new UsageGroup_Id(subMap));
  }

	/**
	 * Leaves every part and cache null.
	 */
	private UsageSubscriptionTypeValidUsageGroup_Id() {
	  }
  
  /** 
   * Return the map of values for all key fields.  
   */
  public Map<String, Object> toMap() {
  	// Insertion order keeps US_TYPE_CD before USG_GRP_CD in the returned map.
  	Map<String, Object> map = new LinkedHashMap<String, Object>();
  	Map<String, Object> subMap = null;
  	if (_usageSubscriptionTypeId != null) {
  		subMap = _usageSubscriptionTypeId.toMap();
  	} else {
                // A null part falls back to its NULL id's map, so the key stays present in the
                // result.
                subMap = UsageSubscriptionType_Id.NULL.toMap();
        }
        
  	map.put("US_TYPE_CD", subMap.get("US_TYPE_CD"));
  	if (_usageGroupId != null) {
  		subMap = _usageGroupId.toMap();
  	} else {
                subMap = UsageGroup_Id.NULL.toMap();
        }
        
  	map.put("USG_GRP_CD", subMap.get("USG_GRP_CD"));
  	return map;
  }
  
  /**
   * Loads the entity on first call and caches it. The part id must be non-null when the cache is
   * empty.
   */
  public UsageSubscriptionType getUsageSubscriptionType() {
  	if (_usageSubscriptionType == null) {
  		_usageSubscriptionType = (UsageSubscriptionType)_usageSubscriptionTypeId.
        getEntity();
  	}
  	return _usageSubscriptionType;
  }
  /**
   * Keeps the cached entity and the part id consistent: a null entity clears the id, and any other
   * entity supplies its own id.
   */
  private void setUsageSubscriptionType(UsageSubscriptionType aValue) {
  	_usageSubscriptionType = aValue;
  	if (aValue == null) {
  		_usageSubscriptionTypeId = null;
		} else {
  
			_usageSubscriptionTypeId = (UsageSubscriptionType_Id) aValue.getId();
		}
	}
	/**
	 * Sets only the id and leaves any cached entity as it is.
	 */
	private void setUsageSubscriptionTypeId(UsageSubscriptionType_Id anId) {
		_usageSubscriptionTypeId = anId;
	}
	public UsageSubscriptionType_Id getUsageSubscriptionTypeId() {
		return _usageSubscriptionTypeId;
	}
	
  public UsageGroup getUsageGroup() {
  	if (_usageGroup == null) {
  		_usageGroup = (UsageGroup)_usageGroupId.
        getEntity();
  	}
  	return _usageGroup;
  }
  /**
   * Same pairing of entity and id as the usage subscription type setter.
   */
  private void setUsageGroup(UsageGroup aValue) {
  	_usageGroup = aValue;
  	if (aValue == null) {
  		_usageGroupId = null;
		} else {
  
			_usageGroupId = (UsageGroup_Id) aValue.getId();
		}
	}
	private void setUsageGroupId(UsageGroup_Id anId) {
		_usageGroupId = anId;
	}
	public UsageGroup_Id getUsageGroupId() {
		return _usageGroupId;
	}
	
	public String getEntityName() {
		return "usageSubscriptionTypeValidUsageGroup";
	}
	
  /**
   * These names match the reference property names declared in the entity's EntityProperties.
   */
  public String[] getManyToOneProperties() {
  	return new String[] {"usageSubscriptionTypeId", "usageGroupId"};
  }
  public String[] getSimpleProperties() {
  	return new String[] {};
  }
  protected Collection<String> getConstructorFields() {
  		return constructorFields;
	}
  /**
   * A new empty list on each call, so no key part is listed as allowed to be null.
   */
  public List<String> getAllowedNullProperties() {
  	List<String> props = new ArrayList<String>();
  	
    return props;
  }
  public Class<UsageSubscriptionTypeValidUsageGroup> getEntityInterface() {
  	return UsageSubscriptionTypeValidUsageGroup.class;
  }
  
}
