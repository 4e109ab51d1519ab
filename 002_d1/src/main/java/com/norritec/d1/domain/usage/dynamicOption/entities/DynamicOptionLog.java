/*
 * Maps one row of the D1_DYN_OPT_LOG table to an entity interface. Its nested EntityProperties
 * holder has one typed property object per column and foreign keys to a user, a message, a
 * characteristic type and the parent dynamic option. The static properties field is the shared
 * holder, while the public holder constructor and the lookOn methods build holders reached through
 * a foreign key, so conditions can walk from a log to related entities. Parameters links each log
 * to its DynamicOptionLogParameter children, and the nested reference classes let other entities
 * point at a log and test whether that pointer changed.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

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
 * D1_DYN_OPT_LOG table
 * 
 */
public interface DynamicOptionLog
  extends CompositeKeyedBusinessEntity<DynamicOptionLog>,
    OwnedChildEntity<DynamicOptionLog>,
    Versioned,
    Characteristic {
  /**
   * The property holder for entity <b>Dynamic Option Log</b>.
   */
  public static class EntityProperties extends com.norritec.base.support.changehandlers.PropertyHolder<DynamicOptionLog> {
    /**
     * Builds a holder reached through a reference property; DynamicOptionLogParameter's
     * lookOnParentDynamicOptionLog passes its dynamicOptionLogId here to navigate from a parameter
     * to its log.
     */
    public EntityProperties(Property<DynamicOptionLog> referencingProperty) {
      super(referencingProperty);
    }

    /**
     * Private, so in the shown code it serves only the static properties instance, which has no
     * referencing property; hence the null passed upward.
     */
    private EntityProperties() {
      super(null);
    }

    /**
     * 
     * @see com.norritec.base.support.changehandlers.PropertyHolder#getEntityName()
     */
    @Override
    public String getEntityName() {
      return "dynamicOptionLog";
    }

    /** The individual entity properties. */

    public final LookupProperty<LogEntryTypeLookup> logEntryType =
      new LookupProperty<>(new SinglePropertyStaticMetadata(this, "logEntryType", "D1_DYN_OPT_LOG                ", "LOG_ENTRY_TYPE_FLG            ", false, 4, 0));

    /**
     * Metadata arguments are, in order: holder, property name, table name and column name as
     * padded strings kept exactly as written, a flag, and two ints.
     */
    public final DateTimeProperty logDateTime =
      new DateTimeProperty(new SinglePropertyStaticMetadata(this, "logDateTime", "D1_DYN_OPT_LOG                ", "LOG_DTTM                      ", false, 26, 0));

    public final StringProperty longDescription = new StringProperty(new SinglePropertyStaticMetadata(this, "longDescription", "D1_DYN_OPT_LOG                ", "DESCRLONG                     ", false, 4000, 0));

    public final StringProperty status = new StringProperty(new SinglePropertyStaticMetadata(this, "status", "D1_DYN_OPT_LOG                ", "BO_STATUS_CD                  ", false, 12, 0));

    public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_DYN_OPT_LOG                ", "CHAR_VAL                      ", false, 16, 0));

    public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_DYN_OPT_LOG                ", "ADHOC_CHAR_VAL                ", false, 254, 0));

    /**
     * Each of these five properties has a getter spelled exactly like its field, for example
     * getCharacteristicValueForeignKey1 and getCharacteristicValueFk4, so a rename must touch both
     * sides.
     */
    public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_DYN_OPT_LOG                ", "CHAR_VAL_FK1                  ", false, 50, 0));

    public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_DYN_OPT_LOG                ", "CHAR_VAL_FK2                  ", false, 50, 0));

    public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_DYN_OPT_LOG                ", "CHAR_VAL_FK3                  ", false, 50, 0));

    public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_DYN_OPT_LOG                ", "CHAR_VAL_FK4                  ", false, 50, 0));

    public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_DYN_OPT_LOG                ", "CHAR_VAL_FK5                  ", false, 50, 0));

    public final StringProperty statusReason = new StringProperty(new SinglePropertyStaticMetadata(this, "statusReason", "D1_DYN_OPT_LOG                ", "BO_STATUS_REASON_CD           ", false, 30, 0));

    // A Foreign Key property.
    public final com.norritec.base.domain.security.user.User.EntityProperties.ReferenceProperty userId =
      new com.norritec.base.domain.security.user.User.EntityProperties.ReferenceProperty(this, "userId", "D1_DYN_OPT_LOG                ", "D1M233R4    ", "D1  ", false, false);

    /**
     * The third argument names the child table, the same D1_DYN_OPT_LOG_PARM string that
     * DynamicOptionLogParameter's properties use; there dynamicOptionLogId points back here and is
     * built with isInPrimaryKey set to true.
     */
    public final Parameters parameters = new Parameters(this, "parameters", "D1_DYN_OPT_LOG_PARM           ");

    // A Foreign Key property.
    public final com.norritec.base.domain.common.message.Message.EntityProperties.ReferenceProperty messageId =
      new com.norritec.base.domain.common.message.Message.EntityProperties.ReferenceProperty(this, "messageId", "D1_DYN_OPT_LOG                ", "D1M233R3    ", "D1  ", false, true);

    /** Composite key property. */
    public final IdProperty<DynamicOptionLog> id = new IdProperty<>(this, "D1_DYN_OPT_LOG                ", "D1M233P0    ", "D1  ");

    /**
     * Of the single-column properties in this holder, only this one passes true as the flag. It
     * pairs with fetchIdSequence, which reads the value back from the id as a BigInteger.
     */
    public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_DYN_OPT_LOG                ", "SEQNO                         ", true, 5, 0));

    // A Foreign Key property.
    public final com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId =
      new com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_DYN_OPT_LOG                ", "D1M233R2    ", "D1  ", false, true);

    // A Foreign Key property.
    public final com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption.EntityProperties.ReferenceProperty dynamicOptionId =
      new com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption.EntityProperties.ReferenceProperty(this, "dynamicOptionId", "D1_DYN_OPT_LOG                ", "D1M233R1    ", "D1  ", true, false);

    public final VersionProperty version = new VersionProperty(this, "D1_DYN_OPT_LOG                ");

    /* Methods to get Foreign key entities. */

    public final com.norritec.base.domain.security.user.User.EntityProperties lookOnUser() {
      // Each lookOn call builds a new holder whose referencing property is the matching foreign
      // key, so lookOnUser() leads to the user's properties; nothing is cached between calls.
      return new com.norritec.base.domain.security.user.User.EntityProperties(userId);
    }

    public final com.norritec.base.domain.common.message.Message.EntityProperties lookOnMessage() {
      return new com.norritec.base.domain.common.message.Message.EntityProperties(messageId);
    }

    public final com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties lookOnCharacteristicType() {
      return new com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties(characteristicTypeId);
    }

    /**
     * The getter side of this link is fetchIdDynamicOption, which reaches the owning DynamicOption
     * through the id rather than through a plain reference getter.
     */
    public final com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption.EntityProperties lookOnParentDynamicOption() {
      return new com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption.EntityProperties(dynamicOptionId);
    }

    /** To get all the entity properties. */
    @Override
    public final Property[] getAllProperties() {
      // Returns a fresh shallow copy, so a caller that overwrites or reorders entries leaves
      // ALL_PROPERTIES untouched; the property objects themselves are still shared.
      return ALL_PROPERTIES.clone();
    }

    /**
     * Declared after every property it lists because instance initializers run in textual order;
     * placed above them, the array would capture nulls.
     */
    private final Property[] ALL_PROPERTIES =
      new Property[] { logEntryType, logDateTime, longDescription, status, characteristicValue, adhocCharacteristicValue, characteristicValueForeignKey1, characteristicValueFK2, characteristicValueFK3, characteristicValueFk4, characteristicValueFK5, statusReason, userId, parameters, messageId, characteristicTypeId, sequence, dynamicOptionId, id, version };

    /**
     * The child collection of <b>Parameter</b> entities of the <code>DynamicOptionLog</code> entity.
     * (table = D1_DYN_OPT_LOG_PARM)
     * 
     */
    public static class Parameters extends ChildCollectionProperty {
      /**
       * Package-private, so only code in this package can create one; the holder makes its single
       * instance in the parameters field.
       */
      Parameters(PropertyHolder parent, String structPropertyName, String tableName) {
        super(parent, structPropertyName, tableName);
      }

      /** Return the properties of the child DynamicOptionLogParameter entity. */

      public com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLogParameter.EntityProperties childProperties() {
        // Returns the child entity's static shared holder, so every Parameters instance hands out
        // the same object.
        return DynamicOptionLogParameter.properties;
      }

      /** Return the property holder that must be used for abstract operations. */
      public PropertyHolder getAbstractChildProperties() {
        // Same object as childProperties, typed as the base PropertyHolder for code that does not
        // know the child type.
        return childProperties();
      }
    }

    /**
     * Value side of a foreign key pointing at a log row. Constructor arguments pass through
     * unchanged, and ReferenceProperty adds change tracking on top.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<DynamicOptionLog> {


      // Constructor providing reference to the property objects.
      public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName, String userTableFKName, String owner, boolean isInPrimaryKey, boolean isOptional) {
        super(propertyHolder, propertyName, tableName, userTableFKName, owner, isInPrimaryKey, isOptional);
      }

      /**
       * Both isEqualTo overloads delegate to privateEqualTo and return a Condition, not a boolean;
       * the overload is chosen by the argument's static type.
       */
      public Condition isEqualTo(ReferencePropertyValue value) {
        return privateEqualTo(value);
      }

      // Related to Entity : dynamicOptionLog,
      // Reference Property isEqual() method.
      public Condition isEqualTo(DynamicOptionLog_Id value) {
        return privateEqualTo(value);
      }

      /** The table referenced by this property. */
      public String getReferencedTableName() {
        // Unpadded, unlike the trailing-space table strings passed to the metadata constructors.
        return "D1_DYN_OPT_LOG";
      }
    }

    /**
     * Child holders such as DynamicOptionLogParameter use this class to declare their link to a
     * log.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {


      // Constructor providing reference to the property objects.
      public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String userTableFKName, String owner, boolean isInPrimaryKey, boolean isOptional) {
        super(propertyHolder, propertyName, tableName, userTableFKName, owner, isInPrimaryKey, isOptional);
      }

      /**
       * This property always answers as the new, current value; getOldValue supplies its old-side
       * counterpart.
       */
      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }

      /**
       * Null until the first getOldValue call, then reused for every later call.
       */
      private ReferencePropertyValue oldValue;

      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
          // The old value is a plain ReferencePropertyValue built from this property's own holder,
          // name, table, column, owner and key flags, so it describes the same column.
          oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
        }

        return oldValue;

      }

      public com.norritec.base.api.changehandling.Condition wasChanged() {
        // Builds a condition that holds when the current reference differs from the old one;
        // calling it creates the old value if it does not exist yet.
        return isEqualTo(getOldValue()).not();
      }
    }

  }

  /**
   * The property object holding the meta-data of the entity properties of <b>DynamicOptionLog</b>.
   */
  public static final EntityProperties properties = new EntityProperties();

  /** Get the technical primary key. */
  DynamicOptionLog_Id getId();

  /** Get back the parent DynamicOption. */
  com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption fetchIdDynamicOption();

  /** Return read-only field <code>idSequence</code>. */

  BigInteger fetchIdSequence();

  /** Return entity field <code>logEntryType</code>. */

  LogEntryTypeLookup getLogEntryType();

  /** Return entity field <code>logDateTime</code>. */

  DateTime getLogDateTime();

  /** Return entity field <code>longDescription</code>. */

  String getLongDescription();

  /** Return entity field <code>status</code>. */

  String getStatus();

  /** Return entity field <code>characteristicValue</code>. */

  String getCharacteristicValue();

  /** Return entity field <code>adhocCharacteristicValue</code>. */

  String getAdhocCharacteristicValue();

  /** Return entity field <code>characteristicValueForeignKey1</code>. */

  String getCharacteristicValueForeignKey1();

  /** Return entity field <code>characteristicValueFK2</code>. */

  String getCharacteristicValueFK2();

  /** Return entity field <code>characteristicValueFK3</code>. */

  String getCharacteristicValueFK3();

  /** Return entity field <code>characteristicValueFk4</code>. */

  String getCharacteristicValueFk4();

  /** Return entity field <code>characteristicValueFK5</code>. */

  String getCharacteristicValueFK5();

  /** Return entity field <code>statusReason</code>. */

  String getStatusReason();

  /** Return Reference field <code>userId</code>. */

  User getUser();

  /** Return Reference field <code>messageId</code>. */
  Message_Id getMessageId();

  /** Fetch the referenced entity Message. */
  Message fetchMessage();

  /** Return Reference field <code>characteristicTypeId</code>. */
  CharacteristicType_Id getCharacteristicTypeId();

  /** Fetch the referenced entity CharacteristicType. */
  CharacteristicType fetchCharacteristicType();

  /** Return the child collection <code>parameters</code>. */

  DynamicOptionLogParameters getParameters();

  /**
   * Returns the DTO for the entity.
   */
  @Override
  DynamicOptionLog_DTO getDTO();

}
