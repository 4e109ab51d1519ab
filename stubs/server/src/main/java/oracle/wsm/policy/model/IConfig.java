// Stand-in for the policy model's assertion configuration: only what this project calls.
package oracle.wsm.policy.model;

import java.util.List;

public interface IConfig {
	List<IPropertySet> getPropertySets();
}
