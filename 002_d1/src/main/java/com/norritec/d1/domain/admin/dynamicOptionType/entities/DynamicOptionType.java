/*
 * Declares the persistent shape of a dynamic option type: an entity interface of getters plus a
 * nested property holder that describes each column, reference and child collection as metadata
 * objects from the change-handling API. The shared static properties instance is the root holder,
 * and the lookOn methods build further holders rooted at a reference so the referenced business
 * object or time zone properties can be reached through it. The nested reference classes let other
 * entities point at this one and compare the current reference with its old value. Characteristics
 * and relationships are child collections whose column metadata lives in their own child holders.
 */
package com.norritec.d1.domain.admin.dynamicOptionType.entities;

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
import com.norritec.base.api.changehandling.TimeIntervalProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.DynamicOptionClassLookup;

import java.util.List;

public interface DynamicOptionType extends SimpleKeyedBusinessEntity<DynamicOptionType>, SessionManagedEntity, LocaleDependentBusinessEntity<DynamicOptionType>, Versioned {

  /**
   * Root holder built through the private constructor with no referencing property; code reaches
   * this entity's properties through this one shared instance.
   */
  public final static EntityProperties properties = new EntityProperties();

  public static class EntityProperties extends PropertyHolder<DynamicOptionType> {
    /**
     * Builds a holder reached through another entity's reference, as the lookOn methods of
     * referencing entities do, so its properties are addressed relative to that reference rather
     * than from the root.
     */
    public EntityProperties(Property<DynamicOptionType> referencingProperty) {
      super(referencingProperty);
    }
    
    private EntityProperties() {
      super(null);
    }
    
    public String getEntityName() {
      return "dynamicOptionType";
    }
    
    /**
     * Returns a copy of ALL_PROPERTIES so callers can reorder or overwrite entries without
     * touching the shared array; the Property objects inside are the same instances.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }
    
    
    public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this, "businessObjectDataArea", "D1_DYN_OPT_TYPE               ", "BO_DATA_AREA                  ", false, 1073741824, 0));
    
    public final TimeIntervalProperty secondsPerInterval = new TimeIntervalProperty(new SinglePropertyStaticMetadata(this, "secondsPerInterval", "D1_DYN_OPT_TYPE               ", "SEC_PER_INTRVL                ", false, 5, 0));
    
    public final StringProperty unitOfMeasure = new StringProperty(new SinglePropertyStaticMetadata(this, "unitOfMeasure", "D1_DYN_OPT_TYPE               ", "D1_UOM_CD                     ", false, 30, 0));
    
    public final LookupProperty<DynamicOptionClassLookup> dynamicOptionClass = new LookupProperty(new SinglePropertyStaticMetadata(this, "dynamicOptionClass", "D1_DYN_OPT_TYPE               ", "D1_DYN_OPT_CLASS_FLG          ", false, 4, 0));
    
    public final StringProperty dynamicOptionEventBusinessObject = new StringProperty(new SinglePropertyStaticMetadata(this, "dynamicOptionEventBusinessObject", "D1_DYN_OPT_TYPE               ", "DYN_OPT_EVENT_BO_CD           ", false, 30, 0));
    
    public final StringProperty d1ApprovalProfile = new StringProperty(new SinglePropertyStaticMetadata(this, "d1ApprovalProfile", "D1_DYN_OPT_TYPE               ", "D1_APPROVAL_PROF_CD           ", false, 30, 0));
    
    public final StringProperty eventParticipation = new StringProperty(new SinglePropertyStaticMetadata(this, "eventParticipation", "D1_DYN_OPT_TYPE               ", "EVENT_PARTICIPATION_BO_CD     ", false, 30, 0));
    
    public final StringProperty deviceRequired = new StringProperty(new SinglePropertyStaticMetadata(this, "deviceRequired", "D1_DYN_OPT_TYPE               ", "DEVICE_REQD_FLG               ", false, 4, 0));
    
    public final StringProperty dynOptionCategory = new StringProperty(new SinglePropertyStaticMetadata(this, "dynOptionCategory", "D1_DYN_OPT_TYPE               ", "DYN_OPT_CATEGORY              ", false, 254, 0));
    
    /**
     * The reference properties take a table, a dbName, an owner and two flags the constructor
     * calls isInPK and isOptional; both are false here, so these references sit outside the
     * primary key and are not optional.
     */
    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_DYN_OPT_TYPE               ", "D1C230R1    ", "D1  ", false, false);
    
    public final BusinessObject.EntityProperties.ReferenceProperty masterBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "masterBusinessObjectId", "D1_DYN_OPT_TYPE               ", "D1C230R2    ", "D1  ", false, false);
    
    public final TimeZone.EntityProperties.ReferenceProperty timeZoneId = new TimeZone.EntityProperties.ReferenceProperty(this, "timeZoneId", "D1_DYN_OPT_TYPE               ", "D1C230R3    ", "D1  ", false, false);
    
    /**
     * Read from the language table instead of the main table, and the only property here whose
     * metadata takes an extra trailing argument; the interface exposes it through
     * fetchLanguageDescription.
     */
    public final StringProperty languageDescription = new StringProperty(new SinglePropertyStaticMetadata(this, "languageDescription", "D1_DYN_OPT_TYPE_L             ", "DESCR100                      ", false, 100, 0, true));
    
    public final Relationships relationships = new Relationships(this, "relationships", "D1_DYN_OPT_TYPE_REL           ");
    
    public final Characteristics characteristics = new Characteristics(this, "characteristics", "D1_DYN_OPT_TYPE_CHAR          ");
    
    public final IdProperty<DynamicOptionType> id = new IdProperty(this, "D1_DYN_OPT_TYPE               ", "D1C230P0    ", "D1  ");
    
    public final VersionProperty version = new VersionProperty(this, "D1_DYN_OPT_TYPE               ");
    
    /**
     * Each call makes a new BusinessObject holder rooted at businessObjectId, so the referenced
     * business object's properties can be reached; the raw cast adapts the reference to that
     * constructor's Property parameter.
     */
    public final BusinessObject.EntityProperties lookOnBusinessObject() { 
      return new BusinessObject.EntityProperties((Property) businessObjectId);
    }
    
    /**
     * Same pattern as lookOnBusinessObject but rooted at masterBusinessObjectId, so properties
     * reached here stay distinct from those reached through businessObjectId.
     */
    public final BusinessObject.EntityProperties lookOnMasterBusinessObject() { 
      return new BusinessObject.EntityProperties((Property) masterBusinessObjectId);
    }
    
    public final TimeZone.EntityProperties lookOnTimeZone() { 
      return new TimeZone.EntityProperties((Property) timeZoneId);
    }
    
    /**
     * Declared type for properties in other entities that point at a dynamic option type; it
     * stands for the reference's current value and keeps a paired old value for change checks.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {
      
      private ReferencePropertyValue oldValue;

      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      
      /**
       * On first call creates a plain ReferencePropertyValue with the same holder, name, table,
       * dbName, owner and flags, then returns that cached object on every later call.
       */
      public ReferencePropertyValue getOldValue() {
        if(oldValue == null) {
          oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }

        return oldValue;
      }

      /**
       * Builds a condition rather than a boolean: it holds when the current reference differs from
       * the old one, by negating the equality condition against getOldValue.
       */
      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }
      
      /**
       * These fixed answers mark this object as the new-version side of the pair; the old side is
       * the separate object from getOldValue.
       */
      public boolean isOldVersion() {
        return false;
      }
      
      public boolean isNewVersion() {
        return true;
      }
      
    }

    public static class ReferencePropertyValue extends ManyToOnePropertyValue<DynamicOptionType> {
      
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      
      /**
       * Typed overloads limit comparisons to another reference to this entity or to its id; both
       * delegate to the inherited privateEqualTo.
       */
      public Condition isEqualTo(ReferencePropertyValue other) {
        return privateEqualTo(other);
      }
      
      public Condition isEqualTo(DynamicOptionType_Id id) {
        return privateEqualTo(id);
      }

      
      /**
       * Unpadded name of the main table, whereas the table names passed into the metadata above
       * carry trailing spaces.
       */
      public String getReferencedTableName() {
        return "D1_DYN_OPT_TYPE";
      }
    }
    
    /**
     * Child collection of characteristic rows; the package-private constructor means only code in
     * this package can create one.
     */
    public static class Characteristics extends ChildCollectionProperty {
      Characteristics(PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);
      }

      /**
       * Returns the child's shared root holder, not one rooted at this collection;
       * getAbstractChildProperties hands back the same object under the base type.
       */
      public DynamicOptionTypeCharacteristic.EntityProperties childProperties() {
        return DynamicOptionTypeCharacteristic.properties;
      }

      public com.norritec.base.support.changehandlers.PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }
    }
    
    public static class Relationships extends ChildCollectionProperty {
      Relationships(PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);
      }

      public DynamicOptionTypeRelationship.EntityProperties childProperties() {
        return DynamicOptionTypeRelationship.properties;
      }

      public com.norritec.base.support.changehandlers.PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }
    }
    
    
    /**
     * Must stay after every field it lists: instance initializers run in textual order, so moving
     * it up would fill the array with nulls. A new property has to be added here too, or
     * getAllProperties will leave it out.
     */
    private final Property[] ALL_PROPERTIES = new Property[] { 
        this.businessObjectDataArea, 
        this.secondsPerInterval, 
        this.unitOfMeasure, 
        this.dynamicOptionClass, 
        this.dynamicOptionEventBusinessObject, 
        this.d1ApprovalProfile, 
        this.eventParticipation, 
        this.deviceRequired, 
        this.dynOptionCategory, 
        this.businessObjectId, 
        this.masterBusinessObjectId, 
        this.timeZoneId, 
        this.languageDescription, 
        this.relationships, 
        this.characteristics, 
        this.id, 
        this.version
    };
  }

  /**
   * The getters mirror the properties above; references come back as entities rather than ids, and
   * child collections as their own collection types.
   */
  public DynamicOptionType_Id getId();
  
  public String getBusinessObjectDataArea();
  
  public TimeInterval getSecondsPerInterval();
  
  public String getUnitOfMeasure();
  
  public DynamicOptionClassLookup getDynamicOptionClass();
  
  public String getDynamicOptionEventBusinessObject();
  
  public String getD1ApprovalProfile();
  
  public String getEventParticipation();
  
  public String getDeviceRequired();
  
  public String getDynOptionCategory();
  
  public BusinessObject getBusinessObject();
  
  public BusinessObject getMasterBusinessObject();
  
  public TimeZone getTimeZone();
  
  public DynamicOptionTypeRelationships getRelationships();
  
  public DynamicOptionTypeCharacteristics getCharacteristics();
  
  /**
   * Takes a characteristic type and returns a raw List, so callers must cast its elements.
   */
  public List getSortedCharacteristicsOfType(CharacteristicType characteristicType);
  
  /**
   * Narrows the inherited getDTO return type to this entity's DTO.
   */
  @Override
  public DynamicOptionType_DTO getDTO();
  
  /**
   * Language-dependent text comes from a separate language entity; fetchLanguageDescription
   * returns only its description.
   */
  public DynamicOptionType_Language fetchLanguageEntity();
  
  public String fetchLanguageDescription();
  
}
