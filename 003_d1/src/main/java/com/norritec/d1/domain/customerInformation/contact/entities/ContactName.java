/*
 * Defines the contact name entity contract and, in EntityProperties, the column metadata used to
 * describe, query and compare it. Each property object records its table, column, key membership
 * and size. The static properties instance starts property paths at this entity, while the public
 * constructor starts them from an owner's reference. The key is composite: the owning contact plus
 * a sequence number, and both are flagged as primary-key parts. ReferenceProperty and
 * ReferencePropertyValue let other entities hold a many-to-one reference to a contact name and
 * build equality and change conditions on it.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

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
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.ContactNameTypeLookup;

import java.math.BigInteger;

/**
 * Business Object for Contact Name
 *
 */
public interface ContactName extends CompositeKeyedBusinessEntity<ContactName>, OwnedChildEntity<ContactName>, Versioned {
    
    /**
     *  Class providing property information for ContactName.
     */
    public static class EntityProperties extends com.norritec.base.support.changehandlers.PropertyHolder<ContactName> {
        /**
         * Used for building a path to this entity from it's owner.
         * 
         * @param referencingProperty
         */
        public EntityProperties(Property<ContactName> referencingProperty) {
            super(referencingProperty);
        }

        private EntityProperties() {
            // A null referencing property makes this holder the start of a path. Because the
            // constructor is private, only the static properties field in this file uses it.
            super(null);
        }
        
        @Override
        public String getEntityName() {
            return "contactName";
        }
        
        /**
         * Retrieve all the properties defined for this entity.
         * 
         */
        @Override
        public final Property<?>[] getAllProperties() {
            // Returns a copy so callers cannot reorder or replace entries in the shared array.
            // ALL_PROPERTIES is declared after the property fields, so instance initialization has
            // already set them when the array is built; declaring it earlier would fill it with
            // nulls.
            return ALL_PROPERTIES.clone();
        }



        /**
         * Metadata for the Name Type column.
         */
        public final LookupProperty<ContactNameTypeLookup> nameType =
            new LookupProperty<ContactNameTypeLookup>(new SinglePropertyStaticMetadata<ContactNameTypeLookup>(this, "nameType", "D1_CONTACT_NAME               ", "D1_NAME_TYPE_FLG              ", false, 4, 0));

        /**
         * Metadata for the Contact Name column.
         */
        public final StringProperty nameValue =
            new StringProperty(new SinglePropertyStaticMetadata<String>(this, "nameValue", "D1_CONTACT_NAME               ", "NAME_VALUE                    ", false, 254, 0));

        /**
         * Metadata for the Upper Cased Contact Name column.
         */
        public final StringProperty nameValueUpper =
            new StringProperty(new SinglePropertyStaticMetadata<String>(this, "nameValueUpper", "D1_CONTACT_NAME               ", "NAME_VALUE_UPPER              ", false, 254, 0));


        /**
         * Metadata for the Id property.
         */
        public final IdProperty<ContactName> id =
            new IdProperty<ContactName>(this, "D1_CONTACT_NAME               ", "D1M182P0    ", "D1  ");
        
        
        /**
         * Metadata for the Sequence # column.
         */
        public final IntegerProperty sequence =
            new IntegerProperty(new SinglePropertyStaticMetadata<BigInteger>(this, "sequence", "D1_CONTACT_NAME               ", "SEQNO                         ", true, 5, 0));
        
        /**
         * Metadata for the Contact ID column.
         */
        public final Contact.EntityProperties.ReferenceProperty contactId =
            new Contact.EntityProperties.ReferenceProperty(this, "contactId", "D1_CONTACT_NAME               ", "D1M182R01   ", "D1  ", true, false);

        /**
         * Metadata for the Version ID column.
         */
        public final VersionProperty version =
            new VersionProperty(this, "D1_CONTACT_NAME               ");

        /**
         * Get the properties for the owning entity Contact
         */
        public final Contact.EntityProperties lookOnParentContact() {
            // Creates a new Contact holder on each call, rooted at contactId, so a condition can
            // walk from a contact name to the columns of its owning contact.
            return new Contact.EntityProperties(contactId);
        }
        
        /**
         * All the properties defined for this entity.
         */
        private final Property<?>[] ALL_PROPERTIES = new Property<?>[] {
            nameType, nameValue, nameValueUpper, sequence, contactId, id, version};
        
        /**
         * Superclass for properties that reference other entities.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {
            /**
             * Cached counterpart that getOldValue creates on first request and returns on every
             * later call.
             */
            private ReferencePropertyValue oldValue;
            
            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    // Copies this property's holder, name, table, column, owner and key flags, so
                    // both sides describe the same column.
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }
            
            @Override
            public Condition wasChanged() {
                // The change condition is the negation of equality between the current reference
                // and its old counterpart. For example, a reference that moves from sequence 1 to
                // sequence 2 of the same contact makes isEqualTo false and wasChanged true.
                return this.isEqualTo(getOldValue()).not();
            }
            
            @Override
            public boolean isOldVersion() {
                // This property always stands for the new value; getOldValue supplies the other
                // side.
                return false;
            }
            
            @Override
            public boolean isNewVersion() {
                return true;
            }
        }

        /**
         * Superclass for property values that reference other entities.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<ContactName> {
            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Compares against another reference to a contact name, such as the one returned by
             * getOldValue.
             */
            public Condition isEqualTo(ContactName.EntityProperties.ReferencePropertyValue value) {
                return privateEqualTo(value);
            }

            /**
             * Both overloads delegate to the same inherited privateEqualTo; the typed parameters
             * accept only contact name references or ContactName_Id keys.
             */
            public Condition isEqualTo(ContactName_Id id) {
                return privateEqualTo(id);
            }
            
            public String getReferencedTableName() {
                // Unpadded, unlike the table names passed to the property metadata above.
                return "D1_CONTACT_NAME";
            }
        }
    }
    
    //#region IBusinessEntity Declared Elements
    
    public static final EntityProperties properties = new EntityProperties();
    
    /**
     * The composite key; fetchIdContact and fetchIdSequence also expose its two parts separately.
     */
    public ContactName_Id getId();

    /**
     * Resolves the contact entity from the key, which may look it up from the stored contact id on
     * first use.
     */
    public Contact fetchIdContact();
    
    public BigInteger fetchIdSequence();

    public ContactNameTypeLookup getNameType();

    public String getNameValue();

    /**
     * Upper-cased copy of getNameValue, which ContactName_CHandler refreshes on every add and
     * every change.
     */
    public String getNameValueUpper();

    /**
     * Returns a newly built snapshot of the entity's current values.
     */
    public ContactName_DTO getDTO();
    
}
