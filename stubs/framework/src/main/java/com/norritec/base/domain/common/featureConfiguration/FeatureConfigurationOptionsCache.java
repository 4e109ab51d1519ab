// Stand-in for the application framework's feature configuration options cache: only what this project calls.
package com.norritec.base.domain.common.featureConfiguration;

import java.util.List;
import com.norritec.base.api.lookup.ExternalSystemTypeLookup;
import com.norritec.base.support.runtime.Store;
import java.util.ArrayList;
import java.util.Map;

public final class FeatureConfigurationOptionsCache {

  private FeatureConfigurationOptionsCache() {
  }

  /** The options of the feature configuration of that type (CI_WFM, CI_WFM_OPT); null when there is none. */
  public static FeatureConfigurationInfo getFeatureConfigurationFor(ExternalSystemTypeLookup featureType) {
    List<Map<String, Object>> features = Store.query("SELECT WFM_NAME FROM CI_WFM WHERE EXT_SYS_TYP_FLG = ?",
        List.of(featureType.value().trim()));
    if (features.isEmpty()) {
      return null;
    }
    FeatureConfigurationInfo info = new FeatureConfigurationInfo();
    for (Map<String, Object> row : options(features.get(0).get("WFM_NAME").toString(), null)) {
      info.add(row.get("WFM_OPT_TYPE_FLG").toString().trim(), value(row));
    }
    return info;
  }

  /** The values of the feature configuration's options of that type, in sequence. */
  public static List<FeatureConfigurationOptionInfo> getAllOptionsFor(FeatureConfiguration_Id featureConfigurationId, String optionType) {
    List<FeatureConfigurationOptionInfo> values = new ArrayList<FeatureConfigurationOptionInfo>();
    for (Map<String, Object> row : options(featureConfigurationId.getIdValue(), optionType)) {
      values.add(new FeatureConfigurationOptionInfo(value(row)));
    }
    return values;
  }

  private static List<Map<String, Object>> options(String name, String optionType) {
    return Store.query("SELECT WFM_OPT_TYPE_FLG, WFM_OPT_VAL FROM CI_WFM_OPT WHERE WFM_NAME = ?"
        + (optionType == null ? "" : " AND WFM_OPT_TYPE_FLG = ?") + " ORDER BY SEQ_NUM",
        optionType == null ? List.of(name) : List.of(name, optionType));
  }

  private static String value(Map<String, Object> row) {
    Object v = row.get("WFM_OPT_VAL");
    return v == null ? null : v.toString().trim();
  }
}
