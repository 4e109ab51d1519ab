/*
 * Composite key of two parts: a usage subscription string stored under US_ID and an effective
 * start date-time stored under EFF_START_DTTM. It can be built from the two values or from a map
 * keyed by those column names. toMap writes the same keys back in the same order, so a map
 * round-trip restores the key. Both constructors go through the private setters, so the
 * subscription part is validated and upper-cased however it arrives.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityCompositeId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UsageSubscriptionUsageGroupDownload_Id extends EntityCompositeId<UsageSubscriptionUsageGroupDownload> {

  /**
   * Shared null key, passed by _Per to privateSetAbstractDTOValuesMiddle.
   */
  public final static UsageSubscriptionUsageGroupDownload_Id NULL = new UsageSubscriptionUsageGroupDownload_Id("", null);
  /**
   * Column names in the order US_ID then EFF_START_DTTM, returned by getConstructorFields; static,
   * and filled once when the class loads.
   */
  private static Collection<String> constructorFields = new ArrayList<String>();

  static {
    constructorFields.add("US_ID");
    constructorFields.add("EFF_START_DTTM");
  }

  private String _usageSubscription;
  private DateTime _effectiveStartDateTime;

  public UsageSubscriptionUsageGroupDownload_Id(String usageSubscription,
      DateTime effectiveStartDateTime) {
    setUsageSubscription(usageSubscription);
    setEffectiveStartDateTime(effectiveStartDateTime);
  }

  /**
   * A missing key yields null for that part; a value of the wrong type makes the cast throw
   * ClassCastException.
   */
  public UsageSubscriptionUsageGroupDownload_Id(Map<String, Object> valuePairs) {
    super(valuePairs);
    setUsageSubscription((String) valuePairs.get("US_ID"));
    setEffectiveStartDateTime((DateTime) valuePairs.get("EFF_START_DTTM"));
  }

  private UsageSubscriptionUsageGroupDownload_Id() { }

  public Map<String, Object> toMap() {
    // LinkedHashMap keeps insertion order, so callers iterate US_ID before EFF_START_DTTM,
    // matching constructorFields.
    Map<String, Object> map = new LinkedHashMap<String, Object>();

    map.put("US_ID", _usageSubscription);
    map.put("EFF_START_DTTM", _effectiveStartDateTime);
    return map;
  }

  public String getUsageSubscription() {
    return _usageSubscription;
  }

  private void setUsageSubscription(String value) {
    this._usageSubscription = this.validateAndFormatStringComponent("US_ID                         ", value, 12, false);
	// Upper-casing after validation makes keys that differ only in case equal, e.g. a validated
	// ab12 is stored as AB12; a null result stays null.
	this._usageSubscription = this._usageSubscription == null ? null : this._usageSubscription.toUpperCase();
  }

  public DateTime getEffectiveStartDateTime() {
    return _effectiveStartDateTime;
  }

  private void setEffectiveStartDateTime(DateTime value) {
    _effectiveStartDateTime = value;
  }

  public String getEntityName() {
    return "usageSubscriptionUsageGroupDownload";
  }

  public String[] getManyToOneProperties() {
    return new String[] { };
  }

  public String[] getSimpleProperties() {
    return new String[] { "usageSubscription", "effectiveStartDateTime" };
  }

  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  /**
   * Returns a new, empty list on each call, so no key part is listed as allowed to be null.
   */
  public List<String> getAllowedNullProperties() {

    List<String> props = new ArrayList<String>();

    return props;
  }

  public Class<UsageSubscriptionUsageGroupDownload> getEntityInterface() {
    return UsageSubscriptionUsageGroupDownload.class;
  }
}
