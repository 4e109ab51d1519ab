/*
 * Declares the child entity linking a command set to a business object, plus its EntityProperties
 * metadata holder. The two reference properties form the composite key that
 * CommandSetBusinessObjects_Id holds. lookOnParentCommandBusinessObject and lookOnParentCommandSet
 * wrap them in the referenced entities' holders so parent properties can be addressed from a row.
 * CommandSet's collection property reaches this holder through the shared properties instance. The
 * nested ReferenceProperty lets other entities refer to a row of this table, caching an old-value
 * twin for change conditions.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

/**
 * D1 Command Set BO
 */
public interface CommandSetBusinessObjects extends
		CompositeKeyedBusinessEntity<CommandSetBusinessObjects>, OwnedChildEntity<CommandSetBusinessObjects>, Versioned {

	/**
	 * Shared root holder with no referencing property; the command set's CommandSetBusinessObjects
	 * collection property returns this instance as its child holder.
	 */
	EntityProperties properties = new EntityProperties();

	/** Get the id for this entity. */
	CommandSetBusinessObjects_Id getId();

	BusinessObject fetchIdCommandBusinessObject();

	CommandSet fetchIdCommandSet();

	String getBusinessObjectDataArea();

	CommandSetBusinessObjects_DTO getDTO();

	class EntityProperties extends PropertyHolder<CommandSetBusinessObjects> {

		public EntityProperties(Property<CommandSetBusinessObjects> referencingProperty) {
			super(referencingProperty);
		}

		private EntityProperties() {
			super(null);
		}

		public String getEntityName() {
			return "commandSetBusinessObjects";
		}

		/**
		 * Returns a copy, so changes to the returned array never reach ALL_PROPERTIES.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this,
				"businessObjectDataArea", "D1_COMMAND_SET_BUS_OBJ        ", "BO_DATA_AREA                  ", false,
				1073741824, 0));

		public final BusinessObject.EntityProperties.ReferenceProperty commandBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this, "commandBusinessObjectId", "D1_COMMAND_SET_BUS_OBJ        ", "D1T457R2    ", "D1  ", true, false);

		/**
		 * Marked as part of the primary key and not optional, matching the command set half of
		 * CommandSetBusinessObjects_Id.
		 */
		public final CommandSet.EntityProperties.ReferenceProperty commandSetId = new CommandSet.EntityProperties.ReferenceProperty(
				this, "commandSetId", "D1_COMMAND_SET_BUS_OBJ        ", "D1T457R1    ", "D1  ", true, false);

		public final IdProperty<CommandSetBusinessObjects> id = new IdProperty(this,
				"D1_COMMAND_SET_BUS_OBJ        ", "D1T457P0    ", "D1  ");

		public final VersionProperty version = new VersionProperty(this, "D1_COMMAND_SET_BUS_OBJ        ");

		public final BusinessObject.EntityProperties lookOnParentCommandBusinessObject() {
			return new BusinessObject.EntityProperties((Property) commandBusinessObjectId);
		}

		/**
		 * Each call returns a new CommandSet holder rooted at commandSetId, so the parent's
		 * properties are addressed through this row's command set reference.
		 */
		public final CommandSet.EntityProperties lookOnParentCommandSet() {
			return new CommandSet.EntityProperties(commandSetId);
		}

		/**
		 * Keep below the property fields; initializers run in text order, so declaring it earlier
		 * would store nulls.
		 */
		private final Property[] ALL_PROPERTIES = { businessObjectDataArea, commandBusinessObjectId, commandSetId, id,
				version };

		public static class ReferencePropertyValue extends ManyToOnePropertyValue<CommandSetBusinessObjects> {

			public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName,
					String dbName, String owner, boolean isInPK,
					boolean isOptional) {
				super(propertyHolder, propertyName, tableName, dbName, owner, isInPK,
						isOptional);
			}

			public Condition isEqualTo(ReferencePropertyValue referencePropertyValue) {
				return this.privateEqualTo(referencePropertyValue);
			}

			public Condition isEqualTo(CommandSetBusinessObjects_Id idValue) {
				return this.privateEqualTo(idValue);
			}

			public String getReferencedTableName() {
				return "D1_COMMAND_SET_BUS_OBJ";
			}
		}

		public static class ReferenceProperty extends ReferencePropertyValue {

			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName,
					String dbName, String owner, boolean isInPK,
					boolean isOptional) {

				super(propertyHolder, propertyName, tableName, dbName, owner, isInPK,
						isOptional);
			}

			/**
			 * Lazily builds a ReferencePropertyValue with this property's holder, name, table,
			 * dbName, owner and flags, then caches it in oldValue.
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
			 * Negated equality with the cached twin, which getOldValue creates on first use.
			 */
			public Condition wasChanged() {
				return this.isEqualTo(this.getOldValue()).not();
			}

			/**
			 * Fixed flags: this property is always the new version; the cached twin lacks these
			 * overrides.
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
