/*
 * Composite key for a valid service point type entry, made of a usage subscription type id and a
 * service point type id under the column keys US_TYPE_CD and D1_SP_TYPE_CD. It can be built from
 * the two parent entities, from the two ids, or from a column-to-value map. toMap flattens it back
 * into the same columns in the same order. The entity fields are transient caches: the ids are the
 * serialized state, and the entity getters load lazily from them.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UsageSubscriptionTypeValidSpType_Id extends EntityCompositeId<UsageSubscriptionTypeValidSpType> {

  /**
   * Key whose two parts are the part NULL sentinels; _Per passes it to the framework as the empty
   * id.
   */
  public static final UsageSubscriptionTypeValidSpType_Id NULL = new UsageSubscriptionTypeValidSpType_Id(UsageSubscriptionType_Id.NULL, ServicePointTypeD1_Id.NULL);

  /**
   * Transient, so it is not serialized. After deserialization it is null again and is reloaded
   * through the id on the next get.
   */
  private transient UsageSubscriptionType _usageSubscriptionType;
  private UsageSubscriptionType_Id _usageSubscriptionTypeId;
  private transient ServicePointTypeD1 _servicePointType;
  private ServicePointTypeD1_Id _servicePointTypeId;

  public UsageSubscriptionTypeValidSpType_Id(UsageSubscriptionType aUsageSubscriptionType, ServicePointTypeD1 aServicePointType) {
    setUsageSubscriptionType(aUsageSubscriptionType);
    setServicePointType(aServicePointType);
  }

  public UsageSubscriptionTypeValidSpType_Id(UsageSubscriptionType_Id aUsageSubscriptionTypeId, ServicePointTypeD1_Id aServicePointTypeId) {
    setUsageSubscriptionTypeId(aUsageSubscriptionTypeId);
    setServicePointTypeId(aServicePointTypeId);
  }

  @SuppressWarnings("unchecked")
  public UsageSubscriptionTypeValidSpType_Id(Map<String, Object> valuePairs) {
    super(valuePairs);
    // Each part id gets a one-entry map with only its own column, so other entries in valuePairs
    // never reach the parts. A missing key puts null under that column. Example: {US_TYPE_CD: a,
    // D1_SP_TYPE_CD: b} builds the parts from {US_TYPE_CD: a} and {D1_SP_TYPE_CD: b}.
    Map<String, Object> subMap = new HashMap<String, Object>();
    subMap.put("US_TYPE_CD", valuePairs.get("US_TYPE_CD"));
    setUsageSubscriptionTypeId(new UsageSubscriptionType_Id(subMap));
    subMap = new HashMap<String, Object>();
    subMap.put("D1_SP_TYPE_CD", valuePairs.get("D1_SP_TYPE_CD"));
    setServicePointTypeId(new ServicePointTypeD1_Id(subMap));
  }

  @SuppressWarnings({"unchecked"})
  public Map<String, Object> toMap() {
    Map<String, Object> map = new LinkedHashMap<String, Object>();
    Map<String, Object> subMap;
    // A null part is replaced by that part's NULL map, so both keys are always present. The
    // LinkedHashMap keeps US_TYPE_CD before D1_SP_TYPE_CD.
    if(_usageSubscriptionTypeId != null) {
      subMap = (Map<String, Object>) _usageSubscriptionTypeId.toMap();
    } else {
      subMap = UsageSubscriptionType_Id.NULL.toMap();
    }
    map.put("US_TYPE_CD", subMap.get("US_TYPE_CD"));
    if(_servicePointTypeId != null) {
      subMap = (Map<String, Object>) _servicePointTypeId.toMap();
    } else {
      subMap = ServicePointTypeD1_Id.NULL.toMap();
    }
    map.put("D1_SP_TYPE_CD", subMap.get("D1_SP_TYPE_CD"));
    return map;
  }

  public UsageSubscriptionType getUsageSubscriptionType() {
    // Loads from the part id on first call and caches the entity. The part id must be set here, or
    // the call throws NullPointerException.
    if (_usageSubscriptionType == null) {
      _usageSubscriptionType = (UsageSubscriptionType) _usageSubscriptionTypeId.getEntity();
    }
    return _usageSubscriptionType;
  }

  /**
   * Keeps the cached entity and the id in step: a null entity clears the id, otherwise the id is
   * taken from the entity.
   */
  private void setUsageSubscriptionType(UsageSubscriptionType aValue) {
    _usageSubscriptionType = aValue;
    if (aValue == null) {
      _usageSubscriptionTypeId = null;
    } else {
      _usageSubscriptionTypeId = aValue.getId();
    }
  }

  /**
   * Sets only the id and leaves the cached entity as is. The id and map constructors rely on this,
   * since the cache is still null there.
   */
  private void setUsageSubscriptionTypeId(UsageSubscriptionType_Id anId) {
    this._usageSubscriptionTypeId = anId;
  }

  public UsageSubscriptionType_Id getUsageSubscriptionTypeId() {
    return _usageSubscriptionTypeId;
  }

  public ServicePointTypeD1 getServicePointType() {
    if (_servicePointType == null) {
      _servicePointType = (ServicePointTypeD1) _servicePointTypeId.getEntity();
    }
    return _servicePointType;
  }

  private void setServicePointType(ServicePointTypeD1 aValue) {
    _servicePointType = aValue;
    if (aValue == null) {
      _servicePointTypeId = null;
    } else {
      _servicePointTypeId = aValue.getId();
    }
  }

  private void setServicePointTypeId(ServicePointTypeD1_Id anId) {
    this._servicePointTypeId = anId;
  }

  public ServicePointTypeD1_Id getServicePointTypeId() {
    return _servicePointTypeId;
  }

  /**
   * One shared static list naming the key columns in order, returned to the base class by
   * getConstructorFields.
   */
  private static Collection<String> constructorFields = new ArrayList<String>();
  static {
    constructorFields.add("US_TYPE_CD");
    constructorFields.add("D1_SP_TYPE_CD");
  }

  public String getEntityName() {
    return "usageSubscriptionTypeValidSpType";
  }

  public String[] getManyToOneProperties() {
    return new String[]{"usageSubscriptionTypeId", "servicePointTypeId"};
  }

  public String[] getSimpleProperties() {
    return new String[]{};
  }

  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  /**
   * Leaves both parts null; toMap then emits the NULL sentinel values for both columns.
   */
  private UsageSubscriptionTypeValidSpType_Id() {
  }

  public List<String> getAllowedNullProperties() {
    // A new empty list on each call, so no key property is allowed to be null.
    List<String> props = new ArrayList<String>();
    return props;
  }

  public Class<UsageSubscriptionTypeValidSpType> getEntityInterface() {
    return UsageSubscriptionTypeValidSpType.class;
  }

}
