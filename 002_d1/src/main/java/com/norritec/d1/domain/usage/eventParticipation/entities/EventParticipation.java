package com.norritec.d1.domain.usage.eventParticipation.entities;

import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.BooleanProperty;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateProperty;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.OutcomeLookup;
import com.norritec.d1.api.lookup.PreemptiveOptionOutputLookup;
import com.norritec.d1.api.lookup.ReservationLookup;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEvent;
import com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEvent_Id;

import java.util.List;

import org.w3c.dom.Document;

/**
 * Stores information about the usage subscriptions that received notification of an event.
 */
public interface EventParticipation
    extends
        SimpleKeyedBusinessEntity<EventParticipation>,
        SessionManagedEntity,
        Versioned {

  /**
   * Static metadata for the event participation table. It holds one property object for each
   * column, the key, the version and each child collection, so conditions and queries can be built
   * from properties instead of column names.
   */
  public static class EntityProperties extends PropertyHolder<EventParticipation> {

    /**
     * Value of a many-to-one reference to an event participation that another entity holds.
     * Conditions built from it compare against event participation keys.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<EventParticipation> {

      public ReferencePropertyValue(PropertyHolder holder, String name, String table, String dbName, String owner,
          boolean partOfPK, boolean isOptional) {
        super(holder, name, table, dbName, owner, partOfPK, isOptional);
      }

      /**
       * Compares two reference values, such as the current and the old value of the same column,
       * which is how wasChanged uses it.
       */
      public Condition isEqualTo(ReferencePropertyValue value) {
        return privateEqualTo(value);
      }

      public Condition isEqualTo(EventParticipation_Id value) {
        return privateEqualTo(value);
      }

      /**
       * Returns the table name without the trailing blanks that pad the table names passed to the
       * property metadata.
       */
      @Override
      public String getReferencedTableName() {
        return "D1_EVT_PARTICIPATION";
      }
    }

    /**
     * Reference property as held on the referring entity. Unlike its parent type, it also gives
     * access to the value before the change.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {

      /**
       * Created on the first call to getOldValue and reused for the life of this property object.
       */
      private ReferencePropertyValue _oldValue;

      public ReferenceProperty(PropertyHolder holder, String name, String table, String dbName, String owner,
          boolean partOfPK, boolean optional) {
        super(holder, name, table, dbName, owner, partOfPK, optional);
      }

      /**
       * Builds the old-value view with the same holder, name, table, owner, key flag and optional
       * flag as this property. The two objects therefore differ only in which version of the value
       * they stand for.
       */
      public ReferencePropertyValue getOldValue() {
        if (this._oldValue == null) {
          this._oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(),
              this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this
                  .isOptionalFKProperty());
        }
        return this._oldValue;
      }

      /**
       * True when the reference after the change differs from the value before it.
       */
      public Condition wasChanged() {
        return this.isEqualTo(this.getOldValue()).not();
      }

      /**
       * This object stands for the value after the change. The object returned by getOldValue is a
       * plain ReferencePropertyValue and does not carry these overrides.
       */
      public boolean isNewVersion() {
        return true;
      }

      public boolean isOldVersion() {
        return false;
      }
    }

    /**
     * Child collection of characteristic rows stored in the characteristic table. Its child
     * properties are the shared static metadata of EventParticipationCharacteristic.
     */
    public static class Characteristics extends ChildCollectionProperty {

      Characteristics(PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);
      }

      public EventParticipationCharacteristic.EntityProperties childProperties() {
        return EventParticipationCharacteristic.properties;
      }

      @Override
      public PropertyHolder getAbstractChildProperties() {
        return this.childProperties();
      }
    }

    /**
     * Follows the same pattern as Characteristics, for the log table and EventParticipationLog
     * metadata.
     */
    public static class Logs extends ChildCollectionProperty {

      Logs(PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);
      }

      public EventParticipationLog.EntityProperties childProperties() {
        return EventParticipationLog.properties;
      }

      @Override
      public PropertyHolder getAbstractChildProperties() {
        return this.childProperties();
      }
    }

    /**
     * Used only for the shared static properties instance. The null reference makes that instance
     * the root holder, not a view reached through another entity's reference.
     */
    private EntityProperties() {
      super(null);
    }

    /**
     * Create a new replacable representation of EntityProperties
     * 
     * @param _ref
     *          a reference to an EventParticipation.Property instance.
     */
    public EntityProperties(Property<EventParticipation> _ref) {
      super(_ref);
    }

    public String getEntityName() {
      return "eventParticipation";
    }

    /**
     * Returns a copy so callers cannot replace entries in the shared array. The property objects
     * themselves are shared, not copied.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }

    /**
     * The status reason field is the loose many to one attachment to the status reason table for the status id of a
     * business object.
     */
    public final StringProperty statusReason = new StringProperty(// max length: 30
        new SinglePropertyStaticMetadata(this, "statusReason", "D1_EVT_PARTICIPATION          ",
            "BO_STATUS_REASON_CD           ", false, 30, 0));

    /** The XML data area of the business object. */
    public final XMLTypeProperty businessObjectXMLDataArea = new XMLTypeProperty(// length (approximate): 1073741824
        new SinglePropertyStaticMetadata(this, "businessObjectXMLDataArea", "D1_EVT_PARTICIPATION          ",
            "BO_XML_DATA_AREA              ", false, 1073741824, 0));

    /** Date time when the customer/usage subscription was actually enrolled in the Event. */
    public final DateTimeProperty participationStartDateTime = new DateTimeProperty(// length (approximate): 26
        new SinglePropertyStaticMetadata(this, "participationStartDateTime", "D1_EVT_PARTICIPATION          ",
            "PARTICIPATION_START_DTTM      ", false, 26, 0));

    /** Date and time that the record was created. */
    public final DateTimeProperty creationDateTime = new DateTimeProperty(// length (approximate): 26
        new SinglePropertyStaticMetadata(this, "creationDateTime", "D1_EVT_PARTICIPATION          ", "CRE_DTTM                      ",
            false, 26, 0));

    /** The outcome of the participation. */
    public final LookupProperty<OutcomeLookup> outcome = new LookupProperty(
        new SinglePropertyStaticMetadata(this, "outcome", "D1_EVT_PARTICIPATION          ", "OUTCOME_FLG                   ",
            false, 4, 0));

    /** Whether or not a reservation is required for the Event. */
    public final LookupProperty<ReservationLookup> reservation = new LookupProperty(
        new SinglePropertyStaticMetadata(this, "reservation", "D1_EVT_PARTICIPATION          ", "RESERVATION_FLG               ",
            false, 4, 0));

    /** The usage subscription that notification of the Event was sent to. */
    public final StringProperty usageSubscription = new StringProperty(// max length: 12
        new SinglePropertyStaticMetadata(this, "usageSubscription", "D1_EVT_PARTICIPATION          ", "US_ID                         ",
            false, 12, 0));

    /** Reference of the Dynamic Option being offered to the Usage Subscription. */
    public final StringProperty dynamicOptionId = new StringProperty(// max length: 12
        new SinglePropertyStaticMetadata(this, "dynamicOptionId", "D1_EVT_PARTICIPATION          ", "DYN_OPT_ID                    ",
            false, 12, 0));

    /** Whether or not the Event participant wants to opt out before the Event starts. */
    public final LookupProperty<PreemptiveOptionOutputLookup> preemptiveOptionOutput = new LookupProperty(
        new SinglePropertyStaticMetadata(this, "preemptiveOptionOutput", "D1_EVT_PARTICIPATION          ",
            "PREEMPTIVE_OPT_OUT_FLG        ", false, 4, 0));

    /** Date / time of the last status change. */
    public final DateTimeProperty statusDateTime = new DateTimeProperty(// length (approximate): 26
        new SinglePropertyStaticMetadata(this, "statusDateTime", "D1_EVT_PARTICIPATION          ", "STATUS_UPD_DTTM               ",
            false, 26, 0));

    /** The status field stores the status of the business object. */
    public final StringProperty status = new StringProperty(// max length: 12
        new SinglePropertyStaticMetadata(this, "status", "D1_EVT_PARTICIPATION          ", "BO_STATUS_CD                  ", false, 12,
            0));

    /** Date and time when the customer/usage subscription was actually released from the Event. */
    public final DateTimeProperty participationEndDateTime = new DateTimeProperty(// length (approximate): 26
        new SinglePropertyStaticMetadata(this, "participationEndDateTime", "D1_EVT_PARTICIPATION          ",
            "PARTICIPATION_END_DTTM        ", false, 26, 0));

    /** Date and time when the customer/usage subscription is to be/was released from the Event. */
    public final DateTimeProperty reservationEndDateTime = new DateTimeProperty(// length (approximate): 26
        new SinglePropertyStaticMetadata(this, "reservationEndDateTime", "D1_EVT_PARTICIPATION          ",
            "RESERVATION_END_DTTM          ", false, 26, 0));

    /** Date and time when the customer/usage subscription is to be/was enrolled in the Event. */
    public final DateTimeProperty reservationStartDateTime = new DateTimeProperty(// length (approximate): 26
        new SinglePropertyStaticMetadata(this, "reservationStartDateTime", "D1_EVT_PARTICIPATION          ",
            "RESERVATION_START_DTTM        ", false, 26, 0));

    /**
     * A flag to indicate if the instance of a class is marked for Archiving.
     */
    public final BooleanProperty isEligibleForArchiving = new BooleanProperty(// length (approximate): 1
        new SinglePropertyStaticMetadata(this, "isEligibleForArchiving", "D1_EVT_PARTICIPATION          ", "ILM_ARCH_SW                   ",
            false, 1, 0));

    /**
     * A date for Information Lifecycle Management purposes.
     */
    public final DateProperty ilmDate = new DateProperty(// length (approximate): 10
        new SinglePropertyStaticMetadata(this, "ilmDate", "D1_EVT_PARTICIPATION          ", "ILM_DT                        ", false, 10,
            0));

    /** A many to one relationship the business object that provides this record with structure. */
    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
        this, "businessObjectId", "D1_EVT_PARTICIPATION          ", "D1T639R1    ", "D1  ", false, false);

    /** Many to one relationship with the Dynamic Option Event for which this participation instance belongs. */
    public final DynamicOptionEvent.EntityProperties.ReferenceProperty dynamicOptionEventId = new DynamicOptionEvent.EntityProperties.ReferenceProperty(
        this, "dynamicOptionEventId", "D1_EVT_PARTICIPATION          ", "D1T639R2    ", "D1  ", false, true);

    /** Many to one relationship with the Device. */
    public final Device.EntityProperties.ReferenceProperty deviceId = new Device.EntityProperties.ReferenceProperty(this, "deviceId",
        "D1_EVT_PARTICIPATION          ", "D1T639R4    ", "D1  ", false, true);

    /**
     * Only the child table is named here. The link back to the parent is the eventParticipationId
     * reference declared on the characteristic.
     */
    public final EventParticipation.EntityProperties.Characteristics characteristics = new EventParticipation.EntityProperties.Characteristics(
        this, "characteristics", "D1_EVT_PARTICIPATION_CHAR     ");

    public final EventParticipation.EntityProperties.Logs logs = new EventParticipation.EntityProperties.Logs(this, "logs",
        "D1_EVT_PARTICIPATION_LOG      ");

    public final IdProperty<EventParticipation> id = new IdProperty(this, "D1_EVT_PARTICIPATION          ", "D1T639P0    ", "D1  ");

    public final VersionProperty version = new VersionProperty(this, "D1_EVT_PARTICIPATION          ");

    /**
     * Each lookOn method builds a new holder over the matching reference on every call. This lets
     * conditions use the referenced entity's columns when reached through this one.
     */
    public final BusinessObject.EntityProperties lookOnBusinessObject() {
      return new BusinessObject.EntityProperties(this.businessObjectId);
    }

    public final DynamicOptionEvent.EntityProperties lookOnDynamicOptionEvent() {
      return new DynamicOptionEvent.EntityProperties(this.dynamicOptionEventId);
    }

    public final Device.EntityProperties lookOnDevice() {
      return new Device.EntityProperties(this.deviceId);
    }

    /**
     * This array must stay after every property field, because field initializers run in textual
     * order and an earlier position would store nulls. A new property must also be added here to
     * appear in getAllProperties.
     */
    private final Property[] ALL_PROPERTIES = { this.statusReason, this.businessObjectXMLDataArea, this.participationStartDateTime,
        this.creationDateTime, this.outcome, this.reservation, this.usageSubscription, this.dynamicOptionId,
        this.preemptiveOptionOutput, this.statusDateTime, this.status, this.participationEndDateTime, this.reservationEndDateTime,
        this.reservationStartDateTime, this.isEligibleForArchiving, this.ilmDate, this.businessObjectId, this.characteristics,
        this.logs, this.dynamicOptionEventId, this.deviceId, this.id, this.version, };
  }

  /**
   * Shared root metadata instance. Interface fields are implicitly static and final, so every
   * caller sees this one object.
   */
  public static final EventParticipation.EntityProperties properties = new EventParticipation.EntityProperties();

  public EventParticipation_Id getId();

  public java.lang.String getStatusReason();

  public Document getBusinessObjectXMLDataArea();

  public DateTime getParticipationStartDateTime();

  public DateTime getCreationDateTime();

  public OutcomeLookup getOutcome();

  public ReservationLookup getReservation();

  public java.lang.String getUsageSubscription();

  public java.lang.String getDynamicOptionId();

  public PreemptiveOptionOutputLookup getPreemptiveOptionOutput();

  public DateTime getStatusDateTime();

  public java.lang.String getStatus();

  public DateTime getParticipationEndDateTime();

  public DateTime getReservationEndDateTime();

  public DateTime getReservationStartDateTime();

  public Bool getIsEligibleForArchiving();

  public Date getIlmDate();

  public BusinessObject getBusinessObject();

  /**
   * Returns only the key, while fetchDynamicOptionEvent returns the entity. This reference is
   * declared optional in the property metadata, unlike the business object reference.
   */
  public DynamicOptionEvent_Id getDynamicOptionEventId();

  public DynamicOptionEvent fetchDynamicOptionEvent();

  /**
   * Returns only the key, while fetchDevice returns the entity. The device reference is also
   * declared optional in the property metadata.
   */
  public Device_Id getDeviceId();

  public Device fetchDevice();

  public EventParticipationCharacteristics getCharacteristics();

  @SuppressWarnings("rawtypes")
  public List getSortedCharacteristicsOfType(CharacteristicType charType);

  public EventParticipationLogs getLogs();

  /**
   * Narrows the return type to this entity's own DTO.
   */
  @Override
  public EventParticipation_DTO getDTO();

}
