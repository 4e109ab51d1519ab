package com.norritec.d1.domain.admin.communicationType.entities;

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
 * Characteristic attached to a communication type.
 */
public interface CommunicationTypeCharacteristic extends CompositeKeyedBusinessEntity<CommunicationTypeCharacteristic>, OwnedChildEntity<CommunicationTypeCharacteristic> , Versioned, Characteristic
 {

	/**
	 * Shared root metadata instance, with a null referencing property.
	 */
	CommunicationTypeCharacteristic.EntityProperties properties = new CommunicationTypeCharacteristic.EntityProperties();

	/**
	 * Returns the value of the id property for CommunicationTypeCharacteristic in the format of: CommunicationTypeCharacteristic_Id
	 */
	CommunicationTypeCharacteristic_Id getId();

	/**
	 * Returns value of communicationType property
	 */
	CommunicationType fetchIdCommunicationType();

	/**
	 * Returns value of characteristicType property
	 */
	CharacteristicType fetchIdCharacteristicType();
	/**
	 * Returns value of SEQ_NUM property
	 */
	BigInteger fetchIdSequence();
	/**
	 * Returns the value of the characteristicValue property for CommunicationTypeCharacteristic in the format of: String
	 */
	String getCharacteristicValue();

	/**
	 * Returns the value of the adhocCharacteristicValue property for CommunicationTypeCharacteristic in the format of: String
	 */
	String getAdhocCharacteristicValue();

	/**
	 * Returns the value of the characteristicValueForeignKey1 property for CommunicationTypeCharacteristic in the format of: String
	 */
	String getCharacteristicValueForeignKey1();

	/**
	 * Returns the value of the characteristicValueFK2 property for CommunicationTypeCharacteristic in the format of: String
	 */
	String getCharacteristicValueFK2();

	/**
	 * Returns the value of the characteristicValueFK3 property for CommunicationTypeCharacteristic in the format of: String
	 */
	String getCharacteristicValueFK3();

	/**
	 * Returns the value of the characteristicValueFk4 property for CommunicationTypeCharacteristic in the format of: String
	 */
	String getCharacteristicValueFk4();

	/**
	 * Returns the value of the characteristicValueFK5 property for CommunicationTypeCharacteristic in the format of: String
	 */
	String getCharacteristicValueFK5();

	/**
	 * Returns the value of the searchCharacteristicValue property for CommunicationTypeCharacteristic in the format of: String
	 */
	String getSearchCharacteristicValue();

	CommunicationTypeCharacteristic_DTO getDTO();

	public static class EntityProperties extends PropertyHolder<CommunicationTypeCharacteristic> {

		/** 
		 * Instantiates a new EntityProperties object with given property reference.
		 */
		public EntityProperties(
				Property<CommunicationTypeCharacteristic> referencingProperty
		){
			super(referencingProperty);
		}

		/**
		 * Instantiates a new EntityProperties object with null property reference.
		 */
		private EntityProperties(){
			super(null);
		}

		/**
		 * Gets the name of entity associated with the PropertyHolder.
		 * @return the entity name 
		 */
		public String getEntityName() {
			return "communicationTypeCharacteristic";
		}

		/**
		 * Returns a copy of the shared array. ALL_PROPERTIES must stay after every property field,
		 * or its initializer would pick up null fields.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Length 16. Unlike the other string values, the DTO setter does not pass this one through
		 * modifyVarCharString.
		 */
		public final StringProperty characteristicValue = new StringProperty(
			new SinglePropertyStaticMetadata(
				this,
				"characteristicValue",
				"D1_COMM_TYPE_CHAR             ",
				"CHAR_VAL                      ",
				false,
				16, 
				0));

		/**
		 * Length 254, the same limit the DTO setter passes to modifyVarCharString.
		 */
		public final StringProperty adhocCharacteristicValue = new StringProperty(
			new SinglePropertyStaticMetadata(
				this,
				"adhocCharacteristicValue",
				"D1_COMM_TYPE_CHAR             ",
				"ADHOC_CHAR_VAL                ",
				false,
				254, 
				0));

		/**
		 * Each of the five foreign-key value columns, FK1 to FK5, allows 50 characters, matching
		 * the DTO setters.
		 */
		public final StringProperty characteristicValueForeignKey1 = new StringProperty(
			new SinglePropertyStaticMetadata(
				this,
				"characteristicValueForeignKey1",
				"D1_COMM_TYPE_CHAR             ",
				"CHAR_VAL_FK1                  ",
				false,
				50, 
				0));

		public final StringProperty characteristicValueFK2 = new StringProperty(
			new SinglePropertyStaticMetadata(
				this,
				"characteristicValueFK2",
				"D1_COMM_TYPE_CHAR             ",
				"CHAR_VAL_FK2                  ",
				false,
				50, 
				0));

		public final StringProperty characteristicValueFK3 = new StringProperty(
			new SinglePropertyStaticMetadata(
				this,
				"characteristicValueFK3",
				"D1_COMM_TYPE_CHAR             ",
				"CHAR_VAL_FK3                  ",
				false,
				50, 
				0));

		public final StringProperty characteristicValueFk4 = new StringProperty(
			new SinglePropertyStaticMetadata(
				this,
				"characteristicValueFk4",
				"D1_COMM_TYPE_CHAR             ",
				"CHAR_VAL_FK4                  ",
				false,
				50, 
				0));

		public final StringProperty characteristicValueFK5 = new StringProperty(
			new SinglePropertyStaticMetadata(
				this,
				"characteristicValueFK5",
				"D1_COMM_TYPE_CHAR             ",
				"CHAR_VAL_FK5                  ",
				false,
				50, 
				0));

		/**
		 * Refreshed by the change handler on every add or change, via
		 * CharacteristicHelper.updateSearchCharacteristicValue.
		 */
		public final StringProperty searchCharacteristicValue = new StringProperty(
			new SinglePropertyStaticMetadata(
				this,
				"searchCharacteristicValue",
				"D1_COMM_TYPE_CHAR             ",
				"SRCH_CHAR_VAL                 ",
				false,
				50, 
				0));

		/**
		 * Composite key of communication type, characteristic type and sequence. The change
		 * handler builds CommunicationTypeCharacteristic_Id from these three values in that order.
		 */
		public final IdProperty<CommunicationTypeCharacteristic> id =
			new IdProperty<CommunicationTypeCharacteristic>(
				this,
				"D1_COMM_TYPE_CHAR             ",
				"D1C361P0    ",
				"D1  ");

		/**
		 * Reference to a communication type characteristic that also tracks its old value.
		 */
		public static class ReferenceProperty extends CommunicationTypeCharacteristic.EntityProperties.ReferencePropertyValue {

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
			
			private CommunicationTypeCharacteristic.EntityProperties.ReferencePropertyValue oldValue = null;
			/**
			 * Built once and then cached, copying this reference's holder, name, table, column,
			 * owner and flags.
			 */
			public CommunicationTypeCharacteristic.EntityProperties.ReferencePropertyValue getOldValue() {
				if(oldValue==null){
					oldValue = new CommunicationTypeCharacteristic.EntityProperties.ReferencePropertyValue(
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
			 * Condition that holds when the current reference is not equal to the cached old
			 * value.
			 */
			public Condition wasChanged(){
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * Always reports itself as the new value. The old value is the object returned by
			 * getOldValue.
			 */
			public boolean isOldVersion(){
				return false;
			}

			public boolean isNewVersion(){
				return true;
			}
		}

		/**
		 * Reference to a communication type characteristic, comparable with another reference or with an id.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<CommunicationTypeCharacteristic> {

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

			public Condition isEqualTo(CommunicationTypeCharacteristic.EntityProperties.ReferencePropertyValue relationshipInstance){
				return super.privateEqualTo(relationshipInstance);
			}
			
			public Condition isEqualTo(CommunicationTypeCharacteristic_Id parentId){
				return super.privateEqualTo(parentId);
			}
			
			/**
			 * Unpadded table name, unlike the blank-padded literals in the property metadata.
			 */
			public String getReferencedTableName () {
				return "D1_COMM_TYPE_CHAR";
			}

		}

		/**
		 * Declared before communicationTypeId, but it is a method, so it reads the field only when
		 * called, after initialization.
		 */
		public final CommunicationType.EntityProperties lookOnParentCommunicationType() {
			return new CommunicationType.EntityProperties(communicationTypeId);
		}

		/**
		 * Key part pointing to the owning communication type. isPK is true and isOptional false,
		 * so every characteristic row must have a parent.
		 */
		public final CommunicationType.EntityProperties.ReferenceProperty communicationTypeId = new CommunicationType.EntityProperties.ReferenceProperty(
			this, 
			"communicationTypeId", 
			"D1_COMM_TYPE_CHAR             ", 
			"D1C361R1    ",
			"D1  ",
			true,
			false);

		/**
		 * Third key part. The change handler fills it when the incoming id has a null or zero
		 * sequence.
		 */
		public final IntegerProperty sequence =
			new IntegerProperty(
			new SinglePropertyStaticMetadata(
				this,
				"sequence",
				"D1_COMM_TYPE_CHAR             ",
				"SEQ_NUM                       ",
				true,
				3, 
				0));
		/**
		 * Builds a new holder rooted at characteristicTypeId, so characteristic type properties
		 * are reached through this row's key.
		 */
		public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
			return new CharacteristicType.EntityProperties(characteristicTypeId);
		}

		/**
		 * Second key part. The characteristic type also decides which values validateCharValue
		 * accepts.
		 */
		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
			this, 
			"characteristicTypeId", 
			"D1_COMM_TYPE_CHAR             ", 
			"D1C361R2    ",
			"D1  ",
			true,
			false);

		/**
		 * Version column of the characteristic table, separate from the parent's version.
		 */
		public final VersionProperty version = new VersionProperty(
			this,
			"D1_COMM_TYPE_CHAR             ");

		// List to store all properties of CommunicationTypeCharacteristic.
		private final Property[] ALL_PROPERTIES = {
			characteristicValue, 
			adhocCharacteristicValue, 
			characteristicValueForeignKey1, 
			characteristicValueFK2, 
			characteristicValueFK3, 
			characteristicValueFk4, 
			characteristicValueFK5, 
			searchCharacteristicValue, 
			sequence, 
			communicationTypeId, 
			characteristicTypeId, 
			id, 
			version};

	}
}
