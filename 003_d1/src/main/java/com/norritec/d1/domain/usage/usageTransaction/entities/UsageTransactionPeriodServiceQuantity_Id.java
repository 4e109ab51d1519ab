/*
 * Identifies one service quantity row by a composite key: the owning usage transaction period's id
 * plus a service quantity sequence number. The key can be built from a period object, from a
 * period id, or from a flat column map. toMap turns it back into the three columns D1_USAGE_ID,
 * PERIOD_SEQ_NUM and SQ_SEQ_NUM, in the order listed in constructorFields. The period object is
 * cached in a transient field and, when absent, is fetched on demand from the stored id.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UsageTransactionPeriodServiceQuantity_Id extends EntityCompositeId<UsageTransactionPeriodServiceQuantity> {

  /**
   * Sentinel key pairing UsageTransactionPeriod_Id.NULL with sequence number zero.
   */
  public final static UsageTransactionPeriodServiceQuantity_Id NULL =
      new UsageTransactionPeriodServiceQuantity_Id(
          UsageTransactionPeriod_Id.NULL, BigInteger.ZERO);

  /**
   * Column names in key order. The list is shared by all instances and getConstructorFields
   * returns it directly, so changing it changes it for every key.
   */
  private static Collection<String> constructorFields = new ArrayList<String>();
  /**
   * Transient, so Java serialization drops it; getUsageTransactionPeriod restores it later from
   * the id.
   */
  private transient UsageTransactionPeriod _usageTransactionPeriod;
  private UsageTransactionPeriod_Id _usageTransactionPeriodId;
  private BigInteger _serviceQuantitySequenceNumber;

  static {
    constructorFields.add("D1_USAGE_ID");
    constructorFields.add("PERIOD_SEQ_NUM");
    constructorFields.add("SQ_SEQ_NUM");
  }

  /**
   * Takes the period id from the given period; a null period leaves the period id null.
   */
  public UsageTransactionPeriodServiceQuantity_Id(
      UsageTransactionPeriod usageTransactionPeriod, BigInteger serviceQuantitySequenceNumber) {
    setUsageTransactionPeriod(usageTransactionPeriod);
    setServiceQuantitySequenceNumber(serviceQuantitySequenceNumber);
  }

  public UsageTransactionPeriodServiceQuantity_Id(
      UsageTransactionPeriod_Id usageTransactionPeriodId, BigInteger serviceQuantitySequenceNumber) {
    setUsageTransactionPeriodId(usageTransactionPeriodId);
    setServiceQuantitySequenceNumber(serviceQuantitySequenceNumber);
  }

  /**
   * Splits the flat column map: the first two columns form the period id, and SQ_SEQ_NUM becomes
   * the sequence number. A missing key yields null, and a SQ_SEQ_NUM value that is not a
   * BigInteger fails the cast with ClassCastException.
   */
  public UsageTransactionPeriodServiceQuantity_Id(Map<String, Object> valuePairs) {
    super(valuePairs);
    Map<String, Object> subMap = new HashMap<String, Object>();

    subMap.put("D1_USAGE_ID", valuePairs.get("D1_USAGE_ID"));
    subMap.put("PERIOD_SEQ_NUM", valuePairs.get("PERIOD_SEQ_NUM"));

    setUsageTransactionPeriodId(new UsageTransactionPeriod_Id(subMap));

    setServiceQuantitySequenceNumber((BigInteger) valuePairs.get("SQ_SEQ_NUM"));

  }

  private UsageTransactionPeriodServiceQuantity_Id() {
  }

  /**
   * Builds an insertion-ordered map so the columns come out in the same order as
   * constructorFields.
   */
  public Map<String, Object> toMap() {
    Map<String, Object> map = new LinkedHashMap<String, Object>();

    Map<String, Object> subMap;
    // With no period id, the columns of the NULL id are used, so the first two keys are always
    // present; SQ_SEQ_NUM may still be null.
    if (_usageTransactionPeriodId != null) {
      subMap = _usageTransactionPeriodId.toMap();
    } else  {
      subMap = UsageTransactionPeriod_Id.NULL.toMap();
    }

    map.put("D1_USAGE_ID", subMap.get("D1_USAGE_ID"));
    map.put("PERIOD_SEQ_NUM", subMap.get("PERIOD_SEQ_NUM"));


    map.put("SQ_SEQ_NUM", _serviceQuantitySequenceNumber);


    return map;
  }

  /**
   * Resolves the period once through the id's getEntity and caches it. When nothing is cached,
   * this needs a non-null period id.
   */
  public UsageTransactionPeriod getUsageTransactionPeriod() {
    if (_usageTransactionPeriod == null) {
      _usageTransactionPeriod =
         (UsageTransactionPeriod) _usageTransactionPeriodId.getEntity();
    }

    return _usageTransactionPeriod;
  }

  private void setUsageTransactionPeriod(UsageTransactionPeriod aValue) {
    _usageTransactionPeriod = aValue;

    if (aValue == null) {
      _usageTransactionPeriodId = null;
    } else {
      _usageTransactionPeriodId = aValue.getId();
    }
  }

  private void setUsageTransactionPeriodId(UsageTransactionPeriod_Id anId) {
    _usageTransactionPeriodId = anId;
  }

  public UsageTransactionPeriod_Id getUsageTransactionPeriodId() {
    return _usageTransactionPeriodId;
  }

  public BigInteger getServiceQuantitySequenceNumber() {
    return _serviceQuantitySequenceNumber;
  }

  private void setServiceQuantitySequenceNumber(BigInteger value) {
    _serviceQuantitySequenceNumber = value;
  }

  public String getEntityName() {
    return "usageTransactionPeriodServiceQuantity";
  }

  public String[] getManyToOneProperties() {
    return new String[]{ "usageTransactionPeriodId" };
  }


  public String[] getSimpleProperties() {
    return new String[]{ "serviceQuantitySequenceNumber" };
  }

  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  /**
   * Returns a new empty list on each call, so no property of this key is listed as allowed to be
   * null.
   */
  public List<String> getAllowedNullProperties() {
    List<String> props = new ArrayList();
    return props;
  }

  public Class<UsageTransactionPeriodServiceQuantity> getEntityInterface() {
    return UsageTransactionPeriodServiceQuantity.class;
  }
}
