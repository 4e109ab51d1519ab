/*
 * Declares the attribute group entity contract together with a holder of property objects used to
 * describe, compare and navigate its data. The interface offers read accessors for a market
 * relationship type, two business object references, twenty numbered lookup business object
 * references, an optional division, twenty numbered field references, date-based characteristics
 * and language-dependent descriptions. Each id-valued reference comes as a pair: a getter
 * returning the id type and a fetch method returning the entity type itself. The nested
 * EntityProperties class mirrors the same data as property objects bound to table and column
 * strings, and its lookOn methods chain into the referenced entities' own holders. A shared static
 * holder, built with no referencing property, is the root from which such chains start.
 */
package com.norritec.d1.domain.admin.attributeGroup.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.database.field.Field;
import com.norritec.base.domain.database.field.Field_Id;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;

/**
 * Implementations must satisfy every extended base contract as well as the accessors declared
 * here; the type argument ties the keyed and locale-dependent contracts back to AttributeGroup
 * itself.
 */
public interface AttributeGroup extends SimpleKeyedBusinessEntity<AttributeGroup>, SessionManagedEntity,
		LocaleDependentBusinessEntity<AttributeGroup>, Versioned {

	/**
	 * Fields in an interface are implicitly public, static and final, so this one holder is shared
	 * by all callers. It is built through the private constructor and so has no referencing
	 * property, which makes it the starting point for expressions on this entity rather than one
	 * reached through another entity's reference.
	 */
	AttributeGroup.EntityProperties properties = new AttributeGroup.EntityProperties();

	// Function to return the Entity Id instance
	AttributeGroup_Id getId();

	// Attribute Group Relationship Type
	MarketRelationshipTypeLookup getMarketRelationshipType();

	// Business object referenced by this attribute group
	BusinessObject getBusinessObject();

	// Attribute Value Business Object
	BusinessObject getAttributeValueBusinessObject();

	// BObj - Char Fld Lookup 8
	BusinessObject_Id getAgFieldVal8LookupBusinessObjectId();

	/**
	 * The return types separate the pair: the getter above yields only a BusinessObject_Id, while
	 * this yields the BusinessObject type. Every numbered pair from 1 to 20 below follows the same
	 * shape and matches by name a numbered property and lookOn method in EntityProperties.
	 */
	BusinessObject fetchAgFieldVal8LookupBusinessObject();

	// BObj - Char Fld Lookup 16
	BusinessObject_Id getAgFieldVal16LookupBusinessObjectId();

	BusinessObject fetchAgFieldVal16LookupBusinessObject();

	// BObj - Char Fld Lookup 2
	BusinessObject_Id getAgFieldVal2LookupBusinessObjectId();

	BusinessObject fetchAgFieldVal2LookupBusinessObject();

	// BObj - Char Fld Lookup 10
	BusinessObject_Id getAgFieldVal10LookupBusinessObjectId();

	BusinessObject fetchAgFieldVal10LookupBusinessObject();

	// BObj - Char Fld Lookup 20
	BusinessObject_Id getAgFieldVal20LookupBusinessObjectId();

	BusinessObject fetchAgFieldVal20LookupBusinessObject();

	// BObj - Char Fld Lookup 11
	BusinessObject_Id getAgFieldVal11LookupBusinessObjectId();

	BusinessObject fetchAgFieldVal11LookupBusinessObject();

	// BObj - Char Fld Lookup 3
	BusinessObject_Id getAgFieldVal3LookupBusinessObjectId();

	BusinessObject fetchAgFieldVal3LookupBusinessObject();

	// BObj - Char Fld Lookup 1
	BusinessObject_Id getAgFieldVal1LookupBusinessObjectId();

	BusinessObject fetchAgFieldVal1LookupBusinessObject();

	// BObj - Char Fld Lookup 9
	BusinessObject_Id getAgFieldVal9LookupBusinessObjectId();

	BusinessObject fetchAgFieldVal9LookupBusinessObject();

	// BObj - Char Fld Lookup 17
	BusinessObject_Id getAgFieldVal17LookupBusinessObjectId();

	BusinessObject fetchAgFieldVal17LookupBusinessObject();

	// BObj - Char Fld Lookup 15
	BusinessObject_Id getAgFieldVal15LookupBusinessObjectId();

	BusinessObject fetchAgFieldVal15LookupBusinessObject();

	// BObj - Char Fld Lookup 6
	BusinessObject_Id getAgFieldVal6LookupBusinessObjectId();

	BusinessObject fetchAgFieldVal6LookupBusinessObject();

	// BObj - Char Fld Lookup 12
	BusinessObject_Id getAgFieldVal12LookupBusinessObjectId();

	BusinessObject fetchAgFieldVal12LookupBusinessObject();

	// BObj - Char Fld Lookup 19
	BusinessObject_Id getAgFieldVal19LookupBusinessObjectId();

	BusinessObject fetchAgFieldVal19LookupBusinessObject();

	// BObj - Char Fld Lookup 5
	BusinessObject_Id getAgFieldVal5LookupBusinessObjectId();

	BusinessObject fetchAgFieldVal5LookupBusinessObject();

	// BObj - Char Fld Lookup 13
	BusinessObject_Id getAgFieldVal13LookupBusinessObjectId();

	BusinessObject fetchAgFieldVal13LookupBusinessObject();

	// BObj - Char Fld Lookup 18
	BusinessObject_Id getAgFieldVal18LookupBusinessObjectId();

	BusinessObject fetchAgFieldVal18LookupBusinessObject();

	// BObj - Char Fld Lookup 4
	BusinessObject_Id getAgFieldVal4LookupBusinessObjectId();

	BusinessObject fetchAgFieldVal4LookupBusinessObject();

	// BObj - Char Fld Lookup 14
	BusinessObject_Id getAgFieldVal14LookupBusinessObjectId();

	BusinessObject fetchAgFieldVal14LookupBusinessObject();

	// BObj - Char Fld Lookup 7
	BusinessObject_Id getAgFieldVal7LookupBusinessObjectId();

	BusinessObject fetchAgFieldVal7LookupBusinessObject();

	// Optional division of this attribute group
	Division_Id getDivisionId();

	/**
	 * Returns the Division type rather than the id; the matching divisionId property is built with
	 * the same trailing flags as the numbered lookup references.
	 */
	Division fetchDivision();

	// Field Name - Att 19
	Field_Id getAttributeGroupFieldName19Id();

	/**
	 * Field pairs numbered 1 to 20 are listed out of numeric order, in the same order as their
	 * properties and lookOn methods further down, so look up a slot by the number in its name
	 * rather than by position.
	 */
	Field fetchAttributeGroupFieldName19();

	// Field Name - Att 5
	Field_Id getAttributeGroupFieldName5Id();

	Field fetchAttributeGroupFieldName5();

	// Field Name - Att 15
	Field_Id getAttributeGroupFieldName15Id();

	Field fetchAttributeGroupFieldName15();

	// Field Name - Att 14
	Field_Id getAttributeGroupFieldName14Id();

	Field fetchAttributeGroupFieldName14();

	// Field Name - Att 2
	Field_Id getAttributeGroupFieldName2Id();

	Field fetchAttributeGroupFieldName2();

	// Field Name - Att 4
	Field_Id getAttributeGroupFieldName4Id();

	Field fetchAttributeGroupFieldName4();

	// Field Name - Att 13
	Field_Id getAttributeGroupFieldName13Id();

	Field fetchAttributeGroupFieldName13();

	// Field Name - Att 18
	Field_Id getAttributeGroupFieldName18Id();

	Field fetchAttributeGroupFieldName18();

	// Field Name - Att 9
	Field_Id getAttributeGroupFieldName9Id();

	Field fetchAttributeGroupFieldName9();

	// Field Name - Att 11
	Field_Id getAttributeGroupFieldName11Id();

	Field fetchAttributeGroupFieldName11();

	// Field Name - Att 16
	Field_Id getAttributeGroupFieldName16Id();

	Field fetchAttributeGroupFieldName16();

	// Field Name - Att 20
	Field_Id getAttributeGroupFieldName20Id();

	Field fetchAttributeGroupFieldName20();

	// Field Name - Att 1
	Field_Id getAttributeGroupFieldName1Id();

	Field fetchAttributeGroupFieldName1();

	// Field Name - Att 8
	Field_Id getAttributeGroupFieldName8Id();

	Field fetchAttributeGroupFieldName8();

	// Field Name - Att 7
	Field_Id getAttributeGroupFieldName7Id();

	Field fetchAttributeGroupFieldName7();

	// Field Name - Att 17
	Field_Id getAttributeGroupFieldName17Id();

	Field fetchAttributeGroupFieldName17();

	// Field Name - Att 12
	Field_Id getAttributeGroupFieldName12Id();

	Field fetchAttributeGroupFieldName12();

	// Field Name - Att 3
	Field_Id getAttributeGroupFieldName3Id();

	Field fetchAttributeGroupFieldName3();

	// Field Name - Att 10
	Field_Id getAttributeGroupFieldName10Id();

	Field fetchAttributeGroupFieldName10();

	// Field Name - Att 6
	Field_Id getAttributeGroupFieldName6Id();

	Field fetchAttributeGroupFieldName6();

	// Characteristics for this Attribute Group
	AttributeGroupDateBasedCharacteristics getDateBasedCharacteristics();

	/**
	 * Unlike getDateBasedCharacteristics, which returns the whole child collection, this takes a
	 * characteristic type as the key and returns a single AttributeGroupDateBasedCharacteristic;
	 * how that one entry is picked is up to the implementation.
	 */
	AttributeGroupDateBasedCharacteristic getEffectiveDateBasedCharacteristic(CharacteristicType keyType);

	/**
	 * Returns the entity's data as the AttributeGroup_DTO type.
	 */
	AttributeGroup_DTO getDTO();

	/**
	 * These three language methods correspond by name to languageDescription and
	 * languageLongDescription, the only properties here mapped to D1_ATTR_GRP_L instead of the
	 * main D1_ATTR_GRP table.
	 */
	AttributeGroup_Language fetchLanguageEntity();

	String fetchLanguageDescription();

	String fetchLanguageLongDescription();

	/**
	 * Holds one property object per mapped attribute, each created as an instance field with this
	 * holder as its owner, so every holder instance gets its own set of property objects rather
	 * than sharing them with the static instance.
	 */
	public static class EntityProperties extends PropertyHolder<AttributeGroup> {

		/**
		 * Used when another entity navigates to an attribute group: the given reference property
		 * becomes the link through which this holder is reached, the same way the lookOn methods
		 * here pass their own reference fields to the BusinessObject, Division and Field holders.
		 */
		public EntityProperties(Property<AttributeGroup> referencingProperty) {
			super(referencingProperty);
		}

		// Used for the static properties instance
		private EntityProperties() {
			super(null);
		}

		/**
		 * Fixed logical name, independent of the table strings passed to the property metadata
		 * below.
		 */
		public String getEntityName() {
			return "attributeGroup";
		}

		/**
		 * Cloning the array hands the caller a new shallow copy, so overwriting or reordering its
		 * entries leaves the holder's own array intact; the Property objects inside are still the
		 * shared instances.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Lookup-typed property on the main table. The table and column strings carry trailing
		 * spaces, whereas getReferencedTableName further down returns the table name without them,
		 * so copy the existing literals exactly when adding a property.
		 */
		public final LookupProperty<MarketRelationshipTypeLookup> marketRelationshipType = new LookupProperty(
				new SinglePropertyStaticMetadata(this, "marketRelationshipType", "D1_ATTR_GRP                   ",
						"MKT_REL_TYPE_FLG              ", false, 4, 0));
		/**
		 * Only this reference and attributeValueBusinessObjectId pass false as the last
		 * constructor argument; every other BusinessObject, Division and Field reference in this
		 * holder passes true there, and all of them share the owner string "D1  ".
		 */
		public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this, "businessObjectId", "D1_ATTR_GRP                   ", "D1C596R20   ", "D1  ", false, false);

		public final BusinessObject.EntityProperties.ReferenceProperty attributeValueBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this, "attributeValueBusinessObjectId", "D1_ATTR_GRP                   ", "D1C596R1    ", "D1  ", false,
				false);
		/**
		 * The numbered lookup references are declared in the same non-numeric order as the
		 * interface accessors (8, 16, 2, 10, 20 and so on), and the code strings passed to them do
		 * not follow that numbering either, so edit an entry by matching its property name.
		 */
		public final BusinessObject.EntityProperties.ReferenceProperty agFieldVal8LookupBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this, "agFieldVal8LookupBusinessObjectId", "D1_ATTR_GRP                   ", "D1C596R41   ", "D1  ", false,
				true);
		public final BusinessObject.EntityProperties.ReferenceProperty agFieldVal16LookupBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this, "agFieldVal16LookupBusinessObjectId", "D1_ATTR_GRP                   ", "D1C596R29   ", "D1  ", false,
				true);
		public final BusinessObject.EntityProperties.ReferenceProperty agFieldVal2LookupBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this, "agFieldVal2LookupBusinessObjectId", "D1_ATTR_GRP                   ", "D1C596R35   ", "D1  ", false,
				true);
		public final BusinessObject.EntityProperties.ReferenceProperty agFieldVal10LookupBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this, "agFieldVal10LookupBusinessObjectId", "D1_ATTR_GRP                   ", "D1C596R23   ", "D1  ", false,
				true);
		public final BusinessObject.EntityProperties.ReferenceProperty agFieldVal20LookupBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this, "agFieldVal20LookupBusinessObjectId", "D1_ATTR_GRP                   ", "D1C596R34   ", "D1  ", false,
				true);
		public final BusinessObject.EntityProperties.ReferenceProperty agFieldVal11LookupBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this, "agFieldVal11LookupBusinessObjectId", "D1_ATTR_GRP                   ", "D1C596R24   ", "D1  ", false,
				true);
		public final BusinessObject.EntityProperties.ReferenceProperty agFieldVal3LookupBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this, "agFieldVal3LookupBusinessObjectId", "D1_ATTR_GRP                   ", "D1C596R36   ", "D1  ", false,
				true);
		public final BusinessObject.EntityProperties.ReferenceProperty agFieldVal1LookupBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this, "agFieldVal1LookupBusinessObjectId", "D1_ATTR_GRP                   ", "D1C596R33   ", "D1  ", false,
				true);
		public final BusinessObject.EntityProperties.ReferenceProperty agFieldVal9LookupBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this, "agFieldVal9LookupBusinessObjectId", "D1_ATTR_GRP                   ", "D1C596R42   ", "D1  ", false,
				true);
		public final BusinessObject.EntityProperties.ReferenceProperty agFieldVal17LookupBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this, "agFieldVal17LookupBusinessObjectId", "D1_ATTR_GRP                   ", "D1C596R30   ", "D1  ", false,
				true);
		public final BusinessObject.EntityProperties.ReferenceProperty agFieldVal15LookupBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this, "agFieldVal15LookupBusinessObjectId", "D1_ATTR_GRP                   ", "D1C596R28   ", "D1  ", false,
				true);
		public final BusinessObject.EntityProperties.ReferenceProperty agFieldVal6LookupBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this, "agFieldVal6LookupBusinessObjectId", "D1_ATTR_GRP                   ", "D1C596R39   ", "D1  ", false,
				true);
		public final BusinessObject.EntityProperties.ReferenceProperty agFieldVal12LookupBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this, "agFieldVal12LookupBusinessObjectId", "D1_ATTR_GRP                   ", "D1C596R25   ", "D1  ", false,
				true);
		public final BusinessObject.EntityProperties.ReferenceProperty agFieldVal19LookupBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this, "agFieldVal19LookupBusinessObjectId", "D1_ATTR_GRP                   ", "D1C596R32   ", "D1  ", false,
				true);
		public final BusinessObject.EntityProperties.ReferenceProperty agFieldVal5LookupBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this, "agFieldVal5LookupBusinessObjectId", "D1_ATTR_GRP                   ", "D1C596R38   ", "D1  ", false,
				true);
		public final BusinessObject.EntityProperties.ReferenceProperty agFieldVal13LookupBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this, "agFieldVal13LookupBusinessObjectId", "D1_ATTR_GRP                   ", "D1C596R26   ", "D1  ", false,
				true);
		public final BusinessObject.EntityProperties.ReferenceProperty agFieldVal18LookupBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this, "agFieldVal18LookupBusinessObjectId", "D1_ATTR_GRP                   ", "D1C596R31   ", "D1  ", false,
				true);
		public final BusinessObject.EntityProperties.ReferenceProperty agFieldVal4LookupBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this, "agFieldVal4LookupBusinessObjectId", "D1_ATTR_GRP                   ", "D1C596R37   ", "D1  ", false,
				true);
		public final BusinessObject.EntityProperties.ReferenceProperty agFieldVal14LookupBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this, "agFieldVal14LookupBusinessObjectId", "D1_ATTR_GRP                   ", "D1C596R27   ", "D1  ", false,
				true);
		public final BusinessObject.EntityProperties.ReferenceProperty agFieldVal7LookupBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this, "agFieldVal7LookupBusinessObjectId", "D1_ATTR_GRP                   ", "D1C596R40   ", "D1  ", false,
				true);

		/**
		 * Division reference on the main table, given the same false-then-true trailing flags as
		 * the numbered lookups, unlike the two leading business object references.
		 */
		public final Division.EntityProperties.ReferenceProperty divisionId = new Division.EntityProperties.ReferenceProperty(
				this, "divisionId", "D1_ATTR_GRP                   ", "D1C596R43   ", "D1  ", false, true);

		/**
		 * Field references run in the order 19, 5, 15, 14 and onward, matching the interface
		 * accessors; each has its own code string and shares the main table name and trailing
		 * flags with the lookup references.
		 */
		public final Field.EntityProperties.ReferenceProperty attributeGroupFieldName19Id = new Field.EntityProperties.ReferenceProperty(
				this, "attributeGroupFieldName19Id", "D1_ATTR_GRP                   ", "D1C596R12   ", "D1  ", false, true);

		public final Field.EntityProperties.ReferenceProperty attributeGroupFieldName5Id = new Field.EntityProperties.ReferenceProperty(
				this, "attributeGroupFieldName5Id", "D1_ATTR_GRP                   ", "D1C596R17   ", "D1  ", false, true);

		public final Field.EntityProperties.ReferenceProperty attributeGroupFieldName15Id = new Field.EntityProperties.ReferenceProperty(
				this, "attributeGroupFieldName15Id", "D1_ATTR_GRP                   ", "D1C596R8    ", "D1  ", false, true);

		public final Field.EntityProperties.ReferenceProperty attributeGroupFieldName14Id = new Field.EntityProperties.ReferenceProperty(
				this, "attributeGroupFieldName14Id", "D1_ATTR_GRP                   ", "D1C596R7    ", "D1  ", false, true);

		public final Field.EntityProperties.ReferenceProperty attributeGroupFieldName2Id = new Field.EntityProperties.ReferenceProperty(
				this, "attributeGroupFieldName2Id", "D1_ATTR_GRP                   ", "D1C596R13   ", "D1  ", false, true);

		public final Field.EntityProperties.ReferenceProperty attributeGroupFieldName4Id = new Field.EntityProperties.ReferenceProperty(
				this, "attributeGroupFieldName4Id", "D1_ATTR_GRP                   ", "D1C596R16   ", "D1  ", false, true);

		public final Field.EntityProperties.ReferenceProperty attributeGroupFieldName13Id = new Field.EntityProperties.ReferenceProperty(
				this, "attributeGroupFieldName13Id", "D1_ATTR_GRP                   ", "D1C596R6    ", "D1  ", false, true);

		public final Field.EntityProperties.ReferenceProperty attributeGroupFieldName18Id = new Field.EntityProperties.ReferenceProperty(
				this, "attributeGroupFieldName18Id", "D1_ATTR_GRP                   ", "D1C596R11   ", "D1  ", false, true);

		public final Field.EntityProperties.ReferenceProperty attributeGroupFieldName9Id = new Field.EntityProperties.ReferenceProperty(
				this, "attributeGroupFieldName9Id", "D1_ATTR_GRP                   ", "D1C596R22   ", "D1  ", false, true);

		public final Field.EntityProperties.ReferenceProperty attributeGroupFieldName11Id = new Field.EntityProperties.ReferenceProperty(
				this, "attributeGroupFieldName11Id", "D1_ATTR_GRP                   ", "D1C596R4    ", "D1  ", false, true);

		public final Field.EntityProperties.ReferenceProperty attributeGroupFieldName16Id = new Field.EntityProperties.ReferenceProperty(
				this, "attributeGroupFieldName16Id", "D1_ATTR_GRP                   ", "D1C596R9    ", "D1  ", false, true);

		public final Field.EntityProperties.ReferenceProperty attributeGroupFieldName20Id = new Field.EntityProperties.ReferenceProperty(
				this, "attributeGroupFieldName20Id", "D1_ATTR_GRP                   ", "D1C596R14   ", "D1  ", false, true);

		public final Field.EntityProperties.ReferenceProperty attributeGroupFieldName1Id = new Field.EntityProperties.ReferenceProperty(
				this, "attributeGroupFieldName1Id", "D1_ATTR_GRP                   ", "D1C596R2    ", "D1  ", false, true);

		public final Field.EntityProperties.ReferenceProperty attributeGroupFieldName8Id = new Field.EntityProperties.ReferenceProperty(
				this, "attributeGroupFieldName8Id", "D1_ATTR_GRP                   ", "D1C596R21   ", "D1  ", false, true);

		public final Field.EntityProperties.ReferenceProperty attributeGroupFieldName7Id = new Field.EntityProperties.ReferenceProperty(
				this, "attributeGroupFieldName7Id", "D1_ATTR_GRP                   ", "D1C596R19   ", "D1  ", false, true);

		public final Field.EntityProperties.ReferenceProperty attributeGroupFieldName17Id = new Field.EntityProperties.ReferenceProperty(
				this, "attributeGroupFieldName17Id", "D1_ATTR_GRP                   ", "D1C596R10   ", "D1  ", false, true);

		public final Field.EntityProperties.ReferenceProperty attributeGroupFieldName12Id = new Field.EntityProperties.ReferenceProperty(
				this, "attributeGroupFieldName12Id", "D1_ATTR_GRP                   ", "D1C596R5    ", "D1  ", false, true);

		public final Field.EntityProperties.ReferenceProperty attributeGroupFieldName3Id = new Field.EntityProperties.ReferenceProperty(
				this, "attributeGroupFieldName3Id", "D1_ATTR_GRP                   ", "D1C596R15   ", "D1  ", false, true);

		public final Field.EntityProperties.ReferenceProperty attributeGroupFieldName10Id = new Field.EntityProperties.ReferenceProperty(
				this, "attributeGroupFieldName10Id", "D1_ATTR_GRP                   ", "D1C596R3    ", "D1  ", false, true);

		public final Field.EntityProperties.ReferenceProperty attributeGroupFieldName6Id = new Field.EntityProperties.ReferenceProperty(
				this, "attributeGroupFieldName6Id", "D1_ATTR_GRP                   ", "D1C596R18   ", "D1  ", false, true);

		/**
		 * Unlike marketRelationshipType, this metadata is built with an extra trailing true
		 * argument and points at D1_ATTR_GRP_L, so it describes a column outside the main table.
		 */
		public final StringProperty languageDescription = new StringProperty(new SinglePropertyStaticMetadata(this,
				"languageDescription", "D1_ATTR_GRP_L                 ", "DESCR100                      ",

				false, 100, 0, true));
		/**
		 * Built like languageDescription on the same D1_ATTR_GRP_L table, differing only in its
		 * name, column string and the second numeric argument.
		 */
		public final StringProperty languageLongDescription = new StringProperty(new SinglePropertyStaticMetadata(this,
				"languageLongDescription", "D1_ATTR_GRP_L                 ", "DESCRLONG                     ",

				false, 4000, 0, true));

		/**
		 * Child collection property whose element properties come from
		 * AttributeGroupDateBasedCharacteristic through the DateBasedCharacteristics class below;
		 * it is given its own table string rather than the main table.
		 */
		public final DateBasedCharacteristics dateBasedCharacteristics = new DateBasedCharacteristics(this,
				"dateBasedCharacteristics", "D1_ATTR_GRP_CHAR              ");

		/**
		 * Identifier property on the main table, typed to AttributeGroup and created with the same
		 * owner string as the reference properties.
		 */
		public final IdProperty<AttributeGroup> id = new IdProperty(this, "D1_ATTR_GRP                   ",
				"D1C596P0    ", "D1  ");
		/**
		 * Built from the holder and the main table only, without a column string.
		 */
		public final VersionProperty version = new VersionProperty(this, "D1_ATTR_GRP                   ");

		/**
		 * Each lookOn method builds a new BusinessObject.EntityProperties holder rooted at the
		 * matching reference field, so properties of the referenced entity are reached through
		 * that reference. A fresh holder is made on every call and nothing is cached, so two calls
		 * return distinct objects.
		 */
		public final BusinessObject.EntityProperties lookOnBusinessObject() {
			return new BusinessObject.EntityProperties(businessObjectId);
		}

		public final BusinessObject.EntityProperties lookOnAttributeValueBusinessObject() {
			return new BusinessObject.EntityProperties(attributeValueBusinessObjectId);
		}

		/**
		 * Same pattern for the numbered lookups; each method must pass the reference field with
		 * the same number as its own name, since nothing checks that the two agree.
		 */
		public final BusinessObject.EntityProperties lookOnAgFieldVal8LookupBusinessObject() {
			return new BusinessObject.EntityProperties(agFieldVal8LookupBusinessObjectId);
		}

		public final BusinessObject.EntityProperties lookOnAgFieldVal16LookupBusinessObject() {
			return new BusinessObject.EntityProperties(agFieldVal16LookupBusinessObjectId);
		}

		public final BusinessObject.EntityProperties lookOnAgFieldVal2LookupBusinessObject() {
			return new BusinessObject.EntityProperties(agFieldVal2LookupBusinessObjectId);
		}

		public final BusinessObject.EntityProperties lookOnAgFieldVal10LookupBusinessObject() {
			return new BusinessObject.EntityProperties(agFieldVal10LookupBusinessObjectId);
		}

		public final BusinessObject.EntityProperties lookOnAgFieldVal20LookupBusinessObject() {
			return new BusinessObject.EntityProperties(agFieldVal20LookupBusinessObjectId);
		}

		public final BusinessObject.EntityProperties lookOnAgFieldVal11LookupBusinessObject() {
			return new BusinessObject.EntityProperties(agFieldVal11LookupBusinessObjectId);
		}

		public final BusinessObject.EntityProperties lookOnAgFieldVal3LookupBusinessObject() {
			return new BusinessObject.EntityProperties(agFieldVal3LookupBusinessObjectId);
		}

		public final BusinessObject.EntityProperties lookOnAgFieldVal1LookupBusinessObject() {
			return new BusinessObject.EntityProperties(agFieldVal1LookupBusinessObjectId);
		}

		public final BusinessObject.EntityProperties lookOnAgFieldVal9LookupBusinessObject() {
			return new BusinessObject.EntityProperties(agFieldVal9LookupBusinessObjectId);
		}

		public final BusinessObject.EntityProperties lookOnAgFieldVal17LookupBusinessObject() {
			return new BusinessObject.EntityProperties(agFieldVal17LookupBusinessObjectId);
		}

		public final BusinessObject.EntityProperties lookOnAgFieldVal15LookupBusinessObject() {
			return new BusinessObject.EntityProperties(agFieldVal15LookupBusinessObjectId);
		}

		public final BusinessObject.EntityProperties lookOnAgFieldVal6LookupBusinessObject() {
			return new BusinessObject.EntityProperties(agFieldVal6LookupBusinessObjectId);
		}

		public final BusinessObject.EntityProperties lookOnAgFieldVal12LookupBusinessObject() {
			return new BusinessObject.EntityProperties(agFieldVal12LookupBusinessObjectId);
		}

		public final BusinessObject.EntityProperties lookOnAgFieldVal19LookupBusinessObject() {
			return new BusinessObject.EntityProperties(agFieldVal19LookupBusinessObjectId);
		}

		public final BusinessObject.EntityProperties lookOnAgFieldVal5LookupBusinessObject() {
			return new BusinessObject.EntityProperties(agFieldVal5LookupBusinessObjectId);
		}

		public final BusinessObject.EntityProperties lookOnAgFieldVal13LookupBusinessObject() {
			return new BusinessObject.EntityProperties(agFieldVal13LookupBusinessObjectId);
		}

		public final BusinessObject.EntityProperties lookOnAgFieldVal18LookupBusinessObject() {
			return new BusinessObject.EntityProperties(agFieldVal18LookupBusinessObjectId);
		}

		public final BusinessObject.EntityProperties lookOnAgFieldVal4LookupBusinessObject() {
			return new BusinessObject.EntityProperties(agFieldVal4LookupBusinessObjectId);
		}

		public final BusinessObject.EntityProperties lookOnAgFieldVal14LookupBusinessObject() {
			return new BusinessObject.EntityProperties(agFieldVal14LookupBusinessObjectId);
		}

		public final BusinessObject.EntityProperties lookOnAgFieldVal7LookupBusinessObject() {
			return new BusinessObject.EntityProperties(agFieldVal7LookupBusinessObjectId);
		}

		/**
		 * Follows the BusinessObject pattern but builds a Division holder rooted at divisionId.
		 */
		public final Division.EntityProperties lookOnDivision() {
			return new Division.EntityProperties(divisionId);
		}

		/**
		 * Field holders are rooted at the numbered field references in the same way; as with the
		 * lookups, the number in the method name must match the field it passes.
		 */
		public final Field.EntityProperties lookOnAttributeGroupFieldName19() {
			return new Field.EntityProperties(attributeGroupFieldName19Id);
		}

		public final Field.EntityProperties lookOnAttributeGroupFieldName5() {
			return new Field.EntityProperties(attributeGroupFieldName5Id);
		}

		public final Field.EntityProperties lookOnAttributeGroupFieldName15() {
			return new Field.EntityProperties(attributeGroupFieldName15Id);
		}

		public final Field.EntityProperties lookOnAttributeGroupFieldName14() {
			return new Field.EntityProperties(attributeGroupFieldName14Id);
		}

		public final Field.EntityProperties lookOnAttributeGroupFieldName2() {
			return new Field.EntityProperties(attributeGroupFieldName2Id);
		}

		public final Field.EntityProperties lookOnAttributeGroupFieldName4() {
			return new Field.EntityProperties(attributeGroupFieldName4Id);
		}

		public final Field.EntityProperties lookOnAttributeGroupFieldName13() {
			return new Field.EntityProperties(attributeGroupFieldName13Id);
		}

		public final Field.EntityProperties lookOnAttributeGroupFieldName18() {
			return new Field.EntityProperties(attributeGroupFieldName18Id);
		}

		public final Field.EntityProperties lookOnAttributeGroupFieldName9() {
			return new Field.EntityProperties(attributeGroupFieldName9Id);
		}

		public final Field.EntityProperties lookOnAttributeGroupFieldName11() {
			return new Field.EntityProperties(attributeGroupFieldName11Id);
		}

		public final Field.EntityProperties lookOnAttributeGroupFieldName16() {
			return new Field.EntityProperties(attributeGroupFieldName16Id);
		}

		public final Field.EntityProperties lookOnAttributeGroupFieldName20() {
			return new Field.EntityProperties(attributeGroupFieldName20Id);
		}

		public final Field.EntityProperties lookOnAttributeGroupFieldName1() {
			return new Field.EntityProperties(attributeGroupFieldName1Id);
		}

		public final Field.EntityProperties lookOnAttributeGroupFieldName8() {
			return new Field.EntityProperties(attributeGroupFieldName8Id);
		}

		public final Field.EntityProperties lookOnAttributeGroupFieldName7() {
			return new Field.EntityProperties(attributeGroupFieldName7Id);
		}

		public final Field.EntityProperties lookOnAttributeGroupFieldName17() {
			return new Field.EntityProperties(attributeGroupFieldName17Id);
		}

		public final Field.EntityProperties lookOnAttributeGroupFieldName12() {
			return new Field.EntityProperties(attributeGroupFieldName12Id);
		}

		public final Field.EntityProperties lookOnAttributeGroupFieldName3() {
			return new Field.EntityProperties(attributeGroupFieldName3Id);
		}

		public final Field.EntityProperties lookOnAttributeGroupFieldName10() {
			return new Field.EntityProperties(attributeGroupFieldName10Id);
		}

		/**
		 * Last of the twenty Field navigations; every reference field declared above now has
		 * exactly one lookOn method.
		 */
		public final Field.EntityProperties lookOnAttributeGroupFieldName6() {
			return new Field.EntityProperties(attributeGroupFieldName6Id);
		}

		/**
		 * Collection property type for the date-based characteristics, linking the parent holder
		 * to the child entity's property holder.
		 */
		public static class DateBasedCharacteristics extends ChildCollectionProperty {
			/**
			 * Package-private, so it can be created only from this package, as the field
			 * initialiser above does.
			 */
			DateBasedCharacteristics(PropertyHolder newPropertyHolder, String newPropertyName, String changeTable) {
				super(newPropertyHolder, newPropertyName, changeTable);
			}

			/**
			 * Returns the child's shared static holder instead of a new one rooted at this
			 * collection, so every attribute group holder, root or navigated, hands out the same
			 * child properties.
			 */
			public AttributeGroupDateBasedCharacteristic.EntityProperties childProperties() {
				return AttributeGroupDateBasedCharacteristic.properties;
			}

			/**
			 * Lets generic code that knows only the untyped PropertyHolder reach the same shared
			 * child holder that childProperties returns.
			 */
			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}

		}

		/**
		 * Describes a many-to-one value pointing at an attribute group, for use by other entities
		 * that hold such a reference; the constructor forwards every argument unchanged to the
		 * base class.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<AttributeGroup> {
			public ReferencePropertyValue(PropertyHolder propertyHolder, String newPropertyName, String tableName,
					String foreignKeyFieldName, String foreignKeyIndexName, boolean isInPrimaryKey,
					boolean optionalFKFlag) {
				super(propertyHolder, newPropertyName, tableName, foreignKeyFieldName, foreignKeyIndexName, isInPrimaryKey,
						optionalFKFlag);
			}

			/**
			 * Compares against another reference to an attribute group, as when relating two such
			 * references; both overloads delegate to privateEqualTo and return a Condition instead
			 * of a boolean.
			 */
			public Condition isEqualTo(ReferencePropertyValue foreignKey) {
				return super.privateEqualTo(foreignKey);
			}

			/**
			 * Compares against a fixed key value rather than another reference.
			 */
			public Condition isEqualTo(AttributeGroup_Id pkValue) {
				return super.privateEqualTo(pkValue);
			}

			/**
			 * Returned without the trailing spaces that the table strings passed to the property
			 * constructors carry.
			 */
			public String getReferencedTableName() {
				return "D1_ATTR_GRP";
			}
		}

		/**
		 * The current-value form of a reference to an attribute group, able to supply a matching
		 * old-value counterpart for change detection.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			/**
			 * Stays null until getOldValue is first called; after that the same instance is reused
			 * for the life of this property.
			 */
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder pHolder, String newPropertyName, String tableName,
					String foreignKeyFieldName, String foreignKeyIndexName, boolean isPrimaryKeyProperty,
					boolean isOptionalFK) {
				super(pHolder, newPropertyName, tableName, foreignKeyFieldName, foreignKeyIndexName, isPrimaryKeyProperty,
						isOptionalFK);

			}

			/**
			 * Created lazily once and then cached, so repeated calls and every wasChanged
			 * condition refer to the same old-value object.
			 */
			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					// The copy is a plain ReferencePropertyValue, not a ReferenceProperty, so it
					// lacks the version overrides below. It gets the same holder, name, table and
					// flags, with getDbName and getOwner passed as the foreign key field name and
					// index name arguments.
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
							getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

			/**
			 * Builds a condition that holds when the current reference differs from its old value,
			 * by negating the equality between this property and the cached old-value object.
			 */
			public Condition wasChanged() {
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * This subclass always reports that it is not the old version; the old-value object
			 * from getOldValue is the other side of that comparison.
			 */
			public boolean isOldVersion() {
				return false;
			}

			/**
			 * Always true for this subclass, marking it as the current value in contrast to the
			 * object getOldValue returns.
			 */
			public boolean isNewVersion() {
				return true;
			}

		}

		/**
		 * Declared after all property fields on purpose: instance initialisers run in textual
		 * order, so placing this array earlier would fill it with nulls. It lists all 49 property
		 * fields exactly once but in a different order from their declarations, and
		 * getAllProperties returns copies of it.
		 */
		private final Property[] ALL_PROPERTIES = { marketRelationshipType, businessObjectId,
				attributeValueBusinessObjectId, languageDescription, languageLongDescription, dateBasedCharacteristics,
				agFieldVal8LookupBusinessObjectId, agFieldVal16LookupBusinessObjectId, agFieldVal2LookupBusinessObjectId,
				agFieldVal10LookupBusinessObjectId, agFieldVal20LookupBusinessObjectId, agFieldVal11LookupBusinessObjectId,
				agFieldVal3LookupBusinessObjectId, agFieldVal1LookupBusinessObjectId, agFieldVal9LookupBusinessObjectId,
				agFieldVal17LookupBusinessObjectId, agFieldVal15LookupBusinessObjectId, agFieldVal6LookupBusinessObjectId,
				agFieldVal12LookupBusinessObjectId, agFieldVal19LookupBusinessObjectId, agFieldVal5LookupBusinessObjectId,
				agFieldVal13LookupBusinessObjectId, agFieldVal18LookupBusinessObjectId, agFieldVal4LookupBusinessObjectId,
				agFieldVal14LookupBusinessObjectId, agFieldVal7LookupBusinessObjectId, divisionId,
				attributeGroupFieldName19Id, attributeGroupFieldName5Id, attributeGroupFieldName15Id,
				attributeGroupFieldName14Id, attributeGroupFieldName2Id, attributeGroupFieldName4Id,
				attributeGroupFieldName13Id, attributeGroupFieldName18Id, attributeGroupFieldName9Id,
				attributeGroupFieldName11Id, attributeGroupFieldName16Id, attributeGroupFieldName20Id,
				attributeGroupFieldName1Id, attributeGroupFieldName8Id, attributeGroupFieldName7Id,
				attributeGroupFieldName17Id, attributeGroupFieldName12Id, attributeGroupFieldName3Id,
				attributeGroupFieldName10Id, attributeGroupFieldName6Id, id,

				version };

	}

}
