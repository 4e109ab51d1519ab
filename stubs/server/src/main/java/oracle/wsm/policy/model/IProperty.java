// Stand-in for the policy model's configuration property: only what this project calls.
package oracle.wsm.policy.model;

public interface IProperty {
	String getValue();
}
