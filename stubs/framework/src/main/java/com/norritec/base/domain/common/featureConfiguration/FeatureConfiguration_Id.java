// Stand-in for the application framework's feature configuration key: only what this project calls.
package com.norritec.base.domain.common.featureConfiguration;

import com.norritec.base.api.datatypes.StringId;

public class FeatureConfiguration_Id extends StringId<FeatureConfiguration> {

  private static final long serialVersionUID = 1L;

  public FeatureConfiguration_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "WFM_NAME";
  }

  public Class<FeatureConfiguration> getEntityInterface() {
    return FeatureConfiguration.class;
  }
}
