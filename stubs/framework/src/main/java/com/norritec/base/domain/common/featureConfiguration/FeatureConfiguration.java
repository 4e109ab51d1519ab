// Stand-in for the application framework's feature configuration: only what this project calls.
package com.norritec.base.domain.common.featureConfiguration;

import com.norritec.base.api.BusinessEntity;

import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.Property;
public interface FeatureConfiguration extends BusinessEntity<FeatureConfiguration> {

  public final static EntityProperties properties = new EntityProperties();

  public FeatureConfiguration_Id getId();

  public com.norritec.base.api.lookup.ExternalSystemTypeLookup getFeatureType();

  public static class EntityProperties extends PropertyHolder<FeatureConfiguration> {

    private EntityProperties() {
      super(null);
    }

    public String getEntityName() {
      return "featureConfiguration";
    }

    public final ChildCollectionProperty options = new ChildCollectionProperty(this, "options", "FEATURE_CONFIGURATION_OPTIONS");

    private final Property[] allProperties = new Property[] { (Property) options };

    public Property[] getAllProperties() {
      return allProperties.clone();
    }
  }
}
