/*
 * Defines the read contract for a log entry owned by an initial measurement snapshot, and the
 * static property metadata that ties each attribute to a column of the D1_INIT_MSRMT_SNAP_LOG
 * table. Each entry is keyed by its parent snapshot plus a sequence number. The shared
 * EntityProperties instance in properties is the root holder. Its lookOn methods build further
 * holders anchored on a reference property, so conditions can follow a foreign key to the user,
 * message, status reason, characteristic type or parent snapshot. Message parameters hang off each
 * entry through the parameters child collection, whose metadata lives in
 * InitialMeasurementSnapshotLogParameter.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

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
 * Read view of one log row: get methods return stored values or keys, fetch methods resolve a key
 * to the referenced entity, and getDTO returns the editable copy; beside the Characteristic
 * contract it carries a characteristic type id and several characteristic value columns.
 */
public abstract interface InitialMeasurementSnapshotLog
  extends CompositeKeyedBusinessEntity<InitialMeasurementSnapshotLog>, OwnedChildEntity<InitialMeasurementSnapshotLog>, Versioned, Characteristic
{
  /**
   * Root metadata holder, built with the private constructor and so with no referencing property;
   * conditions on log rows start here unless they are reached through another entity's lookOn
   * method.
   */
  public static final EntityProperties properties = new EntityProperties();
  
  public abstract InitialMeasurementSnapshotLog_Id getId();
  
  /**
   * Together with fetchIdSequence, this reads the two parts of the composite id returned by getId:
   * the owning snapshot and this entry's sequence within it.
   */
  public abstract InitialMeasurementSnapshot fetchIdInitialMeasurementSnapshot();
  
  public abstract BigInteger fetchIdSequence();
  
  public abstract String getStatus();
  
  public abstract String getLongDescription();
  
  public abstract String getCharacteristicValueForeignKey1();
  
  public abstract String getCharacteristicValueFK2();
  
  public abstract String getCharacteristicValueFK5();
  
  public abstract String getCharacteristicValue();
  
  public abstract String getAdhocCharacteristicValue();
  
  public abstract LogEntryTypeLookup getLogEntryType();
  
  public abstract String getCharacteristicValueFK3();
  
  public abstract String getCharacteristicValueFk4();
  
  public abstract DateTime getLogDateTime();
  
  public abstract User getUser();
  
  /**
   * getMessageId returns only the stored key while fetchMessage resolves it to the Message entity;
   * status reason and characteristic type follow the same id/fetch pairing below.
   */
  public abstract Message_Id getMessageId();
  
  public abstract Message fetchMessage();
  
  public abstract BusinessObjectStatusReason_Id getStatusReasonId();
  
  public abstract BusinessObjectStatusReason fetchStatusReason();
  
  public abstract CharacteristicType_Id getCharacteristicTypeId();
  
  public abstract CharacteristicType fetchCharacteristicType();
  
  public abstract InitialMeasurementSnapshotLogParameters getParameters();
  
  public abstract InitialMeasurementSnapshotLog_DTO getDTO();
  
  /**
   * Metadata for every attribute of the log entity, one final field per property, used to build
   * Condition objects; a holder made with a referencing property describes the same columns as
   * reached through that foreign key.
   */
  public static class EntityProperties
    extends PropertyHolder<InitialMeasurementSnapshotLog>
  {
    /**
     * Builds a holder reached through the given reference; the parameter entity's
     * lookOnParentInitialMeasurementSnapshotLog calls this with its parent-key property.
     */
    public EntityProperties(Property<InitialMeasurementSnapshotLog> referencingProperty)
    {
      super(referencingProperty);
    }
    
    /**
     * Private, so that the static properties field is the only holder with no referencing
     * property; it passes null up to PropertyHolder.
     */
    private EntityProperties()
    {
      super(null);
    }
    
    public String getEntityName()
    {
      return "initialMeasurementSnapshotLog";
    }
    
    /**
     * Returns a copy, so a caller that overwrites or reorders entries cannot change the array that
     * later calls hand out.
     */
    public final Property[] getAllProperties()
    {
      return ALL_PROPERTIES.clone();
    }
    
    public final StringProperty status = new StringProperty(new SinglePropertyStaticMetadata(this, "status", "D1_INIT_MSRMT_SNAP_LOG        ", "BO_STATUS_CD                  ", false, 12, 0));
    public final StringProperty longDescription = new StringProperty(new SinglePropertyStaticMetadata(this, "longDescription", "D1_INIT_MSRMT_SNAP_LOG        ", "DESCRLONG                     ", false, 4000, 0));
    public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_INIT_MSRMT_SNAP_LOG        ", "CHAR_VAL_FK1                  ", false, 50, 0));
    public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_INIT_MSRMT_SNAP_LOG        ", "CHAR_VAL_FK2                  ", false, 50, 0));
    public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_INIT_MSRMT_SNAP_LOG        ", "CHAR_VAL_FK5                  ", false, 50, 0));
    public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_INIT_MSRMT_SNAP_LOG        ", "CHAR_VAL                      ", false, 16, 0));
    public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_INIT_MSRMT_SNAP_LOG        ", "ADHOC_CHAR_VAL                ", false, 254, 0));
    public final LookupProperty<LogEntryTypeLookup> logEntryType = new LookupProperty(new SinglePropertyStaticMetadata(this, "logEntryType", "D1_INIT_MSRMT_SNAP_LOG        ", "LOG_ENTRY_TYPE_FLG            ", false, 4, 0));
    public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_INIT_MSRMT_SNAP_LOG        ", "CHAR_VAL_FK3                  ", false, 50, 0));
    public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_INIT_MSRMT_SNAP_LOG        ", "CHAR_VAL_FK4                  ", false, 50, 0));
    public final DateTimeProperty logDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "logDateTime", "D1_INIT_MSRMT_SNAP_LOG        ", "LOG_DTTM                      ", false, 26, 0));
    public final User.EntityProperties.ReferenceProperty userId = new User.EntityProperties.ReferenceProperty(this, "userId", "D1_INIT_MSRMT_SNAP_LOG        ", "D1T625R4    ", "D1  ", false, false);
    
    /**
     * Each call returns a fresh User holder anchored on userId, so conditions built from it apply
     * to the user this log row points at, not to users in general.
     */
    public final com.norritec.base.domain.security.user.User.EntityProperties lookOnUser()
    {
      return new User.EntityProperties(userId);
    }
    
    /**
     * Child collection of message parameters, stored in the D1_INIT_MSRMT_SNAP_LOG_PARM table;
     * Parameters below supplies the child metadata.
     */
    public final Parameters parameters = new Parameters(this, "parameters", "D1_INIT_MSRMT_SNAP_LOG_PARM   ");
    public final Message.EntityProperties.ReferenceProperty messageId = new Message.EntityProperties.ReferenceProperty(this, "messageId", "D1_INIT_MSRMT_SNAP_LOG        ", "D1T625R3    ", "D1  ", false, true);
    
    public final com.norritec.base.domain.common.message.Message.EntityProperties lookOnMessage()
    {
      return new Message.EntityProperties(messageId);
    }
    
    public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(this, "statusReasonId", "D1_INIT_MSRMT_SNAP_LOG        ", "D1T625R2    ", "D1  ", false, true);
    
    public final com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties lookOnStatusReason()
    {
      return new BusinessObjectStatusReason.EntityProperties(statusReasonId);
    }
    
    public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_INIT_MSRMT_SNAP_LOG        ", "D1T625R5    ", "D1  ", false, true);
    
    public final com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties lookOnCharacteristicType()
    {
      return new CharacteristicType.EntityProperties(characteristicTypeId);
    }
    
    public final IdProperty<InitialMeasurementSnapshotLog> id = new IdProperty(this, "D1_INIT_MSRMT_SNAP_LOG        ", "D1T625P0    ", "D1  ");
    
    /**
     * sequence and initialMeasurementSnapshotId are the two key parts that fetchIdSequence and
     * fetchIdInitialMeasurementSnapshot read back.
     */
    public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_INIT_MSRMT_SNAP_LOG        ", "SEQNO                         ", true, 5, 0));
    public final InitialMeasurementSnapshot.EntityProperties.ReferenceProperty initialMeasurementSnapshotId = new InitialMeasurementSnapshot.EntityProperties.ReferenceProperty(this, "initialMeasurementSnapshotId", "D1_INIT_MSRMT_SNAP_LOG        ", "D1T625R1    ", "D1  ", true, false);
    
    /**
     * Navigates from a log row to its owning snapshot by anchoring the snapshot holder on
     * initialMeasurementSnapshotId.
     */
    public final com.norritec.d1.domain.initialMeasurementSnapshot.entities.InitialMeasurementSnapshot.EntityProperties lookOnParentInitialMeasurementSnapshot()
    {
      return new InitialMeasurementSnapshot.EntityProperties(initialMeasurementSnapshotId);
    }
    
    public final VersionProperty version = new VersionProperty(this, "D1_INIT_MSRMT_SNAP_LOG        ");
    /**
     * Typed wrapper for the parameters collection: childProperties hands back the static metadata
     * of InitialMeasurementSnapshotLogParameter, and getAbstractChildProperties returns that same
     * object as an untyped holder for code that only knows PropertyHolder.
     */
    public static class Parameters
      extends ChildCollectionProperty
    {
      /**
       * Package-private, so only holders in this package can create the collection property.
       */
      Parameters(PropertyHolder holder, String propertyName, String tableName)
      {
        super(holder, propertyName, tableName);
      }
      
      public InitialMeasurementSnapshotLogParameter.EntityProperties childProperties()
      {
        return InitialMeasurementSnapshotLogParameter.properties;
      }
      
      public PropertyHolder getAbstractChildProperties()
      {
        return childProperties();
      }
    }
    
    /**
     * Instance initializers run top to bottom and Java rejects forward references to fields by
     * simple name, so this array must stay below every field it lists; it holds all 20 properties
     * and backs getAllProperties.
     */
    private final Property[] ALL_PROPERTIES = { status, 
      
      longDescription, characteristicValueForeignKey1, characteristicValueFK2, characteristicValueFK5, 
      characteristicValue, 
      adhocCharacteristicValue, 
      logEntryType, 
      characteristicValueFK3, 
      characteristicValueFk4, 
      logDateTime, userId, parameters, 
      messageId, 
      statusReasonId, 
      characteristicTypeId, sequence, initialMeasurementSnapshotId, id, version };
    
    /**
     * Foreign-key property for entities that point at a log row; it decides whether the reference
     * changed by comparing the current value with a cached old-value twin.
     */
    public static class ReferenceProperty
      extends InitialMeasurementSnapshotLog.EntityProperties.ReferencePropertyValue
    {
      private InitialMeasurementSnapshotLog.EntityProperties.ReferencePropertyValue oldValue;
      
      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional)
      {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      
      public InitialMeasurementSnapshotLog.EntityProperties.ReferencePropertyValue getOldValue()
      {
        // The twin is built on first call from this property's own holder, name, table, column,
        // owner and key flags, then cached, so every later call and every wasChanged condition
        // compares against the same object.
        if (oldValue == null) {
          oldValue = new InitialMeasurementSnapshotLog.EntityProperties.ReferencePropertyValue(
            getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), 
            isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }
      
      public Condition wasChanged()
      {
        // Yields a Condition that holds when the current reference differs from getOldValue(); it
        // is evaluated later, not answered here as a boolean.
        return isEqualTo(getOldValue()).not();
      }
      
      public boolean isOldVersion()
      {
        // Marks this object as the current-value side; the twin from getOldValue is a plain
        // ReferencePropertyValue, which does not override these two methods.
        return false;
      }
      
      public boolean isNewVersion()
      {
        return true;
      }
    }
    
    /**
     * Comparable many-to-one value for a reference to a log row; both isEqualTo overloads go to
     * privateEqualTo, so comparisons accept only another reference of this kind or an
     * InitialMeasurementSnapshotLog_Id.
     */
    public static class ReferencePropertyValue
      extends ManyToOnePropertyValue<InitialMeasurementSnapshotLog>
    {
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional)
      {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      
      public Condition isEqualTo(InitialMeasurementSnapshotLog.EntityProperties.ReferencePropertyValue reference)
      {
        return privateEqualTo(reference);
      }
      
      public Condition isEqualTo(InitialMeasurementSnapshotLog_Id id)
      {
        return privateEqualTo(id);
      }
      
      public String getReferencedTableName()
      {
        // Returns the table name without the trailing spaces used in the metadata strings above.
        return "D1_INIT_MSRMT_SNAP_LOG";
      }
    }
  }
}
