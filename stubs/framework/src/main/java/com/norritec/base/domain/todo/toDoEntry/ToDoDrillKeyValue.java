// Stand-in for the application framework's to do drill key value: only what this project calls.
package com.norritec.base.domain.todo.toDoEntry;

import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.Property;
import com.norritec.base.api.BusinessEntity;

public interface ToDoDrillKeyValue extends BusinessEntity<ToDoDrillKeyValue> {

  public ToDoDrillKeyValue_Id getId();

  public final static EntityProperties properties = new EntityProperties();

  public static class EntityProperties extends PropertyHolder<ToDoDrillKeyValue> {

    private EntityProperties() {
      super(null);
    }

    public String getEntityName() {
      return "toDoDrillKeyValue";
    }

    public final StringProperty keyValue = new StringProperty(
        new SinglePropertyStaticMetadata(this, "keyValue", "TO_DO_DRILL_KEY_VALUE", "KEY_VALUE", false, 254, 0));

    private final Property[] allProperties = new Property[] { (Property) keyValue };

    public Property[] getAllProperties() {
      return allProperties.clone();
    }
  }
}
