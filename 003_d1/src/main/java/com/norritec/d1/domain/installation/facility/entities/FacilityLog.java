/*
 * Declares the facility log entry entity as an interface. It has getters for the stored columns,
 * fetch methods that load the owning Facility and the referenced message, status reason and
 * characteristic type, and a child collection of parameters. The nested EntityProperties class
 * holds one typed property object per column or reference of D1_FACILITY_LOG, and change-handling
 * code uses these objects to build conditions and to navigate to related entities. One root
 * instance is published as the properties constant. Its lookOn methods return holders chained
 * through a reference property, so callers can reach the referenced entity's properties. The key
 * is composite: the parent facility plus a sequence number.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;

import java.math.BigInteger;

/**
 * The two key parts are exposed through fetchIdFacility and fetchIdSequence, matching the
 * facilityId and sequence properties below, which are the only ones whose key-part flag is true.
 */
public interface FacilityLog
extends CompositeKeyedBusinessEntity<FacilityLog>, OwnedChildEntity<FacilityLog>, Versioned, Characteristic
{
    
    // Gets/Finds
    
    public FacilityLog_Id getId();
    
    /**
     * Returns the Facility half of the composite key as an entity. Here, as with the message,
     * status reason and characteristic type, fetch methods return entities while the get...Id
     * methods return only ids.
     */
    public Facility fetchIdFacility();
    
    /**
     * Sequence half of the key; it is a BigInteger, like the sequence half of
     * FacilityLogParameter_Id.
     */
    public BigInteger fetchIdSequence();
    
    public String getStatus();

    
    public LogEntryTypeLookup getLogEntryType();

    public String getAdhocCharacteristicValue();

    public String getCharacteristicValue();

    public String getCharacteristicValueForeignKey1();

    public String getCharacteristicValueFK2();

    public String getCharacteristicValueFK3();

    public String getCharacteristicValueFk4();

    public String getCharacteristicValueFK5();

    public String getLongDescription();

    public com.norritec.base.api.datatypes.DateTime getLogDateTime();

    
    /**
     * Unlike the other three references, the user is returned only as an entity, with no separate
     * id getter.
     */
    public com.norritec.base.domain.security.user.User getUser();

    
    /**
     * Message, status reason and characteristic type are each offered twice: an id getter that
     * needs no load, and a fetch method that returns the entity.
     */
    public Message_Id getMessageId();
    
    public Message fetchMessage();
    
    public BusinessObjectStatusReason_Id getStatusReasonId();
    
    public BusinessObjectStatusReason fetchStatusReason();
    
    public CharacteristicType_Id getCharacteristicTypeId();
    
    public CharacteristicType fetchCharacteristicType();
    
    // Children
    
    public FacilityLogParameters getParameters();
    
    
    
    public FacilityLog_DTO getDTO();

    /**
     * Fields of an interface are implicitly public static final, so this single root holder, built
     * through the private constructor, is shared by every caller.
     */
    public static final EntityProperties properties = new EntityProperties();
    
    //Property Access Class
    
    public static class EntityProperties extends com.norritec.base.support.changehandlers.PropertyHolder<FacilityLog> {
        
        /**
         * Builds a holder reached through another entity's property;
         * FacilityLogParameter.lookOnParentFacilityLog passes its facilityLogId here, so the
         * properties it exposes refer to the log reached through that reference.
         */
        public EntityProperties(com.norritec.base.api.Property<FacilityLog> referencingProperty) {
            super(referencingProperty);
        }
        
        /**
         * Private, so the only root holder (the one with a null referencing property) is the
         * properties constant.
         */
        private EntityProperties() {
            super(null);
        }
        
        public String getEntityName() {
            return "facilityLog";
        }
        
        /**
         * Returns a copy of the array, so a caller that reorders or overwrites entries does not
         * change ALL_PROPERTIES; the property objects themselves are shared, not copied.
         */
        public final com.norritec.base.api.Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }
        
        /**
         * The metadata takes the property name, table, column, a flag and two numbers. Among the
         * SinglePropertyStaticMetadata properties in this class the flag is true only for
         * sequence. Every declaration here passes the table name in the same padded form, while
         * getReferencedTableName returns it unpadded.
         */
        public final com.norritec.base.api.changehandling.StringProperty status =
        new com.norritec.base.api.changehandling.StringProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
        "status",
        "D1_FACILITY_LOG               ",
        "BO_STATUS_CD                  ",
        false, 12, 0));
        
        /**
         * A LookupProperty typed to LogEntryTypeLookup, so conditions on it compare lookup values
         * rather than raw strings.
         */
        public final com.norritec.base.api.changehandling.LookupProperty<LogEntryTypeLookup> logEntryType =
        new com.norritec.base.api.changehandling.LookupProperty<LogEntryTypeLookup>(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
        "logEntryType",
        "D1_FACILITY_LOG               ",
        "LOG_ENTRY_TYPE_FLG            ",
        false, 4, 0));

        public final com.norritec.base.api.changehandling.StringProperty adhocCharacteristicValue =
        new com.norritec.base.api.changehandling.StringProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
        "adhocCharacteristicValue",
        "D1_FACILITY_LOG               ",
        "ADHOC_CHAR_VAL                ",
        false, 254, 0));

        /**
         * The characteristic value and the five foreign-key value columns after it are plain
         * string properties. Their names vary in spelling (ForeignKey1, FK2, Fk4), and each getter
         * above uses the same spelling as its property.
         */
        public final com.norritec.base.api.changehandling.StringProperty characteristicValue =
        new com.norritec.base.api.changehandling.StringProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
        "characteristicValue",
        "D1_FACILITY_LOG               ",
        "CHAR_VAL                      ",
        false, 16, 0));

        public final com.norritec.base.api.changehandling.StringProperty characteristicValueForeignKey1 =
        new com.norritec.base.api.changehandling.StringProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
        "characteristicValueForeignKey1",
        "D1_FACILITY_LOG               ",
        "CHAR_VAL_FK1                  ",
        false, 50, 0));

        public final com.norritec.base.api.changehandling.StringProperty characteristicValueFK2 =
        new com.norritec.base.api.changehandling.StringProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
        "characteristicValueFK2",
        "D1_FACILITY_LOG               ",
        "CHAR_VAL_FK2                  ",
        false, 50, 0));

        public final com.norritec.base.api.changehandling.StringProperty characteristicValueFK3 =
        new com.norritec.base.api.changehandling.StringProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
        "characteristicValueFK3",
        "D1_FACILITY_LOG               ",
        "CHAR_VAL_FK3                  ",
        false, 50, 0));

        public final com.norritec.base.api.changehandling.StringProperty characteristicValueFk4 =
        new com.norritec.base.api.changehandling.StringProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
        "characteristicValueFk4",
        "D1_FACILITY_LOG               ",
        "CHAR_VAL_FK4                  ",
        false, 50, 0));

        public final com.norritec.base.api.changehandling.StringProperty characteristicValueFK5 =
        new com.norritec.base.api.changehandling.StringProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
        "characteristicValueFK5",
        "D1_FACILITY_LOG               ",
        "CHAR_VAL_FK5                  ",
        false, 50, 0));

        public final com.norritec.base.api.changehandling.StringProperty longDescription =
        new com.norritec.base.api.changehandling.StringProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
        "longDescription",
        "D1_FACILITY_LOG               ",
        "DESCRLONG                     ",
        false, 4000, 0));

        /**
         * A DateTimeProperty, so conditions on the log time compare date-time values.
         */
        public final com.norritec.base.api.changehandling.DateTimeProperty logDateTime =
        new com.norritec.base.api.changehandling.DateTimeProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
        "logDateTime",
        "D1_FACILITY_LOG               ",
        "LOG_DTTM                      ",
        false, 26, 0));
        
        /**
         * Of the four non-key references, only userId passes false as the last flag. messageId,
         * statusReasonId and characteristicTypeId pass true, the position that the
         * ReferenceProperty constructor below names isOptionalFKProperty.
         */
        public final com.norritec.base.domain.security.user.User.EntityProperties.ReferenceProperty userId =
        new com.norritec.base.domain.security.user.User.EntityProperties.ReferenceProperty(this,
        "userId",
        "D1_FACILITY_LOG               ",
        "D1M427R5    ",
        "D1  ",
        false, false);

        public final com.norritec.base.domain.common.message.Message.EntityProperties.ReferenceProperty messageId =
        new com.norritec.base.domain.common.message.Message.EntityProperties.ReferenceProperty(this,
        "messageId",
        "D1_FACILITY_LOG               ",
        "D1M427R4    ",
        "D1  ",
        false, true);
        public final com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId =
        new com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties.ReferenceProperty(this,
        "statusReasonId",
        "D1_FACILITY_LOG               ",
        "D1M427R2    ",
        "D1  ",
        false, true);
        public final com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId =
        new com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties.ReferenceProperty(this,
        "characteristicTypeId",
        "D1_FACILITY_LOG               ",
        "D1M427R3    ",
        "D1  ",
        false, true);
        /**
         * The child collection table D1_FACILITY_LOG_PARM is the one named in every
         * FacilityLogParameter property, so Parameters links the two holders.
         */
        public final Parameters parameters =
        new Parameters(this,
        "parameters",
        "D1_FACILITY_LOG_PARM          ");
        /**
         * Identity property for this table as a whole, listed in ALL_PROPERTIES next to the two
         * key parts it is built from.
         */
        public final com.norritec.base.api.changehandling.IdProperty<FacilityLog> id =
        new com.norritec.base.api.changehandling.IdProperty<FacilityLog>(this,
        "D1_FACILITY_LOG               ",
        "D1M427P0    ",
        "D1  ");
        /**
         * The flag is true here and false for every other SinglePropertyStaticMetadata in this
         * class, consistent with sequence being a key part.
         */
        public final com.norritec.base.api.changehandling.IntegerProperty sequence =
        new com.norritec.base.api.changehandling.IntegerProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
        "sequence",
        "D1_FACILITY_LOG               ",
        "SEQNO                         ",
        true, 5, 0));
        /**
         * Passes true then false. In the ReferenceProperty constructor below those positions are
         * isPKForeignKeyProperty and isOptionalFKProperty: the facility reference is part of the
         * key and is required.
         */
        public final Facility.EntityProperties.ReferenceProperty facilityId =
        new Facility.EntityProperties.ReferenceProperty(this,
        "facilityId",
        "D1_FACILITY_LOG               ",
        "D1M427R1    ",
        "D1  ",
        true, false);
        /**
         * Version property for D1_FACILITY_LOG, backing the Versioned contract this interface
         * extends.
         */
        public final com.norritec.base.api.changehandling.VersionProperty version =
        new com.norritec.base.api.changehandling.VersionProperty(this,
        "D1_FACILITY_LOG               ");
        
        /* Use this method to get an EntityProperties object that points to the properties of
        the referenced User through the property userId. */
        public final com.norritec.base.domain.security.user.User.EntityProperties lookOnUser() {
            // Each lookOn call builds a new holder rather than caching one. Reaching a referenced
            // entity's columns therefore costs one small allocation per call.
            return new com.norritec.base.domain.security.user.User.EntityProperties(userId);
        }
        
        /* Use this method to get an EntityProperties object that points to the properties of
        the referenced Message through the property messageId. */
        public final com.norritec.base.domain.common.message.Message.EntityProperties lookOnMessage() {
            return new com.norritec.base.domain.common.message.Message.EntityProperties(messageId);
        }
        
        /* Use this method to get an EntityProperties object that points to the properties of
        the referenced BusinessObjectStatusReason through the property statusReasonId. */
        public final com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
            return new com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties(statusReasonId);
        }
        
        /* Use this method to get an EntityProperties object that points to the properties of
        the referenced CharacteristicType through the property characteristicTypeId. */
        public final com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties lookOnCharacteristicType() {
            return new com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties(characteristicTypeId);
        }
        
        /* Use this method to get an EntityProperties object that points to the properties of
        the parent Facility through the property facilityId. */
        public final Facility.EntityProperties lookOnParentFacility() {
            return new Facility.EntityProperties(facilityId);
        }
        
        /**
         * FacilityLogParameter declares its facilityLogId with this class. On top of the equality
         * conditions of ReferencePropertyValue it adds an old-value counterpart and change
         * detection.
         */
        public static class ReferenceProperty extends ReferencePropertyValue
        {
            /**
             * Created on the first getOldValue call and reused afterwards, so every wasChanged
             * condition on this property compares against the same object.
             */
            private ReferencePropertyValue oldValue;

            public ReferenceProperty(com.norritec.base.support.changehandlers.PropertyHolder propertyHolder, String propertyName,
            String tableName, String dbName, String threeCharOwner, boolean isPKForeignKeyProperty, boolean isOptionalFKProperty)
            {
                super(propertyHolder, propertyName, tableName, dbName, threeCharOwner, isPKForeignKeyProperty, isOptionalFKProperty);
            }

            public ReferencePropertyValue getOldValue()
            {
                // The old value copies this property's holder, name, table, db name, owner and
                // both flags. It differs only in being a plain ReferencePropertyValue.
                if(oldValue == null)
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(),
                    getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                return oldValue;
            }

            public Condition wasChanged()
            {
                // Builds a condition "current equals old" and negates it. Nothing is evaluated
                // here; the returned Condition is evaluated later by whoever uses it.
                return isEqualTo(getOldValue()).not();
            }

            public boolean isOldVersion()
            {
                // This property always reports itself as the new version, never the old.
                return false;
            }

            public boolean isNewVersion()
            {
                return true;
            }
        }

        
        /**
         * The two isEqualTo overloads limit comparisons to another FacilityLog reference value or
         * a FacilityLog_Id. Both go through privateEqualTo.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<FacilityLog>
        {
            public ReferencePropertyValue(com.norritec.base.support.changehandlers.PropertyHolder propertyHolder, String propertyName,
                String tableName, String dbName, String threeCharOwner, boolean isPKForeignKeyProperty, boolean isOptionalFKProperty)
            {
                super(propertyHolder, propertyName, tableName, dbName, threeCharOwner, isPKForeignKeyProperty, isOptionalFKProperty);
            }

            public Condition isEqualTo(ReferencePropertyValue referencePropertyValue)
            {
                return privateEqualTo(referencePropertyValue);
            }

            public Condition isEqualTo(FacilityLog_Id id)
            {
                return privateEqualTo(id);
            }

            public String getReferencedTableName()
            {
                // The table of the referenced entity, unpadded, unlike the padded table names
                // passed to the property constructors.
                return "D1_FACILITY_LOG";
            }
        }
        
        /**
         * Child collection property for the log's parameters. Its constructor is package-private,
         * so only code in this package can create one.
         */
        public static class Parameters extends com.norritec.base.api.changehandling.ChildCollectionProperty
        {
            
            Parameters(com.norritec.base.support.changehandlers.PropertyHolder propertyHolder, String propertyName, String tableName) {
                super(propertyHolder, propertyName, tableName);
            }
            
            public FacilityLogParameter.EntityProperties childProperties()
            {
                // Returns the shared root FacilityLogParameter holder, not a holder chained
                // through this collection property.
                return FacilityLogParameter.properties;
            }
            public com.norritec.base.support.changehandlers.PropertyHolder getAbstractChildProperties()
            {
                return childProperties();
            }
        }
        
        
        /**
         * Instance initializers run in text order, so this array must stay after every property
         * field; placed above them, it would hold nulls. It lists all 20 property fields, and a
         * new property must be added here or getAllProperties will not report it.
         */
        private final Property[] ALL_PROPERTIES = {
        status,
            logEntryType,
            adhocCharacteristicValue,
            characteristicValue,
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
            facilityId,
            id,
            version,
        };
        
    } 
    
}
