package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType;
import com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The EntityId for {@link UsageSubscriptionTypeValidDynamicOptionType}.
 */
public class UsageSubscriptionTypeValidDynamicOptionType_Id extends
		EntityCompositeId<UsageSubscriptionTypeValidDynamicOptionType> {

  /**
   * Composite of the two parents' NULL ids. setAbstractDTOValues passes it as the empty id for
   * this entity type.
   */
  public static final UsageSubscriptionTypeValidDynamicOptionType_Id NULL = new UsageSubscriptionTypeValidDynamicOptionType_Id(UsageSubscriptionType_Id.NULL, DynamicOptionType_Id.NULL);
  

  /** Transfer the given owner source into the sub-part of the composite ID. */
  public UsageSubscriptionTypeValidDynamicOptionType_Id(UsageSubscriptionType usageSubscriptionType,DynamicOptionType dynamicOptionType) {
    super();
    // Setting each parent entity also derives its id. A null entity leaves that id null.
    setUsageSubscriptionType(usageSubscriptionType);
    setDynamicOptionType(dynamicOptionType);
    

  }
  
  /** Transfer the given owner source into the sub-part of the composite ID. */
  public UsageSubscriptionTypeValidDynamicOptionType_Id(UsageSubscriptionType_Id usageSubscriptionTypeId, DynamicOptionType_Id dynamicOptionTypeId) {
    super();
    setUsageSubscriptionTypeId(usageSubscriptionTypeId);
    setDynamicOptionTypeId(dynamicOptionTypeId);
    
  
  }
  

  /**
   * Each part id is built from a one-key submap. For example, {US_TYPE_CD=A, DYN_OPT_TYPE_CD=B}
   * yields UsageSubscriptionType_Id from {US_TYPE_CD=A} and DynamicOptionType_Id from
   * {DYN_OPT_TYPE_CD=B}. A missing key puts null in its submap.
   */
  public UsageSubscriptionTypeValidDynamicOptionType_Id(Map<String, Object> xValuePairs) {
    super(xValuePairs);
    Map<String, Object> xSubMap = new HashMap<String, Object>();
    xSubMap.put("US_TYPE_CD", xValuePairs.get("US_TYPE_CD"));
    setUsageSubscriptionTypeId(new UsageSubscriptionType_Id(xSubMap));
    // A new map is made rather than clearing the first, so the map handed to
    // UsageSubscriptionType_Id is not changed afterwards.
    xSubMap = new HashMap<String, Object>();
    xSubMap.put("DYN_OPT_TYPE_CD", xValuePairs.get("DYN_OPT_TYPE_CD"));
    setDynamicOptionTypeId(new DynamicOptionType_Id(xSubMap));
    
  }


  /**
   * The no-argument constructor is private, so only code in this class can call it.
   */
  private UsageSubscriptionTypeValidDynamicOptionType_Id() {
    super();

  }

  /**
   * @return the owner entity ID elements back as a name/value pair Map.
   */
  public Map<String, Object> toMap() {

    		// LinkedHashMap keeps the key order US_TYPE_CD then DYN_OPT_TYPE_CD, the same order as
    		// constructorFields.
    		Map<String, Object> xLocalMap = new LinkedHashMap<String, Object>();
    		Map<String, Object> xSubMap;
      // A null part falls back to that type's NULL id, so both keys are always present in the
      // result.
      if (_usageSubscriptionTypeId != null) {
    
		xSubMap = _usageSubscriptionTypeId.toMap();
      } else {
		xSubMap = UsageSubscriptionType_Id.NULL.toMap();
      }
		xLocalMap.put("US_TYPE_CD", xSubMap.get("US_TYPE_CD"));
      if (_dynamicOptionTypeId != null) {
    
		xSubMap = _dynamicOptionTypeId.toMap();
      } else {
		xSubMap = DynamicOptionType_Id.NULL.toMap();
      }
		xLocalMap.put("DYN_OPT_TYPE_CD", xSubMap.get("DYN_OPT_TYPE_CD"));
      
		return xLocalMap;
  }
     



  /** Transient cache of the actual owner entity. */
  private transient UsageSubscriptionType _usageSubscriptionType;

  private UsageSubscriptionType_Id _usageSubscriptionTypeId;

  
  
  /**
   * Get the associated owning entity, loading it from its ID on first access.
   */
  public UsageSubscriptionType getUsageSubscriptionType() {
    // The first call loads the parent through the stored id and caches it. The cache is transient,
    // so it is loaded again after deserialization.
    if (_usageSubscriptionType == null) {
      _usageSubscriptionType = (UsageSubscriptionType) _usageSubscriptionTypeId.getEntity();
    }
    return _usageSubscriptionType;
  }

 
  /** Set the associated owning entityID */
  private void setUsageSubscriptionType(UsageSubscriptionType aValue) {
    // Entity and id are set together so that the cache and the id agree.
    _usageSubscriptionType = aValue;
    if (aValue == null) {
      _usageSubscriptionTypeId = null;
    } else {
      _usageSubscriptionTypeId = aValue.getId();
    }
  }
  

   /** Set the associated owning entityID */
  private void setUsageSubscriptionTypeId(UsageSubscriptionType_Id anId) {
    // Setting only the id leaves the entity cache as it is. The constructors call this on new
    // objects, where the cache is still null.
    _usageSubscriptionTypeId = anId;
  }

  /** 
   * Get the associated owning EntityId.
   */
  public UsageSubscriptionType_Id getUsageSubscriptionTypeId() {
    return _usageSubscriptionTypeId;
  }
	
  

  /** Transient cache of the actual owner entity. */
  private transient DynamicOptionType _dynamicOptionType;

  private DynamicOptionType_Id _dynamicOptionTypeId;

  
  
  /**
   * Get the associated owning entity, loading it from its ID on first access.
   */
  public DynamicOptionType getDynamicOptionType() {
    if (_dynamicOptionType == null) {
      // The same lazy load and cache as for the usage subscription type.
      _dynamicOptionType = (DynamicOptionType) _dynamicOptionTypeId.getEntity();
    }
    return _dynamicOptionType;
  }

 
  /** Set the associated owning entityID */
  private void setDynamicOptionType(DynamicOptionType aValue) {
    _dynamicOptionType = aValue;
    if (aValue == null) {
      _dynamicOptionTypeId = null;
    } else {
      _dynamicOptionTypeId = aValue.getId();
    }
  }
  

   /** Set the associated owning entityID */
  private void setDynamicOptionTypeId(DynamicOptionType_Id anId) {
    _dynamicOptionTypeId = anId;
  }

  /** 
   * Get the associated owning EntityId.
   */
  public DynamicOptionType_Id getDynamicOptionTypeId() {
    return _dynamicOptionTypeId;
  }
	
  

/**
   * Returns the internal entity name for which's instance this EntityId represents its ID.
   */
  public String getEntityName() {
    return "usageSubscriptionTypeValidDynamicOptionType";
  }

/**
   * Returns a String array listing the many-to-one property names.
   */
   
  public String[] getManyToOneProperties() {
    // Both key parts are many-to-one references. The names match the getUsageSubscriptionTypeId
    // and getDynamicOptionTypeId getters.
    return new String[] {
      "usageSubscriptionTypeId"
      ,"dynamicOptionTypeId"
    };
  }

  /**
   * Returns a String array listing the simple property names.
   */
   
  public String[] getSimpleProperties() {
    // This entity has no simple properties; its whole key is the two parent references.
    return new String[] {
    };
  }


  /** List of the constructor argument names. */
  private static Collection<String> constructorFields = new ArrayList<String>();

  static {
    // The order matches the keys read by the map constructor and written by toMap.
    constructorFields.add("US_TYPE_CD");
    constructorFields.add("DYN_OPT_TYPE_CD");
    
  }

  /**
   * Get the constructor field names defined for this entity ID.
   */
  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  
  /**
   * Returns the extra properties allowed to be null in the ID; none for this entity.
   */
  public List<String> getAllowedNullProperties() {
    // A new empty list is returned on each call, so callers may change it without affecting later
    // calls.
    List<String> xSpecialProps = new ArrayList<String>();
    
    
    
    return xSpecialProps;
  }
  
  
  
  public Class<UsageSubscriptionTypeValidDynamicOptionType> getEntityInterface() {
      return UsageSubscriptionTypeValidDynamicOptionType.class;
  }
	
}
