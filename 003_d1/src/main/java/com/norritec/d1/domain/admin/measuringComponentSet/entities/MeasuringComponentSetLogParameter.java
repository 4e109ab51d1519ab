/*
 * Declares the entity contract for one parameter row of a measuring component set log, keyed by
 * its parent log plus a message parameter sequence. It also holds a shared static `properties`
 * instance that describes each column as a typed property object, which change handlers use to
 * build conditions. Code can walk from these properties to the parent log's metadata through the
 * `measuringComponentSetLogId` reference. `ReferenceProperty` and `ReferencePropertyValue` let
 * other entities point at this one and compare a current reference with its earlier value.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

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
 * MeasuringComponentSetLogParameter Composite Key Business Entity.
 */
public interface MeasuringComponentSetLogParameter extends CompositeKeyedBusinessEntity<MeasuringComponentSetLogParameter>, OwnedChildEntity<MeasuringComponentSetLogParameter>, Versioned {
  /** Static properties. */
  static EntityProperties properties = new EntityProperties();

  /** Id getter. */
  MeasuringComponentSetLogParameter_Id getId();

  /** Method to fetch the Measuring Component Set Log Parameter.Measuring Component Set Log Id. */
  MeasuringComponentSetLog fetchIdMeasuringComponentSetLog();

  /** Method to fetch the Measuring Component Set Log Parameter.Message Parameter Sequence. */
  BigInteger fetchIdMessageParameterSequence();

  /** Legal getter. */
  String getMessageParameterValue();
  
  /** Legal getter. */
  MessageParameterTypeLookup getMessageParameterType();

  /** DTO getter. */
  MeasuringComponentSetLogParameter_DTO getDTO();

  /** Property metadata for this entity. */
  static class EntityProperties extends PropertyHolder<MeasuringComponentSetLogParameter> {
    /**
     * Roots this holder at a property of another entity's metadata, so conditions built from these
     * properties are reached through that reference; `lookOnParentMeasuringComponentSetLog` uses
     * the parent log's matching constructor in the same way.
     */
    public EntityProperties(Property<MeasuringComponentSetLogParameter> referencingProperty) {
      super(referencingProperty);
    }

    /**
     * Passes a null referencing property; it is called only by the static `properties`
     * initializer, which makes that instance the root for this entity.
     */
    private EntityProperties() {
      super(null);
    }

    public String getEntityName() {
      return "measuringComponentSetLogParameter";
    }

    /**
     * Returns a copy, so callers cannot replace entries in the array that every caller of this
     * holder shares.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }
    
    /**
     * The value column holds at most 2000 characters; the boolean flag is false here and true only
     * for the sequence, which together with the parent reference forms the composite key.
     */
    public final StringProperty messageParameterValue = new StringProperty(new SinglePropertyStaticMetadata(this, "messageParameterValue", "D1_MEASR_COMP_SET_LOG_PARM    ", "MSG_PARM_VAL                  ", false, 2000, 0));
    public final LookupProperty<MessageParameterTypeLookup> messageParameterType = new LookupProperty<MessageParameterTypeLookup>(new SinglePropertyStaticMetadata(this, "messageParameterType", "D1_MEASR_COMP_SET_LOG_PARM    ", "MSG_PARM_TYP_FLG              ", false, 4, 0));
    public final IdProperty<MeasuringComponentSetLogParameter> id = new IdProperty(this, "D1_MEASR_COMP_SET_LOG_PARM    ", "D1C474P0    ", "D1  ");
    /**
     * The key's own part: a sequence of up to 3 digits under the parent log.
     */
    public final IntegerProperty messageParameterSequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "messageParameterSequence", "D1_MEASR_COMP_SET_LOG_PARM    ", "PARM_SEQ                      ", true, 3, 0));
    /**
     * The parent reference is marked as part of the key (`isInPK` true) and as required
     * (`isOptional` false).
     */
    public final MeasuringComponentSetLog.EntityProperties.ReferenceProperty measuringComponentSetLogId = new MeasuringComponentSetLog.EntityProperties.ReferenceProperty(this, "measuringComponentSetLogId", "D1_MEASR_COMP_SET_LOG_PARM    ", "D1C474R1    ", "D1  ", true, false);
    public final VersionProperty version = new VersionProperty(this,"D1_MEASR_COMP_SET_LOG_PARM    ");

    /**
     * Builds a new parent holder on each call, rooted at `measuringComponentSetLogId`, so parent
     * columns are addressed through this row's parent reference.
     */
    public final MeasuringComponentSetLog.EntityProperties lookOnParentMeasuringComponentSetLog() {
      return new MeasuringComponentSetLog.EntityProperties(measuringComponentSetLogId);
    }

    /**
     * Must stay below the property fields: instance initializers run in textual order, so placed
     * earlier this array would be filled with nulls.
     */
    private final Property [] ALL_PROPERTIES = new Property[] { messageParameterValue, messageParameterType, messageParameterSequence, measuringComponentSetLogId, id, version };
    
    /**
     * Reference property for a MeasuringComponentSetLogParameter id value
     */
    public static class ReferenceProperty extends ReferencePropertyValue {
      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      /**
       * A `ReferenceProperty` stands for the current value; `getOldValue` supplies its matching
       * prior value.
       */
      public boolean isOldVersion() {
        return false;
      }
      
      public boolean isNewVersion() {
        return true;
      }
      
      private ReferencePropertyValue oldValue;
      
      /**
       * Creates the old-value counterpart on first use with the same holder and column metadata,
       * then reuses it on later calls.
       */
      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
          oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }

      /**
       * True when the current reference differs from the stored old value.
       */
      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }
    }

    /**
     * Reference property value for a MeasuringComponentSetLogParameter
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<MeasuringComponentSetLogParameter> {
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      /**
       * The two overloads accept only a reference to this entity or its id, so comparisons stay
       * type-checked; both go through `privateEqualTo`.
       */
      public Condition isEqualTo(ReferencePropertyValue rhs) {
        return privateEqualTo(rhs);
      }

      public Condition isEqualTo(MeasuringComponentSetLogParameter_Id rhs) {
        return privateEqualTo(rhs);
      }

      /**
       * Unlike the metadata strings above, this table name has no trailing spaces.
       */
      public String getReferencedTableName() {
        return "D1_MEASR_COMP_SET_LOG_PARM";
      }
    }
  }
}
