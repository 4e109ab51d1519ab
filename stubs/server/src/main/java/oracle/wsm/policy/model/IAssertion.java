// Stand-in for the policy model's assertion: only what this project calls.
package oracle.wsm.policy.model;

public interface IAssertion {
}
