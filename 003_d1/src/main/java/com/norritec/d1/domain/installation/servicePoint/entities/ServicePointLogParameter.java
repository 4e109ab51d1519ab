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

/**
 * A message parameter owned by one ServicePointLog. Its key is the parent log's key plus
 * messageParameterSequence.
 */
public interface ServicePointLogParameter extends CompositeKeyedBusinessEntity<ServicePointLogParameter>, OwnedChildEntity<ServicePointLogParameter>, Versioned {

  /**
   * Shared root instance, also passed to the change handler helper.
   */
  public final static EntityProperties properties = new ServicePointLogParameter.EntityProperties();

  public ServicePointLogParameter_Id getId();

  /**
  * Returns the ServicePointLog
  */
  public ServicePointLog fetchIdServicePointLog();

  /**
  * Returns the BigInteger
  */
  public BigInteger fetchIdMessageParameterSequence();

  /**
  * Returns the MessageParameterTypeLookup
  */
  public com.norritec.base.api.lookup.MessageParameterTypeLookup getMessageParameterType();

  /**
  * Returns the String
  */
  public String getMessageParameterValue();

  public ServicePointLogParameter_DTO getDTO();

  public class EntityProperties extends PropertyHolder<ServicePointLogParameter> {

    /**
    * Constructor - use for a reference or owning reference property.
    */
    public EntityProperties( Property<ServicePointLogParameter> referencingProperty ) {
      super( referencingProperty );
    }

    /**
    * Constructor - used only to construct the static instance of the properties.
    */
    private EntityProperties() {
      super( (Property) null );
    }

    public String getEntityName() {
      return "servicePointLogParameter";
    }

    public final Property[] getAllProperties() {
      // Shallow copy, so the shared array cannot be changed through the result.
      return ALL_PROPERTIES.clone();
    }

    /**
     * Stored as a 4-character flag code.
     */
    public final LookupProperty <MessageParameterTypeLookup> messageParameterType = new LookupProperty( new SinglePropertyStaticMetadata( this,
      "messageParameterType", 
      "D1_SP_LOG_PARM                ", 
      "MSG_PARM_TYP_FLG              ", 
      false, 
      4, 
      0 ) );

    /**
     * Up to 2000 characters, the same limit the DTO setter applies.
     */
    public final StringProperty messageParameterValue = new StringProperty( new SinglePropertyStaticMetadata( this,
      "messageParameterValue", 
      "D1_SP_LOG_PARM                ", 
      "MSG_PARM_VAL                  ", 
      false, 
      2000, 
      0 ) );

    public final IdProperty<ServicePointLogParameter> id = new IdProperty( this,
      "D1_SP_LOG_PARM                ",
      "D1M103P0    ",
      "D1  " );

    /**
     * Key column (flag true) of at most three digits, numbering the parameters within one log
     * entry.
     */
    public final IntegerProperty messageParameterSequence = new IntegerProperty( new SinglePropertyStaticMetadata( this,
      "messageParameterSequence", 
      "D1_SP_LOG_PARM                ", 
      "PARM_SEQ                      ", 
      true, 
      3, 
      0 ) );

    /**
     * The oldValue field starts as null by default and is created on the first call to
     * getOldValue.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {

      private ReferencePropertyValue oldValue;

      /**
      * Constructor - called to construct a reference property.
      */
      public ReferenceProperty( PropertyHolder referencingPropertyHolder, String referencingPropertName, String referencingTableName, String referencedEntityDbName, String referencedEntityOwner, boolean isPKForeignKeyProperty, boolean isOptionalFKProperty ) {
        super( referencingPropertyHolder, referencingPropertName, referencingTableName, referencedEntityDbName, referencedEntityOwner, isPKForeignKeyProperty, isOptionalFKProperty );
      }

      /**
      * Returns the instance that will refer to this reference's old value.
      */
      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
          oldValue = new ReferencePropertyValue( getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty() );
        }
        return oldValue;
      }

      /**
      * Returns a condition to tell if the reference was changed.
      */
      public Condition wasChanged() {
        return isEqualTo( getOldValue() ).not();
      }

      /**
      * Tells whether this property references an old version, which is the case when this is a referenceProperty.
      */
      public boolean isOldVersion() {
        return false;
      }

      /**
      * Tells whether this property references a new version, which is the case when this is a referenceProperty.
      */
      public boolean isNewVersion() {
        return true;
      }

    }

    public static class ReferencePropertyValue extends ManyToOnePropertyValue<ServicePointLogParameter> {

      /**
      * Constructor - called to construct a reference property.
      */
      public ReferencePropertyValue( PropertyHolder referencingPropertyHolder, String referencingPropertName, String referencingTableName, String referencedEntityDbName, String referencedEntityOwner, boolean isPKForeignKeyProperty, boolean isOptionalFKProperty ) {
        super( referencingPropertyHolder, referencingPropertName, referencingTableName, referencedEntityDbName, referencedEntityOwner, isPKForeignKeyProperty, isOptionalFKProperty );
      }

      /**
      * Returns a condition specifying whether the value matches another reference value.
      */
      public Condition isEqualTo( ReferencePropertyValue rVal ) {
        return privateEqualTo( rVal );
      }

      /**
      * Returns a condition specifying whether the value matches a specific id value.
      */
      public Condition isEqualTo( ServicePointLogParameter_Id idVal ) {
        return privateEqualTo( idVal );
      }

      public String getReferencedTableName() {
        return "D1_SP_LOG_PARM";
      }

    }

    /**
     * True, false: part of the key and required. It uses ServicePointLog's own reference type.
     */
    public final ServicePointLog.EntityProperties.ReferenceProperty servicePointLogId = new ServicePointLog.EntityProperties.ReferenceProperty( this,
      "servicePointLogId", 
      "D1_SP_LOG_PARM                ", 
      "D1M103R1    ", 
      "D1  ", 
      true, 
      false );

    public final VersionProperty version = new VersionProperty( this,
      "D1_SP_LOG_PARM                " );

    /**
    * Returns the ServicePointLog
    */
    public final ServicePointLog.EntityProperties lookOnParentServicePointLog() {
      // The change handler helper uses this path to reach the owning log entry.
      return new ServicePointLog.EntityProperties( servicePointLogId );
    }

    /**
     * Must follow every field it lists, because instance initialisers run in textual order.
     */
    private final Property[] ALL_PROPERTIES = {
      (Property) messageParameterType,
      (Property) messageParameterValue,
      (Property) messageParameterSequence,
      (Property) servicePointLogId,
      (Property) id,
      (Property) version,
    };
  }

}
