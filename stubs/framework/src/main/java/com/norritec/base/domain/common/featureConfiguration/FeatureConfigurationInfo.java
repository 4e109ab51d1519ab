// Stand-in for the application framework's feature configuration info: only what this project calls.
package com.norritec.base.domain.common.featureConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeatureConfigurationInfo {

  /** Option values by option type, in sequence order. */
  private final Map<String, List<FeatureConfigurationOptionInfo>> options = new HashMap<String, List<FeatureConfigurationOptionInfo>>();

  void add(String optionType, String value) {
    options.computeIfAbsent(optionType, t -> new ArrayList<FeatureConfigurationOptionInfo>()).add(new FeatureConfigurationOptionInfo(value));
  }

  public List<FeatureConfigurationOptionInfo> getOptionsFor(String optionType) {
    List<FeatureConfigurationOptionInfo> list = options.get(optionType);
    return list == null ? new ArrayList<FeatureConfigurationOptionInfo>() : list;
  }

  public FeatureConfigurationOptionInfo getHighestSequenceOptionFor(String optionType) {
    List<FeatureConfigurationOptionInfo> list = getOptionsFor(optionType);
    return list.isEmpty() ? null : list.get(list.size() - 1);
  }

  /** Adds an option value of the type after those it holds. */
  void add(String optionType, FeatureConfigurationOptionInfo option) {
    options.computeIfAbsent(optionType, type -> new ArrayList<FeatureConfigurationOptionInfo>()).add(option);
  }
}
