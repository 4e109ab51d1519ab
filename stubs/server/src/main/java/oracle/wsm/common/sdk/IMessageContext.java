// Stand-in for the policy SDK's message context with its processing stage: only what this project calls.
package oracle.wsm.common.sdk;

public interface IMessageContext extends IContext {
	enum STAGE { request, response, fault }

	STAGE getStage();
}
