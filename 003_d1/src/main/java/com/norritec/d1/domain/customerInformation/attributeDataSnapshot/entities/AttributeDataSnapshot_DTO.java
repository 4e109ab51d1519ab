/*
 * Holds the field values of one attribute data snapshot as a mutable transfer object: string
 * status and transaction id, five DateTime stamps, a long version and eight typed ids that point
 * at related records. Each related record has a get/set pair for its id and a fetch method that
 * resolves the id to its entity, returning null when the id is unset or reports isNull. The
 * snapshot's own id comes from the base class through getAbstractId, and newEntity asks the base
 * class to build the matching entity from this object. The version accessors satisfy the Versioned
 * interface.
 */
package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.attributeDataSnapshotType.entities.AttributeDataSnapshotType;
import com.norritec.d1.domain.admin.attributeDataSnapshotType.entities.AttributeDataSnapshotType_Id;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.market.entities.Market;
import com.norritec.d1.domain.admin.market.entities.Market_Id;
import com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValues;
import com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValues_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

public class AttributeDataSnapshot_DTO extends AbstractDataTransferObject<AttributeDataSnapshot> implements Versioned {
   /**
    * Defaults to 0 until setVersion is called; it is read and written through the Versioned
    * interface this class implements.
    */
   private long version;

   /**
    * Starts as an empty string rather than null, as does transactionId, so a fresh object returns
    * a non-null value from getStatus and getTransactionId until a caller sets null.
    */
   private String status = "";

   /**
    * All five DateTime fields start null, and no getter substitutes a default.
    */
   private DateTime statusDateTime = null;

   private DateTime startEffectiveDateTime = null;

   private String transactionId = "";

   private DateTime creationDateTime = null;

   private DateTime endEffectiveDateTime = null;

   /**
    * The eight id fields start null; each fetch method treats a null id the same as one whose
    * isNull is true.
    */
   private BusinessObjectStatusReason_Id statusReasonId;

   private BusinessObject_Id businessObjectId;

   private UsageSubscription_Id usageSubscriptionId;

   private Market_Id marketId;

   private Division_Id divisionId;

   private AttributeValues_Id attributeValueId;

   private AttributeDataSnapshotType_Id adsTypeId;

   private TimeZone_Id timeZoneId;

   /**
    * Returns the same entity name string that AttributeDataSnapshot_Id.getEntityName returns, so
    * the two must be changed together.
    */
   public String entityName() {
      return "attributeDataSnapshot";
   }

   public AttributeDataSnapshot_Id getId() {
      // The cast assumes the base class stores an AttributeDataSnapshot_Id; any other id type
      // fails here with ClassCastException.
      return (AttributeDataSnapshot_Id)this.getAbstractId();
   }

   public long getVersion() {
      return this.version;
   }

   public void setVersion(long newVersion) {
      this.version = newVersion;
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

   public BusinessObjectStatusReason_Id getStatusReasonId() {
      return this.statusReasonId;
   }

   public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
      this.statusReasonId = theValue;
   }

   public BusinessObjectStatusReason fetchStatusReason() {
      BusinessObjectStatusReason_Id id = this.getStatusReasonId();
      // Checks for null first so isNull is never called on a null reference; for example, with
      // statusReasonId unset, the result is null and getEntity is not called.
      return id != null && !id.isNull() ? (BusinessObjectStatusReason)id.getEntity() : null;
   }

   public BusinessObject_Id getBusinessObjectId() {
      return this.businessObjectId;
   }

   public void setBusinessObjectId(BusinessObject_Id theValue) {
      this.businessObjectId = theValue;
   }

   public BusinessObject fetchBusinessObject() {
      BusinessObject_Id id = this.getBusinessObjectId();
      return id != null && !id.isNull() ? (BusinessObject)id.getEntity() : null;
   }

   public UsageSubscription_Id getUsageSubscriptionId() {
      return this.usageSubscriptionId;
   }

   public void setUsageSubscriptionId(UsageSubscription_Id theValue) {
      this.usageSubscriptionId = theValue;
   }

   public UsageSubscription fetchUsageSubscription() {
      UsageSubscription_Id id = this.getUsageSubscriptionId();
      return id != null && !id.isNull() ? (UsageSubscription)id.getEntity() : null;
   }

   public Market_Id getMarketId() {
      return this.marketId;
   }

   public void setMarketId(Market_Id theValue) {
      this.marketId = theValue;
   }

   public Market fetchMarket() {
      Market_Id id = this.getMarketId();
      // Follows the same pattern as the other fetch methods: only a non-null id whose isNull is
      // false reaches getEntity, and that result is cast to Market.
      return id != null && !id.isNull() ? (Market)id.getEntity() : null;
   }

   public Division_Id getDivisionId() {
      return this.divisionId;
   }

   public void setDivisionId(Division_Id theValue) {
      this.divisionId = theValue;
   }

   public Division fetchDivision() {
      Division_Id id = this.getDivisionId();
      return id != null && !id.isNull() ? (Division)id.getEntity() : null;
   }

   public AttributeValues_Id getAttributeValueId() {
      return this.attributeValueId;
   }

   public void setAttributeValueId(AttributeValues_Id theValue) {
      this.attributeValueId = theValue;
   }

   public AttributeValues fetchAttributeValue() {
      AttributeValues_Id id = this.getAttributeValueId();
      return id != null && !id.isNull() ? (AttributeValues)id.getEntity() : null;
   }

   public AttributeDataSnapshotType_Id getAdsTypeId() {
      return this.adsTypeId;
   }

   public void setAdsTypeId(AttributeDataSnapshotType_Id theValue) {
      this.adsTypeId = theValue;
   }

   public AttributeDataSnapshotType fetchAdsType() {
      AttributeDataSnapshotType_Id id = this.getAdsTypeId();
      return id != null && !id.isNull() ? (AttributeDataSnapshotType)id.getEntity() : null;
   }

   public TimeZone_Id getTimeZoneId() {
      return this.timeZoneId;
   }

   public void setTimeZoneId(TimeZone_Id theValue) {
      this.timeZoneId = theValue;
   }

   public TimeZone fetchTimeZone() {
      TimeZone_Id id = this.getTimeZoneId();
      return id != null && !id.isNull() ? (TimeZone)id.getEntity() : null;
   }

   public AttributeDataSnapshot newEntity() {
      // Delegates to the base class and casts the result, so the base must produce an
      // AttributeDataSnapshot for this DTO or the cast fails.
      return (AttributeDataSnapshot)this.abstractNewEntity();
   }
}
