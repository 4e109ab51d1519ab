/*
 * Declares the install event characteristic entity, a child row holding one characteristic value
 * per install event, characteristic type and effective date, plus its EntityProperties metadata
 * holder. The composite id's three parts line up with the installEventId and characteristicTypeId
 * references, which pass true as their key flag, and with effectiveDate, the only plain property
 * given a true flag. Through the lookOn methods, conditions can move from a characteristic row up
 * to its install event or characteristic type. InstallEvent's Characteristics collection returns
 * the shared properties instance declared here.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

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
 * This entity represents a history of characteristic values for a given installation event for a specific effective date.
 */

public interface InstallEventCharacteristic extends
		CompositeKeyedBusinessEntity<InstallEventCharacteristic>,
		OwnedChildEntity<InstallEventCharacteristic>,
		Versioned,
		Characteristic {

	/**
	 * Shared root holder; InstallEvent.EntityProperties.Characteristics.childProperties returns
	 * this same instance.
	 */
	public static final EntityProperties properties = new EntityProperties();

	/**
	 * @return The attribute InstallEventCharacteristicId(); Type: D1-INSTALL-EVT-CHAR-ID
	 */
	public InstallEventCharacteristic_Id getId();

	/**
	 * @return The attribute ParentReferenceProperty(); Type: D1-INSTALL-EVT
	 */
	public InstallEvent fetchIdInstallEvent();

	/**
	 * @return The attribute DateConstantReferenceProperty(); Type: COM.NORRITEC.BASE.CHARACTERISTIC.TYPE
	 */
	public CharacteristicType fetchIdCharacteristicType();

	/**
	 * @return The attribute EffectiveDateProperty(); Type: DATE
	 */
	public Date fetchIdEffectiveDate();

	/**
	 * @return The attribute StringProperty(); Type: VARCHAR2
	 */
	public String getCharacteristicValue();

	/**
	 * @return The attribute StringProperty(); Type: VARCHAR2
	 */
	public String getAdhocCharacteristicValue();

	/**
	 * @return The attribute StringProperty(); Type: VARCHAR2
	 */
	public String getCharacteristicValueForeignKey1();

	/**
	 * @return The attribute StringProperty(); Type: VARCHAR2
	 */
	public String getCharacteristicValueFK2();

	/**
	 * @return The attribute StringProperty(); Type: VARCHAR2
	 */
	public String getCharacteristicValueFK3();

	/**
	 * @return The attribute StringProperty(); Type: VARCHAR2
	 */
	public String getCharacteristicValueFk4();

	/**
	 * @return The attribute StringProperty(); Type: VARCHAR2
	 */
	public String getCharacteristicValueFK5();

	/**
	 * @return The attribute StringProperty(); Type: VARCHAR2
	 */
	public String getSearchCharacteristicValue();

	/**
	 * Typed data transfer object for this entity; the change handler in this package receives one
	 * in handleAddOrChange.
	 */
	public InstallEventCharacteristic_DTO getDTO();

	/**
	 * Implicitly public and static as a member of an interface, so it is as visible as
	 * InstallEvent's explicitly public holder.
	 */
	class EntityProperties extends PropertyHolder<InstallEventCharacteristic> {

		/**
		 * Used when another entity navigates to characteristic rows through a reference to this
		 * entity.
		 */
		public EntityProperties(Property<InstallEventCharacteristic> referencingProperty) {
			super(referencingProperty);
		}
		
		/**
		 * Builds the root holder behind the shared properties field; the null marks a holder with
		 * no referencing property.
		 */
		private EntityProperties() { super(null); }
		
		/**
		 * Entity name reported by this holder, distinct from the table name in the column
		 * metadata.
		 */
		public String getEntityName() { return "installEventCharacteristic"; }

		

		/**
		 * Returns a copy, so callers can't change the shared array.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}
		/**
		 * Type: VARCHAR2 
		 */
		public final StringProperty characteristicValue = new StringProperty(
			new SinglePropertyStaticMetadata(
				 this, "characteristicValue", "D1_INSTALL_EVT_CHAR           ", "CHAR_VAL                      ", false, 16, 0));

		/**
		 * Type: VARCHAR2 
		 */
		public final StringProperty adhocCharacteristicValue = new StringProperty(
			new SinglePropertyStaticMetadata(
				 this, "adhocCharacteristicValue", "D1_INSTALL_EVT_CHAR           ", "ADHOC_CHAR_VAL                ", false, 254, 0));

		/**
		 * Type: VARCHAR2 
		 */
		public final StringProperty characteristicValueForeignKey1 = new StringProperty(
			new SinglePropertyStaticMetadata(
				 this, "characteristicValueForeignKey1", "D1_INSTALL_EVT_CHAR           ", "CHAR_VAL_FK1                  ", false, 50, 0));

		/**
		 * Type: VARCHAR2 
		 */
		public final StringProperty characteristicValueFK2 = new StringProperty(
			new SinglePropertyStaticMetadata(
				 this, "characteristicValueFK2", "D1_INSTALL_EVT_CHAR           ", "CHAR_VAL_FK2                  ", false, 50, 0));

		/**
		 * Type: VARCHAR2 
		 */
		public final StringProperty characteristicValueFK3 = new StringProperty(
			new SinglePropertyStaticMetadata(
				 this, "characteristicValueFK3", "D1_INSTALL_EVT_CHAR           ", "CHAR_VAL_FK3                  ", false, 50, 0));

		/**
		 * Type: VARCHAR2 
		 */
		public final StringProperty characteristicValueFk4 = new StringProperty(
			new SinglePropertyStaticMetadata(
				 this, "characteristicValueFk4", "D1_INSTALL_EVT_CHAR           ", "CHAR_VAL_FK4                  ", false, 50, 0));

		/**
		 * Type: VARCHAR2 
		 */
		public final StringProperty characteristicValueFK5 = new StringProperty(
			new SinglePropertyStaticMetadata(
				 this, "characteristicValueFK5", "D1_INSTALL_EVT_CHAR           ", "CHAR_VAL_FK5                  ", false, 50, 0));

		/**
		 * Type: VARCHAR2 
		 */
		public final StringProperty searchCharacteristicValue = new StringProperty(
			new SinglePropertyStaticMetadata(
				 this, "searchCharacteristicValue", "D1_INSTALL_EVT_CHAR           ", "SRCH_CHAR_VAL                 ", false, 50, 0));

		/**
		 * Type: D1-INSTALL-EVT-CHAR-ID 
		 */
		public final IdProperty<InstallEventCharacteristic> id = new IdProperty(
			 this, "D1_INSTALL_EVT_CHAR           ", "D1M108P0    ", "D1  ");

		/**
		 * Type: DATE 
		 */
		public final DateProperty effectiveDate = new DateProperty(
			new SinglePropertyStaticMetadata(
				 this, "effectiveDate", "D1_INSTALL_EVT_CHAR           ", "EFFDT                         ", true, 10, 0));

		/**
		 * Type: D1-INSTALL-EVT 
		 */
		public final InstallEvent.EntityProperties.ReferenceProperty installEventId = new InstallEvent.EntityProperties.ReferenceProperty(
			 this, "installEventId", "D1_INSTALL_EVT_CHAR           ", "D1M108R1    ", "D1  ", true, false);

		/**
		 * Type: COM.NORRITEC.BASE.CHARACTERISTIC.TYPE 
		 */
		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
			 this, "characteristicTypeId", "D1_INSTALL_EVT_CHAR           ", "D1M108R3    ", "D1  ", true, false);

		/**
		 * Type: VERSION 
		 */
		public final VersionProperty version = new VersionProperty(
			 this, "D1_INSTALL_EVT_CHAR           ");

		/**
		 * Value side of a reference to a characteristic row held by another entity; the
		 * InstallEventCharacteristic_Id overload compares against a whole composite id.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<InstallEventCharacteristic> {

			public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String referenceTableName,
					String columnName, String owner, boolean primaryKeyProperty, boolean isOptional) {

				super(propertyHolder, propertyName, referenceTableName, columnName, owner, primaryKeyProperty, isOptional);

			}

			/**
			 * Unpadded name of the table holding the referenced characteristic rows.
			 */
			public String getReferencedTableName() { return "D1_INSTALL_EVT_CHAR"; }

			/**
			 * Condition that two such references point at the same characteristic row.
			 */
			public Condition isEqualTo(ReferencePropertyValue v) {
				return privateEqualTo(v);
			}

			public Condition isEqualTo( InstallEventCharacteristic_Id v) {
				return privateEqualTo( v);
			}
		}

		/**
		 * Reference that also keeps a lazily created old-value view, so change rules can test
		 * whether the reference moved.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {

			private ReferencePropertyValue old;

			public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String referenceTableName, String columnName,
					String owner, boolean primaryKeyProperty, boolean isOptional) {

				super(propertyHolder, propertyName, referenceTableName, columnName, owner, primaryKeyProperty, isOptional);

			}

			/**
			 * Builds the old-value view once from the same holder, name, table, column, owner and
			 * key flags, then returns the cached object on later calls.
			 */
			public ReferencePropertyValue getOldValue() {
				if (old == null) {
					old = new ReferencePropertyValue(getPropertyHolder(),
							getPropertyName(), getTableName(),
							getDbName(), getOwner(),
							isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return old;
			}

			/**
			 * Negates equality with the old value, so the condition holds whenever the reference
			 * now points elsewhere.
			 */
			public Condition wasChanged() {
				return isEqualTo( getOldValue()).not();
			}

			/**
			 * This object is the current value; getOldValue supplies the old side.
			 */
			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}

		/**
		 * Holder for the parent install event rooted at installEventId, so conditions can test
		 * parent columns; each call returns a new holder.
		 */
		public final InstallEvent.EntityProperties lookOnParentInstallEvent() {
			return new InstallEvent.EntityProperties(installEventId);
		}

		/**
		 * Same for the characteristic type; the reference is passed to that holder's constructor
		 * as a raw Property.
		 */
		public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
			return new CharacteristicType.EntityProperties((Property) characteristicTypeId);
		}

		/**
		 * Must stay after all property fields, since instance fields initialize in textual order
		 * and an earlier array would hold nulls; lists all 13 property fields, with id moved next
		 * to version.
		 */
		private final Property[] ALL_PROPERTIES =
				{
						characteristicValue, adhocCharacteristicValue, characteristicValueForeignKey1, characteristicValueFK2,
						characteristicValueFK3, characteristicValueFk4, characteristicValueFK5, searchCharacteristicValue, effectiveDate,
						installEventId, characteristicTypeId, id, version };
	}
  
}
