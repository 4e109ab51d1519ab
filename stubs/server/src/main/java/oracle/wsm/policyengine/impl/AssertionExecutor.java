// Stand-in for the policy engine's assertion executor base: only what this project calls.
package oracle.wsm.policyengine.impl;

import oracle.wsm.common.sdk.IContext;
import oracle.wsm.common.sdk.IResult;
import oracle.wsm.common.sdk.Result;
import oracle.wsm.common.sdk.WSMException;
import oracle.wsm.policy.model.IAssertion;
import oracle.wsm.policyengine.IExecutionContext;

/**
 * The engine calls init once, then execute per message, postExecute after it, and destroy at the end.
 */
public abstract class AssertionExecutor {
	protected IAssertion assertion;
	protected IExecutionContext econtext;

	public void init(IAssertion assertion, IExecutionContext econtext) {
		this.assertion = assertion;
		this.econtext = econtext;
	}

	public void init(IAssertion assertion, IExecutionContext econtext, IContext context) throws WSMException {
		init(preInit(assertion, econtext, context), econtext);
	}

	/** The assertion to initialise with; this engine applies no per-request overrides. */
	protected IAssertion preInit(IAssertion assertion, IExecutionContext econtext, IContext context) throws WSMException {
		return assertion;
	}

	public abstract IResult execute(IContext context) throws WSMException;

	/** Nothing is left to do after the message, so the result is a success. */
	public IResult postExecute(IContext context) throws WSMException {
		return new Result();
	}

	public void destroy() {
	}

	/** Turns the failure into the fault the engine sends back: the exception leaves execute. */
	protected void generateFault(WSMException fault) throws WSMException {
		throw fault;
	}
}
