/*
 * Declares the parameter entity that belongs to a VEE exception, identified by its parent
 * exception plus a message parameter sequence, and carrying a parameter value and a parameter type
 * flag. The nested EntityProperties holder describes each property with its table and column names
 * so that conditions and change checks can be built against them. The static properties instance
 * is the root holder, while holders built with a referencing property are reached through a link
 * from another entity. lookOnParentVeeException goes the other way and reaches the parent's
 * properties through veeExceptionId.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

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
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

/**
 * Vee Exception Parameter
 */
public interface VeeExceptionParameter extends CompositeKeyedBusinessEntity<VeeExceptionParameter>,
    OwnedChildEntity<VeeExceptionParameter>, Versioned {

  /**
   * Holds one property object per column, each created with this holder, so every condition built
   * from it knows which entity and path it belongs to.
   */
  public static class EntityProperties extends PropertyHolder<VeeExceptionParameter> {

    /**
     * The referencing property is the link through which this holder is reached, for example a
     * parent's reference to its parameters.
     */
    public EntityProperties(com.norritec.base.api.Property<VeeExceptionParameter> referencingProperty) {
      super(referencingProperty);
    }

    /**
     * Used only for the static root instance, which is reached through no other property and so
     * passes null.
     */
    private EntityProperties() {
      super(null);
    }

    public String getEntityName() {
      return "veeExceptionParameter";
    }

    /**
     * Compares a many-to-one reference to a parameter, either against another reference or against
     * a concrete composite key.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<VeeExceptionParameter> {

      public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName,
          String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public Condition isEqualTo(ReferencePropertyValue referencePropertyName) {
        return privateEqualTo(referencePropertyName);
      }

      public Condition isEqualTo(VeeExceptionParameter_Id relatedKey) {
        return privateEqualTo(relatedKey);
      }

      public String getReferencedTableName() {
        return "D1_VEE_EXCP_PARM";
      }

    }

    /**
     * Adds old-value tracking to the reference, so change handling can ask whether the link moved.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {

      public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName,
          String owner, boolean isInPK, boolean isOptional) {
        super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      /**
       * Created lazily by getOldValue and reused on later calls, so repeated wasChanged calls
       * compare against the same old-value object.
       */
      private ReferencePropertyValue oldValue;

      /**
       * The old value reuses this property's holder, names, owner and key and optional flags, so
       * it addresses the same column in its old state.
       */
      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
          oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(),
              this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(),
              this.isOptionalFKProperty());
        }
        return oldValue;
      }

      /**
       * Builds "current equals old" and negates it, so the condition holds only when the
       * referenced parameter differs from the old one.
       */
      public Condition wasChanged() {
        return isEqualTo(this.getOldValue()).not();
      }

      /**
       * This object stands for the new state of the reference, and its old state is the separate
       * object from getOldValue.
       */
      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }

    }

    /**
     * The maximum length of 2000 matches the limit the DTO setter enforces through
     * modifyVarCharString. Table and column names are padded with trailing spaces as they stand.
     */
    public final com.norritec.base.api.changehandling.StringProperty messageParameterValue =
        new StringProperty(new SinglePropertyStaticMetadata(this, "messageParameterValue",
            "D1_VEE_EXCP_PARM              ", "MSG_PARM_VAL                  ", false,
            2000, 0));

    public final com.norritec.base.api.changehandling.LookupProperty<com.norritec.base.api.lookup.MessageParameterTypeLookup> messageParameterType =
        new LookupProperty<com.norritec.base.api.lookup.MessageParameterTypeLookup>(
            new SinglePropertyStaticMetadata(this, "messageParameterType",
                "D1_VEE_EXCP_PARM              ", "MSG_PARM_TYP_FLG              ", false,
                4, 0));

    /**
     * The id property maps the whole composite key as one property, rather than as single columns.
     */
    public final com.norritec.base.api.changehandling.IdProperty<VeeExceptionParameter> id =
        new IdProperty<VeeExceptionParameter>(this, "D1_VEE_EXCP_PARM              ",
            "D1T309P0    ", "D1  ");

    /**
     * Sequence within the parent exception, and the second part of the composite key. Its metadata
     * flag is true, unlike those of the value and type.
     */
    public final com.norritec.base.api.changehandling.IntegerProperty messageParameterSequence =
        new IntegerProperty(new SinglePropertyStaticMetadata(this, "messageParameterSequence",
            "D1_VEE_EXCP_PARM              ", "PARM_SEQ                      ", true, 3,
            0));

    /**
     * Link to the owning exception and the first part of the composite key. The Id class names it
     * as its only many-to-one property.
     */
    public final com.norritec.d1.domain.measurement.initialMeasurementData.entities.VeeException.EntityProperties.ReferenceProperty veeExceptionId =
        new com.norritec.d1.domain.measurement.initialMeasurementData.entities.VeeException.EntityProperties.ReferenceProperty(
            this, "veeExceptionId", "D1_VEE_EXCP_PARM              ",
            "D1T309R1    ", "D1  ", true, false);

    public final com.norritec.base.api.changehandling.VersionProperty version =
        new VersionProperty(this, "D1_VEE_EXCP_PARM              ");

    /**
     * A new holder is built on each call, with veeExceptionId as its referencing property, so
     * parent conditions are expressed through this parameter's link.
     */
    public final com.norritec.d1.domain.measurement.initialMeasurementData.entities.VeeException.EntityProperties lookOnParentVeeException() {
      return new com.norritec.d1.domain.measurement.initialMeasurementData.entities.VeeException.EntityProperties(
          veeExceptionId);
    }

    /**
     * Returns a copy so callers cannot reorder or replace the entries of the internal array.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }

    /**
     * Must stay below the property fields, because field initializers run in textual order;
     * declared earlier, it would capture nulls.
     */
    private final Property[] ALL_PROPERTIES = { messageParameterValue, messageParameterType,
        messageParameterSequence, veeExceptionId, id, version };

  }

  /**
   * Shared root holder used to refer to this entity's properties, for example by the change
   * handler's validated-property list.
   */
  public final static EntityProperties properties = new EntityProperties();

  /**
   * The composite key of parent exception and sequence.
   */
  public VeeExceptionParameter_Id getId();

  //
  // Getter for cascaded key element
  //
  public VeeException fetchIdVeeException();

  //
  // Getter for cascaded key element
  //
  public java.math.BigInteger fetchIdMessageParameterSequence();

  /**
   * 
   * Parameter Value
   */
  public java.lang.String getMessageParameterValue();

  /**
   * 
   * Parameter Type Flag
   */
  public com.norritec.base.api.lookup.MessageParameterTypeLookup getMessageParameterType();

  /**
   * Returns a detached copy of the current values, built anew on each call.
   */
  public VeeExceptionParameter_DTO getDTO();

}
