// Stand-in for the policy engine's execution context: only what this project calls.
package oracle.wsm.policyengine;

public interface IExecutionContext {
}
