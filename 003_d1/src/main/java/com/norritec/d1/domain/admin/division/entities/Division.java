package com.norritec.d1.domain.admin.division.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.security.accessGroup.AccessGroup;
import com.norritec.base.domain.security.accessGroup.AccessGroup_Id;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import org.w3c.dom.Document;

/**
 * Division entity with a single key, language-dependent descriptions, a business object with its
 * XML data area, an access group and effective-dated characteristics. It is versioned through the
 * version property below.
 */
public interface Division
    extends
    	SimpleKeyedBusinessEntity<Division>, 
    	SessionManagedEntity,
    	LocaleDependentBusinessEntity<Division>,
    	Versioned{

    /**
     * Narrows the key type to Division_Id.
     */
    public Division_Id getId();
    
    /**
	 * Entity attribute definitions not meant for direct reference in code. 
	 * Use the accessors in {@link Division} instead. 
	 *
     */
    static final public EntityProperties properties = new EntityProperties();
  
    /**
	 * This static property class contains entity attribute properties not 
	 * meant for direct usage in code.  Use the accessors in {@link Division} instead.
     */
    public static class EntityProperties 
        extends PropertyHolder<Division> {

        // constructors
        public EntityProperties(Property<Division> referencingProperty) {
            super(referencingProperty);
        }

        private EntityProperties() {
            // Used only for the static properties instance, which is not reached through any
            // referencing property, hence the null.
            super((Property<Division>)null);
        }

        // methods
        public String getEntityName() {
            return "division";
        }

        /**Returns all attribute properties for this entity */
        public final Property[] getAllProperties() {
            // ALL_PROPERTIES is declared after every property it lists. Instance fields initialise
            // in textual order, so moving it higher would fill the array with nulls. The clone
            // keeps callers from changing the shared array.
            return ALL_PROPERTIES.clone();
        }

        /**
         * Both descriptions live in the language table D1_DIVISION_L, not in D1_DIVISION.
         */
        public final StringProperty languageDescription =
                new StringProperty(
                        new SinglePropertyStaticMetadata<String>(this, "languageDescription",
                                "D1_DIVISION_L                 ", "DESCR100                      ",
                                false, 100, 0, true));
        public final StringProperty languageLongDescription =
                new StringProperty(
                        new SinglePropertyStaticMetadata<String>(this, "languageLongDescription",
                                "D1_DIVISION_L                 ", "DESCRLONG                     ",
                                false, 4000, 0, true));
        /**
         * The business object's XML is kept in a column of D1_DIVISION itself.
         */
        public final XMLTypeProperty businessObjectXMLDataArea =
                new XMLTypeProperty(
                        new SinglePropertyStaticMetadata<Document>(this,
                                "businessObjectXMLDataArea", "D1_DIVISION                   ",
                                "BO_XML_DATA_AREA              ", false, 1073741824, 0));
        /**
         * Holds the Characteristics for the Division Entity. This
         * relationship is 1 to many. The
         * children Entity is DivisionCharacteristic
         *
         * */
        public final Characteristics characteristics = new Characteristics(this, "characteristics",
                        "D1_DIVISION_CHAR              ");

        /**
         * Property holder for all Characteristics for the Entity DivisionCharacteristic.
         * */
        public static class Characteristics extends ChildCollectionProperty {

            /**
             * Constructor that takes in the name of the PropertyHolder, name of this property and the table name
             *
             * @param holder The property holder that includes this property
             * @param propertyName The name of this property
             * @param tableName The table name for this property
             * */
            Characteristics(PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            /*
             * @return Returns the DivisionCharacteristic properties.
             */
            public DivisionCharacteristic.EntityProperties childProperties() {
                // Returns the shared static holder of DivisionCharacteristic, not a new one.
                return DivisionCharacteristic.properties;
            }

            /**
             * Returns an {@link com.norritec.base.support.changehandlers.PropertyHolder} for the child Entity.
             *
             * @return The property holder for the child type.
             * */
            public PropertyHolder getAbstractChildProperties() {
                // Untyped view of childProperties for callers that work with PropertyHolder.
                return this.childProperties();
            }

        }
        public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId =
                        new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId",
                                        "D1_DIVISION                   ", "D1C584R1    ", "D1  ",
                                        false, false);
        public final AccessGroup.EntityProperties.ReferenceProperty accessGroupId =
                        new AccessGroup.EntityProperties.ReferenceProperty(this, "accessGroupId",
                                        "D1_DIVISION                   ", "D1C584R2    ", "D1  ",
                                        false, true);
        /**
         * Single key of D1_DIVISION. DivisionCharacteristic refers to it through its divisionId.
         */
        public final IdProperty<Division> id =
                new IdProperty<Division>(this, "D1_DIVISION                   ", "D1C584P0    ",
                        "D1  ");
        public final VersionProperty version =
                new VersionProperty(this, "D1_DIVISION                   ");

        /**
         * Reference property class for Division.
         * */
        public static class ReferenceProperty
        extends ReferencePropertyValue {
            /**
             * Cached old-value view, created on the first getOldValue call and reused after that.
             */
            private ReferencePropertyValue oldValue;

            /**
             * Constructor
             * */
            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName,
                            String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);

            }

            /**
             * <p>
             * This method can be called within on change command to get old property value.
             * </p>
             *
             * @return The old value of this property
             * */
            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    // Built from this property's own holder, name, table, column, owner and key
                    // flags, so it describes the same column.
                    oldValue =
                                    new ReferencePropertyValue(getPropertyHolder(),
                                                    getPropertyName(), getTableName(), getDbName(),
                                                    getOwner(), isPKForeignKeyProperty(),
                                                    isOptionalFKProperty());

                }

                return oldValue;
            }

            /**
             * Returns the condition of this property's value which was changed.
             */
            public Condition wasChanged() {
                // True when the current value differs from the old one. getOldValue creates the
                // old view on demand, so this works before any explicit call.
                return isEqualTo(this.getOldValue()).not();
            }

            /**
             * @return Returns true if this property is for old entity.
             *         <p>
             *         Note:just for ChangeHandler.
             *         </p>
             */
            public boolean isOldVersion() {
                // Always false, and isNewVersion is always true: this property stands for the new
                // entity, and getOldValue supplies the old one.
                return false;
            }

            /**
             * @return Returns true if this property is for new entity.
             *         <p>
             *         Note:just for ChangeHandler.
             *         </p>
             */
            public boolean isNewVersion() {
                return true;
            }

        }

        /**
         * This static class holds the reference properties.
         */
        public static class ReferencePropertyValue
        extends ManyToOnePropertyValue<Division> {

            /**
             * The value of the foreign key attribute is captured by the underlying inherited value
             * property.
             */
            public ReferencePropertyValue(PropertyHolder holder, String propertyName,
                    String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }
            
            
            /**
             * Returns a condition ensuring that the referencing entity's foreign key value is equal
             * to the referenced entity's id value.
             * 
             * @param other - the other property to compare.
             */
            public Condition isEqualTo(ReferencePropertyValue other) {
                // Both overloads defer to privateEqualTo. The argument type picks the overload, so
                // a bare null needs a cast to choose one.
                return this.privateEqualTo(other);
            }       
            
            /**
             * Returns a condition ensuring that the referencing entity's foreign key value is equal
             * to the referenced entity's id value.
             * 
             * @param id - the id to compare.
             */
            public Condition isEqualTo(Division_Id id) {
                return this.privateEqualTo(id); 
            }
            
            /**
             * Returns the table name of the Division this property references
             */
            public String getReferencedTableName() {
                // Plain table name, without the space padding used in the metadata strings above.
                return "D1_DIVISION";
            }

        }

        /**
         * The holder of all properties 
         */
        private final Property[] ALL_PROPERTIES = {
            (Property) businessObjectXMLDataArea,
            (Property) businessObjectId,
            (Property) languageDescription,
            (Property) languageLongDescription,
            characteristics,
            (Property) accessGroupId,
            id,
            (Property) version,
        };

        /**
         * Creates look_on_entity for businessObject
         */

        public final BusinessObject.EntityProperties lookOnBusinessObject() {
            // Builds a new holder on each call, reached through businessObjectId.
            return new BusinessObject.EntityProperties((Property) this.businessObjectId);
        }

        /**
         * Creates look_on_entity for accessGroup
         */
        public final AccessGroup.EntityProperties lookOnAccessGroup() {
            // Builds a new holder on each call, reached through accessGroupId.
            return new AccessGroup.EntityProperties((Property) this.accessGroupId);
        }

        
    }
    
    
    /**
     * The XML data area of the business object of the Division.
     */
    public Document getBusinessObjectXMLDataArea();

    /**
     * The Business Object used to create the Division.
     */
    public BusinessObject getBusinessObject();
    
    
    /**
     * The id of the access group of the Division.
     */
    public AccessGroup_Id getAccessGroupId();
    
    
    /**
     * The access group of the Division.
     */
    public AccessGroup fetchAccessGroup();

    
    /**
     * Returns the list of characteristics defined for the Division.  The
     * characteristics are child entities of this business entity.
     * 
     * @return the characteristics for this instance of Division.
     */
    public DivisionCharacteristics getCharacteristics();
    
    
    /**
     * Retrieves the effective-date-based characteristic for a given 
     * characteristic type.  This value may change over time.
     */
    public DivisionCharacteristic getEffectiveCharacteristic(CharacteristicType characteristicType);
    
    
     /**
     * Returns a Data Transfer Object representing the current state of this 
     * business entity. 
     */
    public Division_DTO getDTO();
    
	public Division_Language fetchLanguageEntity();

	/**
	 * This is a convenience accessor that returns the descrption text for the current language.
	 * <p>
	 * The description is a human readable name that can differ from the code. It is intended to be displayed 
	 * on the UIs.              
	 * 
	 */	     
	public String fetchLanguageDescription();
		
	/**
	 * This is a convenience accessor that returns the "long description" text for the current language.
	 * <p>
	 * The long description is a human readable name that can differ from the description (short description) and is
	 * intended to be displayed on the UIs in places where more screen area is available to display more text.              
	 * 
	 */	     
	public String fetchLanguageLongDescription();
}
