// Stand-in for the policy model's assertion bindings: only what this project calls.
package oracle.wsm.policy.model;

import java.util.List;

public interface IAssertionBindings {
	List<IConfig> getConfigs();
}
