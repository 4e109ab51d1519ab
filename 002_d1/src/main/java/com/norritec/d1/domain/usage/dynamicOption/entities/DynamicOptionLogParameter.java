/*
 * Maps one row of D1_DYN_OPT_LOG_PARM, the child table that DynamicOptionLog exposes as its
 * parameters collection. Its EntityProperties holder binds a message parameter type lookup, a
 * value string, a sequence and a foreign key back to the owning log. That key is built with
 * DynamicOptionLog's own ReferenceProperty with isInPrimaryKey true and isOptional false. The
 * nested reference classes repeat the log's pattern so other entities can point at a parameter and
 * detect a changed reference, and the interface methods read the loaded values.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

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

/**
 * D1_DYN_OPT_LOG_PARM table
 * 
 */
public interface DynamicOptionLogParameter
  extends CompositeKeyedBusinessEntity<DynamicOptionLogParameter>,
    OwnedChildEntity<DynamicOptionLogParameter>,
    Versioned {
  /**
   * The property holder for entity <b>Parameter</b>.
   */
  public static class EntityProperties extends com.norritec.base.support.changehandlers.PropertyHolder<DynamicOptionLogParameter> {
    /**
     * Builds a holder reached through a reference property. DynamicOptionLog's Parameters
     * collection does not call it; it returns the static properties instance instead.
     */
    public EntityProperties(Property<DynamicOptionLogParameter> referencingProperty) {
      super(referencingProperty);
    }

    private EntityProperties() {
      super(null);
    }

    /**
     * 
     * @see com.norritec.base.support.changehandlers.PropertyHolder#getEntityName()
     */
    @Override
    public String getEntityName() {
      return "dynamicOptionLogParameter";
    }

    /** The individual entity properties. */

    public final LookupProperty<MessageParameterTypeLookup> messageParameterType =
      new LookupProperty<>(new SinglePropertyStaticMetadata(this, "messageParameterType", "D1_DYN_OPT_LOG_PARM           ", "MSG_PARM_TYP_FLG              ", false, 4, 0));

    /**
     * The value is held as a string whatever kind messageParameterType names, and
     * getMessageParameterValue returns it as a String.
     */
    public final StringProperty messageParameterValue = new StringProperty(new SinglePropertyStaticMetadata(this, "messageParameterValue", "D1_DYN_OPT_LOG_PARM           ", "MSG_PARM_VAL                  ", false, 2000, 0));

    /** Composite key property. */
    public final IdProperty<DynamicOptionLogParameter> id = new IdProperty<>(this, "D1_DYN_OPT_LOG_PARM           ", "D1M234P0    ", "D1  ");

    /**
     * The only property here whose flag is true. fetchIdMessageParameterSequence returns it from
     * the id as a BigInteger, although it is declared as an IntegerProperty.
     */
    public final IntegerProperty messageParameterSequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "messageParameterSequence", "D1_DYN_OPT_LOG_PARM           ", "PARM_SEQ                      ", true, 3, 0));

    // A Foreign Key property.
    public final com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLog.EntityProperties.ReferenceProperty dynamicOptionLogId =
      new com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLog.EntityProperties.ReferenceProperty(this, "dynamicOptionLogId", "D1_DYN_OPT_LOG_PARM           ", "D1M234R1    ", "D1  ", true, false);

    public final VersionProperty version = new VersionProperty(this, "D1_DYN_OPT_LOG_PARM           ");

    /* Methods to get Foreign key entities. */

    public final com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLog.EntityProperties lookOnParentDynamicOptionLog() {
      // Builds a log holder through DynamicOptionLog's public constructor, passing the key
      // property as the referencing property; each call makes a new holder.
      return new com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLog.EntityProperties(dynamicOptionLogId);
    }

    /** To get all the entity properties. */
    @Override
    public final Property[] getAllProperties() {
      // Clones the array so callers cannot change the shared list; the elements are not copied.
      return ALL_PROPERTIES.clone();
    }

    /**
     * Must stay below every property it lists, since field initializers run top to bottom and an
     * earlier position would store nulls.
     */
    private final Property[] ALL_PROPERTIES =
      new Property[] { messageParameterType, messageParameterValue, messageParameterSequence, dynamicOptionLogId, id, version };

    /**
     * Same shape as DynamicOptionLog's reference classes, but it is typed on
     * DynamicOptionLogParameter and its id, and names the parameter table.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<DynamicOptionLogParameter> {


      // Constructor providing reference to the property objects.
      public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName, String userTableFKName, String owner, boolean isInPrimaryKey, boolean isOptional) {
        super(propertyHolder, propertyName, tableName, userTableFKName, owner, isInPrimaryKey, isOptional);
      }

      public Condition isEqualTo(ReferencePropertyValue value) {
        return privateEqualTo(value);
      }

      // Related to Entity : dynamicOptionLogParameter,
      // Reference Property isEqual() method.
      public Condition isEqualTo(DynamicOptionLogParameter_Id value) {
        return privateEqualTo(value);
      }

      /** The table referenced by this property. */
      public String getReferencedTableName() {
        return "D1_DYN_OPT_LOG_PARM";
      }
    }

    public static class ReferenceProperty extends ReferencePropertyValue {


      // Constructor providing reference to the property objects.
      public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String userTableFKName, String owner, boolean isInPrimaryKey, boolean isOptional) {
        super(propertyHolder, propertyName, tableName, userTableFKName, owner, isInPrimaryKey, isOptional);
      }

      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }

      private ReferencePropertyValue oldValue;

      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
          // The old-side twin is created once from this property's own metadata and cached in
          // oldValue.
          oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
        }

        return oldValue;

      }

      public com.norritec.base.api.changehandling.Condition wasChanged() {
        // Condition that holds when the current and old references differ; it is evaluated later,
        // not here.
        return isEqualTo(getOldValue()).not();
      }
    }

  }

  /**
   * The property object holding the meta-data of the entity properties of <b>DynamicOptionLogParameter</b>.
   */
  public static final EntityProperties properties = new EntityProperties();

  /** Get the technical primary key. */
  DynamicOptionLogParameter_Id getId();

  /** Get back the parent DynamicOptionLog. */
  DynamicOptionLog fetchIdDynamicOptionLog();

  /** Return read-only field <code>messageParameterSequence</code>. */

  BigInteger fetchIdMessageParameterSequence();

  /** Return entity field <code>messageParameterType</code>. */

  MessageParameterTypeLookup getMessageParameterType();

  /** Return entity field <code>messageParameterValue</code>. */

  String getMessageParameterValue();

  /**
   * Returns the DTO for the entity.
   */
  @Override
  DynamicOptionLogParameter_DTO getDTO();

}
