/*
 * Describes an entry that attaches one identifier value to a parent CommunicationIn, keyed by the
 * parent's id together with an identifier type lookup, and versioned. The nested EntityProperties
 * type maps each property to a column of the D1_COMM_IN_IDENTIFIER table, giving typed property
 * objects from which Condition values are built. The shared static `properties` instance is the
 * root property set. lookOnParentCommunication moves from this set to the parent's properties
 * through the communicationId reference, so one condition can reach the parent's columns.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.CommunicationIdentifierTypeLookup;

public interface CommunicationInIdentifier extends
        CompositeKeyedBusinessEntity<CommunicationInIdentifier>,
        OwnedChildEntity<CommunicationInIdentifier>,
        Versioned {

    // =========================================================================
    //
    // NESTED TYPES
    //
    // Entity Properties type
    //
    // =========================================================================

    static class EntityProperties extends PropertyHolder<CommunicationInIdentifier> {

        /**
         * Builds a property set reached through another entity's reference property, the same way
         * lookOnParentCommunication builds the parent's set from communicationId.
         */
        public EntityProperties(Property<CommunicationInIdentifier> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * Used only for the static root `properties` instance, which is not reached through any
         * reference, so it passes null.
         */
        private EntityProperties() {
            super(null);
        }

        /**
         * Many-to-one value that points at this entity's table, for entities that hold a foreign
         * key to it; both isEqualTo overloads delegate to privateEqualTo, accepting either another
         * such reference or a concrete composite id.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<CommunicationInIdentifier> {

            public ReferencePropertyValue(PropertyHolder<?> holder, String propertyName,
                    String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {

                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public Condition isEqualTo( CommunicationInIdentifier.EntityProperties.ReferencePropertyValue value ) {
                return privateEqualTo(value);
            }

            public Condition isEqualTo( CommunicationInIdentifier_Id value ) {
                return privateEqualTo(value);
            }

            /**
             * The referenced table name, returned without the trailing padding used in the column
             * metadata strings below.
             */
            public String getReferencedTableName() {
                return "D1_COMM_IN_IDENTIFIER"; //$NON-NLS-1$
            }

        }

        /**
         * Current-value side of a reference; it pairs with a lazily built old-value counterpart so
         * that conditions can compare a reference before and after a change.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {

            private ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder<?> holder, String propertyName,
                    String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {

                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Creates the old value on first call and reuses it after that; it is built from this
             * property's own holder, name, table, column, owner and key flags, so both sides
             * address the same column.
             */
            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    this.oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }

                return oldValue;
            }

            /**
             * Returns a Condition meaning "current differs from old" to be evaluated later, not a
             * boolean computed now.
             */
            public Condition wasChanged() {
                return isEqualTo(getOldValue()).not();
            }

            /**
             * Marks this as the new-value side; the plain ReferencePropertyValue from getOldValue
             * is the old side.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }

        }

        public String getEntityName() {
            return "communicationInIdentifier"; //$NON-NLS-1$
        }

        /**
         * Hands out a copy of the array so callers cannot replace or reorder the entries of the
         * internal one.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        /**
         * Maps to column ID_VALUE with length 120, the same limit the DTO setter passes to
         * modifyVarCharString; its flag is false, while the identifier type, which is part of the
         * key, has true.
         */
        public final StringProperty idValue =
            new StringProperty(new SinglePropertyStaticMetadata(this,
                "idValue", "D1_COMM_IN_IDENTIFIER         ", "ID_VALUE                      ", false, 120, 0)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        
        public final IdProperty<CommunicationInIdentifier> id =
            new IdProperty<CommunicationInIdentifier>(this, "D1_COMM_IN_IDENTIFIER         ", "D1T391P0    ", "D1  "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        
        public final LookupProperty<CommunicationIdentifierTypeLookup> communicationIdentifierType =
            new LookupProperty<CommunicationIdentifierTypeLookup>(new SinglePropertyStaticMetadata(this,
                "communicationIdentifierType", "D1_COMM_IN_IDENTIFIER         ", "COMM_ID_TYPE_FLG              ", true, 4, 0)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        
        /**
         * The parent link is flagged as both part of the primary key and non-optional, so every
         * identifier row belongs to exactly one communication.
         */
        public final CommunicationIn.EntityProperties.ReferenceProperty communicationId =
            new CommunicationIn.EntityProperties.ReferenceProperty(this, "communicationId", "D1_COMM_IN_IDENTIFIER         ", "D1T391R1    ", "D1  ", true /*pk fk*/, false /*optional fk*/); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        
        public final VersionProperty version =
            new VersionProperty(this, "D1_COMM_IN_IDENTIFIER         "); //$NON-NLS-1$
        

        /**
         * Builds a new parent property set on each call, anchored on communicationId.
         */
        public final CommunicationIn.EntityProperties lookOnParentCommunication() {
            return new CommunicationIn.EntityProperties(communicationId);
        }
        
        
        /**
         * Declared after the properties it lists because instance initializers run in textual
         * order; placed earlier, it would capture nulls.
         */
        private final Property[] ALL_PROPERTIES = new Property[] { idValue, communicationIdentifierType, communicationId, id, version };
    }

    // =========================================================================
    //
    // FIELDS
    //
    // Entity Properties reference.
    //
    // =========================================================================

    public static final EntityProperties properties = new EntityProperties();

    public CommunicationInIdentifier_Id getId();
    
    /**
    * Gets the id field. 
    * property: Identifier Type
    */
    public CommunicationIdentifierTypeLookup fetchIdCommunicationIdentifierType();
    
    /**
    * gets the value of the idValue field. 
    * property: ID Value
    */
    public String getIdValue();

    /**
    * Gets the id field. 
    * property: Communication
    */
    public CommunicationIn fetchIdCommunication();
    
    public CommunicationInIdentifier_DTO getDTO();
}
