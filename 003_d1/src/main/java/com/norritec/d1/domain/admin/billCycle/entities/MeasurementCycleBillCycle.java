/*
 * Declares the entity that links one measurement cycle to one bill cycle under a two-part key,
 * along with the property metadata used to build conditions on it. The entity is keyed by
 * MeasurementCycleBillCycle_Id, exposes each key part as a fetched entity, is an owned child and
 * carries a version. EntityProperties holds one property object each for the id, the two key
 * references and the version; the static properties field is the root holder, while the public
 * constructor builds a holder reached from another entity's property.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle;

public interface MeasurementCycleBillCycle extends
    CompositeKeyedBusinessEntity<MeasurementCycleBillCycle>,
    OwnedChildEntity<MeasurementCycleBillCycle>, Versioned {

  public MeasurementCycleBillCycle_Id getId();

  public MeasurementCycle fetchIdMeasurementCycle();

  public BillCycleD1 fetchIdBillCycle();

  public MeasurementCycleBillCycle_DTO getDTO();

  static public class EntityProperties extends
      PropertyHolder<MeasurementCycleBillCycle> {
    public String getEntityName() {
      return "measurementCycleBillCycle";
    }

    /**
     * Returns a copy, so callers cannot replace or reorder entries in the array shared by this
     * holder.
     */
    final public Property[] getAllProperties() {
      return this.ALL_PROPERTIES.clone();
    }

    public final IdProperty<MeasurementCycleBillCycle> id = new IdProperty<MeasurementCycleBillCycle>(
        this, "D1_MSRMT_CYC_BILL_CYC         ", "D1T453P0    ", "D1  ");
    public final MeasurementCycle.EntityProperties.ReferenceProperty measurementCycleId = new MeasurementCycle.EntityProperties.ReferenceProperty(
        this, "measurementCycleId", "D1_MSRMT_CYC_BILL_CYC         ",
        "D1T453R1    ", "D1  ", true, false);
    public final BillCycleD1.EntityProperties.ReferenceProperty billCycleId = new BillCycleD1.EntityProperties.ReferenceProperty(
        this, "billCycleId", "D1_MSRMT_CYC_BILL_CYC         ",
        "D1T453R2    ", "D1  ", true, false);
    public final VersionProperty version = new VersionProperty(this,
        "D1_MSRMT_CYC_BILL_CYC         ");

    /**
     * Builds a fresh holder for the parent measurement cycle, reached through measurementCycleId,
     * so conditions can use that parent's own properties; each call returns a new object.
     */
    public final MeasurementCycle.EntityProperties lookOnParentMeasurementCycle() {
      return new MeasurementCycle.EntityProperties(this.measurementCycleId);
    }

    public final BillCycleD1.EntityProperties lookOnParentBillCycle() {
      return new BillCycleD1.EntityProperties(this.billCycleId);
    }

    public static class ReferenceProperty extends ReferencePropertyValue {
      public ReferenceProperty(final PropertyHolder holder,
          final String propertyName, final String tableName,
          final String dbName, final String owner, final boolean isInPK,
          final boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK,
            isOptional);
      }

      private ReferencePropertyValue oldValue;

      /**
       * Created on first use with the same holder, name, table, column, owner and flags as this
       * property, then reused by every later call.
       */
      public ReferencePropertyValue getOldValue() {
        if (this.oldValue == null) {
          this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(),
              this.getPropertyName(), this.getTableName(), this.getDbName(),
              this.getOwner(), this.isPKForeignKeyProperty(),
              this.isOptionalFKProperty());
        }

        return this.oldValue;
      }

      /**
       * Built as equality between the current value and its old-value companion, then negated.
       */
      public Condition wasChanged() {
        return this.isEqualTo(this.getOldValue()).not();
      }

      /**
       * This object stands for the new value; its companion from getOldValue is a plain
       * ReferencePropertyValue.
       */
      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }
    }

    public static class ReferencePropertyValue extends
        ManyToOnePropertyValue<MeasurementCycleBillCycle> {
      public ReferencePropertyValue(final PropertyHolder holder,
          final String propertyName, final String tableName,
          final String dbName, final String owner, final boolean isInPK,
          final boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK,
            isOptional);
      }

      /**
       * Two overloads let a condition compare against another reference property or against a
       * fixed composite id; both go through privateEqualTo.
       */
      public Condition isEqualTo(final ReferencePropertyValue other) {
        return this.privateEqualTo(other);
      }

      public Condition isEqualTo(final MeasurementCycleBillCycle_Id other) {
        return this.privateEqualTo(other);
      }

      public String getReferencedTableName() {
        return "D1_MSRMT_CYC_BILL_CYC";
      }
    }

    /**
     * Used when this holder is reached from another entity; the given property is handed to
     * PropertyHolder as the referencing property.
     */
    public EntityProperties(final Property<MeasurementCycleBillCycle> referencingProperty) {
      super(referencingProperty);
    }

    /**
     * Builds the root holder with no referencing property; the static properties field is its only
     * caller.
     */
    private EntityProperties() {
      super(null);
    }

    /**
     * Must stay declared after the four property fields: instance initializers run in text order,
     * so moving it higher would fill the array with nulls.
     */
    private final Property[] ALL_PROPERTIES = { this.measurementCycleId,
        this.billCycleId, this.id, this.version };
  }

  public static final EntityProperties properties = new EntityProperties();

}
