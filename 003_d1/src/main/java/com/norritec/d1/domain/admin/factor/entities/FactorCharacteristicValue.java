/*
 * Declares the contract for a factor characteristic value entity, keyed by a factor, a
 * characteristic type and a value string, and owning a collection of FactorValue children. The
 * nested EntityProperties holder ties each property to its table and column names, and those
 * properties are used to build change-handling conditions. The shared `properties` instance has no
 * parent. The public constructor instead attaches a holder under a referencing property of another
 * entity, which is how the lookOnParent methods let conditions walk from this entity to its
 * parents.
 */
package com.norritec.d1.domain.admin.factor.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

public interface FactorCharacteristicValue extends CompositeKeyedBusinessEntity<FactorCharacteristicValue>, OwnedChildEntity<FactorCharacteristicValue>, Versioned {
	/**
	 * Holds one metadata object per property, all bound to this holder, so conditions built from
	 * them are evaluated relative to its referencing property.
	 */
	static public class EntityProperties extends PropertyHolder<FactorCharacteristicValue> {
		public EntityProperties(Property<FactorCharacteristicValue> referencingProperty) {
			super(referencingProperty);
		}

		// Private constructor used in case where this class is top-level, i.e. does not have a parent.
		private EntityProperties() {
			super(null);
		}
		public String getEntityName() {
			return "factorCharacteristicValue";
		}
		/**
		 * Returns a copy of the array so callers cannot replace or reorder the entries of the
		 * holder's own array.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Represents the new value of a reference to this entity. Its old-value twin is built on
		 * first request with the same holder, names and key flags, then cached for later calls.
		 */
		static public class ReferenceProperty extends ReferencePropertyValue {
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

			/**
			 * Builds a condition that holds when the new reference differs from the old-value twin
			 * returned by getOldValue.
			 */
			public Condition wasChanged() {
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * Fixed flags marking this property as the new-version side; the twin from getOldValue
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
		 * Many-to-one property pointing at D1_FACTOR_CHAR_VALUE; the isEqualTo overloads compare
		 * it either with another reference property or with a concrete id.
		 */
		static public class ReferencePropertyValue extends ManyToOnePropertyValue<FactorCharacteristicValue> {
			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			public Condition isEqualTo(FactorCharacteristicValue.EntityProperties.ReferencePropertyValue fv) {
				return this.privateEqualTo(fv);
			}

			public Condition isEqualTo(FactorCharacteristicValue_Id id) {
				return this.privateEqualTo(id);
			}

			public String getReferencedTableName() {
				return "D1_FACTOR_CHAR_VALUE";
			}
		}

		/**
		 * Child-collection property whose childProperties returns the FactorValue entity's shared
		 * static holder, so conditions on children are built against that holder.
		 */
		static public class FactorValue extends ChildCollectionProperty {
			FactorValue(PropertyHolder holder, String propertyName, String tableName) {
				super(holder, propertyName, tableName);
			}

			public com.norritec.d1.domain.admin.factorValue.entities.FactorValue.EntityProperties childProperties() {
				return com.norritec.d1.domain.admin.factorValue.entities.FactorValue.properties;
			}

			 public PropertyHolder getAbstractChildProperties() {
				 return childProperties();
			 }
		}

		/**
		 * Each call returns a new Factor holder whose referencing property is factorId, so Factor
		 * properties reached from it are resolved through this entity's factor reference.
		 */
		public final Factor.EntityProperties lookOnParentFactor() {
			return new Factor.EntityProperties(factorId);
		}

		public final CharacteristicType.EntityProperties lookOnParentFactorCharacteristicType() {
			return new CharacteristicType.EntityProperties(factorCharacteristicTypeId);
		}

		/**
		 * First key part (in-key flag true, optional flag false); the table, column and owner
		 * strings are passed padded exactly as shown.
		 */
		public final Factor.EntityProperties.ReferenceProperty factorId = new Factor.EntityProperties.ReferenceProperty(this, "factorId", "D1_FACTOR_CHAR_VALUE          ", "D1C225R1    ", "D1  ", true, false);

		public final CharacteristicType.EntityProperties.ReferenceProperty factorCharacteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "factorCharacteristicTypeId", "D1_FACTOR_CHAR_VALUE          ", "D1C225R2    ", "D1  ", true, false);

		/**
		 * Third key part; the length 16 here matches the limit the id applies when it validates
		 * the value.
		 */
		public final StringProperty factorCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "factorCharacteristicValue", "D1_FACTOR_CHAR_VALUE          ", "FACTOR_CHAR_VAL               ", true, 16, 0));

		public final FactorCharacteristicValue.EntityProperties.FactorValue factorValue = new FactorCharacteristicValue.EntityProperties.FactorValue(this, "factorValue", "D1_FACTOR_VALUE               ");

		public final IdProperty<FactorCharacteristicValue> id = new IdProperty(this, "D1_FACTOR_CHAR_VALUE          ", "D1C225P0    ", "D1  ");

		public final VersionProperty version = new VersionProperty(this, "D1_FACTOR_CHAR_VALUE          ");

		/**
		 * Instance fields are initialised in textual order, so this array must stay below every
		 * field it lists; moved above them, it would capture nulls.
		 */
		private final Property[] ALL_PROPERTIES = new Property[] {factorValue, 
		factorCharacteristicValue, 
		factorId, 
		factorCharacteristicTypeId, 
		id, 
		version};
	}

	/**
	 * Root holder created through the private no-parent constructor.
	 */
	static public final EntityProperties properties = new EntityProperties();

	/**
	 * The three fetchId methods return the parts of the composite key one by one.
	 */
	public FactorCharacteristicValue_Id getId();
	public Factor fetchIdFactor();
	public CharacteristicType fetchIdFactorCharacteristicType();
	public String fetchIdFactorCharacteristicValue();

	public FactorCharacteristicValueFactorValue getFactorValue();

	public FactorCharacteristicValue_DTO getDTO();
}
