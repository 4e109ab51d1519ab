// Stand-in for the application framework's maintenance object option entity: only what this project calls.
package com.norritec.base.domain.common.maintenanceObject;

import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.Property;
import com.norritec.base.api.SimpleKeyedBusinessEntity;

public interface MaintenanceObjectOption extends SimpleKeyedBusinessEntity<MaintenanceObjectOption> {

  public final static EntityProperties properties = new EntityProperties();

  public MaintenanceObjectOption_Id getId();

  public static class EntityProperties extends PropertyHolder<MaintenanceObjectOption> {

    private EntityProperties() {
      super(null);
    }

    public String getEntityName() {
      return "maintenanceObjectOption";
    }

    public final StringProperty maintenanceObjectOptionValue = new StringProperty(
        new SinglePropertyStaticMetadata(this, "maintenanceObjectOptionValue", "MAINTENANCE_OBJECT_OPTION", "MAINTENANCE_OBJECT_OPTION_VALUE", false, 254, 0));

    public final IdProperty<MaintenanceObjectOption> id = new IdProperty<MaintenanceObjectOption>(this, "MAINTENANCE_OBJECT_OPTION", "MAINTENANCE_OBJECT_OPTION_PK", "");

    private final Property[] allProperties = new Property[] { (Property) maintenanceObjectOptionValue, (Property) id };

    public Property[] getAllProperties() {
      return allProperties.clone();
    }
  }
}
