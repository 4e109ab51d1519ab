// Stand-in for the policy SDK's message context: only what this project calls.
package oracle.wsm.common.sdk;

public interface IContext {
	Object getProperty(String name);

	void setProperty(String name, Object value);
}
