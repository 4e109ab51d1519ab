/*
 * Defines the contract of a service point log entry and the metadata describing its storage in
 * table D1_SP_LOG. The interface exposes getters for columns and fetch methods for referenced
 * entities, and the nested EntityProperties holds one descriptor per column, reference and child
 * collection. Callers share the static root holder, properties. The lookOn methods build fresh
 * holders for related entities, each rooted on one of its references. ReferenceProperty and
 * ReferencePropertyValue let other entities, such as ServicePointLogParameter, point at a log and
 * test whether that pointer changed.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;

import java.math.BigInteger;

/**
 * The composite id type, ServicePointLog_Id, is what ServicePointLogParameter_Id builds from
 * D1_SP_ID and SEQNO values.
 */
public interface ServicePointLog extends CompositeKeyedBusinessEntity<ServicePointLog>, OwnedChildEntity<ServicePointLog>, Versioned, Characteristic {

  /**
   * Interface fields are implicitly static and final, so this one root holder, built with no
   * referencing property, is shared by all code.
   */
  public final static EntityProperties properties = new ServicePointLog.EntityProperties();

  public ServicePointLog_Id getId();

  /**
  * Returns the ServicePointD1
  */
  public ServicePointD1 fetchIdServicePoint();

  /**
  * Returns the BigInteger
  */
  public BigInteger fetchIdSequence();

  /**
  * Returns the String
  */
  public String getStatus();

  /**
  * Returns the String
  */
  public String getAdhocCharacteristicValue();

  /**
  * Returns the String
  */
  public String getCharacteristicValue();

  /**
  * Returns the String
  */
  public String getCharacteristicValueForeignKey1();

  /**
  * Returns the String
  */
  public String getCharacteristicValueFK2();

  /**
  * Returns the String
  */
  public String getCharacteristicValueFK3();

  /**
  * Returns the String
  */
  public String getCharacteristicValueFk4();

  /**
  * Returns the String
  */
  public String getCharacteristicValueFK5();

  /**
  * Returns the String
  */
  public String getLongDescription();

  /**
  * Returns the DateTime
  */
  public DateTime getLogDateTime();

  /**
  * Returns the LogEntryTypeLookup
  */
  public LogEntryTypeLookup getLogEntryType();

  /**
  * Returns the User
  */
  public User getUser();

  /**
  * Returns the Message_Id
  */
  public Message_Id getMessageId();

  /**
  * Returns the Message
  */
  public Message fetchMessage();

  /**
  * Returns the BusinessObjectStatusReason_Id
  */
  public BusinessObjectStatusReason_Id getStatusReasonId();

  /**
  * Returns the BusinessObjectStatusReason
  */
  public BusinessObjectStatusReason fetchStatusReason();

  /**
  * Returns the CharacteristicType_Id
  */
  public CharacteristicType_Id getCharacteristicTypeId();

  /**
  * Returns the CharacteristicType
  */
  public CharacteristicType fetchCharacteristicType();

  /**
  * Returns the ServicePointLogParameters
  */
  public ServicePointLogParameters getParameters();

  public ServicePointLog_DTO getDTO();

  /**
   * Descriptors created inside a holder are handed it as this, so each holder instance, whether
   * root or reached through a reference, has its own set.
   */
  public class EntityProperties extends PropertyHolder<ServicePointLog> {

    /**
    * Constructor - use for a reference or owning reference property.
    */
    public EntityProperties( Property<ServicePointLog> referencingProperty ) {
      // Used when another holder navigates to a log, as lookOnParentServicePointLog in
      // ServicePointLogParameter does with its servicePointLogId reference.
      super( referencingProperty );
    }

    /**
    * Constructor - used only to construct the static instance of the properties.
    */
    private EntityProperties() {
      // A null referencing property marks the root holder; the cast only gives the null a type.
      super( (Property) null );
    }

    public String getEntityName() {
      return "servicePointLog";
    }

    /**
     * Returns a shallow copy so callers cannot replace or reorder the shared entries, though the
     * descriptors inside are still the holder's own.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }

    /**
     * Each metadata object receives this holder, the property name, blank-padded table and column
     * names, a flag and two numbers; status maps to column BO_STATUS_CD.
     */
    public final StringProperty status = new StringProperty( new SinglePropertyStaticMetadata( this,
      "status", 
      "D1_SP_LOG                     ", 
      "BO_STATUS_CD                  ", 
      false, 
      12, 
      0 ) );

    public final StringProperty adhocCharacteristicValue = new StringProperty( new SinglePropertyStaticMetadata( this,
      "adhocCharacteristicValue", 
      "D1_SP_LOG                     ", 
      "ADHOC_CHAR_VAL                ", 
      false, 
      254, 
      0 ) );

    public final StringProperty characteristicValue = new StringProperty( new SinglePropertyStaticMetadata( this,
      "characteristicValue", 
      "D1_SP_LOG                     ", 
      "CHAR_VAL                      ", 
      false, 
      16, 
      0 ) );

    /**
     * The five foreign-key value names are spelled ForeignKey1, FK2, FK3, Fk4 and FK5, and each
     * name string equals its field and interface getter; keep all three in step on any rename.
     */
    public final StringProperty characteristicValueForeignKey1 = new StringProperty( new SinglePropertyStaticMetadata( this,
      "characteristicValueForeignKey1", 
      "D1_SP_LOG                     ", 
      "CHAR_VAL_FK1                  ", 
      false, 
      50, 
      0 ) );

    public final StringProperty characteristicValueFK2 = new StringProperty( new SinglePropertyStaticMetadata( this,
      "characteristicValueFK2", 
      "D1_SP_LOG                     ", 
      "CHAR_VAL_FK2                  ", 
      false, 
      50, 
      0 ) );

    public final StringProperty characteristicValueFK3 = new StringProperty( new SinglePropertyStaticMetadata( this,
      "characteristicValueFK3", 
      "D1_SP_LOG                     ", 
      "CHAR_VAL_FK3                  ", 
      false, 
      50, 
      0 ) );

    public final StringProperty characteristicValueFk4 = new StringProperty( new SinglePropertyStaticMetadata( this,
      "characteristicValueFk4", 
      "D1_SP_LOG                     ", 
      "CHAR_VAL_FK4                  ", 
      false, 
      50, 
      0 ) );

    public final StringProperty characteristicValueFK5 = new StringProperty( new SinglePropertyStaticMetadata( this,
      "characteristicValueFK5", 
      "D1_SP_LOG                     ", 
      "CHAR_VAL_FK5                  ", 
      false, 
      50, 
      0 ) );

    public final StringProperty longDescription = new StringProperty( new SinglePropertyStaticMetadata( this,
      "longDescription", 
      "D1_SP_LOG                     ", 
      "DESCRLONG                     ", 
      false, 
      4000, 
      0 ) );

    public final DateTimeProperty logDateTime = new DateTimeProperty( new SinglePropertyStaticMetadata( this,
      "logDateTime", 
      "D1_SP_LOG                     ", 
      "LOG_DTTM                      ", 
      false, 
      26, 
      0 ) );

    /**
     * Built with the raw LookupProperty constructor, so the LogEntryTypeLookup type argument comes
     * only from the field declaration.
     */
    public final LookupProperty <LogEntryTypeLookup> logEntryType = new LookupProperty( new SinglePropertyStaticMetadata( this,
      "logEntryType", 
      "D1_SP_LOG                     ", 
      "LOG_ENTRY_TYPE_FLG            ", 
      false, 
      4, 
      0 ) );

    /**
     * The argument list has the same shape as this file's ReferenceProperty constructor, whose
     * last two parameters are named isPKForeignKeyProperty and isOptionalFKProperty; userId passes
     * false for both, while messageId, statusReasonId and characteristicTypeId pass true for the
     * second.
     */
    public final User.EntityProperties.ReferenceProperty userId = new User.EntityProperties.ReferenceProperty( this,
      "userId", 
      "D1_SP_LOG                     ", 
      "D1M102R5    ", 
      "D1  ", 
      false, 
      false );

    /**
     * Descriptor other holders declare to point at a log, as ServicePointLogParameter does for
     * servicePointLogId; it adds a cached old-value twin so a rule can compare the reference
     * before and after a change.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {

      private ReferencePropertyValue oldValue;

      /**
      * Constructor - called to construct a reference property.
      */
      public ReferenceProperty( PropertyHolder referencingPropertyHolder, String referencingPropertName, String referencingTableName, String referencedEntityDbName, String referencedEntityOwner, boolean isPKForeignKeyProperty, boolean isOptionalFKProperty ) {
        super( referencingPropertyHolder, referencingPropertName, referencingTableName, referencedEntityDbName, referencedEntityOwner, isPKForeignKeyProperty, isOptionalFKProperty );
        oldValue = null;
      }

      /**
      * Returns the instance that will refer to this reference's old value.
      */
      public ReferencePropertyValue getOldValue() {
        // Builds the twin from this descriptor's holder, name, table, db name, owner and flags so
        // both describe the same column, then caches it so every later call, and every wasChanged
        // condition, uses one instance.
        if (oldValue == null) {
          oldValue = new ReferencePropertyValue( getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty() );
        }
        return oldValue;
      }

      /**
      * Returns a condition to tell if the reference was changed.
      */
      public Condition wasChanged() {
        // Negates the equality condition against the old-value twin, so it holds when the
        // reference differs.
        return isEqualTo( getOldValue() ).not();
      }

      /**
      * Tells whether this property references an old version, which is the case when this is a referenceProperty.
      */
      public boolean isOldVersion() {
        // These two overrides mark the descriptor as the current value; the twin from getOldValue
        // is a plain ReferencePropertyValue without them.
        return false;
      }

      /**
      * Tells whether this property references a new version, which is the case when this is a referenceProperty.
      */
      public boolean isNewVersion() {
        return true;
      }

    }

    /**
     * Adds typed equality conditions to ManyToOnePropertyValue, accepting another log reference or
     * a ServicePointLog_Id.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<ServicePointLog> {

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
        // Both overloads pass their argument to privateEqualTo and differ only in the type they
        // accept.
        return privateEqualTo( rVal );
      }

      /**
      * Returns a condition specifying whether the value matches a specific id value.
      */
      public Condition isEqualTo( ServicePointLog_Id idVal ) {
        return privateEqualTo( idVal );
      }

      public String getReferencedTableName() {
        // Returned without the blank padding of the table strings passed to the metadata.
        return "D1_SP_LOG";
      }

    }

    /**
     * Message, status reason and characteristic type references all pass true as the last flag,
     * unlike userId.
     */
    public final Message.EntityProperties.ReferenceProperty messageId = new Message.EntityProperties.ReferenceProperty( this,
      "messageId", 
      "D1_SP_LOG                     ", 
      "D1M102R4    ", 
      "D1  ", 
      false, 
      true );

    public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty( this,
      "statusReasonId", 
      "D1_SP_LOG                     ", 
      "D1M102R2    ", 
      "D1  ", 
      false, 
      true );

    public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty( this,
      "characteristicTypeId", 
      "D1_SP_LOG                     ", 
      "D1M102R3    ", 
      "D1  ", 
      false, 
      true );

    /**
     * Descriptor of the child ServicePointLogParameter rows stored in D1_SP_LOG_PARM.
     */
    public static class Parameters extends ChildCollectionProperty {

      /**
       * Package-private, so only code in this package, such as the parameters field, can create
       * it.
       */
      Parameters( PropertyHolder holder, String name, String tableName ) {
        super( holder, name, tableName );
      }

      /**
       * Returns the child entity's static root holder, not one rooted on this collection, so every
       * Parameters instance shares those child descriptors.
       */
      public ServicePointLogParameter.EntityProperties childProperties() {
        return ServicePointLogParameter.properties;
      }

      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }

    }

    public final Parameters parameters = new Parameters( this,
      "parameters",
      "D1_SP_LOG_PARM                " );

    /**
    * Returns the User
    */
    public final User.EntityProperties lookOnUser() {
      // Each lookOn call returns a new holder for the referenced entity, rooted on the matching
      // reference of this holder; repeated calls give separate instances.
      return new User.EntityProperties( (Property) userId );
    }

    /**
    * Returns the Message
    */
    public final Message.EntityProperties lookOnMessage() {
      return new Message.EntityProperties( (Property) messageId );
    }

    /**
    * Returns the BusinessObjectStatusReason
    */
    public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
      return new BusinessObjectStatusReason.EntityProperties( (Property) statusReasonId );
    }

    /**
    * Returns the CharacteristicType
    */
    public final CharacteristicType.EntityProperties lookOnCharacteristicType() {
      return new CharacteristicType.EntityProperties( (Property) characteristicTypeId );
    }

    public final IdProperty<ServicePointLog> id = new IdProperty( this,
      "D1_SP_LOG                     ",
      "D1M102P0    ",
      "D1  " );

    /**
     * SEQNO is the only column here whose metadata flag is true, and it is one of the two values
     * ServicePointLogParameter_Id copies into a ServicePointLog_Id.
     */
    public final IntegerProperty sequence = new IntegerProperty( new SinglePropertyStaticMetadata( this,
      "sequence", 
      "D1_SP_LOG                     ", 
      "SEQNO                         ", 
      true, 
      5, 
      0 ) );

    /**
     * The only reference here whose second-to-last flag is true and whose last flag is false;
     * lookOnParentServicePoint navigates through it.
     */
    public final ServicePointD1.EntityProperties.ReferenceProperty servicePointId = new ServicePointD1.EntityProperties.ReferenceProperty( this,
      "servicePointId", 
      "D1_SP_LOG                     ", 
      "D1M102R1    ", 
      "D1  ", 
      true, 
      false );

    public final VersionProperty version = new VersionProperty( this,
      "D1_SP_LOG                     " );

    /**
    * Returns the ServicePointD1
    */
    public final ServicePointD1.EntityProperties lookOnParentServicePoint() {
      // Passes servicePointId without the raw Property cast the other lookOn methods use.
      return new ServicePointD1.EntityProperties( servicePointId );
    }

    /**
     * Instance field initializers run in source order, so this array must stay below every
     * descriptor it lists or it would store nulls; its order differs from declaration order, with
     * parameters placed after userId.
     */
    private final Property[] ALL_PROPERTIES = {
      (Property) status,
      (Property) adhocCharacteristicValue,
      (Property) characteristicValue,
      (Property) characteristicValueForeignKey1,
      (Property) characteristicValueFK2,
      (Property) characteristicValueFK3,
      (Property) characteristicValueFk4,
      (Property) characteristicValueFK5,
      (Property) longDescription,
      (Property) logDateTime,
      (Property) logEntryType,
      (Property) userId,
      (Property) parameters,
      (Property) messageId,
      (Property) statusReasonId,
      (Property) characteristicTypeId,
      (Property) sequence,
      (Property) servicePointId,
      (Property) id,
      (Property) version,
    };
  }

}
