/*
 * Declares the read surface of an attribute data snapshot entity on top of AbstractBusinessEntity:
 * scalar getters, id getters, fetch methods for related records, DTO conversion, identifier and
 * log objects, and delete. Every method body here throws UnsupportedOperationException, so a call
 * succeeds only when a subclass overrides that method. The getters and fetch methods match those
 * of AttributeDataSnapshot_DTO one for one, and setDTO and getDTO take and return that DTO type.
 * thisEntity gives subclasses a typed view of the instance.
 */
package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.api.AbstractBusinessEntity;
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

public abstract class AttributeDataSnapshot_Gen extends AbstractBusinessEntity<AttributeDataSnapshot> {
   /**
    * The cast holds only when the runtime object also implements AttributeDataSnapshot; otherwise
    * it throws ClassCastException. The generic parameter of AbstractBusinessEntity names the same
    * type.
    */
   protected AttributeDataSnapshot thisEntity() {
      return (AttributeDataSnapshot)this;
   }

   public AttributeDataSnapshot_Id getId() {
      // Throws until overridden, so calling getId on an instance that keeps this body fails at
      // runtime rather than at compile time.
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public String getStatus() {
      // The scalar getters below follow the same rule: each throws until a subclass overrides it,
      // and this class has no stored fields to fall back on.
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public DateTime getStatusDateTime() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public DateTime getStartEffectiveDateTime() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public String getTransactionId() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public DateTime getCreationDateTime() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public DateTime getEndEffectiveDateTime() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public BusinessObjectStatusReason_Id getStatusReasonId() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public BusinessObjectStatusReason fetchStatusReason() {
      // Unlike the DTO version, which checks its id for null and isNull before resolving, this
      // body has no logic of its own, so an override decides how a missing status reason is
      // reported.
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public BusinessObject_Id getBusinessObjectId() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public BusinessObject fetchBusinessObject() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public UsageSubscription_Id getUsageSubscriptionId() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public UsageSubscription fetchUsageSubscription() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public Market_Id getMarketId() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public Market fetchMarket() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public Division_Id getDivisionId() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public Division fetchDivision() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public AttributeValues_Id getAttributeValueId() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public AttributeValues fetchAttributeValue() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public AttributeDataSnapshotType_Id getAdsTypeId() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public AttributeDataSnapshotType fetchAdsType() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public TimeZone_Id getTimeZoneId() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public TimeZone fetchTimeZone() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * This overload takes the concrete DTO type; a caller holding an AttributeDataSnapshot_DTO
    * reference binds here at compile time, while one holding only
    * DataTransferObject<AttributeDataSnapshot> binds to the overload below.
    */
   public void setDTO(AttributeDataSnapshot_DTO lowestDto) {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public AttributeDataSnapshot_DTO getDTO() {
      // Declared to return the concrete DTO type, so callers get the typed getters and fetch
      // methods without a cast.
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public AttributeDataSnapshotIdentifiers getIdentifiers() {
      // Throws like every other body here; a subclass has to supply the identifiers object.
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public AttributeDataSnapshotLogs getLogs() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public void setDTO(DataTransferObject<AttributeDataSnapshot> dto) {
      // This generic overload is chosen when the static argument type is the DataTransferObject
      // interface, so an override must handle any DTO passed as that interface.
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public void delete() {
      // Also throws here; delete can be overridden like the getters, so removing a snapshot
      // depends entirely on the subclass body.
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }
}
