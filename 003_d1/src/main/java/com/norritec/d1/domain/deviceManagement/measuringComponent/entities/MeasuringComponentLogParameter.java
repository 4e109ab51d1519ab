/*
 * Describes a single parameter row owned by a measuring component log, holding a parameter value
 * and its type. The row's key is made of the parent log reference and a parameter sequence. The
 * static `properties` holder gives typed metadata for each column.
 * lookOnParentMeasuringComponentLog reaches the owning log's properties through the
 * measuringComponentLogId reference. MeasuringComponentLog's Parameters collection returns this
 * same holder, and MeasuringComponentLogParameter_CHandler passes it to its helper.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

public interface MeasuringComponentLogParameter extends
    CompositeKeyedBusinessEntity<MeasuringComponentLogParameter>,
    OwnedChildEntity<MeasuringComponentLogParameter>, Versioned {

  /**
   * Holds the property objects for the parameter row. It can be the root or be reached through a
   * reference, such as the parent log's Parameters collection.
   */
  public static class EntityProperties extends
      PropertyHolder<MeasuringComponentLogParameter> {

    public EntityProperties(final Property<MeasuringComponentLogParameter> referencingProperty) {
      super(referencingProperty);
    }

    /**
     * Used only for the static root `properties`, which has no referencing property.
     */
    private EntityProperties() {
      super(null);
    }

    @Override
    public String getEntityName() {
      return "measuringComponentLogParameter";
    }

    /**
     * Returns a fresh copy of ALL_PROPERTIES, so callers cannot change the shared array.
     */
    @Override
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }

    /**
     * The length 2000 matches the limit that MeasuringComponentLogParameter_DTO passes to
     * modifyVarCharString when the value is set.
     */
    public final StringProperty messageParameterValue =
        new StringProperty(new SinglePropertyStaticMetadata(this,
            "messageParameterValue", "D1_MEASR_COMP_LOG_PARM        ", "MSG_PARM_VAL                  ",
            false, 2000, 0));

    public final LookupProperty<MessageParameterTypeLookup> messageParameterType =
        new LookupProperty<MessageParameterTypeLookup>(new SinglePropertyStaticMetadata(this,
            "messageParameterType", "D1_MEASR_COMP_LOG_PARM        ", "MSG_PARM_TYP_FLG              ",
            false, 4, 0));

    /**
     * The composite id, made of measuringComponentLogId and messageParameterSequence. These are
     * exposed separately by fetchIdMeasuringComponentLog and fetchIdMessageParameterSequence.
     */
    public final IdProperty<MeasuringComponentLogParameter> id = new IdProperty(this,
        "D1_MEASR_COMP_LOG_PARM        ", "D1M268P0    ", "D1  ");

    /**
     * The per-log position of the parameter. It is the only single-column property here that
     * passes true for the flag, as sequence does on the log.
     */
    public final IntegerProperty messageParameterSequence =
        new IntegerProperty(new SinglePropertyStaticMetadata(this,
            "messageParameterSequence", "D1_MEASR_COMP_LOG_PARM        ", "PARM_SEQ                      ",
            true, 3, 0));

    /**
     * Uses the log's ReferenceProperty, marked as a key part and not optional, so each parameter
     * row belongs to exactly one log. Its wasChanged compares against a lazily cached prior value.
     */
    public final MeasuringComponentLog.EntityProperties.ReferenceProperty measuringComponentLogId =
        new MeasuringComponentLog.EntityProperties.ReferenceProperty(this,
            "measuringComponentLogId", "D1_MEASR_COMP_LOG_PARM        ", "D1M268R1    ", "D1  ",
            true, false);

    public final VersionProperty version =
        new VersionProperty(this, "D1_MEASR_COMP_LOG_PARM        ");

    /**
     * Each call returns a new log holder routed through measuringComponentLogId.
     * MeasuringComponentLogParameter_CHandler hands this to its helper as the path to the parent.
     */
    public final MeasuringComponentLog.EntityProperties lookOnParentMeasuringComponentLog() {
      return new MeasuringComponentLog.EntityProperties(measuringComponentLogId);
    }

    /**
     * Must stay after all the property fields it lists, because instance initialisers run top to
     * bottom. Placed earlier, it would hold nulls.
     */
    private final Property[] ALL_PROPERTIES = {
        messageParameterValue,
        messageParameterType,
        messageParameterSequence,
        measuringComponentLogId,
        id,
        version,
    };

    /**
     * The reference type other entities use to point at a parameter row. It works like the log's
     * ReferenceProperty: it is always the new value, and it caches a prior-value companion for
     * wasChanged.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {

      public ReferenceProperty(final PropertyHolder holder, final String propertyName,
          final String tableName, final String dbName, final String owner,
          final boolean isInPK, final boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      /**
       * The prior value is created once from this property's own metadata and reused on later
       * calls.
       */
      @Override
      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
          oldValue =
              new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(),
                  this.getTableName(), this.getDbName(), this.getOwner(),
                  this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
        }
        return oldValue;
      }

      @Override
      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }

      @Override
      public boolean isOldVersion() {
        return false;
      }

      @Override
      public boolean isNewVersion() {
        return true;
      }

      private ReferencePropertyValue oldValue;
    }

    /**
     * The value form of a reference to a parameter row. Its comparisons return Conditions, taking
     * either another value or a MeasuringComponentLogParameter_Id.
     */
    public static class ReferencePropertyValue extends
        ManyToOnePropertyValue<MeasuringComponentLogParameter> {

      public ReferencePropertyValue(final PropertyHolder holder, final String propertyName,
          final String tableName, final String dbName, final String owner,
          final boolean isInPK, final boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public Condition isEqualTo(final ReferencePropertyValue otherValue) {
        return super.privateEqualTo(otherValue);
      }

      public Condition isEqualTo(final MeasuringComponentLogParameter_Id otherRef) {
        return super.privateEqualTo(otherRef);
      }

      /**
       * The unpadded table name of the referenced rows.
       */
      public String getReferencedTableName() {
        return "D1_MEASR_COMP_LOG_PARM";
      }
    }

  }

  /**
   * The shared root holder of this entity, also returned by MeasuringComponentLog's
   * Parameters.childProperties.
   */
  public static final EntityProperties properties = new EntityProperties();

  public MeasuringComponentLogParameter_Id getId();

  public MeasuringComponentLog fetchIdMeasuringComponentLog();

  public BigInteger fetchIdMessageParameterSequence();

  public String getMessageParameterValue();

  public MessageParameterTypeLookup getMessageParameterType();

  public MeasuringComponentLogParameter_DTO getDTO();
}
