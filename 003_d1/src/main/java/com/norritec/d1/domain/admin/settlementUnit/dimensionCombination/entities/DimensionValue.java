/*
 * Contract for a dimension value: a versioned child entity owned by a dimension combination, keyed
 * by that combination and a sequence number, and carrying a string value and an XML data area. The
 * nested EntityProperties describes each property with its table and column. The static properties
 * instance gives shared access to that metadata. ReferenceProperty and ReferencePropertyValue are
 * the types that describe a reference to a dimension value; they build equality and wasChanged
 * conditions from it.
 */
package com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

import org.w3c.dom.Document;

public interface DimensionValue extends CompositeKeyedBusinessEntity<DimensionValue>, OwnedChildEntity<DimensionValue>, Versioned {
  
  DimensionValue_Id getId();
  
  DimensionCombination fetchIdDimensionCombination();
  
  BigInteger fetchIdDimensionSeqNo();
  
  Document getBusinessObjectXMLDataArea();
  
  String getDimensionValue();
  DimensionValue_DTO getDTO();
  
  /**
   * As an interface field this is implicitly static and final; it is built with the private
   * constructor and therefore has no referencing property.
   */
  EntityProperties properties = new DimensionValue.EntityProperties();
  
  /**
   * Property metadata of entity dimensionValue
   */
  public static class EntityProperties extends PropertyHolder<DimensionValue> {
    /**
     * Lets another entity's metadata step into this one through a reference, the same way
     * lookOnParentDimensionCombination steps up to the parent.
     */
    public EntityProperties(Property<DimensionValue> referencingProperty) {
      super(referencingProperty);
    }
    
    private EntityProperties() {
      super((Property<DimensionValue>)null);
    }
    
    public String getEntityName() {
      return "dimensionValue";
    }
    
    /**
     * Returns a copy so that callers cannot replace entries in the shared array.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }
    
    public final XMLTypeProperty businessObjectXMLDataArea = new XMLTypeProperty(new SinglePropertyStaticMetadata(this, "businessObjectXMLDataArea", "D1_SETT_UNIT_DIM_VAL          ", "BO_XML_DATA_AREA              ", false, 1073741824, 0));
    /**
     * The length 30 here is the same limit that DimensionValue_DTO passes to modifyVarCharString.
     */
    public final StringProperty dimensionValue = new StringProperty(new SinglePropertyStaticMetadata(this, "dimensionValue", "D1_SETT_UNIT_DIM_VAL          ", "DIM_VAL                       ", false, 30, 0));
    public final IdProperty<DimensionValue> id = new IdProperty<DimensionValue>(this, "D1_SETT_UNIT_DIM_VAL          ", "D1C533P0    ", "D1  ");
    public final IntegerProperty dimensionSeqNo = new IntegerProperty(new SinglePropertyStaticMetadata(this, "dimensionSeqNo", "D1_SETT_UNIT_DIM_VAL          ", "DIM_SEQ_NO                    ", true, 3, 0));
    public final DimensionCombination.EntityProperties.ReferenceProperty dimensionCombinationId = 
            new DimensionCombination.EntityProperties.ReferenceProperty(this, "dimensionCombinationId", "D1_SETT_UNIT_DIM_VAL          ", "D1C533R2    ", "D1  ", true, false);
    /**
     * Each call builds a new parent metadata holder that refers back through
     * dimensionCombinationId.
     */
    public final DimensionCombination.EntityProperties lookOnParentDimensionCombination() {
      return new DimensionCombination.EntityProperties(dimensionCombinationId);
    }
    public final VersionProperty version = new VersionProperty(this, "D1_SETT_UNIT_DIM_VAL          ");
    
    public static class ReferenceProperty extends ReferencePropertyValue {
      
      private ReferencePropertyValue oldValue;
      
      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      
      /**
       * Built on the first call from this property's own settings and then reused.
       */
      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
          this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
        }
        return oldValue;
      }
      
      /**
       * The condition holds when the current value differs from the old one, expressed as an
       * equality condition that is then negated.
       */
      public Condition wasChanged() {
        return this.isEqualTo(this.getOldValue()).not();
      }
      
      /**
       * Marks this object as the new side of a change, while getOldValue supplies the old side.
       */
      public boolean isOldVersion() {
        return false;
      }
      
      public boolean isNewVersion() {
        return true;
      }
    }
    
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<DimensionValue> {
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      
      public Condition isEqualTo(ReferencePropertyValue other) {
        return this.privateEqualTo(other);
      }
      
      public Condition isEqualTo(DimensionValue_Id id) {
        return this.privateEqualTo(id);
      }
      
      /**
       * Returns the plain table name, without the trailing blanks used in the metadata above.
       */
      public String getReferencedTableName() {
        return "D1_SETT_UNIT_DIM_VAL";
      }
    }
    
    /**
     * Instance field initializers run in source order, so this array must stay below the
     * properties it lists; placed above them, it would hold nulls.
     */
    private final Property[] ALL_PROPERTIES = 
        {
          businessObjectXMLDataArea,
          dimensionValue,
          dimensionSeqNo,
          dimensionCombinationId,
          id,
          version,
        };
    
  }
}
