/*
 * Describes one characteristic of a device, a row of D1_DVC_CHAR, as an interface of value getters
 * plus an EntityProperties holder built the same way as Device's. The row points back to its
 * device through Device's own ReferenceProperty. lookOnParentDevice and
 * lookOnParentCharacteristicType open the metadata of the device and the characteristic type the
 * row refers to. A value can sit in the plain, adhoc, five foreign-key or search columns.
 * DeviceCharacteristic_CHandler reworks the adhoc and search values on every add or change and
 * supplies the value validation rule.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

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
 * D1_DVC_CHAR: Child entity of Device entity represents characteristics of a device.
 */
public interface DeviceCharacteristic extends CompositeKeyedBusinessEntity<DeviceCharacteristic>, OwnedChildEntity<DeviceCharacteristic>, Versioned, Characteristic {

  /**
   * Metadata instance with no referencing property; Device.EntityProperties.Characteristics
   * returns this same object as its child properties.
   */
  static final EntityProperties properties = new EntityProperties();

  DeviceCharacteristic_Id getId();

  Device fetchIdDevice();

  CharacteristicType fetchIdCharacteristicType();

  Date fetchIdEffectiveDate();

  String getCharacteristicValue();

  String getAdhocCharacteristicValue();

  String getCharacteristicValueForeignKey1();

  String getCharacteristicValueFK2();

  String getCharacteristicValueFK3();

  String getCharacteristicValueFk4();

  String getCharacteristicValueFK5();

  /**
   * Refreshed by DeviceCharacteristic_CHandler.handleAddOrChange through CharacteristicHelper,
   * after the adhoc value has been reformatted.
   */
  String getSearchCharacteristicValue();

  DeviceCharacteristic_DTO getDTO();

  public static class EntityProperties extends PropertyHolder<DeviceCharacteristic> {

    /**
     * Binds the holder to another entity's reference, so it describes characteristic rows reached
     * through that foreign key.
     */
    public EntityProperties(Property<DeviceCharacteristic> referencingProperty) {
      super(referencingProperty);
    }

    /**
     * Private, so only code inside DeviceCharacteristic can build the unbound holder kept in
     * properties.
     */
    private EntityProperties() {
      super(null);
    }

    public String getEntityName() {
      return "deviceCharacteristic";
    }

    /**
     * Returns a copy so callers cannot change the shared ALL_PROPERTIES array.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }

	/**
	 * Each name string repeats its field name exactly, including the mixed casing of the
	 * foreign-key suffixes (ForeignKey1, FK2, Fk4), so a rename must change both the field and the
	 * string.
	 */
	public final StringProperty characteristicValue = new StringProperty(
			new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_DVC_CHAR                   ",
					"CHAR_VAL                      ", false, 16, 0));

	public final StringProperty adhocCharacteristicValue = new StringProperty(
			new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_DVC_CHAR                   ",
					"ADHOC_CHAR_VAL                ", false, 254, 0));

	public final StringProperty characteristicValueForeignKey1 = new StringProperty(
			new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_DVC_CHAR                   ",
					"CHAR_VAL_FK1                  ", false, 50, 0));

	public final StringProperty characteristicValueFK2 = new StringProperty(
			new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_DVC_CHAR                   ",
					"CHAR_VAL_FK2                  ", false, 50, 0));

	public final StringProperty characteristicValueFK3 = new StringProperty(
			new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_DVC_CHAR                   ",
					"CHAR_VAL_FK3                  ", false, 50, 0));

	public final StringProperty characteristicValueFk4 = new StringProperty(
			new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_DVC_CHAR                   ",
					"CHAR_VAL_FK4                  ", false, 50, 0));

	public final StringProperty characteristicValueFK5 = new StringProperty(
			new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_DVC_CHAR                   ",
					"CHAR_VAL_FK5                  ", false, 50, 0));

	public final StringProperty searchCharacteristicValue = new StringProperty(
			new SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_DVC_CHAR                   ",
					"SRCH_CHAR_VAL                 ", false, 50, 0));

	public final IdProperty<DeviceCharacteristic> id = new IdProperty<DeviceCharacteristic>(this,
			"D1_DVC_CHAR                   ", "D1M237P0    ", "D1  ");

	/**
	 * The only simple property in this holder passed true in that boolean position of
	 * SinglePropertyStaticMetadata; every other one here and in Device passes false.
	 */
	public final DateProperty effectiveDate = new DateProperty(
			new SinglePropertyStaticMetadata(this, "effectiveDate", "D1_DVC_CHAR                   ",
					"EFFDT                         ", true, 10, 0));

	/**
	 * Reuses Device's ReferenceProperty, passing isPK true and optional false; its wasChanged
	 * compares against a lazily built old value.
	 */
	public final Device.EntityProperties.ReferenceProperty deviceId = new Device.EntityProperties.ReferenceProperty(
			this, "deviceId", "D1_DVC_CHAR                   ", "D1M237R1    ", "D1  ", true, false);

	public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
			this, "characteristicTypeId", "D1_DVC_CHAR                   ", "D1M237R2    ", "D1  ", true, false);

	public final VersionProperty version = new VersionProperty(this, "D1_DVC_CHAR                   ");

	/**
	 * Returns a new Device holder bound to deviceId on every call, so device properties are
	 * reached through this row's parent reference.
	 */
	public final Device.EntityProperties lookOnParentDevice() {
		return new Device.EntityProperties(this.deviceId);
	}

	/**
	 * Same for the characteristic type, bound to characteristicTypeId.
	 */
	public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
		return new CharacteristicType.EntityProperties((Property) this.characteristicTypeId);
	}

	/**
	 * Must stay below the property fields, because initializers run in declaration order and an
	 * earlier position would capture nulls. It lists all 13 property fields once each; a new
	 * property has to be added here as well.
	 */
	private final Property[] ALL_PROPERTIES = { characteristicValue, adhocCharacteristicValue,
			characteristicValueForeignKey1, characteristicValueFK2, characteristicValueFK3, characteristicValueFk4,
			characteristicValueFK5, searchCharacteristicValue, effectiveDate, deviceId, characteristicTypeId, id,
			version };

    /**
     * Same pattern as Device.EntityProperties.ReferenceProperty, for a foreign key pointing at a
     * characteristic row; the old value is built on first request and reused.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {

      private ReferencePropertyValue oldValue;

      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName,
          String dbName, String owner, boolean isPK, boolean optional) {
        super(holder, propertyName, tableName, dbName, owner, isPK, optional);
      }

      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
          oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
              getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }

      /**
       * Negated equality with the cached old value, returned as a Condition.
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

    public static class ReferencePropertyValue extends ManyToOnePropertyValue<DeviceCharacteristic> {

      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName,
          String dbName, String owner, boolean isPK, boolean optional) {
        super(holder, propertyName, tableName, dbName, owner, isPK, optional);
      }

      /**
       * Overloads for another reference property or a concrete DeviceCharacteristic_Id; both
       * delegate to privateEqualTo.
       */
      public Condition isEqualTo(ReferencePropertyValue other) {
        return privateEqualTo(other);
      }

      public Condition isEqualTo(DeviceCharacteristic_Id id) {
        return privateEqualTo(id);
      }

      /**
       * Unpadded, unlike the table names given to the constructors.
       */
      public String getReferencedTableName() {
        return "D1_DVC_CHAR";
      }
    }
  }
}
