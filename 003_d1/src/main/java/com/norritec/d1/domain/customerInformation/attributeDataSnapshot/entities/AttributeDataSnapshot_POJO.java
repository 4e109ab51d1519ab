/*
 * Plain bean form of an attribute data snapshot with the same scalar fields as
 * AttributeDataSnapshot_DTO, but with _POJO_Id types for its own id and its eight references, plus
 * identifiers and logs sets and a long version. Every property has a plain getter and setter with
 * no checks or conversion, and toString labels the object by its id.
 */
package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.domain.common.timeZone.TimeZone_POJO_Id;
import com.norritec.d1.domain.admin.attributeDataSnapshotType.entities.AttributeDataSnapshotType_POJO_Id;
import com.norritec.d1.domain.admin.division.entities.Division_POJO_Id;
import com.norritec.d1.domain.admin.market.entities.Market_POJO_Id;
import com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValues_POJO_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_POJO_Id;

import java.util.HashSet;
import java.util.Set;

public class AttributeDataSnapshot_POJO {
   private AttributeDataSnapshot_POJO_Id id;

   /**
    * Unlike the DTO, status and transactionId have no initializer and start null.
    */
   private String status;

   private DateTime statusDateTime;

   private DateTime startEffectiveDateTime;

   private String transactionId;

   private DateTime creationDateTime;

   private DateTime endEffectiveDateTime;

   /**
    * Reference ids use the POJO id classes rather than the domain _Id classes the DTO uses, so
    * values cannot be assigned directly between the two forms.
    */
   private BusinessObjectStatusReason_POJO_Id statusReasonId;

   private BusinessObject_POJO_Id businessObjectId;

   private UsageSubscription_POJO_Id usageSubscriptionId;

   private Market_POJO_Id marketId;

   private Division_POJO_Id divisionId;

   private AttributeValues_POJO_Id attributeValueId;

   private AttributeDataSnapshotType_POJO_Id adsTypeId;

   private TimeZone_POJO_Id timeZoneId;

   /**
    * Both sets start empty and non-null, so getIdentifiers and getLogs return a usable set until a
    * setter replaces it; the raw Set type places no check on element types.
    */
   private Set identifiers = new HashSet();

   private Set logs = new HashSet();

   /**
    * This field is public as well as reachable through getVersion and setVersion, so direct writes
    * bypass the setter; it defaults to 0.
    */
   public long version;

   public AttributeDataSnapshot_POJO_Id getId() {
      return this.id;
   }

   public void setId(AttributeDataSnapshot_POJO_Id newId) {
      this.id = newId;
   }

   public String getStatus() {
      return this.status;
   }

   public void setStatus(String value) {
      this.status = value;
   }

   public DateTime getStatusDateTime() {
      return this.statusDateTime;
   }

   public void setStatusDateTime(DateTime value) {
      this.statusDateTime = value;
   }

   public DateTime getStartEffectiveDateTime() {
      return this.startEffectiveDateTime;
   }

   public void setStartEffectiveDateTime(DateTime value) {
      this.startEffectiveDateTime = value;
   }

   public String getTransactionId() {
      return this.transactionId;
   }

   public void setTransactionId(String value) {
      this.transactionId = value;
   }

   public DateTime getCreationDateTime() {
      return this.creationDateTime;
   }

   public void setCreationDateTime(DateTime value) {
      this.creationDateTime = value;
   }

   public DateTime getEndEffectiveDateTime() {
      return this.endEffectiveDateTime;
   }

   public void setEndEffectiveDateTime(DateTime value) {
      this.endEffectiveDateTime = value;
   }

   public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
      return this.statusReasonId;
   }

   public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {
      this.statusReasonId = newId;
   }

   public BusinessObject_POJO_Id getBusinessObjectId() {
      return this.businessObjectId;
   }

   public void setBusinessObjectId(BusinessObject_POJO_Id newId) {
      this.businessObjectId = newId;
   }

   public UsageSubscription_POJO_Id getUsageSubscriptionId() {
      return this.usageSubscriptionId;
   }

   public void setUsageSubscriptionId(UsageSubscription_POJO_Id newId) {
      this.usageSubscriptionId = newId;
   }

   public Market_POJO_Id getMarketId() {
      return this.marketId;
   }

   public void setMarketId(Market_POJO_Id newId) {
      this.marketId = newId;
   }

   public Division_POJO_Id getDivisionId() {
      return this.divisionId;
   }

   public void setDivisionId(Division_POJO_Id newId) {
      this.divisionId = newId;
   }

   public AttributeValues_POJO_Id getAttributeValueId() {
      return this.attributeValueId;
   }

   public void setAttributeValueId(AttributeValues_POJO_Id newId) {
      this.attributeValueId = newId;
   }

   public AttributeDataSnapshotType_POJO_Id getAdsTypeId() {
      return this.adsTypeId;
   }

   public void setAdsTypeId(AttributeDataSnapshotType_POJO_Id newId) {
      this.adsTypeId = newId;
   }

   public TimeZone_POJO_Id getTimeZoneId() {
      return this.timeZoneId;
   }

   public void setTimeZoneId(TimeZone_POJO_Id newId) {
      this.timeZoneId = newId;
   }

   public Set getIdentifiers() {
      return this.identifiers;
   }

   public void setIdentifiers(Set newSet) {
      // Stores the given set itself, so later changes made through the caller's reference show up
      // here; passing null makes getIdentifiers return null.
      this.identifiers = newSet;
   }

   public Set getLogs() {
      return this.logs;
   }

   public void setLogs(Set newSet) {
      // Same as setIdentifiers: the reference is kept, not copied.
      this.logs = newSet;
   }

   public long getVersion() {
      return this.version;
   }

   public void setVersion(long newVersion) {
      this.version = newVersion;
   }

   public String toString() {
      // Builds the label from the id's own toString; for an id whose toString yields A1, the
      // result is Entity: A1.
      return "Entity: " + this.id.toString();
   }
}
