/*
 * Declares a contact identifier: a child of a Contact whose key combines the owning contact and an
 * identifier-type lookup, with an id value string and a version. The nested EntityProperties
 * holder describes each persisted column as a property object bound to its table and column.
 * Change-handling code builds conditions from these objects. ReferenceProperty and
 * ReferencePropertyValue let another entity hold a many-to-one reference to a contact identifier.
 * They can test whether that reference changed by comparing it with an old-value snapshot that is
 * created lazily.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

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
import com.norritec.d1.api.lookup.ContactIdentifierTypeLookup;

/**
 * This entity represents the identifier information associated with a {@link Contact}.
 * 
 */
public interface ContactIdentifier extends CompositeKeyedBusinessEntity<ContactIdentifier>, OwnedChildEntity<ContactIdentifier>, Versioned {
    /**
     * Root holder built with the private constructor, so it has no referencing property; holders
     * reached through another entity's reference use the public constructor instead.
     */
    static final EntityProperties properties = new EntityProperties();
    public ContactIdentifier_Id getId();

    public Contact fetchIdContact();

    public ContactIdentifierTypeLookup fetchIdContactIdentifierType();

    public String getIdValue();

    public ContactIdentifier_DTO getDTO();

    public static class EntityProperties extends PropertyHolder<ContactIdentifier> {

        /**
         * Builds a holder reached through the given reference property of another entity; the
         * private constructor passes null instead for the shared root holder.
         */
        public EntityProperties(Property<ContactIdentifier> referencingProperty) {
            super(referencingProperty);
        }

        private EntityProperties() {
            super(null);
        }

        public String getEntityName() {
            return "contactIdentifier";
        }

        public final Property[] getAllProperties() {
            // Returns a copy, so callers can reorder or replace entries without touching the array
            // this holder keeps.
            return ALL_PROPERTIES.clone();
        }

        /**
         * The 120 here is the same length limit that ContactIdentifier_DTO passes when it sets
         * idValue.
         */
        public final StringProperty idValue = new StringProperty(new SinglePropertyStaticMetadata(this, "idValue", "D1_CONTACT_IDENTIFIER         ", "ID_VALUE                      ", false, 120, 0));

        public final IdProperty<ContactIdentifier> id = new IdProperty(this, "D1_CONTACT_IDENTIFIER         ", "D1M183P0    ", "D1  ");

        /**
         * The type column is also the second part of the composite key, read as
         * CONTACT_ID_TYPE_FLG by ContactIdentifier_Id.
         */
        public final LookupProperty<ContactIdentifierTypeLookup> contactIdentifierType = new LookupProperty(new SinglePropertyStaticMetadata(this, "contactIdentifierType", "D1_CONTACT_IDENTIFIER         ", "CONTACT_ID_TYPE_FLG           ", true, 4, 0));

        /**
         * The two trailing flags follow the isInPK, isOptional order used by this file's
         * ReferenceProperty: the parent reference is part of the key and not optional.
         */
        public final Contact.EntityProperties.ReferenceProperty contactId = new Contact.EntityProperties.ReferenceProperty(this, "contactId", "D1_CONTACT_IDENTIFIER         ", "D1M183R01   ", "D1  ", true, false);

        public final VersionProperty version = new VersionProperty(this, "D1_CONTACT_IDENTIFIER         ");

        // PROPERTY RELATED METHODS
        public final Contact.EntityProperties lookOnParentContact() {

            // A new Contact holder rooted at contactId, so conditions built from it address the
            // parent contact reached through this entity's reference.
            return new Contact.EntityProperties(contactId);
        }

        /**
         * Must stay below the fields it lists: Java runs field initializers in textual order, so
         * placed earlier the array would hold nulls.
         */
        private final Property[] ALL_PROPERTIES = new Property[] { idValue, contactIdentifierType, contactId, id, version };

        /**
         * Represents a reference property associated with the entity{@link ContactIdentifier}.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {
            /**
             * Snapshot holder with the same metadata, used as the before side of wasChanged.
             */
            private ReferencePropertyValue oldValue;

            /**
             * Constructor for a ReferenceProperty
             */
            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);

            }

            /**
             * Builds the snapshot on the first call from this property's own name, table, column,
             * owner and key flags, then returns that same instance on every later call.
             */
            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }

            /**
             * Condition that holds when the current reference is not equal to the getOldValue
             * snapshot.
             */
            public Condition wasChanged() {
                return isEqualTo(getOldValue()).not();
            }

            /**
             * Marks this property as the current value; the getOldValue snapshot is a plain
             * ReferencePropertyValue.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }

        }

        /**
         * Represents a reference entity associated with entity {@link ContactIdentifier}.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<ContactIdentifier> {

            /**
             * Constructor for ReferencePropertyValue
             */
            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Both isEqualTo overloads delegate to privateEqualTo, one against another reference
             * and one against a concrete key.
             */
            public Condition isEqualTo(ReferencePropertyValue other){
              return privateEqualTo(other);
            }

            public Condition isEqualTo(ContactIdentifier_Id id){
              return privateEqualTo(id);
            }
            // Return the Referenced table name
            public String getReferencedTableName() {
                return "D1_CONTACT_IDENTIFIER";
            }

        }
    }

}
