/*
 * Describes a multi-variable factor value record, keyed by dimension combination, multi-variable
 * factor code and effective date/time, and publishes property metadata that maps each property to
 * a column of table D1_MULTI_VAR_FACTOR_VAL. The interface offers read accessors, fetch methods
 * that resolve referenced entities, and a DTO. The shared EntityProperties instance is the root
 * for building conditions on this entity, and its lookOn methods step across references to other
 * entities. Nested ReferencePropertyValue and ReferenceProperty types let other entities, such as
 * the characteristic child, point back here and test whether that reference changed.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.DecimalProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;
import com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities.DimensionCombination;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_Id;

public interface MultiVariableFactorValue extends CompositeKeyedBusinessEntity<MultiVariableFactorValue>,
    SessionManagedEntity, Versioned {

  /**
   * Interface fields are implicitly static, so this one holder is shared by every caller as the
   * root metadata for the entity. It is built through the private constructor, which passes no
   * referencing property.
   */
  public final EntityProperties properties = new EntityProperties();

  public MultiVariableFactorValue_Id getId();

  public DimensionCombination fetchIdDimensionCombination();

  public MultiVariableFactor fetchIdMultiVariableFactorCode();

  public DateTime fetchIdEffectiveDateTime();

  public String getMeasuringComponent();

  public org.w3c.dom.Document getBusinessObjectXMLDataArea();

  public String getMeasuringComponentIdentifierValue();

  public com.ibm.icu.math.BigDecimal getNumericValue();

  public MeasuringComponentIdentifierTypeLookup getMeasuringComponentIdentifierType();

  public BusinessObject getBusinessObject();

  public VeeGroup_Id getVeeGroupId();

  public VeeGroup fetchVeeGroup();

  public MultiVariableFactorValueCharacteristics getCharacteristics();

  public MultiVariableFactorValue_DTO getDTO();

  public static class EntityProperties extends PropertyHolder<MultiVariableFactorValue> {
    /**
     * Builds a holder reached through a reference held by another entity. For example, the
     * characteristic child's lookOnParentMultiVariableFactorValue passes its
     * multiVariableFactorValueId reference here.
     */
    public EntityProperties(final Property<MultiVariableFactorValue> referencingProperty) {
      super(referencingProperty);
    }

    public String getEntityName() {
      return "multiVariableFactorValue";
    }

    private EntityProperties() {
      super(null);
    }

    /**
     * Returns a copy, so a caller that overwrites or reorders the array cannot alter this holder's
     * own list.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }

    /**
     * Each simple property pairs its Java name with the table and a column name, both passed
     * space-padded. Its flag is false here; effectiveDateTime is the only simple property passed
     * true, and it is the one that forms part of the composite key.
     */
    public final StringProperty measuringComponent = new StringProperty(new SinglePropertyStaticMetadata(
        this, "measuringComponent", "D1_MULTI_VAR_FACTOR_VAL       ", "MEASR_COMP_ID                 ", false, 12, 0));

    public final XMLTypeProperty businessObjectXMLDataArea = new XMLTypeProperty(
        new SinglePropertyStaticMetadata(this, "businessObjectXMLDataArea", "D1_MULTI_VAR_FACTOR_VAL       ",
            "BO_XML_DATA_AREA              ", false, 1073741824, 0));

    public final StringProperty measuringComponentIdentifierValue = new StringProperty(
        new SinglePropertyStaticMetadata(this, "measuringComponentIdentifierValue",
            "D1_MULTI_VAR_FACTOR_VAL       ", "MC_ID_VALUE                   ", false, 120, 0));

    public final DecimalProperty numericValue = new DecimalProperty(new SinglePropertyStaticMetadata(this,
        "numericValue", "D1_MULTI_VAR_FACTOR_VAL       ", "NUM_VAL                       ", false, 18, 7));

    public final LookupProperty<MeasuringComponentIdentifierTypeLookup> measuringComponentIdentifierType = new LookupProperty<MeasuringComponentIdentifierTypeLookup>(
        new SinglePropertyStaticMetadata(this, "measuringComponentIdentifierType",
            "D1_MULTI_VAR_FACTOR_VAL       ", "MC_ID_TYPE_FLG                ", false, 4, 0));

    /**
     * This file's own ReferenceProperty takes its trailing arguments in the order isInPK,
     * isOptional. Going by that order, the business object reference is neither a key part nor
     * optional.
     */
    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
        this, "businessObjectId", "D1_MULTI_VAR_FACTOR_VAL       ", "D1C536R3    ", "D1  ", false, false);

    /**
     * The child collection's table name matches the one used throughout
     * MultiVariableFactorValueCharacteristic.EntityProperties.
     */
    public final Characteristics characteristics = new Characteristics(this, "characteristics",
        "D1_MULTI_VAR_FACTOR_VAL_CHAR  ");

    /**
     * Unlike businessObjectId, this reference ends with true, so it is declared optional.
     */
    public final VeeGroup.EntityProperties.ReferenceProperty veeGroupId = new VeeGroup.EntityProperties.ReferenceProperty(
        this, "veeGroupId", "D1_MULTI_VAR_FACTOR_VAL       ", "D1C536R5    ", "D1  ", false, true);

    /**
     * Identifies the whole composite key. Its parts are the three properties flagged true:
     * effectiveDateTime, dimensionCombinationId and multiVariableFactorCodeId.
     */
    public final IdProperty<MultiVariableFactorValue> id = new IdProperty<MultiVariableFactorValue>(this,
        "D1_MULTI_VAR_FACTOR_VAL       ", "D1C536P0    ", "D1  ");

    /**
     * This is a key part, read back through fetchIdEffectiveDateTime.
     */
    public final DateTimeProperty effectiveDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(
        this, "effectiveDateTime", "D1_MULTI_VAR_FACTOR_VAL       ", "EFF_DTTM                      ", true, 26, 0));

    /**
     * This is a mandatory key part (true, false), read back through fetchIdDimensionCombination.
     */
    public final DimensionCombination.EntityProperties.ReferenceProperty dimensionCombinationId = new DimensionCombination.EntityProperties.ReferenceProperty(
        this, "dimensionCombinationId", "D1_MULTI_VAR_FACTOR_VAL       ", "D1C536R4    ", "D1  ", true, false);

    /**
     * This is a mandatory key part, read back through fetchIdMultiVariableFactorCode.
     */
    public final MultiVariableFactor.EntityProperties.ReferenceProperty multiVariableFactorCodeId = new MultiVariableFactor.EntityProperties.ReferenceProperty(
        this, "multiVariableFactorCodeId", "D1_MULTI_VAR_FACTOR_VAL       ", "D1C536R2    ", "D1  ", true, false);

    public final VersionProperty version = new VersionProperty(this, "D1_MULTI_VAR_FACTOR_VAL       ");

    /**
     * Each lookOn call builds a new holder rooted at the given reference and does not cache it.
     * Conditions built on it address the target entity as reached from this one.
     */
    public final BusinessObject.EntityProperties lookOnBusinessObject() {
      return new BusinessObject.EntityProperties(businessObjectId);
    }

    public final VeeGroup.EntityProperties lookOnVeeGroup() {
      return new VeeGroup.EntityProperties(veeGroupId);
    }

    /**
     * This is parent navigation, because the reference it follows is part of this entity's key.
     */
    public final DimensionCombination.EntityProperties lookOnParentDimensionCombination() {
      return new DimensionCombination.EntityProperties(dimensionCombinationId);
    }

    public final MultiVariableFactor.EntityProperties lookOnParentMultiVariableFactorCode() {
      return new MultiVariableFactor.EntityProperties(multiVariableFactorCodeId);
    }

    /**
     * Instance initializers run in textual order, so this array must stay below every field it
     * lists, or it would hold nulls. A new property must also be added here, or getAllProperties
     * will leave it out.
     */
    private final Property[] ALL_PROPERTIES = { measuringComponent, businessObjectXMLDataArea,
        measuringComponentIdentifierValue, numericValue, measuringComponentIdentifierType, businessObjectId,
        characteristics, veeGroupId, effectiveDateTime, dimensionCombinationId, multiVariableFactorCodeId, id,
        version };

    public static class Characteristics extends ChildCollectionProperty {
      Characteristics(final PropertyHolder holder, final String propertyName, final String tableName) {
        super(holder, propertyName, tableName);
      }

      /**
       * Returns the child's shared static holder rather than one rooted at this collection, so
       * every Characteristics instance yields the same object.
       */
      public MultiVariableFactorValueCharacteristic.EntityProperties childProperties() {
        return MultiVariableFactorValueCharacteristic.properties;
      }

      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }
    }

    /**
     * Value side of a many-to-one reference to this entity, used by other entities' holders such
     * as the characteristic's multiVariableFactorValueId. The two isEqualTo overloads build
     * conditions against another reference value or against a concrete key.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<MultiVariableFactorValue> {
      public ReferencePropertyValue(final PropertyHolder holder, final String propertyName,
          final String tableName, final String dbName, final String owner, final boolean isInPK,
          final boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public Condition isEqualTo(final EntityProperties.ReferencePropertyValue propertyValueRP) {
        return privateEqualTo(propertyValueRP);
      }

      public Condition isEqualTo(final MultiVariableFactorValue_Id entityRP) {
        return privateEqualTo(entityRP);
      }

      /**
       * The name is returned without the trailing spaces that the metadata strings above carry.
       */
      public String getReferencedTableName() {
        return "D1_MULTI_VAR_FACTOR_VAL";
      }
    }

    /**
     * The current-value form of the reference. It reports itself as the new version and can supply
     * a matching old-value view for change detection.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {
      public ReferenceProperty(final PropertyHolder holder, final String propertyName, final String tableName,
          final String dbName, final String owner, final boolean isInPK, final boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      private EntityProperties.ReferencePropertyValue oldValue;

      /**
       * Created on the first call and then reused, so repeated wasChanged calls compare against
       * the same object. It copies this property's holder, names, owner and key/optional flags.
       */
      public EntityProperties.ReferencePropertyValue getOldValue() {
        if (this.oldValue == null) {
          this.oldValue = new EntityProperties.ReferencePropertyValue(getPropertyHolder(), getPropertyName(),
              getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return this.oldValue;
      }

      /**
       * The condition holds when the current reference differs from the old-value view. It is
       * built as the negation of isEqualTo.
       */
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
  }
}
