/*
 * Declares the stored comparison-period entity as an interface of getters, plus a nested
 * EntityProperties holder with one metadata object for each column, each reference to another
 * entity, the child log collection, the id and the version. The shared `properties` instance is
 * the root holder. The lookOn methods build further holders rooted at one of its references, so
 * conditions can reach the linked entity's properties. The nested ReferenceProperty and
 * ReferencePropertyValue types let other entities point at a comparison period and test whether
 * that pointer changed. Logs connects the period to McComparisonPeriodLog's holder.
 */
package com.norritec.d1.domain.deviceManagement.mcComparisonPeriod.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.DecimalProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.measuringComponentComparisonType.entities.MeasuringComponentComparisonType;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

import java.math.BigInteger;

import org.w3c.dom.Document;

/**
 * As an interface field, `properties` below is implicitly public static final, so one root holder
 * is shared by every caller; it is built with the private constructor and a null referencing
 * property.
 */
public interface McComparisonPeriod extends
    SimpleKeyedBusinessEntity<McComparisonPeriod>, SessionManagedEntity, Versioned {

  // Constant
  McComparisonPeriod.EntityProperties properties =
      new McComparisonPeriod.EntityProperties();

  /**
   * Covariant override: narrows the inherited id type to McComparisonPeriod_Id so callers need no
   * cast.
   */
  @Override
  McComparisonPeriod_Id getId();

  String getStatus();

  DateTime getStatusDateTime();

  DateTime getExaminedStartDateTime();

  String getLowestQualityConditionCode();

  String getExaminedMeasuringComponentId();

  /**
   * Returns ICU's com.ibm.icu.math.BigDecimal, not java.math.BigDecimal, so callers doing
   * arithmetic must use the ICU type or convert the value first.
   */
  BigDecimal getComparisonResult();

  DateTime getExaminedEndDateTime();

  DateTime getStartDateTime();

  DateTime getCreationDateTime();

  /**
   * Exposes the stored XML data area as a W3C DOM Document rather than as text.
   */
  Document getBusinessObjectXMLDataArea();

  DateTime getEndDateTime();

  /**
   * Rank comes back as java.math.BigInteger, unlike the ICU decimal used for the comparison
   * result.
   */
  BigInteger getRank();

  BusinessObject getBusinessObject();

  MeasuringComponent getMeasuringComponent();

  MeasuringComponentComparisonType getComparisonType();

  /**
   * Returns only the status reason key, while fetchStatusReason below returns the entity itself,
   * so callers that only compare keys can use this method.
   */
  BusinessObjectStatusReason_Id getStatusReasonId();

  BusinessObjectStatusReason fetchStatusReason();

  /**
   * Child log entries; the logs property in EntityProperties links this collection to
   * McComparisonPeriodLog's property holder.
   */
  McComparisonPeriodLogs getLogs();

  /**
   * @return The rest DTO for this McComparisonPeriod.
   */
  @Override
  McComparisonPeriod_DTO getDTO();


  /**
   * A holder made with a referencing property describes the same columns reached through that
   * reference rather than from the root.
   */
  public static class EntityProperties extends PropertyHolder<McComparisonPeriod> {

    @Override
    public String getEntityName() {
      return "mcComparisonPeriod";
    }



    @Override
    public final Property[] getAllProperties() {
      // Returns a copy so callers cannot reorder or replace the holder's entries, though the
      // property objects are shared because clone is shallow. ALL_PROPERTIES sits after every
      // field it lists because instance initialisers run in textual order, so declared earlier it
      // would capture nulls. A new property must also be added to it, or getAllProperties will not
      // report it.
      return ALL_PROPERTIES.clone();
    }

    /**
     * Called by entities that reference a comparison period, for example
     * McComparisonPeriodLog.lookOnParentComparisonPeriod, to root this holder at that reference.
     */
    public EntityProperties(
        Property<McComparisonPeriod> referencingProperty) {
      super(referencingProperty);
    }

    /**
     * Private, so outside code reaches the root holder only through `properties`; the null
     * referencing property means the holder is not reached through any reference.
     */
    private EntityProperties() {
      super(null);
    }

    /**
     * Property "status":.
     * <p>Physical name: BO_STATUS_CD.
     */
    public final StringProperty status = new StringProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(
            this,
            "status",
            "D1_MC_COMPAR_PERIOD           ",
            "BO_STATUS_CD                  ",
            false,
            12,
            0));

    /**
     * Property "statusDateTime":.
     * <p>Physical name: STATUS_UPD_DTTM.
     */
    public final DateTimeProperty statusDateTime = new DateTimeProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(
            this,
            "statusDateTime",
            "D1_MC_COMPAR_PERIOD           ",
            "STATUS_UPD_DTTM               ",
            false,
            26,
            0));

    /**
     * Property "examinedStartDateTime":.
     * <p>Physical name: EXAM_STRT_DTTM.
     */
    public final DateTimeProperty examinedStartDateTime = new DateTimeProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(
            this,
            "examinedStartDateTime",
            "D1_MC_COMPAR_PERIOD           ",
            "EXAM_STRT_DTTM                ",
            false,
            26,
            0));

    /**
     * Property "lowestQualityConditionCode":.
     * <p>Physical name: LOW_QUAL_COND_CD.
     */
    public final StringProperty lowestQualityConditionCode = new StringProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(
            this,
            "lowestQualityConditionCode",
            "D1_MC_COMPAR_PERIOD           ",
            "LOW_QUAL_COND_CD              ",
            false,
            30,
            0));

    /**
     * Property "examinedMeasuringComponentId":.
     * <p>Physical name: EXAM_MEASR_COMP_ID.
     */
    public final StringProperty examinedMeasuringComponentId = new StringProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(
            this,
            "examinedMeasuringComponentId",
            "D1_MC_COMPAR_PERIOD           ",
            "EXAM_MEASR_COMP_ID            ",
            false,
            12,
            0));

    /**
     * Property "comparisonResult":.
     * <p>Physical name: COMPAR_RES.
     */
    public final DecimalProperty comparisonResult = new DecimalProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(
            this,
            "comparisonResult",
            "D1_MC_COMPAR_PERIOD           ",
            "COMPAR_RES                    ",
            false,
            16,
            7));

    /**
     * Property "examinedEndDateTime":.
     * <p>Physical name: EXAM_END_DTTM.
     */
    public final DateTimeProperty examinedEndDateTime = new DateTimeProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(
            this,
            "examinedEndDateTime",
            "D1_MC_COMPAR_PERIOD           ",
            "EXAM_END_DTTM                 ",
            false,
            26,
            0));

    /**
     * Property "startDateTime":.
     * <p>Physical name: START_DTTM.
     */
    public final DateTimeProperty startDateTime = new DateTimeProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(
            this,
            "startDateTime",
            "D1_MC_COMPAR_PERIOD           ",
            "START_DTTM                    ",
            false,
            26,
            0));

    /**
     * Property "creationDateTime":.
     * <p>Physical name: CRE_DTTM.
     */
    public final DateTimeProperty creationDateTime = new DateTimeProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(
            this,
            "creationDateTime",
            "D1_MC_COMPAR_PERIOD           ",
            "CRE_DTTM                      ",
            false,
            26,
            0));

    /**
     * Property "businessObjectXMLDataArea":.
     * <p>Physical name: BO_XML_DATA_AREA.
     */
    public final XMLTypeProperty businessObjectXMLDataArea = new XMLTypeProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(
            this,
            "businessObjectXMLDataArea",
            "D1_MC_COMPAR_PERIOD           ",
            "BO_XML_DATA_AREA              ",
            false,
            1073741824,
            0));

    /**
     * Property "endDateTime":.
     * <p>Physical name: END_DTTM.
     */
    public final DateTimeProperty endDateTime = new DateTimeProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(
            this,
            "endDateTime",
            "D1_MC_COMPAR_PERIOD           ",
            "END_DTTM                      ",
            false,
            26,
            0));

    /**
     * Property "rank":.
     * <p>Physical name: RANK.
     */
    public final IntegerProperty rank = new IntegerProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(
            this,
            "rank",
            "D1_MC_COMPAR_PERIOD           ",
            "RANK                          ",
            false,
            5,
            0));

    /**
     * The BO Id
     */
    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId =
        new BusinessObject.EntityProperties.ReferenceProperty(
            this,
            "businessObjectId",
            "D1_MC_COMPAR_PERIOD           ",
            "D1M541R4    ",
            "D1  ",
            false,
            false);

    /**
     * The Measuring component Id
     */
    public final MeasuringComponent.EntityProperties.ReferenceProperty measuringComponentId =
        new MeasuringComponent.EntityProperties.ReferenceProperty(
            this,
            "measuringComponentId",
            "D1_MC_COMPAR_PERIOD           ",
            "D1M541R1    ",
            "D1  ",
            false,
            false);

    /**
     * The Comparison Type Id
     */
    public final MeasuringComponentComparisonType.EntityProperties.ReferenceProperty comparisonTypeId =
        new MeasuringComponentComparisonType.EntityProperties.ReferenceProperty(
            this,
            "comparisonTypeId",
            "D1_MC_COMPAR_PERIOD           ",
            "D1M541R2    ",
            "D1  ",
            false,
            false);

    /**
     * The Status Reason Id
     */
    public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId =
        new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(
            this,
            "statusReasonId",
            "D1_MC_COMPAR_PERIOD           ",
            "D1M541R3    ",
            "D1  ",
            false,
            true);

    /**
     * Property "logs":.
     */
    public final Logs logs = new Logs(
        this,
        "logs",
        "D1_MC_COMPAR_PERIOD_LOG       ");

    /**
     * Property "id":.
     */
    public final IdProperty<McComparisonPeriod> id = new IdProperty(
        this,
        "D1_MC_COMPAR_PERIOD           ",
        "D1M541P0    ",
        "D1  ");

    /**
     * Property "version":.
     */
    public final VersionProperty version = new VersionProperty(
        this,
        "D1_MC_COMPAR_PERIOD           ");

    /**
     * Each call builds a new holder rooted at businessObjectId, so conditions built from it
     * address the business object linked by that reference. The raw Property cast drops the
     * generic type check that lookOnMeasuringComponent below still gets.
     */
    public final BusinessObject.EntityProperties lookOnBusinessObject() {
      return new BusinessObject.EntityProperties((Property) businessObjectId);
    }



    /**
     * Passes measuringComponentId without a cast and, like the others, returns a fresh holder on
     * every call.
     */
    public final MeasuringComponent.EntityProperties lookOnMeasuringComponent() {
      return new MeasuringComponent.EntityProperties(measuringComponentId);
    }

    public final MeasuringComponentComparisonType.EntityProperties lookOnComparisonType() {
      return new MeasuringComponentComparisonType.EntityProperties(comparisonTypeId);
    }

    /**
     * statusReasonId is the only reference in this holder built with its last flag true. In
     * McComparisonPeriod's own ReferenceProperty, that position is named optionalFKProperty.
     */
    public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
      return new BusinessObjectStatusReason.EntityProperties((Property) statusReasonId);
    }


    // All Properties of Entity
    private final Property<?>[] ALL_PROPERTIES =
        new Property<?>[] { status, statusDateTime, examinedStartDateTime,
            lowestQualityConditionCode, examinedMeasuringComponentId, comparisonResult,
            examinedEndDateTime, startDateTime, creationDateTime, businessObjectXMLDataArea,
            endDateTime, rank, businessObjectId, measuringComponentId, comparisonTypeId, logs,
            statusReasonId, id, version };

    /**
     * Property logs
     */
    public static class Logs extends ChildCollectionProperty {

      /**
       * Package-private, so only code in this package, such as the logs field, creates the
       * collection property; the table name it receives is the child log table.
       */
      Logs(PropertyHolder newOwner, String newPropertyName,
          String newTableName) {
        super(newOwner, newPropertyName, newTableName);

      }

      /**
       * Returns the shared root holder McComparisonPeriodLog.properties rather than a holder
       * rooted at this collection, so every Logs instance hands out the same object.
       */
      public McComparisonPeriodLog.EntityProperties childProperties() {
        return McComparisonPeriodLog.properties;
      }

      @Override
      public PropertyHolder getAbstractChildProperties() {
        // Delegates so that the untyped framework call and the typed childProperties call always
        // return the same holder.
        return childProperties();
      }

    }

    /**
     * Defines the properties for referencing the McComparisonPeriod entity
     */
    public static class ReferenceProperty extends ReferencePropertyValue {



      /**
       * Created lazily by getOldValue and reused afterwards, so wasChanged always compares against
       * one stable instance for each reference property.
       */
      private ReferencePropertyValue oldValue;

      /**
       * Referencing entities create one of these per foreign key. For example, the log holder's
       * comparisonPeriodId passes pkForeignKeyProperty true and optionalFKProperty false.
       */
      public ReferenceProperty(PropertyHolder propertyHolder,
          String propertyName, String tableName, String dbName, String owner,
          boolean pkForeignKeyProperty, boolean optionalFKProperty) {
        super(propertyHolder, propertyName, tableName, dbName, owner,
            pkForeignKeyProperty, optionalFKProperty);
      }

      public ReferencePropertyValue getOldValue() {
        // The copy repeats every constructor argument of this property but is of the base class,
        // so it lacks the isOldVersion and isNewVersion overrides below.
        if (oldValue == null) {
          oldValue =
              new ReferencePropertyValue(getPropertyHolder(),
                  getPropertyName(), getTableName(), getDbName(), getOwner(),
                  isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }

      @Override
      public Condition wasChanged() {
        // Builds a Condition rather than a boolean: equality between this property and its
        // old-value copy, negated, so the condition holds when the two sides differ.
        return isEqualTo(getOldValue()).not();
      }


      @Override
      public boolean isOldVersion() {
        // This object always stands for the current side of a comparison; the old side is the
        // separate instance from getOldValue.
        return false;
      }



      @Override
      public boolean isNewVersion() {
        return true;
      }

    }

    /**
     * Defines the properties for typing the reference to the McComparisonPeriod entity
     */
    public static class ReferencePropertyValue extends
        ManyToOnePropertyValue<McComparisonPeriod> {

      /**
       * Typed many-to-one pointer at a comparison period; ReferenceProperty extends it, and
       * getOldValue instantiates it directly as the old-side copy.
       */
      public ReferencePropertyValue(PropertyHolder propertyHolder,
          String propertyName, String tableName, String dbName, String owner,
          boolean pkForeignKeyProperty, boolean optionalFKProperty) {
        super(propertyHolder, propertyName, tableName, dbName, owner,
            pkForeignKeyProperty, optionalFKProperty);
      }

      /**
       * Both overloads delegate to the inherited privateEqualTo, so a reference can be compared
       * with another reference or directly with a McComparisonPeriod_Id. The typed parameters
       * reject references to other entity types at compile time.
       */
      public Condition isEqualTo(ReferencePropertyValue anotherProperty) {
        return privateEqualTo(anotherProperty);
      }

      public Condition isEqualTo(McComparisonPeriod_Id anotherProperty) {
        return privateEqualTo(anotherProperty);
      }

      @Override
      public String getReferencedTableName() {
        // This name has no trailing spaces, unlike the padded table strings passed to the metadata
        // constructors above.
        return "D1_MC_COMPAR_PERIOD";
      }

    }

  }

}
