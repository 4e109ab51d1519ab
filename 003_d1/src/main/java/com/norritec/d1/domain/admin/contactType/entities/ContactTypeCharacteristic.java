package com.norritec.d1.domain.admin.contactType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

/**
 * NOTE:  This class encapsulates the table D1_CONTACT_TYPE_CHAR.
 */
public interface ContactTypeCharacteristic extends CompositeKeyedBusinessEntity<ContactTypeCharacteristic>, OwnedChildEntity<ContactTypeCharacteristic>, Versioned, Characteristic
{
	// Default entity properties
	public final EntityProperties properties = new EntityProperties();

	/**
	 * Properties within this entity.
	 */
	static public class EntityProperties extends PropertyHolder<ContactTypeCharacteristic>
	{

		/**
		 * Lets these properties be reached through a foreign key held by another entity, with
		 * paths starting at that reference.
		 */
		public EntityProperties(Property<ContactTypeCharacteristic> referencingProperty)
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

		/**
		 * Same string as ContactTypeCharacteristic_DTO.entityName(), so keep the two in step.
		 */
		public String getEntityName()
		{
			return "contactTypeCharacteristic";
		}

		/**
		 * Returns a copy, so callers cannot replace or reorder entries in the shared array.
		 */
		public final Property[] getAllProperties()
		{
			return ALL_PROPERTIES.clone();
		}
		
		/**
		 * The Property for the field named CHAR_VAL.
		 * The readable name for the field is: Characteristic Value.
		 */
		public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_CONTACT_TYPE_CHAR          ", "CHAR_VAL                      ", false, 16, 0));
		
		/**
		 * The Property for the field named ADHOC_CHAR_VAL.
		 * The readable name for the field is: Ad Hoc Char Value.
		 */
		public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_CONTACT_TYPE_CHAR          ", "ADHOC_CHAR_VAL                ", false, 254, 0));
		
		/**
		 * The Property for the field named CHAR_VAL_FK1.
		 * The readable name for the field is: Char Val FK1.
		 */
		public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_CONTACT_TYPE_CHAR          ", "CHAR_VAL_FK1                  ", false, 50, 0));
		
		/**
		 * The Property for the field named CHAR_VAL_FK2.
		 * The readable name for the field is: Char Val FK2.
		 */
		public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_CONTACT_TYPE_CHAR          ", "CHAR_VAL_FK2                  ", false, 50, 0));
		
		/**
		 * The Property for the field named CHAR_VAL_FK3.
		 * The readable name for the field is: Char Val FK3.
		 */
		public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_CONTACT_TYPE_CHAR          ", "CHAR_VAL_FK3                  ", false, 50, 0));
		
		/**
		 * The Property for the field named CHAR_VAL_FK4.
		 * The readable name for the field is: Char Val FK4.
		 */
		public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_CONTACT_TYPE_CHAR          ", "CHAR_VAL_FK4                  ", false, 50, 0));
		
		/**
		 * The Property for the field named CHAR_VAL_FK5.
		 * The readable name for the field is: Char Val FK5.
		 */
		public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_CONTACT_TYPE_CHAR          ", "CHAR_VAL_FK5                  ", false, 50, 0));
		
		/**
		 * The Property for the field named SRCH_CHAR_VAL.
		 * The readable name for the field is: Search Value.
		 */
		public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_CONTACT_TYPE_CHAR          ", "SRCH_CHAR_VAL                 ", false, 50, 0));
		
		/**
		 * The Property for the id field of this entity.
		 */
		public final IdProperty<ContactTypeCharacteristic> id = new IdProperty(this, "D1_CONTACT_TYPE_CHAR          ", "D1C188P0    ", "D1  ");
		
		/**
		 * The Property for the field named SEQ_NUM.
		 * The readable name for the field is: Key #3.
		 */
		public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_CONTACT_TYPE_CHAR          ", "SEQ_NUM                       ", true, 3, 0));
		
		/**
 		 * The Property for the contact type id foreign key for this entity.
		 */
		public final ContactType.EntityProperties.ReferenceProperty contactTypeId = new ContactType.EntityProperties.ReferenceProperty(this, "contactTypeId", "D1_CONTACT_TYPE_CHAR          ", "D1C188R01   ", "D1  ", true, false);
		
		/**
 		 * The Property for the characteristic type id foreign key for this entity.
		 */
		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_CONTACT_TYPE_CHAR          ", "D1C188R02   ", "D1  ", true, false);

		/**
		 * The Property for the version field of this entity.
		 */
		public final VersionProperty version = new VersionProperty(this, "D1_CONTACT_TYPE_CHAR          ");
				
		/**
 		 * Returns the correct EntityProperties instance which can then be used to access properties within the entity ContactType.
		 */
		public final ContactType.EntityProperties lookOnParentContactType()
		{
			// No cast is needed here because contactTypeId is already ContactType's own reference
			// type. The characteristic type reference below needs a raw cast.
			return new ContactType.EntityProperties(contactTypeId);
		}

		/**
 		 * Returns the correct EntityProperties instance which can then be used to access properties within the entity CharacteristicType.
		 */
		public final CharacteristicType.EntityProperties lookOnParentCharacteristicType()
		{
			// Each call returns a new holder, and paths built from it start at
			// characteristicTypeId.
			return new CharacteristicType.EntityProperties((Property) characteristicTypeId);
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
					// The old value copies this property's holder, names, owner and key flags, so
					// both sides describe the same column.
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
				// This object always stands for the current value. The previous value is available
				// only from getOldValue.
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
	    static public class ReferencePropertyValue extends ManyToOnePropertyValue<ContactTypeCharacteristic>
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
				// Equality is offered only against another reference of this type or a
				// ContactTypeCharacteristic_Id. Both overloads share privateEqualTo.
				return this.privateEqualTo(otherValue);
			}

			/**
			 * ReferencePropertyValue.isEqualTo.  	Returns a condition that holds if this value is the same 
			 * as the id.
	    	 
			 * @param otherKey   The value to compare.
			 * @return 
	     	 */
			public Condition isEqualTo(ContactTypeCharacteristic_Id otherKey)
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
				return "D1_CONTACT_TYPE_CHAR";
			}

		}

		/**
		 * Must stay below every property field, because instance initializers run in textual order
		 * and an earlier array would hold nulls. Both key references, contactTypeId and
		 * characteristicTypeId, are listed alongside sequence.
		 */
		private final Property[] ALL_PROPERTIES = new Property[]
		{
			characteristicValue,
			adhocCharacteristicValue,
			characteristicValueForeignKey1,
			characteristicValueFK2,
			characteristicValueFK3,
			characteristicValueFk4,
			characteristicValueFK5,
			searchCharacteristicValue,
			sequence,
			contactTypeId,
			characteristicTypeId,
			id,
			version,
		};
		
	}
	/**
	* Returns the table's primary key.
	*/
    public ContactTypeCharacteristic_Id getId();
	/**
	* The "getter" method for the field that is mapped to the CHAR_VAL_FK1.
	*/
    String getCharacteristicValueForeignKey1();
	/**
	* The "getter" method for the field that is mapped to the CHAR_VAL_FK2.
	*/
    String getCharacteristicValueFK2();
	/**
	* The "getter" method for the field that is mapped to the CHAR_VAL_FK3.
	*/
    String getCharacteristicValueFK3();
	/**
	* The "getter" method for the field that is mapped to the CHAR_VAL_FK4.
	*/
    String getCharacteristicValueFk4();
	/**
	* The "getter" method for the field that is mapped to the CHAR_VAL_FK5.
	*/
    String getCharacteristicValueFK5();
	/**
	* The "getter" method for the field that is mapped to the SRCH_CHAR_VAL.
	*/
    String getSearchCharacteristicValue();
	/**
 	* Returns the contact type part of this entity's id.
	*/
	ContactType fetchIdContactType();
	/**
 	* Returns the characteristic type part of this entity's id.
	*/
	CharacteristicType fetchIdCharacteristicType();
	/**
	* The "getter" method for the field that is mapped to the SEQ_NUM.
	*/
    BigInteger fetchIdSequence();
	/**
	* The "getter" method for the field that is mapped to the CHAR_VAL.
	*/
    String getCharacteristicValue();
	/**
	* The "getter" method for the field that is mapped to the ADHOC_CHAR_VAL.
	*/
    String getAdhocCharacteristicValue();
	/**
	 * getDTO.
	 * @return ContactTypeCharacteristic_DTO
	 */
	ContactTypeCharacteristic_DTO getDTO();
}
