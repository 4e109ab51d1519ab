/*
 * Declares a parameter row owned by an install event log entry, along with the metadata holder
 * that maps its values to the parameter table. A row is keyed by its parent log entry plus a
 * parameter sequence, and it carries a typed value of up to 2000 characters. The shared properties
 * instance supplies the metadata. lookOnParentInstallEventLog leads from a row to its parent's
 * properties, which is how the change handler uses it.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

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

public interface InstallEventLogParameter extends
        CompositeKeyedBusinessEntity<InstallEventLogParameter>,
        OwnedChildEntity<InstallEventLogParameter>, Versioned {

    /**
     * Composite key whose parts are returned by fetchIdInstallEventLog and
     * fetchIdMessageParameterSequence.
     */
    public InstallEventLogParameter_Id getId();

    public static class EntityProperties extends
            PropertyHolder<InstallEventLogParameter> {

        public String getEntityName() {
            return "installEventLogParameter";
        }

        public EntityProperties(Property<InstallEventLogParameter> referencingProperty) {
            super(referencingProperty);
        }

        private EntityProperties() {
            super(null);
        }

        /**
         * Returns a copy, so callers cannot alter the array that every later call hands out.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        /**
         * Parameter type stored as a four-character flag and read as a MessageParameterTypeLookup.
         */
        public final LookupProperty<MessageParameterTypeLookup> messageParameterType = new LookupProperty(
                new SinglePropertyStaticMetadata(this, "messageParameterType",
                        "D1_INSTALL_EVT_LOG_PARM       ", "MSG_PARM_TYP_FLG              ", false, 4,
                        0));

        /**
         * Up to 2000 characters; the DTO setter passes the same limit to modifyVarCharString.
         */
        public final StringProperty messageParameterValue = new StringProperty(
                new SinglePropertyStaticMetadata(this, "messageParameterValue",
                        "D1_INSTALL_EVT_LOG_PARM       ", "MSG_PARM_VAL                  ", false,
                        2000, 0));

        /**
         * Same old/new reference pattern as in InstallEventLog: getOldValue builds one plain value
         * lazily, and wasChanged holds when the current reference differs from it.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName,
                    String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            private ReferencePropertyValue oldValue;

            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(),
                            getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(),
                            isOptionalFKProperty());
                }
                return oldValue;
            }

            public Condition wasChanged() {
                return isEqualTo(getOldValue()).not();
            }

            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        public static class ReferencePropertyValue extends
                ManyToOnePropertyValue<InstallEventLogParameter> {

            public ReferencePropertyValue(PropertyHolder holder, String propertyName,
                    String tableName, String dbName, String owner, boolean isInPK,
                    boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Reports the unpadded table name, while the metadata fields pass padded names.
             */
            public String getReferencedTableName() {
                return "D1_INSTALL_EVT_LOG_PARM";
            }

            public com.norritec.base.api.changehandling.Condition isEqualTo(
                    ReferencePropertyValue other) {
                return privateEqualTo(other);
            }

            public com.norritec.base.api.changehandling.Condition isEqualTo(
                    InstallEventLogParameter_Id id) {
                return privateEqualTo(id);
            }

        }

        public final IdProperty<InstallEventLogParameter> id = new IdProperty<InstallEventLogParameter>(
                this, "D1_INSTALL_EVT_LOG_PARM       ", "D1M110P0    ", "D1  ");

        /**
         * Parameter sequence of up to 3 digits and the second key part. It is the only scalar
         * property here whose fifth argument is true.
         */
        public final IntegerProperty messageParameterSequence = new IntegerProperty(
                new SinglePropertyStaticMetadata(this, "messageParameterSequence",
                        "D1_INSTALL_EVT_LOG_PARM       ", "PARM_SEQ                      ", true, 3,
                        0));

        /**
         * Link to the owning log entry through the reference type that InstallEventLog declares.
         * Its flags mark it as a key part and not optional.
         */
        public final InstallEventLog.EntityProperties.ReferenceProperty installEventLogId = new InstallEventLog.EntityProperties.ReferenceProperty(
                this, "installEventLogId", "D1_INSTALL_EVT_LOG_PARM       ", "D1M110R1    ", "D1  ",
                true, false);

        public final VersionProperty version = new VersionProperty(this,
                "D1_INSTALL_EVT_LOG_PARM       ");

        /**
         * Builds a new parent holder on each call, seeded with installEventLogId, so the log's
         * properties are reached from this row.
         */
        public final InstallEventLog.EntityProperties lookOnParentInstallEventLog() {
            return new InstallEventLog.EntityProperties(installEventLogId);
        }

        /**
         * Placed after the fields it lists because field initialisers run in text order; if moved
         * higher it would capture nulls.
         */
        private final Property[] ALL_PROPERTIES = new Property[] { messageParameterType,
                messageParameterValue, messageParameterSequence, installEventLogId, id, version };
    }

    /**
     * Implicitly static and final, so one holder serves all code. It is also the holder that
     * InstallEventLog's Parameters collection returns as its child metadata.
     */
    public final EntityProperties properties = new EntityProperties();

    public InstallEventLogParameter_DTO getDTO();

    public InstallEventLog fetchIdInstallEventLog();

    public MessageParameterTypeLookup getMessageParameterType();

    public BigInteger fetchIdMessageParameterSequence();

    public String getMessageParameterValue();

}
