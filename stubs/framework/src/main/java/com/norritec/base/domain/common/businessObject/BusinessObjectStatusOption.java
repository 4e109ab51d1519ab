// Stand-in for the application framework's business object status option: only what this project calls.
package com.norritec.base.domain.common.businessObject;

import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.Property;
public interface BusinessObjectStatusOption extends com.norritec.base.api.BusinessEntity {

  public final static EntityProperties properties = new EntityProperties();

  public String fetchIdValue();

  public static class EntityProperties extends PropertyHolder<BusinessObjectStatusOption> {

    private EntityProperties() {
      super(null);
    }

    public String getEntityName() {
      return "businessObjectStatusOption";
    }

    public final StringProperty value = new StringProperty(
        new SinglePropertyStaticMetadata(this, "value", "BUSINESS_OBJECT_STATUS_OPTION", "VALUE", false, 254, 0));

    private final Property[] allProperties = new Property[] { (Property) value };

    public Property[] getAllProperties() {
      return allProperties.clone();
    }
  }
}
