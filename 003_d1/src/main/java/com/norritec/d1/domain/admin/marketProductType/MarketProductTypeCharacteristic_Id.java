/*
 * Composite key of a market product type characteristic, made of the parent market product type
 * id, the characteristic type id and a BigInteger sequence. It converts both ways between these
 * parts and a column-keyed map: the map constructor reads MKT_PRODUCT_TYPE_CD, CHAR_TYPE_CD and
 * SEQ_NUM, and toMap writes the same three keys in that order. The two entities are held only as
 * transient caches filled lazily from their ids, so the ids are the state that identifies the key.
 */
package com.norritec.d1.domain.admin.marketProductType;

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

public class MarketProductTypeCharacteristic_Id extends EntityCompositeId<MarketProductTypeCharacteristic> {
   /**
    * Null key built from both parts' NULL ids and sequence zero; _Per passes it to the framework
    * when writing a DTO.
    */
   public static final MarketProductTypeCharacteristic_Id NULL = new MarketProductTypeCharacteristic_Id(MarketProductType_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);
   /**
    * Column keys handed to the base class by getConstructorFields; the same static list is
    * returned on every call, in the order the static block adds them.
    */
   private static Collection<String> constructorFields;
   /**
    * Transient, so it is null after deserialization and getMarketProductType reloads it from
    * _marketProductTypeId.
    */
   private transient MarketProductType _marketProductType;
   private MarketProductType_Id _marketProductTypeId;
   private transient CharacteristicType _characteristicType;
   private CharacteristicType_Id _characteristicTypeId;
   private BigInteger _sequence;
   
   static {
     constructorFields = new ArrayList();
    constructorFields.add("MKT_PRODUCT_TYPE_CD");
    constructorFields.add("CHAR_TYPE_CD");
    constructorFields.add("SEQ_NUM");
   }
   
   public MarketProductTypeCharacteristic_Id(final MarketProductType marketProductType, final CharacteristicType characteristicType, final BigInteger sequence) {
     setMarketProductType(marketProductType);
     setCharacteristicType(characteristicType);
     setSequence(sequence);
   }
   public MarketProductTypeCharacteristic_Id(final MarketProductType_Id marketProductTypeId, final CharacteristicType_Id characteristicTypeId, final BigInteger sequence) {
     setMarketProductTypeId(marketProductTypeId);
     setCharacteristicTypeId(characteristicTypeId);
     setSequence(sequence);
   }
   
  @SuppressWarnings("unchecked")
  public MarketProductTypeCharacteristic_Id(final Map<String, Object> valuePairs) {
     super(valuePairs);
     Map subMap = new HashMap();
     subMap.put("MKT_PRODUCT_TYPE_CD", valuePairs.get("MKT_PRODUCT_TYPE_CD"));
     setMarketProductTypeId(new MarketProductType_Id(subMap));
     // A new map, so the characteristic type id receives only CHAR_TYPE_CD.
     subMap = new HashMap();
     subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
     setCharacteristicTypeId(new CharacteristicType_Id(subMap));
     setSequence((BigInteger)valuePairs.get("SEQ_NUM"));
   }
   
  private MarketProductTypeCharacteristic_Id() {
   }
   /**
    * Uses LinkedHashMap so keys come out in constructorFields order; a null part id is replaced by
    * that type's NULL id, so both code keys are always present, while SEQ_NUM is put as stored,
    * even when null.
    */
   public Map<String, Object> toMap() {
     Map<String, Object> map = new LinkedHashMap();
     Map<String, Object> subMap;
     if (this._marketProductTypeId != null) {
      subMap = this._marketProductTypeId.toMap();
     } else {
       subMap = MarketProductType_Id.NULL.toMap();
     }
     map.put("MKT_PRODUCT_TYPE_CD", subMap.get("MKT_PRODUCT_TYPE_CD"));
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
    * Loads the entity once through the id and caches it; if _marketProductTypeId is null, as after
    * the entity constructor got a null entity, this throws NullPointerException.
    */
   public MarketProductType getMarketProductType() {
     if (this._marketProductType == null) {
       this._marketProductType = (MarketProductType)this._marketProductTypeId.getEntity();
     }
     return this._marketProductType;
   }
  private void setMarketProductType(MarketProductType aValue) {
     this._marketProductType = aValue;
     if (aValue == null) {
       this._marketProductTypeId = null;
     } else {
       this._marketProductTypeId = aValue.getId();
     }
   }
  /**
   * Sets only the id and leaves any cached entity in place; the id constructors call this while
   * the cache is still null, so the first getter call loads the entity.
   */
  private void setMarketProductTypeId(MarketProductType_Id anId) {
    this._marketProductTypeId = anId;
   }
   public MarketProductType_Id getMarketProductTypeId() {
     return this._marketProductTypeId;
   }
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
     return "marketProductTypeCharacteristic";
   }
  public String[] getManyToOneProperties() {
     return new String[] { "marketProductTypeId", "characteristicTypeId" };
   }
  public String[] getSimpleProperties() {
    return new String[] { "sequence" };
  }
  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }
  /**
   * Returns a new, empty list on each call, so no key property is reported as allowed to be null.
   */
  public List<String> getAllowedNullProperties() {
     List props = new ArrayList();
    return props;
  }
  public Class<MarketProductTypeCharacteristic> getEntityInterface() {
     return MarketProductTypeCharacteristic.class;
   }
 }
