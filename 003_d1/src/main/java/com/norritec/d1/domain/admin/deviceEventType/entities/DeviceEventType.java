package com.norritec.d1.domain.admin.deviceEventType.entities;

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
import com.norritec.d1.api.lookup.DeviceEventTypeStatusLookup;
import com.norritec.d1.api.lookup.ReportingCategoryLookup;

import java.util.List;

/**
 * Entity - Device Event Type. <br>
 * Entity interface declaring the bean methods and the persistent property metadata of the
 * business entity.
 *
 */
public interface DeviceEventType extends SimpleKeyedBusinessEntity<DeviceEventType>,
    SessionManagedEntity, LocaleDependentBusinessEntity<DeviceEventType>,
    Versioned {

  /**
   * The collection of persistent property metadata for this entity.
   */
  EntityProperties properties = new DeviceEventType.EntityProperties();

  /**
   * Describes the persistent properties of this entity.
   *
   */
  public static class EntityProperties extends PropertyHolder<DeviceEventType> {

    /**
     * Constructor for a property holder reached through a referencing property.
     *
     * @param referencingProperty  Property that references this nested property holder.
     */
    public EntityProperties(
      final Property<DeviceEventType> referencingProperty) {

      // Used when the holder is reached through a reference from another entity, as in
      // lookOnParentDeviceEventType on the characteristic, so that property paths start from that
      // reference.
      super(referencingProperty);
    }

    /**
     * Constructor for the top-level property holder. This constructor does the same thing as
     * {@link #EntityProperties(com.norritec.base.api.Property)} with a null argument.
     */
    private EntityProperties() {

      // The top-level holder has no referencing property. Because this constructor is private, the
      // static properties field is the only place it is built.
      super(null);
    }

    /**
     * Returns the entity name for the entity described by this template.
     */
    public String getEntityName() {

      // Same lowercase name style as the characteristic entity and its DTO use for their own
      // entity names.
      return "deviceEventType";
    }

    public final Property[] getAllProperties() {

      // ALL_PROPERTIES is declared after every property field. Instance initializers run in
      // textual order, so declaring it above them would fill it with nulls. The clone only copies
      // the array, so callers can reorder or replace its entries without changing it. The Property
      // objects inside are still shared.
      return ALL_PROPERTIES.clone();
    }

    
    /**
     * The accessor for deviceEventTypeStatus.
     */
    public final LookupProperty<DeviceEventTypeStatusLookup> deviceEventTypeStatus = new LookupProperty<DeviceEventTypeStatusLookup>(new SinglePropertyStaticMetadata(this, "deviceEventTypeStatus", "D1_DVC_EVT_TYPE               ", "DVC_EVT_TYPE_STAT_FLG         ", false, 4, 0));

    /**
     * The accessor for standardEventName.
     */
    public final StringProperty standardEventName = new StringProperty(new SinglePropertyStaticMetadata(this, "standardEventName", "D1_DVC_EVT_TYPE               ", "STD_EVT_NAME_FLG              ", false, 254, 0));

    /**
     * The accessor for deviceEventCategory.
     */
    public final StringProperty deviceEventCategory = new StringProperty(new SinglePropertyStaticMetadata(this, "deviceEventCategory", "D1_DVC_EVT_TYPE               ", "DVC_EVT_CAT_FLG               ", false, 254, 0));

    /**
     * The accessor for reportingCategory.
     */
    public final LookupProperty<ReportingCategoryLookup> reportingCategory = new LookupProperty<ReportingCategoryLookup>(new SinglePropertyStaticMetadata(this, "reportingCategory", "D1_DVC_EVT_TYPE               ", "D1_REPORTING_CAT_FLG          ", false, 4, 0));

    /**
     * The accessor for businessObjectDataArea.
     */
    public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this, "businessObjectDataArea", "D1_DVC_EVT_TYPE               ", "BO_DATA_AREA                  ", false, 1073741824, 0));

    /**
     * Accessor for relatedTransactionBOId.
     */
    public final BusinessObject.EntityProperties.ReferenceProperty relatedTransactionBOId = new BusinessObject.EntityProperties.ReferenceProperty(this, "relatedTransactionBOId", "D1_DVC_EVT_TYPE               ", "D1C406R2    ", "D1  ", false, false);

    /**
     * Accessor for businessObjectId.
     */
    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_DVC_EVT_TYPE               ", "D1C406R1    ", "D1  ", false, false);

    /**
     * The accessor for languageDescription.
     */
    public final StringProperty languageDescription = new StringProperty(new SinglePropertyStaticMetadata(this, "languageDescription", "D1_DVC_EVT_TYPE_L             ", "DESCR100                      ", false, 100, 0, true));

    /**
     * The accessor for the child collection of characteristics.
     */
    public final DeviceEventType.EntityProperties.Characteristics characteristics = new DeviceEventType.EntityProperties.Characteristics(this, "characteristics", "D1_DVC_EVT_TYPE_CHAR          ");

    /**
     * The accessor for id.
     */
    public final IdProperty<DeviceEventType> id = new IdProperty<DeviceEventType>(this, "D1_DVC_EVT_TYPE               ", "D1C406P0    ", "D1  ");

    /**
     * The accessor for version.
     */
    public final VersionProperty version = new VersionProperty(this, "D1_DVC_EVT_TYPE               ");

    
    /**
     * Accessor for a property traversal navigable from DeviceEventType.relatedTransactionBOId.
     */
    public final BusinessObject.EntityProperties lookOnRelatedTransactionBO() {

      // Each call builds a new holder rooted at relatedTransactionBOId. Paths built from it go
      // through that reference, not through the top-level BusinessObject properties.
      return new BusinessObject.EntityProperties(this.relatedTransactionBOId);
    }

    
    /**
     * Accessor for a property traversal navigable from DeviceEventType.businessObjectId.
     */
    public final BusinessObject.EntityProperties lookOnBusinessObject() {

      // Same as lookOnRelatedTransactionBO, but rooted at businessObjectId, so both references can
      // be followed separately.
      return new BusinessObject.EntityProperties(this.businessObjectId);
    }

    /**
     * The complete set of properties of this entity.
     */
    private final Property[] ALL_PROPERTIES =
      {
          this.deviceEventTypeStatus,
          this.standardEventName,
          this.deviceEventCategory,
          this.reportingCategory,
          this.businessObjectDataArea,
          this.relatedTransactionBOId,
          this.businessObjectId,
          this.languageDescription,
          this.characteristics,
          this.id,
          this.version};
        
    /**
     * Reference property for the parent entity's child collection of characteristics.
     *
     */
    public static class Characteristics extends ChildCollectionProperty {

      /**
       * This constructor is package-private, so only code in this package can create the
       * collection property, as the characteristics field does.
       */
      Characteristics(final PropertyHolder propertyHolder, final String propertyName,
        final String childTableName) {

        super(propertyHolder, propertyName, childTableName);
      }

      
      /**
       * All of the properties of the child entity.
       */
      public DeviceEventTypeCharacteristic.EntityProperties childProperties() {

        // Returns the shared static holder of the child entity, not one rooted at this collection.
        return DeviceEventTypeCharacteristic.properties;
      }

      /**
       * Returns the child properties as a generic property holder.
       */
      public PropertyHolder  getAbstractChildProperties() {

        // Widens the typed child holder to a plain PropertyHolder for callers that do not know the
        // child type.
        return (PropertyHolder) this.childProperties();
      }
    }
        
    /**
     * Reference to a Device Event Type that also tracks the old value of the reference.
     */
    public static class ReferenceProperty extends DeviceEventType.EntityProperties.ReferencePropertyValue {

      /**
      * Lazily created value describing the old version of the reference.
      */
      private ReferencePropertyValue oldValue;


      /**
       * isInPK marks a reference that forms part of the owning entity's key. The characteristic
       * entity uses this class for its parent key with isInPK true and isOptional false.
       */
      public ReferenceProperty(final PropertyHolder holder,
        final String propertyName, final String tableName,
        final String dbName, final String owner, final boolean isInPK, final boolean isOptional) {

        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      
      /**
       * Gets the ReferencePropertyValue for the old version of the referenceKey
       */
      public ReferencePropertyValue getOldValue() {

        // The old value is built on first use and then reused. It copies holder, name, table,
        // column, owner and flags, so it describes the same column as this reference.
        if (this.oldValue == null) {
          this.oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(),
            getTableName(), this.getDbName(), getOwner(), this.isPKForeignKeyProperty(),
            this.isOptionalFKProperty());
        }
        return this.oldValue;
      }

      
      public Condition wasChanged() {

        // This returns a Condition that is evaluated later, not a boolean. It is the negation of
        // equality with the old value of the same column.
        return this.isEqualTo(this.getOldValue()).not();
      }

      public boolean isOldVersion() {

        // This object always stands for the new value. The copy returned by getOldValue is a plain
        // ReferencePropertyValue and does not use these overrides.
        return false;
      }

      public boolean isNewVersion() {

        // Pairs with isOldVersion: a ReferenceProperty is never treated as the old version.
        return true;
      }
    }

    /**
     * Many-to-one reference to a Device Event Type.
     *
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<DeviceEventType> {

      /**
       * Constructor to initialize the many to one property fields
       *
       */
      public ReferencePropertyValue(final PropertyHolder holder,
        final String propertyName, final String tableName,
        final String dbName, final String owner, final boolean isInPK, final boolean isOptional) {

        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public Condition isEqualTo(final ReferencePropertyValue value) {

        // Compares with another reference to the same entity type. Both overloads go through
        // privateEqualTo.
        return this.privateEqualTo(value);
      }

      /**
       * Checks if this reference is equal to the id passed in.
       *
       */
      public Condition isEqualTo(final DeviceEventType_Id id) {

        // Compares with a concrete key, so conditions can test against a known Device Event Type.
        return this.privateEqualTo(id);
      }

      /**
       * Gets the name of the table referenced by this property
       *
       */
      public String getReferencedTableName() {

        // The bare table name, without the space padding used in the metadata strings above.
        return "D1_DVC_EVT_TYPE";
      }

    }

  }

  /**
   * @return The id of this entity.
   */
  DeviceEventType_Id getId();

  /**
   * @return Device Event Type Status
   */
  DeviceEventTypeStatusLookup getDeviceEventTypeStatus();

  /**
   * @return Standard Event Name
   */
  String getStandardEventName();

  /**
   * @return Device Event Category
   */
  String getDeviceEventCategory();

  /**
   * @return Reporting Category
   */
  ReportingCategoryLookup getReportingCategory();

  /**
   * @return Business Object Data Area
   */
  String getBusinessObjectDataArea();

  /**
   * @return Related Transaction Business Object
   */
  BusinessObject getRelatedTransactionBO();

  /**
   * @return Business Object
   */
  BusinessObject getBusinessObject();

  /**
   * @return The Device Event Type Characteristics associated with this entity.
   */
  DeviceEventTypeCharacteristics getCharacteristics();

  /**
   * Gets the sorted characteristics of the given type.
   *
   * @param  charType  the characteristic type by which to filter the result.
   *
   * @return A list of characteristics of the specified type.
   */
  List
    getSortedCharacteristicsOfType(final CharacteristicType charType);

  /**
   * Gets the DTO for this BO.
   */
  DeviceEventType_DTO getDTO();

  /**
   * Returns the corresponding language entity.
   */
  public DeviceEventType_Language fetchLanguageEntity();

  /**
   * Returns the language description.
   */
  public String fetchLanguageDescription();

  
}
