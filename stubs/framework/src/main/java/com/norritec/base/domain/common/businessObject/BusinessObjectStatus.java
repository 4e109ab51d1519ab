// Stand-in for the application framework's business object status entity: only what this project calls.
package com.norritec.base.domain.common.businessObject;

import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.Property;
import com.norritec.base.api.BusinessEntity;

public interface BusinessObjectStatus extends BusinessEntity {

  public com.norritec.base.api.lookup.BusinessObjectStatusConditionLookup getCondition();

  public String fetchLanguageDescription();

  public BusinessObjectStatusTransitionRules getTransitionRules();

  public String fetchIdStatus();

  public com.norritec.base.api.SimpleEntityList<BusinessObjectStatusOption> getOptions();

  public final static EntityProperties properties = new EntityProperties();

  public BusinessObjectStatus_Id getId();

  public static class EntityProperties extends PropertyHolder<BusinessObjectStatus> {

    private EntityProperties() {
      super(null);
    }

    public String getEntityName() {
      return "businessObjectStatus";
    }

    public final StringProperty status = new StringProperty(
        new SinglePropertyStaticMetadata(this, "status", "BUSINESS_OBJECT_STATUS", "STATUS", false, 254, 0));

    private final Property[] allProperties = new Property[] { (Property) status };

    public Property[] getAllProperties() {
      return allProperties.clone();
    }
  }
}
