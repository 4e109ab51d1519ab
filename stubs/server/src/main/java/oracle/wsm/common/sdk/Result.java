// Stand-in for the policy SDK's execution result: only what this project calls.
package oracle.wsm.common.sdk;

public class Result implements IResult {
	private int status;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String toString() {
		return "Result[status=" + status + "]";
	}
}
