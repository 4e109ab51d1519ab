package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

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
import com.norritec.base.domain.database.field.Field;
import com.norritec.base.domain.database.field.Field_Id;
import com.norritec.base.domain.database.table.Table;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.CriteriaTypeD1Lookup;

import java.math.BigInteger;

/**
 * D1 Measuring Component extention. The extention field value is maintained through this
 */
public interface MeasuringComponentAttribute extends
		CompositeKeyedBusinessEntity<MeasuringComponentAttribute>, OwnedChildEntity<MeasuringComponentAttribute>,
		Versioned {

	/**
	 * Shared property metadata for building queries and change-handling conditions on this entity.
	 * It is built with the private constructor, so it describes the entity itself rather than
	 * following a reference.
	 */
	EntityProperties properties = new EntityProperties();

	/**
	 * The identity is composite: the parent measuring component plus a sequence number.
	 */
	public abstract MeasuringComponentAttribute_Id getId();

	/**
	 *
	 * @return The generic function over parent measuringComponent
	 */
	public MeasuringComponent fetchIdMeasuringComponent();

	/**
	 *
	 * @return The generic function over parent sequence
	 */
	public BigInteger fetchIdSequence();

	//** Criteria Type extention field name*/
	public CriteriaTypeD1Lookup getCriteriaTypeD1();

	//** Criteria Type 1 extention field name value*/
	public String getColumnValue1();

	//** Criteria Type 4 extention field name value*/
	public String getColumnValue4();

	//** Criteria Type 3 extention field name value*/
	public String getColumnValue3();

	//** Criteria Type 5 extention field name value*/
	public String getColumnValue5();

	//** Source type of the value */
	public String getSourceTypeD1();

	//** Criteria Type 2 extention field name value*/
	public String getColumnValue2();

	/**
	 * table
	 * @return
	 */
	public Table getTable();

	/**
	 * column 1
	 * @return
	 */
	public Field getColumn1();

	/**
	 * column 5
	 * @return
	 */
	public Field_Id getColumn5Id();

	/**
	 * column 5
	 * @return
	 */
	public Field fetchColumn5();

	/**
	 * column 3
	 * @return
	 */
	public Field_Id getColumn3Id();

	/**
	 * column 3
	 * @return
	 */
	public Field fetchColumn3();

	/**
	 * column 4
	 * @return
	 */
	public Field_Id getColumn4Id();

	/**
	 * column 4
	 * @return
	 */
	public Field fetchColumn4();

	/**
	 * column 2
	 * @return
	 */
	public Field_Id getColumn2Id();

	/**
	 * column 2
	 * @return
	 */
	public Field fetchColumn2();

	public MeasuringComponentAttribute_DTO getDTO();

	/**
	 * Each property records its name, the table and column it maps to, and flags and lengths. The
	 * table and column names are passed padded with trailing blanks, so new properties should keep
	 * the same padding.
	 */
	public static class EntityProperties extends PropertyHolder<MeasuringComponentAttribute> {

		/**
		 * Constructor for EntityProperties containing Reference Properties.
		 * @param referencingProperty The reference to follow
		 */
		public EntityProperties(Property<MeasuringComponentAttribute> referencingProperty) {
			// Used by other entities' lookOn methods to reach these properties through a reference
			// to this entity.
			super(referencingProperty);
		}

		/**
		 * Constructor for EntityProperties.
		 * This constructor should only be called from the AllPropertites class  
		 */
		private EntityProperties() {
			// A null referencing property marks this as the root holder and not a path through
			// another entity.
			super(null);
		}

		public String getEntityName() {
			return "measuringComponentAttribute";
		}

		public final Property[] getAllProperties() {
			// Returns a copy so callers cannot replace or reorder entries in the shared array.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * The false flag keeps this out of the key. Only sequence and measuringComponentId below
		 * pass true.
		 */
		public final LookupProperty<CriteriaTypeD1Lookup> criteriaTypeD1 = new LookupProperty<CriteriaTypeD1Lookup>(
				new SinglePropertyStaticMetadata(this, "criteriaTypeD1",
						"D1_MEASR_COMP_ATTRIBUTES      ", "CRITERIA_TYPE_FLG             ", false, 4, 0));

		/**
		 * All five value columns allow up to 4000 characters, the same limit the DTO setters pass.
		 * Change both together.
		 */
		public final StringProperty columnValue1 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"columnValue1", "D1_MEASR_COMP_ATTRIBUTES      ", "FLD_VALUE1                    ", false, 4000, 0));

		public final StringProperty columnValue4 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"columnValue4", "D1_MEASR_COMP_ATTRIBUTES      ", "FLD_VALUE4                    ", false, 4000, 0));

		public final StringProperty columnValue3 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"columnValue3", "D1_MEASR_COMP_ATTRIBUTES      ", "FLD_VALUE3                    ", false, 4000, 0));

		public final StringProperty columnValue5 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"columnValue5", "D1_MEASR_COMP_ATTRIBUTES      ", "FLD_VALUE5                    ", false, 4000, 0));

		/**
		 * The 254 limit matches the one passed by the DTO setter.
		 */
		public final StringProperty sourceTypeD1 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"sourceTypeD1", "D1_MEASR_COMP_ATTRIBUTES      ", "SRC_TYPE_XFLG                 ", false, 254, 0));

		public final StringProperty columnValue2 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"columnValue2", "D1_MEASR_COMP_ATTRIBUTES      ", "FLD_VALUE2                    ", false, 4000, 0));

		/**
		 * Table and column 1 pass false as the last flag and columns 2 to 5 pass true. The entity
		 * getters follow the same split: table and column 1 return the entity directly, while
		 * columns 2 to 5 expose an id and a fetch method.
		 */
		public final Table.EntityProperties.ReferenceProperty tableId = new Table.EntityProperties.ReferenceProperty(
				this, "tableId", "D1_MEASR_COMP_ATTRIBUTES      ", "D1M479R2    ", "D1  ", false, false);

		public final Field.EntityProperties.ReferenceProperty column1Id = new Field.EntityProperties.ReferenceProperty(
				this, "column1Id", "D1_MEASR_COMP_ATTRIBUTES      ", "D1M479R3    ", "D1  ", false, false);

		public final Field.EntityProperties.ReferenceProperty column5Id = new Field.EntityProperties.ReferenceProperty(
				this, "column5Id", "D1_MEASR_COMP_ATTRIBUTES      ", "D1M479R7    ", "D1  ", false, true);

		public final Field.EntityProperties.ReferenceProperty column3Id = new Field.EntityProperties.ReferenceProperty(
				this, "column3Id", "D1_MEASR_COMP_ATTRIBUTES      ", "D1M479R5    ", "D1  ", false, true);

		public final Field.EntityProperties.ReferenceProperty column4Id = new Field.EntityProperties.ReferenceProperty(
				this, "column4Id", "D1_MEASR_COMP_ATTRIBUTES      ", "D1M479R6    ", "D1  ", false, true);

		public final Field.EntityProperties.ReferenceProperty column2Id = new Field.EntityProperties.ReferenceProperty(
				this, "column2Id", "D1_MEASR_COMP_ATTRIBUTES      ", "D1M479R4    ", "D1  ", false, true);

		public final IdProperty<MeasuringComponentAttribute> id = new IdProperty<MeasuringComponentAttribute>(this,
				"D1_MEASR_COMP_ATTRIBUTES      ", "D1M479P0    ", "D1  ");

		/**
		 * Part of the key together with measuringComponentId. The change handler fills it in when
		 * it arrives null or zero.
		 */
		public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this,
				"sequence", "D1_MEASR_COMP_ATTRIBUTES      ", "SEQNO                         ", true, 5, 0));

		/**
		 * The parent reference is part of the key, and it is the owner of this child entity.
		 */
		public final MeasuringComponent.EntityProperties.ReferenceProperty measuringComponentId = new MeasuringComponent.EntityProperties.ReferenceProperty(
				this, "measuringComponentId", "D1_MEASR_COMP_ATTRIBUTES      ", "D1M479R1    ", "D1  ", true, false);

		/**
		 * Backs the Versioned contract for this entity's rows.
		 */
		public final VersionProperty version = new VersionProperty(this, "D1_MEASR_COMP_ATTRIBUTES      ");

		/**
		 * Retrieve the properties for the referenced entity
		 * @return The properties for the referenced entity
		 */
		public final Table.EntityProperties lookOnTable() {
			// Each call builds a new holder that follows the reference, so conditions can reach
			// the referenced entity's properties.
			return new Table.EntityProperties(tableId);
		}

		/**
		 * Retrieve the properties for the referenced entity
		 * @return The properties for the referenced entity
		 */
		public final Field.EntityProperties lookOnColumn1() {
			return new Field.EntityProperties(column1Id);
		}

		/**
		 * Retrieve the properties for the referenced entity
		 * @return The properties for the referenced entity
		 */
		public final Field.EntityProperties lookOnColumn5() {
			return new Field.EntityProperties(column5Id);
		}

		/**
		 * Retrieve the properties for the referenced entity
		 * @return The properties for the referenced entity
		 */
		public final Field.EntityProperties lookOnColumn3() {
			return new Field.EntityProperties(column3Id);
		}

		/**
		 * Retrieve the properties for the referenced entity
		 * @return The properties for the referenced entity
		 */
		public final Field.EntityProperties lookOnColumn4() {
			return new Field.EntityProperties(column4Id);
		}

		/**
		 * Retrieve the properties for the referenced entity
		 * @return The properties for the referenced entity
		 */
		public final Field.EntityProperties lookOnColumn2() {
			return new Field.EntityProperties(column2Id);
		}

		/**
		 * Retrieve the properties for the referenced entity
		 * @return The properties for the referenced entity
		 */
		public final MeasuringComponent.EntityProperties lookOnParentMeasuringComponent() {
			return new MeasuringComponent.EntityProperties(measuringComponentId);
		}

		/**
		 * Field initializers run in textual order, so this array must stay below every property it
		 * lists. Placed earlier, it would capture nulls. Every property declared above belongs
		 * here, because getAllProperties returns a copy of it.
		 */
		private final Property[] ALL_PROPERTIES = {criteriaTypeD1, columnValue1, columnValue4, columnValue3,
				columnValue5, sourceTypeD1, columnValue2, tableId, column1Id, column5Id, column3Id, column4Id, column2Id,
				sequence, measuringComponentId, id, version};

		/**
		 * A reference to this entity as seen from another entity's properties, representing the
		 * value after the transaction's changes.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			/**
			 * This is an alternate version of the reference property that represents the the state of references before changes to the transaction took place. 
			 */
			private ReferencePropertyValue oldValue;

			/**
			 * Constructor for ReferenceProperty.
			 * @param propertyHolder The property holder that has as member this property
			 * @param propertyName The name of this property
			 * @param tableName	The foreign table name to which this property references
			 * @param dbName The database name of this propterty
			 * @param owner The owner product of this property
			 * @param isInPK If true this property is part of the PK of the entity that owns it
			 * @param isOptional If true this property may have null values
			 */
			public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName,
					String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * Retrieve the old value of this property
			 * @return  The old value of this property
			 */
			public ReferencePropertyValue getOldValue() {
				// The old-value view is created once, on first use, and then reused. It carries
				// the same metadata as this property.
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
							getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

			/**
			 * Test to see if this property was changed in this transaction
			 * @return A condition that will return true if this property was changed in this transaction.
			 */
			public Condition wasChanged() {
				// True when the reference differs from its value before the transaction.
				return (isEqualTo(getOldValue()).not());
			}

			/**
			 * @return false this is the property of the new version of the entity
			 */
			public boolean isOldVersion() {
				return false;
			}

			/**
			 * @return true this is the property of the new version of the entity
			 */
			public boolean isNewVersion() {
				return true;
			}
		}

		/**
		 * The comparable value side of a many-to-one reference to this entity.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<MeasuringComponentAttribute> {
			/**
			 * Constructor for ReferencePropertyValue.
			 * @param propertyHolder The property holder that has as member this property
			 * @param propertyName The name of this property
			 * @param tableName	The foreign table name to which this property references
			 * @param dbName The database name of this propertys
			 * @param owner The owner product of this property
			 * @param isInPK If true this property is part of the PK of the entity that owns it
			 * @param isOptional If true this property may have null values
			 */
			public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName,
					String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * Create a condition that tests if this value is equivalent to the Operands
			 */
			public Condition isEqualTo(ReferencePropertyValue value) {
				// Both overloads build the condition through the same privateEqualTo.
				return privateEqualTo(value);
			}

			/**
			 * Create a condition that tests if this value is equivalent to the Operands
			 */
			public Condition isEqualTo(MeasuringComponentAttribute_Id value) {
				return privateEqualTo(value);
			}

			/**
			 * Returns the entity name for this property.
			 */
			public String getReferencedTableName() {
				// Unpadded, unlike the table names passed in the property metadata above.
				return "D1_MEASR_COMP_ATTRIBUTES";
			}
		}

	}

}
