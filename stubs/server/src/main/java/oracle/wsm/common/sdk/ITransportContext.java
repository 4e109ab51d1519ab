// Stand-in for the policy SDK's transport context: only what this project calls.
package oracle.wsm.common.sdk;

public interface ITransportContext {
	String getScheme();

	boolean isSecure();
}
