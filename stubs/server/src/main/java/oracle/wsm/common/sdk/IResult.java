// Stand-in for the policy SDK's execution result: only what this project calls.
package oracle.wsm.common.sdk;

public interface IResult {
	/** 0 when the assertion succeeded, 1 when it failed. */
	int getStatus();

	void setStatus(int status);
}
