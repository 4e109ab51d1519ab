/*
 * Describes the multi-variable factor entity kept in D1_MULTI_VAR_FACTOR, with its description in
 * D1_MULTI_VAR_FACTOR_L. It offers read accessors for the XML data area, factor class, business
 * object and description, plus retrieveFactorValues, which turns a processor input into a
 * processor output. The nested EntityProperties lists each persistent property with its table,
 * column and length metadata, and the static properties instance is the shared entry point, which
 * the change handler also uses. ReferencePropertyValue and ReferenceProperty let another entity
 * hold a many-to-one reference to this one and test it in conditions.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.MultiVariableFactorClassLookup;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.data.MultiVariableFactorProcessorInputData;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.data.MultiVariableFactorProcessorOutputData;

import org.w3c.dom.Document;

/**
 * The Multi Variable Factor Entity Maintenance Object holds basic information about the maintained
 * object. The main entity table is D1_MULTI_VAR_FACTOR.
 */
public interface MultiVariableFactor
    extends
      SimpleKeyedBusinessEntity<MultiVariableFactor>,
      SessionManagedEntity,
      LocaleDependentBusinessEntity<MultiVariableFactor>,
      Versioned {
  /**
   * Holds the metadata for the entity's properties. The public constructor takes the property
   * another entity uses to reach this one, and the private constructor builds the root holder with
   * no referencing property.
   */
  public static class EntityProperties extends PropertyHolder<MultiVariableFactor> {

    public EntityProperties(Property<MultiVariableFactor> referencingProperty) {
      super(referencingProperty);
    }

    private EntityProperties() {
      super(null);
    }

    @Override
    public String getEntityName() {
      return "multiVariableFactor";
    }

    @Override
    public final Property[] getAllProperties() {
      // Returns a fresh copy of the array, so a caller that reorders or overwrites its elements
      // cannot change the list that every later call sees.
      return ALL_PROPERTIES.clone();
    }

    /**
     * The length limit here is 1024 * 1024 * 1024 = 1,073,741,824, far above the limits of 4 and
     * 100 on the other properties.
     */
    public final XMLTypeProperty businessObjectXMLDataArea = new XMLTypeProperty(
        new SinglePropertyStaticMetadata(this, "businessObjectXMLDataArea",
            "D1_MULTI_VAR_FACTOR           ", "BO_XML_DATA_AREA              ", false, 1024 * 1024 * 1024, 0));

    public final LookupProperty<MultiVariableFactorClassLookup> multiVariableFactorClass = new LookupProperty(
        new SinglePropertyStaticMetadata(this, "multiVariableFactorClass", "D1_MULTI_VAR_FACTOR           ",
            "MULTI_VAR_FACTOR_CLASS        ", false, 4, 0));

    /**
     * Wraps businessObjectId as the referencing property of a new BusinessObject.EntityProperties,
     * which gives access to the linked business object's properties. Each call creates a new
     * holder.
     */
    public final BusinessObject.EntityProperties lookOnBusinessObject() {
      return new BusinessObject.EntityProperties((Property) businessObjectId);
    }

    /**
     * Builds conditions on a reference to this entity. Both isEqualTo overloads go through
     * privateEqualTo, one comparing against another reference and the other against a fixed id.
     */
    public static class ReferencePropertyValue
        extends
          ManyToOnePropertyValue<MultiVariableFactor> {

      public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName,
          String tableName, String receiverUserDbName, String receiverNamespaceName, boolean isInPK,
          boolean isOptional) {
        super(propertyHolder, propertyName, tableName, receiverUserDbName, receiverNamespaceName,
            isInPK, isOptional);
      }

      public Condition isEqualTo(MultiVariableFactor.EntityProperties.ReferencePropertyValue other) {
        return privateEqualTo(other);
      }

      public Condition isEqualTo(MultiVariableFactor_Id id) {
        return privateEqualTo(id);
      }

      @Override
      public String getReferencedTableName() {
        return "D1_MULTI_VAR_FACTOR";
      }
    }

    /**
     * Adds old-value tracking to a reference. wasChanged compares the current value with a copy
     * that has the same holder, name, table, database name, owner and key flags.
     */
    public static class ReferenceProperty
        extends
          MultiVariableFactor.EntityProperties.ReferencePropertyValue {
      private MultiVariableFactor.EntityProperties.ReferencePropertyValue oldValue;

      public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName,
          String receiverUserDbName, String receiverNamespaceName, boolean isInPK,
          boolean isOptional) {
        super(propertyHolder, propertyName, tableName, receiverUserDbName, receiverNamespaceName,
            isInPK, isOptional);
      }

      public MultiVariableFactor.EntityProperties.ReferencePropertyValue getOldValue() {
        // The copy is created on first request and then cached, so repeated calls return the same
        // object and wasChanged always compares against one old-value reference.
        if (oldValue == null) {
          oldValue = new MultiVariableFactor.EntityProperties.ReferencePropertyValue(
              getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(),
              isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }

      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }

      /**
       * These constant answers mark this object as the new-value side. The object from getOldValue
       * is a plain ReferencePropertyValue and has neither method.
       */
      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }
    }

    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
        this, "businessObjectId", "D1_MULTI_VAR_FACTOR           ", "D1C535R1    ", "D1  ", false, false);

    /**
     * Its limit of 100 matches the 100 passed to modifyVarCharString in
     * MultiVariableFactor_DTO.setLanguageDescription, so change both together.
     */
    public final StringProperty languageDescription = new StringProperty(
        new SinglePropertyStaticMetadata(this, "languageDescription", "D1_MULTI_VAR_FACTOR_L         ",
            "DESCR100                      ", false, 100, 0, true));

    public final IdProperty<MultiVariableFactor> id = new IdProperty(this,
        "D1_MULTI_VAR_FACTOR           ", "D1C535P0    ", "D1  ");

    public final VersionProperty version = new VersionProperty(this, "D1_MULTI_VAR_FACTOR           ");

    /**
     * Must stay declared after the fields it lists. Instance fields are initialized in textual
     * order, so moving it above them would fill the array with nulls.
     */
    private final Property[] ALL_PROPERTIES = {this.businessObjectXMLDataArea,
        this.multiVariableFactorClass, (Property) this.businessObjectId, this.languageDescription, this.id,
        this.version};
  }

  /**
   * Shared root holder built through the private constructor. Code outside the entity refers to
   * the entity's properties through it.
   */
  public static final EntityProperties properties = new EntityProperties();

  @Override
  public MultiVariableFactor_Id getId();

  public Document getBusinessObjectXMLDataArea();

  public MultiVariableFactorClassLookup getMultiVariableFactorClass();

  public BusinessObject getBusinessObject();

  @SuppressWarnings("deprecation")
  public MultiVariableFactor_DTO getDTO();

  public MultiVariableFactor_Language fetchLanguageEntity();

  public String fetchLanguageDescription();

  public MultiVariableFactorProcessorOutputData retrieveFactorValues(
      MultiVariableFactorProcessorInputData processControl);
}
