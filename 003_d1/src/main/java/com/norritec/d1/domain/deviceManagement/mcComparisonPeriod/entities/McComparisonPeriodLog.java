/*
 * Declares the log entry kept under a comparison period: a composite-keyed, versioned child entity
 * that also carries characteristic values. Its EntityProperties holder describes its columns and
 * references. The holder's comparisonPeriodId is built from McComparisonPeriod's ReferenceProperty
 * with pkForeignKeyProperty set, which ties each log to its parent. lookOnParentComparisonPeriod
 * exposes the parent's properties from that link for the change handler. The nested
 * ReferenceProperty and ReferencePropertyValue types mirror the parent's, so other entities can
 * point at one log entry and detect a changed pointer.
 */
package com.norritec.d1.domain.deviceManagement.mcComparisonPeriod.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;

import java.math.BigInteger;

/**
 * Extends both OwnedChildEntity and Characteristic. The `properties` constant below is the one
 * root holder and, as an interface field, is implicitly public static final.
 */
public interface McComparisonPeriodLog extends
    CompositeKeyedBusinessEntity<McComparisonPeriodLog>,
    OwnedChildEntity<McComparisonPeriodLog>, Versioned, Characteristic {

  // Constant
  McComparisonPeriodLog.EntityProperties properties =
      new McComparisonPeriodLog.EntityProperties();

  /**
   * Narrows the inherited id to the composite McComparisonPeriodLog_Id.
   */
  @Override
  McComparisonPeriodLog_Id getId();

  /**
   * Returns the parent entity; fetchIdSequence returns a BigInteger. These types line up with the
   * holder's comparisonPeriodId reference and its sequence integer property.
   */
  McComparisonPeriod fetchIdComparisonPeriod();

  BigInteger fetchIdSequence();

  String getStatus();

  String getDescription();

  /**
   * The five foreign-key value getters use uneven spellings (ForeignKey1, FK2, FK3, Fk4, FK5), and
   * the holder's field names repeat them exactly, so searches and renames must match each
   * spelling.
   */
  String getCharacteristicValueForeignKey1();

  String getCharacteristicValueFK2();

  String getCharacteristicValueFK5();

  /**
   * characteristicValue and adhocCharacteristicValue are separate columns, CHAR_VAL and
   * ADHOC_CHAR_VAL in the holder.
   */
  String getCharacteristicValue();

  String getAdhocCharacteristicValue();

  /**
   * Returns the LogEntryTypeLookup value mapped through the holder's LookupProperty, not a raw
   * flag string.
   */
  LogEntryTypeLookup getLogEntryType();

  String getCharacteristicValueFK3();

  String getCharacteristicValueFk4();

  DateTime getLogDateTime();

  User getUser();

  CharacteristicType getCharacteristicType();

  /**
   * Returns only the message key, while fetchMessage returns the entity. messageId is the one
   * reference in this holder built with its last flag true.
   */
  Message_Id getMessageId();

  Message fetchMessage();

  /**
   * @return The rest DTO for this McComparisonPeriodLog.
   */
  @Override
  McComparisonPeriodLog_DTO getDTO();


  /**
   * The referencing constructor roots this holder at a reference to a log entry; the private
   * constructor builds the shared root.
   */
  public static class EntityProperties extends
      PropertyHolder<McComparisonPeriodLog> {

    @Override
    public String getEntityName() {
      return "mcComparisonPeriodLog";
    }



    @Override
    public final Property[] getAllProperties() {
      // Returns a copy of ALL_PROPERTIES. That array must stay declared after every field it
      // lists, because initialisers run top to bottom and an earlier declaration would hold nulls.
      // Each new property also has to be added to it.
      return ALL_PROPERTIES.clone();
    }

    public EntityProperties(
        Property<McComparisonPeriodLog> referencingProperty) {
      super(referencingProperty);
    }

    /**
     * Private, so outside code reaches the root holder only through `properties`, which
     * McComparisonPeriod's Logs.childProperties also returns.
     */
    private EntityProperties() {
      super(null);
    }

    /**
     * Property "status":.
     * <p>Physical name: STATUS_CD.
     */
    public final StringProperty status = new StringProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(
            this,
            "status",
            "D1_MC_COMPAR_PERIOD_LOG       ",
            "STATUS_CD                     ",
            false,
            12,
            0));

    /**
     * Property "description":.
     * <p>Physical name: DESCR100.
     */
    public final StringProperty description = new StringProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(
            this,
            "description",
            "D1_MC_COMPAR_PERIOD_LOG       ",
            "DESCR100                      ",
            false,
            100,
            0));

    /**
     * Property "characteristicValueForeignKey1":.
     * <p>Physical name: CHAR_VAL_FK1.
     */
    public final StringProperty characteristicValueForeignKey1 =
        new StringProperty(
            new com.norritec.base.support.api.SinglePropertyStaticMetadata(
                this,
                "characteristicValueForeignKey1",
                "D1_MC_COMPAR_PERIOD_LOG       ",
                "CHAR_VAL_FK1                  ",
                false,
                50,
                0));

    /**
     * Property "characteristicValueFK2":.
     * <p>Physical name: CHAR_VAL_FK2.
     */
    public final StringProperty characteristicValueFK2 = new StringProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(
            this,
            "characteristicValueFK2",
            "D1_MC_COMPAR_PERIOD_LOG       ",
            "CHAR_VAL_FK2                  ",
            false,
            50,
            0));

    /**
     * Property "characteristicValueFK5":.
     * <p>Physical name: CHAR_VAL_FK5.
     */
    public final StringProperty characteristicValueFK5 = new StringProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(
            this,
            "characteristicValueFK5",
            "D1_MC_COMPAR_PERIOD_LOG       ",
            "CHAR_VAL_FK5                  ",
            false,
            50,
            0));

    /**
     * Property "characteristicValue":.
     * <p>Physical name: CHAR_VAL.
     */
    public final StringProperty characteristicValue = new StringProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(
            this,
            "characteristicValue",
            "D1_MC_COMPAR_PERIOD_LOG       ",
            "CHAR_VAL                      ",
            false,
            16,
            0));

    /**
     * Property "adhocCharacteristicValue":.
     * <p>Physical name: ADHOC_CHAR_VAL.
     */
    public final StringProperty adhocCharacteristicValue =
        new StringProperty(
            new com.norritec.base.support.api.SinglePropertyStaticMetadata(
                this,
                "adhocCharacteristicValue",
                "D1_MC_COMPAR_PERIOD_LOG       ",
                "ADHOC_CHAR_VAL                ",
                false,
                254,
                0));

    /**
     * Property "logEntryType":.
     * <p>Type:{@link LogEntryTypeLookup}.
     * <p>Physical name: LOG_ENTRY_TYPE_FLG.
     */
    public final LookupProperty<LogEntryTypeLookup> logEntryType =
        new LookupProperty<LogEntryTypeLookup>(
            new com.norritec.base.support.api.SinglePropertyStaticMetadata(
                this,
                "logEntryType",
                "D1_MC_COMPAR_PERIOD_LOG       ",
                "LOG_ENTRY_TYPE_FLG            ",
                false,
                4,
                0));

    /**
     * Property "characteristicValueFK3":.
     * <p>Physical name: CHAR_VAL_FK3.
     */
    public final StringProperty characteristicValueFK3 = new StringProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(
            this,
            "characteristicValueFK3",
            "D1_MC_COMPAR_PERIOD_LOG       ",
            "CHAR_VAL_FK3                  ",
            false,
            50,
            0));

    /**
     * Property "characteristicValueFk4":.
     * <p>Physical name: CHAR_VAL_FK4.
     */
    public final StringProperty characteristicValueFk4 = new StringProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(
            this,
            "characteristicValueFk4",
            "D1_MC_COMPAR_PERIOD_LOG       ",
            "CHAR_VAL_FK4                  ",
            false,
            50,
            0));

    /**
     * Property "logDateTime":.
     * <p>Physical name: LOG_DTTM.
     */
    public final DateTimeProperty logDateTime = new DateTimeProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(
            this,
            "logDateTime",
            "D1_MC_COMPAR_PERIOD_LOG       ",
            "LOG_DTTM                      ",
            false,
            26,
            0));

    /**
     * The User Id
     */
    public final User.EntityProperties.ReferenceProperty userId =
        new User.EntityProperties.ReferenceProperty(
            this,
            "userId",
            "D1_MC_COMPAR_PERIOD_LOG       ",
            "D1M542R3    ",
            "D1  ",
            false,
            false);

    /**
     * The Characteristic Type Id
     */
    public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId =
        new CharacteristicType.EntityProperties.ReferenceProperty(
            this,
            "characteristicTypeId",
            "D1_MC_COMPAR_PERIOD_LOG       ",
            "D1M542R2    ",
            "D1  ",
            false,
            false);

    /**
     * The Message Id
     */
    public final Message.EntityProperties.ReferenceProperty messageId =
        new Message.EntityProperties.ReferenceProperty(
            this,
            "messageId",
            "D1_MC_COMPAR_PERIOD_LOG       ",
            "D1M542R4    ",
            "D1  ",
            false,
            true);

    /**
     * Property "id":.
     */
    public final IdProperty<McComparisonPeriodLog> id = new IdProperty(
        this,
        "D1_MC_COMPAR_PERIOD_LOG       ",
        "D1M542P0    ",
        "D1  ");

    /**
     * Property "sequence":.
     * <p>Physical name: SEQNO.
     */
    public final IntegerProperty sequence = new IntegerProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(
            this,
            "sequence",
            "D1_MC_COMPAR_PERIOD_LOG       ",
            "SEQNO                         ",
            true,
            5,
            0));

    /**
     * Property "comparisonPeriodId":.
     * <p>Type:{@link ManyToOnePropertyValue}<{@link McComparisonPeriod}>.
     */
    public final McComparisonPeriod.EntityProperties.ReferenceProperty comparisonPeriodId =
        new McComparisonPeriod.EntityProperties.ReferenceProperty(
            this,
            "comparisonPeriodId",
            "D1_MC_COMPAR_PERIOD_LOG       ",
            "D1M542R1    ",
            "D1  ",
            true,
            false);

    /**
     * Property "version":.
     */
    public final VersionProperty version = new VersionProperty(
        this,
        "D1_MC_COMPAR_PERIOD_LOG       ");

    /**
     * Each lookOn call returns a new holder rooted at the named reference. The raw Property casts
     * in the first three drop the generic type check, while lookOnParentComparisonPeriod passes
     * its typed reference directly.
     */
    public final User.EntityProperties lookOnUser() {
      return new User.EntityProperties((Property) userId);
    }

    public final CharacteristicType.EntityProperties lookOnCharacteristicType() {
      return new CharacteristicType.EntityProperties((Property) characteristicTypeId);
    }

    public final Message.EntityProperties lookOnMessage() {
      return new Message.EntityProperties((Property) messageId);
    }

    /**
     * Roots McComparisonPeriod's holder at the parent link. McComparisonPeriodLog_CHandler passes
     * this holder to its helper, so renaming or removing this method breaks that handler.
     */
    public final McComparisonPeriod.EntityProperties lookOnParentComparisonPeriod() {
      return new McComparisonPeriod.EntityProperties(comparisonPeriodId);
    }

    // All Properties of Entity
    private final Property<?>[] ALL_PROPERTIES =
        new Property<?>[] { status, description, characteristicValueForeignKey1,
            characteristicValueFK2, characteristicValueFK5,
            characteristicValue, adhocCharacteristicValue, logEntryType,
            characteristicValueFK3, characteristicValueFk4, logDateTime,
            userId, characteristicTypeId, messageId, sequence,
            comparisonPeriodId, id, version };

    /**
     * Defines the properties for referencing the McComparisonPeriodLog entity
     */
    public static class ReferenceProperty extends ReferencePropertyValue {



      /**
       * Cached old-side copy, created on the first getOldValue call and reused after that.
       */
      private ReferencePropertyValue oldValue;

      public ReferenceProperty(PropertyHolder propertyHolder,
          String propertyName, String tableName, String dbName, String owner,
          boolean pkForeignKeyProperty, boolean optionalFKProperty) {
        super(propertyHolder, propertyName, tableName, dbName, owner,
            pkForeignKeyProperty, optionalFKProperty);
      }

      /**
       * Builds the copy from this property's own metadata getters, so both sides address the same
       * table and column; being of the base class, it lacks the version overrides below.
       */
      public ReferencePropertyValue getOldValue() {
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
        // Negated equality between the current and old sides, returned as a Condition for the
        // framework to evaluate.
        return isEqualTo(getOldValue()).not();
      }


      @Override
      public boolean isOldVersion() {
        // Fixed answer: this instance is always the new side, and the old side lives in oldValue.
        return false;
      }



      @Override
      public boolean isNewVersion() {
        return true;
      }

    }

    /**
     * Defines the properties for typing the reference to the
     * McComparisonPeriodLog entity
     */
    public static class ReferencePropertyValue extends
        ManyToOnePropertyValue<McComparisonPeriodLog> {

      /**
       * Base typed pointer at a log entry; ReferenceProperty extends it, and getOldValue creates
       * plain instances of it.
       */
      public ReferencePropertyValue(PropertyHolder propertyHolder,
          String propertyName, String tableName, String dbName, String owner,
          boolean pkForeignKeyProperty, boolean optionalFKProperty) {
        super(propertyHolder, propertyName, tableName, dbName, owner,
            pkForeignKeyProperty, optionalFKProperty);
      }

      /**
       * The overloads accept either another log reference or a composite McComparisonPeriodLog_Id,
       * and both go to the inherited privateEqualTo.
       */
      public Condition isEqualTo(ReferencePropertyValue anotherProperty) {
        return privateEqualTo(anotherProperty);
      }

      public Condition isEqualTo(McComparisonPeriodLog_Id anotherProperty) {
        return privateEqualTo(anotherProperty);
      }

      @Override
      public String getReferencedTableName() {
        // Unpadded table name, unlike the space-padded strings passed to the metadata constructors
        // above.
        return "D1_MC_COMPAR_PERIOD_LOG";
      }

    }

  }

}
