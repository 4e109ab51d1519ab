/*
 * Describes the metadata of a parameter row attached to a service point quantity log, and gives
 * typed property handles for building conditions on it. The shared static `properties` holder is
 * the root entry point. A parent log's holder can also be reached through the reference property,
 * via `lookOnParentServicePointQuantityLog`. `getAllProperties` returns a fresh copy of the array
 * that lists the value, type, sequence, parent reference, id and version properties. The nested
 * reference classes let other entities refer to this one and test whether that reference changed
 * between its old and new values.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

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

public interface ServicePointQuantityLogParameter extends CompositeKeyedBusinessEntity<ServicePointQuantityLogParameter>,
  OwnedChildEntity<ServicePointQuantityLogParameter>, Versioned {

  /**
   * The root holder for this entity, built by the private constructor with no referencing
   * property.
   */
  public final static EntityProperties properties = new EntityProperties();

  public ServicePointQuantityLogParameter_Id getId();

  public ServicePointQuantityLog fetchIdServicePointQuantityLog();

  public BigInteger fetchIdMessageParameterSequence();

  public String getMessageParameterValue();

  public MessageParameterTypeLookup getMessageParameterType();

  public ServicePointQuantityLogParameter_DTO getDTO();

  public static class EntityProperties extends PropertyHolder<ServicePointQuantityLogParameter> {

    /**
     * Used when these properties are reached through another entity's reference property, so
     * conditions are expressed relative to that reference.
     */
    public EntityProperties(final Property<ServicePointQuantityLogParameter> referencingProperty) {
      super(referencingProperty);
    }

    private EntityProperties() {
      super(null);
    }

    @Override
    public String getEntityName() {
      return "servicePointQuantityLogParameter";
    }

    @Override
    public final Property[] getAllProperties() {
      // Returns a clone so callers cannot replace entries in the array shared by this holder.
      return ALL_PROPERTIES.clone();
    }

    public final StringProperty messageParameterValue = new StringProperty(
        new SinglePropertyStaticMetadata<ServicePointQuantityLogParameter>(this, "messageParameterValue",
            "D1_SP_QTY_LOG_PARM            ", "MSG_PARM_VAL                  ", false, 2000, 0));

    public final LookupProperty<MessageParameterTypeLookup> messageParameterType = new LookupProperty<MessageParameterTypeLookup>(
        new SinglePropertyStaticMetadata<ServicePointQuantityLogParameter>(this, "messageParameterType",
            "D1_SP_QTY_LOG_PARM            ", "MSG_PARM_TYP_FLG              ", false, 4, 0));

    public final IdProperty<ServicePointQuantityLogParameter> id = new IdProperty<ServicePointQuantityLogParameter>(
        this, "D1_SP_QTY_LOG_PARM            ", "D1T551P0    ", "D1  ");

    public final IntegerProperty messageParameterSequence = new IntegerProperty(
        new SinglePropertyStaticMetadata<ServicePointQuantityLogParameter>(this, "messageParameterSequence",
            "D1_SP_QTY_LOG_PARM            ", "PARM_SEQ                      ", true, 3, 0));

    /**
     * Reference to the owning quantity log, built with its isInPK argument true and its isOptional
     * argument false.
     */
    public final ServicePointQuantityLog.EntityProperties.ReferenceProperty servicePointQuantityLogId = new ServicePointQuantityLog.EntityProperties.ReferenceProperty(
        this, "servicePointQuantityLogId", "D1_SP_QTY_LOG_PARM            ", "D1T551R1    ", "D1  ", true, false);

    /**
     * Reference from another entity to this one. It keeps a cached copy describing the value
     * before a change, and reports itself as the new-version side.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {
      private ReferencePropertyValue oldValue;

      public ReferenceProperty(final PropertyHolder propertyHolder, final String propertyName,
          final String tableName, final String dbName, final String owner, final boolean isInPK,
          final boolean isOptional) {
        super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public ReferencePropertyValue getOldValue() {
        // The old-value copy is created on first use with the same holder, name, table, column,
        // owner and flags. Later calls return that same instance, so every `wasChanged` condition
        // compares against one object.
        if (oldValue == null) {
          oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(),
              this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
        }
        return oldValue;
      }

      public Condition wasChanged() {
        // A change is the negation of equality between the current reference and its old value.
        return this.isEqualTo(this.getOldValue()).not();
      }

      @Override
      public boolean isOldVersion() {
        // Only this subclass answers new-version; the old-value copy is a plain
        // `ReferencePropertyValue`, which does not override these methods.
        return false;
      }

      @Override
      public boolean isNewVersion() {
        return true;
      }
    }

    public static class ReferencePropertyValue extends ManyToOnePropertyValue<ServicePointQuantityLogParameter> {
      public ReferencePropertyValue(final PropertyHolder propertyHolder, final String propertyName,
          final String tableName, final String dbName, final String owner, final boolean isInPK,
          final boolean isOptional) {
        super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      /**
       * Both overloads delegate to `privateEqualTo`, so a reference can be compared with another
       * reference value or with a concrete id.
       */
      public Condition isEqualTo(final ServicePointQuantityLogParameter.EntityProperties.ReferencePropertyValue value) {
        return privateEqualTo(value);
      }

      public Condition isEqualTo(final ServicePointQuantityLogParameter_Id id) {
        return privateEqualTo(id);
      }

      @Override
      public String getReferencedTableName() {
        // Unlike the table strings passed elsewhere in this holder, this name has no trailing
        // spaces.
        return "D1_SP_QTY_LOG_PARM";
      }
    }

    /**
     * Builds the parent log's property holder on top of `servicePointQuantityLogId`, so conditions
     * on parent fields navigate through that reference.
     */
    public final ServicePointQuantityLog.EntityProperties lookOnParentServicePointQuantityLog() {
      return new ServicePointQuantityLog.EntityProperties(this.servicePointQuantityLogId);
    }

    public final VersionProperty version = new VersionProperty(this, "D1_SP_QTY_LOG_PARM            ");
    /**
     * Declared after every property field because field initializers run in textual order; placed
     * earlier, the array would hold nulls.
     */
    private final Property[] ALL_PROPERTIES = { this.messageParameterValue, this.messageParameterType,
        this.messageParameterSequence, this.servicePointQuantityLogId, this.id, this.version };
  }
}
