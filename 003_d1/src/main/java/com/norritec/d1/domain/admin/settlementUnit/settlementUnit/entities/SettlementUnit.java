/*
 * Declares the settlement unit entity's accessors and, in the nested EntityProperties holder, the
 * metadata that maps each property to its table and column for queries and change handling. The
 * static properties field holds one shared holder that describes the top-level properties. The
 * lookOn methods build further holders rooted at a reference, so that conditions can follow that
 * reference into the referenced entity. Other entities use the nested ReferenceProperty and
 * ReferencePropertyValue classes to point at a settlement unit, as the characteristic entity does
 * for its parent key. The three child collection properties lead to the characteristic, dimension
 * and factor entities' own shared holders.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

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
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup;
import com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup_Id;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;

import java.util.List;

import org.w3c.dom.Document;

public interface SettlementUnit extends SimpleKeyedBusinessEntity<SettlementUnit>,
		SessionManagedEntity, LocaleDependentBusinessEntity<SettlementUnit>,
		Versioned {

	/**
	 * Interface fields are implicitly static and final, so every caller shares this one holder
	 * instance. It is built through the private constructor, which makes it the top-level property
	 * set.
	 */
	public static final EntityProperties properties = new EntityProperties();

	public SettlementUnit_Id getId();

	public org.w3c.dom.Document getBusinessObjectXMLDataArea();

	public BusinessObject getBusinessObject();

	public BusinessObject_Id getSettUnitDimensionsBusinessObjectId();

	public BusinessObject fetchSettUnitDimensionsBusinessObject();

	public Division_Id getDivisionId();

	public Division fetchDivision();

	public AttributeGroup_Id getAttributeGroupTypeId();

	public AttributeGroup fetchAttributeGroupType();

	public SettlementUnitCharacteristics getCharacteristics();

	public List getSortedCharacteristicsOfType(CharacteristicType charType);

	public SettlementUnitDimensions getDimensions();

	public SettlementUnitFactors getFactors();

	public SettlementUnit_DTO getDTO();

	public SettlementUnit_Language fetchLanguageEntity();

	public String fetchLanguageDescription();

	public String fetchLanguageLongDescription();

	public static class EntityProperties extends PropertyHolder<SettlementUnit> {

		/**
		 * Constructor for all the searchable (top level) properties.
		 */
		private EntityProperties() {
			// A null referencing property marks these as root properties, not properties reached
			// through a reference from another entity.
			super(null);
		}

		/**
		 * Constructor for the properties of an entity which is a subtype of the
		 * given referencing property.
		 */
		public EntityProperties(
				Property<SettlementUnit> aReferencingProperty) {
			// Called by the lookOn methods of this and other holders: every property declared
			// below is then looked up through the given reference.
			super(aReferencingProperty);
		}

		public String getEntityName() {
			return "settlementUnit";
		}

		/**
		 * Table and column names are passed space-padded, as in every metadata entry of this
		 * holder. The two description properties below read from the separate language table
		 * instead.
		 */
		public final XMLTypeProperty businessObjectXMLDataArea = new XMLTypeProperty(
				new SinglePropertyStaticMetadata(this,
						"businessObjectXMLDataArea",
						"D1_SETT_UNIT                  ",
						"BO_XML_DATA_AREA              ", false,
						1073741824, 0));

		/**
		 * The two booleans reach the superclass as is_pk and is_optional. This is the only one of
		 * the four references passed false for the second flag; the other three pass true.
		 */
		public final com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty(
				this, "businessObjectId",
				"D1_SETT_UNIT                  ", "D1C527R1    ",
				"D1  ", false, false);

		public final com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty settUnitDimensionsBusinessObjectId = new com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty(
				this, "settUnitDimensionsBusinessObjectId",
				"D1_SETT_UNIT                  ", "D1C527R4    ",
				"D1  ", false, true);

		public final com.norritec.d1.domain.admin.division.entities.Division.EntityProperties.ReferenceProperty divisionId = new com.norritec.d1.domain.admin.division.entities.Division.EntityProperties.ReferenceProperty(
				this, "divisionId",
				"D1_SETT_UNIT                  ", "D1C527R3    ",
				"D1  ", false, true);

		public final AttributeGroup.EntityProperties.ReferenceProperty attributeGroupTypeId = new AttributeGroup.EntityProperties.ReferenceProperty(
				this, "attributeGroupTypeId",
				"D1_SETT_UNIT                  ", "D1C527R2    ",
				"D1  ", false, true);

		/**
		 * Both description properties map to the language table rather than the main table. They
		 * also carry an extra true argument that the main-table metadata entry above does not.
		 */
		public final StringProperty languageDescription = new StringProperty(
				new SinglePropertyStaticMetadata(this,
						"languageDescription",
						"D1_SETT_UNIT_L                ",
						"DESCR100                      ", false, 100, 0, true));

		public final StringProperty languageLongDescription = new StringProperty(
				new SinglePropertyStaticMetadata(this,
						"languageLongDescription",
						"D1_SETT_UNIT_L                ",
						"DESCRLONG                     ", false, 4000, 0, true));

		/**
		 * A child collection is identified here only by the child table name; the child's own
		 * holder supplies its columns.
		 */
		public final Characteristics characteristics = new Characteristics(
				this, "characteristics",
				"D1_SETT_UNIT_CHAR             ");

		public final Dimensions dimensions = new Dimensions(this,
				"dimensions", "D1_SETT_UNIT_DIMENSION        ");

		public final Factors factors = new Factors(this, "factors",
				"D1_VALID_MULTI_VAR_FACTOR     ");

		public final IdProperty<SettlementUnit> id = new IdProperty<SettlementUnit>(
				this, "D1_SETT_UNIT                  ",
				"D1C527P0    ", "D1  ");

		public final VersionProperty version = new VersionProperty(this,
				"D1_SETT_UNIT                  ");

		/**
		 * Returns a new instance EntityProperties. This can be used to look up
		 * properties through the reference on this property.
		 */
		public final BusinessObject.EntityProperties lookOnBusinessObject() {
			// Each call builds a fresh holder rooted at businessObjectId, so conditions made from
			// it stay separate from the shared top-level properties.
			return new BusinessObject.EntityProperties(businessObjectId);
		}

		/**
		 * Returns a new instance EntityProperties. This can be used to look up
		 * properties through the reference on this property.
		 */
		public final BusinessObject.EntityProperties lookOnSettUnitDimensionsBusinessObject() {
			return new BusinessObject.EntityProperties(
					settUnitDimensionsBusinessObjectId);
		}

		/**
		 * Returns a new instance EntityProperties. This can be used to look up
		 * properties through the reference on this property.
		 */
		public final Division.EntityProperties lookOnDivision() {
			return new Division.EntityProperties(divisionId);
		}

		/**
		 * Returns a new instance EntityProperties. This can be used to look up
		 * properties through the reference on this property.
		 */
		public final AttributeGroup.EntityProperties lookOnAttributeGroupType() {
			return new AttributeGroup.EntityProperties(attributeGroupTypeId);
		}

		/**
		 * Must stay declared after every property field. Instance initializers run in source
		 * order, so an entry read before its field is assigned would be captured as null.
		 */
		private final Property[] ALL_PROPERTIES = {
				businessObjectXMLDataArea, businessObjectId, languageDescription,
				languageLongDescription, characteristics, dimensions, factors,
				settUnitDimensionsBusinessObjectId, divisionId,
				attributeGroupTypeId, id, version };

		@Override
		public final Property[] getAllProperties() {
			// Returns a copy so callers cannot replace or reorder the entries of the shared array;
			// the Property objects themselves are still shared.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Other entities' holders use this class to reference a settlement unit, for example the
		 * characteristic's settlementUnitId. It adds old-value comparison on top of the plain
		 * reference value.
		 */
		public static class ReferenceProperty extends
				ReferencePropertyValue {

			/**
			 * Cached on first use by getOldValue, so every later call and every wasChanged
			 * condition compares against the same instance.
			 */
			private ReferencePropertyValue OldValue;

			public ReferenceProperty(PropertyHolder owner,
					String propertyName, String tableName, String dbname,
					String accessorPackage, boolean dummy_is_PK,
					boolean dummy_is_optional) {
				super(owner, propertyName, tableName, dbname, accessorPackage,
						dummy_is_PK, dummy_is_optional);
			}

			public ReferencePropertyValue getOldValue() {
				// Built lazily from this property's own holder, name, table, column, owner and key
				// flags, so the old value addresses the same column as the current one.
				if (this.OldValue == null) {
					this.OldValue = new ReferencePropertyValue(
							this.getPropertyHolder(),
							this.getPropertyName(), this.getTableName(),
							this.getDbName(), this.getOwner(),
							this.isPKForeignKeyProperty(),
							this.isOptionalFKProperty());
				}
				return OldValue;
			}

			public Condition wasChanged() {
				// The equality condition against the cached old value is built first and then
				// negated, giving a condition that holds when the reference differs.
				return this.isEqualTo(this.getOldValue()).not();
			}

			/**
			 * This property always stands for the current value; the old value comes from the
			 * separate object returned by getOldValue.
			 */
			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}

		/**
		 * Typed to SettlementUnit, so isEqualTo accepts only settlement unit references or
		 * settlement unit ids.
		 */
		public static class ReferencePropertyValue extends
				ManyToOnePropertyValue<SettlementUnit> {

			public ReferencePropertyValue(PropertyHolder owner,
					String propertyName, String tableName, String dbname,
					String accessorPackage, boolean is_pk, boolean is_optional) {
				super(owner, propertyName, tableName, dbname, accessorPackage,
						is_pk, is_optional);
			}

			/**
			 * Both overloads hand off to the same inherited comparison; only the parameter type
			 * selects whether a reference or a key value is compared.
			 */
			public Condition isEqualTo(ReferencePropertyValue lhs) {
				return privateEqualTo(lhs);
			}

			public Condition isEqualTo(SettlementUnit_Id lhs) {
				return privateEqualTo(lhs);
			}

			/**
			 * Returned unpadded, unlike the table names passed to the metadata constructors.
			 */
			public String getReferencedTableName() {
				return "D1_SETT_UNIT";
			}
		}

		public static class Characteristics extends ChildCollectionProperty {

			/**
			 * Package-private, so only code in this package can create one, as the characteristics
			 * field does.
			 */
			Characteristics(PropertyHolder parentEntity,
					String propertyName, String tableName) {
				super(parentEntity, propertyName, tableName);
			}

			public SettlementUnitCharacteristic.EntityProperties childProperties() {
				// Returns the child entity's shared static holder, not a new holder rooted at this
				// collection.
				return SettlementUnitCharacteristic.properties;
			}

			/**
			 * Untyped view of childProperties for generic callers; Dimensions and Factors follow
			 * the same pattern.
			 */
			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}

		public static class Dimensions extends ChildCollectionProperty {

			Dimensions(PropertyHolder parentEntity, String propertyName,
					String tableName) {
				super(parentEntity, propertyName, tableName);
			}

			public SettlementUnitDimension.EntityProperties childProperties() {
				return SettlementUnitDimension.properties;
			}

			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}

		public static class Factors extends ChildCollectionProperty {

			Factors(PropertyHolder parentEntity, String propertyName,
					String tableName) {
				super(parentEntity, propertyName, tableName);
			}

			public ValidMultiVariableFactor.EntityProperties childProperties() {
				return ValidMultiVariableFactor.properties;
			}

			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}
	}
}
