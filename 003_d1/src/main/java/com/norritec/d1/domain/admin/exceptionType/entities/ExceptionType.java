/*
 * Declares the exception type entity and a nested metadata holder describing each of its
 * properties by name and storage strings. Query and change-handling code uses the holder. The
 * single shared `properties` instance is the root holder. The lookOn methods create further
 * holders rooted at one of its business-object references, which lets conditions follow that link.
 * ReferenceProperty and ReferencePropertyValue let other entities' metadata point at an exception
 * type, and wasChanged compares a reference with its lazily created old-value counterpart. The
 * interface methods at the end are the read side of the entity: parent business objects, reporting
 * category, characteristics, DTO and language data.
 */
package com.norritec.d1.domain.admin.exceptionType.entities;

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
import com.norritec.d1.api.lookup.ReportingCategoryLookup;

import java.util.List;

public interface ExceptionType extends
    SimpleKeyedBusinessEntity<ExceptionType>, SessionManagedEntity,
    LocaleDependentBusinessEntity<ExceptionType>, Versioned {
  /**
   * Root holder shared by all callers; the private no-argument constructor makes this the only
   * holder built without a referencing property.
   */
  public static final EntityProperties properties = new EntityProperties();

  public static class EntityProperties extends
      PropertyHolder<ExceptionType> {

    /**
     * Used by navigation such as ExceptionTypeCharacteristic's lookOnParentExceptionTypeCode,
     * which roots a holder at the reference leading here.
     */
    public EntityProperties(Property<ExceptionType> referencingProperty) {
      super(referencingProperty);
    }

    private EntityProperties() {
      super(null);
    }

    public String getEntityName() {
      return "exceptionType";
    }

    /**
     * Returns a copy, so callers cannot replace or reorder entries in the shared array.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }

    public final StringProperty                  businessObjectDataArea     = new StringProperty(
                                                                                new SinglePropertyStaticMetadata(
                                                                                    this,
                                                                                    "businessObjectDataArea",
                                                                                    "D1_EXCP_TYPE                  ",
                                                                                    "BO_DATA_AREA                  ",
                                                                                    false,
                                                                                    1073741824, 0));

    public final LookupProperty<ReportingCategoryLookup>    reportingCategory          = new LookupProperty(
                                                                                new SinglePropertyStaticMetadata(
                                                                                    this,
                                                                                    "reportingCategory",
                                                                                    "D1_EXCP_TYPE                  ",
                                                                                    "D1_REPORTING_CAT_FLG          ",
                                                                                    false,
                                                                                    4, 0));

    /**
     * businessObjectId and relatedTransactionBOId both point at BusinessObject and differ only in
     * property name and the strings passed; getBusinessObject and getRelatedTransactionBO read
     * them on the entity.
     */
    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId         = new BusinessObject.EntityProperties.ReferenceProperty(
                                                                                this,
                                                                                "businessObjectId",
                                                                                "D1_EXCP_TYPE                  ",
                                                                                "D1C311R1    ", "D1  ",
                                                                                false, false);

    public final BusinessObject.EntityProperties.ReferenceProperty relatedTransactionBOId         = new BusinessObject.EntityProperties.ReferenceProperty(
                                                                                this,
                                                                                "relatedTransactionBOId",
                                                                                "D1_EXCP_TYPE                  ",
                                                                                "D1C311R2    ", "D1  ",
                                                                                false, false);

    /**
     * Unlike the other scalar properties, this one names a different table string and passes an
     * extra trailing argument.
     */
    public final StringProperty                  languageDescription        = new StringProperty(
                                                                                new SinglePropertyStaticMetadata(
                                                                                    this,
                                                                                    "languageDescription",
                                                                                    "D1_EXCP_TYPE_L                ",
                                                                                    "DESCR100                      ",
                                                                                    false, 100, 0,
                                                                                    true));

    /**
     * A child-collection property whose child metadata is always the shared
     * ExceptionTypeCharacteristic.properties root, so conditions on characteristics use that
     * entity's property names.
     */
    public static class Characteristics extends ChildCollectionProperty {

      /**
       * Package-private, so only code in this package can create one; the holder below makes the
       * single instance it needs.
       */
      Characteristics(PropertyHolder propertyHolder, String name,
          String tableName) {
        super(propertyHolder, name, tableName);
      }

      public ExceptionTypeCharacteristic.EntityProperties childProperties() {
        return ExceptionTypeCharacteristic.properties;
      }

      /**
       * The untyped form of childProperties for framework code that does not know the child type;
       * both return the same holder.
       */
      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }
    }

    /**
     * The table string here matches the one used by every property in ExceptionTypeCharacteristic.
     */
    public final Characteristics                 characteristics            = new Characteristics(
                                                                                this,
                                                                                "characteristics",
                                                                                "D1_EXCP_TYPE_CHAR             ");

    public final IdProperty<ExceptionType> id = new IdProperty(
        this, "D1_EXCP_TYPE                  ", "D1C311P0    ", "D1  ");

    public final VersionProperty version = new VersionProperty(
        this, "D1_EXCP_TYPE                  ");

    /**
     * Creates a new holder on each call, rooted at businessObjectId, so property paths built from
     * it navigate from the exception type to its business object.
     */
    public final BusinessObject.EntityProperties lookOnBusinessObject() {
      return new BusinessObject.EntityProperties(
          this.businessObjectId);
    }

    /**
     * Same as lookOnBusinessObject but rooted at relatedTransactionBOId, so its conditions follow
     * the second business-object link.
     */
    public final BusinessObject.EntityProperties lookOnRelatedTransactionBO() {
      return new BusinessObject.EntityProperties(
          this.relatedTransactionBOId);
    }

    /**
     * Instance fields initialise in textual order, so this array must stay after every property it
     * lists; moved above them it would capture nulls. Adding a property means adding it here too,
     * or getAllProperties will not report it.
     */
    private final Property[] ALL_PROPERTIES = new Property[] {
        businessObjectDataArea, reportingCategory, businessObjectId, relatedTransactionBOId,
        languageDescription, characteristics, id, version };

    /**
     * Lets another entity's metadata declare a reference to an exception type;
     * ExceptionTypeCharacteristic uses it for exceptionTypeCodeId.
     */
    public static class ReferenceProperty extends
        ExceptionType.EntityProperties.ReferencePropertyValue {

      public ReferenceProperty(PropertyHolder propHolder, String propName,
          String tabName, String dbName, String ownName, boolean isPK,
          boolean isOptional) {

        super(propHolder, propName, tabName, dbName, ownName, isPK,
            isOptional);
      }

      private ExceptionType.EntityProperties.ReferencePropertyValue oldValue;

      public ExceptionType.EntityProperties.ReferencePropertyValue
      getOldValue() {

        // The old-value counterpart is built once from this property's own holder, names and
        // flags, then reused, so repeated wasChanged calls compare against the same object.
        if (this.oldValue == null) {
          this.oldValue = new ExceptionType.EntityProperties.ReferencePropertyValue(
              getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(),
              isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return this.oldValue;
      }

      /**
       * True when the current reference differs from the old-value counterpart.
       */
      public Condition wasChanged() {

        return isEqualTo(getOldValue()).not();
      }

      /**
       * Marks this property as the new-version side of the wasChanged comparison.
       */
      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }
    }

    /**
     * The typed isEqualTo overloads accept only exception type reference values or
     * ExceptionType_Id keys, so a key of another entity type cannot be compared by mistake.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<ExceptionType> {

      public ReferencePropertyValue(PropertyHolder propHolder,
          String propName, String tabName, String dbName, String ownName,
          boolean isPK, boolean isOptional) {

        super(propHolder, propName, tabName, dbName, ownName, isPK,
            isOptional);
      }

      public Condition isEqualTo(
          ExceptionType.EntityProperties.ReferencePropertyValue value) {

        return privateEqualTo(value);
      }

      public Condition isEqualTo(ExceptionType_Id key) {

        return privateEqualTo(key);
      }

      /**
       * Returns the table name without the trailing padding used in the metadata strings.
       */
      public String getReferencedTableName() {

        return "D1_EXCP_TYPE";
      }
    }
  }

  public ExceptionType_Id getId();

  public String getBusinessObjectDataArea();

  public BusinessObject getBusinessObject();

  public ReportingCategoryLookup getReportingCategory();

  public BusinessObject getRelatedTransactionBO();

  public ExceptionTypeCharacteristics getCharacteristics();

  public List getSortedCharacteristicsOfType(CharacteristicType characteristicsType);

  public ExceptionType_DTO getDTO();

  public ExceptionType_Language fetchLanguageEntity();

  public String fetchLanguageDescription();

}
