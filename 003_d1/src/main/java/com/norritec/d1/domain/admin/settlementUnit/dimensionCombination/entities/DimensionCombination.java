/*
 * Declares the Dimension Combination entity, keyed by its parent settlement unit plus a sequence
 * number, with accessors for its business object, XML data area, optional attribute value and
 * child dimension values. The nested EntityProperties holder describes each persisted column or
 * relation as a property object, which change handling uses to build conditions. The static
 * properties instance is the root view, while the public constructor and the lookOn methods create
 * views reached through a reference from another entity. ReferenceProperty adds lazy old-value
 * tracking so a condition can test whether a reference changed.
 */
package com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities.SettlementUnit;
import com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValues;
import com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValues_Id;

import java.math.BigInteger;

import org.w3c.dom.Document;

/**
 * The root maintenance object, Dimension Combination.
 */

public interface DimensionCombination extends CompositeKeyedBusinessEntity<DimensionCombination>, SessionManagedEntity,
    Versioned {
  /**
   * Root property holder with no referencing property, shared by every user of the interface.
   */
  static final EntityProperties properties = new EntityProperties();

  public DimensionCombination_Id getId();

  public SettlementUnit fetchIdSettlementUnit();

  public BigInteger fetchIdDimCombinationSeqNo();

  public Document getBusinessObjectXMLDataArea();

  public BusinessObject getBusinessObject();

  public AttributeValues_Id getAttributeValueId();

  public AttributeValues fetchAttributeValue();

  public DimensionCombinationDimensionValue getDimensionValue();

  public DimensionCombination_DTO getDTO();

  static public class EntityProperties extends PropertyHolder<DimensionCombination> {
    public EntityProperties(Property<DimensionCombination> referencingProperty) {
      super(referencingProperty);
    }

    /**
     * Private so that only the static properties field creates the root view, passing null as the
     * referencing property.
     */
    private EntityProperties() {
      super(null);
    }

    public String getEntityName() {
      return "dimensionCombination";
    }

    /**
     * Returns a copy so callers cannot reorder or replace entries in the shared array.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }

    public final XMLTypeProperty businessObjectXMLDataArea = new XMLTypeProperty(new SinglePropertyStaticMetadata(this,
        "businessObjectXMLDataArea", "D1_SETT_UNIT_DIM_COMB         ", "BO_XML_DATA_AREA              ", false,
        1073741824, 0));

    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
        this, "businessObjectId", "D1_SETT_UNIT_DIM_COMB         ", "D1C532R2    ", "D1  ", false, false);

    /**
     * By the constructor's parameter order this reference is optional and not part of the key,
     * while settlementUnitId below is in the key and mandatory, and businessObjectId is neither.
     */
    public final AttributeValues.EntityProperties.ReferenceProperty attributeValueId = new AttributeValues.EntityProperties.ReferenceProperty(
        this, "attributeValueId", "D1_SETT_UNIT_DIM_COMB         ", "D1C532R3    ", "D1  ", false, true);

    public final DimensionValue dimensionValue = new DimensionValue(this,
        "dimensionValue", "D1_SETT_UNIT_DIM_VAL          ");

    public final IdProperty<DimensionCombination> id = new IdProperty(this, "D1_SETT_UNIT_DIM_COMB         ",
        "D1C532P0    ", "D1  ");

    public final IntegerProperty dimCombinationSeqNo = new IntegerProperty(new SinglePropertyStaticMetadata(this,
        "dimCombinationSeqNo", "D1_SETT_UNIT_DIM_COMB         ", "DIM_COMB_SEQ_NO               ", true, 5, 0));

    public final SettlementUnit.EntityProperties.ReferenceProperty settlementUnitId = new SettlementUnit.EntityProperties.ReferenceProperty(
        this, "settlementUnitId", "D1_SETT_UNIT_DIM_COMB         ", "D1C532R1    ", "D1  ", true, false);

    public final VersionProperty version = new VersionProperty(this, "D1_SETT_UNIT_DIM_COMB         ");

    /**
     * Each call builds a fresh BusinessObject holder rooted at businessObjectId, so conditions can
     * address fields of the referenced business object; the other two lookOn methods do the same
     * for their references.
     */
    public final BusinessObject.EntityProperties lookOnBusinessObject() {
      return new BusinessObject.EntityProperties(businessObjectId);
    }

    public final AttributeValues.EntityProperties lookOnAttributeValue() {
      return new AttributeValues.EntityProperties(attributeValueId);
    }

    public final SettlementUnit.EntityProperties lookOnParentSettlementUnit() {
      return new SettlementUnit.EntityProperties(settlementUnitId);
    }

    /**
     * Declared after all the properties it lists because field initializers run in textual order;
     * moved above them, the array would hold nulls.
     */
    private final Property[] ALL_PROPERTIES = { businessObjectXMLDataArea, businessObjectId, dimensionValue,
        attributeValueId, dimCombinationSeqNo, settlementUnitId, id, version };

    static public class ReferenceProperty extends ReferencePropertyValue {
      /**
       * Created on first use by getOldValue and reused on every later call.
       */
      private ReferencePropertyValue oldValue;

      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName,
          String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      /**
       * Builds the old value from this property's own metadata, so both objects describe the same
       * column.
       */
      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
          oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(),
              getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }

      /**
       * Negates equality with the old value, so the condition holds when the current reference
       * differs from the one before the change.
       */
      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }

      /**
       * Marks this property as the new-version side of the comparison; the object from getOldValue
       * is a plain ReferencePropertyValue without these overrides.
       */
      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }
    }

    static public class ReferencePropertyValue extends ManyToOnePropertyValue<DimensionCombination> {
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
          String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      /**
       * Both overloads defer to privateEqualTo, one comparing against another reference property
       * and one against a fixed Dimension Combination id.
       */
      public Condition isEqualTo(ReferencePropertyValue other) {
        return privateEqualTo(other);
      }

      public Condition isEqualTo(DimensionCombination_Id id) {
        return privateEqualTo(id);
      }

      public String getReferencedTableName() {
        return "D1_SETT_UNIT_DIM_COMB";
      }
    }

    /**
     * Links the dimensionValue property to the child entity's own holder, so conditions can reach
     * into the fields of the collection.
     */
    static public class DimensionValue extends ChildCollectionProperty {

      DimensionValue(PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);
      }

      public com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities.DimensionValue.EntityProperties childProperties() {
        return com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities.DimensionValue.properties;
      }

      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }
    }
  }

}
