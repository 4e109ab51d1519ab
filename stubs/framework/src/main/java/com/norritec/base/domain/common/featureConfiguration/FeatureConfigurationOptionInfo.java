// Stand-in for the application framework's feature configuration option info: only what this project calls.
package com.norritec.base.domain.common.featureConfiguration;


public class FeatureConfigurationOptionInfo {

  private final String value;

  public FeatureConfigurationOptionInfo(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
