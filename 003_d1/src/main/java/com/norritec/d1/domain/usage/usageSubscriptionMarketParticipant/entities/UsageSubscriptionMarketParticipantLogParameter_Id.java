/*
 * Composite key for one log parameter, made of the parent log's key plus a parameter sequence
 * number. It can be built from the parent entity, from the parent's key, or from a column map with
 * US_MP_ID, SEQNO and PARM_SEQ. toMap flattens it back into those same three entries, in that
 * order. The parent entity is kept in a transient field and fetched from the parent key the first
 * time it is asked for. The static column list and the property-name arrays describe the key's
 * shape to the base class.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UsageSubscriptionMarketParticipantLogParameter_Id
  extends EntityCompositeId<UsageSubscriptionMarketParticipantLogParameter>
{
  /**
   * Pairs the parent key's NULL with sequence zero; the persistent entity passes it to its base
   * class as the placeholder id when applying a DTO.
   */
  public static final UsageSubscriptionMarketParticipantLogParameter_Id NULL = new UsageSubscriptionMarketParticipantLogParameter_Id(UsageSubscriptionMarketParticipantLog_Id.NULL, BigInteger.ZERO);
  /**
   * Holds the key's column names in the same order that toMap writes them; the static block fills
   * it once and getConstructorFields returns it.
   */
  private static Collection<String> constructorFields = new ArrayList();
  
  /**
   * Because this field is transient, default serialization skips it, so after deserialization it
   * is null and the getter fetches it again from the key.
   */
  private transient UsageSubscriptionMarketParticipantLog _usageSubscriptionMarketParticipantLog;
  private UsageSubscriptionMarketParticipantLog_Id _usageSubscriptionMarketParticipantLogId;
  private BigInteger _messageParameterSequence;
  
  static
  {
    constructorFields.add("US_MP_ID");
    constructorFields.add("SEQNO");
    constructorFields.add("PARM_SEQ");
  }
  
  /**
   * Going through the entity setter also copies the entity's key, so the two parent fields stay in
   * step.
   */
  public UsageSubscriptionMarketParticipantLogParameter_Id(UsageSubscriptionMarketParticipantLog usageSubscriptionMarketParticipantLog, BigInteger messageParameterSequence)
  {
    setUsageSubscriptionMarketParticipantLog(usageSubscriptionMarketParticipantLog);
    setMessageParameterSequence(messageParameterSequence);
  }
  
  public UsageSubscriptionMarketParticipantLogParameter_Id(UsageSubscriptionMarketParticipantLog_Id usageSubscriptionMarketParticipantLogId, BigInteger messageParameterSequence)
  {
    setUsageSubscriptionMarketParticipantLogId(usageSubscriptionMarketParticipantLogId);
    setMessageParameterSequence(messageParameterSequence);
  }
  
  /**
   * The parent key is rebuilt from a sub-map that holds only its two columns; a missing PARM_SEQ
   * gives a null sequence, and a non-BigInteger value makes the cast throw ClassCastException.
   */
  public UsageSubscriptionMarketParticipantLogParameter_Id(Map<String, Object> valuePairs)
  {
    super(valuePairs);
    Map<String, Object> subMap = new HashMap();
    subMap.put("US_MP_ID", valuePairs.get("US_MP_ID"));
    subMap.put("SEQNO", valuePairs.get("SEQNO"));
    setUsageSubscriptionMarketParticipantLogId(new UsageSubscriptionMarketParticipantLog_Id(subMap));
    setMessageParameterSequence((BigInteger)valuePairs.get("PARM_SEQ"));
  }
  
  private UsageSubscriptionMarketParticipantLogParameter_Id() {}
  
  public Map<String, Object> toMap()
  {
    Map<String, Object> map = new LinkedHashMap();
    Map<String, Object> subMap = null;
    // When there is no parent key, the NULL key's map supplies the two parent columns, so the
    // result still has all three entries.
    if (this._usageSubscriptionMarketParticipantLogId != null) {
      subMap = this._usageSubscriptionMarketParticipantLogId.toMap();
    } else {
      subMap = UsageSubscriptionMarketParticipantLog_Id.NULL.toMap();
    }
    map.put("US_MP_ID", subMap.get("US_MP_ID"));
    map.put("SEQNO", subMap.get("SEQNO"));
    map.put("PARM_SEQ", this._messageParameterSequence);
    return map;
  }
  
  public UsageSubscriptionMarketParticipantLog getUsageSubscriptionMarketParticipantLog()
  {
    // The parent is fetched from its key only on the first call; later calls return the cached
    // entity.
    if (this._usageSubscriptionMarketParticipantLog == null) {
      this._usageSubscriptionMarketParticipantLog = ((UsageSubscriptionMarketParticipantLog)this._usageSubscriptionMarketParticipantLogId.getEntity());
    }
    return this._usageSubscriptionMarketParticipantLog;
  }
  
  private void setUsageSubscriptionMarketParticipantLog(UsageSubscriptionMarketParticipantLog aValue)
  {
    this._usageSubscriptionMarketParticipantLog = aValue;
    // Clearing the entity also clears the key, so a null parent never leaves a stale id behind.
    if (aValue == null) {
      this._usageSubscriptionMarketParticipantLogId = null;
    } else {
      this._usageSubscriptionMarketParticipantLogId = aValue.getId();
    }
  }
  
  private void setUsageSubscriptionMarketParticipantLogId(UsageSubscriptionMarketParticipantLog_Id anId)
  {
    this._usageSubscriptionMarketParticipantLogId = anId;
  }
  
  public UsageSubscriptionMarketParticipantLog_Id getUsageSubscriptionMarketParticipantLogId()
  {
    return this._usageSubscriptionMarketParticipantLogId;
  }
  
  public BigInteger getMessageParameterSequence()
  {
    return this._messageParameterSequence;
  }
  
  private void setMessageParameterSequence(BigInteger value)
  {
    this._messageParameterSequence = value;
  }
  
  public String getEntityName()
  {
    return "usageSubscriptionMarketParticipantLogParameter";
  }
  
  public String[] getManyToOneProperties()
  {
    return new String[] { "usageSubscriptionMarketParticipantLogId" };
  }
  
  public String[] getSimpleProperties()
  {
    return new String[] { "messageParameterSequence" };
  }
  
  protected Collection<String> getConstructorFields()
  {
    return constructorFields;
  }
  
  /**
   * Builds a new empty list on each call, so none of the key's properties is listed as allowed to
   * be null.
   */
  public List<String> getAllowedNullProperties()
  {
    List<String> props = new ArrayList();
    return props;
  }
  
  public Class<UsageSubscriptionMarketParticipantLogParameter> getEntityInterface()
  {
    return UsageSubscriptionMarketParticipantLogParameter.class;
  }
}
