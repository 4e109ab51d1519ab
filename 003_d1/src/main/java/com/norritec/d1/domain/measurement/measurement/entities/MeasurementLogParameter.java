/*
 * Declares the measurement log parameter entity, whose composite id is the owning MeasurementLog
 * plus a parameter sequence, and which carries a value, a message parameter type and a version.
 * The nested EntityProperties maps each of these to a column of the parameter table through
 * property descriptors that change handlers use to build conditions. The shared static properties
 * instance is the root holder. The public constructor builds a holder reached through a reference
 * from another holder. ReferenceProperty and ReferencePropertyValue describe a many-to-one
 * reference to this entity, and ReferenceProperty keeps a lazily built old value so it can detect
 * changes.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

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
 * <p>
 * This interface represents the "Business Entity" MeasurementLogParameter.
 *
 */
public interface MeasurementLogParameter extends CompositeKeyedBusinessEntity<MeasurementLogParameter>,
        OwnedChildEntity<MeasurementLogParameter>, Versioned {

    /**
     * Root holder built by the private constructor with no referencing property. The change
     * handler passes it, and the parent view from lookOnParentMeasurementLog, to its validation
     * helper.
     */
    public final static MeasurementLogParameter.EntityProperties properties = new MeasurementLogParameter.EntityProperties();

    public MeasurementLogParameter_Id getId();

    /**
     * Returns the measurement log part of the ID of this entity.
     * 
     * @return the measurement log
     */
    public MeasurementLog fetchIdMeasurementLog();

    /**
     * <p>
     * Return the value of the PARM_SEQ field of the ID of this entity.
     * 
     * @return PARM_SEQ
     */
    public BigInteger fetchIdMessageParameterSequence();

    /**
     * <p>
     * Description: This is the value of the message parameter.
     * <p>
     * Length: 2000 characters
     * 
     * @return MSG_PARM_VAL
     */
    public String getMessageParameterValue();

    /**
     * <p>
     * Description: This is the message parameter type.
     * <p>
     * References: MessageParameterTypeLookup
     * 
     * @return MSG_PARM_TYP_FLG
     */
    public MessageParameterTypeLookup getMessageParameterType();

    /**
     * Returns a DTO constructed using this entity.
     */
    public MeasurementLogParameter_DTO getDTO();

    public static class EntityProperties extends PropertyHolder<MeasurementLogParameter> {

        /**
         * Used when this holder is reached through a reference property of another holder, in the
         * same way lookOnParentMeasurementLog builds the parent holder from measurementLogId.
         */
        public EntityProperties(final Property<MeasurementLogParameter> referencingProperty) {
            super(referencingProperty);
        }

        private EntityProperties() {
            super(null);
        }

        @Override
        public String getEntityName() {
            return "measurementLogParameter";
        }

        @Override
        public final Property<?>[] getAllProperties() {
            // Returns a copy, so callers that replace entries in the result cannot alter the array
            // shared by every call.
            return this.ALL_PROPERTIES.clone();
        }

        /**
         * Arguments are holder, property name, table, column, key flag, length and a trailing
         * zero. Among the three column properties, the flag is true only for
         * messageParameterSequence, the key part.
         */
        public final StringProperty messageParameterValue = new StringProperty(new SinglePropertyStaticMetadata(this,
                "messageParameterValue", "D1_MSRMT_LOG_PARM             ", "MSG_PARM_VAL                  ", false,
                2000, 0));

        public final LookupProperty<MessageParameterTypeLookup> messageParameterType = new LookupProperty<MessageParameterTypeLookup>(
                new SinglePropertyStaticMetadata(this, "messageParameterType", "D1_MSRMT_LOG_PARM             ",
                        "MSG_PARM_TYP_FLG              ", false, 4, 0));

        public final IdProperty<MeasurementLogParameter> id = new IdProperty<MeasurementLogParameter>(this,
                "D1_MSRMT_LOG_PARM             ", "D1T301P0    ", "D1  ");

        public final IntegerProperty messageParameterSequence = new IntegerProperty(new SinglePropertyStaticMetadata(
                this, "messageParameterSequence", "D1_MSRMT_LOG_PARM             ", "PARM_SEQ                      ",
                true, 3, 0));

        public final MeasurementLog.EntityProperties.ReferenceProperty measurementLogId = new MeasurementLog.EntityProperties.ReferenceProperty(
                this, "measurementLogId", "D1_MSRMT_LOG_PARM             ", "D1T301R1    ", "D1  ", true, false);

        public final VersionProperty version = new VersionProperty(this, "D1_MSRMT_LOG_PARM             ");

        /**
         * Creates a new parent holder on each call, linked through measurementLogId, so conditions
         * can reach MeasurementLog properties from a parameter.
         */
        public final MeasurementLog.EntityProperties lookOnParentMeasurementLog() {
            return new MeasurementLog.EntityProperties(this.measurementLogId);
        }

        /**
         * Instance fields initialize in textual order, so this array must stay below the
         * properties it lists. Placed above them, it would hold nulls.
         */
        private final Property<?>[] ALL_PROPERTIES = {this.messageParameterValue, this.messageParameterType,
                this.messageParameterSequence, this.measurementLogId, this.id, this.version};

        public static class ReferenceProperty extends ReferencePropertyValue {

            public ReferenceProperty(final PropertyHolder holder, final String propertyName, final String tableName,
                    final String dbName, final String owner, final boolean isInPK, final boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Built on first call from this property's own holder, name, table, column and flags,
             * then cached, so later calls return the same instance.
             */
            public ReferencePropertyValue getOldValue() {
                if (this.oldValue == null) {
                    this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), getPropertyName(),
                            getTableName(), getDbName(), getOwner(), this.isPKForeignKeyProperty(),
                            this.isOptionalFKProperty());
                }
                return this.oldValue;
            }

            /**
             * Holds when the current reference differs from the old value returned by getOldValue.
             */
            public Condition wasChanged() {
                return this.isEqualTo(getOldValue()).not();
            }

            /**
             * ReferenceProperty stands for the new version of the reference. The object from
             * getOldValue is a plain ReferencePropertyValue.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }

            private ReferencePropertyValue oldValue = null;
        }

        public static class ReferencePropertyValue extends ManyToOnePropertyValue<MeasurementLogParameter> {

            public ReferencePropertyValue(final PropertyHolder holder, final String propertyName,
                    final String tableName, final String dbName, final String owner, final boolean isInPK,
                    final boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Both overloads delegate to the inherited privateEqualTo, one comparing with another
             * reference value and one with a concrete id.
             */
            public Condition isEqualTo(final ReferencePropertyValue other) {
                return this.privateEqualTo(other);
            }

            public Condition isEqualTo(final MeasurementLogParameter_Id id) {
                return this.privateEqualTo(id);
            }

            /**
             * Returns the table name without the trailing spaces used in the padded table strings
             * passed to the metadata above.
             */
            public String getReferencedTableName() {
                return "D1_MSRMT_LOG_PARM";
            }
        }

    }

}
