/*
 * Declares the data source entity: its getters for flags, XML data, foreign keys, child
 * collections and language texts, plus the nested EntityProperties that maps each attribute to a
 * column of D1_DATA_SRC, the language table D1_DATA_SRC_L or a child table. The shared
 * `properties` holder is the root metadata. The lookOn methods build further holders that reach a
 * related entity through a foreign-key property. ReferenceProperty and ReferencePropertyValue let
 * other entities hold a data source key and build Conditions on it, including an old-versus-new
 * change test. ALL_PROPERTIES gathers every property declared here, and getAllProperties hands out
 * copies of that array.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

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
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.ConsumptionTypeD1Lookup;
import com.norritec.d1.api.lookup.DataSourceClassLookup;
import com.norritec.d1.api.lookup.DataSourceStatusLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.domain.admin.attributeDataSnapshotType.entities.AttributeDataSnapshotType;
import com.norritec.d1.domain.admin.attributeDataSnapshotType.entities.AttributeDataSnapshotType_Id;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;

import java.util.List;

import org.w3c.dom.Document;

public interface DataSource extends SimpleKeyedBusinessEntity<DataSource>, SessionManagedEntity, LocaleDependentBusinessEntity<DataSource>, Versioned {
  /**
   * Interface fields are implicitly public static final, so this one holder is shared by all
   * callers; it is built through the private constructor and so has a null referencing property.
   */
  EntityProperties properties = new EntityProperties();
  
  DataSource_Id getId();
  
  /**
   * Backed by the businessObjectXMLDataArea property, column BO_XML_DATA_AREA, and returned as a
   * DOM Document rather than a string.
   */
  Document getBusinessObjectXMLDataArea();
  
  DataSourceClassLookup getDataSourceClass();
  
  IntervalScalarLookup getIntervalScalar();
  
  DataSourceStatusLookup getDataSourceStatus();
  
  ConsumptionTypeD1Lookup getConsumptionTypeD1();
  
  /**
   * Returns the business object itself, while division and ADS type each have an Id getter
   * returning the key and a fetch method returning the entity.
   */
  BusinessObject getBusinessObject();
  
  /**
   * Key of the division; divisionId is declared with a different final flag than businessObjectId,
   * so check that flag before assuming a division is always present.
   */
  Division_Id getDivisionId();
  
  Division fetchDivision();
  
  AttributeDataSnapshotType_Id getAdsTypeId();
  
  AttributeDataSnapshotType fetchAdsType();
  
  /**
   * Each child collection getter has a matching property below naming the child table, for example
   * measuringComponentSets and D1_DATA_SRC_MC_SET.
   */
  DataSourceMeasuringComponentSets getMeasuringComponentSets();
  
  DataSourceItemTypes getItemTypes();
  
  DataSourceCharacteristics getCharacteristics();
  
  List getSortedCharacteristicsOfType(CharacteristicType characteristicType);
  
  DataSourceMeasurementDataSnapshots getMeasurementDataSnapshots();
  
  DataSourceMeasuringComponentTypes getMeasuringComponentTypes();
  
  DataSourceUsageSubscriptionQuantities getUsageSubscriptionQuantities();
  
  DataSourceUsageSubscriptionTypes getUsageSubscriptionTypes();
  
  DataSourceServicePointQuantities getServicePointQuantities();
  
  DataSource_DTO getDTO();
  
  /**
   * The two description fetchers read language-table columns, DESCR100 and DESCRLONG in
   * D1_DATA_SRC_L, not columns of D1_DATA_SRC.
   */
  DataSource_Language fetchLanguageEntity();
  
  String fetchLanguageDescription();
  
  String fetchLanguageLongDescription();
  
  String generateSql(String sqlPart1, String sqlPart2, String sqlPart3);
  
  public static class EntityProperties extends PropertyHolder<DataSource> {
    /**
     * Reachable only inside DataSource; used solely to build the root `properties` holder.
     */
    private EntityProperties() {
      super(null);
    }
    
    /**
     * Used for navigation: DataSourceCharacteristic.lookOnParentDataSource passes its dataSourceId
     * here, so properties read from the new holder are reached from the characteristic through
     * that key.
     */
    public EntityProperties(Property<DataSource> referencingProperty) {
      super(referencingProperty);
    }
    
    /**
     * Lower camel case entity name, distinct from the capitalised name DataSourceCharacteristic
     * that the handler uses in its query text.
     */
    public String getEntityName() {
      return "dataSource";
    }
    
    /**
     * Returns a fresh copy of the array each call, so callers cannot reorder or overwrite the
     * shared array; the Property objects inside are the same instances.
     */
    public final Property[] getAllProperties() { return ALL_PROPERTIES.clone(); }
    
    /**
     * Table and column names are written space-padded here, as in every other property of this
     * holder; keep the same form when adding one.
     */
    public final XMLTypeProperty businessObjectXMLDataArea = new XMLTypeProperty(
      new SinglePropertyStaticMetadata(this, "businessObjectXMLDataArea", "D1_DATA_SRC                   ", "BO_XML_DATA_AREA              ", false, 1073741824, 0));
    /**
     * Each lookup property is one _FLG column of D1_DATA_SRC; its type argument matches the lookup
     * type returned by the getter of the same name.
     */
    public final LookupProperty<DataSourceClassLookup> dataSourceClass = new LookupProperty(new SinglePropertyStaticMetadata(this, "dataSourceClass", "D1_DATA_SRC                   ", "DATA_SRC_CLASS_FLG            ", false, 4, 0));
    public final LookupProperty<IntervalScalarLookup> intervalScalar = new LookupProperty(new SinglePropertyStaticMetadata(this, "intervalScalar", "D1_DATA_SRC                   ", "INTERVAL_SCALAR_FLG           ", false, 4, 0));
    public final LookupProperty<DataSourceStatusLookup> dataSourceStatus = new LookupProperty(new SinglePropertyStaticMetadata(this, "dataSourceStatus", "D1_DATA_SRC                   ", "DATA_SRC_STAT_FLG             ", false, 4, 0));
    public final LookupProperty<ConsumptionTypeD1Lookup> consumptionTypeD1 = new LookupProperty(new SinglePropertyStaticMetadata(this, "consumptionTypeD1", "D1_DATA_SRC                   ", "CONSUMPTION_TYPE_FLG          ", false, 4, 0));
    /**
     * Foreign key to the business object; lookOnBusinessObject wraps it so conditions can reach
     * the business object's own properties.
     */
    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_DATA_SRC                   ", "D1C463R1    ", "D1  ", false, false);
    /**
     * Differs from businessObjectId only in its final flag, true here and on adsTypeId, false on
     * businessObjectId.
     */
    public final Division.EntityProperties.ReferenceProperty divisionId = new Division.EntityProperties.ReferenceProperty(this, "divisionId", "D1_DATA_SRC                   ", "D1C463R2    ", "D1  ", false, true);
    
    public final AttributeDataSnapshotType.EntityProperties.ReferenceProperty adsTypeId = new AttributeDataSnapshotType.EntityProperties.ReferenceProperty(this, "adsTypeId", "D1_DATA_SRC                   ", "D1C463R3    ", "D1  ", false, true);
    /**
     * Lives in D1_DATA_SRC_L, not D1_DATA_SRC, and passes an extra trailing argument that the
     * main-table properties do not.
     */
    public final StringProperty languageDescription = new StringProperty(
      new SinglePropertyStaticMetadata(this, "languageDescription", "D1_DATA_SRC_L                 ", "DESCR100                      ", false, 100, 0, true));
    public final StringProperty languageLongDescription = new StringProperty(
      new SinglePropertyStaticMetadata(this, "languageLongDescription", "D1_DATA_SRC_L                 ", "DESCRLONG                     ", false, 4000, 0, true));
    /**
     * One property per child collection; each is given its child table name, and its nested class
     * fixes which child EntityProperties describes the rows.
     */
    public final MeasuringComponentSets measuringComponentSets = new MeasuringComponentSets(this, "measuringComponentSets", "D1_DATA_SRC_MC_SET            ");
    public final ItemTypes itemTypes = new ItemTypes(this, "itemTypes", "D1_DATA_SRC_ITEM_TYPE         ");
    public final Characteristics characteristics = new Characteristics(this, "characteristics", "D1_DATA_SRC_CHAR              ");
    public final MeasurementDataSnapshots measurementDataSnapshots = new MeasurementDataSnapshots(this, "measurementDataSnapshots", "D1_DATA_SRC_MSRMT_DATA_SNAP   ");
    public final MeasuringComponentTypes measuringComponentTypes = new MeasuringComponentTypes(this, "measuringComponentTypes", "D1_DATA_SRC_MC_TYPE           ");
    public final UsageSubscriptionQuantities usageSubscriptionQuantities = new UsageSubscriptionQuantities(this, "usageSubscriptionQuantities", "D1_DATA_SRC_US_QTY            ");
    public final UsageSubscriptionTypes usageSubscriptionTypes = new UsageSubscriptionTypes(this, "usageSubscriptionTypes", "D1_DATA_SRC_US_TYPE           ");
    public final ServicePointQuantities servicePointQuantities = new ServicePointQuantities(this, "servicePointQuantities", "D1_DATA_SRC_SP_QTY            ");
    /**
     * Primary key and version properties for D1_DATA_SRC; both sit last in ALL_PROPERTIES.
     */
    public final IdProperty<DataSource> id = new IdProperty(this, "D1_DATA_SRC                   ", "D1C463P0    ", "D1  ");
    public final VersionProperty version = new VersionProperty(this, "D1_DATA_SRC                   ");
    
    /**
     * Every child collection class follows the same shape: childProperties returns the child's
     * static holder with its exact type, and getAbstractChildProperties delegates to it, so the
     * typed and untyped views always agree.
     */
    public static class MeasuringComponentSets extends ChildCollectionProperty {
      MeasuringComponentSets(PropertyHolder propertyHolder, String name, String tableName) { super(propertyHolder, name, tableName); }
      public DataSourceMeasuringComponentSet.EntityProperties childProperties() { return DataSourceMeasuringComponentSet.properties; }
      public PropertyHolder getAbstractChildProperties() { return childProperties(); }
    }
    
    public static class ItemTypes extends ChildCollectionProperty {
      ItemTypes(PropertyHolder propertyHolder, String name, String tableName) { super(propertyHolder, name, tableName); }
      public DataSourceItemType.EntityProperties childProperties() { return DataSourceItemType.properties; }
      public PropertyHolder getAbstractChildProperties() { return childProperties(); }
    }
    
    public static class Characteristics extends ChildCollectionProperty {
      Characteristics(PropertyHolder propertyHolder, String name, String tableName) { super(propertyHolder, name, tableName); }
      public DataSourceCharacteristic.EntityProperties childProperties() { return DataSourceCharacteristic.properties; }
      public PropertyHolder getAbstractChildProperties() { return childProperties(); }
    }
    
    public static class MeasurementDataSnapshots extends ChildCollectionProperty {
      MeasurementDataSnapshots(PropertyHolder propertyHolder, String name, String tableName) { super(propertyHolder, name, tableName); }
      public DataSourceMeasurementDataSnapshot.EntityProperties childProperties() { return DataSourceMeasurementDataSnapshot.properties; }
      public PropertyHolder getAbstractChildProperties() { return childProperties(); }
    }
    
    public static class MeasuringComponentTypes extends ChildCollectionProperty {
      MeasuringComponentTypes(PropertyHolder propertyHolder, String name, String tableName) { super(propertyHolder, name, tableName); }
      public DataSourceMeasuringComponentType.EntityProperties childProperties() { return DataSourceMeasuringComponentType.properties; }
      public PropertyHolder getAbstractChildProperties() { return childProperties(); }
    }
    
    public static class UsageSubscriptionQuantities extends ChildCollectionProperty {
      UsageSubscriptionQuantities(PropertyHolder propertyHolder, String name, String tableName) { super(propertyHolder, name, tableName); }
      public DataSourceUsageSubscriptionQuantity.EntityProperties childProperties() { return DataSourceUsageSubscriptionQuantity.properties; }
      public PropertyHolder getAbstractChildProperties() { return childProperties(); }
    }
    
    public static class UsageSubscriptionTypes extends ChildCollectionProperty {
      UsageSubscriptionTypes(PropertyHolder propertyHolder, String name, String tableName) { super(propertyHolder, name, tableName); }
      public DataSourceUsageSubscriptionType.EntityProperties childProperties() { return DataSourceUsageSubscriptionType.properties; }
      public PropertyHolder getAbstractChildProperties() { return childProperties(); }
    }
    
    public static class ServicePointQuantities extends ChildCollectionProperty {
      ServicePointQuantities(PropertyHolder propertyHolder, String name, String tableName) { super(propertyHolder, name, tableName); }
      public DataSourceServicePointQuantity.EntityProperties childProperties() { return DataSourceServicePointQuantity.properties; }
      public PropertyHolder getAbstractChildProperties() { return childProperties(); }
    }
    
    /**
     * Used by other entities to point at a data source, as DataSourceCharacteristic.dataSourceId
     * does; this object stands for the new value, and getOldValue supplies the old one.
     */
    public static class ReferenceProperty extends DataSource.EntityProperties.ReferencePropertyValue {
      private DataSource.EntityProperties.ReferencePropertyValue oldValue;
      
      /**
       * The last two flags are whether the key is part of the referring table's primary key and
       * whether it is optional.
       */
      public ReferenceProperty(PropertyHolder propertyHolder, String name, String tableName, String columnName, String owner, boolean primarykeyFk, boolean optional) {
        super(propertyHolder, name, tableName, columnName, owner, primarykeyFk, optional);
      }
      
      public DataSource.EntityProperties.ReferencePropertyValue getOldValue()
      {
        // Built lazily on first call and cached, so repeated calls return the same old-value
        // object; every constructor argument is copied through the getters, so old and new point
        // at the same table and column.
        if (oldValue == null) {
          oldValue = new DataSource.EntityProperties.ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }
      
      /**
       * Yields a Condition that holds when the current key is not equal to the old key from
       * getOldValue.
       */
      public Condition wasChanged() { return isEqualTo(getOldValue()).not(); }
      /**
       * Fixed flags marking this object as the new-value side; the old-value object is a plain
       * ReferencePropertyValue.
       */
      public boolean isOldVersion() { return false; }
      public boolean isNewVersion() { return true; }
    }
    
    /**
     * Carries a data source key as a many-to-one value; both isEqualTo overloads route through
     * privateEqualTo, one comparing with another reference value, the other with a concrete
     * DataSource_Id.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<DataSource> {
      public ReferencePropertyValue(PropertyHolder propertyHolder, String name, String tableName, String columnName, String owner, boolean primaryKeyfk, boolean optionalFk) {
        super(propertyHolder, name, tableName, columnName, owner, primaryKeyfk, optionalFk);
      }
      
      public Condition isEqualTo(DataSource.EntityProperties.ReferencePropertyValue dataSrcKey) { return privateEqualTo(dataSrcKey); }
      
      public Condition isEqualTo(DataSource_Id id) {
        return privateEqualTo(id);
      }
      
      /**
       * Unlike the table names passed to the properties above, this one carries no trailing
       * spaces.
       */
      public String getReferencedTableName() { return "D1_DATA_SRC"; }
    }
    
    /**
     * Each call returns a new holder whose referencing property is businessObjectId, so paths
     * built from it start at the data source and pass through that key.
     */
    public final BusinessObject.EntityProperties lookOnBusinessObject() {
      return new BusinessObject.EntityProperties(businessObjectId);
    }

    
    public final Division.EntityProperties lookOnDivision() {
      return new Division.EntityProperties(divisionId);
    }

    
    public final AttributeDataSnapshotType.EntityProperties lookOnAdsType() {
      return new AttributeDataSnapshotType.EntityProperties(adsTypeId);
    }

    /**
     * Field initialisers run in declaration order, so this array, declared last, sees every
     * property already built; moving it above the property fields would fill it with nulls.
     */
    private final Property[] ALL_PROPERTIES = {
      businessObjectXMLDataArea, dataSourceClass, intervalScalar, dataSourceStatus, consumptionTypeD1, businessObjectId, languageDescription, languageLongDescription,

      measuringComponentSets, itemTypes, characteristics, measurementDataSnapshots, measuringComponentTypes, usageSubscriptionQuantities, usageSubscriptionTypes, servicePointQuantities, 

      divisionId, adsTypeId, id, version };
  } }
