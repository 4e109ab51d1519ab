/*
 * Holds the data of one usage transaction period service quantity as a plain mutable bean, with no
 * logic beyond accessors. The composite key is kept in id, and several values are held as
 * HibernatePOJOLookup objects. Related records such as usage rule, unit of measure, time of use,
 * service point, market contract, measuring component and factor are held only by their POJO id
 * types, not as loaded objects. Data items form an untyped set. Version is a counter exposed both
 * as a public field and through its accessors.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_POJO_Id;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.factor.entities.Factor_POJO_Id;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_POJO_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_POJO_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_POJO_Id;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule_POJO_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_POJO_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_POJO_Id;
import com.norritec.d1.domain.market.marketContract.entities.MarketContract_POJO_Id;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_POJO_Id;

import java.util.HashSet;
import java.util.Set;

public class UsageTransactionPeriodServiceQuantity_POJO {
   private UsageTransactionPeriodServiceQuantity_POJO_Id id;
   /**
    * Lookup-typed fields like this one are set and returned exactly as given, with no validation.
    */
   private HibernatePOJOLookup usageServiceQuantityType;
   /**
    * This BigDecimal is the ICU4J class from com.ibm.icu.math, not java.math.BigDecimal, so a
    * value from java.math code must be converted before it is passed to setQuantity.
    */
   private BigDecimal quantity;
   private String businessObjectDataArea;
   private HibernatePOJOLookup intervalData;
   /**
    * Holds a TimeInterval, not a plain number.
    */
   private TimeInterval secondsPerInterval;
   private HibernatePOJOLookup extractIntervalData;
   private HibernatePOJOLookup dataQualityAssessment;
   /**
    * The fields from here to factorId hold only id objects, so this bean never carries the related
    * records themselves.
    */
   private UsageRule_POJO_Id usageRuleId;
   private CharacteristicValue_POJO_Id characteristicValueId;
   private UnitOfMeasureD1_POJO_Id unitOfMeasureId;
   private TimeOfUseMapD1_POJO_Id timeOfUseMapId;
   private TimeOfUseD1_POJO_Id timeOfUseId;
   private ServiceQuantityIdentifierD1_POJO_Id serviceQuantityIdentifierId;
   private ServicePointD1_POJO_Id servicePointId;
   private MarketContract_POJO_Id marketContractId;
   private MeasuringComponent_POJO_Id measuringComponentId;
   private Factor_POJO_Id factorId;
   /**
    * Raw Set: this class does not fix the element type, so callers must cast the items they read.
    */
   private Set dataItems;
   /**
    * It is public as well as having accessors, so it can be read or written directly without going
    * through setVersion.
    */
   public long version;

   /**
    * Starts dataItems as an empty HashSet so that getDataItems returns a usable set on a new
    * object. All other references start null, and version starts at 0.
    */
   public UsageTransactionPeriodServiceQuantity_POJO() {
      this.dataItems = new HashSet();
   }

   public UsageTransactionPeriodServiceQuantity_POJO_Id getId() {
      return this.id;
   }

   public void setId(UsageTransactionPeriodServiceQuantity_POJO_Id newId) {
      this.id = newId;
   }

   public HibernatePOJOLookup getUsageServiceQuantityType() {
      return this.usageServiceQuantityType;
   }

   public void setUsageServiceQuantityType(HibernatePOJOLookup value) {
      this.usageServiceQuantityType = value;
   }

   public BigDecimal getQuantity() {
      return this.quantity;
   }

   public void setQuantity(BigDecimal value) {
      this.quantity = value;
   }

   public String getBusinessObjectDataArea() {
      return this.businessObjectDataArea;
   }

   public void setBusinessObjectDataArea(String value) {
      this.businessObjectDataArea = value;
   }

   public HibernatePOJOLookup getIntervalData() {
      return this.intervalData;
   }

   public void setIntervalData(HibernatePOJOLookup value) {
      this.intervalData = value;
   }

   public TimeInterval getSecondsPerInterval() {
      return this.secondsPerInterval;
   }

   public void setSecondsPerInterval(TimeInterval value) {
      this.secondsPerInterval = value;
   }

   public HibernatePOJOLookup getExtractIntervalData() {
      return this.extractIntervalData;
   }

   public void setExtractIntervalData(HibernatePOJOLookup value) {
      this.extractIntervalData = value;
   }

   public HibernatePOJOLookup getDataQualityAssessment() {
      return this.dataQualityAssessment;
   }

   public void setDataQualityAssessment(HibernatePOJOLookup value) {
      this.dataQualityAssessment = value;
   }

   public UsageRule_POJO_Id getUsageRuleId() {
      return this.usageRuleId;
   }

   public void setUsageRuleId(UsageRule_POJO_Id newId) {
      this.usageRuleId = newId;
   }

   public CharacteristicValue_POJO_Id getCharacteristicValueId() {
      return this.characteristicValueId;
   }

   public void setCharacteristicValueId(CharacteristicValue_POJO_Id newId) {
      this.characteristicValueId = newId;
   }

   public UnitOfMeasureD1_POJO_Id getUnitOfMeasureId() {
      return this.unitOfMeasureId;
   }

   public void setUnitOfMeasureId(UnitOfMeasureD1_POJO_Id newId) {
      this.unitOfMeasureId = newId;
   }

   public TimeOfUseMapD1_POJO_Id getTimeOfUseMapId() {
      return this.timeOfUseMapId;
   }

   public void setTimeOfUseMapId(TimeOfUseMapD1_POJO_Id newId) {
      this.timeOfUseMapId = newId;
   }

   public TimeOfUseD1_POJO_Id getTimeOfUseId() {
      return this.timeOfUseId;
   }

   public void setTimeOfUseId(TimeOfUseD1_POJO_Id newId) {
      this.timeOfUseId = newId;
   }

   public ServiceQuantityIdentifierD1_POJO_Id getServiceQuantityIdentifierId() {
      return this.serviceQuantityIdentifierId;
   }

   public void setServiceQuantityIdentifierId(ServiceQuantityIdentifierD1_POJO_Id newId) {
      this.serviceQuantityIdentifierId = newId;
   }

   public ServicePointD1_POJO_Id getServicePointId() {
      return this.servicePointId;
   }

   public void setServicePointId(ServicePointD1_POJO_Id newId) {
      this.servicePointId = newId;
   }

   public MarketContract_POJO_Id getMarketContractId() {
      return this.marketContractId;
   }

   public void setMarketContractId(MarketContract_POJO_Id newId) {
      this.marketContractId = newId;
   }

   public MeasuringComponent_POJO_Id getMeasuringComponentId() {
      return this.measuringComponentId;
   }

   public void setMeasuringComponentId(MeasuringComponent_POJO_Id newId) {
      this.measuringComponentId = newId;
   }

   public Factor_POJO_Id getFactorId() {
      return this.factorId;
   }

   public void setFactorId(Factor_POJO_Id newId) {
      this.factorId = newId;
   }

   /**
    * Returns the live set, not a copy, so adding to it changes this object's contents.
    */
   public Set getDataItems() {
      return this.dataItems;
   }

   /**
    * Stores the given reference as it is; passing null makes getDataItems return null.
    */
   public void setDataItems(Set newSet) {
      this.dataItems = newSet;
   }

   public long getVersion() {
      return this.version;
   }

   public void setVersion(long newVersion) {
      this.version = newVersion;
   }

   /**
    * Requires id to be set, since it calls id.toString(); with a null id this throws
    * NullPointerException.
    */
   public String toString() {
      return "Entity: " + this.id.toString();
   }
}
