package com.norritec.d1.domain.admin.contactType.entities;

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
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.util.List;

/**
 * NOTE:  This class encapsulates the table D1_CONTACT_TYPE.
 */
public interface ContactType extends SimpleKeyedBusinessEntity<ContactType>, SessionManagedEntity, LocaleDependentBusinessEntity<ContactType>, Versioned
{
	// Default entity properties
	public final EntityProperties properties = new EntityProperties();

	/**
	 * Properties within this entity.
	 */
	static public class EntityProperties extends PropertyHolder<ContactType>
	{

		/**
		 * Lets this entity's properties be reached through a foreign key held elsewhere.
		 * ContactTypeCharacteristic.EntityProperties.lookOnParentContactType passes its
		 * contactTypeId here.
		 */
		public EntityProperties(Property<ContactType> referencingProperty)
		{
			super(referencingProperty);
		}

		/**
		 * Builds the root holder with no referencing property. Only the shared properties constant
		 * uses it.
		 */
		private EntityProperties()
		{
			super(null);
		}

		public String getEntityName()
		{
			return "contactType";
		}

		/**
		 * Returns a copy, so callers cannot replace or reorder entries in the shared array.
		 */
		public final Property[] getAllProperties()
		{
			return ALL_PROPERTIES.clone();
		}
		
		/**
		 * The Property for business object data areas for this entity. 
		 */
		public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this, "businessObjectDataArea", "D1_CONTACT_TYPE               ", "BO_DATA_AREA                  ", false, 1073741824, 0));
		
		/**
 		 * The Property for the business object id property for this entity.
		 * The readable name of this property is: ID
		 */
		public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_CONTACT_TYPE               ", "D1C186R01   ", "D1  ", false, false);
		
		/**
 		 * The Property for the master business object id property for this entity.
		 * The readable name of this property is: MASTER ID
		 */
		public final BusinessObject.EntityProperties.ReferenceProperty masterBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "masterBusinessObjectId", "D1_CONTACT_TYPE               ", "D1C186R02   ", "D1  ", false, false);
		
		/**
		 * The Property for the field named DESCR100.
		 * The readable name for the field is: Description.
		 */
		public final StringProperty languageDescription = new StringProperty(new SinglePropertyStaticMetadata(this, "languageDescription", "D1_CONTACT_TYPE_L             ", "DESCR100                      ", false, 100, 0, true));
		
		/**
		 * The Property for the child collection for this entity.
		 */
		static public class Characteristics extends ChildCollectionProperty
		{
			/**
			 * Package-private, so only this holder creates the collection property.
			 */
			Characteristics(PropertyHolder holder, String propertyName, String tableName) 
			{
				super(holder, propertyName, tableName);
			}

			/**
			 * Children are always reached through the single shared
			 * ContactTypeCharacteristic.properties, not through a holder bound to this collection.
			 */
			public ContactTypeCharacteristic.EntityProperties childProperties()
			{
				return ContactTypeCharacteristic.properties;
			}
			
			/**
			 * Untyped form for generic callers. It delegates, so both accessors return the same
			 * holder.
			 */
			public PropertyHolder getAbstractChildProperties()
			{
				return this.childProperties();
			}
			
		};

		/**
		 * The Property for the child list property for this entity.
		 */
		public final Characteristics characteristics = new Characteristics(this, "characteristics", "D1_CONTACT_TYPE_CHAR          ");
		
		/**
		 * The Property for the id field of this entity.
		 */
		public final IdProperty<ContactType> id = new IdProperty(this, "D1_CONTACT_TYPE               ", "D1C186P0    ", "D1  ");
		
		/**
		 * The Property for the version field of this entity.
		 */
		public final VersionProperty version = new VersionProperty(this, "D1_CONTACT_TYPE               ");
				
        /**
         * Returns the correct EntityProperties instance which can then be used to 
         * access properties within the related BusinessObject entity
         */
        public final BusinessObject.EntityProperties lookOnBusinessObject()
        {
            // Each call returns a new holder, and property paths built from it start at
            // businessObjectId.
            return new BusinessObject.EntityProperties((Property) businessObjectId);
            
        }
        
        /**
         * Returns the correct EntityProperties instance which can then be used to 
         * access properties within the related master BusinessObject entity
         */
        public final BusinessObject.EntityProperties lookOnMasterBusinessObject()
        {
            // Each call returns a new holder, and property paths built from it start at
            // masterBusinessObjectId rather than businessObjectId.
            return new BusinessObject.EntityProperties((Property) masterBusinessObjectId);
            
        }
        
		/**
		 * The ReferenceProperty just points to the ReferencePropertyValue.  This is done in
		 * order to make the old values behave the same as the new values.
		 */
		static public class ReferenceProperty extends ReferencePropertyValue
		{
			/**
			 * The old-value counterpart is cached here after the first getOldValue call and reused
			 * after that.
			 */
			private ReferencePropertyValue oldValue;

			// CHECKSTYLE:OFF - don't check java doc
			/**
			 * Method ReferenceProperty.
			 * @param holder
			 * @param propertyName
			 * @param tableName
			 * @param dbName
			 * @param owner
			 * @param isInPK
			 * @param isOptional
			 */
			public ReferenceProperty(
				PropertyHolder holder,
				String propertyName,
				String tableName,
				String dbName,
				String owner,
				boolean isInPK,
				boolean isOptional)
			{
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
			// CHECKSTYLE:ON - don't check java doc
			
			/**
			 * Method getOldValue.
			 * return ReferencePropertyValue
			 */
			public ReferencePropertyValue getOldValue()
			{
				if (oldValue == null)
				{
					// The old value carries the same holder, names, owner and key flags as this
					// property, so the two compare as the same column.
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}
			
			/**
			 * Method wasChanged.
			 * return Condition
			 */
			public Condition wasChanged()
			{
				// Holds when the current reference differs from the one held before the change.
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * @see com.norritec.base.api.changehandling.PropertyValue#isOldVersion()
			 */
			public boolean isOldVersion()
			{
				// This object always stands for the current value. The previous value comes only
				// from getOldValue.
				return false;
			}

			/**
			 * @see com.norritec.base.api.changehandling.PropertyValue#isNewVersion()
			 */
			public boolean isNewVersion()
			{
				return true;
			}
	   
		}
		
		/**
		 * ReferencePropertyValue is the class that defines the foreign key to this entity.
		 */
	    static public class ReferencePropertyValue extends ManyToOnePropertyValue<ContactType>
		{
			// CHECKSTYLE:OFF - don't check java doc
			/**
			 * Method ReferencePropertyValue.
			 * @param holder
			 * @param propertyName
			 * @param tableName
			 * @param dbName
			 * @param owner
			 * @param isInPK
			 * @param isOptional
			 */
	    	public ReferencePropertyValue(
				PropertyHolder holder,
				String propertyName,
				String tableName,
				String dbName,
				String owner,
				boolean isInPK,
				boolean isOptional)
			{
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
			// CHECKSTYLE:ON - don't check java doc

			/**
			 * ReferencePropertyValue.isEqualTo.  	Returns a condition that holds if this value is the same 
			 * as the otherValue.
	    	 
			 * @param otherValue  The value to compare.
			 * @return 
	     	 */
			public Condition isEqualTo(ReferencePropertyValue otherValue)
			{
				// Equality is offered only against another ContactType reference or a
				// ContactType_Id. Both overloads share privateEqualTo.
				return this.privateEqualTo(otherValue);
			}

			/**
			 * ReferencePropertyValue.isEqualTo.  	Returns a condition that holds if this value is the same 
			 * as the id.
	    	 
			 * @param otherKey   The value to compare.
			 * @return 
	     	 */
			public Condition isEqualTo(ContactType_Id otherKey)
			{
				return this.privateEqualTo(otherKey);
			}
			
			/**
			 * ReferencePropertyValue.getReferencedTableName.
			 * @return        Returns the name of the database table that this foreign key points to.
	     	 */
			public String getReferencedTableName()
			{
				// Unpadded table name, unlike the space-padded names passed to the property
				// metadata.
				return "D1_CONTACT_TYPE";
			}

		}
			

		/**
		 * Must stay below every property field. Instance initializers run in textual order, so
		 * declaring it earlier would fill the array with nulls.
		 */
		private final Property[] ALL_PROPERTIES = new Property[]
		{
			businessObjectDataArea,
			businessObjectId,
			masterBusinessObjectId,
			languageDescription,
			characteristics,
			id,
			version,
		};
		
	}
	/**
	* Returns the table's primary key.
	*/
    public ContactType_Id getId();
	/**
	* The "getter" method for the field that is mapped to the business object data area.
	*/
    String getBusinessObjectDataArea();
	/**
	* The "getter" method for the field that is mapped to the business object id.
	*/
    BusinessObject getBusinessObject();	
	/**
	* The "getter" method for the field that is mapped to the master business object id.
	*/
    BusinessObject getMasterBusinessObject();
	/**
	* The "getter" method for the child collection for the field named "characteristics".
	*/
    ContactTypeCharacteristics getCharacteristics();
    /**
     * Method getSortedCharacteristicsOfType returns the characteristics of the given type, sorted.
     */
    List getSortedCharacteristicsOfType(CharacteristicType charType);
	/**
	 * getDTO.
	 * @return ContactType_DTO
	 */
	ContactType_DTO getDTO();
    ContactType_Language fetchLanguageEntity();
    /**
     * The description is mapped to D1_CONTACT_TYPE_L (see languageDescription), not to
     * D1_CONTACT_TYPE.
     */
    String fetchLanguageDescription();
	
}
