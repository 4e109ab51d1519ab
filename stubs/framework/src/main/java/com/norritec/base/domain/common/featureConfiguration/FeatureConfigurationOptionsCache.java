// Stand-in for the application framework's feature configuration options cache: only what this project calls.
package com.norritec.base.domain.common.featureConfiguration;

import java.util.List;
import java.util.Map;
import com.norritec.base.api.datatypes.SqlValues;
import com.norritec.base.api.lookup.ExternalSystemTypeLookup;
import com.norritec.base.support.runtime.Store;

public final class FeatureConfigurationOptionsCache {

  private FeatureConfigurationOptionsCache() {
  }

  /** The options of the feature configuration of that type (F1_FEATURE_CONFIG), in sequence order; null when there is none. */
  public static FeatureConfigurationInfo getFeatureConfigurationFor(ExternalSystemTypeLookup featureType) {
    List<Map<String, Object>> configurations = Store.query("SELECT WFM_NAME FROM F1_FEATURE_CONFIG WHERE FEATURE_TYPE_FLG = ?",
        List.of(featureType.trimmedValue()));
    if (configurations.isEmpty()) {
      return null;
    }
    FeatureConfigurationInfo info = new FeatureConfigurationInfo();
    for (Map<String, Object> row : Store.query("SELECT OPT_TYPE_FLG, OPT_VAL FROM F1_FEATURE_CONFIG_OPT WHERE WFM_NAME = ? ORDER BY SEQ_NUM",
        List.of(configurations.get(0).get("WFM_NAME")))) {
      info.add(SqlValues.fromSql(row.get("OPT_TYPE_FLG"), String.class).toString().trim(),
          row.get("OPT_VAL") == null ? null : SqlValues.fromSql(row.get("OPT_VAL"), String.class).toString().trim());
    }
    return info;
  }

  public static List<FeatureConfigurationOptionInfo> getAllOptionsFor(FeatureConfiguration_Id featureConfigurationId, String optionType) {
    throw new UnsupportedOperationException("FeatureConfigurationOptionsCache.getAllOptionsFor");
  }
}
