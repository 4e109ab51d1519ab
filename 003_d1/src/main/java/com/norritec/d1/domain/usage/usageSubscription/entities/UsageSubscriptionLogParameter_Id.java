package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Composite Id of a usage subscription log parameter: the owning usage subscription log plus the message parameter sequence.
 */

public class UsageSubscriptionLogParameter_Id extends EntityCompositeId<UsageSubscriptionLogParameter> {

  /**
   * Sentinel "no id" value: the parent log's NULL id paired with sequence zero.
   * setAbstractDTOValues passes it as the null id of this entity.
   */
  public static final UsageSubscriptionLogParameter_Id NULL = new UsageSubscriptionLogParameter_Id(
      UsageSubscriptionLog_Id.NULL, BigInteger.ZERO);

  /**
   * Key column names in key order: the two parent log columns, then the parameter sequence. The
   * map constructor reads these same names and toMap writes them.
   */
  private static Collection<String> constructorFields = new java.util.ArrayList<String>();

  static {
    constructorFields.add("US_ID");
    constructorFields.add("SEQNO");
    constructorFields.add("PARM_SEQ");
  }

  private transient UsageSubscriptionLog _usageSubscriptionLog;

  private UsageSubscriptionLog_Id _usageSubscriptionLogId;

  private BigInteger _messageParameterSequence;

  /*
   * Construct a UsageSubscriptionLogParameter_Id with the specified values for its constituent key field(s) Parameters: The passed value of
   * UsageSubscriptionLog. The passed value of messageParameterSequence.
   */
  public UsageSubscriptionLogParameter_Id(UsageSubscriptionLog usageSubscriptionLog, BigInteger messageParameterSequence) {
    setUsageSubscriptionLog(usageSubscriptionLog);
    setMessageParameterSequence(messageParameterSequence);
  }

  /*
   * Construct a UsageSubscriptionLogParameter_Id with the specified values for its constituent key field(s) Parameters: The passed value
   * of UsageSubscriptionLogId. The passed value of messageParameterSequence.
   */
  public UsageSubscriptionLogParameter_Id(UsageSubscriptionLog_Id usageSubscriptionLogId, BigInteger messageParameterSequence) {
    setUsageSubscriptionLogId(usageSubscriptionLogId);
    setMessageParameterSequence(messageParameterSequence);
  }

  /*
   * Construct a UsageSubscriptionLogParameter_Id with the specified values for its constituent key field(s)
   */
  public UsageSubscriptionLogParameter_Id(Map<String, Object> valuePairs) {
    // US_ID and SEQNO are split into their own map to build the parent log id. A missing key gives
    // a null value rather than an error. PARM_SEQ must hold a BigInteger, or the cast throws
    // ClassCastException.
    super(valuePairs);
    Map<String, Object> subMap = new HashMap<String, Object>();
    subMap.put("US_ID", valuePairs.get("US_ID"));
    subMap.put("SEQNO", valuePairs.get("SEQNO"));
    setUsageSubscriptionLogId(new UsageSubscriptionLog_Id(subMap));
    setMessageParameterSequence((BigInteger) valuePairs.get("PARM_SEQ"));
  }

  private UsageSubscriptionLogParameter_Id() {
  }

  /*
   * Get constituent key fields in the form of a hashmap.
   * 
   * @return The constituent key fields of this id.
   */
  @Override
  public Map<String, Object> toMap() {
    // LinkedHashMap keeps the output in key order: US_ID, SEQNO, PARM_SEQ.
    final Map<String, Object> map = new LinkedHashMap<String, Object>();

    Map<String, Object> subMap;

    // Without a parent id, the NULL parent id supplies the two parent columns, so the map always
    // has all three keys.
    if (_usageSubscriptionLogId != null)
      subMap = _usageSubscriptionLogId.toMap();
    else
      subMap = UsageSubscriptionLog_Id.NULL.toMap();

    map.put("US_ID", subMap.get("US_ID"));
    map.put("SEQNO", subMap.get("SEQNO"));

    map.put("PARM_SEQ", _messageParameterSequence);

    return map;

  }

  /*
   * Get the UsageSubscriptionLog for this Id.
   * 
   * @return UsageSubscriptionLog The owning entity.
   */
  public UsageSubscriptionLog getUsageSubscriptionLog() {
    // Resolves the parent entity on first use and caches it. It throws NullPointerException when
    // the parent id is null. The cache is transient, so after deserialization it is resolved again
    // from the id.
    if (_usageSubscriptionLog == null)
      _usageSubscriptionLog = (UsageSubscriptionLog) _usageSubscriptionLogId.getEntity();
    return _usageSubscriptionLog;
  }

  /*
   * Set the UsageSubscriptionLog for this Id.
   * 
   * @param UsageSubscriptionLog The owning entity.
   */
  private void setUsageSubscriptionLog(UsageSubscriptionLog aValue) {
    _usageSubscriptionLog = aValue;

    // Keeps the cached entity and the parent id in step: a null entity clears the id too.
    if (aValue == null)
      _usageSubscriptionLogId = null;
    else
      _usageSubscriptionLogId = (aValue).getId();

  }

  /*
   * Set the UsageSubscriptionLog_Id for this Id.
   * 
   * @param UsageSubscriptionLog_Id The owning entity Id.
   */
  private void setUsageSubscriptionLogId(UsageSubscriptionLog_Id anId) {
    _usageSubscriptionLogId = anId;
  }

  /*
   * Get the UsageSubscriptionLog_Id for this Id.
   * 
   * @return UsageSubscriptionLog_Id The owning entity Id.
   */
  public UsageSubscriptionLog_Id getUsageSubscriptionLogId() {
    return _usageSubscriptionLogId;
  }

  /*
   * Get the messageParameterSequence for this Id.
   * 
   * @return BigInteger The value.
   */
  public BigInteger getMessageParameterSequence() {
    return _messageParameterSequence;
  }

  /*
   * Set the messageParameterSequence for this Id.
   * 
   * @param BigInteger The value.
   */
  private void setMessageParameterSequence(BigInteger value) {
    _messageParameterSequence = value;
  }

  /*
   * Get the name of the entity for this Id.
   * 
   * @return String The entity name.
   */
  public String getEntityName() {
    return "usageSubscriptionLogParameter";
  }

  /*
   * Get the many-to-one properties that reference Ids from other tables as part of the Id of this table.
   * 
   * @return Array of many-to-one properties.
   */
  public String[] getManyToOneProperties() {
    return new String[] {"usageSubscriptionLogId",};
  }

  /*
   * Get the simple (non-many-to-one) properties that are part of the Id of this table.
   * 
   * @return Array of property names.
   */
  public String[] getSimpleProperties() {
    return new String[] {"messageParameterSequence",};
  }

  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  /**
   * An empty list: no key property is allowed to be null.
   */
  public List<String> getAllowedNullProperties() {
    final List<String> props = new ArrayList<String>();

    return props;
  }

  public Class<UsageSubscriptionLogParameter> getEntityInterface() {
    return UsageSubscriptionLogParameter.class;
  }
}
