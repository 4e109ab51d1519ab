/*
 * Declares the command set entity contract and its property metadata: accessors for the business
 * object reference, data area, characteristics and business object children, plus an
 * EntityProperties holder naming the properties listed in ALL_PROPERTIES. The shared static holder
 * is the root. The public constructor builds holders reached through a reference property, as
 * lookOnBusinessObject does for the business object. The two child collection properties point to
 * their child entities' own shared holders. ReferenceProperty lets other entities refer to a
 * command set and compare the current value with a cached old-value twin.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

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
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.util.List;

/**
 * D1 Command Sets
 */
public interface CommandSet extends SimpleKeyedBusinessEntity<CommandSet>, SessionManagedEntity, LocaleDependentBusinessEntity<CommandSet>, Versioned {

	/**
	 * Root metadata holder shared by every user of the interface; it is built with no referencing
	 * property, unlike the holders that lookOn methods create.
	 */
	EntityProperties properties = new EntityProperties();

	/** Get the id for this entity. */
	CommandSet_Id getId();

	/**
	 * Get the businessObjectDataArea property value
	 */
	String getBusinessObjectDataArea();

	/**
	 * Get the businessObjectId property value
	 */
	BusinessObject_Id getBusinessObjectId();

	/**
	 * Convenience method to get the businessObjectId entity.
	 */
	BusinessObject fetchBusinessObject();

	/**
	 * Get the characteristics property holder
	 */
	CommandSetCharacteristics getCharacteristics();

	/**
	 * Get the sorted list of characteristics of the given type.
	 */
	List getSortedCharacteristicsOfType(CharacteristicType characteristicType);

	/**
	 * Get the commandSetBusinessObjects property holder
	 */
	CommandSetCommandSetBusinessObjects getCommandSetBusinessObjects();

	CommandSet_DTO getDTO();

	CommandSet_Language fetchLanguageEntity();

	String fetchLanguageDescription();

	class EntityProperties extends PropertyHolder<CommandSet> {

		/**
		 * Builds a holder for a command set reached through the given reference property, as
		 * CommandSetBusinessObjects.lookOnParentCommandSet does with its commandSetId.
		 */
		public EntityProperties(Property<CommandSet> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Private, and used only for the shared root instance in properties, which has a null
		 * referencing property.
		 */
		private EntityProperties() {
			super(null);
		}

		public String getEntityName() {
			return "commandSet";
		}

		/**
		 * Returns a copy, so a caller that changes the returned array cannot alter ALL_PROPERTIES
		 * for later calls.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this,
				"businessObjectDataArea", "D1_COMMAND_SET                ", "BO_DATA_AREA                  ", false,
				1073741824, 0));

		public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this, "businessObjectId", "D1_COMMAND_SET                ", "D1T454R1    ", "D1  ", false, true);

		public final StringProperty languageDescription = new StringProperty(new SinglePropertyStaticMetadata(this,
				"languageDescription", "D1_COMMAND_SET_L              ", "DESCR100                      ", false, 100, 0,
				true));

		/**
		 * Child collection metadata whose child holder is CommandSetCharacteristic.properties.
		 */
		public final Characteristics characteristics = new Characteristics(this, "characteristics",
				"D1_COMMAND_SET_CHAR           ");

		public final CommandSetBusinessObjects commandSetBusinessObjects = new CommandSetBusinessObjects(this,
				"commandSetBusinessObjects", "D1_COMMAND_SET_BUS_OBJ        ");

		public final IdProperty<CommandSet> id = new IdProperty(this, "D1_COMMAND_SET                ", "D1T454P0    ", "D1  ");

		public final VersionProperty version = new VersionProperty(this, "D1_COMMAND_SET                ");

		/**
		 * Each call creates a new BusinessObject holder whose referencing property is
		 * businessObjectId, so business object properties can be addressed starting from a command
		 * set; the reference is passed as a raw Property.
		 */
		public final BusinessObject.EntityProperties lookOnBusinessObject() {
			return new BusinessObject.EntityProperties((Property) businessObjectId);
		}

		/**
		 * Must stay below the property fields: field initializers run in text order, so declaring
		 * it earlier would fill the array with nulls. The array order differs from the field
		 * order, with the reference placed after the two collections.
		 */
		private final Property[] ALL_PROPERTIES = { businessObjectDataArea, languageDescription, characteristics,
				commandSetBusinessObjects, businessObjectId, id, version };

		public static class Characteristics extends ChildCollectionProperty {

			Characteristics(PropertyHolder propertyHolder, String propertyName, String tableName) {
				super(propertyHolder, propertyName, tableName);
			}

			/**
			 * Returns the child entity's shared static holder rather than a new one, so every call
			 * sees the same instance.
			 */
			public CommandSetCharacteristic.EntityProperties childProperties() {
				return CommandSetCharacteristic.properties;
			}

			public PropertyHolder getAbstractChildProperties() {
				return this.childProperties();
			}
		}

		public static class CommandSetBusinessObjects extends ChildCollectionProperty {

			CommandSetBusinessObjects(PropertyHolder propertyHolder, String propertyName, String tableName) {
				super(propertyHolder, propertyName, tableName);
			}

			/**
			 * Fully qualified because, inside EntityProperties, the simple name
			 * CommandSetBusinessObjects means this nested class, not the child entity interface.
			 */
			public com.norritec.d1.domain.admin.commandSet.entities.CommandSetBusinessObjects.EntityProperties childProperties() {
				return com.norritec.d1.domain.admin.commandSet.entities.CommandSetBusinessObjects.properties;
			}

			public PropertyHolder getAbstractChildProperties() {
				return this.childProperties();
			}
		}

		/**
		 * Property type for other entities' many-to-one references to a command set; equality
		 * conditions are built through privateEqualTo against another reference value or a
		 * CommandSet_Id.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<CommandSet> {

			public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName,
					String dbName, String owner, boolean isInPK,
					boolean isOptional) {
				super(propertyHolder, propertyName, tableName, dbName, owner, isInPK,
						isOptional);
			}

			public Condition isEqualTo(ReferencePropertyValue referencePropertyValue) {
				return this.privateEqualTo(referencePropertyValue);
			}

			public Condition isEqualTo(CommandSet_Id idValue) {
				return this.privateEqualTo(idValue);
			}

			/**
			 * Given without the trailing spaces that the table name strings in this holder's
			 * metadata carry.
			 */
			public String getReferencedTableName() {
				return "D1_COMMAND_SET";
			}
		}

		public static class ReferenceProperty extends ReferencePropertyValue {

			/**
			 * Created on the first getOldValue call and reused afterwards.
			 */
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName,
					String dbName, String owner, boolean isInPK,
					boolean isOptional) {

				super(propertyHolder, propertyName, tableName, dbName, owner, isInPK,
						isOptional);
			}

			/**
			 * The twin is built from this property's own holder, name, table, dbName, owner and
			 * key flags, so it describes the same reference.
			 */
			public ReferencePropertyValue getOldValue() {
				if (this.oldValue == null) {
					this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(),
							this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(),
							this.isOptionalFKProperty());
				}

				return this.oldValue;
			}

			/**
			 * Builds the negation of equality between this property and its old-value twin;
			 * getOldValue creates the twin first if needed.
			 */
			public Condition wasChanged() {
				return this.isEqualTo(this.getOldValue()).not();
			}

			/**
			 * This property always reports itself as the new version and never as the old one; the
			 * getOldValue twin is a plain ReferencePropertyValue without these overrides.
			 */
			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}
	}
}
