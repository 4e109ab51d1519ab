/*
 * Declares the read side of a measuring component set log entry: a child of a measuring component
 * set, keyed by that parent and a sequence. Each entry carries a status, descriptions,
 * characteristic values, an entry type, a timestamp, a user, and references to a message, a status
 * reason and a characteristic type. The nested EntityProperties holds one property object per
 * attribute, reference, child list, key part and version, each tied to its table for the change
 * handling API. A single static holder, properties, gives direct access; the lookOn methods open
 * holders for referenced entities through the matching reference property, and Parameters leads
 * into the log parameter holder. ReferenceProperty and ReferencePropertyValue let other holders
 * refer to a log entry and compare it with an old value.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

/**
 * Combines a composite key, ownership by a parent entity, versioning and the Characteristic
 * interface.
 */
public interface MeasuringComponentSetLog
        extends com.norritec.base.api.CompositeKeyedBusinessEntity<MeasuringComponentSetLog>,
        com.norritec.base.support.api.OwnedChildEntity<MeasuringComponentSetLog>,
        com.norritec.base.api.Versioned,
        com.norritec.base.domain.common.characteristicType.Characteristic {

    /**
     * Built once through the private no-argument constructor, so its referencing property is null;
     * it reaches the log's own properties directly rather than through another entity.
     */
    public static final EntityProperties properties = new EntityProperties();

    /**
     * Composite id; the two fetch methods below read its parent set and sequence parts.
     */
    public MeasuringComponentSetLog_Id getId();

    public MeasuringComponentSet fetchIdMeasuringComponentSet();

    public java.math.BigInteger fetchIdSequence();

    //  ATTRIBUTES  ----------------------------------------------------------
    public java.lang.String getStatus();

    public java.lang.String getLongDescription();

    /**
     * Five characteristic foreign key values, spelled ForeignKey1, FK2, FK3, Fk4 and FK5 in the
     * getter names; each maps to its own CHAR_VAL_FK column in EntityProperties.
     */
    public java.lang.String getCharacteristicValueForeignKey1();

    public java.lang.String getCharacteristicValueFK2();

    public java.lang.String getCharacteristicValueFK5();

    public java.lang.String getCharacteristicValue();

    public java.lang.String getAdhocCharacteristicValue();

    /**
     * Same lookup type as the logEntryType LookupProperty in EntityProperties.
     */
    public com.norritec.d1.api.lookup.LogEntryTypeLookup getLogEntryType();

    public java.lang.String getCharacteristicValueFK3();

    public java.lang.String getCharacteristicValueFk4();

    public com.norritec.base.api.datatypes.DateTime getLogDateTime();

    /**
     * Returns the user entity itself, whereas message, status reason and characteristic type each
     * have an id getter plus a fetch method for the entity.
     */
    public User getUser();

    /**
     * Id getter paired with fetchMessage, which returns the entity; the status reason and
     * characteristic type pairs below follow the same shape.
     */
    public com.norritec.base.domain.common.message.Message_Id getMessageId();

    public com.norritec.base.domain.common.message.Message fetchMessage();

    public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id getStatusReasonId();

    public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason fetchStatusReason();

    public com.norritec.base.domain.common.characteristicType.CharacteristicType_Id getCharacteristicTypeId();

    public com.norritec.base.domain.common.characteristicType.CharacteristicType fetchCharacteristicType();

    //  CHILD LISTS  ---------------------------------------------------------
    public MeasuringComponentSetLogParameters getParameters();


    //  DTO LOADER/INTERROGATOR  ---------------------------------------------
    public MeasuringComponentSetLog_DTO getDTO();

    /**
     * Defined properties for entity <code>measuringComponentSetLog</code> for use in change handling API.
     */
    public static class EntityProperties
            extends com.norritec.base.support.changehandlers.PropertyHolder<MeasuringComponentSetLog> {

        //  Constructor
        public EntityProperties(com.norritec.base.api.Property<MeasuringComponentSetLog> referencingProperty) {
            // Used when this holder is reached through a reference from another entity; the
            // referencing property records that path, as this class's own lookOn methods do for
            // User, Message and the others.
            super(referencingProperty);
        }

        private EntityProperties() {
            // A null referencing property marks the root holder; within this file only the static
            // properties field uses this constructor.
            super(null);
        }

        //  ENTITY NAME
        public String getEntityName() {
            // Same lower camel case style as the name
            // MeasuringComponentSetDimension_Per.entityName returns.
            return "measuringComponentSetLog";
        }

        //  Method to get all attributes for this entity
        public final com.norritec.base.api.Property[] getAllProperties() {
            // ALL_PROPERTIES is declared after every property field, and instance initializers run
            // in textual order, so the array holds all of them non-null; the clone keeps callers
            // from changing this holder's array.
            return ALL_PROPERTIES.clone();
        }


        /**
         * Each SinglePropertyStaticMetadata ties the Java property name to the table and column,
         * both given as fixed-width strings padded with trailing spaces; the boolean and two
         * numbers sit in the same positions for every attribute, and the boolean is true only for
         * sequence.
         */
        public final StringProperty status =
                new StringProperty(new SinglePropertyStaticMetadata(this, "status",
                "D1_MEASR_COMP_SET_LOG         ",
                "BO_STATUS_CD                  ",
                false, 12, 0));

        public final StringProperty longDescription =
                new StringProperty(new SinglePropertyStaticMetadata(this, "longDescription",
                "D1_MEASR_COMP_SET_LOG         ",
                "DESCRLONG                     ",
                false, 4000, 0));

        /**
         * Property names keep the getters' spellings, so characteristicValueForeignKey1 and
         * characteristicValueFk4 differ in form from FK2, FK3 and FK5; code must use these exact
         * field names.
         */
        public final StringProperty characteristicValueForeignKey1 =
                new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1",
                "D1_MEASR_COMP_SET_LOG         ",
                "CHAR_VAL_FK1                  ",
                false, 50, 0));

        public final StringProperty characteristicValueFK2 =
                new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2",
                "D1_MEASR_COMP_SET_LOG         ",
                "CHAR_VAL_FK2                  ",
                false, 50, 0));

        public final StringProperty characteristicValueFK5 =
                new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5",
                "D1_MEASR_COMP_SET_LOG         ",
                "CHAR_VAL_FK5                  ",
                false, 50, 0));

        public final StringProperty characteristicValue =
                new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue",
                "D1_MEASR_COMP_SET_LOG         ",
                "CHAR_VAL                      ",
                false, 16, 0));

        public final StringProperty adhocCharacteristicValue =
                new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue",
                "D1_MEASR_COMP_SET_LOG         ",
                "ADHOC_CHAR_VAL                ",
                false, 254, 0));

        /**
         * Typed with LogEntryTypeLookup, the same type getLogEntryType returns.
         */
        public final LookupProperty<com.norritec.d1.api.lookup.LogEntryTypeLookup> logEntryType =
                new LookupProperty<>(new SinglePropertyStaticMetadata(this, "logEntryType",
                "D1_MEASR_COMP_SET_LOG         ",
                "LOG_ENTRY_TYPE_FLG            ",
                false, 4, 0));

        public final StringProperty characteristicValueFK3 =
                new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3",
                "D1_MEASR_COMP_SET_LOG         ",
                "CHAR_VAL_FK3                  ",
                false, 50, 0));

        public final StringProperty characteristicValueFk4 =
                new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4",
                "D1_MEASR_COMP_SET_LOG         ",
                "CHAR_VAL_FK4                  ",
                false, 50, 0));

        /**
         * Pairs with getLogDateTime's DateTime type; the reference properties that follow point
         * into the holders of User, Message, BusinessObjectStatusReason and CharacteristicType.
         */
        public final DateTimeProperty logDateTime =
                new DateTimeProperty(new SinglePropertyStaticMetadata(this, "logDateTime",
                "D1_MEASR_COMP_SET_LOG         ",
                "LOG_DTTM                      ",
                false, 26, 0));

        //  REFERENCED ENTITY PROPERTIES
        public final User.EntityProperties.ReferenceProperty userId =
                new User.EntityProperties.ReferenceProperty(this, "userId",
                        "D1_MEASR_COMP_SET_LOG         ",
                        "D1C473R4    ",
                        "D1  ",
                        false, false);

        /**
         * Child collection over the log parameter table; unlike the attributes it carries no
         * column name, and its childProperties supply the holder for each parameter row.
         */
        public final Parameters parameters =
                new Parameters(this, "parameters",
                        "D1_MEASR_COMP_SET_LOG_PARM    ");

        //  REFERENCED ENTITY PROPERTIES
        public final com.norritec.base.domain.common.message.Message.EntityProperties.ReferenceProperty messageId =
                new com.norritec.base.domain.common.message.Message.EntityProperties.ReferenceProperty(this, "messageId",
                        "D1_MEASR_COMP_SET_LOG         ",
                        "D1C473R3    ",
                        "D1  ",
                        false, true);

        //  REFERENCED ENTITY PROPERTIES
        public final com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties.ReferenceProperty
                statusReasonId =
                new com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties.ReferenceProperty(this, "statusReasonId",
                        "D1_MEASR_COMP_SET_LOG         ",
                        "D1C473R2    ",
                        "D1  ",
                        false, true);

        //  REFERENCED ENTITY PROPERTIES
        public final com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties.ReferenceProperty
                characteristicTypeId =
                new com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId",
                        "D1_MEASR_COMP_SET_LOG         ",
                        "D1C473R5    ",
                        "D1  ",
                        false, true);

        //  Get primary key
        public final IdProperty<MeasuringComponentSetLog> id =
                new IdProperty<>(this,
                        "D1_MEASR_COMP_SET_LOG         ",
                        "D1C473P0    ",
                        "D1  ");

        // Get sequence
        public final IntegerProperty sequence =
                new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence",
                        "D1_MEASR_COMP_SET_LOG         ",
                        "SEQNO                         ",
                        true, 5, 0));

        //  Get parent property
        public final MeasuringComponentSet.EntityProperties.ReferenceProperty measuringComponentSetId =
                new MeasuringComponentSet.EntityProperties.ReferenceProperty(this, "measuringComponentSetId",
                        "D1_MEASR_COMP_SET_LOG         ",
                        "D1C473R1    ",
                        "D1  ",
                        true, false);


        //  Get version
        public final VersionProperty version = new VersionProperty(this, "D1_MEASR_COMP_SET_LOG         ");


        //  REFERENCED ENTITY PROPERTIES
        public final com.norritec.base.domain.security.user.User.EntityProperties lookOnUser() {
            // Builds a new User holder reached through userId on every call. userId passes false,
            // false in the positions this file's own ReferenceProperty names isInPK and
            // isOptional, while messageId, statusReasonId and characteristicTypeId pass false,
            // true.
            return new com.norritec.base.domain.security.user.User.EntityProperties((Property) userId);
        }

        //  REFERENCED ENTITY PROPERTIES
        public final com.norritec.base.domain.common.message.Message.EntityProperties lookOnMessage() {
            // New Message holder navigated through messageId on every call.
            return new com.norritec.base.domain.common.message.Message.EntityProperties((Property) messageId);
        }

        //  REFERENCED ENTITY PROPERTIES
        public final com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
            // New BusinessObjectStatusReason holder navigated through statusReasonId on every
            // call.
            return new com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties((Property) statusReasonId);
        }

        //  REFERENCED ENTITY PROPERTIES
        public final com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties lookOnCharacteristicType() {
            // New CharacteristicType holder navigated through characteristicTypeId on every call.
            return new com.norritec.base.domain.common.characteristicType.CharacteristicType.
                    EntityProperties(
                    (Property) characteristicTypeId);
        }

        //  Parent
        public final MeasuringComponentSet.EntityProperties lookOnParentMeasuringComponentSet() {
            // Parent holder reached through measuringComponentSetId, which passes true, false: in
            // the key and not optional by this file's own ReferenceProperty parameter names.
            // Unlike the four lookOn methods above, no raw Property cast is used.
            return new MeasuringComponentSet.EntityProperties(measuringComponentSetId);
        }


        //  PRIVATE ATTRIBUTE FOR HOLDING ALL PROPERTIES
        private final com.norritec.base.api.Property[] ALL_PROPERTIES = {
                status,
                longDescription,
                characteristicValueForeignKey1,
                characteristicValueFK2,
                characteristicValueFK5,
                characteristicValue,
                adhocCharacteristicValue,
                logEntryType,
                characteristicValueFK3,
                characteristicValueFk4,
                logDateTime,
                userId,
                parameters,
                messageId,
                statusReasonId,
                characteristicTypeId,
                sequence,
                measuringComponentSetId,
                id,
                version
        };

        //  Entity's child return
        public static class Parameters
                extends ChildCollectionProperty {

            Parameters(PropertyHolder holder, String propertyName, String tableName) {
                // Package-private, so only code in this package, such as the parameters field
                // above, creates one; the table name given is the child table.
                super(holder, propertyName, tableName);
            }

            public com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSetLogParameter.EntityProperties
            childProperties() {
                // Returns the child entity's shared static holder, not a new one, so every
                // Parameters instance points at the same object.
                return MeasuringComponentSetLogParameter.properties;
            }

            public com.norritec.base.support.changehandlers.PropertyHolder getAbstractChildProperties() {
                // Untyped access to the same holder childProperties returns.
                return childProperties();
            }
        }


        /**
         * A concrete property that represents a reference from another entity to a measuringComponentSetLog entity.
         *
         */
        public static class ReferenceProperty
                extends ReferencePropertyValue {

            //  Old value
            private ReferencePropertyValue oldValue;

            //  Constructor
            public ReferenceProperty(PropertyHolder holder,
                                     String propertyName,
                                     String tableName,
                                     String dbName,
                                     String owner,
                                     boolean isInPK,
                                     boolean isOptional) {
                // Passes every argument to ReferencePropertyValue; this subclass adds the
                // old-value side and change detection.
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Get the portion of this property that holds one <b>old</b> version of the value of this property
             *
             * @see Property#getOldValue()
             */
            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    // Built on first use from this property's own metadata and reused on later
                    // calls, so all change checks compare with one old-value object.
                    oldValue = new ReferencePropertyValue(getPropertyHolder(),
                            getPropertyName(),
                            getTableName(),
                            getDbName(),
                            getOwner(),
                            isPKForeignKeyProperty(),
                            isOptionalFKProperty());
                }
                return oldValue;
            }

            /**
             * Gets a boolean condition for whether this property has been changed
             *
             * @see Property#wasChanged()
             */
            public Condition wasChanged() {
                // Returns a Condition, the negation of isEqualTo against the old-value object,
                // rather than a boolean.
                return isEqualTo(getOldValue()).not();
            }


            /**
             * @see Property#isOldVersion()
             */
            public boolean isOldVersion() {
                // This property always stands for the new version; the object from getOldValue is
                // a plain ReferencePropertyValue without these overrides.
                return false;
            }


            /**
             * @see Property#isNewVersion()
             */
            public boolean isNewVersion() {
                return true;
            }


        }

        /**
         * A property value that represents a reference from another entity to a measuringComponentSetLog entity.
         *
         */
        public static class ReferencePropertyValue
                extends com.norritec.base.api.changehandling.ManyToOnePropertyValue<MeasuringComponentSetLog> {

            //  Constructor
            public ReferencePropertyValue(PropertyHolder holder,
                                          String propertyName,
                                          String tableName,
                                          String dbName,
                                          String owner,
                                          boolean isInPK,
                                          boolean isOptional) {
                // Also used on its own as the old-value object built by
                // ReferenceProperty.getOldValue.
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * @see com.norritec.base.api.Property#isEqualTo(Property)
             */
            public com.norritec.base.api.changehandling.Condition isEqualTo(ReferencePropertyValue otherProperty) {
                // Both isEqualTo overloads hand off to the inherited privateEqualTo, one comparing
                // with another reference value and one with a concrete log id.
                return privateEqualTo(otherProperty);
            }

            /**
             * @see com.norritec.base.api.Property#isEqualTo(Object)
             */
            public com.norritec.base.api.changehandling.Condition isEqualTo(MeasuringComponentSetLog_Id c) {
                return privateEqualTo(c);
            }

            @Override
            public String getReferencedTableName() {
                // Unpadded table name, unlike the space-padded table strings passed in the
                // property metadata.
                return "D1_MEASR_COMP_SET_LOG";
            }
        }

    }


}
