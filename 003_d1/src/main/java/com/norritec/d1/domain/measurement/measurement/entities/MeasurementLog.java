/*
 * Describes one measurement log entry: an entity keyed by its parent measurement and a sequence
 * number, with scalar columns, references to a user, business object, message, characteristic
 * value and initial measurement data, and a child collection of parameters. The getters read
 * entity state, and each reference is exposed both as an id or entity getter and, where both
 * exist, as a fetch method returning the referenced entity. The static EntityProperties holder
 * describes every column for building query conditions and change checks. Through referencing
 * properties, other entities' holders can navigate into this one, and this one's lookOn methods
 * navigate onward.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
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
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.MeasurementLogEntryTypeLookup;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;

import java.math.BigInteger;

/**
 * Combines a composite key with session management, versioning and characteristic support;
 * implementations have to satisfy all four contracts.
 */
public interface MeasurementLog extends CompositeKeyedBusinessEntity<MeasurementLog>, SessionManagedEntity, Versioned, Characteristic {
    
    /**
     * The returned key wraps the two parts that fetchIdMeasurement and fetchIdSequence return
     * separately.
     */
    public MeasurementLog_Id getId();
    
    
    public Measurement fetchIdMeasurement();
    
    public BigInteger fetchIdSequence();
    
    
    public String getBusinessObjectDataArea();
    
    public String getAdhocCharacteristicValue();
    
    public String getCharacteristicValueForeignKey1();
    
    public String getCharacteristicValueFK2();
    
    public String getCharacteristicValueFK3();
    
    public String getCharacteristicValueFk4();
    
    public String getCharacteristicValueFK5();
    
    public String getLongDescription();
    
    /**
     * Maps to the LOG_DTTM column declared below with length 26.
     */
    public DateTime getLogDateTime();
    
    public MeasurementLogEntryTypeLookup getMeasurementLogEntryType();
    
    
    public User getUser();
    
    public BusinessObject getBusinessObject();
    
    /**
     * Only the message id is returned here; fetchMessage returns the message entity itself, and
     * the same pairing holds for the characteristic value and the original initial measurement.
     */
    public Message_Id getMessageId();
    
    public Message fetchMessage();

    public CharacteristicValue_Id getCharacteristicValueId();
    
    public CharacteristicValue fetchCharacteristicValue();
    
    public InitialMeasurementData_Id getOriginalInitialMeasurementId();
    
    public InitialMeasurementData fetchOriginalInitialMeasurement();
    
    /**
     * Gives access to the entries of the parameters child collection, stored in the
     * D1_MSRMT_LOG_PARM table.
     */
    public MeasurementLogParameters getParameters();

    
    public MeasurementLog_DTO getDTO();
    
    public String getInfo();
    

    /**
     * Shared root holder built with the private constructor, so it has no referencing property;
     * navigation from other entities creates separate holders through the public constructor.
     */
    public static final EntityProperties properties = new EntityProperties();

    public static class EntityProperties extends PropertyHolder<MeasurementLog> {
        /**
         * Used when another entity reaches this one through a reference property, in the same way
         * lookOnUser below wraps userId in a User holder.
         */
        public EntityProperties(Property<MeasurementLog> referencingProperty) {
            super(referencingProperty);
        }

        private EntityProperties() {
            super(null);
        }
        
        /**
         * Returns the lower-case entity name, which is distinct from the table name used by the
         * column metadata.
         */
        public String getEntityName() {
            return "measurementLog";
        }
        
        /**
         * Child collection over the parameter table; the package-private constructor means only
         * code in this package can create one.
         */
        public static class Parameters extends ChildCollectionProperty {
        
            Parameters(PropertyHolder holder, String propertyName,String tableName){
                super(holder, propertyName,tableName);
            }
        
            public MeasurementLogParameter.EntityProperties childProperties() {
                return MeasurementLogParameter.properties;
            }
        
            /**
             * Returns the same holder as childProperties, but typed as a plain PropertyHolder for
             * callers that handle child collections generically.
             */
            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }
        
        /**
         * A many-to-one reference to a measurement log; both isEqualTo overloads delegate to
         * privateEqualTo, so a reference can be compared with another reference or with a concrete
         * key.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<MeasurementLog> {
            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName,
                                          String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public Condition isEqualTo(MeasurementLog.EntityProperties.ReferencePropertyValue other) {
                return privateEqualTo(other);
            }

            public Condition isEqualTo(MeasurementLog_Id id) {
                return privateEqualTo(id);
            }

            /**
             * Unlike the padded table strings passed to the property metadata, this name has no
             * trailing spaces.
             */
            public String getReferencedTableName() {
                return "D1_MSRMT_LOG";
            }
        }

        /**
         * Extends the plain value with a lazily built old value, so a condition can compare a
         * reference before and after a change.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {
            private MeasurementLog.EntityProperties.ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName,
                                     String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Created on the first call from this property's own holder, name, table, db name,
             * owner and both flags, then cached and reused on every later call.
             */
            public MeasurementLog.EntityProperties.ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    oldValue = new MeasurementLog.EntityProperties.ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }

            /**
             * Builds a condition that holds when the current reference does not equal the cached
             * old value from getOldValue.
             */
            public Condition wasChanged() {
                return this.isEqualTo(this.getOldValue()).not();
            }

            /**
             * This property reports itself as the new version; its counterpart from getOldValue is
             * a plain ReferencePropertyValue without these overrides.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        /**
         * Table and column strings are passed with trailing spaces, and every property here
         * repeats the same padded table string, so a new property should copy that padding
         * exactly. The data area allows 1073741824 characters.
         */
        public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this, "businessObjectDataArea", "D1_MSRMT_LOG                  ", "BO_DATA_AREA                  ", false, 1073741824, 0));
        public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_MSRMT_LOG                  ", "ADHOC_CHAR_VAL                ", false, 254, 0));
        /**
         * The five characteristic value foreign key columns each allow 50 characters; their
         * property names keep their mixed casing, which must match the getters above.
         */
        public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_MSRMT_LOG                  ", "CHAR_VAL_FK1                  ", false, 50, 0));
        public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_MSRMT_LOG                  ", "CHAR_VAL_FK2                  ", false, 50, 0));
        public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_MSRMT_LOG                  ", "CHAR_VAL_FK3                  ", false, 50, 0));
        public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_MSRMT_LOG                  ", "CHAR_VAL_FK4                  ", false, 50, 0));
        public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_MSRMT_LOG                  ", "CHAR_VAL_FK5                  ", false, 50, 0));
        /**
         * Long description column allows up to 4000 characters.
         */
        public final StringProperty longDescription = new StringProperty(new SinglePropertyStaticMetadata(this, "longDescription", "D1_MSRMT_LOG                  ", "DESCRLONG                     ", false, 4000, 0));
        public final DateTimeProperty logDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "logDateTime", "D1_MSRMT_LOG                  ", "LOG_DTTM                      ", false, 26, 0));
        /**
         * Flag column of length 4, typed to the entry type lookup so conditions compare lookup
         * values rather than raw strings.
         */
        public final LookupProperty<MeasurementLogEntryTypeLookup> measurementLogEntryType = new LookupProperty<MeasurementLogEntryTypeLookup>(new SinglePropertyStaticMetadata(this, "measurementLogEntryType", "D1_MSRMT_LOG                  ", "MSRMT_LOG_ENTRY_TYPE_FLG      ", false, 4, 0));

        /**
         * The last two arguments are isInPK and isOptional: the user reference is neither part of
         * the key nor optional.
         */
        public final User.EntityProperties.ReferenceProperty userId = new User.EntityProperties.ReferenceProperty(this, "userId", "D1_MSRMT_LOG                  ", "D1T300R5    ", "D1  ", false, false);
        public final User.EntityProperties lookOnUser(){
            return new User.EntityProperties(userId);
        }
        
        public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_MSRMT_LOG                  ", "D1T300R1    ", "D1  ", false, false);
        public final BusinessObject.EntityProperties lookOnBusinessObject(){
            return new BusinessObject.EntityProperties(businessObjectId);
        }

        /**
         * Message, characteristic value and original initial measurement are the three references
         * passed true for isOptional, so a log entry can exist without them.
         */
        public final Message.EntityProperties.ReferenceProperty messageId = new Message.EntityProperties.ReferenceProperty(this, "messageId", "D1_MSRMT_LOG                  ", "D1T300R4    ", "D1  ", false, true);
        public final Message.EntityProperties lookOnMessage(){
            return new Message.EntityProperties(messageId);
        }

        public final CharacteristicValue.EntityProperties.ReferenceProperty characteristicValueId = new CharacteristicValue.EntityProperties.ReferenceProperty(this, "characteristicValueId", "D1_MSRMT_LOG                  ", "D1T300R3    ", "D1  ", false, true);
        public final CharacteristicValue.EntityProperties lookOnCharacteristicValue(){
            return new CharacteristicValue.EntityProperties(characteristicValueId);
        }
        
        public final InitialMeasurementData.EntityProperties.ReferenceProperty originalInitialMeasurementId = new InitialMeasurementData.EntityProperties.ReferenceProperty(this, "originalInitialMeasurementId", "D1_MSRMT_LOG                  ", "D1T300R7    ", "D1  ", false, true);
        public final InitialMeasurementData.EntityProperties lookOnOriginalInitialMeasurement(){
            return new InitialMeasurementData.EntityProperties(originalInitialMeasurementId);
        }
        
        /**
         * Lists the child table, not this entity's table, as the third argument.
         */
        public final Parameters parameters = new Parameters(this, "parameters", "D1_MSRMT_LOG_PARM             ");

        /**
         * Key property for the whole composite identifier, separate from its two parts, sequence
         * and measurementId.
         */
        public final IdProperty<MeasurementLog> id = new IdProperty<MeasurementLog>(this, "D1_MSRMT_LOG                  ", "D1T300P0    ", "D1  ");
        /**
         * Sequence is the only scalar property passed true in the fifth argument, and it allows 5
         * digits with 0 decimals.
         */
        public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_MSRMT_LOG                  ", "SEQNO                         ", true, 5, 0));

        /**
         * The only reference passed true for isInPK; together with sequence it makes up the key
         * parts returned by fetchIdMeasurement and fetchIdSequence.
         */
        public final Measurement.EntityProperties.ReferenceProperty measurementId = new Measurement.EntityProperties.ReferenceProperty(this, "measurementId", "D1_MSRMT_LOG                  ", "D1T300R8    ", "D1  ", true, false);
        public final Measurement.EntityProperties lookOnParentMeasurement(){
            return new Measurement.EntityProperties(measurementId);
        }
        
        /**
         * Version property on the log table, backing the Versioned contract.
         */
        public final VersionProperty version = new VersionProperty(this, "D1_MSRMT_LOG                  ");
        /**
         * Holds all 20 properties declared above. It must stay below every field it lists, because
         * Java rejects forward references in field initializers.
         */
        private final Property[] ALL_PROPERTIES = { businessObjectDataArea, adhocCharacteristicValue, characteristicValueForeignKey1, characteristicValueFK2, characteristicValueFK3, characteristicValueFk4, characteristicValueFK5, longDescription, logDateTime, measurementLogEntryType, userId, businessObjectId, parameters, messageId, characteristicValueId, originalInitialMeasurementId, sequence, measurementId, id, version, };

        /**
         * Returns a copy, so callers that reorder or overwrite entries cannot change the holder's
         * own array.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }
    }

}
