package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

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
 * Generated Abstract from AttributeDataSnapshotLog.
 * Has a declaration for every property on the type.
 */

public interface AttributeDataSnapshotLog extends CompositeKeyedBusinessEntity<AttributeDataSnapshotLog>,OwnedChildEntity<AttributeDataSnapshotLog>,Versioned,Characteristic{


  /**
   * Returns a static reference to the entity properties. May be used to traverse relationships of this entity type
   */
  public static final EntityProperties properties = new EntityProperties(); 
  
  /**
   * Returns the value of Id defined for AttributeDataSnapshotLog
   */
  public AttributeDataSnapshotLog_Id getId();
  
  /**
   * Finds the related entity AttributeDataSnapshot.
   */
  public AttributeDataSnapshot fetchIdAttributeDataSnapshot();
   
  /**
   * Returns the value of the field IdSequence defined for AttributeDataSnapshotLog
   */
  public BigInteger fetchIdSequence();
  
  /**
   * Returns the value of the field Status defined for AttributeDataSnapshotLog
   */
  public String getStatus();
  
  /**
   * Returns the value of the field LongDescription defined for AttributeDataSnapshotLog
   */
  public String getLongDescription();
  
  /**
   * Returns the value of the field CharacteristicValueForeignKey1 defined for AttributeDataSnapshotLog
   */
  public String getCharacteristicValueForeignKey1();
  
  /**
   * Returns the value of the field CharacteristicValueForeignKey2 defined for AttributeDataSnapshotLog
   */
  public String getCharacteristicValueFK2();
  
  /**
   * Returns the value of the field CharacteristicValueForeignKey5 defined for AttributeDataSnapshotLog
   */
  public String getCharacteristicValueFK5();
  
  /**
   * Returns the value of the field CharacteristicValue defined for AttributeDataSnapshotLog
   */
  public String getCharacteristicValue();
  
  /**
   * Returns the value of the field AdhocCharacteristicValue defined for AttributeDataSnapshotLog
   */
  public String getAdhocCharacteristicValue();
  
  /**
   * Returns the value of the field LogEntryType defined for AttributeDataSnapshotLog
   */
  public LogEntryTypeLookup getLogEntryType();
  
  /**
   * Returns the value of the field CharacteristicValueForeignKey3 defined for AttributeDataSnapshotLog
   */
  public String getCharacteristicValueFK3();
  
  /**
   * Returns the value of the field CharacteristicValueForeignKey4 defined for AttributeDataSnapshotLog
   */
  public String getCharacteristicValueFk4();
  
  /**
   * Returns the value of the field LogDateTime defined for AttributeDataSnapshotLog
   */
  public DateTime getLogDateTime();
  
  /**
   * Returns a reference to the User using the field UserId defined for AttributeDataSnapshotLog.
   */
  public User getUser();
  
  /**
   * Returns a reference to the Id of the related entity Message using the field MessageId defined for AttributeDataSnapshotLog
   */
  public Message_Id getMessageId();
  
  /**
   * Finds the related entity Message.
   */
  public Message fetchMessage();
  
  /**
   * Returns a reference to the Id of the related entity BusinessObjectStatusReason using the field StatusReasonId defined for AttributeDataSnapshotLog.
   */
  public BusinessObjectStatusReason_Id getStatusReasonId();
  
  /**
   * Finds the related entity BusinessObjectStatusReason.
   */
  public BusinessObjectStatusReason fetchStatusReason();
  
  /**
   * Returns a reference to the Id of the related entity CharacteristicType using the field CharacteristicTypeId defined for AttributeDataSnapshotLog.
   */
  public CharacteristicType_Id getCharacteristicTypeId();
  
  /**
   * Finds the related entity CharacteristicType.
   */
  public CharacteristicType fetchCharacteristicType();
  
  /**
   * Returns the collection of child entity AttributeDataSnapshotLogParameter
   */
  public AttributeDataSnapshotLogParameters getParameters();
  
 
  /**
   * Returns a DTO containing the current state of the entity.
   */
  public AttributeDataSnapshotLog_DTO getDTO();
 
  /**
   * Column metadata for table D1_ADS_LOG. Table and column names are blank-padded to a fixed
   * width. The boolean marks key membership, and the two numbers are length and scale.
   */
  public static class EntityProperties extends PropertyHolder<AttributeDataSnapshotLog> {
  
    /**
     * Creates a set of properties that are in the context of (owned by) another Business Entity.
     * For example, Account has a list of Service Agreements. The properties of a Service Agreement in an Account are
     * the properties of Service Agreements which are in the context of Accounts. The Parent property must
     * reference the parent property on the child collection.
     */
    public EntityProperties( Property<AttributeDataSnapshotLog> referencingProperty ) {
      super( referencingProperty );
    }
    
    /**
     * Used only for the static root instance `properties`. With a null referencing property, paths
     * start at this entity instead of at a parent.
     */
    private EntityProperties(){
      super( (Property)null);
    }
    public String getEntityName() {
      return "attributeDataSnapshotLog";
    }
    /**
     * Returns an array containing all the properties.
     */
    public final Property[] getAllProperties() {
      // ALL_PROPERTIES is declared after every property it lists. Instance fields initialize in
      // textual order, so a property declared below it would show up there as null. The clone
      // keeps callers from altering the shared array.
      return ALL_PROPERTIES.clone();
    }
  
    /**
     * The numeric argument is the column length, here 12, with scale 0. The false flag keeps it
     * out of the composite key.
     */
    public final StringProperty status = new StringProperty( 
      new SinglePropertyStaticMetadata( this, "status", "D1_ADS_LOG                    ", "BO_STATUS_CD                  ", false, 12, 0)
    );
    
    public final StringProperty longDescription = new StringProperty( 
      new SinglePropertyStaticMetadata( this, "longDescription", "D1_ADS_LOG                    ", "DESCRLONG                     ", false, 4000, 0)
    );
    
    public final StringProperty characteristicValueForeignKey1 = new StringProperty( 
      new SinglePropertyStaticMetadata( this, "characteristicValueForeignKey1", "D1_ADS_LOG                    ", "CHAR_VAL_FK1                  ", false, 50, 0)
    );
    
    public final StringProperty characteristicValueFK2 = new StringProperty( 
      new SinglePropertyStaticMetadata( this, "characteristicValueFK2", "D1_ADS_LOG                    ", "CHAR_VAL_FK2                  ", false, 50, 0)
    );
    
    public final StringProperty characteristicValueFK5 = new StringProperty( 
      new SinglePropertyStaticMetadata( this, "characteristicValueFK5", "D1_ADS_LOG                    ", "CHAR_VAL_FK5                  ", false, 50, 0)
    );
    
    /**
     * The characteristic value holds 16 characters, while each foreign-key value column holds 50.
     */
    public final StringProperty characteristicValue = new StringProperty( 
      new SinglePropertyStaticMetadata( this, "characteristicValue", "D1_ADS_LOG                    ", "CHAR_VAL                      ", false, 16, 0)
    );
    
    /**
     * The ad hoc value allows 254 characters, far more than the 16 of characteristicValue.
     */
    public final StringProperty adhocCharacteristicValue = new StringProperty( 
      new SinglePropertyStaticMetadata( this, "adhocCharacteristicValue", "D1_ADS_LOG                    ", "ADHOC_CHAR_VAL                ", false, 254, 0)
    );
    
    public final LookupProperty<LogEntryTypeLookup> logEntryType = new LookupProperty(  
      new SinglePropertyStaticMetadata( this, "logEntryType", "D1_ADS_LOG                    ", "LOG_ENTRY_TYPE_FLG            ", false, 4, 0)
    );
    
    public final StringProperty characteristicValueFK3 = new StringProperty( 
      new SinglePropertyStaticMetadata( this, "characteristicValueFK3", "D1_ADS_LOG                    ", "CHAR_VAL_FK3                  ", false, 50, 0)
    );
    
    public final StringProperty characteristicValueFk4 = new StringProperty( 
      new SinglePropertyStaticMetadata( this, "characteristicValueFk4", "D1_ADS_LOG                    ", "CHAR_VAL_FK4                  ", false, 50, 0)
    );
    
    /**
     * The length of 26 is the stored width of the log timestamp.
     */
    public final DateTimeProperty logDateTime = new DateTimeProperty( 
      new SinglePropertyStaticMetadata( this, "logDateTime", "D1_ADS_LOG                    ", "LOG_DTTM                      ", false, 26, 0)
    );
    
    /**
     * The final argument is isOptional. It is false here, so every log row must carry a user. The
     * message, status reason and characteristic type references below pass true.
     */
    public final User.EntityProperties.ReferenceProperty userId = new User.EntityProperties.ReferenceProperty( this, "userId", "D1_ADS_LOG                    ", "D1T592R3    ", "D1  ", false,  
      false   );
        
    public final Message.EntityProperties.ReferenceProperty messageId = new Message.EntityProperties.ReferenceProperty( this, "messageId", "D1_ADS_LOG                    ", "D1T592R4    ", "D1  ", false,  
      true   );
        
    public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty( this, "statusReasonId", "D1_ADS_LOG                    ", "D1T592R1    ", "D1  ", false,  
      true   );
        
    public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty( this, "characteristicTypeId", "D1_ADS_LOG                    ", "D1T592R2    ", "D1  ", false,  
      true   );
        
    /**
     * Child rows live in D1_ADS_LOG_PARM. They are reached through the child's static property
     * holder, returned by Parameters.childProperties().
     */
    public final Parameters parameters = new Parameters(
      this,"parameters", "D1_ADS_LOG_PARM               "
    );

    /**
     * The key is composite. Only sequence and attributeDataSnapshotId pass true as their key flag,
     * so together they make up this id.
     */
    public final IdProperty<AttributeDataSnapshotLog> id = new IdProperty<AttributeDataSnapshotLog>( this, "D1_ADS_LOG                    ", "D1T592P0    ", "D1  ");

    /**
     * Sequence within one snapshot's log, key part, length 5, scale 0. Rows of different snapshots
     * may reuse the same number.
     */
    public final IntegerProperty sequence = new IntegerProperty( 
      new SinglePropertyStaticMetadata( this, "sequence", "D1_ADS_LOG                    ", "SEQNO                         ", true, 5, 0)
    );

    /**
     * Parent link: in the key (true) and not optional (false). lookOnParentAttributeDataSnapshot
     * traverses from here.
     */
    public final AttributeDataSnapshot.EntityProperties.ReferenceProperty attributeDataSnapshotId = new AttributeDataSnapshot.EntityProperties.ReferenceProperty( this, "attributeDataSnapshotId", "D1_ADS_LOG                    ", "D1T592R5    ", "D1  ", true,  
      false   );
        
    /**
     * Version column on the same table, backing the Versioned contract.
     */
    public final VersionProperty version = new VersionProperty( this, "D1_ADS_LOG                    " );
        
    /**
     * Each call builds a fresh holder rooted at userId, so conditions built on it are scoped to
     * this log's user rather than to all users.
     */
    public final User.EntityProperties lookOnUser() { 
      return new User.EntityProperties( (Property)userId);
    } 
    
    public final Message.EntityProperties lookOnMessage() { 
      return new Message.EntityProperties( (Property)messageId);
    } 
    
    public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() { 
      return new BusinessObjectStatusReason.EntityProperties( (Property)statusReasonId);
    } 
    
    public final CharacteristicType.EntityProperties lookOnCharacteristicType() { 
      return new CharacteristicType.EntityProperties( (Property)characteristicTypeId);
    } 
    
    /**
     * Traversal to the owning snapshot. No raw cast is needed because the reference already has
     * the snapshot's property type.
     */
    public final AttributeDataSnapshot.EntityProperties lookOnParentAttributeDataSnapshot() {
      return new AttributeDataSnapshot.EntityProperties(attributeDataSnapshotId);
    }
    
    /**
     * Child collection of log parameters. The table name passed in must match the child's own
     * metadata table.
     */
    public static class Parameters extends ChildCollectionProperty {
      Parameters(PropertyHolder propertyHolder, String propertyName, String tableName){
        super(propertyHolder,propertyName,tableName);
      }
      public AttributeDataSnapshotLogParameter.EntityProperties childProperties(){
        return (AttributeDataSnapshotLogParameter.EntityProperties )AttributeDataSnapshotLogParameter.properties ;
      }
      public PropertyHolder getAbstractChildProperties(){
        return childProperties();
      }
    }
    /**
     * Reference to a log row from another holder, such as a parameter's
     * attributeDataSnapshotLogId. This instance reports itself as the new value.
     */
    public static class ReferenceProperty extends ReferencePropertyValue{
      public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      /**
      * Allows retrieval of the old value of the reference property. By default we always start with the new value.
      */
      private ReferencePropertyValue oldValue;
      /**
       * Built lazily, once, from the same metadata, so repeated calls return the same old-value
       * twin.
       */
      public ReferencePropertyValue getOldValue(){
        if(oldValue == null){
          oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }
      /**
       * True when the new value differs from its old-value twin.
       */
      public Condition wasChanged(){
        return isEqualTo(getOldValue()).not();
      }
      @Override
      public boolean isOldVersion(){
        return false;
      }
      @Override
      public boolean isNewVersion(){
        return true;
      }
    }
    /**
     * Comparisons against another reference or a concrete log id both go through privateEqualTo.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<AttributeDataSnapshotLog> {
      public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      @SuppressWarnings("unused")
      public Condition isEqualTo(ReferencePropertyValue other){
       return privateEqualTo(other);
      }
      public Condition isEqualTo(AttributeDataSnapshotLog_Id id){
        return privateEqualTo(id);
      }
      /**
       * Unpadded, unlike the blank-padded table names in the metadata above.
       */
      public String getReferencedTableName(){
        return "D1_ADS_LOG";
      }
    }
    /**
     * All properties of this property holder, including the child collection.
     */
    private final Property[] ALL_PROPERTIES = {
        status,
      longDescription,
      characteristicValueForeignKey1,
      characteristicValueFK2,
      characteristicValueFK5,
      characteristicValue,
      adhocCharacteristicValue,
      logEntryType,
      characteristicValueFK3,
      characteristicValueFk4,
      logDateTime,
      userId,
      parameters,
      messageId,
      statusReasonId,
      characteristicTypeId,
      sequence,
      attributeDataSnapshotId,
      id,
      version
    };
  }

}
