/*
 * Composite key of a usage transaction exception, a characteristic type and a sequence. It can be
 * built from entities (their ids are then taken from them), from ids, or from a map keyed by the
 * column names USAGE_EXCP_ID, CHAR_TYPE_CD and SEQ_NUM; toMap writes the same three keys back.
 * Entity references are transient caches resolved lazily from the stored ids, so serialization
 * carries only the ids and the sequence. The NULL sentinel uses the parents' NULL ids and sequence
 * zero, which the change handler treats as unassigned.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UsageTransactionExceptionCharacteristic_Id extends EntityCompositeId<UsageTransactionExceptionCharacteristic> {
   public static final UsageTransactionExceptionCharacteristic_Id NULL;
   /**
    * Column names in key order, filled once in the static block and returned by
    * getConstructorFields.
    */
   private static Collection<String> constructorFields;
   /**
    * Transient cache, skipped by Java serialization; rebuilt from _usageTransactionExceptionId on
    * demand.
    */
   private transient UsageTransactionException _usageTransactionException;
   private UsageTransactionException_Id _usageTransactionExceptionId;
   private transient CharacteristicType _characteristicType;
   private CharacteristicType_Id _characteristicTypeId;
   private BigInteger _sequence;

   /**
    * Stores each entity and derives its id from it. A null entity leaves that id null.
    */
   public UsageTransactionExceptionCharacteristic_Id(UsageTransactionException usageTransactionException, CharacteristicType characteristicType, BigInteger sequence) {
      this.setUsageTransactionException(usageTransactionException);
      this.setCharacteristicType(characteristicType);
      this.setSequence(sequence);
   }

   public UsageTransactionExceptionCharacteristic_Id(UsageTransactionException_Id usageTransactionExceptionId, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
      this.setUsageTransactionExceptionId(usageTransactionExceptionId);
      this.setCharacteristicTypeId(characteristicTypeId);
      this.setSequence(sequence);
   }

   /**
    * Each parent id is built from a one-entry map holding only that parent's column. SEQ_NUM must
    * be a BigInteger or absent, or the cast throws ClassCastException.
    */
   public UsageTransactionExceptionCharacteristic_Id(Map<String, Object> valuePairs) {
      super(valuePairs);
      Map<String, Object> subMap = new HashMap();
      subMap.put("USAGE_EXCP_ID", valuePairs.get("USAGE_EXCP_ID"));
      this.setUsageTransactionExceptionId(new UsageTransactionException_Id(subMap));
      // A fresh map is used so the exception's key does not leak into the characteristic type's
      // map.
      subMap = new HashMap();
      subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
      this.setCharacteristicTypeId(new CharacteristicType_Id(subMap));
      this.setSequence((BigInteger)valuePairs.get("SEQ_NUM"));
   }

   private UsageTransactionExceptionCharacteristic_Id() {
   }

   /**
    * LinkedHashMap keeps the order USAGE_EXCP_ID, CHAR_TYPE_CD, SEQ_NUM. A missing parent id falls
    * back to that parent's NULL value, while a null sequence is written as null.
    */
   public Map<String, Object> toMap() {
      Map<String, Object> map = new LinkedHashMap();
      Map<String, Object> subMap;
      if (this._usageTransactionExceptionId != null) {
         subMap = this._usageTransactionExceptionId.toMap();
      } else {
         subMap = UsageTransactionException_Id.NULL.toMap();
      }

      map.put("USAGE_EXCP_ID", subMap.get("USAGE_EXCP_ID"));
      if (this._characteristicTypeId != null) {
         subMap = this._characteristicTypeId.toMap();
      } else {
         subMap = CharacteristicType_Id.NULL.toMap();
      }

      map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
      map.put("SEQ_NUM", this._sequence);
      return map;
   }

   /**
    * Resolves the entity from its id on first call and caches it. The id must be set, because a
    * null id makes getEntity throw NullPointerException.
    */
   public UsageTransactionException getUsageTransactionException() {
      if (this._usageTransactionException == null) {
         this._usageTransactionException = (UsageTransactionException)this._usageTransactionExceptionId.getEntity();
      }

      return this._usageTransactionException;
   }

   /**
    * Keeps the cached entity and its id in step; passing null clears both.
    */
   private void setUsageTransactionException(UsageTransactionException aValue) {
      this._usageTransactionException = aValue;
      if (aValue == null) {
         this._usageTransactionExceptionId = null;
      } else {
         this._usageTransactionExceptionId = aValue.getId();
      }

   }

   /**
    * Sets only the id and leaves the entity cache empty for lazy lookup.
    */
   private void setUsageTransactionExceptionId(UsageTransactionException_Id anId) {
      this._usageTransactionExceptionId = anId;
   }

   public UsageTransactionException_Id getUsageTransactionExceptionId() {
      return this._usageTransactionExceptionId;
   }

   /**
    * Same lazy resolution and non-null id precondition as getUsageTransactionException.
    */
   public CharacteristicType getCharacteristicType() {
      if (this._characteristicType == null) {
         this._characteristicType = (CharacteristicType)this._characteristicTypeId.getEntity();
      }

      return this._characteristicType;
   }

   private void setCharacteristicType(CharacteristicType aValue) {
      this._characteristicType = aValue;
      if (aValue == null) {
         this._characteristicTypeId = null;
      } else {
         this._characteristicTypeId = aValue.getId();
      }

   }

   private void setCharacteristicTypeId(CharacteristicType_Id anId) {
      this._characteristicTypeId = anId;
   }

   public CharacteristicType_Id getCharacteristicTypeId() {
      return this._characteristicTypeId;
   }

   public BigInteger getSequence() {
      return this._sequence;
   }

   private void setSequence(BigInteger value) {
      this._sequence = value;
   }

   public String getEntityName() {
      return "usageTransactionExceptionCharacteristic";
   }

   /**
    * These names match the reference property names in EntityProperties, and "sequence" matches
    * its simple property.
    */
   public String[] getManyToOneProperties() {
      return new String[]{"usageTransactionExceptionId", "characteristicTypeId"};
   }

   public String[] getSimpleProperties() {
      return new String[]{"sequence"};
   }

   protected Collection<String> getConstructorFields() {
      return constructorFields;
   }

   /**
    * Returns a new empty list on each call, so no key part is declared as allowed to be null.
    */
   public List<String> getAllowedNullProperties() {
      List<String> props = new ArrayList();
      return props;
   }

   public Class<UsageTransactionExceptionCharacteristic> getEntityInterface() {
      return UsageTransactionExceptionCharacteristic.class;
   }

   static {
      // Built through the id-based constructor with both parents' NULL ids and sequence zero.
      NULL = new UsageTransactionExceptionCharacteristic_Id(UsageTransactionException_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);
      constructorFields = new ArrayList();
      // Same names and order as the keys written by toMap.
      constructorFields.add("USAGE_EXCP_ID");
      constructorFields.add("CHAR_TYPE_CD");
      constructorFields.add("SEQ_NUM");
   }
}
