/*
 * Builds the composite key of a usage subscription quantity log row from two parts: the owning
 * usage subscription quantity's key and a BigInteger sequence number. A key can be built from the
 * parent entity, from the parent key, or from a map keyed by the column names "D1_US_QTY_ID" and
 * "SEQNO". toMap turns the key back into a map with those same column names. The parent entity is
 * looked up from its key only when first asked for, then cached. The remaining methods give the
 * base class the entity name and the property names that make up the key.
 */
package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UsageSubscriptionQuantityLog_Id extends EntityCompositeId<UsageSubscriptionQuantityLog> {

   /**
    * The shared empty key pairs the parent's NULL key with sequence zero.
    */
   public final static UsageSubscriptionQuantityLog_Id NULL = new UsageSubscriptionQuantityLog_Id(UsageSubscriptionQuantity_Id.NULL, BigInteger.ZERO);

    /**
     * Static list shared by all instances, holding the value-map column names in key order; the
     * base class reads it through getConstructorFields.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();
    static {
   constructorFields.add("D1_US_QTY_ID");
   constructorFields.add("SEQNO");
   }

   /**
    * Transient, so it is not serialized; after deserialization it is null and
    * getUsageSubscriptionQuantity reloads it from the stored parent key.
    */
   private transient UsageSubscriptionQuantity  _usageSubscriptionQuantity;

   private UsageSubscriptionQuantity_Id  _usageSubscriptionQuantityId;

   private BigInteger  _sequence;

   /**
    * Stores the entity and takes its key from it; a null entity leaves the parent key null.
    */
   public UsageSubscriptionQuantityLog_Id (UsageSubscriptionQuantity usageSubscriptionQuantity
       , BigInteger sequence
	   ){
      setUsageSubscriptionQuantity(usageSubscriptionQuantity);
      setSequence(sequence);
   }

   public UsageSubscriptionQuantityLog_Id (UsageSubscriptionQuantity_Id usageSubscriptionQuantityId
       , BigInteger sequence
	   ){
      setUsageSubscriptionQuantityId(usageSubscriptionQuantityId);
      setSequence(sequence);
   }

   /**
    * The parent key is built from a one-entry map holding only its own column. For example,
    * {"D1_US_QTY_ID": x, "SEQNO": 3} gives a parent key built from {"D1_US_QTY_ID": x} and
    * sequence 3. A non-BigInteger SEQNO value fails the cast with ClassCastException.
    */
   public UsageSubscriptionQuantityLog_Id(Map<String, Object> valuePairs) {
      super(valuePairs);
      Map<String, Object> subMap = new HashMap<String, Object>();
      subMap.put("D1_US_QTY_ID", valuePairs.get("D1_US_QTY_ID"));
      setUsageSubscriptionQuantityId(new UsageSubscriptionQuantity_Id(subMap));
      setSequence((BigInteger) valuePairs.get("SEQNO"));

   }

   private UsageSubscriptionQuantityLog_Id() {
   }

   /**
    * Returns a Map that contains the key attributes in the format: "D1_US_QTY_ID"->d1UsQtyId, "SEQNO"->sequence
    */
   public Map<String, Object> toMap() {
      // LinkedHashMap keeps the order D1_US_QTY_ID then SEQNO, the same order as
      // constructorFields.
      Map<String, Object> map = new LinkedHashMap<String, Object>();
      Map<String, Object> subMap;
      // With no parent key, the parent's NULL key supplies the D1_US_QTY_ID value, so the entry is
      // still present.
      if (_usageSubscriptionQuantityId != null) {
         subMap = _usageSubscriptionQuantityId.toMap();
      } else {
         subMap = UsageSubscriptionQuantity_Id.NULL.toMap();
      }
      map.put("D1_US_QTY_ID", subMap.get("D1_US_QTY_ID"));
      map.put("SEQNO", _sequence);
      return map;
   }


   public UsageSubscriptionQuantity getUsageSubscriptionQuantity() {
      if (_usageSubscriptionQuantity == null) {
        // Loads the parent through its key on the first call only; later calls return the cached
        // entity.
        _usageSubscriptionQuantity = (UsageSubscriptionQuantity) _usageSubscriptionQuantityId.getEntity();
      }
      return _usageSubscriptionQuantity;
   }

   /**
    * Keeps the cached entity and the parent key in step.
    */
   private void setUsageSubscriptionQuantity(UsageSubscriptionQuantity aValue) {
      this._usageSubscriptionQuantity = aValue;
      if (aValue == null) {
         this._usageSubscriptionQuantityId = null;
      } else {
         this._usageSubscriptionQuantityId = aValue.getId();
      }
   }

   private void setUsageSubscriptionQuantityId(UsageSubscriptionQuantity_Id anId) {
      this._usageSubscriptionQuantityId = anId;
   }

   public UsageSubscriptionQuantity_Id getUsageSubscriptionQuantityId() {
      return _usageSubscriptionQuantityId;
   }

   public BigInteger getSequence() {
      return _sequence;
   }

   private void setSequence(BigInteger value) {
      this._sequence = value;
   }

   /**
    * @return the name of the entity for which this is a key
    */
   public String getEntityName() {
      return "usageSubscriptionQuantityLog";
   }

   /**
    * @return the names of all many to one associations that are a part of the key
    */
   public String[] getManyToOneProperties() {
      // The name must match the getter getUsageSubscriptionQuantityId.
      return new String[] {"usageSubscriptionQuantityId"};
   }

   /**
    * @return the names of all simple properties that are a part of the key
    */
   public String[] getSimpleProperties() {
      return new String[] {"sequence"};
   }

   @Override
   protected Collection<String> getConstructorFields() {
      return constructorFields;
   }

   /**
    * Returns a new, empty list on each call, so no key property is listed as allowed to be null.
    */
   public List<String> getAllowedNullProperties() {
      final List<String> props = new ArrayList<String>();
      return props;
   }

   public Class<UsageSubscriptionQuantityLog> getEntityInterface() {
      return UsageSubscriptionQuantityLog.class;
   }

}
