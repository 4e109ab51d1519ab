/*
 * Contract for an object related to a registration point, owned by that point and keyed by
 * registration point, sequence and market related object type. It exposes five primary key value
 * strings and an optional maintenance object reference. The shared properties instance describes
 * each column for change handling, linking each property to its table and column names. Nested
 * reference classes let other entities build conditions on a reference to this one, including
 * comparison with an old value.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

/**
 * Registration Point Related Object
 */
public interface D1RegistrationPointRelatedObject extends CompositeKeyedBusinessEntity<D1RegistrationPointRelatedObject>, OwnedChildEntity<D1RegistrationPointRelatedObject>, Versioned {


	/**
	 * Root metadata instance, built by the private constructor with no referencing property.
	 */
	public EntityProperties properties = new EntityProperties();

	public D1RegistrationPointRelatedObject_Id getId();

	/**
	 * These three fetchId methods cover the key columns marked true in the metadata below:
	 * registration point, sequence and market related object type.
	 */
	public D1RegistrationPoint fetchIdRegistrationPoint();

	public BigInteger fetchIdSequence();

	public String fetchIdMarketRelatedObjectType();

	/**
	 * Retrieves the value of the primaryKeyValue1 associated with this Registration Point Related Object.
	 */
	public String getPrimaryKeyValue1();

	/**
	 * Retrieves the value of the primaryKeyValue3 associated with this Registration Point Related Object.
	 */
	public String getPrimaryKeyValue3();

	/**
	 * Retrieves the value of the primaryKeyValue5 associated with this Registration Point Related Object.
	 */
	public String getPrimaryKeyValue5();

	/**
	 * Retrieves the value of the primaryKeyValue2 associated with this Registration Point Related Object.
	 */
	public String getPrimaryKeyValue2();

	/**
	 * Retrieves the value of the primaryKeyValue4 associated with this Registration Point Related Object.
	 */
	public String getPrimaryKeyValue4();

	/**
	 * Retrieves the ID of the maintenanceObject associated with this Registration Point Related Object.
	 */
	public MaintenanceObject_Id getMaintenanceObjectId();

	/**
	 * Retrieves the maintenanceObject associated with this Registration Point Related Object.
	 */
	public MaintenanceObject fetchMaintenanceObject();

	public D1RegistrationPointRelatedObject_DTO getDTO();

	/**
	 *PropertyName: d1RegistrationPointRelatedObject
	 */
	public static class EntityProperties extends PropertyHolder<D1RegistrationPointRelatedObject> {
		/**
		 * Used when this entity is reached through a reference from another entity, so its
		 * property conditions apply along that path.
		 */
		public EntityProperties(Property<D1RegistrationPointRelatedObject> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Private, so the root instance in the properties field is the only one built without a
		 * referencing property.
		 */
		private EntityProperties() {
			super(null);
		}

		public String getEntityName() {
			return "d1RegistrationPointRelatedObject";
		}

		public final Property[] getAllProperties() {
			// A copy is returned so callers cannot reorder or overwrite entries in the shared
			// array.
			return ALL_PROPERTIES.clone();
		}

		/**
		 *PropertyName: primaryKeyValue1
		 */
		public final StringProperty primaryKeyValue1 = new StringProperty(new SinglePropertyStaticMetadata(this,
			"primaryKeyValue1",
			"D1_MKT_RP_REL_OBJ             ",
			"PK_VALUE1                     ",
			false, 254, 0));

		/**
		 *PropertyName: primaryKeyValue3
		 */
		public final StringProperty primaryKeyValue3 = new StringProperty(new SinglePropertyStaticMetadata(this,
			"primaryKeyValue3",
			"D1_MKT_RP_REL_OBJ             ",
			"PK_VALUE3                     ",
			false, 254, 0));

		/**
		 *PropertyName: primaryKeyValue5
		 */
		public final StringProperty primaryKeyValue5 = new StringProperty(new SinglePropertyStaticMetadata(this,
			"primaryKeyValue5",
			"D1_MKT_RP_REL_OBJ             ",
			"PK_VALUE5                     ",
			false, 254, 0));

		/**
		 *PropertyName: primaryKeyValue2
		 */
		public final StringProperty primaryKeyValue2 = new StringProperty(new SinglePropertyStaticMetadata(this,
			"primaryKeyValue2",
			"D1_MKT_RP_REL_OBJ             ",
			"PK_VALUE2                     ",
			false, 254, 0));

		/**
		 *PropertyName: primaryKeyValue4
		 */
		public final StringProperty primaryKeyValue4 = new StringProperty(new SinglePropertyStaticMetadata(this,
			"primaryKeyValue4",
			"D1_MKT_RP_REL_OBJ             ",
			"PK_VALUE4                     ",
			false, 254, 0));

		/**
		 *PropertyName: maintenanceObjectId
		 */
		public final MaintenanceObject.EntityProperties.ReferenceProperty maintenanceObjectId = new MaintenanceObject.EntityProperties.ReferenceProperty(this,
			"maintenanceObjectId",
			"D1_MKT_RP_REL_OBJ             ",
			"D1M613R2    ",
			"D1  ",
			false, true);

		/**
		 *PropertyName: id
		 */
		public final IdProperty<D1RegistrationPointRelatedObject> id = new IdProperty<D1RegistrationPointRelatedObject>(this,
			"D1_MKT_RP_REL_OBJ             ",
			"D1M613P0    ",
			"D1  ");

		/**
		 *PropertyName: sequence
		 */
		public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this,
			"sequence",
			"D1_MKT_RP_REL_OBJ             ",
			"SEQNO                         ",
			true, 5, 0));

		/**
		 *PropertyName: marketRelatedObjectType
		 */
		public final StringProperty marketRelatedObjectType = new StringProperty(new SinglePropertyStaticMetadata(this,
			"marketRelatedObjectType",
			"D1_MKT_RP_REL_OBJ             ",
			"D1_MKT_RP_REL_OBJ_TYPE_FLG    ",
			true, 4, 0));

		/**
		 *PropertyName: registrationPointId
		 */
		public final D1RegistrationPoint.EntityProperties.ReferenceProperty registrationPointId = new D1RegistrationPoint.EntityProperties.ReferenceProperty(this,
			"registrationPointId",
			"D1_MKT_RP_REL_OBJ             ",
			"D1M613R1    ",
			"D1  ",
			true, false);

		/**
		 *PropertyName: version
		 */
		public final VersionProperty version = new VersionProperty(this,
		"D1_MKT_RP_REL_OBJ             ");

		public final MaintenanceObject.EntityProperties lookOnMaintenanceObject() {
			// Returns maintenance object metadata reached through maintenanceObjectId, which is
			// cast to the raw Property type to fit that constructor.
			return new MaintenanceObject.EntityProperties((Property) maintenanceObjectId);
		}
		public final D1RegistrationPoint.EntityProperties lookOnParentRegistrationPoint() {
			// Returns parent registration point metadata reached through registrationPointId, so
			// conditions can reach the parent's fields.
			return new D1RegistrationPoint.EntityProperties(registrationPointId);
		}

		/**
		 * Declared after the property fields on purpose: Java runs instance initialisers in
		 * textual order, so moving this array higher would fill it with nulls.
		 */
		private final Property[] ALL_PROPERTIES = new Property[] {
			primaryKeyValue1,
			primaryKeyValue3,
			primaryKeyValue5,
			primaryKeyValue2,
			primaryKeyValue4,
			maintenanceObjectId,
			sequence,
			marketRelatedObjectType,
			registrationPointId,
			id,
			version
		};

		/**
		 * Reference to this entity as seen from another entity's properties, pairing the current
		 * value with an old value.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner,
					boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner,
						isInPK, isOptional);
			}

			public ReferencePropertyValue getOldValue() {
				// The old value is built on first use with the same holder, name, table, column,
				// owner and flags, then reused.
				if (oldValue == null)
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
							getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				return oldValue;
			}

			public Condition wasChanged(){
				// True when the current reference differs from the one returned by getOldValue.
				return this.isEqualTo(getOldValue()).not();
			}

			public boolean isOldVersion(){
				// This class always reports itself as the new-version side, while the old value
				// returned by getOldValue is a plain ReferencePropertyValue.
				return false;
			}

			public boolean isNewVersion(){
				return true;
			}
		}

		/**
		 * Typed reference value offering equality conditions against another reference value or a
		 * related object id, both built through privateEqualTo.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<D1RegistrationPointRelatedObject> {
			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner,
					boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner,
						isInPK, isOptional);
			}

			public Condition isEqualTo(ReferencePropertyValue other) {
				return super.privateEqualTo(other);
			}

			public Condition isEqualTo(D1RegistrationPointRelatedObject_Id id) {
				return super.privateEqualTo(id);
			}

			public String getReferencedTableName() {
				// The bare table name, without the trailing spaces found in the metadata table
				// strings above.
				return "D1_MKT_RP_REL_OBJ";
			}
		}

	}

}
