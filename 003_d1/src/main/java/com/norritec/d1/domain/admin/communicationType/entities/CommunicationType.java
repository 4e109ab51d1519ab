package com.norritec.d1.domain.admin.communicationType.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.CommunicationFlowLookup;
import com.norritec.d1.api.lookup.CommunicationTypeStatusLookup;

import java.util.List;

/**
 * Communication type entity.
 */
public interface CommunicationType extends SimpleKeyedBusinessEntity<CommunicationType>, SessionManagedEntity, LocaleDependentBusinessEntity<CommunicationType> , Versioned
 {

	/**
	 * Shared metadata instance, built with the private constructor so it has no referencing
	 * property. Queries and rules use it to describe this entity at the root.
	 */
	CommunicationType.EntityProperties properties = new CommunicationType.EntityProperties();

	/**
	 * Returns the value of the id property for CommunicationType in the format of: CommunicationType_Id
	 */
	CommunicationType_Id getId();

	/**
	 * Returns the value of the businessObjectDataArea property for CommunicationType in the format of: String
	 */
	String getBusinessObjectDataArea();

	/**
	 * Returns the value of the communicationFlow property for CommunicationType in the format of: CommunicationFlowLookup
	 */
	CommunicationFlowLookup getCommunicationFlow();

	/**
	 * Returns the value of the externalCommunicationType property for CommunicationType in the format of: String
	 */
	String getExternalCommunicationType();

	/**
	 * Returns the value of the communicationTypeStatus property for CommunicationType in the format of: CommunicationTypeStatusLookup
	 */
	CommunicationTypeStatusLookup getCommunicationTypeStatus();

	/**
	 * Returns the value of the relatedTransactionBO property for CommunicationType in the format of: BusinessObject
	 */
	BusinessObject getRelatedTransactionBO();

	/**
	 * Returns the value of the businessObject property for CommunicationType in the format of: BusinessObject
	 */
	BusinessObject getBusinessObject();

	/**
	 * Returns the value of the characteristics property for CommunicationType in the format of: collection .
	 */
	CommunicationTypeCharacteristics getCharacteristics();

	/**
	 * Returns the sorted collection of communication type characteristics of a given type.
	 */
	List getSortedCharacteristicsOfType(
		CharacteristicType characteristicType
	);

	CommunicationType_DTO getDTO();

	/**
	 * Fetch the entity of type CommunicationType_Language.
	 */
	CommunicationType_Language fetchLanguageEntity();

	/**
	 * Fetch the value of language property LanguageDescription of type String.
	 */
	String fetchLanguageDescription();

	/**
	 * Holds persisted property metadata for the entity. The table and column literals are
	 * blank-padded to a fixed width, while getReferencedTableName returns the unpadded table name.
	 */
	public static class EntityProperties extends PropertyHolder<CommunicationType> {

		/** 
		 * Instantiates a new EntityProperties object with given property reference.
		 */
		public EntityProperties(
				Property<CommunicationType> referencingProperty
		){
			// Used by lookOn methods on referencing entities, so these properties are reached
			// through that reference rather than from the root.
			super(referencingProperty);
		}

		/**
		 * Instantiates a new EntityProperties object with null property reference.
		 */
		private EntityProperties(){
			// Private: only the static properties instance is built this way.
			super(null);
		}

		/**
		 * Gets the name of entity associated with the PropertyHolder.
		 * @return the entity name 
		 */
		public String getEntityName() {
			return "communicationType";
		}

		/**
		 * Returns a copy so callers cannot alter the shared array. ALL_PROPERTIES must stay
		 * declared after every property field: instance initializers run in textual order, so an
		 * earlier declaration would capture nulls.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		/**
		 * The length argument here is 1073741824 (2^30), far above the 30 or 100 used by the other
		 * string properties.
		 */
		public final StringProperty businessObjectDataArea = new StringProperty(
			new SinglePropertyStaticMetadata(
				this,
				"businessObjectDataArea",
				"D1_COMM_TYPE                  ",
				"BO_DATA_AREA                  ",
				false,
				1073741824, 
				0));

		/**
		 * Lookup flag columns use a length of 4, as does communicationTypeStatus.
		 */
		public final LookupProperty<CommunicationFlowLookup> communicationFlow =
			new LookupProperty<CommunicationFlowLookup>(
			new SinglePropertyStaticMetadata(
				this,
				"communicationFlow",
				"D1_COMM_TYPE                  ",
				"COMM_FLOW_FLG                 ",
				false,
				4, 
				0));

		public final StringProperty externalCommunicationType = new StringProperty(
			new SinglePropertyStaticMetadata(
				this,
				"externalCommunicationType",
				"D1_COMM_TYPE                  ",
				"EXT_COMM_TYPE_FLG             ",
				false,
				30, 
				0));

		public final LookupProperty<CommunicationTypeStatusLookup> communicationTypeStatus =
			new LookupProperty<CommunicationTypeStatusLookup>(
			new SinglePropertyStaticMetadata(
				this,
				"communicationTypeStatus",
				"D1_COMM_TYPE                  ",
				"COMM_TYPE_STAT_FLG            ",
				false,
				4, 
				0));

		/**
		 * Two separate references to BusinessObject, each with its own constraint name. Keep them
		 * distinct, because each lookOn method navigates through one of them.
		 */
		public final BusinessObject.EntityProperties.ReferenceProperty relatedTransactionBOId = new BusinessObject.EntityProperties.ReferenceProperty(
			this, 
			"relatedTransactionBOId",
			"D1_COMM_TYPE                  ", 
			"D1C392R2    ",
			"D1  ",
			false,
			false);

		public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
			this, 
			"businessObjectId",
			"D1_COMM_TYPE                  ", 
			"D1C392R1    ",
			"D1  ",
			false,
			false);

		/**
		 * Each call builds a new holder rooted at relatedTransactionBOId.
		 */
		public final BusinessObject.EntityProperties lookOnRelatedTransactionBO() {
			return new BusinessObject.EntityProperties(relatedTransactionBOId);
		}

		public final BusinessObject.EntityProperties lookOnBusinessObject() {
			return new BusinessObject.EntityProperties(businessObjectId);
		}

		/**
		 * Stored in the language table rather than the main table. It is the only property here
		 * that passes the extra true argument.
		 */
		public final StringProperty languageDescription = new StringProperty(
			new SinglePropertyStaticMetadata(
				this,
				"languageDescription",
				"D1_COMM_TYPE_L                ",
				"DESCR100                      ",
				false,
				100, 
				0, true));

		/**
		 * Child rows live in their own table. Their metadata comes from
		 * CommunicationTypeCharacteristic.properties.
		 */
		public final Characteristics characteristics = 
			new Characteristics(this, "characteristics", "D1_COMM_TYPE_CHAR             ");

		public final IdProperty<CommunicationType> id =
			new IdProperty<CommunicationType>(
				this,
				"D1_COMM_TYPE                  ",
				"D1C392P0    ",
				"D1  ");

		/**
		 * Child collection of the communication type characteristics.
		 */
		public static class Characteristics extends ChildCollectionProperty {

			/**
			 * Package-private: only holders in this package create the collection property.
			 */
			Characteristics(PropertyHolder holder, String propertyName, String tableName){
				super(holder, propertyName, tableName);
			}

			/**
			 * Returns the child's shared root instance, not a holder rooted at this collection.
			 */
			public CommunicationTypeCharacteristic.EntityProperties childProperties() {
				return CommunicationTypeCharacteristic.properties;
			}

			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}

		/**
		 * Reference to a communication type that also tracks its old value.
		 */
		public static class ReferenceProperty extends CommunicationType.EntityProperties.ReferencePropertyValue {

			public ReferenceProperty(
						PropertyHolder propertyHolder,
						String propertyName,
						String tableName,
						String dbName,
						String ownerName,
						boolean isPK,
						boolean isOptional){

				super(propertyHolder, propertyName, tableName, dbName, ownerName, isPK, isOptional);
			}
			
			private CommunicationType.EntityProperties.ReferencePropertyValue oldValue = null;
			/**
			 * Created on the first call and reused afterwards. It carries the same holder, name,
			 * table, column, owner and key/optional flags as this reference.
			 */
			public CommunicationType.EntityProperties.ReferencePropertyValue getOldValue() {
				if(oldValue==null){
					oldValue = new CommunicationType.EntityProperties.ReferencePropertyValue(
						getPropertyHolder(),
						getPropertyName(),
						getTableName(),
						getDbName(),
						getOwner(),
						isPKForeignKeyProperty(),
						isOptionalFKProperty());
				}
				return oldValue;
			}

			/**
			 * True when the current reference differs from the old value.
			 */
			public Condition wasChanged(){
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * This property always stands for the new value. The old value is the separate
			 * ReferencePropertyValue from getOldValue.
			 */
			public boolean isOldVersion(){
				return false;
			}

			public boolean isNewVersion(){
				return true;
			}
		}

		/**
		 * Reference to a parent communication type, comparable with another reference or with an id.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<CommunicationType> {

			public ReferencePropertyValue(
				PropertyHolder propertyHolder,
				String propertyName,
				String tableName,
				String dbName,
				String ownerName,
				boolean isPK,
				boolean isOptional){

				super(propertyHolder, propertyName, tableName, dbName, ownerName, isPK, isOptional);
			}

			public Condition isEqualTo(CommunicationType.EntityProperties.ReferencePropertyValue relationshipInstance){
				return super.privateEqualTo(relationshipInstance);
			}
			
			/**
			 * Lets conditions compare the reference directly with an id, with no second reference
			 * property needed.
			 */
			public Condition isEqualTo(CommunicationType_Id parentId){
				return super.privateEqualTo(parentId);
			}
			
			public String getReferencedTableName () {
				return "D1_COMM_TYPE";
			}

		}

		/**
		 * Version column of the main table.
		 */
		public final VersionProperty version = new VersionProperty(
			this,
			"D1_COMM_TYPE                  ");

		// List to store all properties of CommunicationType.
		private final Property[] ALL_PROPERTIES = {
			businessObjectDataArea, 
			communicationFlow, 
			externalCommunicationType, 
			communicationTypeStatus, 
			relatedTransactionBOId, 
			businessObjectId, 
			languageDescription, 
			characteristics, 
			id, 
			version};

	}
}
