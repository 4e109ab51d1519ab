/*
 * Declares the VEE group entity: accessors for its key, business object link, characteristics and
 * VEE rules, language-table lookups, and two algorithm calls, one taking and returning
 * VeeProcessorData. The nested EntityProperties holds persistence metadata naming each property's
 * space-padded table and column, and one root instance is shared through the properties constant.
 * Its Characteristics and VeeRule members describe child collections by pointing at the child
 * entities' own metadata, while ReferenceProperty and ReferencePropertyValue let other entities'
 * metadata describe a many-to-one link to this one, as VeeGroupCharacteristic does for its parent
 * key.
 */
package com.norritec.d1.domain.admin.veeGroup.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.veeGroup.data.VeeProcessorData;

import java.util.List;

public interface VeeGroup
  extends
    SimpleKeyedBusinessEntity<VeeGroup>,
    SessionManagedEntity,
    LocaleDependentBusinessEntity<VeeGroup>,
    Versioned
 {

  /**
   * Built with the private no-argument constructor, so it is the root holder with no property
   * leading to it; holders made by lookOn methods are separate instances scoped to that
   * navigation.
   */
  EntityProperties properties = new EntityProperties();

  // 
  // Property accessors/mutators
  // 

  /**
   * Get the id.
   */

  public VeeGroup_Id getId();

  /**
   * Get the businessObjectDataArea.
   */

  public String getBusinessObjectDataArea();

  /**
   * Get the businessObject.
   */

  public BusinessObject getBusinessObject();

  /**
   * Get the characteristics.
   */

  public VeeGroupCharacteristics getCharacteristics();

  /**
   * Get the VeeGroupCharacteristic entities with the given characteristic type, sorted.
   * 
   * @param characteristicType  The characteristic type of the VeeGroupCharacteristic objects to return.
   * @return A List containing VeeGroupCharacteristic objects with the passed characteristic type.
   */

  public List getSortedCharacteristicsOfType(
    CharacteristicType characteristicType);

  /**
   * Get the veeRule.
   */

  public VeeGroupVeeRule getVeeRule();

  /**
   * Get the DTO based on this entity instance.
   */

  public VeeGroup_DTO getDTO();

  // 
  // Get language entity
  // 

  /**
   * Fetch the Language entity that stores language-specific data for this entity.
   */

  public VeeGroup_Language fetchLanguageEntity();

  /**
   * Return the language description.
   */

  public String fetchLanguageDescription();

  /**
   * Return the language long description.
   */

  public String fetchLanguageLongDescription();

  // 
  // view's algorithm invocations
  // 

  /**
   * Execute the VEE processor.
   */

  public VeeProcessorData executeVeeProcessor(VeeProcessorData inputParm);

  /**
   * Execute the VEE group duplicator.
   */

  public void executeVeeGroupDuplicator(String veeGroupDescription);

  public static class EntityProperties extends PropertyHolder<VeeGroup> {
    /**
     * Creates a holder reached through another entity's property, such as the veeGroupId reference
     * that VeeGroupCharacteristic wraps in lookOnParentVeeGroup.
     */
    public EntityProperties(Property<VeeGroup> forProperty) {
      super(forProperty);
    }

    private EntityProperties() {
      super(null);
    }

    public String getEntityName() {

      return "veeGroup";
    }

    /**
     * Returns a copy of the array so callers cannot replace or reorder entries of the shared one;
     * the copy is shallow, so the Property objects themselves are still shared.
     */
    public final Property[] getAllProperties() {

      return ALL_PROPERTIES.clone();
    }

    public final StringProperty businessObjectDataArea =
      new StringProperty(
        new SinglePropertyStaticMetadata(
          this,
          "businessObjectDataArea",
          "D1_VEE_GRP                    ",
          "BO_DATA_AREA                  ",
          false,
          1073741824,
          0));

    /**
     * Many-to-one link to the business object; lookOnBusinessObject wraps this property to reach
     * the business object's metadata.
     */
    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId =
      new BusinessObject.EntityProperties.ReferenceProperty(
        this,
        "businessObjectId",
        "D1_VEE_GRP                    ",
        "D1C100R1    ",
        "D1  ",
        false,
        false);

    /**
     * This and languageLongDescription map to the language table rather than the main table, and
     * they alone here pass a trailing true argument to SinglePropertyStaticMetadata.
     */
    public final StringProperty languageDescription =
      new StringProperty(
        new SinglePropertyStaticMetadata(
          this,
          "languageDescription",
          "D1_VEE_GRP_L                  ",
          "DESCR100                      ",
          false,
          100,
          0,
          true));

    public final StringProperty languageLongDescription =
      new StringProperty(
        new SinglePropertyStaticMetadata(
          this,
          "languageLongDescription",
          "D1_VEE_GRP_L                  ",
          "DESCRLONG                     ",
          false,
          4000,
          0,
          true));

    /**
     * Child collection stored in the characteristic table; its childProperties returns
     * VeeGroupCharacteristic.properties, whose veeGroupId reference points back to this entity.
     */
    public final Characteristics characteristics =
      new Characteristics(this, "characteristics",
        "D1_VEE_GRP_CHAR               ");

    /**
     * The nested type named VeeRule shadows the VeeRule entity class inside this holder, which is
     * why its childProperties has to spell out the entity's full package name.
     */
    public final VeeRule veeRule =
      new VeeRule(this, "veeRule", "D1_VEE_RULE                   ");

    public final IdProperty<VeeGroup> id =
      new IdProperty<VeeGroup>(this, "D1_VEE_GRP                    ",
        "D1C100P0    ", "D1  ");

    public final VersionProperty version =
      new VersionProperty(this, "D1_VEE_GRP                    ");

    /**
     * Builds a new holder on every call rather than caching one, each scoped to navigation through
     * businessObjectId.
     */
    public final BusinessObject.EntityProperties lookOnBusinessObject() {

      return new BusinessObject.EntityProperties(this.businessObjectId);
    }

    /**
     * Field initializers run in textual order, so this array must stay below every property it
     * lists or it would capture nulls; a new property is missing from getAllProperties until it is
     * added here.
     */
    private final Property[] ALL_PROPERTIES =
      { this.businessObjectDataArea, this.businessObjectId,
                this.languageDescription, this.languageLongDescription,
                this.characteristics, this.veeRule, this.id, this.version, };

    /**
     * Collection support methods
     */

    public static class Characteristics extends ChildCollectionProperty {
      Characteristics(PropertyHolder holder, String name, String table) {
        super(holder, name, table);
      }

      public VeeGroupCharacteristic.EntityProperties childProperties() {

        return VeeGroupCharacteristic.properties;
      }

      /**
       * Lets generic code reach the child metadata as a plain PropertyHolder without knowing the
       * child's concrete type.
       */
      public PropertyHolder getAbstractChildProperties() {

        return childProperties();
      }
    }

    public static class VeeRule extends ChildCollectionProperty {
      VeeRule(PropertyHolder holder, String name, String table) {
        super(holder, name, table);
      }

      public com.norritec.d1.domain.admin.veeRule.entities.VeeRule.EntityProperties childProperties() {

        return com.norritec.d1.domain.admin.veeRule.entities.VeeRule.properties;
      }

      public PropertyHolder getAbstractChildProperties() {

        return childProperties();
      }
    }

    /**
     * Property mutator support methods
     */

    public static class ReferenceProperty
      extends
        ReferencePropertyValue {

      /**
       * Lazily created by getOldValue and then reused, so each ReferenceProperty has one old-value
       * counterpart.
       */
      private ReferencePropertyValue oldValue;

      public ReferenceProperty(PropertyHolder holder, String name,
          String table, String columnName, String owner, boolean isPK,
          boolean isOptional) {
        super(holder, name, table, columnName, owner, isPK, isOptional);
      }

      public ReferencePropertyValue getOldValue() {

        if (oldValue == null)
          oldValue =
            new ReferencePropertyValue(getPropertyHolder(), getPropertyName(),
              getTableName(), getDbName(), getOwner(),
              isPKForeignKeyProperty(), isOptionalFKProperty());

        return oldValue;
      }

      /**
       * Returns a Condition object for the framework to evaluate, not a boolean: it negates the
       * equality test between the current value and its old-value counterpart.
       */
      public Condition wasChanged() {

        return (isEqualTo(getOldValue())).not();
      }

      /**
       * Fixed answers mark this object as the new-version side of the comparison, with getOldValue
       * supplying the old side.
       */
      public boolean isOldVersion() {

        return false;
      }

      public boolean isNewVersion() {

        return true;
      }
    }

    /**
     * Value mutator support methods
     */

    public static class ReferencePropertyValue
      extends
        ManyToOnePropertyValue<VeeGroup> {

      public ReferencePropertyValue(PropertyHolder holder, String name,
          String table, String columnName, String owner, boolean isPK,
          boolean isOptional) {
        super(holder, name, table, columnName, owner, isPK, isOptional);
      }

      /**
       * Both overloads delegate to privateEqualTo, one comparing with another value descriptor and
       * one with a concrete VeeGroup_Id.
       */
      public Condition isEqualTo(ReferencePropertyValue condValue) {

        return privateEqualTo(condValue);
      }

      public Condition isEqualTo(VeeGroup_Id id) {

        return privateEqualTo(id);
      }

      /**
       * Unlike the metadata strings above, this table name carries no trailing padding.
       */
      public String getReferencedTableName() {

        return "D1_VEE_GRP";
      }
    }
  }

}
