// Stand-in for the application framework's feature configuration options cache: only what this project calls.
package com.norritec.base.domain.common.featureConfiguration;

import java.util.List;
import com.norritec.base.api.lookup.ExternalSystemTypeLookup;

public final class FeatureConfigurationOptionsCache {

  private FeatureConfigurationOptionsCache() {
  }

  public static FeatureConfigurationInfo getFeatureConfigurationFor(ExternalSystemTypeLookup featureType) {
    throw new UnsupportedOperationException("FeatureConfigurationOptionsCache.getFeatureConfigurationFor");
  }

  public static List<FeatureConfigurationOptionInfo> getAllOptionsFor(FeatureConfiguration_Id featureConfigurationId, String optionType) {
    throw new UnsupportedOperationException("FeatureConfigurationOptionsCache.getAllOptionsFor");
  }
}
