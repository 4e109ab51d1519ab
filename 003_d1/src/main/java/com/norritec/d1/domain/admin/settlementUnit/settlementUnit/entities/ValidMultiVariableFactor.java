package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor;

/**
 * Implemented by the ValidMultiVariableFactor business entity. Each Settlement Unit can be
 * associated with more than one Multi-Variable Factor.  This entity
 * represents the specific factors recognized for a unit.
 * 
 * The following data transfer object can
 * be used with this entity:
 * 
 * 	<li>{@linkplain ValidMultiVariableFactor_DTO}
 * 
 * 
 * @see ValidMultiVariableFactor_Impl
 * @see ValidMultiVariableFactor_Gen
 * @see ValidMultiVariableFactor_Id
 * @see ValidMultiVariableFactor_DTO
 */
public interface ValidMultiVariableFactor extends
	CompositeKeyedBusinessEntity<ValidMultiVariableFactor>, 
	OwnedChildEntity<ValidMultiVariableFactor>, Versioned{
	/**
	 * Shared metadata instance with no referencing property. Use it to build conditions on this
	 * entity directly, not through a parent.
	 */
	ValidMultiVariableFactor.EntityProperties properties =
		new ValidMultiVariableFactor.EntityProperties();

	/**
	 * Returns the ID object from the entity in order to provide typesafe access to the id of the object.
	 * 
	 * @return ID object for this entity
	 */
	public com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities.ValidMultiVariableFactor_Id getId();

	/**
	 * Returns the entity for the "Settlement Unit Code" field.
	 */
	public SettlementUnit fetchIdSettlementUnit();

	/**
	 * Returns the entity for the "Factor Code" field.
	 */
	public MultiVariableFactor fetchIdMultiVariableFactorCode();

	public ValidMultiVariableFactor_DTO getDTO();

	/*
	 * Property metadata of this entity, used for change handling and queries.
	 */
	public static class EntityProperties extends PropertyHolder<ValidMultiVariableFactor> {

		@Override
		public String getEntityName() {
			// Must match the literal returned by ValidMultiVariableFactor_DTO and
			// ValidMultiVariableFactor_Id.
			return "validMultiVariableFactor";
		}

		/**
		 * internal use only.
		 */
		public final Property[] getAllProperties () {
			// Returns a copy, so callers cannot replace or reorder entries in the shared array.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Used when this entity is reached through another entity's reference property. Conditions
		 * built from it then apply through that reference.
		 */
		public EntityProperties(Property<ValidMultiVariableFactor> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Only used for the static properties instance above.
		 */
		private EntityProperties () {
			// this isn't a reference, so we're using null for a referencing property
			super (null);
		}

		public final IdProperty<ValidMultiVariableFactor> id = 
			 new IdProperty<ValidMultiVariableFactor>(this, "D1_VALID_MULTI_VAR_FACTOR     ", "D1C530P0    ", "D1  ");
		/**
		 * Both reference properties are flagged as primary key parts and not optional, so every
		 * row needs both a settlement unit and a factor.
		 */
		public final com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities.SettlementUnit.EntityProperties.ReferenceProperty settlementUnitId = 
			 new com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities.SettlementUnit.EntityProperties.ReferenceProperty(this, "settlementUnitId", "D1_VALID_MULTI_VAR_FACTOR     ", "D1C530R1    ", "D1  ", true, false);
		public final com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor.EntityProperties.ReferenceProperty multiVariableFactorCodeId = 
			 new com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor.EntityProperties.ReferenceProperty(this, "multiVariableFactorCodeId", "D1_VALID_MULTI_VAR_FACTOR     ", "D1C530R2    ", "D1  ", true, false);
		public final VersionProperty version = new VersionProperty(this, "D1_VALID_MULTI_VAR_FACTOR     ");

		/**
		 * Each call builds a new holder that navigates through settlementUnitId to the parent's
		 * properties.
		 */
		public final com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities.SettlementUnit.EntityProperties lookOnParentSettlementUnit() {
			return new com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities.SettlementUnit.EntityProperties(this.settlementUnitId);
		}

		public final com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor.EntityProperties lookOnParentMultiVariableFactorCode() {
			return new com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor.EntityProperties(this.multiVariableFactorCodeId);
		}

		/**
		 * Must stay below the fields it lists. Instance initializers run in textual order, and a
		 * forward reference here would not compile.
		 */
		private final Property[] ALL_PROPERTIES = {
			settlementUnitId,
			multiVariableFactorCodeId,
			id,
			version
		};


		public static class ReferenceProperty extends ReferencePropertyValue {

			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * Creates a plain value object for the same column on first call and reuses it
			 * afterwards.
			 */
			public ReferencePropertyValue getOldValue() {

				if (oldValue == null) {
				    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}

				return oldValue;

			}

			public Condition wasChanged() {
				// True when the current value differs from the value before the change.
				return this.isEqualTo(getOldValue()).not();
			}

			public boolean isOldVersion() {
				// This property always reads the new version. The old value is reached through
				// getOldValue.
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}

			private ReferencePropertyValue oldValue;

		}

		/** This class is used to reference to a property on the referenced business entity
		*/
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<ValidMultiVariableFactor> {

			/**
			 * constructor that maps this property to a property on the referenced business entity
			 */
			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			public Condition isEqualTo(ReferencePropertyValue right) {
				return this.privateEqualTo(right);
			}

			public Condition isEqualTo(ValidMultiVariableFactor_Id rightId) {
				return this.privateEqualTo(rightId);
			}

			public String getReferencedTableName() {
				// Bare table name, without the trailing spaces used in the property constructors
				// above.
				return "D1_VALID_MULTI_VAR_FACTOR";  //$NON-NLS-1$
			}

		}

	}

}
