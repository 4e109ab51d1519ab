// Stand-in for the application framework's feature configuration options cache: only what this project calls.
package com.norritec.base.domain.common.featureConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.norritec.base.api.lookup.ExternalSystemTypeLookup;
import com.norritec.base.support.runtime.Store;

public final class FeatureConfigurationOptionsCache {

  private FeatureConfigurationOptionsCache() {
  }

  /** The stored feature configuration of the feature type (CI_WFM, options CI_WFM_OPT); null when none is stored. */
  public static FeatureConfigurationInfo getFeatureConfigurationFor(ExternalSystemTypeLookup featureType) {
    List<Map<String, Object>> rows = Store.query("SELECT WFM_NAME FROM CI_WFM WHERE EXT_SYS_TYP_FLG = ? ORDER BY WFM_NAME",
        List.of(featureType.value().trim()));
    if (rows.isEmpty()) {
      return null;
    }
    FeatureConfigurationInfo info = new FeatureConfigurationInfo();
    for (Map<String, Object> row : Store.query("SELECT WFM_OPT_TYP_FLG, WFM_OPT_VAL FROM CI_WFM_OPT WHERE WFM_NAME = ? ORDER BY SEQ_NUM",
        List.of(rows.get(0).get("WFM_NAME")))) {
      info.add(String.valueOf(row.get("WFM_OPT_TYP_FLG")).trim(), new FeatureConfigurationOptionInfo(String.valueOf(row.get("WFM_OPT_VAL")).trim()));
    }
    return info;
  }

  /** The options of the type of the feature configuration, in sequence order. */
  public static List<FeatureConfigurationOptionInfo> getAllOptionsFor(FeatureConfiguration_Id featureConfigurationId, String optionType) {
    List<FeatureConfigurationOptionInfo> options = new ArrayList<>();
    for (Map<String, Object> row : Store.query("SELECT WFM_OPT_VAL FROM CI_WFM_OPT WHERE WFM_NAME = ? AND WFM_OPT_TYP_FLG = ? ORDER BY SEQ_NUM",
        List.of(featureConfigurationId.getIdValue(), optionType.trim()))) {
      options.add(new FeatureConfigurationOptionInfo(String.valueOf(row.get("WFM_OPT_VAL")).trim()));
    }
    return options;
  }
}
