/*
 * Declares read access to one characteristic row keyed by attribute group, characteristic type and
 * effective date, along with the row's data transfer object. The nested EntityProperties class
 * holds one metadata object per property, each recording its table, column, key flag and length. A
 * single shared holder is exposed as the static field properties, and further holders can be
 * rooted at a referencing property so that metadata can be reached through a relationship.
 * ReferenceProperty and ReferencePropertyValue describe many-to-one references to this entity, and
 * ReferenceProperty compares its current value with a lazily built old value to produce change
 * conditions.
 */
package com.norritec.d1.domain.admin.attributeGroup.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

/**
 * This entity represents an effective dated attribute group type level characteristic.
 */
public interface AttributeGroupDateBasedCharacteristic extends CompositeKeyedBusinessEntity<AttributeGroupDateBasedCharacteristic>, OwnedChildEntity<AttributeGroupDateBasedCharacteristic>, Versioned, Characteristic {
	
	/**
	*  A entity by entity manner of accessing all relevant metadata.   See {@linkplain EntityProperties} for more details.
	*  An individual property can be accessed directly be calling it by name, as in {@code AttributeGroupDateBasedCharacteristic.properties.effectiveDate}
	*/
	public static final EntityProperties properties = new EntityProperties();


	/**
	 * Get the data value of the id
	 */
	public com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroupDateBasedCharacteristic_Id getId();
	/**
	 * Get the entity for one of the parts of the id.  
	 */
	public com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup fetchIdAttributeGroupType();
	/**
	 * Get the entity for one of the parts of the id.  
	 */
	public com.norritec.base.domain.common.characteristicType.CharacteristicType fetchIdCharacteristicType();
	/**
	 * Get the data value of the id
	 */
	public com.norritec.base.api.datatypes.Date fetchIdEffectiveDate();
	/**
	* Get the Characteristic Value Foreign Key 1  property.   
	*/
	public java.lang.String getCharacteristicValueForeignKey1();
	
	/**
	* Get the Characteristic Value Foreign Key 2  property.   
	*/
	public java.lang.String getCharacteristicValueFK2();
	
	/**
	* Get the Characteristic Value Foreign Key 5  property.   
	*/
	public java.lang.String getCharacteristicValueFK5();
	
	/**
	* Get the Characteristic Value property.   
	*/
	public java.lang.String getCharacteristicValue();
	
	/**
	* Get the Adhoc Characteristic Value property.   
	*/
	public java.lang.String getAdhocCharacteristicValue();
	
	/**
	* Get the Search Characteristic Value property.
	*/
	public java.lang.String getSearchCharacteristicValue();
	
	/**
	* Get the Characteristic Value Foreign Key 3  property.   
	*/
	public java.lang.String getCharacteristicValueFK3();
	
	/**
	* Get the Characteristic Value Foreign Key 4  property.   
	*/
	public java.lang.String getCharacteristicValueFk4();
	/**
	 * Returns the data transfer object for this row, which carries the same string values as the
	 * getters above plus a version number.
	 */
	public AttributeGroupDateBasedCharacteristic_DTO getDTO();

	/**
	 * Static metadata for the properties of this entity.
	 */
	public static class EntityProperties extends PropertyHolder<AttributeGroupDateBasedCharacteristic> {

		/**
		 * Builds a holder reached through another entity's reference property, so this entity's
		 * properties can be addressed relative to that reference.
		 */
		public EntityProperties(Property<AttributeGroupDateBasedCharacteristic> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Private, so the only root holder is the static properties field, and it has no
		 * referencing property.
		 */
		private EntityProperties() {
			super(null);
		}

		public String getEntityName() {
			return "attributeGroupDateBasedCharacteristic";
		}

		/**
		 * Returns a copy, so callers can change their array without altering the shared list.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		/**
		 * The arguments are the holder, the property name, a space-padded table name, a
		 * space-padded column name, a flag, a length and zero. The flag is true only for
		 * effectiveDate, which is also a key part of the id. String lengths are 50, except 16 for
		 * characteristicValue and 254 for adhocCharacteristicValue.
		 */
		public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_ATTR_GRP_CHAR              ", "CHAR_VAL_FK1                  ", false, 50, 0));
		public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_ATTR_GRP_CHAR              ", "CHAR_VAL_FK2                  ", false, 50, 0));
		public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_ATTR_GRP_CHAR              ", "CHAR_VAL_FK5                  ", false, 50, 0));
		public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_ATTR_GRP_CHAR              ", "CHAR_VAL                      ", false, 16, 0));
		public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_ATTR_GRP_CHAR              ", "ADHOC_CHAR_VAL                ", false, 254, 0));
		public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_ATTR_GRP_CHAR              ", "SRCH_CHAR_VAL                 ", false, 50, 0));
		public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_ATTR_GRP_CHAR              ", "CHAR_VAL_FK3                  ", false, 50, 0));
		public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_ATTR_GRP_CHAR              ", "CHAR_VAL_FK4                  ", false, 50, 0));
		/**
		 * The id property carries the table name, an identifier string and an owner string rather
		 * than a column.
		 */
		public final IdProperty<AttributeGroupDateBasedCharacteristic> id = new IdProperty(this, "D1_ATTR_GRP_CHAR              ", "D1C598P0    ", "D1  ");
		public final DateProperty effectiveDate = new DateProperty(new SinglePropertyStaticMetadata(this, "effectiveDate", "D1_ATTR_GRP_CHAR              ", "EFFDT                         ", true, 10, 0));
		/**
		 * Both key references pass true for isInPK and false for isOptional, in the order the
		 * ReferenceProperty constructor names them.
		 */
		public final AttributeGroup.EntityProperties.ReferenceProperty attributeGroupTypeId = new AttributeGroup.EntityProperties.ReferenceProperty(this, "attributeGroupTypeId", "D1_ATTR_GRP_CHAR              ", "D1C598R1    ", "D1  ", true, false);
		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_ATTR_GRP_CHAR              ", "D1C598R3    ", "D1  ", true, false);
		public final VersionProperty version = new VersionProperty(this, "D1_ATTR_GRP_CHAR              ");

		/**
		 * Each call builds a new AttributeGroup holder rooted at attributeGroupTypeId, so the
		 * parent's properties can be reached through this reference.
		 */
		public final AttributeGroup.EntityProperties lookOnParentAttributeGroupType() {
			return new AttributeGroup.EntityProperties(attributeGroupTypeId);
		}

		/**
		 * Works like the method above for the characteristic type, casting the reference to a raw
		 * Property for the constructor.
		 */
		public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
			return new CharacteristicType.EntityProperties((Property) characteristicTypeId);
		}

		/**
		 * Instance field initializers run in textual order, so this array must stay below the
		 * thirteen fields it lists; placed above them it would hold nulls.
		 */
		private final Property[] ALL_PROPERTIES = { (Property) characteristicValueForeignKey1, (Property) characteristicValueFK2, (Property) characteristicValueFK5, (Property) characteristicValue, (Property) adhocCharacteristicValue, (Property) searchCharacteristicValue, (Property) characteristicValueFK3, (Property) characteristicValueFk4, (Property) effectiveDate, attributeGroupTypeId, (Property) characteristicTypeId, id, (Property) version };

		/**
		 * A reference to this entity that also tracks its previous value.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			/**
			 * Created lazily by getOldValue and then reused for every later call on this instance.
			 */
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * On the first call builds a plain reference value with the same holder, names, table,
			 * owner and flags as this one, then caches it.
			 */
			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

			/**
			 * The condition holds when the current reference is not equal to the cached old value.
			 */
			public Condition wasChanged() {
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * This object stands for the new version; the old side is the plain
			 * ReferencePropertyValue returned by getOldValue.
			 */
			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}

		/**
		 * A many-to-one reference to this entity.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<AttributeGroupDateBasedCharacteristic> {

			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * Both overloads hand the comparison to privateEqualTo, one against another reference
			 * value and the other against a composite id.
			 */
			public Condition isEqualTo(ReferencePropertyValue other) {
				return privateEqualTo(other);
			}

			public Condition isEqualTo(AttributeGroupDateBasedCharacteristic_Id id) {
				return privateEqualTo(id);
			}

			/**
			 * Returns the table name without the space padding used in the metadata strings.
			 */
			public String getReferencedTableName() {
				return "D1_ATTR_GRP_CHAR";
			}
		}
	}

}
