// Stand-in for the application framework's feature configuration options cache: only what this project calls.
package com.norritec.base.domain.common.featureConfiguration;

import com.norritec.base.support.runtime.Store;
import java.util.List;
import java.util.Map;
import com.norritec.base.api.lookup.ExternalSystemTypeLookup;

public final class FeatureConfigurationOptionsCache {

  private FeatureConfigurationOptionsCache() {
  }

  /** The options of the feature configuration of that type (CI_WFM, CI_WFM_OPT), by type in sequence order; null when there is none. */
  public static FeatureConfigurationInfo getFeatureConfigurationFor(ExternalSystemTypeLookup featureType) {
    List<Map<String, Object>> features = Store.query("SELECT WFM_NAME FROM CI_WFM WHERE EXT_SYS_TYP_FLG = ?", List.of(featureType.value().trim()));
    if (features.isEmpty()) {
      return null;
    }
    FeatureConfigurationInfo info = new FeatureConfigurationInfo();
    for (Map<String, Object> option : Store.query("SELECT WFM_OPT_TYP_FLG, WFM_OPT_VAL FROM CI_WFM_OPT WHERE WFM_NAME = ? ORDER BY SEQ_NUM",
        List.of(features.get(0).get("WFM_NAME")))) {
      info.add(option.get("WFM_OPT_TYP_FLG").toString().trim(), option.get("WFM_OPT_VAL").toString().trim());
    }
    return info;
  }

  public static List<FeatureConfigurationOptionInfo> getAllOptionsFor(FeatureConfiguration_Id featureConfigurationId, String optionType) {
    throw new UnsupportedOperationException("FeatureConfigurationOptionsCache.getAllOptionsFor");
  }
}
