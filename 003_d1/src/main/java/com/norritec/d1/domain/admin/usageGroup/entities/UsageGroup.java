/*
 * Declares the usage group entity: accessors for its data-area text, class lookup, business
 * object, division, three child collections and language descriptions, plus executeUsageProcessor
 * and executeUsageGroupDuplicator. The nested EntityProperties describes each persisted property
 * with its table, column and other static metadata. The static field properties holds one root
 * instance, while lookOn methods here and in other holders build new instances bound to a
 * reference property, so property paths can cross entities. ReferenceProperty and
 * ReferencePropertyValue are the types other entities use to point at a usage group, as
 * UsageGroupCharacteristic does for usageGroupId.
 */
package com.norritec.d1.domain.admin.usageGroup.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.UsageGroupClassLookup;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.usageGroup.data.UsageProcessorData;

import java.util.List;

/**
 * Business entity interface. 
 *
 */
public interface UsageGroup extends SimpleKeyedBusinessEntity<UsageGroup>, SessionManagedEntity, LocaleDependentBusinessEntity<UsageGroup>, Versioned {

  /**
   * Built once through the private constructor, so it has no referencing property and acts as the
   * root holder. UsageGroupCharacteristic's lookOnParentUsageGroup builds separate instances
   * instead of reusing this one.
   */
  public static final UsageGroup.EntityProperties properties = new UsageGroup.EntityProperties();
  
  /**
   * Gets the value of the id property.
   */
  public UsageGroup_Id getId();
  
  
  /**
   * Gets the value of the businessObjectDataArea property.
   * @FW4010.PropertyColumnName BO_DATA_AREA
   */
  public String getBusinessObjectDataArea();
  
  /**
   * Gets the value of the usageGroupClass property.
   * @FW4010.PropertyColumnName USG_GRP_CLASS_FLG
   */
  public UsageGroupClassLookup getUsageGroupClass();
  
  /**
   * Returns the fetched object for the businessObject manyToOne.
   */
  public BusinessObject getBusinessObject();
  
  /**
   * Gets the value of the divisionId manyToOne.
   */
  public Division_Id getDivisionId();
  
  /**
   * Returns the fetched object for the divisionId manyToOne.
   */
  public Division fetchDivision();
  
  /**
   * Gets the value of the characteristics childCollection.
   */
  public UsageGroupCharacteristics getCharacteristics();
  
  /**
   * Gets the values of the characteristics childCollection.
   */
  public List getSortedCharacteristicsOfType( CharacteristicType aCharacteristicType );
  
  
  /**
   * Gets the value of the validDeviceConfigurationTypes childCollection.
   */
  public UsageGroupValidDeviceConfigurationTypes getValidDeviceConfigurationTypes();
  
  /**
   * Gets the value of the usageRule childCollection. 
   */
  public UsageGroupUsageRule getUsageRule();
  
  /**
   * Constructs a new dto for the object.
   */
  public UsageGroup_DTO getDTO();

  /**
   * Returns the fetched language specific entity.
   */
  public UsageGroup_Language fetchLanguageEntity();

  /**
   * Gets the value of the languageDescription property.
   * @FW4010.PropertyLength 100
   * @FW4010.PropertyColumnName DESCR100
   */
  public String fetchLanguageDescription();

  /**
   * Gets the value of the languageLongDescription property.
   * @FW4010.PropertyLength 4000
   * @FW4010.PropertyColumnName DESCRLONG
   */
  public String fetchLanguageLongDescription();
  
  /**
   * Receives the run's inputs in a UsageProcessorData and returns a UsageProcessorData. The
   * interface does not say whether the result is the same object, so callers should use the
   * returned value.
   */
  public UsageProcessorData executeUsageProcessor(UsageProcessorData aUsageProcessorData);
  
  public void executeUsageGroupDuplicator(String anUsageGroupId);


  /**
   * 
   * Property holder static nested class.
   *
   */
  public static class EntityProperties extends com.norritec.base.support.changehandlers.PropertyHolder<UsageGroup>  {

    /**
     * Used to view these properties through another entity's reference, as lookOnParentUsageGroup
     * in UsageGroupCharacteristic does with its usageGroupId.
     */
    public EntityProperties(Property<UsageGroup> referencingProperty) {
      super(referencingProperty);
    }
    
    /**
     * Passes null as the referencing property. Because it is private, only the static properties
     * field can create this root form.
     */
    private EntityProperties() {
      super(null);
    }
    
    public String getEntityName() {
      return "usageGroup";
    }
    
    /**
     * Returns a fresh copy of the array, so callers cannot replace or reorder entries of
     * ALL_PROPERTIES. The Property objects inside are still the shared ones.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }
    
    /**
     * Table and column names in this metadata are padded with trailing spaces to a fixed width,
     * unlike the bare name returned by getReferencedTableName.
     */
    public final StringProperty businessObjectDataArea = new StringProperty(
      new SinglePropertyStaticMetadata(this, "businessObjectDataArea", "D1_USG_GRP                    ", "BO_DATA_AREA                  ", false, 1073741824, 0)
    );
    
    public final LookupProperty<UsageGroupClassLookup> usageGroupClass = new LookupProperty<UsageGroupClassLookup>(
      new SinglePropertyStaticMetadata(this, "usageGroupClass", "D1_USG_GRP                    ", "USG_GRP_CLASS_FLG             ", false, 4, 0)
    );
    
    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_USG_GRP                    ", "D1C194R1    ", "D1  ", false, false);
    
    public final Division.EntityProperties.ReferenceProperty divisionId = new Division.EntityProperties.ReferenceProperty(this, "divisionId", "D1_USG_GRP                    ", "D1C194R2    ", "D1  ", false, true);
    
    /**
     * Each call makes a new BusinessObject holder bound to businessObjectId, so properties taken
     * from it are reached through this usage group's reference.
     */
    public final BusinessObject.EntityProperties lookOnBusinessObject() {
      return new BusinessObject.EntityProperties(this.businessObjectId);
    }
    
    public final Division.EntityProperties lookOnDivision() {
      return new Division.EntityProperties(this.divisionId);
    }
    
    /**
     * The two language properties map to the language table D1_USG_GRP_L rather than D1_USG_GRP.
     * Their lengths, 100 and 4000, match the Javadoc on fetchLanguageDescription and
     * fetchLanguageLongDescription.
     */
    public final StringProperty languageDescription = new StringProperty(
      new SinglePropertyStaticMetadata(this, "languageDescription", "D1_USG_GRP_L                  ", "DESCR100                      ", false, 100, 0, true)
    );

    public final StringProperty languageLongDescription = new StringProperty(
      new SinglePropertyStaticMetadata(this, "languageLongDescription", "D1_USG_GRP_L                  ", "DESCRLONG                     ", false, 4000, 0, true)
    );

    public final Characteristics characteristics = new Characteristics(this, "characteristics", "D1_USG_GRP_CHAR               ");
    
    public final ValidDeviceConfigurationTypes validDeviceConfigurationTypes = new ValidDeviceConfigurationTypes(this, "validDeviceConfigurationTypes", "D1_USG_GRP_VAL_DC_TYPE        ");
    
    public final UsageRule usageRule = new UsageRule(this, "usageRule", "D1_USG_RULE                   ");
    
    public final IdProperty<UsageGroup> id = new IdProperty<UsageGroup>(
      this, "D1_USG_GRP                    ", "D1C194P0    ", "D1  "
    );
    
    public final VersionProperty version = new VersionProperty(this, "D1_USG_GRP                    ");
    
    /**
     * Must stay after every field it lists, because instance initializers run in textual order and
     * moving this array above a field would store null for that field. It holds eleven entries,
     * and a new property is invisible to getAllProperties until it is added here.
     */
    private final Property[] ALL_PROPERTIES = new Property[] {
      businessObjectDataArea,
      usageGroupClass,
      businessObjectId,
      languageDescription,
      languageLongDescription,
      characteristics,
      validDeviceConfigurationTypes,
      usageRule,
      divisionId,
      id,
      version
    };

    /**
     * childProperties returns the child entity's shared static holder with its concrete type.
     * getAbstractChildProperties hands that same object to code that works with plain
     * PropertyHolder.
     */
    public static class Characteristics extends ChildCollectionProperty {
      Characteristics(PropertyHolder hld, String nam, String tn) {
        super(hld, nam, tn);
      }
      
      public UsageGroupCharacteristic.EntityProperties childProperties() {
        return UsageGroupCharacteristic.properties;
      }
      
      /** {@inheritDoc} */
      @Override
      public PropertyHolder getAbstractChildProperties() {
        return this.childProperties();
      }
    }
    
    public static class ValidDeviceConfigurationTypes extends ChildCollectionProperty {
      ValidDeviceConfigurationTypes(PropertyHolder hld, String nam, String tn) {
        super(hld, nam, tn);
      }
      
      public UsageGroupValidDeviceConfigurationType.EntityProperties childProperties() {
        return UsageGroupValidDeviceConfigurationType.properties;
      }
      
      /** {@inheritDoc} */
      @Override
      public PropertyHolder getAbstractChildProperties() {
        return this.childProperties();
      }
    }
    
    /**
     * This nested class has the same simple name as the usage rule entity, which is why the child
     * holder type is written with its full package name.
     */
    public static class UsageRule extends ChildCollectionProperty {
      UsageRule(PropertyHolder hld, String nam, String tn) {
        super(hld, nam, tn);
      }
      
      public com.norritec.d1.domain.admin.usageRule.entities.UsageRule.EntityProperties childProperties() {
        return com.norritec.d1.domain.admin.usageRule.entities.UsageRule.properties;
      }
      
      /** {@inheritDoc} */
      @Override
      public PropertyHolder getAbstractChildProperties() {
        return this.childProperties();
      }
    }

    /**
     * Reports itself as the new version and keeps a lazily built sibling value as the old version.
     * wasChanged compares the two and negates the result, so the condition holds when the
     * reference differs.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {
      
      private ReferencePropertyValue oldValue;
      
      public ReferenceProperty(PropertyHolder entity, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean optionalFK) {
        super(entity, propertyName, tableName, dbName, owner, isInPK, optionalFK);
      }
      
      public ReferencePropertyValue getOldValue() {
        // The old value is built on the first request with the same holder, name, table, column,
        // owner and key flags as this property, then reused on every later call.
        if (oldValue == null) {
          oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }
      
      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }
      
      public boolean isOldVersion() {
        return false;
      }
      
      public boolean isNewVersion() {
        return true;
      }
    }
    
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageGroup> {
      public ReferencePropertyValue(PropertyHolder entity, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean optionalFK) {
        super(entity, propertyName, tableName, dbName, owner, isInPK, optionalFK);
      }
      
      /**
       * The two overloads accept only another usage group reference or a UsageGroup_Id, so
       * comparing against an id of another entity type fails at compile time. Both delegate to
       * privateEqualTo.
       */
      public com.norritec.base.api.changehandling.Condition isEqualTo(ReferencePropertyValue otherRef) {
        return privateEqualTo(otherRef);
      }
      
      public com.norritec.base.api.changehandling.Condition isEqualTo(UsageGroup_Id id) {
        return privateEqualTo(id);
      }
      
      /**
       * Names the table that a referring row points at. Holders such as UsageGroupCharacteristic's
       * usageGroupId reach D1_USG_GRP through this class.
       */
      public String getReferencedTableName() {
        return "D1_USG_GRP";
      }
    }
  }
}
