/*
 * Describes a consumption extract type entity and the property metadata used to build queries and
 * change conditions over it. The interface exposes scalar values, reference ids with matching
 * fetch methods, and typed child collections, while the nested EntityProperties holder names each
 * property against its table and column. A shared static holder is the root entry point, and the
 * lookOn methods build holders that step through a reference to another entity's properties.
 * ReferenceProperty and ReferencePropertyValue let other entities point at this one, compare
 * references by value or by id, and detect changes against a lazily created old value.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.TimeIntervalProperty;
import com.norritec.base.api.changehandling.TimeProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.requestType.RequestType;
import com.norritec.base.domain.common.requestType.RequestType_Id;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.ConsumptionExtractTypeFrequencyLookup;
import com.norritec.d1.api.lookup.ConsumptionExtractTypeStatusLookup;
import com.norritec.d1.api.lookup.ConsumptionRetrievalMethodLookup;
import com.norritec.d1.api.lookup.MultipleConditionResolutionModeLookup;
import com.norritec.d1.api.lookup.SubscriptionTypeLookup;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;

import java.util.List;

/**
 * Combines a single-value key, session management, locale-dependent text and versioning, so one
 * instance carries an id, a language description and a version.
 */
public interface ConsumptionExtractType extends
    SimpleKeyedBusinessEntity<ConsumptionExtractType>,
    SessionManagedEntity,
    LocaleDependentBusinessEntity<ConsumptionExtractType>,
    Versioned {

  public ConsumptionExtractType_Id getId();

  public ConsumptionExtractTypeStatusLookup getConsumptionExtractTypeStatus();

  public TimeInterval getSecondsPerInterval();

  public DateTime getExtractThroughDate();

  public Time getExtractCutoffTime();

  public ConsumptionExtractTypeFrequencyLookup getConsumptionExtractTypeFrequency();

  public String getBusinessObjectDataArea();

  public SubscriptionTypeLookup getSubscriptionType();

  public ConsumptionRetrievalMethodLookup getConsumptionRetrievalMethod();

  public String getMeasurementCondition();

  public MultipleConditionResolutionModeLookup getMultipleConditionResolutionMode();

  /**
   * Business object is the one reference returned directly as an entity with no id getter beside
   * it, and its property below is the only reference built with false as its last argument; every
   * other reference pairs a get...Id method with a fetch method.
   */
  public BusinessObject getBusinessObject();

  public RequestType_Id getRequestTypeId();

  public RequestType fetchRequestType();

  public UnitOfMeasureD1_Id getUnitOfMeasureId();

  public UnitOfMeasureD1 fetchUnitOfMeasure();

  public TimeOfUseMapTemplateD1_Id getTimeOfUseMapTemplateId();

  public TimeOfUseMapTemplateD1 fetchTimeOfUseMapTemplate();

  public TimeOfUseMapD1_Id getTimeOfUseMapId();

  public TimeOfUseMapD1 fetchTimeOfUseMap();

  public BatchControl_Id getHistoricalCorrectionBatchCtrlId();

  public BatchControl fetchHistoricalCorrectionBatchCtrl();

  public BatchControl_Id getInitialLoadBatchControlId();

  public BatchControl fetchInitialLoadBatchControl();

  public ConsumptionExtractTypeAlgorithms getAlgorithms();

  public ConsumptionExtractTypeCharacteristics getCharacteristics();

  /**
   * Takes a characteristic type and returns a raw List, so callers cast each element themselves;
   * this declaration does not fix the sort key.
   */
  List getSortedCharacteristicsOfType(final CharacteristicType type);

  public ConsumptionExtractTypeUsTypes getUsTypes();

  public ConsumptionExtractTypeIrreDataFlagMappings getIrreDataFlagMappings();

  public ConsumptionExtractTypeMdsTypes getMdsTypes();

  public ConsumptionExtractTypeSptypes getSptypes();

  public ConsumptionExtractType_DTO getDTO();

  /**
   * The language entity and its description pair with the languageDescription property, which maps
   * to the separate language table rather than the main table.
   */
  public ConsumptionExtractType_Language fetchLanguageEntity();

  public String fetchLanguageDescription();

  /**
   * Root holder shared by all callers; it is built through the private constructor, so it has no
   * referencing property, unlike the holders the lookOn methods return.
   */
  public static final EntityProperties properties = new EntityProperties();

  public static class EntityProperties extends PropertyHolder<ConsumptionExtractType> {

    /**
     * Lets a reference property from another entity act as the entry point, as the lookOn methods
     * here and lookOnParentConsumptionExtractType in the algorithm holder do with their own
     * reference fields.
     */
    public EntityProperties(Property<ConsumptionExtractType> referencingProperty) {
      super(referencingProperty);
    }

    /**
     * Reachable only from inside the class; the static properties field is where it is used,
     * passing null as the referencing property.
     */
    private EntityProperties() {
      super(null);
    }

    public String getEntityName() {
      return "consumptionExtractType";
    }

    /**
     * Returns a shallow copy of the 26-entry array, so a caller that reorders or overwrites slots
     * cannot change what later callers see, though the Property objects inside are the same
     * instances; each call allocates a new array.
     */
    @Override
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }

    /**
     * Each scalar property passes this holder, its property name, a table name and a column name;
     * the name literals are blank-padded to 30 characters, for example 16 letters of the table
     * name plus 14 spaces, so the spaces are part of the value.
     */
    public final LookupProperty<ConsumptionExtractTypeStatusLookup> consumptionExtractTypeStatus =
        new LookupProperty(new SinglePropertyStaticMetadata(this, "consumptionExtractTypeStatus",
            "D1_CONS_EXT_TYPE              ", "D1_CONS_EXT_TYPE_STAT_FLG     ", false, 4, 0));

    public final TimeIntervalProperty secondsPerInterval = new TimeIntervalProperty(
        new SinglePropertyStaticMetadata(this, "secondsPerInterval",
            "D1_CONS_EXT_TYPE              ", "SEC_PER_INTRVL                ", false, 5, 0));

    public final DateTimeProperty extractThroughDate = new DateTimeProperty(
        new SinglePropertyStaticMetadata(this, "extractThroughDate",
            "D1_CONS_EXT_TYPE              ", "EXT_THROUGH_DTTM              ", false, 26, 0));

    public final TimeProperty extractCutoffTime = new TimeProperty(
        new SinglePropertyStaticMetadata(this, "extractCutoffTime",
            "D1_CONS_EXT_TYPE              ", "EXT_CUTOFF_TM                 ", false, 15, 0));

    public final LookupProperty<ConsumptionExtractTypeFrequencyLookup>
    consumptionExtractTypeFrequency = new LookupProperty(new SinglePropertyStaticMetadata(this,
        "consumptionExtractTypeFrequency", "D1_CONS_EXT_TYPE              ",
        "D1_CONS_EXT_TYPE_FREQ_FLG     ", false, 4, 0));

    public final StringProperty businessObjectDataArea = new StringProperty(
        new SinglePropertyStaticMetadata(this, "businessObjectDataArea",
            "D1_CONS_EXT_TYPE              ", "BO_DATA_AREA                  ", false, 1073741824,
            0));

    public final LookupProperty<SubscriptionTypeLookup> subscriptionType = new LookupProperty(
        new SinglePropertyStaticMetadata(this, "subscriptionType",
            "D1_CONS_EXT_TYPE              ", "SUBSCRIPTION_TYPE_FLG         ", false, 4, 0));

    public final LookupProperty<ConsumptionRetrievalMethodLookup> consumptionRetrievalMethod =
        new LookupProperty(new SinglePropertyStaticMetadata(this, "consumptionRetrievalMethod",
            "D1_CONS_EXT_TYPE              ", "D1_CONS_RET_METHOD_FLG        ", false, 4, 0));

    /**
     * Declared as a plain string property rather than a lookup property, matching the String
     * returned by getMeasurementCondition.
     */
    public final StringProperty measurementCondition = new StringProperty(
        new SinglePropertyStaticMetadata(this, "measurementCondition",
            "D1_CONS_EXT_TYPE              ", "MSRMT_COND_FLG                ", false, 6, 0));

    public final LookupProperty<MultipleConditionResolutionModeLookup>
    multipleConditionResolutionMode = new LookupProperty(
        new SinglePropertyStaticMetadata(this, "multipleConditionResolutionMode",
            "D1_CONS_EXT_TYPE              ", "D1_MULT_COND_RES_MODE_FLG     ", false, 4, 0));

    /**
     * References pass this holder, a property name, the owning table, a 12-character dbName, a
     * 4-character owner and then two flags; businessObjectId is the only one here whose last flag
     * is false.
     */
    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId =
        new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId",
            "D1_CONS_EXT_TYPE              ", "D1C410R1    ", "D1  ", false, false);

    public final RequestType.EntityProperties.ReferenceProperty requestTypeId =
        new RequestType.EntityProperties.ReferenceProperty(this, "requestTypeId",
            "D1_CONS_EXT_TYPE              ", "D1C410R6    ", "D1  ", false, true);

    public final UnitOfMeasureD1.EntityProperties.ReferenceProperty unitOfMeasureId =
        new UnitOfMeasureD1.EntityProperties.ReferenceProperty(this, "unitOfMeasureId",
            "D1_CONS_EXT_TYPE              ", "D1C410R2    ", "D1  ", false, true);

    public final TimeOfUseMapTemplateD1.EntityProperties.ReferenceProperty
    timeOfUseMapTemplateId = new TimeOfUseMapTemplateD1.EntityProperties.ReferenceProperty(this,
        "timeOfUseMapTemplateId", "D1_CONS_EXT_TYPE              ", "D1C410R7    ", "D1  ", false,
        true);

    public final TimeOfUseMapD1.EntityProperties.ReferenceProperty timeOfUseMapId =
        new TimeOfUseMapD1.EntityProperties.ReferenceProperty(this, "timeOfUseMapId",
            "D1_CONS_EXT_TYPE              ", "D1C410R3    ", "D1  ", false, true);

    public final BatchControl.EntityProperties.ReferenceProperty historicalCorrectionBatchCtrlId =
        new BatchControl.EntityProperties.ReferenceProperty(this, "historicalCorrectionBatchCtrlId",
            "D1_CONS_EXT_TYPE              ", "D1C410R5    ", "D1  ", false, true);

    public final BatchControl.EntityProperties.ReferenceProperty initialLoadBatchControlId =
        new BatchControl.EntityProperties.ReferenceProperty(this, "initialLoadBatchControlId",
            "D1_CONS_EXT_TYPE              ", "D1C410R4    ", "D1  ", false, true);

    /**
     * Mapped to the language table ending in _L rather than the main table, and the only scalar
     * property whose metadata gets an extra trailing true argument.
     */
    public final StringProperty languageDescription = new StringProperty(
        new SinglePropertyStaticMetadata(this, "languageDescription",
            "D1_CONS_EXT_TYPE_L            ", "DESCR100                      ", false, 100, 0,
            true));

    /**
     * Each child collection names a property and a child table; the nested classes below link the
     * collection to the child entity's shared static holder.
     */
    public final Algorithms algorithms =
        new Algorithms(this, "algorithms", "D1_CONS_EXT_TYPE_ALG          ");

    public final Characteristics characteristics =
        new Characteristics(this, "characteristics", "D1_CONS_EXT_TYPE_CHAR         ");

    public final UsTypes usTypes = new UsTypes(this, "usTypes", "D1_CONS_EXT_TYPE_US_TYPE      ");

    public final IrreDataFlagMappings irreDataFlagMappings = new IrreDataFlagMappings(this,
        "irreDataFlagMappings", "D1_CONS_EXT_TYPE_IRR_DATA_MAP ");

    public final MdsTypes mdsTypes =
        new MdsTypes(this, "mdsTypes", "D1_CONS_EXT_TYPE_MDS_TYPE     ");

    public final Sptypes sptypes =
        new Sptypes(this, "sptypes", "D1_CONS_EXT_TYPE_SP_TYPE      ");

    /**
     * Unlike the reference fields, the id property takes no property name, only the table, a
     * dbName and an owner.
     */
    public final IdProperty<ConsumptionExtractType> id =
        new IdProperty(this, "D1_CONS_EXT_TYPE              ", "D1C410P0    ", "D1  ");

    public final VersionProperty version =
        new VersionProperty(this, "D1_CONS_EXT_TYPE              ");

    /**
     * Each lookOn method builds a new holder around the matching reference field on every call;
     * nothing is cached, so two calls return distinct objects.
     */
    public final BusinessObject.EntityProperties lookOnBusinessObject() {
      return new BusinessObject.EntityProperties(businessObjectId);
    }

    public final RequestType.EntityProperties lookOnRequestType() {
      return new RequestType.EntityProperties(requestTypeId);
    }

    public final UnitOfMeasureD1.EntityProperties lookOnUnitOfMeasure() {
      return new UnitOfMeasureD1.EntityProperties(unitOfMeasureId);
    }

    public final TimeOfUseMapTemplateD1.EntityProperties lookOnTimeOfUseMapTemplate() {
      return new TimeOfUseMapTemplateD1.EntityProperties(timeOfUseMapTemplateId);
    }

    public final TimeOfUseMapD1.EntityProperties lookOnTimeOfUseMap() {
      return new TimeOfUseMapD1.EntityProperties(timeOfUseMapId);
    }

    public final BatchControl.EntityProperties lookOnHistoricalCorrectionBatchCtrl() {
      return new BatchControl.EntityProperties(historicalCorrectionBatchCtrlId);
    }

    public final BatchControl.EntityProperties lookOnInitialLoadBatchControl() {
      return new BatchControl.EntityProperties(initialLoadBatchControlId);
    }

    /**
     * Has to stay after every property field: instance fields initialise in textual order, so
     * moving this array above any of them would fill those slots with null. It lists all 26
     * properties, including child collections, id and version.
     */
    private final Property[] ALL_PROPERTIES = new Property[] {consumptionExtractTypeStatus,
        secondsPerInterval, extractThroughDate, extractCutoffTime, consumptionExtractTypeFrequency,
        businessObjectDataArea, subscriptionType, consumptionRetrievalMethod, measurementCondition,
        multipleConditionResolutionMode, businessObjectId, languageDescription, algorithms,
        characteristics, usTypes, irreDataFlagMappings, mdsTypes, sptypes, requestTypeId,
        unitOfMeasureId, timeOfUseMapTemplateId, timeOfUseMapId, historicalCorrectionBatchCtrlId,
        initialLoadBatchControlId, id, version};

    /**
     * The collection classes have package-private constructors, so only code in this package
     * creates them, as the fields above do.
     */
    public static class Algorithms extends ChildCollectionProperty {

      Algorithms(final PropertyHolder holder, final String propertyName,
          final String tableName) {
        super(holder, propertyName, tableName);
      }

      /**
       * Returns the child's shared static holder, not a new one, so every Algorithms instance
       * yields the same object.
       */
      public ConsumptionExtractTypeAlgorithm.EntityProperties childProperties() {
        return ConsumptionExtractTypeAlgorithm.properties;
      }

      /**
       * Gives the same holder as childProperties, typed as a plain PropertyHolder for callers that
       * handle any child collection.
       */
      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }

    }

    public static class Characteristics extends ChildCollectionProperty {

      Characteristics(final PropertyHolder holder, final String propertyName,
          final String tableName) {
        super(holder, propertyName, tableName);
      }

      public ConsumptionExtractTypeCharacteristic.EntityProperties childProperties() {
        return ConsumptionExtractTypeCharacteristic.properties;
      }

      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }

    }

    public static class UsTypes extends ChildCollectionProperty {

      UsTypes(final PropertyHolder holder, final String propertyName, final String tableName) {
        super(holder, propertyName, tableName);
      }

      public ConsumptionExtractTypeUsType.EntityProperties childProperties() {
        return ConsumptionExtractTypeUsType.properties;
      }

      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }

    }

    public static class IrreDataFlagMappings extends ChildCollectionProperty {

      IrreDataFlagMappings(final PropertyHolder holder, final String propertyName,
          final String tableName) {
        super(holder, propertyName, tableName);
      }

      public ConsumptionExtractTypeIrreDataFlagMapping.EntityProperties childProperties() {
        return ConsumptionExtractTypeIrreDataFlagMapping.properties;
      }

      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }

    }

    public static class MdsTypes extends ChildCollectionProperty {

      MdsTypes(final PropertyHolder holder, final String propertyName, final String tableName) {
        super(holder, propertyName, tableName);
      }

      public ConsumptionExtractTypeMdsType.EntityProperties childProperties() {
        return ConsumptionExtractTypeMdsType.properties;
      }

      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }

    }

    public static class Sptypes extends ChildCollectionProperty {

      Sptypes(final PropertyHolder holder, final String propertyName, final String tableName) {
        super(holder, propertyName, tableName);
      }

      public ConsumptionExtractTypeSpType.EntityProperties childProperties() {
        return ConsumptionExtractTypeSpType.properties;
      }

      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }

    }

    /**
     * Used by child entities such as the algorithm row to point at this entity; it adds change
     * detection on top of ReferencePropertyValue.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {

      public ReferenceProperty(final PropertyHolder holder, final String propertyName,
          final String tableName, final String dbName, final String owner, final boolean isInPK,
          final boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      /**
       * Stays null until getOldValue first runs, then holds the same object for the life of this
       * property.
       */
      private ReferencePropertyValue oldValue = null;

      /**
       * Builds the old value from this property's own holder, name, table, dbName, owner and both
       * flags, so the two differ only in that the old one is a plain ReferencePropertyValue
       * without the version overrides below.
       */
      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
          oldValue =
              new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
                  getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }

      /**
       * Expresses a change as current not equal to old, using the overload that compares against
       * another reference value; the result is a Condition, not a boolean.
       */
      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }

      /**
       * Reports this object as the new side of a comparison; its old counterpart is the separate
       * object from getOldValue, which keeps whatever ManyToOnePropertyValue reports.
       */
      @Override
      public boolean isOldVersion() {
        return false;
      }

      @Override
      public boolean isNewVersion() {
        return true;
      }

    }

    /**
     * Base for references to this entity: adds typed equality checks and the name of the table
     * being pointed at.
     */
    public static class ReferencePropertyValue extends
        ManyToOnePropertyValue<ConsumptionExtractType> {

      public ReferencePropertyValue(final PropertyHolder holder, final String propertyName,
          final String tableName, final String dbName, final String owner, final boolean isInPK,
          final boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      /**
       * Compares against another reference of this type, and the next overload compares against a
       * concrete id; both delegate to the inherited privateEqualTo, and the parameter types keep
       * callers from passing another entity's id.
       */
      public Condition isEqualTo(final ReferencePropertyValue other) {
        return privateEqualTo(other);
      }

      public Condition isEqualTo(final ConsumptionExtractType_Id id) {
        return privateEqualTo(id);
      }

      /**
       * Returns the table name without the trailing blanks carried by the padded literals above.
       */
      public String getReferencedTableName() {
        return "D1_CONS_EXT_TYPE";
      }

    }

  }

}
