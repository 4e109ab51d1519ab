/*
 * Describes a child of ConsumptionExtractType that ties a service point type to a usage flag, a
 * priority, a unit of measure, a time of use, a service quantity identifier and a data area, keyed
 * by parent and sequence. EntityProperties maps each attribute to a column of
 * D1_CONS_EXT_TYPE_SP_TYPE so that conditions can be built over it. The shared properties instance
 * is the root catalogue, and the lookOn methods open the catalogue of a referenced entity,
 * anchored on the reference that leads to it, so conditions can follow references.
 * ReferenceProperty and ReferencePropertyValue let other entities point at this one and compare
 * such references.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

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
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.PriorityLookup;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;

import java.math.BigInteger;

/**
 * Service Point Type
 */
public interface ConsumptionExtractTypeSpType extends
  CompositeKeyedBusinessEntity<ConsumptionExtractTypeSpType>,
  OwnedChildEntity<ConsumptionExtractTypeSpType>,
  Versioned
{

  /**
   * As an interface field this is implicitly public static final, so one root catalogue with no
   * referencing property is shared by every caller.
   */
  EntityProperties properties = new EntityProperties();

  /**
   * One property object per attribute, each carrying its table and column metadata; this catalogue
   * is what conditions and queries are built from.
   */
  public static class EntityProperties extends PropertyHolder<ConsumptionExtractTypeSpType> {
  
    /**
     * Builds a catalogue reached through another entity's reference to this one, so conditions
     * made from it apply across that reference.
     */
    public EntityProperties( Property<ConsumptionExtractTypeSpType> referencingProperty ) {
      super( referencingProperty );
    }
    
    private EntityProperties(){
      super( null );
    }
  
    public String getEntityName() {
      return "consumptionExtractTypeSpType";
    }
  
    public final Property[] getAllProperties() {
      // A copy of the array is returned, so a caller that changes it does not change
      // ALL_PROPERTIES; the Property objects inside are still the shared ones.
      return ALL_PROPERTIES.clone();
    }
  
    /**
     * Column names in the metadata are padded with trailing spaces and must be kept exactly as
     * written.
     */
    public final LookupProperty<MeasuringComponentUsageLookup> howToUse = new
      LookupProperty<MeasuringComponentUsageLookup>(
        new SinglePropertyStaticMetadata(this,"howToUse","D1_CONS_EXT_TYPE_SP_TYPE      ","MEASR_COMP_USAGE_FLG          ",false,4,0));
  
    public final LookupProperty<PriorityLookup> priority = new
      LookupProperty<PriorityLookup>(
        new SinglePropertyStaticMetadata(this,"priority","D1_CONS_EXT_TYPE_SP_TYPE      ","D1_PRIORITY_FLG               ",false,4,0));
  
    public final StringProperty businessObjectDataArea = new
      StringProperty(
        new SinglePropertyStaticMetadata(this,"businessObjectDataArea","D1_CONS_EXT_TYPE_SP_TYPE      ","BO_DATA_AREA                  ",false,1073741824,0));
  
    public final UnitOfMeasureD1.EntityProperties.ReferenceProperty unitOfMeasureId = new
      UnitOfMeasureD1.EntityProperties.ReferenceProperty(
          this,"unitOfMeasureId","D1_CONS_EXT_TYPE_SP_TYPE      ","D1C413R3    ","D1  " ,
          false,false);
  
    public final ServicePointTypeD1.EntityProperties.ReferenceProperty servicePointTypeId = new
      ServicePointTypeD1.EntityProperties.ReferenceProperty(
          this,"servicePointTypeId","D1_CONS_EXT_TYPE_SP_TYPE      ","D1C413R2    ","D1  " ,
          false,false);
  
    /**
     * Unlike unit of measure and service point type, the last flag here is true, and the interface
     * exposes this reference through an id getter and a fetch method instead of a direct entity
     * getter; the service quantity identifier below is handled the same way.
     */
    public final TimeOfUseD1.EntityProperties.ReferenceProperty timeOfUseId = new
      TimeOfUseD1.EntityProperties.ReferenceProperty(
          this,"timeOfUseId","D1_CONS_EXT_TYPE_SP_TYPE      ","D1C413R4    ","D1  " ,
          false,true);
  
    public final ServiceQuantityIdentifierD1.EntityProperties.ReferenceProperty serviceQuantityIdentifierId = new
      ServiceQuantityIdentifierD1.EntityProperties.ReferenceProperty(
          this,"serviceQuantityIdentifierId","D1_CONS_EXT_TYPE_SP_TYPE      ","D1C413R5    ","D1  " ,
          false,true);
  
    /**
     * Stands for the whole composite key, which holds the parent reference and the sequence.
     */
    public final IdProperty<ConsumptionExtractTypeSpType> id = new
      IdProperty<ConsumptionExtractTypeSpType>(
          this,"D1_CONS_EXT_TYPE_SP_TYPE      ","D1C413P0    ","D1  ");
  
    /**
     * The boolean argument is true only here among the simple properties, and sequence is the
     * plain-column part of the key.
     */
    public final IntegerProperty sequence = new
      IntegerProperty(
        new SinglePropertyStaticMetadata(this,"sequence","D1_CONS_EXT_TYPE_SP_TYPE      ","SEQ_NUM                       ",true,3,0));
  
    /**
     * Reference to the owning parent; it is the only reference property built with its first flag
     * set to true, since the parent is part of the key.
     */
    public final ConsumptionExtractType.EntityProperties.ReferenceProperty consumptionExtractTypeId = new
      ConsumptionExtractType.EntityProperties.ReferenceProperty(
          this,"consumptionExtractTypeId","D1_CONS_EXT_TYPE_SP_TYPE      ","D1C413R1    ","D1  " ,
          true,false);
  
    /**
     * Backs the Versioned contract with the version column of the same table.
     */
    public final VersionProperty version = new VersionProperty(
        this,"D1_CONS_EXT_TYPE_SP_TYPE      ");
  
    /**
     * Each call makes a new catalogue of the referenced entity, anchored on this reference, so its
     * properties can be used in conditions on this child.
     */
    public final UnitOfMeasureD1.EntityProperties lookOnUnitOfMeasure() {
        return new UnitOfMeasureD1.EntityProperties(unitOfMeasureId);
    }    
    
    public final ServicePointTypeD1.EntityProperties lookOnServicePointType() {
        return new ServicePointTypeD1.EntityProperties(servicePointTypeId);
    }    
    
    public final TimeOfUseD1.EntityProperties lookOnTimeOfUse() {
        return new TimeOfUseD1.EntityProperties(timeOfUseId);
    }    
    
    public final ServiceQuantityIdentifierD1.EntityProperties lookOnServiceQuantityIdentifier() {
        return new ServiceQuantityIdentifierD1.EntityProperties(serviceQuantityIdentifierId);
    }    
    
    /**
     * Opens the parent's catalogue, reached through the key reference to the parent.
     */
    public final ConsumptionExtractType.EntityProperties lookOnParentConsumptionExtractType() {
        return new ConsumptionExtractType.EntityProperties(consumptionExtractTypeId);
    }    

    /**
     * Field initializers run in declaration order, so this array must stay below every field it
     * lists; if it were moved above them it would capture nulls.
     */
    private final Property[] ALL_PROPERTIES = 
      new Property[]{
        howToUse, priority, businessObjectDataArea, unitOfMeasureId, servicePointTypeId, timeOfUseId, serviceQuantityIdentifierId, sequence,
        consumptionExtractTypeId, id, version
      };
  
    /**
     * Reference to a ConsumptionExtractTypeSpType as held by some other entity; it marks itself as
     * the new value and compares itself with a cached old value to detect change.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {
      private ReferencePropertyValue oldValue;
  
      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName,
                String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
  
      public ReferencePropertyValue getOldValue() {
        // The old value is created once for each ReferenceProperty and copies this property's
        // holder, names, owner and key and optional flags.
        if( oldValue == null ) {
          oldValue = new ReferencePropertyValue( getPropertyHolder(), getPropertyName(),getTableName(), getDbName(),getOwner(),
             isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }
      
      public Condition wasChanged() {
        // The condition is true when the current reference differs from the old one, built as the
        // negation of equality.
        return this.isEqualTo(getOldValue()).not();
      }
  
      public boolean isOldVersion() {
        // This object always stands for the new side; the old side is the plain
        // ReferencePropertyValue returned by getOldValue.
        return false;
      }
  
      public boolean isNewVersion() {
        return true;
      }
    }

    /**
     * Base reference value with the equality conditions; it accepts either another reference value
     * or a concrete id.
     */
    public static class ReferencePropertyValue
          extends ManyToOnePropertyValue<ConsumptionExtractTypeSpType> {
      
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
                  String owner, boolean isInPK, boolean isOptional ) {
        super(holder, propertyName, tableName, dbName,owner, isInPK, isOptional );
      }
      
      public Condition isEqualTo(
          ReferencePropertyValue other) {
        return privateEqualTo(other);
      }
  
      public Condition isEqualTo(
          ConsumptionExtractTypeSpType_Id id) {
        return privateEqualTo(id);
      }
      
      public String getReferencedTableName() {
        // Unlike the column metadata above, this table name has no trailing padding.
        return "D1_CONS_EXT_TYPE_SP_TYPE";
      }
    }
  }

  /**
   * Composite id made of the parent and the sequence, the same parts that
   * fetchIdConsumptionExtractType and fetchIdSequence return.
   */
  public ConsumptionExtractTypeSpType_Id getId();
  
  public ConsumptionExtractType fetchIdConsumptionExtractType();
  
  public BigInteger fetchIdSequence();
  
  public MeasuringComponentUsageLookup getHowToUse();
  
  public PriorityLookup getPriority();
  
  public String getBusinessObjectDataArea();
  
  public UnitOfMeasureD1 getUnitOfMeasure();  
  
  public ServicePointTypeD1 getServicePointType();  
  
  /**
   * Time Of Use
   */
  public TimeOfUseD1_Id getTimeOfUseId();
  
  /**
   * Resolves the time of use entity from the id that getTimeOfUseId returns.
   */
  public TimeOfUseD1 fetchTimeOfUse();
  
  /**
   * Service Qty Identifier
   */
  public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId();
  
  /**
   * Resolves the service quantity identifier entity from its id.
   */
  public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier();
  
  
  /**
   * Returns a DTO holding this entity's values, of the type that ConsumptionExtractTypeSpType_DTO
   * defines.
   */
  public ConsumptionExtractTypeSpType_DTO getDTO();
  
}
