/*
 * Declares a parameter row of a device-configuration log entry: an owned, versioned child keyed by
 * its parent log and a parameter sequence, holding a parameter value and its message parameter
 * type. EntityProperties maps these to the log parameter table, with deviceConfigurationLogId
 * built from DeviceConfigurationLog's ReferenceProperty. The static properties instance is what
 * DeviceConfigurationLog's Parameters collection returns as its child holder. ReferenceProperty
 * and ReferencePropertyValue follow the same old and new value pattern as the log entity's.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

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

public interface DeviceConfigurationLogParameter
    extends CompositeKeyedBusinessEntity<DeviceConfigurationLogParameter>, OwnedChildEntity<DeviceConfigurationLogParameter>, Versioned
{

  /**
   * Created through the private constructor with no referencing property.
   * DeviceConfigurationLog.EntityProperties.Parameters returns this same instance.
   */
  public static final com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfigurationLogParameter.EntityProperties properties = new DeviceConfigurationLogParameter.EntityProperties();

  public DeviceConfigurationLogParameter_Id getId();

  /**
   * These expose the composite id's parts: the owning log entry and the parameter's sequence.
   */
  public DeviceConfigurationLog fetchIdDeviceConfigurationLog();

  public BigInteger fetchIdMessageParameterSequence();

  public String getMessageParameterValue();

  public MessageParameterTypeLookup getMessageParameterType();

  public com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfigurationLogParameter_DTO getDTO();

  /**
   * Both constructors must set the same six properties and build ALL_PROPERTIES in the same order.
   */
  public static class EntityProperties
      extends com.norritec.base.support.changehandlers.PropertyHolder<com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfigurationLogParameter>
  {

    public final com.norritec.base.api.changehandling.StringProperty messageParameterValue;

    public final com.norritec.base.api.changehandling.LookupProperty<com.norritec.base.api.lookup.MessageParameterTypeLookup> messageParameterType;

    public final com.norritec.base.api.changehandling.IdProperty<com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfigurationLogParameter> id;

    public final com.norritec.base.api.changehandling.IntegerProperty messageParameterSequence;

    public final com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfigurationLog.EntityProperties.ReferenceProperty deviceConfigurationLogId;

    public final com.norritec.base.api.changehandling.VersionProperty version;

    // Constructor
    public EntityProperties(Property<DeviceConfigurationLogParameter> referencingProperty) {
      super(referencingProperty);
      // The metadata carries 2000, the same number the DTO passes to modifyVarCharString for this
      // value, so the two must be changed together.
      messageParameterValue = new StringProperty(new SinglePropertyStaticMetadata(this, "messageParameterValue", "D1_DVC_CFG_LOG_PARM           ", "MSG_PARM_VAL                  ", false, 2000, 0));
      messageParameterType = new LookupProperty<com.norritec.base.api.lookup.MessageParameterTypeLookup>(new SinglePropertyStaticMetadata(this, "messageParameterType", "D1_DVC_CFG_LOG_PARM           ", "MSG_PARM_TYP_FLG              ", false, 4, 0));
      id = new IdProperty<com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfigurationLogParameter>(this, "D1_DVC_CFG_LOG_PARM           ", "D1M247P0    ", "D1  ");
      // The metadata flag is true here and false for the value and type properties.
      messageParameterSequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "messageParameterSequence", "D1_DVC_CFG_LOG_PARM           ", "PARM_SEQ                      ", true, 3, 0));
      // Uses the log entity's ReferenceProperty. Its second-to-last argument is isInPK, passed
      // true, and its last is isOptionalFKProperty, passed false, so the parent link is marked as
      // part of the key and not optional.
      deviceConfigurationLogId = new DeviceConfigurationLog.EntityProperties.ReferenceProperty(this, "deviceConfigurationLogId", "D1_DVC_CFG_LOG_PARM           ", "D1M247R1    ", "D1  ", true, false);
      version = new VersionProperty(this, "D1_DVC_CFG_LOG_PARM           ");
      // The order differs from declaration: id comes after messageParameterSequence and
      // deviceConfigurationLogId.
      ALL_PROPERTIES = new Property[] {messageParameterValue, messageParameterType, messageParameterSequence, deviceConfigurationLogId, id, version};
    }

    @Override
    public String getEntityName() {
      return "deviceConfigurationLogParameter";
    }

    /**
     * Same body as the public constructor except for the null referencing property, so edit both
     * together.
     */
    private EntityProperties() {
      super(null);
      messageParameterValue = new StringProperty(new SinglePropertyStaticMetadata(this, "messageParameterValue", "D1_DVC_CFG_LOG_PARM           ", "MSG_PARM_VAL                  ", false, 2000, 0));
      messageParameterType = new LookupProperty<com.norritec.base.api.lookup.MessageParameterTypeLookup>(new SinglePropertyStaticMetadata(this, "messageParameterType", "D1_DVC_CFG_LOG_PARM           ", "MSG_PARM_TYP_FLG              ", false, 4, 0));
      id = new IdProperty<com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfigurationLogParameter>(this, "D1_DVC_CFG_LOG_PARM           ", "D1M247P0    ", "D1  ");
      messageParameterSequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "messageParameterSequence", "D1_DVC_CFG_LOG_PARM           ", "PARM_SEQ                      ", true, 3, 0));
      deviceConfigurationLogId = new DeviceConfigurationLog.EntityProperties.ReferenceProperty(this, "deviceConfigurationLogId", "D1_DVC_CFG_LOG_PARM           ", "D1M247R1    ", "D1  ", true, false);
      version = new VersionProperty(this, "D1_DVC_CFG_LOG_PARM           ");
      ALL_PROPERTIES = new Property[] {messageParameterValue, messageParameterType, messageParameterSequence, deviceConfigurationLogId, id, version};
    }

    /**
     * Returns a new holder for the parent log on each call, addressed through
     * deviceConfigurationLogId. The parameter change handler passes this result to
     * MaintenanceLogParameterCHandlerHelper.
     */
    public final DeviceConfigurationLog.EntityProperties lookOnParentDeviceConfigurationLog() {
        return new DeviceConfigurationLog.EntityProperties((Property) deviceConfigurationLogId);
    }

    /**
     * For links that point at a parameter row. getOldValue lazily builds and caches a metadata
     * copy, wasChanged negates equality with it, and this object always reports itself as the new
     * version.
     */
    public static class ReferenceProperty
        extends ReferencePropertyValue
    {

      private ReferencePropertyValue oldValue;

      public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptionalFKProperty) {
        super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptionalFKProperty);
      }

      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
          oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
        }
        return oldValue;
      }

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

    /**
     * Comparisons accept another value or a DeviceConfigurationLogParameter_Id, and both go
     * through privateEqualTo.
     */
    public static class ReferencePropertyValue
        extends ManyToOnePropertyValue<DeviceConfigurationLogParameter>
    {

      public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String refTableName, String refDBName, String refOwner, boolean isInPK, boolean isOperFKProperty) {
        super(propertyHolder, propertyName, refTableName, refDBName, refOwner, isInPK, isOperFKProperty);
      }

      public Condition isEqualTo(ReferencePropertyValue other) {
        return privateEqualTo(other);
      }

      public Condition isEqualTo(DeviceConfigurationLogParameter_Id id) {
        return privateEqualTo(id);
      }

      @Override
      public String getReferencedTableName() {
        // An unpadded table name, unlike the strings passed to the metadata.
        return "D1_DVC_CFG_LOG_PARM";
      }

    }
    private final Property[] ALL_PROPERTIES;

    @Override
    public final Property[] getAllProperties() {
        // Returns a copy of the array; the properties inside it are shared.
        return ALL_PROPERTIES.clone();
    }
  }
}
