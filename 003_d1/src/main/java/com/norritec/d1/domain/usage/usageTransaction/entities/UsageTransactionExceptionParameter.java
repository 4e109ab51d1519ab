/*
 * Contract for a parameter row of a usage transaction exception, keyed by the owning exception and
 * a message parameter sequence, and carrying a value string and a parameter type lookup. Its
 * nested EntityProperties holder describes each property with table and column metadata for use in
 * change-handling conditions. One shared top-level instance of that holder is exposed as
 * properties. Nested reference property classes let conditions compare a current exception
 * reference with its old image. Plain accessors at the end read the id parts and the values.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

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

public interface UsageTransactionExceptionParameter extends CompositeKeyedBusinessEntity<UsageTransactionExceptionParameter>, OwnedChildEntity<UsageTransactionExceptionParameter>, Versioned {

  /**
   * Shared top-level holder, built through the private constructor with no referencing property.
   */
  public static final EntityProperties properties = new EntityProperties();


  public UsageTransactionExceptionParameter_Id getId();

  public static class EntityProperties extends PropertyHolder<UsageTransactionExceptionParameter> {


    // Creates the properties as seen through a referencing property; used by
    // lookOnParentFoo type methods.
    public EntityProperties(Property<UsageTransactionExceptionParameter> referencingProperty) {
      // Used when these properties are reached through a reference from another entity, as the
      // lookOnParent methods do.
      super(referencingProperty);
    }

    // Creates the top-level properties of this entity.
    private EntityProperties() {
      super(null);
    }

    public String getEntityName() {
        return "usageTransactionExceptionParameter";
    }

    /**
     * Returns a copy so callers cannot alter the shared array; ALL_PROPERTIES is declared after
     * the property fields, and since instance initialisers run in text order every entry is
     * already set when the array is built.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }
    public final StringProperty messageParameterValue =
      new StringProperty ( new SinglePropertyStaticMetadata(this, "messageParameterValue","D1_USAGE_EXCP_PARM            ","MSG_PARM_VAL                  ",false,2000 ,0));

    public final LookupProperty<MessageParameterTypeLookup> messageParameterType =
      new LookupProperty ( new SinglePropertyStaticMetadata(this, "messageParameterType","D1_USAGE_EXCP_PARM            ","MSG_PARM_TYP_FLG              ",false,4 ,0));

    public final IdProperty<UsageTransactionExceptionParameter> id =
      new IdProperty<UsageTransactionExceptionParameter>(this, "D1_USAGE_EXCP_PARM            ","D1T445P0    ","D1  ");

    /**
     * The sequence and the exception reference together form the id, matching the
     * UsageTransactionExceptionParameter_Id built from an exception and a sequence in the change
     * handler.
     */
    public final IntegerProperty messageParameterSequence =
      new IntegerProperty ( new SinglePropertyStaticMetadata(this, "messageParameterSequence","D1_USAGE_EXCP_PARM            ","PARM_SEQ                      ",true,3 ,0));

    public final UsageTransactionException.EntityProperties.ReferenceProperty usageTransactionExceptionId =
      new UsageTransactionException.EntityProperties.ReferenceProperty (this,"usageTransactionExceptionId","D1_USAGE_EXCP_PARM            ","D1T445R1    ","D1  ",true,false);

    public final VersionProperty version =
      new VersionProperty ( this, "D1_USAGE_EXCP_PARM            ");

    public final UsageTransactionException.EntityProperties lookOnParentUsageTransactionException() {

      // Returns the exception's properties as seen through this entity's exception reference, so
      // conditions can test fields of the parent.
      return new UsageTransactionException.EntityProperties(usageTransactionExceptionId);
    }

    // ******************************** tools ****************************************
    private final Property[] ALL_PROPERTIES = { 
      messageParameterValue, messageParameterType, messageParameterSequence, usageTransactionExceptionId, id, version};

  public static class ReferenceProperty extends ReferencePropertyValue {

    /**
     * Old-image counterpart, created on the first request and reused on later ones.
     */
    private ReferencePropertyValue oldValue;

    public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName,String owner, boolean isInPK, boolean isOptional) {
      super(holder, propertyName, tableName, dbName,owner, isInPK,isOptional);
    }

    /**
     * Use this method to obtain the old value in a before image condition.
     */
    public ReferencePropertyValue getOldValue() {
      if (oldValue == null) {
        // Built with the same holder, name, table, column, owner and key flags as this property,
        // so it points at the same reference in the before image.
        oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(),getOwner(), isPKForeignKeyProperty(),isOptionalFKProperty());
      }
      return oldValue;
    }

    /**
     * Returns true if the current value is different than the old value.
     */
    public Condition wasChanged() {
      // Changed means the current reference is not equal to its old image; the equality condition
      // is negated to express that.
      return isEqualTo(getOldValue()).not();
    }

    /**
     * This property stands for the current image; the old image is the separate value returned by
     * getOldValue.
     */
    public boolean isOldVersion() {
      return false;
    }

    public boolean isNewVersion() {
      return true;
    }
  }

  public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageTransactionExceptionParameter> {

    public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName,String dbName, String owner, boolean isInPK, boolean isOptional) {
      super(holder, propertyName, tableName,dbName, owner, isInPK,isOptional);
    }

    /**
     * Both overloads delegate to the base privateEqualTo, one comparing with another reference
     * value and the other with a fixed parameter id.
     */
    public Condition isEqualTo(ReferencePropertyValue other) {
      return privateEqualTo(other);
    } 

    public Condition isEqualTo(UsageTransactionExceptionParameter_Id id) {
      return privateEqualTo( id); 
    } 

    public String getReferencedTableName() {
      return "D1_USAGE_EXCP_PARM";
    } 

  }
     
    } // end PropertyHolder



    //*****************************  interface boilerplate ***************************
    public UsageTransactionExceptionParameter_DTO getDTO();

    /**
     * Each fetchId method returns one part of the composite id.
     */
    public UsageTransactionException fetchIdUsageTransactionException();
    public BigInteger fetchIdMessageParameterSequence();
    public String getMessageParameterValue();
    public MessageParameterTypeLookup getMessageParameterType();
}
