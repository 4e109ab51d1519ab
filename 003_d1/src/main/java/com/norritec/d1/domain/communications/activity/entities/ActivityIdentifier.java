/*
 * Declares the activity identifier entity, a versioned child of an activity keyed by the activity
 * and an identifier type, carrying one string id value. The nested EntityProperties class
 * describes each property with its table and column metadata for building conditions. A single
 * static instance serves as the root, and the public constructor anchors a holder to a referencing
 * property so queries can navigate from another entity.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.ActivityIdentifierTypeLookup;

public interface ActivityIdentifier
		extends
			CompositeKeyedBusinessEntity<ActivityIdentifier>,
			OwnedChildEntity<ActivityIdentifier>,
			Versioned {

	public ActivityIdentifier_Id getId();

	public Activity fetchIdActivity();

	public ActivityIdentifierTypeLookup fetchIdActivityIdentifierType();

	public String getIdValue();

	public ActivityIdentifier_DTO getDTO();

	/**
	 * Shared root metadata instance, built with no referencing property.
	 */
	static final EntityProperties properties = new EntityProperties();

	public class EntityProperties
			extends
				PropertyHolder<ActivityIdentifier> {
		/**
		 * Creates a holder reached through another entity's reference property, in the same way
		 * lookOnParentActivity builds Activity's holder from activityId.
		 */
		public EntityProperties(
				Property<ActivityIdentifier> referencingProperty) {
			super(referencingProperty);
		}

		private EntityProperties() {
			super(null);
		}

		public String getEntityName() {
			return "activityIdentifier";
		}

		/**
		 * Returns a copy, so callers cannot change the shared array.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		/**
		 * String property for the identifier value with a length of 120, the same limit the DTO
		 * applies in setIdValue.
		 */
		public final StringProperty idValue = new StringProperty(
				new SinglePropertyStaticMetadata(this, "idValue",
						"D1_ACTIVITY_IDENTIFIER        ",
						"ID_VALUE                      ", false, 120, 0));

		public final IdProperty<ActivityIdentifier> id = new IdProperty<ActivityIdentifier>(
				this, "D1_ACTIVITY_IDENTIFIER        ", "D1T330P0    ", "D1  ");

		public final LookupProperty<ActivityIdentifierTypeLookup> activityIdentifierType = new LookupProperty<ActivityIdentifierTypeLookup>(
				new SinglePropertyStaticMetadata(this,
						"activityIdentifierType",
						"D1_ACTIVITY_IDENTIFIER        ",
						"ACTIVITY_ID_TYPE_FLG          ", true, 4, 0));

		/**
		 * Reference from this row to its parent Activity.
		 */
		public final Activity.EntityProperties.ReferenceProperty activityId = new Activity.EntityProperties.ReferenceProperty(
				this, "activityId", "D1_ACTIVITY_IDENTIFIER        ",
				"D1T330R1    ", "D1  ", true, false);

		/**
		 * Gives access to the parent activity's properties through activityId, so conditions can
		 * test fields of the owning activity.
		 */
		public final Activity.EntityProperties lookOnParentActivity() {
			return new Activity.EntityProperties(activityId);
		}

		public final VersionProperty version = new VersionProperty(this,
				"D1_ACTIVITY_IDENTIFIER        ");

		/**
		 * Instance fields are initialised in the order they appear, so this array must come after
		 * the properties it lists; placed earlier, it would hold nulls.
		 */
		private final Property[] ALL_PROPERTIES = {idValue,
				activityIdentifierType, activityId, id, version};

		/**
		 * Typed reference value, so equality conditions only accept another reference value of
		 * this kind or an ActivityIdentifier_Id.
		 */
		public static class ReferencePropertyValue
				extends
					ManyToOnePropertyValue<ActivityIdentifier> {
			public ReferencePropertyValue(PropertyHolder holder,
					String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK,
						isOptional);
			}

			public Condition isEqualTo(ReferencePropertyValue other) {
				return privateEqualTo(other);
			}

			public Condition isEqualTo(ActivityIdentifier_Id id) {
				return privateEqualTo(id);
			}

			public String getReferencedTableName() {
				return "D1_ACTIVITY_IDENTIFIER";
			}
		}

		public static class ReferenceProperty
				extends
					ReferencePropertyValue {
			/**
			 * Created lazily on the first getOldValue call and reused after that.
			 */
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder,
					String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK,
						isOptional);
			}

			/**
			 * Builds the old-value counterpart with the same holder, name, table, column, owner
			 * and key flags as this property.
			 */
			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(),
							getPropertyName(), getTableName(), getDbName(),
							getOwner(), isPKForeignKeyProperty(),
							isOptionalFKProperty());
				}
				return oldValue;
			}

			/**
			 * The condition holds when the current reference differs from the old value.
			 */
			public Condition wasChanged() {
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * This property always reports itself as the new-version side, while its old value is
			 * a separate ReferencePropertyValue.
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
