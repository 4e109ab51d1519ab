/*
 * Contract for a data source's measuring component type child row, keyed by the parent DataSource
 * plus a sequence and versioned. Its nested EntityProperties describes each column as a property
 * object used in change-handling conditions: the XML and lookup columns, a reference to the
 * measuring component type, the key parts, and the version. The shared static instance has no
 * referencing property. Navigation methods create further holders that start from a reference
 * property, so conditions can follow a reference into another entity's properties.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

public interface DataSourceMeasuringComponentType
	extends CompositeKeyedBusinessEntity<DataSourceMeasuringComponentType>, OwnedChildEntity<DataSourceMeasuringComponentType>, Versioned {
	
  /**
   * Root metadata instance, built with the private constructor, so it is not reached through any
   * reference.
   */
  public static final EntityProperties properties = new EntityProperties();
	
	public DataSourceMeasuringComponentType_Id getId();
	public DataSource fetchIdDataSource();
	public BigInteger fetchIdSequence();
	public org.w3c.dom.Document getBusinessObjectXMLDataArea();
	public com.norritec.d1.api.lookup.ValueIdentifierTypeLookup getValueIdentifierType();
	public com.norritec.d1.api.lookup.UsageSubscriptionMeasuringComponentRelationshipTypeLookup getUsageSubscriptionMeasuringComponentRelationshipType();
	public com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType getMeasuringComponentType();
	public DataSourceMeasuringComponentType_DTO getDTO();
	
  /**
   * Properties metadata class for DataSourceMeasuringComponentType.
   */
  public static class EntityProperties extends PropertyHolder<DataSourceMeasuringComponentType> {  
    /**
     * Used when navigating to this entity through another entity's reference property, which is
     * handed on to PropertyHolder.
     */
    public EntityProperties(Property<DataSourceMeasuringComponentType> referencingProperty) {
      super(referencingProperty);
    }
    private EntityProperties() {
      super(null);
    }
    public String getEntityName() {
      return "dataSourceMeasuringComponentType";
    }
    public final Property[] getAllProperties() {
      // A copy is returned so callers cannot reorder or replace entries in the shared array.
      // ALL_PROPERTIES is declared after every property field because instance fields initialise
      // in textual order; declared earlier, its entries would be null.
      return ALL_PROPERTIES.clone();
    }
    // Non-lookup, non-foreign key properties   
    public final XMLTypeProperty businessObjectXMLDataArea = new XMLTypeProperty(
      new SinglePropertyStaticMetadata(this,"businessObjectXMLDataArea","D1_DATA_SRC_MC_TYPE           ","BO_XML_DATA_AREA              ",false,1073741824,0));
    
    // Lookup properties
    public final LookupProperty<com.norritec.d1.api.lookup.ValueIdentifierTypeLookup> valueIdentifierType = new LookupProperty<com.norritec.d1.api.lookup.ValueIdentifierTypeLookup>(
      new SinglePropertyStaticMetadata(this,"valueIdentifierType","D1_DATA_SRC_MC_TYPE           ","VALUE_ID_TYPE_FLG             ",false,4,0));
    public final LookupProperty<com.norritec.d1.api.lookup.UsageSubscriptionMeasuringComponentRelationshipTypeLookup> usageSubscriptionMeasuringComponentRelationshipType = new LookupProperty<com.norritec.d1.api.lookup.UsageSubscriptionMeasuringComponentRelationshipTypeLookup>(
      new SinglePropertyStaticMetadata(this,"usageSubscriptionMeasuringComponentRelationshipType","D1_DATA_SRC_MC_TYPE           ","US_MC_REL_TYPE_FLG            ",false,4,0));
    
    // Unkeyed foreign key properties
    public static class ReferenceProperty extends ReferencePropertyValue {
      /**
       * Lazily created twin with the same metadata, used as the old-value side of comparisons.
       */
      private ReferencePropertyValue oldValue;
      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, 
                               String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }      
      public ReferencePropertyValue getOldValue() {
        // Created once on first use and reused on later calls.
        if (oldValue == null) {
          oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), 
            this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
        }
        return oldValue;
      }
      public Condition wasChanged() {
        // Yields a Condition that holds when the current reference differs from the old value,
        // rather than an immediate boolean.
        return this.isEqualTo(this.getOldValue()).not();
      }
      public boolean isOldVersion() {
        // This property always represents the new-value side of a comparison.
        return false;
      }
      public boolean isNewVersion() {
        return true;
      }      
    }
    
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<DataSourceMeasuringComponentType> {
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, 
                                    String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      /**
       * Comparisons accept either another reference value or a concrete id, and both go through
       * privateEqualTo.
       */
      public Condition isEqualTo(ReferencePropertyValue other) { return privateEqualTo(other); }
      public Condition isEqualTo(com.norritec.d1.domain.admin.dataSource.entities.DataSourceMeasuringComponentType_Id id) { return privateEqualTo(id); }
      /**
       * Unlike the table names passed to the metadata, this name has no trailing padding.
       */
      public String getReferencedTableName() { return "D1_DATA_SRC_MC_TYPE"; }
    }
    /**
     * By its two flags, the reference to the measuring component type is outside the primary key
     * and not optional.
     */
    public final com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType.EntityProperties.ReferenceProperty measuringComponentTypeId = new com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType.EntityProperties.ReferenceProperty(
         this,"measuringComponentTypeId","D1_DATA_SRC_MC_TYPE           ","D1C468R2    ","D1  ",false,false);
    
    // Primary key, and foreign keys that are part of primary key
    public final IdProperty<DataSourceMeasuringComponentType> id = new IdProperty<DataSourceMeasuringComponentType>(
      this, "D1_DATA_SRC_MC_TYPE           ", "D1C468P0    ", "D1  ");
    public final IntegerProperty sequence = new IntegerProperty(
      new SinglePropertyStaticMetadata(this,"sequence","D1_DATA_SRC_MC_TYPE           ","SEQ_NUM                       ",true,3,0));
    /**
     * The parent reference is part of the primary key (isInPK true), matching the id's pairing of
     * DataSource and sequence.
     */
    public final com.norritec.d1.domain.admin.dataSource.entities.DataSource.EntityProperties.ReferenceProperty dataSourceId = new com.norritec.d1.domain.admin.dataSource.entities.DataSource.EntityProperties.ReferenceProperty(
         this,"dataSourceId","D1_DATA_SRC_MC_TYPE           ","D1C468R1    ","D1  ",true,false);
    
    // Versioning support
    public final VersionProperty version = new VersionProperty(this,"D1_DATA_SRC_MC_TYPE           ");
    
    // Entity property navigation:
    public final com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType.EntityProperties lookOnMeasuringComponentType() {
      // Each call builds a new holder whose referencing property is measuringComponentTypeId, so
      // conditions built from it apply to the referenced type.
      return (new com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType.EntityProperties(this.measuringComponentTypeId));
    }
    
    public final com.norritec.d1.domain.admin.dataSource.entities.DataSource.EntityProperties lookOnParentDataSource() {
      // Same pattern for the parent DataSource, starting from the dataSourceId key property.
      return (new com.norritec.d1.domain.admin.dataSource.entities.DataSource.EntityProperties(this.dataSourceId));
    }
    
    
    /* All properties of this entity, returned by getAllProperties. */
    private final Property[] ALL_PROPERTIES =
      new Property[] {
        businessObjectXMLDataArea,
        valueIdentifierType,
        usageSubscriptionMeasuringComponentRelationshipType,
        measuringComponentTypeId,
        sequence,
        dataSourceId,
        id,
        version,
        };
  }
}
