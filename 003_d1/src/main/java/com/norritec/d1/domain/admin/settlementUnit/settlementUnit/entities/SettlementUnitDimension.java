package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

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
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.SettUnitMissingDataLookup;

import java.math.BigInteger;

import org.w3c.dom.Document;

/*
<toc name="SettlementUnitDimension">Settlement Unit Dimension.</toc>
<notes>
Used to specify how to extract additional information on Settlement Units from the source application (or 
third-party source) when you create the settlement interval and output files.
</notes>
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public interface SettlementUnitDimension extends CompositeKeyedBusinessEntity<SettlementUnitDimension>, OwnedChildEntity<SettlementUnitDimension>, Versioned {

	// Shared property holder for building conditions and queries on this entity. It is created
	// with no referencing property, so its properties belong to this entity directly.
	public static final EntityProperties properties = new EntityProperties();
	
	// The key is composite: the parent settlement unit plus a dimension sequence number. A
	// dimension therefore exists only under one settlement unit.
	public SettlementUnitDimension_Id getId();
	
	// These return the two key parts in key order: the parent unit first, then the sequence
	// number.
	public SettlementUnit fetchIdSettlementUnit();
	public BigInteger fetchIdDimensionSeqNo();	
	
	/**
      * <toc>
      * The type of settlement unit source. This identifies where to find the settlement interval impact claim source. Examples are an Enterprise Information Management (EIM) system, or other technical repository, or alternatively an application specific database structure supported by bo-specific settlement unit lookups.
      *</toc>
     * Settlement Unit Source Type
     * @max-chars 254 
     * @tableName D1_SETT_UNIT_DIMENSION        
     * @columnName SETT_UNIT_SRC_TYPE           
     */

	public String getSettUnitSourceType();
	
		
	/**
      * Data XML CLOB in the Business Object
     * @max-chars 1073741824 
     * @tableName D1_SETT_UNIT_DIMENSION        
     * @columnName BO_XML_DATA_AREA             
     */

	public Document getBusinessObjectXMLDataArea();
	
		
	/**
      * <toc>
      * The identifier of the file (for example the column ID of an external file or business object) that is used to extract the relevant settlement interval impact information to construct the settlement unit period file. Only relevant when the settlement unit source type is an external Enterprise Information Management (EIM) system, or other technical repository.
      *</toc>
     * Settlement Unit Source Entity
     * @max-chars 30 
     * @tableName D1_SETT_UNIT_DIMENSION        
     * @columnName SETT_UNIT_SRC_ENTITY         
     */

	public String getSettUnitSourceEntity();
	
		
	/**
      * <toc>
      * The name of the column that is used to extract the relevant settlement interval impact information from the source system to construct the settlement unit period file.
      *</toc>
     * Settlement Unit Column
     * @max-chars 30 
     * @tableName D1_SETT_UNIT_DIMENSION        
     * @columnName SETT_UNIT_COL                
     */

	public String getSettlementUnitColumn();
	
		
	/**
      * <toc>
      * Indicates how to represent missing values in a contiguous settlement unit when retrieving data from a data warehouse within the settlement unit period.
      *</toc>
     * Represent Missing Values
     * @tableName D1_SETT_UNIT_DIMENSION        
     * @columnName SETT_UNIT_MISSING_DATA_FLG   
     */

	public SettUnitMissingDataLookup getRepresentMissingValues();
	
		
	public SettlementUnitDimension_DTO getDTO();
	
	/** An entity must have its own property list. */
	public static class EntityProperties extends PropertyHolder<SettlementUnitDimension> {

		/** Inherited property constructor. */
		public EntityProperties(Property<SettlementUnitDimension> referencingProperty) {
			// Used when another entity reaches this one through its own reference property. Paths
			// then start from that reference, as lookOnParentSettlementUnit does in the other
			// direction.
			super(referencingProperty);
		}
		/** Normal call-site constructor. */
		private EntityProperties() {
			// A null referencing property makes this the root holder. Only the static properties
			// field creates one.
			super(null);
		}

		/** The entity name property getter. */
		public String getEntityName() {
			// Must stay equal to the entity name returned by the DTO and the Id.
			return "settlementUnitDimension";
		}
		/** The all properties property getter. */
		public final Property[] getAllProperties() {
			// Returns a copy, so callers cannot replace entries in the shared array.
			return ALL_PROPERTIES.clone();
		}
		/**
		 * Arguments after the names are the table, the column padded to a fixed width, whether the
		 * column is in the key, and the maximum length from the column definition.
		 */
		public final StringProperty settUnitSourceType = new StringProperty(new SinglePropertyStaticMetadata(this, "settUnitSourceType", "D1_SETT_UNIT_DIMENSION        ", "SETT_UNIT_SRC_TYPE            ", false, 254, 0));
		public final XMLTypeProperty businessObjectXMLDataArea = new XMLTypeProperty(new SinglePropertyStaticMetadata(this, "businessObjectXMLDataArea", "D1_SETT_UNIT_DIMENSION        ", "BO_XML_DATA_AREA              ", false, 1073741824, 0));
		public final StringProperty settUnitSourceEntity = new StringProperty(new SinglePropertyStaticMetadata(this, "settUnitSourceEntity", "D1_SETT_UNIT_DIMENSION        ", "SETT_UNIT_SRC_ENTITY          ", false, 30, 0));
		public final StringProperty settlementUnitColumn = new StringProperty(new SinglePropertyStaticMetadata(this, "settlementUnitColumn", "D1_SETT_UNIT_DIMENSION        ", "SETT_UNIT_COL                 ", false, 30, 0));
		/**
		 * The lookup is stored in a 4-character flag column.
		 */
		public final LookupProperty<SettUnitMissingDataLookup> representMissingValues = new LookupProperty(new SinglePropertyStaticMetadata(this, "representMissingValues", "D1_SETT_UNIT_DIMENSION        ", "SETT_UNIT_MISSING_DATA_FLG    ", false, 4, 0));
		/**
		 * The codes are passed as they stand. The padding is part of each value.
		 */
		public final IdProperty<SettlementUnitDimension> id = new IdProperty(this, "D1_SETT_UNIT_DIMENSION        ", "D1C531P0    ", "D1  ");
		/**
		 * Second key part, marked true as in the key, with length 3. Sequence numbers assigned by
		 * the change handler must fit within that width.
		 */
		public final IntegerProperty dimensionSeqNo = new IntegerProperty(new SinglePropertyStaticMetadata(this, "dimensionSeqNo", "D1_SETT_UNIT_DIMENSION        ", "DIM_SEQ_NO                    ", true, 3, 0));

		/**
		 * The parent reference is in the key (true) and not optional (false), so every dimension
		 * needs a settlement unit.
		 */
		public final SettlementUnit.EntityProperties.ReferenceProperty settlementUnitId = new SettlementUnit.EntityProperties.ReferenceProperty(this, "settlementUnitId", "D1_SETT_UNIT_DIMENSION        ", "D1C531R1    ", "D1  ", true, false);
		/** The methods for importing the fields from foreign entities for referencing entities. */
		

		public final SettlementUnit.EntityProperties lookOnParentSettlementUnit() {
			// Navigates through settlementUnitId to the parent's properties, for example to filter
			// dimensions by a field of their settlement unit.
			return new SettlementUnit.EntityProperties(settlementUnitId);
		}
		/**
		 * Must be declared before ALL_PROPERTIES. Field initializers run in text order, so a
		 * property declared after the array would be stored there as null.
		 */
		public final VersionProperty version = new VersionProperty(this, "D1_SETT_UNIT_DIMENSION        ");
		/** A list of all the properties of this entity. */
		private final Property[] ALL_PROPERTIES = {
			settUnitSourceType,
			businessObjectXMLDataArea,
			settUnitSourceEntity,
			settlementUnitColumn,
			representMissingValues,
			dimensionSeqNo,
			settlementUnitId,
			id,
			version
		};
		/**
		* This class defines a reference property, the most common relationship between two entities.
		*/
		public static class ReferenceProperty extends ReferencePropertyValue {

			/** construct a new reference property. */
			public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
			/**
			* override to add wasChanged() method to this property.
			*/
			private ReferencePropertyValue oldValue;
			/**
			 * Cached so that every call returns the same object. Conditions built from it then
			 * compare against one stable old-value instance.
			 */
			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) { //we need it to always return the same object so immutability of properties works.
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}
			/**
			* returns a condition that checks if this property's value has changed.
			*/
			public Condition wasChanged(){
				// True when the current reference differs from the old value.
				return isEqualTo(getOldValue()).not();
			}
			/** returns false */
			public boolean isOldVersion() {
				// This property always stands for the new value. The old value is reached through
				// getOldValue.
				return false;
			}
			/** returns true */
			public boolean isNewVersion() {
				return true;
			}
		}
		/**
		* This class defines a reference property, the most common relationship between two entities.
		*/
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<SettlementUnitDimension> {

			/** construct a new reference property. */
			public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
			/**
			* Condition that compares two references to the same entity.
			*/
			public Condition isEqualTo(ReferencePropertyValue value) {
				return privateEqualTo(value);
			}
			/**
			* Condition that compares a reference to an Id
			*/
			public Condition isEqualTo(SettlementUnitDimension_Id value) {
				return privateEqualTo(value);
			}
			/**
			* return the table name that this property references.
			*/
			public String getReferencedTableName() {
				// Unpadded, unlike the padded table names in the metadata above.
				return "D1_SETT_UNIT_DIMENSION";
			}
		}
	}
}
