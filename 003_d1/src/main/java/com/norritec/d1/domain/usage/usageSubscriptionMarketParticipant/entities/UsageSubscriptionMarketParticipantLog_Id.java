package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Composite key made of the parent usage subscription market participant id and a sequence number.
 */
public class UsageSubscriptionMarketParticipantLog_Id extends EntityCompositeId<UsageSubscriptionMarketParticipantLog> {
    /**
     * Shared empty key: the parent's NULL id with sequence zero.
     */
    public static final UsageSubscriptionMarketParticipantLog_Id NULL = new UsageSubscriptionMarketParticipantLog_Id(UsageSubscriptionMarketParticipant_Id.NULL, BigInteger.ZERO);

  /**
   * The order here must match the order in which the constructors take the key fields: parent id
   * first, then sequence.
   */
  private static Collection<String> constructorFields = new ArrayList<String>();  
  static {
    // Order in which the key fields are passed to the constructor.
    constructorFields.add("US_MP_ID");    
    constructorFields.add("SEQNO");    
  }
  
  /**
   * Not serialized. After deserialization it is null again and getUsMp reloads it from _usMpId.
   */
  private transient UsageSubscriptionMarketParticipant _usMp;
  private UsageSubscriptionMarketParticipant_Id _usMpId;
  private BigInteger _sequence;
  
  public UsageSubscriptionMarketParticipantLog_Id(UsageSubscriptionMarketParticipant usMp, BigInteger sequence) {
    setUsMp(usMp);
    setSequence(sequence);
  }
    public UsageSubscriptionMarketParticipantLog_Id(UsageSubscriptionMarketParticipant_Id usMpId, BigInteger sequence) {
      setUsMpId(usMpId);
      setSequence(sequence);
    }
  
  /**
   * Reads the keys US_MP_ID and SEQNO. SEQNO must be a BigInteger or the cast throws. A missing
   * SEQNO leaves the sequence null.
   */
  public UsageSubscriptionMarketParticipantLog_Id(Map<String, Object> valuePairs) {
    super(valuePairs);
    Map<String, Object> subMap;
    subMap = new HashMap<String, Object>();
    // The parent id is built from a map holding only its own key field.
    subMap.put("US_MP_ID", valuePairs.get("US_MP_ID"));
    this.setUsMpId(new UsageSubscriptionMarketParticipant_Id(subMap));
    this.setSequence((BigInteger)valuePairs.get("SEQNO"));
  }
  
  private UsageSubscriptionMarketParticipantLog_Id() {}
  
  
  /**
   * An override of EntityCompositeId's toMap method.
   * 
   * @return the Map containing the decomposed id attributes.
   */
  @Override
  public Map<String,Object> toMap() {
    Map<String,Object> map = new LinkedHashMap<String, Object>();

    Map<String, Object> subMap;
    // Falls back to the parent's NULL map, so US_MP_ID is always present in the result even when
    // no parent id is set.
    if (_usMpId != null) {
      subMap = _usMpId.toMap();
    } else {
      subMap = UsageSubscriptionMarketParticipant_Id.NULL.toMap();
    }
    map.put("US_MP_ID", subMap.get("US_MP_ID"));

    // Put even when null, so the map always has both keys in constructor order.
    map.put("SEQNO", _sequence);
    return map;
  }
  
 /**
  * Returns the Usage Subscription Market Participant value of this identifier.
  */
  public UsageSubscriptionMarketParticipant getUsMp() {
    if (_usMp == null) {
      // Loaded once and cached. _usMpId must be set here, or this throws NullPointerException.
      _usMp = (UsageSubscriptionMarketParticipant) _usMpId.getEntity();
    }
    
    return _usMp;
  }
  
 /**
  * Sets the Usage Subscription Market Participant value of this identifier.
  */
  private void setUsMp(UsageSubscriptionMarketParticipant aValue) {
    _usMp = aValue;

    if (aValue == null) {
      _usMpId = null;
    } else {
      // Takes the id from the entity so that the id and the cached entity agree.
      _usMpId = aValue.getId();
    }
  }  

  /**
   * Sets the UsMpId value of this identifier.
   */
  private void setUsMpId(UsageSubscriptionMarketParticipant_Id anId) {    
    // Leaves _usMp untouched. The constructors that use this start with it null, so getUsMp loads
    // it later.
    _usMpId = anId;    
  }  

  /**
   * Returns the UsMpId value from this identifier.
   */  
  public UsageSubscriptionMarketParticipant_Id getUsMpId() {
    return _usMpId;
  }  
  
  /**
   * Returns the sequence value from this identifier.
   */
  public BigInteger getSequence() {
    return _sequence;
  }  
  
  /**
   * Sets the sequence value of this identifier.
   */
  private void setSequence(BigInteger value) {
    _sequence = value;
  }  
  
   /**
   * Returns the entity name of the entity which uses this identifier.
   * @return the entity name of the entity which uses this identifier.
   */
  public String getEntityName() {
    return "usageSubscriptionMarketParticipantLog";
  }
  
 /**
   * Returns list of the many to one property names.
   * @return list of many to one property names.
   */
  public String[] getManyToOneProperties() {
    return new String[] { "usMpId" };
  }
  
  /**
   * Returns the list of property names of a simple type.
   * @return list of all simple property names.
   */
  public String[] getSimpleProperties() {
    return new String[] { "sequence" };
  }
  
  /**
   * Returns the list of constructor fields for this identifier.
   */
  @Override  
  protected Collection<String> getConstructorFields() {  
    return constructorFields;  
  }  

  /**
   * Returns the list of null properties allowed by this identifier.
   * @return the list of null properties allowed by this identifier.
   */
  public List<String> getAllowedNullProperties(){
  	// An empty list means no key property may be null.
  	List<String> props = new ArrayList<String>();
    
    return props;
  }  
  
  @Override
  public Class<UsageSubscriptionMarketParticipantLog> getEntityInterface() {
    return UsageSubscriptionMarketParticipantLog.class;
  }    
}
