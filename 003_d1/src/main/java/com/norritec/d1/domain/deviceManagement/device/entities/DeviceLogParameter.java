/*
 * Declares the contract and property metadata for one parameter row of a device log entry, keyed
 * by its parent DeviceLog plus a message parameter sequence and holding a value and a parameter
 * type. EntityProperties maps these to the parameter table, and its static properties instance is
 * what DeviceLog's Parameters collection returns as child metadata. ReferenceProperty and
 * ReferencePropertyValue follow the same pattern as DeviceLog's, so other code can refer to a
 * parameter row and test whether that reference changed.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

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
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

public interface DeviceLogParameter extends CompositeKeyedBusinessEntity<DeviceLogParameter>, OwnedChildEntity<DeviceLogParameter>, Versioned {

  /**
   * Root holder with no referencing property;
   * DeviceLog.EntityProperties.Parameters.childProperties returns this instance.
   */
  static final EntityProperties properties = new EntityProperties();

  @Override
  public DeviceLogParameter_Id getId();

  /**
   * Returns the parent log part of the composite key, while fetchIdMessageParameterSequence
   * returns the sequence part.
   */
  public DeviceLog fetchIdDeviceLog();

  public BigInteger fetchIdMessageParameterSequence();

  public String getMessageParameterValue();

  public MessageParameterTypeLookup getMessageParameterType();

  @Override
  public DeviceLogParameter_DTO getDTO();

  public static class EntityProperties extends PropertyHolder<DeviceLogParameter> {
    public EntityProperties(Property<DeviceLogParameter> referencingProperty) {
      super(referencingProperty);
    }

    /**
     * Used only for the static properties field; navigation holders go through the public
     * constructor.
     */
    private EntityProperties() {
      super(null);
    }

    @Override
    public String getEntityName() {
      return "deviceLogParameter";
    }

    @Override
    public final Property[] getAllProperties() {
      // Returns a shallow copy, so the shared array cannot be changed by callers.
      return ALL_PROPERTIES.clone();
    }

    /**
     * Length limit 2000, the same limit DeviceLogParameter_DTO applies when the value is set.
     */
    public final StringProperty messageParameterValue = new StringProperty(new SinglePropertyStaticMetadata<DeviceLogParameter>(this, "messageParameterValue",
        "D1_DVC_LOG_PARM               ", "MSG_PARM_VAL                  ", false, 2000, 0));

    public final LookupProperty<MessageParameterTypeLookup> messageParameterType = new LookupProperty<MessageParameterTypeLookup>(
        new SinglePropertyStaticMetadata<DeviceLogParameter>(this, "messageParameterType", "D1_DVC_LOG_PARM               ", "MSG_PARM_TYP_FLG              ",
            false, 4, 0));

    public final IdProperty<DeviceLogParameter> id = new IdProperty<DeviceLogParameter>(this, "D1_DVC_LOG_PARM               ", "D1M238P0    ", "D1  ");

    /**
     * Sequence key part with a length of 3 and flagged true, unlike the value and type entries.
     */
    public final IntegerProperty messageParameterSequence = new IntegerProperty(new SinglePropertyStaticMetadata<DeviceLogParameter>(this,
        "messageParameterSequence", "D1_DVC_LOG_PARM               ", "PARM_SEQ                      ", true, 3, 0));

    /**
     * Parent reference flagged as a key part; it reuses DeviceLog's ReferenceProperty, so its old
     * value and wasChanged follow DeviceLog's rules.
     */
    public final DeviceLog.EntityProperties.ReferenceProperty deviceLogId = new DeviceLog.EntityProperties.ReferenceProperty(this, "deviceLogId", "D1_DVC_LOG_PARM               ",
        "D1M238R1    ", "D1  ", true, false);

    public final VersionProperty version = new VersionProperty(this, "D1_DVC_LOG_PARM               ");

    /**
     * Creates a new DeviceLog holder on each call, tied to deviceLogId, so conditions can address
     * fields of the parent log.
     */
    public final DeviceLog.EntityProperties lookOnParentDeviceLog() {
      return new DeviceLog.EntityProperties(deviceLogId);
    }

    /**
     * Must stay after the fields it lists, because instance initializers run in textual order and
     * an earlier position would capture nulls.
     */
    private final Property[] ALL_PROPERTIES = { messageParameterValue, messageParameterType, messageParameterSequence, deviceLogId, id, version };

    /**
     * Reference to a parameter row from another entity; it lazily creates one old-value object on
     * the first getOldValue call and reuses it.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {
      private ReferencePropertyValue _oldValue;

      public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isPKForeignKeyProperty,
          boolean isOptionalFKProperty) {
        super(propertyHolder, propertyName, tableName, dbName, owner, isPKForeignKeyProperty, isOptionalFKProperty);
      }

      @Override
      public DeviceLogParameter.EntityProperties.ReferencePropertyValue getOldValue() {
        if (_oldValue == null) {
          _oldValue = new DeviceLogParameter.EntityProperties.ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(),
              isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return _oldValue;
      }

      @Override
      public Condition wasChanged() {
        // The condition holds when the current reference differs from the old value, by negating
        // the equality condition.
        return this.isEqualTo(this.getOldValue()).not();
      }

      @Override
      public boolean isOldVersion() {
        return false;
      }

      @Override
      public boolean isNewVersion() {
        return true;
      }
    }

    /**
     * Restricts equality checks to parameter references or DeviceLogParameter_Id, both delegating
     * to the inherited privateEqualTo.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<DeviceLogParameter> {
      public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isPKForeignKeyProperty,
          boolean isOptionalFKProperty) {
        super(propertyHolder, propertyName, tableName, dbName, owner, isPKForeignKeyProperty, isOptionalFKProperty);
      }

      public Condition isEqualTo(DeviceLogParameter.EntityProperties.ReferencePropertyValue referenceProperty) {
        return privateEqualTo(referenceProperty);
      }

      public Condition isEqualTo(DeviceLogParameter_Id id) {
        return privateEqualTo(id);
      }

      @Override
      public String getReferencedTableName() {
        return "D1_DVC_LOG_PARM";
      }
    }
  }

}
