/*
 * Describes the measuring component log entity: its typed property metadata, the references it
 * holds to other entities, and the read-only interface that implementations expose. The static
 * `properties` holder is the entry point. Its fields describe each stored column, the key parts
 * (parent measuring component plus sequence), the version, and the child collection of log
 * parameters. The `lookOn...` methods let a caller walk from a log into the properties of the
 * user, message, status reason, characteristic type or parent measuring component it references.
 * The nested ReferenceProperty and ReferencePropertyValue classes let other entities, such as
 * MeasuringComponentLogParameter, point back to a log and test whether that pointer changed.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;

import java.math.BigInteger;

/**
 * Besides the business-entity contracts, it extends Characteristic, which fits the characteristic
 * type reference, the value, the ad hoc value and the five foreign key value columns declared
 * below.
 */
public interface MeasuringComponentLog extends CompositeKeyedBusinessEntity<MeasuringComponentLog>,
    OwnedChildEntity<MeasuringComponentLog>, Versioned, Characteristic {

  /**
   * Holds one property object per stored column or reference. An instance is either the root (no
   * referencing property) or reached through a reference from another entity, so the same field
   * names serve both direct and joined paths.
   */
  public static class EntityProperties extends PropertyHolder<MeasuringComponentLog> {

    /**
     * Used by other entities' `lookOn...` methods. The referencing property is the reference from
     * that entity to a log, so properties read through this holder are resolved across that
     * reference.
     */
    public EntityProperties(final Property<MeasuringComponentLog> referencingProperty) {
      super(referencingProperty);
    }

    /**
     * Only the static `properties` root is built this way. Passing null marks a holder that is not
     * reached through any other entity.
     */
    private EntityProperties() {
      super(null);
    }

    @Override
    public String getEntityName() {
      return "measuringComponentLog";
    }

    /**
     * Returns a copy, so a caller that overwrites or reorders elements of the returned array
     * cannot alter ALL_PROPERTIES, which every call shares.
     */
    @Override
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }

    /**
     * Each SinglePropertyStaticMetadata takes the property name, the table and column names padded
     * with spaces, a flag, a length and a zero. Among the columns here, only sequence passes true
     * for the flag.
     */
    public final StringProperty status =
        new StringProperty(new SinglePropertyStaticMetadata(this, "status",
            "D1_MEASR_COMP_LOG             ", "BO_STATUS_CD                  ", false,
            12, 0));

    public final LookupProperty<LogEntryTypeLookup> logEntryType =
        new LookupProperty<LogEntryTypeLookup>(new SinglePropertyStaticMetadata(this,
            "logEntryType", "D1_MEASR_COMP_LOG             ", "LOG_ENTRY_TYPE_FLG            ",
            false, 4, 0));

    public final StringProperty characteristicValue =
        new StringProperty(new SinglePropertyStaticMetadata(this,
            "characteristicValue", "D1_MEASR_COMP_LOG             ", "CHAR_VAL                      ",
            false, 16, 0));

    public final StringProperty adhocCharacteristicValue =
        new StringProperty(new SinglePropertyStaticMetadata(this,
            "adhocCharacteristicValue", "D1_MEASR_COMP_LOG             ",
            "ADHOC_CHAR_VAL                ", false, 254, 0));

    public final StringProperty characteristicValueForeignKey1 =
        new StringProperty(new SinglePropertyStaticMetadata(this,
            "characteristicValueForeignKey1", "D1_MEASR_COMP_LOG             ",
            "CHAR_VAL_FK1                  ", false, 50, 0));

    public final StringProperty characteristicValueFK2 =
        new StringProperty(new SinglePropertyStaticMetadata(this,
            "characteristicValueFK2", "D1_MEASR_COMP_LOG             ",
            "CHAR_VAL_FK2                  ", false, 50, 0));

    public final StringProperty characteristicValueFK3 =
        new StringProperty(new SinglePropertyStaticMetadata(this,
            "characteristicValueFK3", "D1_MEASR_COMP_LOG             ",
            "CHAR_VAL_FK3                  ", false, 50, 0));

    public final StringProperty characteristicValueFk4 =
        new StringProperty(new SinglePropertyStaticMetadata(this,
            "characteristicValueFk4", "D1_MEASR_COMP_LOG             ",
            "CHAR_VAL_FK4                  ", false, 50, 0));

    public final StringProperty characteristicValueFK5 =
        new StringProperty(new SinglePropertyStaticMetadata(this,
            "characteristicValueFK5", "D1_MEASR_COMP_LOG             ",
            "CHAR_VAL_FK5                  ", false, 50, 0));

    public final StringProperty longDescription =
        new StringProperty(new SinglePropertyStaticMetadata(this,
            "longDescription", "D1_MEASR_COMP_LOG             ", "DESCRLONG                     ",
            false, 4000, 0));

    public final DateTimeProperty logDateTime =
        new DateTimeProperty(new SinglePropertyStaticMetadata(this,
            "logDateTime", "D1_MEASR_COMP_LOG             ", "LOG_DTTM                      ",
            false, 26, 0));

    /**
     * The user reference is built with both trailing flags false. By the argument order of this
     * file's own ReferenceProperty, that means not part of the key and not optional. The three
     * references below pass true for the last flag instead.
     */
    public final User.EntityProperties.ReferenceProperty userId =
        new User.EntityProperties.ReferenceProperty(this, "userId",
            "D1_MEASR_COMP_LOG             ", "D1M256R4    ", "D1  ", false, false);

    public final Message.EntityProperties.ReferenceProperty messageId =
        new Message.EntityProperties.ReferenceProperty(this, "messageId",
            "D1_MEASR_COMP_LOG             ", "D1M256R5    ", "D1  ", false, true);

    public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId =
        new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(this,
            "statusReasonId", "D1_MEASR_COMP_LOG             ", "D1M256R2    ", "D1  ", false,
            true);

    public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId =
        new CharacteristicType.EntityProperties.ReferenceProperty(this,
            "characteristicTypeId", "D1_MEASR_COMP_LOG             ", "D1M256R3    ", "D1  ",
            false, true);

    /**
     * Describes the owned collection of MeasuringComponentLogParameter rows stored in the
     * parameter table. That entity points back here through measuringComponentLogId.
     */
    public final Parameters parameters =
        new Parameters(this, "parameters", "D1_MEASR_COMP_LOG_PARM        ");

    /**
     * Each call builds a new holder whose referencing property is userId, so conditions built from
     * it follow this log's user reference. The three methods below work the same way for their
     * references.
     */
    public final User.EntityProperties lookOnUser() {
      return new User.EntityProperties(userId);
    }

    public final Message.EntityProperties lookOnMessage() {
      return new Message.EntityProperties(messageId);
    }

    public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
      return new BusinessObjectStatusReason.EntityProperties(statusReasonId);
    }

    public final CharacteristicType.EntityProperties lookOnCharacteristicType() {
      return new CharacteristicType.EntityProperties(characteristicTypeId);
    }

    /**
     * Links the log to its parameter rows. The framework can reach the child metadata through
     * getAbstractChildProperties without knowing the concrete type.
     */
    public static class Parameters extends ChildCollectionProperty {

      Parameters(final PropertyHolder holder, final String propertyName, final String tableName) {
        super(holder, propertyName, tableName);
      }

      /**
       * Returns the shared static root holder of the parameter entity, not a holder reached
       * through this collection. Every Parameters instance therefore yields the same object.
       */
      public MeasuringComponentLogParameter.EntityProperties childProperties() {
        return MeasuringComponentLogParameter.properties;
      }

      @Override
      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }

    }

    /**
     * The composite id of the log. Its parts are measuringComponentId and sequence, which the
     * interface exposes through fetchIdMeasuringComponent and fetchIdSequence.
     */
    public final IdProperty<MeasuringComponentLog> id = new IdProperty(this,
        "D1_MEASR_COMP_LOG             ", "D1M256P0    ", "D1  ");

    public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(
        this, "sequence", "D1_MEASR_COMP_LOG             ", "SEQNO                         ",
        true, 5, 0));

    /**
     * Passed as a key part and not optional, so a log cannot exist without its parent measuring
     * component. lookOnParentMeasuringComponent follows this reference.
     */
    public final MeasuringComponent.EntityProperties.ReferenceProperty measuringComponentId =
        new MeasuringComponent.EntityProperties.ReferenceProperty(this, "measuringComponentId",
            "D1_MEASR_COMP_LOG             ", "D1M256R1    ", "D1  ", true, false);

    public final VersionProperty version =
        new VersionProperty(this, "D1_MEASR_COMP_LOG             ");

    public final MeasuringComponent.EntityProperties lookOnParentMeasuringComponent() {
      return new MeasuringComponent.EntityProperties(measuringComponentId);
    }

    /**
     * Instance initialisers run in textual order, so this array must stay below every property
     * field. If it moved above them, it would capture null entries. Any new property must also be
     * added here, or getAllProperties will not report it.
     */
    private final Property[] ALL_PROPERTIES = {
        status,
        logEntryType,
        characteristicValue,
        adhocCharacteristicValue,
        characteristicValueForeignKey1,
        characteristicValueFK2,
        characteristicValueFK3,
        characteristicValueFk4,
        characteristicValueFK5,
        longDescription,
        logDateTime,
        userId,
        parameters,
        messageId,
        statusReasonId,
        characteristicTypeId,
        sequence,
        measuringComponentId,
        id,
        version,
    };

    /**
     * The form of a reference to a log that other entities declare. It stands for the current
     * value and keeps a lazily built companion for the prior value, so a change can be expressed
     * as a Condition.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {

      public ReferenceProperty(final PropertyHolder holder, final String propertyName,
          final String tableName, final String dbName, final String owner,
          final boolean isInPK, final boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      /**
       * Built on first use from this property's own holder, name, table, column, owner and flags,
       * then cached. Repeated calls, including those from wasChanged, all compare against the same
       * object.
       */
      @Override
      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
          oldValue =
              new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(),
                  this.getTableName(), this.getDbName(), this.getOwner(),
                  this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
        }
        return oldValue;
      }

      /**
       * Yields a Condition rather than a boolean. It is true when the current reference differs
       * from the prior one, and is evaluated later by whatever rule uses it.
       */
      @Override
      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }

      /**
       * This object always represents the new value. The prior side is the plain
       * ReferencePropertyValue from getOldValue, which does not override these two methods here.
       */
      @Override
      public boolean isOldVersion() {
        return false;
      }

      @Override
      public boolean isNewVersion() {
        return true;
      }

      private ReferencePropertyValue oldValue;
    }

    /**
     * A many-to-one value pointing at a log. Comparisons accept either another such value or a
     * concrete MeasuringComponentLog_Id.
     */
    public static class ReferencePropertyValue extends
        ManyToOnePropertyValue<MeasuringComponentLog> {

      public ReferencePropertyValue(final PropertyHolder holder, final String propertyName,
          final String tableName, final String dbName, final String owner,
          final boolean isInPK, final boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      /**
       * Both overloads delegate to privateEqualTo and return a Condition to be evaluated later,
       * not an immediate comparison result.
       */
      public Condition isEqualTo(final ReferencePropertyValue otherValue) {
        return super.privateEqualTo(otherValue);
      }

      public Condition isEqualTo(final MeasuringComponentLog_Id otherRef) {
        return super.privateEqualTo(otherRef);
      }

      /**
       * Returns the table name without the trailing spaces that pad the names passed to the
       * metadata constructors.
       */
      public String getReferencedTableName() {
        return "D1_MEASR_COMP_LOG";
      }
    }

  }

  /**
   * The root property holder shared by all code that builds conditions or rules on this entity.
   * Interface fields are implicitly static final, so only one instance exists.
   */
  public static final EntityProperties properties = new EntityProperties();

  public MeasuringComponentLog_Id getId();

  public MeasuringComponent fetchIdMeasuringComponent();

  public BigInteger fetchIdSequence();

  public String getStatus();

  public LogEntryTypeLookup getLogEntryType();

  public String getCharacteristicValue();

  public String getAdhocCharacteristicValue();

  public String getCharacteristicValueForeignKey1();

  public String getCharacteristicValueFK2();

  public String getCharacteristicValueFK3();

  public String getCharacteristicValueFk4();

  public String getCharacteristicValueFK5();

  public String getLongDescription();

  public DateTime getLogDateTime();

  /**
   * The user is returned directly as an entity. The optional message, status reason and
   * characteristic type references each have both an id getter and a fetch method.
   */
  public User getUser();

  public Message_Id getMessageId();

  public Message fetchMessage();

  public BusinessObjectStatusReason_Id getStatusReasonId();

  public BusinessObjectStatusReason fetchStatusReason();

  public CharacteristicType_Id getCharacteristicTypeId();

  public CharacteristicType fetchCharacteristicType();

  /**
   * Returns the owned parameter rows described by the parameters collection property above.
   */
  public MeasuringComponentLogParameters getParameters();

  public MeasuringComponentLog_DTO getDTO();
}
