/*
 * Declares the registration point entity contract together with the property metadata that
 * describes it. The interface gives typed getters for the columns of a D1_MKT_RP row, two optional
 * references, six child collections and a DTO view. The nested EntityProperties holder describes
 * the same data as property objects, each built with its table and column names, which callers use
 * to navigate and to build Condition objects. One root holder lives in the static properties
 * field, while the lookOn methods start further holders from a referencing property. The nested
 * reference types let other entities point at a registration point and test whether that pointer
 * changed.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.BooleanProperty;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.lookup.HouseTypeLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.util.List;

import org.w3c.dom.Document;

/**
 * Getters return column values, while get...Id and fetch... pairs return a reference's key and the
 * referenced entity. Changing a getter here means changing the matching property in
 * EntityProperties as well.
 */
public interface D1RegistrationPoint extends SimpleKeyedBusinessEntity<D1RegistrationPoint>, SessionManagedEntity,
        Versioned {

    /**
     * Interface fields are implicitly public static final, so this is the one shared root holder.
     * It is built with the private constructor, which passes a null referencing property.
     */
    final EntityProperties properties = new EntityProperties();

    D1RegistrationPoint_Id getId();
    String getStatus();
    String getMarketOrganization();
    Bool getIsInCityLimit();
    String getMarketServiceType();
    String getCityUppercase();
    String getCounty();
    String getStreetNumber1();
    String getPostal();
    String getAddress2();
    Document getBusinessObjectXMLDataArea();
    String getMarketJurisdiction();
    String getCity();
    HouseTypeLookup getHouseType();
    String getState();
    String getAddress3();
    String getAddress1();
    String getAddress4();
    String getAddressUppercase();
    String getMarketRegistrationNumber();
    String getCountry();
    String getTaxVendorGeographicalCode();
    String getStreetNumber2();
    /**
     * The status reason reference is exposed two ways: as a key through getStatusReasonId and as
     * an entity through fetchStatusReason. Both correspond to the statusReasonId property further
     * down.
     */
    BusinessObjectStatusReason_Id getStatusReasonId();
    BusinessObjectStatusReason fetchStatusReason();
    BusinessObject_Id getBusinessObjectId();
    BusinessObject fetchBusinessObject();
    D1RegistrationPointRelationships getRelationships();
    D1RegistrationPointCharacteristics getCharacteristics();
    /**
     * Takes a characteristic type and returns a single characteristic row, unlike
     * getCharacteristics, which returns the whole collection.
     */
    D1RegistrationPointCharacteristic getEffectiveCharacteristic(CharacteristicType characteristicType);
    D1RegistrationPointIdentifiers getIdentifiers();
    D1RegistrationPointAttributes getAttributes();
    /**
     * Returns a raw List, so callers must cast its elements themselves.
     */
    List getSortedAttributesOfType(CharacteristicType characteristicType);
    D1RegistrationPointLogs getLogs();
    D1RegistrationPointRelatedObjects getRelatedObjects();

    D1RegistrationPoint_DTO getDTO();

    /**
     * Each field below is one property of the entity. The field order matters because
     * ALL_PROPERTIES is filled from these fields as the instance is initialised.
     */
    public static class EntityProperties extends PropertyHolder<D1RegistrationPoint> {

        /**
         * Each child collection class follows the same pattern. The constructor records the owner,
         * the navigation name and the child table. childProperties returns the child entity's
         * static root holder with its precise type. getAbstractChildProperties returns the same
         * holder as a plain PropertyHolder for generic code.
         */
        public static class Relationships extends ChildCollectionProperty {
            Relationships(PropertyHolder owner, String navigationName, String owningTableName) {
                super(owner, navigationName, owningTableName);
            }

            public D1RegistrationPointRelationship.EntityProperties childProperties() {
                return D1RegistrationPointRelationship.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        /**
         * Characteristics and Attributes point to separate child tables (D1_MKT_RP_CHAR and
         * D1_MKT_RP_ATTR), each with its own entity type.
         */
        public static class Characteristics extends ChildCollectionProperty {
            Characteristics(PropertyHolder owner, String navigationName, String owningTableName) {
                super(owner, navigationName, owningTableName);
            }

            public D1RegistrationPointCharacteristic.EntityProperties childProperties() {
                return D1RegistrationPointCharacteristic.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        public static class Identifiers extends ChildCollectionProperty {
            Identifiers(PropertyHolder owner, String navigationName, String owningTableName) {
                super(owner, navigationName, owningTableName);
            }

            public D1RegistrationPointIdentifier.EntityProperties childProperties() {
                return D1RegistrationPointIdentifier.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        public static class Attributes extends ChildCollectionProperty {
            Attributes(PropertyHolder owner, String navigationName, String owningTableName) {
                super(owner, navigationName, owningTableName);
            }

            public D1RegistrationPointAttribute.EntityProperties childProperties() {
                return D1RegistrationPointAttribute.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        public static class Logs extends ChildCollectionProperty {
            Logs(PropertyHolder owner, String navigationName, String owningTableName) {
                super(owner, navigationName, owningTableName);
            }

            public D1RegistrationPointLog.EntityProperties childProperties() {
                return D1RegistrationPointLog.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        /**
         * RelatedObjects and Relationships are distinct collections over D1_MKT_RP_REL_OBJ and
         * D1_MKT_RP_REL.
         */
        public static class RelatedObjects extends ChildCollectionProperty {
            RelatedObjects(PropertyHolder owner, String navigationName, String owningTableName) {
                super(owner, navigationName, owningTableName);
            }

            public D1RegistrationPointRelatedObject.EntityProperties childProperties() {
                return D1RegistrationPointRelatedObject.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        /**
         * This is the property type another entity declares when it holds a key to a registration
         * point. It adds a remembered old value so that a change to the reference can be expressed
         * as a Condition.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {
            /**
             * Created lazily by getOldValue. It stays null until the first call and is then reused
             * for this property.
             */
            private ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder owner, String name, String owningTableName, String keyName, String dbTable, boolean primaryKey, boolean optional) {
                super(owner, name, owningTableName, keyName, dbTable, primaryKey, optional);
            }

            /**
             * The first call builds a plain ReferencePropertyValue from this property's own
             * holder, name, table and flags. Every later call returns that same cached object.
             */
            public ReferencePropertyValue getOldValue() {
                if (this.oldValue == null) {
                    this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
                }

                return this.oldValue;
            }

            /**
             * Yields the negation of "current reference equals old reference". The condition is
             * true only when the key now differs from the earlier value.
             */
            public Condition wasChanged() {
                return this.isEqualTo(this.getOldValue()).not();
            }

            /**
             * Marks this object as the current-value side. The companion built by getOldValue is a
             * plain ReferencePropertyValue, not this subclass.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        /**
         * The two isEqualTo overloads accept only another registration point reference or a
         * registration point id. This keeps comparisons typed, while both delegate to the
         * inherited privateEqualTo.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<D1RegistrationPoint> {
            public ReferencePropertyValue(PropertyHolder owner, String name, String owningTableName, String keyName, String dbTable, boolean primaryKey, boolean optional) {
                super(owner, name, owningTableName, keyName, dbTable, primaryKey, optional);
            }

            public Condition isEqualTo(ReferencePropertyValue other) {
                return this.privateEqualTo(other);
            }

            public Condition isEqualTo(D1RegistrationPoint_Id id) {
                return this.privateEqualTo(id);
            }

            /**
             * Returns the bare table name. The property declarations below pass the same name
             * padded with trailing spaces.
             */
            public String getReferencedTableName() {
                return "D1_MKT_RP";
            }
        }

        /**
         * Used only for the static root holder. The null argument means no property leads into
         * this holder.
         */
        private EntityProperties() {
            super((Property)null);
        }

        /**
         * Builds a holder reached through a reference from another entity, such as the one a
         * lookOn method on a referencing entity would create.
         */
        public EntityProperties(Property<D1RegistrationPoint> referencingProperty) {
            super(referencingProperty);
        }

        public String getEntityName() {
            return "d1RegistrationPoint";
        }

        /**
         * Returns a copy of the array, so callers cannot reorder or replace its entries. The
         * property objects inside are still shared.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        /**
         * Each simple property gets the entity's property name, its table name, its column name, a
         * flag and two numbers. In this file the flag is false for every simple property.
         */
        public final StringProperty status = new StringProperty(new SinglePropertyStaticMetadata(this, "status", "D1_MKT_RP                     ", "BO_STATUS_CD                  ", false, 12, 0));
        public final StringProperty marketOrganization = new StringProperty(new SinglePropertyStaticMetadata(this, "marketOrganization", "D1_MKT_RP                     ", "MKT_ORG                       ", false, 30, 0));
        public final BooleanProperty isInCityLimit = new BooleanProperty(new SinglePropertyStaticMetadata(this, "isInCityLimit", "D1_MKT_RP                     ", "IN_CITY_LIMIT                 ", false, 1, 0));
        public final StringProperty marketServiceType = new StringProperty(new SinglePropertyStaticMetadata(this, "marketServiceType", "D1_MKT_RP                     ", "MKT_SVC_TYPE                  ", false, 30, 0));
        public final StringProperty cityUppercase = new StringProperty(new SinglePropertyStaticMetadata(this, "cityUppercase", "D1_MKT_RP                     ", "CITY_UPR                      ", false, 90, 0));
        public final StringProperty county = new StringProperty(new SinglePropertyStaticMetadata(this, "county", "D1_MKT_RP                     ", "COUNTY                        ", false, 90, 0));
        public final StringProperty streetNumber1 = new StringProperty(new SinglePropertyStaticMetadata(this, "streetNumber1", "D1_MKT_RP                     ", "NUM1                          ", false, 6, 0));
        public final StringProperty postal = new StringProperty(new SinglePropertyStaticMetadata(this, "postal", "D1_MKT_RP                     ", "POSTAL                        ", false, 12, 0));
        public final StringProperty address2 = new StringProperty(new SinglePropertyStaticMetadata(this, "address2", "D1_MKT_RP                     ", "ADDRESS2                      ", false, 254, 0));
        /**
         * Holds the entity's XML data area as a DOM Document, matching
         * getBusinessObjectXMLDataArea.
         */
        public final XMLTypeProperty businessObjectXMLDataArea = new XMLTypeProperty(new SinglePropertyStaticMetadata(this, "businessObjectXMLDataArea", "D1_MKT_RP                     ", "BO_XML_DATA_AREA              ", false, 1073741824, 0));
        public final StringProperty marketJurisdiction = new StringProperty(new SinglePropertyStaticMetadata(this, "marketJurisdiction", "D1_MKT_RP                     ", "MKT_JURIS                     ", false, 30, 0));
        public final StringProperty city = new StringProperty(new SinglePropertyStaticMetadata(this, "city", "D1_MKT_RP                     ", "CITY                          ", false, 90, 0));
        /**
         * Its value is read through HouseTypeLookup rather than as a plain string, as the
         * getHouseType signature shows.
         */
        public final LookupProperty<HouseTypeLookup> houseType = new LookupProperty(new SinglePropertyStaticMetadata(this, "houseType", "D1_MKT_RP                     ", "HOUSE_TYPE                    ", false, 2, 0));
        public final StringProperty state = new StringProperty(new SinglePropertyStaticMetadata(this, "state", "D1_MKT_RP                     ", "STATE                         ", false, 6, 0));
        public final StringProperty address3 = new StringProperty(new SinglePropertyStaticMetadata(this, "address3", "D1_MKT_RP                     ", "ADDRESS3                      ", false, 254, 0));
        public final StringProperty address1 = new StringProperty(new SinglePropertyStaticMetadata(this, "address1", "D1_MKT_RP                     ", "ADDRESS1                      ", false, 254, 0));
        public final StringProperty address4 = new StringProperty(new SinglePropertyStaticMetadata(this, "address4", "D1_MKT_RP                     ", "ADDRESS4                      ", false, 254, 0));
        public final StringProperty addressUppercase = new StringProperty(new SinglePropertyStaticMetadata(this, "addressUppercase", "D1_MKT_RP                     ", "ADDRESS1_UPR                  ", false, 254, 0));
        public final StringProperty marketRegistrationNumber = new StringProperty(new SinglePropertyStaticMetadata(this, "marketRegistrationNumber", "D1_MKT_RP                     ", "MKT_REG_NBR                   ", false, 30, 0));
        public final StringProperty country = new StringProperty(new SinglePropertyStaticMetadata(this, "country", "D1_MKT_RP                     ", "COUNTRY                       ", false, 3, 0));
        public final StringProperty taxVendorGeographicalCode = new StringProperty(new SinglePropertyStaticMetadata(this, "taxVendorGeographicalCode", "D1_MKT_RP                     ", "GEO_CODE                      ", false, 11, 0));
        public final StringProperty streetNumber2 = new StringProperty(new SinglePropertyStaticMetadata(this, "streetNumber2", "D1_MKT_RP                     ", "NUM2                          ", false, 4, 0));
        /**
         * The status reason and business object references are both built with false and then true
         * for their last two flags. This is the opposite of the key references in the attribute
         * entity.
         */
        public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(this, "statusReasonId", "D1_MKT_RP                     ", "D1M608R2    ", "D1  ", false, true);
        public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_MKT_RP                     ", "D1M608R1    ", "D1  ", false, true);
        /**
         * The child collection properties are keyed by child table name rather than by column,
         * since they describe whole related tables.
         */
        public final Relationships relationships = new Relationships(this, "relationships", "D1_MKT_RP_REL                 ");
        public final Characteristics characteristics = new Characteristics(this, "characteristics", "D1_MKT_RP_CHAR                ");
        public final Identifiers identifiers = new Identifiers(this, "identifiers", "D1_MKT_RP_IDENTIFIER          ");
        public final Attributes attributes = new Attributes(this, "attributes", "D1_MKT_RP_ATTR                ");
        public final Logs logs = new Logs(this, "logs", "D1_MKT_RP_LOG                 ");
        public final RelatedObjects relatedObjects = new RelatedObjects(this, "relatedObjects", "D1_MKT_RP_REL_OBJ             ");
        /**
         * The id property ties the entity's primary key to D1_MKT_RP. version is the property
         * behind the Versioned contract.
         */
        public final IdProperty<D1RegistrationPoint> id = new IdProperty(this, "D1_MKT_RP                     ", "D1M608P0    ", "D1  ");
        public final VersionProperty version = new VersionProperty(this, "D1_MKT_RP                     ");

        /**
         * Each call creates a fresh holder for the referenced status reason, reached through
         * statusReasonId. Conditions built from it describe the referenced row, not this one.
         */
        public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
            return new BusinessObjectStatusReason.EntityProperties((Property) this.statusReasonId);
        }

        /**
         * Works the same way as lookOnStatusReason, but follows businessObjectId to the business
         * object's properties.
         */
        public final BusinessObject.EntityProperties lookOnBusinessObject() {
            return new BusinessObject.EntityProperties((Property) this.businessObjectId);
        }

        /**
         * This must stay below every property field. Instance initialisers run in textual order,
         * so if it moved up, its entries would be captured as null. It lists all 32 properties: 22
         * simple, then the 6 collections, the 2 references, id and version.
         */
        private final Property[] ALL_PROPERTIES = new Property[]{(Property) this.status, (Property) this.marketOrganization, (Property) this.isInCityLimit, (Property) this.marketServiceType, (Property) this.cityUppercase, (Property) this.county, (Property) this.streetNumber1, (Property) this.postal, (Property) this.address2, (Property) this.businessObjectXMLDataArea, (Property) this.marketJurisdiction, (Property) this.city, this.houseType, (Property) this.state, (Property) this.address3, (Property) this.address1, (Property) this.address4, (Property) this.addressUppercase, (Property) this.marketRegistrationNumber, (Property) this.country, (Property) this.taxVendorGeographicalCode, (Property) this.streetNumber2, this.relationships, this.characteristics, this.identifiers, this.attributes, this.logs, this.relatedObjects, (Property) this.statusReasonId, (Property) this.businessObjectId, this.id, (Property) this.version};
    }
}
