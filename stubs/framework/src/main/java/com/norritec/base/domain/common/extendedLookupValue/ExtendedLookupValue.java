// Stand-in for the application framework's extended lookup value entity: only what this project calls.
package com.norritec.base.domain.common.extendedLookupValue;

import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.Property;
import com.norritec.base.api.BusinessEntity;

public interface ExtendedLookupValue extends BusinessEntity {

  /** The value part of its key. */
  public default String fetchIdValue() {
    return getId().getLookupValue();
  }

  public String fetchLanguageDescription();

  public String getBusinessObjectDataArea();

  public com.norritec.base.api.lookup.F1ExtendedLookupUsageLookup getLookupUsage();

  public final static EntityProperties properties = new EntityProperties();

  public ExtendedLookupValue_Id getId();

  public static class EntityProperties extends PropertyHolder<ExtendedLookupValue> {

    private EntityProperties() {
      super(null);
    }

    public String getEntityName() {
      return "extendedLookupValue";
    }

    public final StringProperty value = new StringProperty(
        new SinglePropertyStaticMetadata(this, "value", "EXTENDED_LOOKUP_VALUE", "VALUE", false, 254, 0));

    private final Property[] allProperties = new Property[] { (Property) value };

    public Property[] getAllProperties() {
      return allProperties.clone();
    }
  }
}
