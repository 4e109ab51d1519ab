/*
 * Defines the aggregation measurement entity, keyed by a measuring component plus a measurement
 * date-time, and its typed metadata. The getters expose a status, eleven decimal values, two
 * lookup flags, several timestamps and references to a business object and an initial measurement
 * record. The nested EntityProperties describes each column of table D1_AGG_MSRMT as a typed
 * property object. The shared static instance of it is the starting point for building conditions.
 * Its lookOn methods reach the properties of referenced entities, and its reference classes let
 * other code compare or detect changes in a reference to this entity.
 */
package com.norritec.d1.domain.measurement.aggregationMeasurement.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.DecimalProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.measurement.entities.GenericMeasurement;

/**
 *Aggregation Measurement
 *This entity is used for storing the interim aggregated measurements which will be
 *used to subsequently calculate the consumption quantity.
 */
public interface AggregationMeasurement extends CompositeKeyedBusinessEntity<AggregationMeasurement>, SessionManagedEntity, Versioned, GenericMeasurement {
  /**
   * Shared root property set, built by the private no-argument constructor with no referencing
   * property. The change handler in this document passes it, with its business-object view, to its
   * helper.
   */
  public EntityProperties properties  = new EntityProperties();
  
  /**
   * The key is composite, and its two parts are also read on their own through the two fetchId
   * methods below.
   */
  public AggregationMeasurement_Id getId();
  
  public MeasuringComponent fetchIdMeasuringComponent();
  
  public DateTime fetchIdMeasurementDateTime();
  
  /**
   *Status Code
   */
  public String getStatus();
  
  /**
   *Measurement Value 9
   */
  public BigDecimal getMeasurementValue9();
  
  /**
   *Use Measurement Flag
   */
  public UseMeasurementLookup getUseMeasurement();
  
  /**
   *Last Update Date and Time
   */
  public DateTime getLastUpdateDateTime();
  
  /**
   *Measurement Value 5
   */
  public BigDecimal getMeasurementValue5();
  
  /**
   *Measurement Value 8
   */
  public BigDecimal getMeasurementValue8();
  
  /**
   *Measurement Value 6
   */
  public BigDecimal getMeasurementValue6();
  
  /**
   *Measurement Value 1
   */
  public BigDecimal getMeasurementValue1();
  
  /**
   *Measurement Condition Flag
   */
  public String getMeasurementCondition();
  
  /**
   *Measurement Value
   */
  public BigDecimal getMeasurementValue();
  
  /**
   *Measurement Value 7
   */
  public BigDecimal getMeasurementValue7();
  
  /**
   *User Edited Flag
   */
  public UserEditedLookup getUserEdited();
  
  /**
   *Measurement Value 10
   */
  public BigDecimal getMeasurementValue10();
  
  /**
   *Status Update Date and Time
   */
  public DateTime getStatusDateTime();
  
  /**
   *Local Measurement Date and Time
   */
  public DateTime getMeasurementLocalDateTime();
  
  /**
   *Measurement Value 2
   */
  public BigDecimal getMeasurementValue2();
  
  /**
   *Creation Date and Time
   */
  public DateTime getCreationDateTime();
  
  /**
   *Previous Meas Date and Time
   */
  public DateTime getPreviousMeasurementDateTime();
  
  /**
   *Measurement Value 3
   */
  public BigDecimal getMeasurementValue3();
  
  /**
   *Measurement Value 4
   */
  public BigDecimal getMeasurementValue4();
  
  /**
   *BO Id
   */
  public BusinessObject getBusinessObject();
  
  /**
   *Original Initial Measurement Id
   *Tracks the reference to the original Initial Measurement data
   */
  public InitialMeasurementData_Id getOriginalInitialMeasurementId();
  
  /**
   * Resolves the record whose id getOriginalInitialMeasurementId returns. That reference is marked
   * optional in the metadata below. The change handler rejects an add or change when the id is set
   * but no record can be resolved for it.
   */
  public InitialMeasurementData fetchOriginalInitialMeasurement();
  
  public AggregationMeasurement_DTO getDTO();
  
  /**
   * Retrieve the measurement value for a given value identifier
   * 
   */
  public BigDecimal retrieveMeasurementValue(MeasuringComponentTypeValueIdentifier measurementValueIdentifier);
  
  public String getInfo();
  
  /**
   * Holds one typed property object per column. The public constructor roots the whole set at a
   * reference property of another entity. Other entities use it that way, and the lookOn methods
   * here do the same for the entities this one points to.
   */
  static class EntityProperties extends PropertyHolder <AggregationMeasurement> {
    public EntityProperties(final Property<AggregationMeasurement> referencingProperty) {
      super(referencingProperty);
    }
    
    /**
     * Used only for the static properties constant, which therefore has a null referencing
     * property and stands for the entity itself.
     */
    private EntityProperties() {
      super(null);
    }
    
    public String getEntityName() {
      return "aggregationMeasurement";
    }
    
    /**
     * Returns a copy of the array, so a caller that reorders or overwrites entries cannot change
     * the list every other caller sees.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }
    
    /**
     * A reference to an aggregation measurement seen as its new value. A second value with the
     * same metadata stands for the old value, so that a change can be detected.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {
      private ReferencePropertyValue oldValue;
      
      public ReferenceProperty(final PropertyHolder propertyHolder, final String propertyName, final String tableName, final String fkColumnName, final String fieldName, final boolean isPkForeignKeyProperty, final boolean isOptionalFKProperty) {
        super(propertyHolder, propertyName, tableName, fkColumnName, fieldName, isPkForeignKeyProperty, isOptionalFKProperty );
      }
      
      public ReferencePropertyValue getOldValue() {
        // The old-value twin is built lazily on first use and then cached in the field. Later
        // calls therefore compare against the same object.
        if (oldValue == null) {
          oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(),
                        getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
          }
          return oldValue;
        }
      
        public Condition wasChanged()
        {
          // Yields a condition that holds when the current reference differs from its old value,
          // by negating the equality test against getOldValue.
          return isEqualTo(getOldValue()).not();
        }

        
        /**
         * This property always reports itself as the new version and never as the old one; the
         * twin from getOldValue is what plays the old side.
         */
        public boolean isOldVersion()
        {
          return false;
        }
        
        public boolean isNewVersion()
        {
          return true;
        }
    }
    
    /**
     * A many-to-one value pointing at an aggregation measurement. It can be compared either with
     * another such value or directly with a composite id, and both overloads go through
     * privateEqualTo.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<AggregationMeasurement> {
      public ReferencePropertyValue(final PropertyHolder propertyHolder, final String propertyName, final String tableName, final String fkColumnName, final String fieldName, final boolean isPkForeignKeyProperty, final boolean isOptionalFKProperty) {
        super(propertyHolder, propertyName, tableName, fkColumnName, fieldName, isPkForeignKeyProperty, isOptionalFKProperty );
      }
        
      public Condition isEqualTo(ReferencePropertyValue value) {
        return privateEqualTo(value);
      }
      
      public Condition isEqualTo(AggregationMeasurement_Id value) {
        return privateEqualTo(value);
      }
      
      /**
       * Unlike the table literals in the property metadata, this name carries no trailing spaces.
       */
      public String getReferencedTableName() {
        return "D1_AGG_MSRMT";
      }
    }
    
    /**
     * Each column property records its owner, the property name, the padded table and column
     * literals, a flag and two numbers. Every such property here passes the flag as false, except
     * measurementDateTime.
     */
    public final StringProperty status  = new StringProperty (new SinglePropertyStaticMetadata(this, "status", "D1_AGG_MSRMT                  ", "BO_STATUS_CD                  ", false, 12, 0));
    public final DecimalProperty measurementValue9  = new DecimalProperty (new SinglePropertyStaticMetadata(this, "measurementValue9", "D1_AGG_MSRMT                  ", "MSRMT_VAL9                    ", false, 16, 6));
    public final LookupProperty<UseMeasurementLookup> useMeasurement  = new LookupProperty (new SinglePropertyStaticMetadata(this, "useMeasurement", "D1_AGG_MSRMT                  ", "MSRMT_USE_FLG                 ", false, 4, 0));
    public final DateTimeProperty lastUpdateDateTime  = new DateTimeProperty (new SinglePropertyStaticMetadata(this, "lastUpdateDateTime", "D1_AGG_MSRMT                  ", "LAST_UPDATE_DTTM              ", false, 26, 0));
    public final DecimalProperty measurementValue5  = new DecimalProperty (new SinglePropertyStaticMetadata(this, "measurementValue5", "D1_AGG_MSRMT                  ", "MSRMT_VAL5                    ", false, 16, 6));
    public final DecimalProperty measurementValue8  = new DecimalProperty (new SinglePropertyStaticMetadata(this, "measurementValue8", "D1_AGG_MSRMT                  ", "MSRMT_VAL8                    ", false, 16, 6));
    public final DecimalProperty measurementValue6  = new DecimalProperty (new SinglePropertyStaticMetadata(this, "measurementValue6", "D1_AGG_MSRMT                  ", "MSRMT_VAL6                    ", false, 16, 6));
    public final DecimalProperty measurementValue1  = new DecimalProperty (new SinglePropertyStaticMetadata(this, "measurementValue1", "D1_AGG_MSRMT                  ", "MSRMT_VAL1                    ", false, 16, 6));
    public final StringProperty measurementCondition  = new StringProperty (new SinglePropertyStaticMetadata(this, "measurementCondition", "D1_AGG_MSRMT                  ", "MSRMT_COND_FLG                ", false, 6, 0));
    public final DecimalProperty measurementValue  = new DecimalProperty (new SinglePropertyStaticMetadata(this, "measurementValue", "D1_AGG_MSRMT                  ", "MSRMT_VAL                     ", false, 16, 6));
    public final DecimalProperty measurementValue7  = new DecimalProperty (new SinglePropertyStaticMetadata(this, "measurementValue7", "D1_AGG_MSRMT                  ", "MSRMT_VAL7                    ", false, 16, 6));
    public final LookupProperty<UserEditedLookup> userEdited  = new LookupProperty (new SinglePropertyStaticMetadata(this, "userEdited", "D1_AGG_MSRMT                  ", "USER_EDITED_FLG               ", false, 4, 0));
    public final DecimalProperty measurementValue10  = new DecimalProperty (new SinglePropertyStaticMetadata(this, "measurementValue10", "D1_AGG_MSRMT                  ", "MSRMT_VAL10                   ", false, 16, 6));
    public final DateTimeProperty statusDateTime  = new DateTimeProperty (new SinglePropertyStaticMetadata(this, "statusDateTime", "D1_AGG_MSRMT                  ", "STATUS_UPD_DTTM               ", false, 26, 0));
    public final DateTimeProperty measurementLocalDateTime  = new DateTimeProperty (new SinglePropertyStaticMetadata(this, "measurementLocalDateTime", "D1_AGG_MSRMT                  ", "MSRMT_LOCAL_DTTM              ", false, 26, 0));
    public final DecimalProperty measurementValue2  = new DecimalProperty (new SinglePropertyStaticMetadata(this, "measurementValue2", "D1_AGG_MSRMT                  ", "MSRMT_VAL2                    ", false, 16, 6));
    public final DateTimeProperty creationDateTime  = new DateTimeProperty (new SinglePropertyStaticMetadata(this, "creationDateTime", "D1_AGG_MSRMT                  ", "CRE_DTTM                      ", false, 26, 0));
    public final DateTimeProperty previousMeasurementDateTime  = new DateTimeProperty (new SinglePropertyStaticMetadata(this, "previousMeasurementDateTime", "D1_AGG_MSRMT                  ", "PREV_MSRMT_DTTM               ", false, 26, 0));
    public final DecimalProperty measurementValue3  = new DecimalProperty (new SinglePropertyStaticMetadata(this, "measurementValue3", "D1_AGG_MSRMT                  ", "MSRMT_VAL3                    ", false, 16, 6));
    public final DecimalProperty measurementValue4  = new DecimalProperty (new SinglePropertyStaticMetadata(this, "measurementValue4", "D1_AGG_MSRMT                  ", "MSRMT_VAL4                    ", false, 16, 6));
    
    /**
     * Required reference, since the optional flag is false. The change handler's helper works from
     * the business-object view built on this property.
     */
    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId  = new BusinessObject.EntityProperties.ReferenceProperty(this,"businessObjectId", "D1_AGG_MSRMT                  ", "D1T447R1    ", "D1  ", false, false);
    /**
     * The only reference passed with the optional flag true. This matches the change handler's
     * check, which acts only when the id is present.
     */
    public final InitialMeasurementData.EntityProperties.ReferenceProperty originalInitialMeasurementId  = new InitialMeasurementData.EntityProperties.ReferenceProperty(this,"originalInitialMeasurementId", "D1_AGG_MSRMT                  ", "D1T447R3    ", "D1  ", false, true);
    public final IdProperty<AggregationMeasurement> id  = new IdProperty(this,"D1_AGG_MSRMT                  ", "D1T447P0    ", "D1  ");
    /**
     * The one column property with the flag set to true. It is the date-time half of the composite
     * key that fetchIdMeasurementDateTime reads.
     */
    public final DateTimeProperty measurementDateTime  = new DateTimeProperty (new SinglePropertyStaticMetadata(this, "measurementDateTime", "D1_AGG_MSRMT                  ", "MSRMT_DTTM                    ", true, 26, 0));
    /**
     * The only reference passed with the primary-key flag true. It supplies the
     * measuring-component half of the composite key.
     */
    public final MeasuringComponent.EntityProperties.ReferenceProperty measuringComponentId  = new MeasuringComponent.EntityProperties.ReferenceProperty(this,"measuringComponentId", "D1_AGG_MSRMT                  ", "D1T447R2    ", "D1  ", true, false);
    
    /**
     * Each lookOn call builds a fresh property set for the referenced entity, rooted at the
     * matching reference property. That lets the target's properties be addressed starting from
     * this entity. This one passes its reference as a raw Property.
     */
    public final BusinessObject.EntityProperties lookOnBusinessObject() {
      return new BusinessObject.EntityProperties((Property)businessObjectId);
    }
    
    public final InitialMeasurementData.EntityProperties lookOnOriginalInitialMeasurement() {
      return new InitialMeasurementData.EntityProperties(originalInitialMeasurementId);
    }
    
    public final MeasuringComponent.EntityProperties lookOnParentMeasuringComponent() {
      return new MeasuringComponent.EntityProperties(measuringComponentId);
    }
    
    public final VersionProperty version  = new VersionProperty(this, "D1_AGG_MSRMT                  ");
    
    /**
     * Lists all 26 property fields declared above, the id and version included. Because instance
     * fields initialise in order, this array must stay below every property it names; placed
     * earlier, it would capture nulls.
     */
    private final Property[] ALL_PROPERTIES  = new Property[]{status,measurementValue9,useMeasurement,lastUpdateDateTime,measurementValue5,measurementValue8,measurementValue6,measurementValue1,measurementCondition,measurementValue,measurementValue7,userEdited,measurementValue10,statusDateTime,measurementLocalDateTime,measurementValue2,creationDateTime,previousMeasurementDateTime,measurementValue3,measurementValue4,businessObjectId,originalInitialMeasurementId,measurementDateTime,measuringComponentId,id,version};
  }
}
