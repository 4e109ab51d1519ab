/*
 * Base executor for WSM policy assertions. It wraps the engine's lifecycle calls init, execute,
 * postExecute and destroy so each one runs while holding a single per-instance lock, then hands
 * off to hooks that subclasses can override. init resolves the assertion through preInit and
 * super.init, keeps it and its bindings when it is a SimpleAssertion, and then calls
 * assertionInit. execute picks executeRequestStage, executeResponseStage or executeFaultStage from
 * the message stage and turns any exception into a fault with status 1. The getters,
 * isSecureConnection and logContext are helpers for subclasses.
 */
package com.norritec.d1.sgg.soa.common.security.policy;

import com.norritec.d1.sgg.soa.common.security.SecurityMessages;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import oracle.wsm.common.sdk.HttpTransportContext;
import oracle.wsm.common.sdk.IContext;
import oracle.wsm.common.sdk.IMessageContext;
import oracle.wsm.common.sdk.IResult;
import oracle.wsm.common.sdk.ITransportContext;
import oracle.wsm.common.sdk.Result;
import oracle.wsm.common.sdk.SOAPBindingMessageContext;
import oracle.wsm.common.sdk.WSMException;
import oracle.wsm.policy.model.IAssertion;
import oracle.wsm.policy.model.IAssertionBindings;
import oracle.wsm.policy.model.impl.SimpleAssertion;
import oracle.wsm.policyengine.IExecutionContext;
import oracle.wsm.policyengine.impl.AssertionExecutor;

import weblogic.logging.NonCatalogLogger;

/**
 * Waiting for the lock can be interrupted; if that happens, each wrapper restores the thread's
 * interrupt flag and returns without running its hook.
 */
public class SGGAssertionExecutor extends AssertionExecutor
{
	public final NonCatalogLogger log;
	/**
	 * All four lifecycle wrappers share this lock, so on one instance no hook overlaps another,
	 * including two execute calls for different messages.
	 */
	private final Lock lock = new ReentrantLock();
	/**
	 * Set only when the assertion is a SimpleAssertion; otherwise it keeps whatever an earlier
	 * init stored.
	 */
	private IAssertionBindings bindings;
	/**
	 * Null when the resolved assertion is not a SimpleAssertion, which makes execute refuse every
	 * message.
	 */
	private SimpleAssertion simpleAssertion;

	public SGGAssertionExecutor() 
	{
		// Uses the class name as the logger name when no assertion name is given.
		this(SGGAssertionExecutor.class.getName());
	}
	
	public SGGAssertionExecutor(String assertionName)
	{
		super();
		log = new NonCatalogLogger(assertionName);
	}
	
	@Override
	public void init(IAssertion iAssertion, IExecutionContext iExecutionContext, IContext iContext) throws WSMException
	{
		// Logs only whether each argument is null, not its contents.
		log.trace("init(iAssertion "+(iAssertion == null ? "==" : "!=")+" null, iExecutionContext "+
				(iExecutionContext == null ? "==" : "!=")+" null, iContext "+
				(iContext == null ? "==" : "!=")+" null)");
		
		try{
			lock.lockInterruptibly();
			try {
				// The result of preInit, not the raw argument, is what super.init receives, and
				// the inherited assertion field is checked right after it.
				IAssertion iAssertionWithOverrides = preInit(iAssertion, iExecutionContext, iContext);
				super.init(iAssertionWithOverrides, iExecutionContext);
				// A null assertion after super.init stops init with a logged WSMException, so
				// assertionInit never runs.
				if (assertion == null) {
					String msg = SecurityMessages.missingPolicyAssertionError();
					WSMException wsmException = new WSMException(msg);
					log.error(msg,wsmException);
					throw wsmException;
				}
				
				if (assertion instanceof SimpleAssertion)
				{
					simpleAssertion = (SimpleAssertion)assertion;
					bindings = simpleAssertion.getBindings();
					// A SimpleAssertion without bindings is rejected here, so assertionInit
					// overrides can read the bindings without a null check.
					if (bindings == null) {
						String msg = SecurityMessages.missingPolicyBindingsError();
						WSMException wsmException = new WSMException(msg);
						log.error(msg,wsmException);
						throw wsmException;
					}
				} else {
					simpleAssertion = null;
				}	
	
				// Runs with the lock still held; simpleAssertion is null here for a non-simple
				// assertion, and bindings may still hold a value from an earlier init.
				assertionInit(simpleAssertion, econtext, iContext, bindings);
			} finally {
				lock.unlock();
			}
		} catch(InterruptedException e) {
			// Restores the interrupt flag; init then returns normally with no state set, and no
			// exception reaches the caller.
			Thread.currentThread().interrupt();
		}
	}
	
	/**
	 * Hook run once at the end of init while the lock is held; an exception it throws propagates
	 * out of init.
	 */
	public void assertionInit( SimpleAssertion iAssertion, 
			IExecutionContext iExecutionContext, 
			IContext iContext,
			IAssertionBindings  assertionBindings ) throws WSMException
	{
		//Default no-op. Subclasses may override.
	}
	
	@Override
	public IResult execute(IContext context) throws WSMException
	{
		log.trace("execute( iContext"+(context == null ? "==" : "!=")+" null)");
		
		// A new Result for each call; its status changes only on failure or when a stage hook
		// returns, so an unrecognised stage leaves it as constructed.
		IResult result = new Result();
		
		try {
			lock.lockInterruptibly();
			try {
				// Stage hooks run only for an enforced assertion and a non-null context, which
				// must also be an IMessageContext. Otherwise the fresh Result is returned
				// untouched. An assertion that is no SimpleAssertion can't say whether it is
				// enforced, so the message is refused.
				if(simpleAssertion == null)
				{
					WSMException wsmException = new WSMException(SecurityMessages.missingPolicyAssertionError());
					result.setStatus(1);
					log.error(null, wsmException);
					generateFault(wsmException);
				}
				else if(simpleAssertion.isEnforced() && (context != null))
				{
		            IMessageContext.STAGE stage= ((IMessageContext)context).getStage();
		            
		            log.trace("stage="+stage);
		            
		            // The int each hook returns becomes the result status directly; a stage other
		            // than these three leaves the status untouched.
		            try {
			            if (stage == IMessageContext.STAGE.request) {
				            result.setStatus(executeRequestStage(context));
			            }
			
			            else if (stage == IMessageContext.STAGE.response) {
				            result.setStatus(executeResponseStage(context));
			            }
			            
			            else if (stage == IMessageContext.STAGE.fault) {
				            result.setStatus(executeFaultStage(context));
			            }
		            } catch(RuntimeException e) {
		            	WSMException wsmException = new WSMException(e);
		                result.setStatus(1);
		                log.error(null, e);
		                generateFault(wsmException);
		
					} catch(WSMException e) {
		                result.setStatus(1);
		                log.error(null,e);
		                generateFault(e);

					} catch(Exception e) {
						WSMException wsmException = new WSMException(e);
		                result.setStatus(1);
		                log.error(null,e);
		                generateFault(wsmException);
		            }
				}
			} finally {
				lock.unlock();
			}
		}catch(InterruptedException e) {
			// If the thread is interrupted while waiting for the lock, the untouched Result is
			// returned.
			Thread.currentThread().interrupt();
		}
		
		return result;
	}
	
	/**
	 * The default stage hooks do nothing and return 0; overrides run under the lock, and their
	 * return value becomes the result status.
	 */
	public int executeRequestStage( IContext context ) throws WSMException
	{
		return 0;
	}
	
	public int executeResponseStage( IContext context ) throws WSMException
	{
		return 0;
	}
	
	public int executeFaultStage( IContext iContext ) throws WSMException
	{
		return 0;
	}

	
	@Override
	public IResult postExecute(IContext iContext) throws WSMException
	{
		log.trace("postExecute()");

		// Stays null, and is returned as null, if the thread is interrupted while waiting for the
		// lock.
		IResult result = null;
		
		try {
			lock.lockInterruptibly();
			try {
				result = assertionPostExecute(iContext);
			} finally {
				lock.unlock();
			}
		}catch(InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		
		return result;
	}
	
	/**
	 * Override point for postExecute; it runs under the lock, and the default keeps the engine's
	 * own behaviour by calling super.postExecute.
	 */
	public IResult assertionPostExecute(IContext iContext) throws WSMException
	{
		return super.postExecute(iContext);
	}
	

	@Override
	public void destroy()
	{
		log.trace("destroy()");
		try {
			lock.lockInterruptibly();
			try {
				// Uses the same lock as the other lifecycle calls, so destroy waits for a running
				// execute to finish.
				assertionDestroy();
			} finally {
				lock.unlock();
			}
		}catch(InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
	
	public void assertionDestroy()
	{
		// Default no-op. Subclasses may override.
	}
	
	/**
	 * Null until init succeeds with a SimpleAssertion.
	 */
	public SimpleAssertion getSimpleAssertion()
	{
		return simpleAssertion;
	}
	
	public IAssertionBindings getAssertionBindings()
	{
		return bindings;
	}
	
	public boolean isSecureConnection(IContext iContext) throws WSMException
	{
		boolean isSecure = false;
		if ( (iContext != null) && (iContext instanceof SOAPBindingMessageContext) )
		{
			String scheme = null;
			SOAPBindingMessageContext soapbindingmessagecontext = (SOAPBindingMessageContext)iContext;
			//Check for the 'outbound' property.
			Object isOutboundProperty = soapbindingmessagecontext.getProperty("javax.xml.ws.handler.message.outbound");
			// Outbound messages take the service URL, whose leading scheme is enough for the https
			// prefix test; inbound messages ask the transport context for its scheme.
			if( (isOutboundProperty != null) && ( ((Boolean) isOutboundProperty).equals(Boolean.TRUE) ) ){
				scheme = soapbindingmessagecontext.getServiceURL();	
			} else {
		        ITransportContext transportContext = soapbindingmessagecontext.getTransportContext();
		        if(transportContext != null){
		        	try {
		        		scheme = transportContext.getScheme();
		        	} catch(NullPointerException e) {
		        		log.info("NPE on getScheme = "+transportContext.isSecure());
		        		scheme = soapbindingmessagecontext.getServiceURL(); 
		        	}
		        }
			}
			if(scheme!=null) isSecure = scheme.toLowerCase().startsWith("https");
		}
		return isSecure;			
	}
	
	/**
	 * Writes one info log entry describing the context. iContext must be a
	 * SOAPBindingMessageContext because it is cast without a check. Each group and getter sits in
	 * its own try block, so a failure only adds an error line and the rest is still written;
	 * exceptionLog decides whether stack traces are included.
	 */
	protected void logContext(IContext iContext, boolean exceptionLog)
	{
		StringWriter sw = new StringWriter();
		// Output builds up in sw and is logged in one call at the end.
		PrintWriter pw = new PrintWriter(sw, true); //true=autoflush
		
		SOAPBindingMessageContext soapbindingmessagecontext = (SOAPBindingMessageContext)iContext;

		try {
			// Attempt to write the set of standards-based context properties
			Map<String, Object> props = soapbindingmessagecontext.getAllProperties();
			// Lines in the context sections end with <br/>; the HTTP section below does not add
			// it.
			pw.println("Context Properties<br/>");
			for(Map.Entry<String,Object> entry : props.entrySet()){
				pw.print("  ");
				pw.print(entry.getKey());
				pw.print(" = ");
				// Null values print as {null} instead of calling toString on null.
				if( entry.getValue() == null ){
					pw.println("{null}"+"<br/>");
				} else {
					pw.println(entry.getValue().toString()+"<br/>");
				}
			}
		} catch( Throwable t ) {
			pw.println("Exception getting Context Properties<br/>");
			if( exceptionLog ){
				t.printStackTrace(pw);
			}
		} finally {
			// Runs even after an exception, keeping a blank separator between sections.
			pw.println("<br/>");
		}
		
		try {
			// Attempt to retrieve the so-called "Standard Transport Headers"
			Map<String,String> props = soapbindingmessagecontext.getAllTransportHeaders();
			pw.println("Context Transport Headers<br/>");
			for( Map.Entry<String, String> entry : props.entrySet() ){
				pw.print("  ");
				pw.print(entry.getKey());
				pw.print(" = ");
				if( entry.getValue() == null ){
					pw.println("{null}"+"<br/>");
				} else {
					pw.println(entry.getValue()+"<br/>");
				}
			}
		} catch( Throwable t ) {
			pw.println("Exception getting Context Properties<br/>");
			if( exceptionLog ){
				t.printStackTrace(pw);
			}
		} finally {
			pw.println("<br/>");
		}

		// Attempt to write other likely standards-based WSM context methods
		try{
			// "ServiceID"
			pw.println("Context ServiceID = "+soapbindingmessagecontext.getServiceID());
		}catch( Throwable t ){
			pw.println("Exception getting Context ServiceID");
			if( exceptionLog ){
				t.printStackTrace(pw);
			}
		}

		try{
			// "ServiceURL"
			pw.println("Context ServiceURL = "+soapbindingmessagecontext.getServiceURL());
		}catch( Throwable t ){
			pw.println("Exception getting Context ServiceURL");
			if( exceptionLog ){
				t.printStackTrace(pw);
			}
		}

		try{
			// "RemoteAddr"
			pw.println("Context RemoteAddr = "+soapbindingmessagecontext.getRemoteAddr());
		}catch( Throwable t ){
			pw.println("Exception getting Context RemoteAddr");
			if( exceptionLog ){
				t.printStackTrace(pw);
			}
		}

		try{
			// "Stage"
			IMessageContext.STAGE stage = soapbindingmessagecontext.getStage();
			if( stage != null ){
				pw.println("Context Stage = "+stage.toString());
			} else {
				pw.println("Context Stage = {null}");
			}
		}catch( Throwable t ){
			pw.println("Exception getting Context Stage");
			if( exceptionLog ){
				t.printStackTrace(pw);
			}
		}

		// HTTP-specific transport context details
		ITransportContext transportContext = soapbindingmessagecontext.getTransportContext();
		// HTTP details are written only for an HttpTransportContext; any other transport,
		// including null, gets a single note line.
		if( transportContext instanceof HttpTransportContext ){
			HttpTransportContext ctx = (HttpTransportContext)transportContext;
			
			try {
				// Attempt to write the set of "all" HTTP header
				Map<String,String> props = ctx.getAllHeaders();
				pw.println("HttpTransportContext All Headers");
				for( Map.Entry<String, String> entry : props.entrySet() ){
					pw.print("  ");
					pw.print(entry.getKey());
					pw.print(" = ");
					if( entry.getValue() == null ){
						pw.println("{null}");
					} else {
						pw.println(entry.getValue());
					}
				}
			} catch( Throwable t ) {
				pw.println("Exception getting HttpTransportContext All Headers");
				if( exceptionLog ){
					t.printStackTrace(pw);
				}
			} finally {
				pw.println();
			}

			try{
				// "pathInfo"
				pw.println("HttpTransportContext PathInfo: "+ctx.getPathInfo());
			}catch( Throwable t ){
				pw.println("Exception getting HttpTransportContext PathInfo");
				if( exceptionLog ){
					t.printStackTrace(pw);
				}
			}

			try{
				// "remoteAddr"
				pw.println("HttpTransportContext RemoteAddr: "+ctx.getRemoteAddr());
			}catch( Throwable t ){
				pw.println("Exception getting HttpTransportContext RemoteAddr");
				if( exceptionLog ){
					t.printStackTrace(pw);
				}
			}

			try{
				// "requestURI"
				pw.println("HttpTransportContext RequestURI: "+ctx.getRequestURI());
			}catch( Throwable t ){
				pw.println("Exception getting HttpTransportContext RequestURI");
				if( exceptionLog ){
					t.printStackTrace(pw);
				}
			}

			try{
				// "scheme"
				pw.println("HttpTransportContext Scheme: "+ctx.getScheme());
			}catch( Throwable t ){
				pw.println("Exception getting HttpTransportContext Scheme");
				if( exceptionLog ){
					t.printStackTrace(pw);
				}
			}

			try{
				// "secure"
				pw.println("HttpTransportContext isSecure: "+ctx.isSecure());
			}catch( Throwable t ){
				pw.println("Exception getting HttpTransportContext isSecure");
				if( exceptionLog ){
					t.printStackTrace(pw);
				}
			}

			try{
				// "hasRequest"
				pw.println("HttpTransportContext Has Request: "+ctx.hasRequest());
			}catch( Throwable t ){
				pw.println("Exception getting HttpTransportContext Has Request");
				if( exceptionLog ){
					t.printStackTrace(pw);
				}
			}

			try{
				// "hasResponse"
				pw.println("HttpTransportContext Has Response: "+ctx.hasResponse());
			}catch( Throwable t ){
				pw.println("Exception getting HttpTransportContext Has Response");
				if( exceptionLog ){
					t.printStackTrace(pw);
				}
			}
		} else {
			pw.println("TransportContext is not HttpTransportContext");
		}
		
		// The whole report goes out as a single info entry, so it appears together in the log.
		log.info(sw.toString());
	}
}
