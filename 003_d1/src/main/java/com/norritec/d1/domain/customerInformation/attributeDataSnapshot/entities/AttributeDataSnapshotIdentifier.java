package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.AdsIdTypeLookup;

import java.math.BigInteger;

/**
 * Child row owned by a snapshot. Its composite key is the parent snapshot, the ADS id type and a
 * sequence, in the order the change handler uses to build a new key.
 */
public interface AttributeDataSnapshotIdentifier extends
		CompositeKeyedBusinessEntity<AttributeDataSnapshotIdentifier>,
		OwnedChildEntity<AttributeDataSnapshotIdentifier>, Versioned {
	public AttributeDataSnapshotIdentifier_Id getId();

	public AttributeDataSnapshot fetchIdAttributeDataSnapshot();

	public AdsIdTypeLookup fetchIdAdsIdType();

	/**
	 * Declared with length 3 in the metadata below. The change handler fills it as one more than
	 * the highest sequence already stored for the parent snapshot.
	 */
	public BigInteger fetchIdSequence();

	public String getIdValue();

	/**
	 * Metadata and property access object.
	 */
	public static final EntityProperties properties = new EntityProperties();

	public static class EntityProperties extends
			PropertyHolder<AttributeDataSnapshotIdentifier> {
		public String getEntityName() {
			return "attributeDataSnapshotIdentifier";
		}

		/**
		 * The cached array must stay declared after the property fields it lists, because field
		 * initializers run in order; a copy is returned so callers cannot change it.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Constructor of a metadata and property access object for the type ADS
		 * Identifier.
		 */
		public EntityProperties(
				Property<AttributeDataSnapshotIdentifier> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Creates the properties object without a referencing property.
		 */
		private EntityProperties() {
			super(null);
		}

		/**
		 * Identifier Value of the ADS Identifier.
		 */
		public final StringProperty idValue = new StringProperty(
				new SinglePropertyStaticMetadata(this, "idValue",
						"D1_ADS_IDENTIFIER             ",
						"ID_VALUE                      ", false, 120, 0));

		/**
		 * Surrogate Id of Identifers.	
		 */
		public final IdProperty<AttributeDataSnapshotIdentifier> id = new IdProperty<AttributeDataSnapshotIdentifier>(
				this, "D1_ADS_IDENTIFIER             ", "D1T590P0    ",
				"D1  ");

		/**
		 * ADS Identifier Type.	
		 */
		public final LookupProperty<AdsIdTypeLookup> adsIdType = new LookupProperty<AdsIdTypeLookup>(
				new SinglePropertyStaticMetadata(this, "adsIdType",
						"D1_ADS_IDENTIFIER             ",
						"ADS_ID_TYPE_FLG               ", true, 4, 0));

		/**
		 * Sequence of the ADS Identifier.
		 */
		public final IntegerProperty sequence = new IntegerProperty(
				new SinglePropertyStaticMetadata(this, "sequence",
						"D1_ADS_IDENTIFIER             ", "SEQ_NUM                       ",
						true, 3, 0));

		/**
		 * Attribute Data Snapshot Id is Parent Entity for the child: ADS
		 * Identifiers.	
		 */
		public final AttributeDataSnapshot.EntityProperties.ReferenceProperty attributeDataSnapshotId = new AttributeDataSnapshot.EntityProperties.ReferenceProperty(
				this, "attributeDataSnapshotId",
				"D1_ADS_IDENTIFIER             ", "D1T590R1    ",
				"D1  ", true, false);

		/**
		 * Holds version property for optimistic locking.	
		 */
		public final VersionProperty version = new VersionProperty(this,
				"D1_ADS_IDENTIFIER             ");

		/**
		 * Property Access method for the one-to-one embedded property
		 * attributeDataSnapshotId.
		 */
		public final AttributeDataSnapshot.EntityProperties lookOnParentAttributeDataSnapshot() {
			// Lets a condition on an identifier reach the columns of its parent snapshot through
			// the attributeDataSnapshotId key column.
			return new AttributeDataSnapshot.EntityProperties(
					attributeDataSnapshotId);
		}

		/**
		 * Cache of all the properties for this type of entity.
		 */
		private final Property[] ALL_PROPERTIES = new Property[] { (Property) idValue,
				adsIdType, (Property) sequence, attributeDataSnapshotId, id, (Property) version };

		/**
		 * Embedded property for references to an ADS Identifier.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			/**
			 * Same old-value tracking as the snapshot's ReferenceProperty; wasChanged compares
			 * against a lazily built copy that names the same column.
			 */
			public ReferenceProperty(PropertyHolder holder, String propertyName,
					String tableName, String dbName, String owner,
					boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK,
						isOptional);
			}

			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(
							getPropertyHolder(), getPropertyName(),
							getTableName(), getDbName(), getOwner(),
							isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

			public Condition wasChanged() {
				/*
				 * Using isEqualTo here instead of not(equalTo), so nulls are
				 * take into account.
				 */
				return (isEqualTo(getOldValue())).not();
			}

			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}

			private ReferencePropertyValue oldValue;
		}

		/**
		 * Property Value Access object for references to an ADS Identifier.
		 */
		public static class ReferencePropertyValue extends
				ManyToOnePropertyValue<AttributeDataSnapshotIdentifier> {
			public ReferencePropertyValue(PropertyHolder holder,
					String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK,
						isOptional);
			}

			public Condition isEqualTo(
					AttributeDataSnapshotIdentifier.EntityProperties.ReferencePropertyValue right) {
				return privateEqualTo(right);
			}

			public Condition isEqualTo(AttributeDataSnapshotIdentifier_Id entityId) {
				return privateEqualTo(entityId);
			}

			/**
			 * Unpadded name of the table this entity's id maps to.
			 */
			public String getReferencedTableName() {
				return "D1_ADS_IDENTIFIER";
			}
		}

	}

	/**
	 * Get the data transfer object for this instance.
	 */
	public AttributeDataSnapshotIdentifier_DTO getDTO();

}
