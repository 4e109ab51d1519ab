/*
 * Defines the bill cycle schedule entity, keyed by a bill cycle plus a window start date, with
 * estimate and window end dates, a business object reference with its data area, and a version.
 * Its EntityProperties holder maps each property to a column of one table. The static instance is
 * the root holder, and the lookOn methods build holders that reach through a reference. The nested
 * reference classes give typed change and equality conditions on references to this entity.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

public interface BillCycleScheduleD1 extends CompositeKeyedBusinessEntity<BillCycleScheduleD1>, SessionManagedEntity, Versioned {
   /**
    * Root holder for this entity's properties, built with the private constructor so it has no
    * referencing property.
    */
   public static final BillCycleScheduleD1.EntityProperties properties = new BillCycleScheduleD1.EntityProperties();

   BillCycleScheduleD1_Id getId();

   /**
    * Reads the bill cycle part of the composite key; fetchIdWindowStartDate reads the other part.
    */
   BillCycleD1 fetchIdBillCycle();

   Date fetchIdWindowStartDate();

   Date getEstimateDate();

   Date getWindowEndDate();

   String getBusinessObjectDataArea();

   BusinessObject getBusinessObject();

   BillCycleScheduleD1_DTO getDTO();

   public static class EntityProperties extends PropertyHolder<BillCycleScheduleD1> {
      /**
       * Roots these properties under a reference property, as lookOnParentBillCycle does for
       * BillCycleD1.
       */
      public EntityProperties(Property<BillCycleScheduleD1> referencingProperty) {
         super(referencingProperty);
      }

      private EntityProperties() {
         super((Property)null);
      }

      public String getEntityName() {
         return "billCycleScheduleD1";
      }

      /**
       * Returns a copy so a caller cannot reorder or overwrite the array this holder keeps.
       */
      public final Property[] getAllProperties() {
         return ALL_PROPERTIES.clone();
      }

      public final DateProperty estimateDate = new DateProperty(new SinglePropertyStaticMetadata(this, "estimateDate", "D1_BILL_CYC_SCH               ", "ESTIMATE_DT                   ", false, 10, 0));
      public final DateProperty windowEndDate = new DateProperty(new SinglePropertyStaticMetadata(this, "windowEndDate", "D1_BILL_CYC_SCH               ", "WINDOW_END_DT                 ", false, 10, 0));
      public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this, "businessObjectDataArea", "D1_BILL_CYC_SCH               ", "BO_DATA_AREA                  ", false, 1073741824, 0));
      public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_BILL_CYC_SCH               ", "D1T452R1    ", "D1  ", false, false);
      public final IdProperty<BillCycleScheduleD1> id = new IdProperty(this, "D1_BILL_CYC_SCH               ", "D1T452P0    ", "D1  ");
      /**
       * Only this column mapping passes true, and windowStartDate is the one simple property that
       * is also part of BillCycleScheduleD1_Id.
       */
      public final DateProperty windowStartDate = new DateProperty(new SinglePropertyStaticMetadata(this, "windowStartDate", "D1_BILL_CYC_SCH               ", "WINDOW_START_DT               ", true, 10, 0));
      /**
       * The first boolean is true here but false for businessObjectId, matching billCycleId being
       * the reference held in the composite key.
       */
      public final BillCycleD1.EntityProperties.ReferenceProperty billCycleId = new com.norritec.d1.domain.admin.billCycle.entities.BillCycleD1.EntityProperties.ReferenceProperty(this, "billCycleId", "D1_BILL_CYC_SCH               ", "D1T452R2    ", "D1  ", true, false);
      public final VersionProperty version = new VersionProperty(this, "D1_BILL_CYC_SCH               ");

      /**
       * Each call builds a new BusinessObject holder rooted at businessObjectId, so its properties
       * are reached through this entity's reference.
       */
      public final BusinessObject.EntityProperties lookOnBusinessObject() {
         return new BusinessObject.EntityProperties((Property)this.businessObjectId);
      }

      public final BillCycleD1.EntityProperties lookOnParentBillCycle() {
         return new BillCycleD1.EntityProperties(this.billCycleId);
      }

      /**
       * Java runs field initializers in textual order, so this array must stay below the fields it
       * lists; moved above them it would hold nulls. The order here is also the order
       * getAllProperties returns.
       */
      private final Property[] ALL_PROPERTIES = new Property[]{
         this.estimateDate, this.windowEndDate, this.businessObjectDataArea, this.businessObjectId, this.windowStartDate, this.billCycleId, this.id, this.version
      };

      /**
       * Property for a reference to a BillCycleScheduleD1 held by another entity, in the way
       * BillCycleD1.EntityProperties.ReferenceProperty serves billCycleId above; this object
       * stands for the new value.
       */
      public static class ReferenceProperty extends ReferencePropertyValue {
         private ReferencePropertyValue oldValue;

         public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
            super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
         }

         /**
          * Builds the old-value twin on first call, with the same holder, names and flags, and
          * reuses it afterwards.
          */
         public ReferencePropertyValue getOldValue() {
            if (this.oldValue == null) {
               this.oldValue = new ReferencePropertyValue(
                  this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty()
               );
            }

            return this.oldValue;
         }

         /**
          * Condition that holds when the new reference differs from the old one.
          */
         public Condition wasChanged() {
            return this.isEqualTo(this.getOldValue()).not();
         }

         public boolean isOldVersion() {
            return false;
         }

         public boolean isNewVersion() {
            return true;
         }
      }

      public static class ReferencePropertyValue extends ManyToOnePropertyValue<BillCycleScheduleD1> {
         public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
            super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
         }

         public Condition isEqualTo(ReferencePropertyValue other) {
            return this.privateEqualTo(other);
         }

         public Condition isEqualTo(BillCycleScheduleD1_Id id) {
            return this.privateEqualTo(id);
         }

         public String getReferencedTableName() {
            return "D1_BILL_CYC_SCH";
         }
      }
   }
}
