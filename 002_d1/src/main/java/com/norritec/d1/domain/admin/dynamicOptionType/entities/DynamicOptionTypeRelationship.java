/*
 * Describes a relationship row linking two dynamic option types, keyed by both references and
 * carrying a sequence and a version, together with a static holder of property objects used to
 * build change-handling conditions. EntityProperties exposes one property per column, and both
 * reference properties are flagged as key parts and as required. The lookOnParent methods wrap a
 * reference in the parent type's holder, so conditions can reach properties of the referenced
 * type. ReferenceProperty caches an old-value twin so that wasChanged can compare the current
 * reference against its previous value.
 */
package com.norritec.d1.domain.admin.dynamicOptionType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

/**
 * Generated interface for DynamicOptionTypeRelationship.
 * 
 * @see com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionTypeRelationship_Impl
 * @see com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionTypeRelationship_Gen
 */
public interface DynamicOptionTypeRelationship extends CompositeKeyedBusinessEntity<DynamicOptionTypeRelationship>, OwnedChildEntity<DynamicOptionTypeRelationship>, Versioned {

	/**
	 * Root holder built with no referencing property, for conditions written directly against this
	 * entity.
	 */
	public final static EntityProperties properties = new EntityProperties();

	public DynamicOptionTypeRelationship_Id getId();

	public DynamicOptionType fetchIdDynamicOptionType();
	public DynamicOptionType fetchIdDynamicOptionTypeRelationship();

	public BigInteger getSequence();
	public DynamicOptionTypeRelationship_DTO getDTO();

	public static class EntityProperties extends PropertyHolder<DynamicOptionTypeRelationship> {

		/**
		 * Used when this holder is reached through a reference from another entity;
		 * referencingProperty records that path.
		 */
		@SuppressWarnings("unchecked")
		public EntityProperties(Property<DynamicOptionTypeRelationship> referencingProperty) {
			super(referencingProperty);
		}

		private EntityProperties() {
			super(null);
		}

		public String getEntityName() {
			return "dynamicOptionTypeRelationship";
		}

        /**
         * Returns a copy so callers cannot replace entries in the shared array; the order is
         * sequence, the two references, id, version.
         */
        public final Property[] getAllProperties() {
        	return ALL_PROPERTIES.clone();
        }

		public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_DYN_OPT_TYPE_REL           ", "SEQNO                         ", false, 5, 0));
		public final IdProperty<DynamicOptionTypeRelationship> id = new IdProperty<DynamicOptionTypeRelationship>(this, "D1_DYN_OPT_TYPE_REL           ", "D1M648P0    ", "D1  ");
		/**
		 * Both reference properties pass true for key membership and false for optional, so each
		 * is a required part of the composite key.
		 */
		public final DynamicOptionType.EntityProperties.ReferenceProperty dynamicOptionTypeId = new DynamicOptionType.EntityProperties.ReferenceProperty(this, "dynamicOptionTypeId", "D1_DYN_OPT_TYPE_REL           ", "D1M648R1    ", "D1  ", true, false);
		public final DynamicOptionType.EntityProperties.ReferenceProperty dynamicOptionTypeRelationshipId = new DynamicOptionType.EntityProperties.ReferenceProperty(this, "dynamicOptionTypeRelationshipId", "D1_DYN_OPT_TYPE_REL           ", "D1M648R2    ", "D1  ", true, false);
		public final VersionProperty version = new VersionProperty(this, "D1_DYN_OPT_TYPE_REL           ");

		public static class ReferenceProperty extends ReferencePropertyValue {
			private ReferencePropertyValue oldValue;
			@SuppressWarnings("unchecked")
            public ReferenceProperty(PropertyHolder holder, String propertyName,
					String tableName, String dbName, String owner,
					boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * Built on the first call from this property's own holder, names and key flags, then
			 * cached, so every later call returns the same object.
			 */
			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}
			
			/**
			 * True when the current reference differs from the cached old value; this property
			 * itself reports as the new version.
			 */
			public Condition wasChanged() {
				return isEqualTo(getOldValue()).not();
			}
			public boolean isOldVersion() {
				return false;
			}
			public boolean isNewVersion() {
				return true;
			}
		}

		/**
		 * Creates a fresh parent holder on each call, with this reference as its path, so
		 * conditions can test properties of the referenced type.
		 */
		public final DynamicOptionType.EntityProperties lookOnParentDynamicOptionType() {
			return new DynamicOptionType.EntityProperties(dynamicOptionTypeId);
		}

		public final DynamicOptionType.EntityProperties lookOnParentDynamicOptionTypeRelationship() {
			return new DynamicOptionType.EntityProperties(dynamicOptionTypeRelationshipId);
		}

		/**
		 * Instance fields initialize in textual order, so this array must stay below the property
		 * fields it lists or it would capture nulls.
		 */
		@SuppressWarnings("unchecked")
		private final Property[] ALL_PROPERTIES = {(Property) sequence, (Property) dynamicOptionTypeId, (Property) dynamicOptionTypeRelationshipId, (Property) id, (Property) version};

		public static class ReferencePropertyValue extends ManyToOnePropertyValue<DynamicOptionTypeRelationship> {
			@SuppressWarnings("unchecked")
            public ReferencePropertyValue(PropertyHolder holder, String propertyName,
					String tableName, String dbName, String owner,
					boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			@SuppressWarnings("unchecked")
			public Condition isEqualTo(ReferencePropertyValue referencePropertyValue) {
				return super.privateEqualTo(referencePropertyValue);
			}

			public Condition isEqualTo(DynamicOptionTypeRelationship_Id id) {
				return super.privateEqualTo(id);
			}
			public String getReferencedTableName() {
				return "D1_DYN_OPT_TYPE_REL";
			}
		}
	}
}
