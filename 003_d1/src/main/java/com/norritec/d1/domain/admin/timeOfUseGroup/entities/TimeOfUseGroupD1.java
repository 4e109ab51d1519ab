package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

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
 * This business entity manages the Time Of Use Group Table.
 * 
 * The additional properties are:<ul>
 * <li>Business Object Data Area<li>Business Object: reference of Business object.
 * <li>Description: English text(100)<li>Characteristics: List of Time Of Use Group Characteristic child
 * business entities
 * <li>Time-of-Use: List of Time Of Use Group TOU child business entities
 * <li>Time Of Use Group: String(30). Time of Use Group is the key of the business entity.
 * </ul>
 * 
 * 
 */
@SuppressWarnings("all")
public interface TimeOfUseGroupD1 extends
	SimpleKeyedBusinessEntity<TimeOfUseGroupD1>, SessionManagedEntity,
	LocaleDependentBusinessEntity<TimeOfUseGroupD1>, Versioned {

	/**
	 * Property holder with the properties of this entity.
	 */
	public static final EntityProperties properties = new EntityProperties();

	/**
	 * This method returns the Time Of Use Group ID.
	 */
	public TimeOfUseGroupD1_Id getId();

	/**
	 * It returns the data area of the business object that this entity
	 * represents.
	 */
	public String getBusinessObjectDataArea();

	/**
	 * This method returns the business object.
	 */
	public BusinessObject getBusinessObject();

	/**
	 * It gets a list of the Time Of Use Group Characteristic child business
	 * entities.
	 */
	public TimeOfUseGroupD1Characteristics getCharacteristics();

	/**
	 * This method returns list of child entities with that Characteristic
	 * Types.
	 */
	public List
		getSortedCharacteristicsOfType(CharacteristicType charType);

	/**
	 * It gets a list of the Time Of Use Group TOU child business entities.
	 */
	public TimeOfUseGroupD1TimeOfUseGroupTOU getTimeOfUseGroupTOU();

	/**
	 * Returns a DTO populated with the fields (other than collection
	 * fields) in the Time Of Use Group object.
	 */
	public com.norritec.d1.domain.admin.timeOfUseGroup.entities.TimeOfUseGroupD1_DTO
		getDTO();

	/**
	 * Returns the per-language row that holds this group's description for the active language.
	 */
	public TimeOfUseGroupD1_Language fetchLanguageEntity();

	/**
	 * This method reads data from TimeOfUseGroupD1_Language
	 */
	public String fetchLanguageDescription();

	/**
	 * Static class that enables type safe means of specifying a particular
	 * property object to various API calls.
	 */
	public static class EntityProperties extends PropertyHolder<TimeOfUseGroupD1> {

		/**
		 * Used only in order to construct nested PropertyHolder objects.
		 */
		public EntityProperties(Property<TimeOfUseGroupD1> referencingProperty) {
			// The referencing property roots these properties at the path through which this
			// entity was reached, as lookOnBusinessObject does for the business object.
			super(referencingProperty);
		}

		/**
		 * Only the shared static properties instance uses this; a null referencing property makes
		 * it the root holder, reached through no other entity.
		 */
		private EntityProperties() {
			super(null);
		}

		/**
		 * Returns name for entity
		 */
		public String getEntityName() {
			return "timeOfUseGroupD1";
		}

		/**
		 * Returns a copy of all properties of this entity
		 */
		public final Property[] getAllProperties() {
			// A copy is handed out so callers cannot replace or reorder entries of the shared
			// array.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Getting a property object for businessObjectDataArea
		 */
		public final StringProperty businessObjectDataArea = new StringProperty(
			new SinglePropertyStaticMetadata(this, "businessObjectDataArea",
				"D1_TOU_GRP                    ",
				"BO_DATA_AREA                  ", false,
				1073741824, 0));

		/**
		 * Getting a property object for businessObjectId
		 */
		public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
			this, "businessObjectId", "D1_TOU_GRP                    ",
			"D1C140R1    ", "D1  ", false, false);

		/**
		 * Getting a property object for languageDescription
		 */
		public final StringProperty languageDescription = new StringProperty(
			new SinglePropertyStaticMetadata(this, "languageDescription",
				"D1_TOU_GRP_L                  ", "DESCR100                      ",
				false, 100, 0, true));

		/**
		 * Getting a property object for characteristics
		 */
		public final Characteristics characteristics = new Characteristics(
			this, "characteristics", "D1_TOU_GRP_CHAR               ");

		/**
		 * Getting a property object for timeOfUseGroupTOU
		 */
		public final TimeOfUseGroupTOU timeOfUseGroupTOU = new TimeOfUseGroupTOU(
			this, "timeOfUseGroupTOU", "D1_TOU_GRP_TOU                ");

		/**
		 * Getting a property object for id
		 */
		@SuppressWarnings("unchecked")
		public final IdProperty<TimeOfUseGroupD1> id = new IdProperty<TimeOfUseGroupD1>(
			this, "D1_TOU_GRP                    ", "D1C140P0    ", "D1  ");

		/**
		 * Getting a property object for version
		 */
		public final VersionProperty version = new VersionProperty(this,
			"D1_TOU_GRP                    ");

		/**
		 * Returns the properties of the referenced business object.
		 */
		public final BusinessObject.EntityProperties lookOnBusinessObject() {
			// A new holder on each call, rooted at businessObjectId, so conditions built from it
			// navigate through this group's reference.
			return new BusinessObject.EntityProperties(businessObjectId);
		}

		/**
		 * Field initializers run in textual order, so this array must stay below the fields it
		 * lists or it would capture nulls. A new property must be added here too, or
		 * getAllProperties will not report it.
		 */
		private final Property[] ALL_PROPERTIES = {businessObjectDataArea,
			businessObjectId, languageDescription, characteristics,
			timeOfUseGroupTOU, id, version};

		/**
		 * Child collection property for the characteristics.
		 */
		public static class Characteristics extends ChildCollectionProperty {
			Characteristics(PropertyHolder propertyHolder, String propertyName,
				String tableName) {
				super(propertyHolder, propertyName, tableName);
			}

			/**
			 * Returns a property holder object that may be used to access
			 * properties on the child entity.
			 */
			public TimeOfUseGroupCharacteristic.EntityProperties childProperties() {
				// Returns the child's shared static holder, the same instance for every caller.
				return TimeOfUseGroupCharacteristic.properties;
			}

			/**
			 * Returns a property holder object that may be used to access
			 * properties on the child entity.
			 */
			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}

		}

		/**
		 * Child collection property for the Time Of Use Group TOU children.
		 */
		public static class TimeOfUseGroupTOU extends ChildCollectionProperty {
			TimeOfUseGroupTOU(PropertyHolder propertyHolder,
				String propertyName, String tableName) {
				super(propertyHolder, propertyName, tableName);
			}

			/**
			 * Returns a property holder object that may be used to access
			 * properties on the child entity.
			 */
			public com.norritec.d1.domain.admin.timeOfUseGroup.entities.TimeOfUseGroupTOU.EntityProperties childProperties() {
				return com.norritec.d1.domain.admin.timeOfUseGroup.entities.TimeOfUseGroupTOU.properties;
			}

			/**
			 * Returns a property holder object that may be used to access
			 * properties on the child entity.
			 */
			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}

		}

		/**
		 * Class that facilitates use of getOldValue().
		 */
		public static class ReferenceProperty
			extends
				ReferencePropertyValue {

			/**
			 * Constructor.
			 */
			public ReferenceProperty(PropertyHolder holder,
				String prop, String table,
				String column,
				String tableInOwner, boolean pk, boolean opt) {
				super(holder, prop, table, column, tableInOwner, pk, opt);
			}

			/**
			 * Built on the first call to getOldValue and reused after that.
			 */
			private ReferencePropertyValue oldValue;

			/**
			 * This method gets the old, database version of this property.
			 */
			public ReferencePropertyValue getOldValue() {
				if (this.oldValue == null) {
					// Uses the same holder, table, column and key flags as this property, so the
					// old value refers to the same stored field.
					this.oldValue = new ReferencePropertyValue(
						getPropertyHolder(), getPropertyName(),
						getTableName(), getDbName(), getOwner(),
						isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return this.oldValue;
			}

			/**
			 * This method tests whether there is a change in this database
			 * field from old to new.
			 */
			public Condition wasChanged() {
				// True when the current reference differs from the stored value.
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * This property always stands for the current value; the one returned by getOldValue
			 * is a plain ReferencePropertyValue.
			 */
			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}

		/**
		 * Class that facilitates relationship traversal from both sides.
		 */
		public static class ReferencePropertyValue
			extends
				ManyToOnePropertyValue<com.norritec.d1.domain.admin.timeOfUseGroup.entities.TimeOfUseGroupD1> {

			/**
			 * Constructor.
			 */
			public ReferencePropertyValue(PropertyHolder holder,
				String prop, String table,
				String column,
				String tableInOwner, boolean pk, boolean opt) {
				super(holder, prop, table, column, tableInOwner, pk, opt);
			}

			/**
			 * Condition that this reference equals the given reference.
			 */
			public Condition
				isEqualTo(ReferencePropertyValue relatedEntity) {
				// Both overloads share one comparison; one takes another reference, the other
				// takes a group id.
				return privateEqualTo(relatedEntity);
			}

			/**
			 * Condition that this reference equals the given id.
			 */
			public Condition isEqualTo(
				com.norritec.d1.domain.admin.timeOfUseGroup.entities.TimeOfUseGroupD1_Id id) {
				return privateEqualTo(id);
			}

			public String getReferencedTableName() {
				// The bare table name, without the trailing padding used in the metadata strings
				// above.
				return "D1_TOU_GRP";
			}
		}
	}

}
