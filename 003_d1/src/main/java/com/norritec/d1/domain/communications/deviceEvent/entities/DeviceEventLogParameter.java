package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

/**
 * A message parameter of one device event log entry. Its key is the parent log plus
 * messageParameterSequence, the only IntegerProperty here, declared with length 3. The value is
 * declared up to 2000 characters.
 */
public interface DeviceEventLogParameter extends CompositeKeyedBusinessEntity<DeviceEventLogParameter>, 
    OwnedChildEntity<DeviceEventLogParameter>, Versioned {

    /**
     * Declared Property Fields
     */
    static public final EntityProperties properties = new EntityProperties();

    /**
     * The persistable identifier that identifies this {@linkplain DeviceEventLogParameter}.
     */
    public DeviceEventLogParameter_Id getId();

    /**
     * Fetches the value of plain property {@linkplain EntityProperties#deviceEventLogId deviceEventLogId}.
     */
    public DeviceEventLog fetchIdDeviceEventLog();

    /**
     * Fetches the value of plain property {@linkplain EntityProperties#messageParameterSequence messageParameterSequence}.
     */
    public BigInteger fetchIdMessageParameterSequence();

    /**
     * Gets the value of property {@linkplain EntityProperties#messageParameterValue messageParameterValue}.
     * This is the value of the parameter as a string.
     */
    public String getMessageParameterValue();

    /**
     * Gets the value of property {@linkplain EntityProperties#messageParameterType messageParameterType}.
     * Allows the user to distinguish between number, amount or datetime parameters.
     */
    public MessageParameterTypeLookup getMessageParameterType();

    /**
     * Gets an instance of the data transfer object for this entity. If the entity is not in
     * use an instance will be fetched and cached.
     */
    public DeviceEventLogParameter_DTO getDTO();

    /** 
     * Holder of properties for the entity {@linkplain DeviceEventLogParameter}.
     * <br/>
     * This class holds static references to Property Value instances, 
     * which can be used as follows:
     * <ul><li>Invoke instance methods on the properties themselves
     * </li><li>Pass them into Predicate construction methods and Query OrderBy methods 
     * </li><ul>
     */
    static public class EntityProperties extends PropertyHolder<DeviceEventLogParameter> {

        /**
         * Used when a reference from another entity reaches this holder. Property paths then start
         * from that reference.
         */
        public EntityProperties(Property<DeviceEventLogParameter> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * Only the static properties root uses this constructor.
         */
        private EntityProperties() {
            super(null);
        }

        public String getEntityName() {
            return "deviceEventLogParameter";
        }

        /**
         * ALL_PROPERTIES must stay declared after every property field, because field initializers
         * run in textual order. A copy is returned so the shared array cannot be changed.
         */
        public final Property[] getAllProperties(){
            return ALL_PROPERTIES.clone();
        }

        /**
         * The field 'messageParameterValue'.
         * This is the value of the parameter as a string.
         */
        public final StringProperty messageParameterValue = 
            new StringProperty(new SinglePropertyStaticMetadata(this, "messageParameterValue", 
                "D1_DVC_EVT_LOG_PARM           ", "MSG_PARM_VAL                  ", 
                false, 2000, 0));

        /**
         * The field 'messageParameterType'.
         * Allows the user to distinguish between number, amount or datetime parameters.
         */
        public final LookupProperty<MessageParameterTypeLookup> messageParameterType = 
            new LookupProperty(new SinglePropertyStaticMetadata(this, "messageParameterType", 
                "D1_DVC_EVT_LOG_PARM           ", "MSG_PARM_TYP_FLG              ", 
                false, 4, 0));

        /**
         * The field 'id'.
         * The persistable identifier that identifies this {@linkplain DeviceEventLogParameter}.
         */
        public final IdProperty<DeviceEventLogParameter> id = 
            new IdProperty(this, "D1_DVC_EVT_LOG_PARM           ",
                "D1T403P0    ", "D1  ");

        /**
         * The field 'messageParameterSequence'.
         * The order that the parameter values appear after formatting the base message. The sequence is unique for each message.
         */
        public final IntegerProperty messageParameterSequence = 
            new IntegerProperty(new SinglePropertyStaticMetadata(this, "messageParameterSequence", 
                "D1_DVC_EVT_LOG_PARM           ", "PARM_SEQ                      ", 
                true, 3, 0));

        /**
         * The field 'deviceEventLogId'.
         * System-generated identifier for the event log.
         */
        public final DeviceEventLog.EntityProperties.ReferenceProperty deviceEventLogId = 
            new DeviceEventLog.EntityProperties.ReferenceProperty(this, "deviceEventLogId", 
                "D1_DVC_EVT_LOG_PARM           ", "D1T403R1    ", 
                "D1  ", true, false);

        /**
         * The field 'version'.
         */
        public final VersionProperty version = 
            new VersionProperty(this, "D1_DVC_EVT_LOG_PARM           ");

        /**
         * Navigates to the parent log through deviceEventLogId, which is declared part of the key
         * and required (true, false).
         */
        final public DeviceEventLog.EntityProperties lookOnParentDeviceEventLog() {
            return new DeviceEventLog.EntityProperties(deviceEventLogId);
        }

        /**
         * This property list is used to store all the property constants defined and inherited so that they can be iterated through. 
         * It is defined last in the constructor such that all constant fields are saved to it before.
         */
        private final Property[] ALL_PROPERTIES = {
            messageParameterValue, 
            messageParameterType, 
            messageParameterSequence, 
            deviceEventLogId, 
            id, 
            version, 
        };

        /**
         * Converter - Foreign Reference to the entity {@linkplain DeviceEventLogParameter}.
         */
        static public class ReferenceProperty extends ReferencePropertyValue{
            /**
             * Created on the first getOldValue call and reused after that.
             */
            private ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }
            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    // The copy keeps the same table, column, owner and flags, so the comparison in
                    // wasChanged covers the same column.
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
                }
                return oldValue;
            }
            public Condition wasChanged() {
                return isEqualTo(getOldValue()).not();
            }
            /**
             * This instance always stands for the current value. The old value comes from
             * getOldValue.
             */
            public boolean isOldVersion() {
                return false;
            }
            public boolean isNewVersion() {
                return true;
            }

        }

        /**
         * Many-to-one reference to a DeviceEventLogParameter. It allows comparison only with
         * another such reference or with a DeviceEventLogParameter_Id.
         */
        static public class ReferencePropertyValue extends ManyToOnePropertyValue<DeviceEventLogParameter>{

            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public Condition isEqualTo(ReferencePropertyValue theValue) {
                return privateEqualTo(theValue);
            }

            public Condition isEqualTo(DeviceEventLogParameter_Id theId) {
                return privateEqualTo(theId);
            }

            @Override
            public String getReferencedTableName() {
                // Returns the bare table name, without the padding used in the metadata strings.
                return "D1_DVC_EVT_LOG_PARM";
            }

        }

    }

}
