// Stand-in for the policy model's simple assertion: only what this project calls.
package oracle.wsm.policy.model.impl;

import oracle.wsm.policy.model.IAssertion;
import oracle.wsm.policy.model.IAssertionBindings;

public class SimpleAssertion implements IAssertion {
	private final boolean enforced;
	private final IAssertionBindings bindings;

	public SimpleAssertion(boolean enforced, IAssertionBindings bindings) {
		this.enforced = enforced;
		this.bindings = bindings;
	}

	public boolean isEnforced() {
		return enforced;
	}

	public IAssertionBindings getBindings() {
		return bindings;
	}
}
