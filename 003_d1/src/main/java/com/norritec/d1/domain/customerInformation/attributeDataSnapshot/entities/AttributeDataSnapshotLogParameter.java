package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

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
 * Generated Abstract from AttributeDataSnapshotLogParameter.
 * Has a declaration for every property on the type.
 */

public interface AttributeDataSnapshotLogParameter extends CompositeKeyedBusinessEntity<AttributeDataSnapshotLogParameter>,OwnedChildEntity<AttributeDataSnapshotLogParameter>,Versioned{


  /**
   * Returns a static reference to the entity properties. May be used to traverse relationships of this entity type
   */
  public static final EntityProperties properties = new EntityProperties(); 
  
  /**
   * Returns the value of Id defined for AttributeDataSnapshotLogParameter
   */
  public AttributeDataSnapshotLogParameter_Id getId();
  
  /**
   * Finds the related entity AttributeDataSnapshotLog.
   */
  public AttributeDataSnapshotLog fetchIdAttributeDataSnapshotLog();
   
  /**
   * Returns the value of the field IdMessageParameterSequence defined for AttributeDataSnapshotLogParameter
   */
  public BigInteger fetchIdMessageParameterSequence();
  
  /**
   * Returns the value of the field MessageParameterValue defined for AttributeDataSnapshotLogParameter
   */
  public String getMessageParameterValue();
  
  /**
   * Returns the value of the field MessageParameterType defined for AttributeDataSnapshotLogParameter
   */
  public MessageParameterTypeLookup getMessageParameterType();
  

  /**
   * Returns a DTO containing the current state of the entity.
   */
  public AttributeDataSnapshotLogParameter_DTO getDTO();
 
  /**
   * Column metadata for table D1_ADS_LOG_PARM, with one holder per log parameter row.
   */
  public static class EntityProperties extends PropertyHolder<AttributeDataSnapshotLogParameter> {
  
    /**
     * Creates a set of properties that are in the context of (owned by) another Business Entity.
     * For example, Account has a list of Service Agreements. The properties of a Service Agreement in an Account are
     * the properties of Service Agreements which are in the context of Accounts. The Parent property must
     * reference the parent property on the child collection.
     */
    public EntityProperties( Property<AttributeDataSnapshotLogParameter> referencingProperty ) {
      super( referencingProperty );
    }
    
    /**
     * Used only for the static root `properties`, which Parameters.childProperties() in the log
     * returns.
     */
    private EntityProperties(){
      super( (Property)null);
    }
    public String getEntityName() {
      return "attributeDataSnapshotLogParameter";
    }
    /**
     * Returns an array containing all the properties.
     */
    public final Property[] getAllProperties() {
      // ALL_PROPERTIES is declared after the properties it lists, so with textual field
      // initialization it must stay below them. The clone keeps the shared array unchanged by
      // callers.
      return ALL_PROPERTIES.clone();
    }
  
    /**
     * The length 2000 must match the limit in
     * AttributeDataSnapshotLogParameter_DTO.setMessageParameterValue. Change both together.
     */
    public final StringProperty messageParameterValue = new StringProperty( 
      new SinglePropertyStaticMetadata( this, "messageParameterValue", "D1_ADS_LOG_PARM               ", "MSG_PARM_VAL                  ", false, 2000, 0)
    );
    
    /**
     * The flag column is 4 wide. Values come from MessageParameterTypeLookup.
     */
    public final LookupProperty<MessageParameterTypeLookup> messageParameterType = new LookupProperty(  
      new SinglePropertyStaticMetadata( this, "messageParameterType", "D1_ADS_LOG_PARM               ", "MSG_PARM_TYP_FLG              ", false, 4, 0)
    );
    

    /**
     * The composite key is the parent log id plus messageParameterSequence, the two properties
     * flagged as key parts.
     */
    public final IdProperty<AttributeDataSnapshotLogParameter> id = new IdProperty<AttributeDataSnapshotLogParameter>( this, "D1_ADS_LOG_PARM               ", "D1T593P0    ", "D1  ");

    /**
     * Position of the parameter within one log entry, key part, length 3, scale 0.
     */
    public final IntegerProperty messageParameterSequence = new IntegerProperty( 
      new SinglePropertyStaticMetadata( this, "messageParameterSequence", "D1_ADS_LOG_PARM               ", "PARM_SEQ                      ", true, 3, 0)
    );

    /**
     * Parent link that uses the log's ReferenceProperty. It is a key part and not optional, so a
     * parameter cannot exist without its log.
     */
    public final AttributeDataSnapshotLog.EntityProperties.ReferenceProperty attributeDataSnapshotLogId = new AttributeDataSnapshotLog.EntityProperties.ReferenceProperty( this, "attributeDataSnapshotLogId", "D1_ADS_LOG_PARM               ", "D1T593R1    ", "D1  ", true,  
      false   );
        
    public final VersionProperty version = new VersionProperty( this, "D1_ADS_LOG_PARM               " );
        
    /**
     * The change handler's helper uses this path to reach the owning log.
     */
    public final AttributeDataSnapshotLog.EntityProperties lookOnParentAttributeDataSnapshotLog() {
      return new AttributeDataSnapshotLog.EntityProperties(attributeDataSnapshotLogId);
    }
    
    /**
     * Reference to a parameter row from another holder. The old-value twin is created lazily and
     * only once.
     */
    public static class ReferenceProperty extends ReferencePropertyValue{
      public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      /**
      * Allows retrieval of the old value of the reference property. By default we always start with the new value.
      */
      private ReferencePropertyValue oldValue;
      public ReferencePropertyValue getOldValue(){
        if(oldValue == null){
          oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }
      /**
       * True when the reference differs from its old-value twin.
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
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<AttributeDataSnapshotLogParameter> {
      public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      @SuppressWarnings("unused")
      public Condition isEqualTo(ReferencePropertyValue other){
       return privateEqualTo(other);
      }
      public Condition isEqualTo(AttributeDataSnapshotLogParameter_Id id){
        return privateEqualTo(id);
      }
      /**
       * Unpadded, unlike the blank-padded table names in the metadata above.
       */
      public String getReferencedTableName(){
        return "D1_ADS_LOG_PARM";
      }
    }
    /**
     * All properties of this property holder.
     */
    private final Property[] ALL_PROPERTIES = {
        messageParameterValue,
      messageParameterType,
      messageParameterSequence,
      attributeDataSnapshotLogId,
      id,
      version
    };
  }

}
