/*
 * Composite key for a fallback usage group, made of a usage subscription type id and an effective
 * date. It can be built from the parent entity, from the parent's id, or from a column map keyed
 * by "US_TYPE_CD" and "EFFDT". toMap writes those same two keys back in that order, so a map from
 * toMap can rebuild an equal key. The parent entity sits in a transient cache that is filled from
 * the stored id on first use, so Java serialization leaves it out and it is looked up again
 * afterwards.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityCompositeId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UsageSubscriptionTypeFallbackUsageGroup_Id extends EntityCompositeId<UsageSubscriptionTypeFallbackUsageGroup> {
  /**
   * The NULL ID.
   */
  public static final UsageSubscriptionTypeFallbackUsageGroup_Id NULL = new UsageSubscriptionTypeFallbackUsageGroup_Id(UsageSubscriptionType_Id.NULL, (Date) null);

  /**
   * Column names for the map constructor, returned by getConstructorFields and filled once by the
   * static block below.
   */
  private static Collection<String> constructorFields = new ArrayList<String>();

  static {
    constructorFields.add("US_TYPE_CD");
    constructorFields.add("EFFDT");
  }

  private transient UsageSubscriptionType _usageSubscriptionType;

  private UsageSubscriptionType_Id _usageSubscriptionTypeId;

  private Date _effectiveDate;

  /**
   * Stores the entity and takes its id from it, so getUsageSubscriptionType needs no lookup later.
   */
  public UsageSubscriptionTypeFallbackUsageGroup_Id(
    UsageSubscriptionType usageSubscriptionType, Date effectiveDate) {
    setUsageSubscriptionType(usageSubscriptionType);
    setEffectiveDate(effectiveDate);
  }

  public UsageSubscriptionTypeFallbackUsageGroup_Id(
    UsageSubscriptionType_Id usageSubscriptionTypeId, Date effectiveDate) {
    setUsageSubscriptionTypeId(usageSubscriptionTypeId);
    setEffectiveDate(effectiveDate);
  }

  /**
   * Copies "US_TYPE_CD" into a one-entry map so the parent id class can build itself from the same
   * key. A missing key puts null in that map. The "EFFDT" value must be a Date, or the cast throws
   * ClassCastException.
   */
  public UsageSubscriptionTypeFallbackUsageGroup_Id(Map<String, Object> valuePairs) {
    super(valuePairs);

    Map<String, Object> subMap = new HashMap<String, Object>();
    subMap.put("US_TYPE_CD", valuePairs.get("US_TYPE_CD"));
    this.setUsageSubscriptionTypeId(new UsageSubscriptionType_Id(subMap));

    this.setEffectiveDate((Date) valuePairs.get("EFFDT"));
  }

  // For internal use only.
  private UsageSubscriptionTypeFallbackUsageGroup_Id() {
  }

  @Override
  public Map<String, Object> toMap() {
    Map<String, Object> map = new LinkedHashMap<String, Object>();
    Map<String, Object> subMap;
    // A null parent id falls back to the NULL id's map, so the output always has both keys.
    // LinkedHashMap keeps "US_TYPE_CD" ahead of "EFFDT", matching constructorFields.
    if (_usageSubscriptionTypeId != null) {
      subMap = _usageSubscriptionTypeId.toMap();
    }
    else {
      subMap = UsageSubscriptionType_Id.NULL.toMap();
    }
    map.put("US_TYPE_CD", subMap.get("US_TYPE_CD"));

    map.put("EFFDT", _effectiveDate);
    return map;
  }

  public UsageSubscriptionType getUsageSubscriptionType() {
    // Resolves the entity from the id only when nothing is cached, then keeps returning that same
    // object. After deserialization the transient cache is null again, so the first call looks the
    // entity up anew.
    if (_usageSubscriptionType == null) {
      _usageSubscriptionType = (UsageSubscriptionType) _usageSubscriptionTypeId.getEntity();
    }
    return _usageSubscriptionType;
  }

  /**
   * Keeps the cached entity and its id in step, and a null entity clears the id as well.
   */
  private void setUsageSubscriptionType(UsageSubscriptionType aValue) {
    this._usageSubscriptionType = aValue;
    if (aValue == null) {
      _usageSubscriptionTypeId = null;
    }
    else {
      _usageSubscriptionTypeId = aValue.getId();
    }
  }

  private void setUsageSubscriptionTypeId(UsageSubscriptionType_Id anId) {
    this._usageSubscriptionTypeId = anId;
  }

  public UsageSubscriptionType_Id getUsageSubscriptionTypeId() {
    return _usageSubscriptionTypeId;
  }

  public Date getEffectiveDate() {
    return this._effectiveDate;
  }

  private void setEffectiveDate(Date value) {
    this._effectiveDate = value;
  }

  public String getEntityName() {
    return "usageSubscriptionTypeFallbackUsageGroup";
  }

  public String[] getManyToOneProperties() {
    return new String[] { "usageSubscriptionTypeId" };
  }

  public String[] getSimpleProperties() {
    return new String[] { "effectiveDate" };
  }

  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  /**
   * No part of the key may be null, and a new list is built on every call.
   */
  public List<String> getAllowedNullProperties() {
    List<String> props = new ArrayList<String>();
    return props;
  }

  public Class<UsageSubscriptionTypeFallbackUsageGroup> getEntityInterface() {
    return UsageSubscriptionTypeFallbackUsageGroup.class;
  }

}
