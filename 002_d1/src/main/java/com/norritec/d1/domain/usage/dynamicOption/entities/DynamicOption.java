/*
 * Describes a dynamic option record and the metadata used to build queries and change conditions
 * over it. The interface declares getters for the row's own fields, its references to a business
 * object and a dynamic option type, its child collections and its language text. The nested
 * EntityProperties holder maps each of those to a table and column. One static `properties`
 * instance serves as the root holder. The lookOn methods create further holders that are chained
 * through a reference property, so conditions can reach into a related entity. The holder's field
 * order matters, because ALL_PROPERTIES is built from fields that must already be initialized.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateProperty;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.DecimalProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.SuspendLookup;
import com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType;

/**
 * Declares only getters and fetch methods, so values are read through this contract. Versioned is
 * paired with the `version` property mapped below.
 */
public interface DynamicOption extends
  SimpleKeyedBusinessEntity<DynamicOption>, SessionManagedEntity, LocaleDependentBusinessEntity<DynamicOption>, Versioned
{
  /**
   * This is the shared root holder, built with the private constructor so it has no referencing
   * property. As an interface field it is implicitly public, static and final.
   */
  final static EntityProperties properties = new EntityProperties();
    
  public DynamicOption_Id getId();
  public String getStatus();
  public String getStatusReason();
  public String getBusinessObjectDataArea();
  public DateTime getStatusDateTime();
  public DateTime getCreationDateTime();
  public BigDecimal getQuantity();
  public String getExternalDynamicOptionIdentifier();
  public String getInitiative();
  public String getD1ApprovalProfile();
  public String getDivision();
  public Date getStartDate();
  public Date getEndDate();
  public SuspendLookup getSuspend();
  public BusinessObject getBusinessObject();
  public DynamicOptionType getDynamicOptionType();
  public DynamicOptionCharacteristics getCharacteristics();
  public DynamicOptionCharacteristic getEffectiveCharacteristic(CharacteristicType characteristicType);
  public DynamicOptionRates getRates();
  public DynamicOptionQuestions getQuestions();
  public DynamicOptionRules getRules();
  public DynamicOptionSpecifications getSpecifications();
  public DynamicOptionLogs getLogs();
  @Override
  public DynamicOption_DTO getDTO();
  /**
   * These methods pair with `languageDescription`, which is the one property mapped to the
   * D1_DYN_OPT_L table instead of D1_DYN_OPT.
   */
  public DynamicOption_Language fetchLanguageEntity();
  public String fetchLanguageDescription();

  static class EntityProperties extends PropertyHolder<DynamicOption>
  {
    /**
     * Used when another entity navigates here through a reference. For example,
     * DynamicOptionCharacteristic.lookOnParentDynamicOption passes its dynamicOptionId, so
     * properties read from the new holder belong to the option reached through that reference.
     */
    public EntityProperties(Property<DynamicOption> referencingProperty)
    {super(referencingProperty);}

    /**
     * Root-only constructor, reachable only through the static `properties` field. Its null
     * referencing property marks a holder that starts at this entity.
     */
    private EntityProperties(){super(null);}

    public String getEntityName(){return "dynamicOption";}

    /**
     * Returns a copy of the array, so a caller that edits the result cannot reorder or blank out
     * entries in the shared ALL_PROPERTIES. The Property objects themselves are still shared.
     */
    public final Property[] getAllProperties(){return ALL_PROPERTIES.clone();}

    /**
     * Each simple property gets its Java name, the table name and the column name. The table and
     * column strings keep their trailing blanks exactly as written. The remaining flag and numbers
     * are handed unchanged to SinglePropertyStaticMetadata.
     */
    public final StringProperty status = new StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "status", "D1_DYN_OPT                    ", "BO_STATUS_CD                  ", false, 12, 0));

    public final StringProperty statusReason = new StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "statusReason", "D1_DYN_OPT                    ", "BO_STATUS_REASON_CD           ", false, 30, 0));

    public final StringProperty businessObjectDataArea = new StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "businessObjectDataArea", "D1_DYN_OPT                    ", "BO_DATA_AREA                  ", false, 1073741824, 0));

    public final DateTimeProperty statusDateTime = new DateTimeProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "statusDateTime", "D1_DYN_OPT                    ", "STATUS_UPD_DTTM               ", false, 26, 0));

    public final DateTimeProperty creationDateTime = new DateTimeProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "creationDateTime", "D1_DYN_OPT                    ", "CRE_DTTM                      ", false, 26, 0));

    public final DecimalProperty quantity = new DecimalProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "quantity", "D1_DYN_OPT                    ", "QUANTITY                      ", false, 16, 6));

    public final StringProperty externalDynamicOptionIdentifier = new StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "externalDynamicOptionIdentifier", "D1_DYN_OPT                    ", "EXT_DYN_OPT_ID_VALUE          ", false, 120, 0));

    public final StringProperty initiative = new StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "initiative", "D1_DYN_OPT                    ", "D1_INITIATIVE_CD              ", false, 30, 0));

    public final StringProperty d1ApprovalProfile = new StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "d1ApprovalProfile", "D1_DYN_OPT                    ", "D1_APPROVAL_PROF_CD           ", false, 30, 0));

    public final StringProperty division = new StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "division", "D1_DYN_OPT                    ", "DIVISION_CD                   ", false, 30, 0));

    public final DateProperty startDate = new DateProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "startDate", "D1_DYN_OPT                    ", "START_DT                      ", false, 10, 0));

    public final DateProperty endDate = new DateProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "endDate", "D1_DYN_OPT                    ", "END_DT                        ", false, 10, 0));

    public final LookupProperty<SuspendLookup> suspend = new LookupProperty<SuspendLookup>(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "suspend", "D1_DYN_OPT                    ", "SUSPEND_FLG                   ", false, 4, 0));

    /**
     * Uses BusinessObject's own ReferenceProperty type, so conditions on this column compare
     * against that entity's references rather than DynamicOption ids.
     */
    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_DYN_OPT                    ", "D1M230R1    ", "D1  ", false, false);

    /**
     * Other entities embed this to point at a DynamicOption, as
     * DynamicOptionCharacteristic.dynamicOptionId does. It stands for the current value and can
     * produce a twin for the old value, which wasChanged uses.
     */
    public static class ReferenceProperty extends ReferencePropertyValue
    {
      private ReferencePropertyValue oldValue;
      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String dbOwner, boolean isPrimaryKey, boolean isOptional)
      {
        super(holder, propertyName, tableName, dbName, dbOwner, isPrimaryKey, isOptional);
      }

      public ReferencePropertyValue getOldValue()
      {
        // The old-value twin is created on first use and then reused, so every wasChanged call
        // compares against the same object. It copies holder, name, table, column, owner and both
        // flags, so it addresses the same column.
        if (this.oldValue == null)
        {
          this.oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());

        }

        return this.oldValue;
      }

      public Condition wasChanged()
      {
        // Negates equality with the old value. For example, if the referenced option id moved from
        // one option to another, the equality condition is false and this condition is true.
        return isEqualTo(getOldValue()).not();
      }

      public boolean isOldVersion()
      {
        // Fixed answer: this object is the current value. Only the plain ReferencePropertyValue
        // from getOldValue lacks these overrides.
        return false;
      }

      public boolean isNewVersion()
      {
        return true;
      }
    }

    /**
     * Both isEqualTo overloads route to privateEqualTo. Their parameter types limit comparisons at
     * compile time to another DynamicOption reference or a DynamicOption_Id.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<DynamicOption>
    {
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String dbOwner, boolean isPrimaryKey, boolean isOptional)
      {
        super(holder, propertyName, tableName, dbName, dbOwner, isPrimaryKey, isOptional);
      }

      public Condition isEqualTo(ReferencePropertyValue comparisonValue)
      {
        return privateEqualTo(comparisonValue);
      }

      public Condition isEqualTo(DynamicOption_Id comparisonValue)
      {
        return privateEqualTo(comparisonValue);
      }

      public String getReferencedTableName()
      {
        // Returns the bare table name, without the trailing blanks used in the padded table
        // strings elsewhere in this holder.
        return "D1_DYN_OPT";
      }

    }

    public final Characteristics characteristics = new Characteristics(this, "characteristics", "D1_DYN_OPT_CHAR               ");

    /**
     * Ties a collection name and child table to the child entity's static metadata, so conditions
     * can reach the children's properties. Rates, Questions, Rules, Specifications and Logs below
     * repeat this exact shape for their own child entities.
     */
    public static class Characteristics extends ChildCollectionProperty
    {
        Characteristics(PropertyHolder holder, String name, String tableName)
        {
          super(holder, name, tableName);
        }

        public DynamicOptionCharacteristic.EntityProperties childProperties(){return DynamicOptionCharacteristic.properties;}

        /**
         * Untyped variant for generic callers. It returns the same object as childProperties.
         */
        public PropertyHolder getAbstractChildProperties(){return childProperties();}

    }

    public final Rates rates = new Rates(this, "rates", "D1_DYN_OPT_RATE               ");

    public static class Rates extends ChildCollectionProperty
    {
        Rates(PropertyHolder holder, String name, String tableName)
        {
          super(holder, name, tableName);
        }

        public DynamicOptionRate.EntityProperties childProperties(){return DynamicOptionRate.properties;}

        public PropertyHolder getAbstractChildProperties(){return childProperties();}

    }

    public final Questions questions = new Questions(this, "questions", "D1_DYN_OPT_QUESTION           ");

    public static class Questions extends ChildCollectionProperty
    {
        Questions(PropertyHolder holder, String name, String tableName)
        {
          super(holder, name, tableName);
        }

        public DynamicOptionQuestion.EntityProperties childProperties(){return DynamicOptionQuestion.properties;}

        public PropertyHolder getAbstractChildProperties(){return childProperties();}

    }

    public final Rules rules = new Rules(this, "rules", "D1_DYN_OPT_RULE               ");

    public static class Rules extends ChildCollectionProperty
    {
        Rules(PropertyHolder holder, String name, String tableName)
        {
          super(holder, name, tableName);
        }

        public DynamicOptionRule.EntityProperties childProperties(){return DynamicOptionRule.properties;}

        public PropertyHolder getAbstractChildProperties(){return childProperties();}

    }

    public final Specifications specifications = new Specifications(this, "specifications", "D1_DYN_OPT_SPECIFICATION      ");

    public static class Specifications extends ChildCollectionProperty
    {
        Specifications(PropertyHolder holder, String name, String tableName)
        {
          super(holder, name, tableName);
        }

        public DynamicOptionSpecification.EntityProperties childProperties(){return DynamicOptionSpecification.properties;}

        public PropertyHolder getAbstractChildProperties(){return childProperties();}

    }

    public final Logs logs = new Logs(this, "logs", "D1_DYN_OPT_LOG                ");

    public static class Logs extends ChildCollectionProperty
    {
        Logs(PropertyHolder holder, String name, String tableName)
        {
          super(holder, name, tableName);
        }

        public DynamicOptionLog.EntityProperties childProperties(){return DynamicOptionLog.properties;}

        public PropertyHolder getAbstractChildProperties(){return childProperties();}

    }

    /**
     * The key property, given the main table, a key column name and the owner string.
     */
    public final IdProperty<DynamicOption> id = new IdProperty<DynamicOption>(this, "D1_DYN_OPT                    ", "D1M230P0    ", "D1  ");

    /**
     * Each call builds a new holder rooted at businessObjectId. Properties taken from it refer to
     * the business object reached from this option, not to a standalone BusinessObject.
     */
    public final BusinessObject.EntityProperties lookOnBusinessObject(){return new BusinessObject.EntityProperties(this.businessObjectId);}

    /**
     * Same pattern as businessObjectId, but it uses DynamicOptionType's reference type and feeds
     * lookOnDynamicOptionType.
     */
    public final DynamicOptionType.EntityProperties.ReferenceProperty dynamicOptionTypeId = new DynamicOptionType.EntityProperties.ReferenceProperty(this, "dynamicOptionTypeId", "D1_DYN_OPT                    ", "D1M230R2    ", "D1  ", false, false);

    public final DynamicOptionType.EntityProperties lookOnDynamicOptionType(){return new DynamicOptionType.EntityProperties(this.dynamicOptionTypeId);}

    /**
     * This is the only simple property here given an eighth constructor argument (true), and the
     * only one on the _L table.
     */
    public final StringProperty languageDescription = new StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "languageDescription", "D1_DYN_OPT_L                  ", "DESCR100                      ", false, 100, 0, true));

    /**
     * The version column lives on the main table and backs the Versioned contract.
     */
    public final VersionProperty version = new VersionProperty(this, "D1_DYN_OPT                    ");

    /**
     * This must stay the last field, because instance initializers run top to bottom and any field
     * declared after it would be null in the array. It holds all 24 properties; a new property
     * must be added here too, or getAllProperties will omit it.
     */
    private final Property[] ALL_PROPERTIES = {this.status, this.statusReason, this.businessObjectDataArea, this.statusDateTime, this.creationDateTime, this.quantity, this.externalDynamicOptionIdentifier, this.initiative, this.d1ApprovalProfile, this.division, this.startDate, this.endDate, this.suspend, this.businessObjectId, this.dynamicOptionTypeId, this.languageDescription, this.characteristics, this.rates, this.questions, this.rules, this.specifications, this.logs, this.id, this.version};

  }

}
