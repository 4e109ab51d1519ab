package com.norritec.d1.sgg.soa.common.security.policy;

import com.norritec.d1.sgg.soa.common.security.SecurityMessages;
import com.norritec.d1.sgg.soa.common.security.policy.properties.CSFKeyProperties;

import java.security.AccessControlException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicReference;

import oracle.security.jps.JpsContext;
import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.JpsException;
import oracle.security.jps.internal.api.runtime.ServerContextFactory;
import oracle.security.jps.service.credstore.CredStoreException;
import oracle.security.jps.service.credstore.Credential;
import oracle.security.jps.service.credstore.CredentialExpiredException;
import oracle.security.jps.service.credstore.CredentialStore;
import oracle.security.jps.service.credstore.PasswordCredential;

/**
 * A simple proxy for the password credential stored in the CSF described by
 * the CSF map and key.  The user should resolve the credential by first
 * calling {@link #resolveCredential()}.
 * 
 */
public final class CSFPasswordCredential implements PasswordCredential {

	/**
	 * These defaults apply only in the string constructor, when an argument is null or empty.
	 */
	public static final String DEFAULT_CSF_MAP = "oracle.wsm.credentials";
	public static final String DEFAULT_CSF_KEY = "basic.credentials";
	
	private final String mapName;
	private final String csfKey;
	
	private final AtomicReference<PasswordCredential> innerCredential;
	
	/**
	 * Creates the password credential proxy with the provided map name and key value.
	 * The credential is not resolved until the call to resolveCredential is made.
	 * 
	 * @param mapName the CSF map name, or the default map if null or empty
	 * @param csfKey the CSF key, or the default key if null or empty
	 */
	public CSFPasswordCredential(String mapName, String csfKey) {
		// For example, ("", null) resolves to DEFAULT_CSF_MAP and DEFAULT_CSF_KEY.
		this.mapName = mapName != null && mapName.length() > 0? mapName : DEFAULT_CSF_MAP;
		this.csfKey = csfKey != null && csfKey.length() > 0? csfKey : DEFAULT_CSF_KEY;
		this.innerCredential = new AtomicReference<>();
	}

	/**
	 * Creates the password credential proxy with the provided policy's properties.
	 * The credential is not resolved until the call to resolveCredential is made.
	 * 
	 * @param properties the loaded version of the policy's configuration containing the map name and key value.
	 */
	public CSFPasswordCredential(CSFKeyProperties properties) {
		if(properties == null) {
			throw new NullPointerException("Missing properties container");
		}
		// No defaults are applied here. A null map or key makes resolveCredential return false
		// without looking anything up.
		this.mapName = properties.getCsfMap();
		this.csfKey = properties.getCsfKey();
		this.innerCredential = new AtomicReference<>();
	}
	
	/**
	 * Attempts to retrieves the password credential from the CSF based on the
	 * provided map name and key value.
	 * 
	 * 
	 * @return true if the credential has been correctly retrieved, false otherwise.
	 * @throws CredStoreException if there was a problem retrieving credential store.
	 */
	public boolean resolveCredential() throws CredStoreException {
		PasswordCredential credential = innerCredential.get();
		// An already resolved credential is returned without another store lookup.
		if(credential == null) {
			try {
				if(this.mapName != null && this.csfKey != null) {
					final CredentialStore credStore = getCredStore();
					if(credStore == null) {
						String msg = SecurityMessages.credentialStoreAccessError();
						throw new CredStoreException(msg);
					}
					// doPrivileged runs the lookup under this class's permissions rather than
					// those of every caller on the stack. A stored credential that is not a
					// PasswordCredential fails the cast.
					credential = (PasswordCredential)AccessController.doPrivileged(
							new PrivilegedExceptionAction<Credential>() {
								@Override
								public Credential run() throws Exception {
									return credStore.getCredential(mapName, csfKey);
								}
							});
					// The first stored credential wins if threads race. A null lookup result
					// leaves the proxy unresolved, so a later call tries again.
					innerCredential.compareAndSet(null, credential);
				}
			} catch (JpsException e) {
				throw new CredStoreException(e);
			} catch (PrivilegedActionException e) {
				// Known causes are unwrapped so callers see the store's own exception type, and
				// any other cause is wrapped in CredStoreException.
				if(e.getCause() instanceof CredentialExpiredException)
					throw (CredentialExpiredException)e.getCause();
				else if(e.getCause() instanceof CredStoreException)
					throw (CredStoreException)e.getCause();
				else if(e.getCause() instanceof AccessControlException)
					throw (AccessControlException)e.getCause();
				else {
					throw new CredStoreException(e);
				}
			}		
		}
		return credential != null;
	}
	
	/**
	 * Returns whether or not the credential has been retrieved by
	 * {@link #resolveCredential()}.
	 * 
	 * @return true if the credential has already been resolved.
	 */
	public boolean isResolved() {
		return innerCredential.get() != null;
	}

	@Override
	public String getDescription() {
		// Until the credential is resolved, getters return null and setters do nothing.
		if(!isResolved()) {
			return null;
		}
		return innerCredential.get().getDescription();
	}

	@Override
	public void setDescription(String s) {
		if(!isResolved()) {
			return;
		}
		innerCredential.get().setDescription(s);
	}

	@Override
	public String getName() {
		if(!isResolved()) {
			return null;
		}
		return innerCredential.get().getName();
	}

	@Override
	public char[] getPassword() {
		if(!isResolved()) {
			return null;
		}
		return innerCredential.get().getPassword();
	}

	@Override
	public Calendar getExpiryTime() {
		if(!isResolved()) {
			return null;
		}
		return innerCredential.get().getExpiryTime();
	}

	@Override
	public void setExpiryTime(Calendar calendar) {
		if(!isResolved()) {
			return;
		}
		innerCredential.get().setExpiryTime(calendar);
	}

	
	// Prefers the application's credential store, falling back to the system one.
	private CredentialStore getCredStore() throws JpsException {
		CredentialStore systemCsfStore = null;
		ServerContextFactory factory = (ServerContextFactory)JpsContextFactory.getContextFactory() ;
		JpsContext jpsCtxSystemDefault = factory.getContext(ServerContextFactory.Scope.SYSTEM) ;
		JpsContext jpsCtxAppDefault = factory.getContext(ServerContextFactory.Scope.APPLICATION) ;

		// The application-scoped store is preferred, and the system scope is used only when the
		// application context or its store is absent.
		CredentialStore appCsfStore = jpsCtxAppDefault != null?
	        (CredentialStore)jpsCtxAppDefault.getServiceInstance(CredentialStore.class) : null;

	    CredentialStore csfStore;
		if (appCsfStore == null) {
			systemCsfStore = (CredentialStore)jpsCtxSystemDefault.getServiceInstance(CredentialStore.class);
			csfStore = systemCsfStore;
		} else {
			csfStore = appCsfStore;
		}
		return csfStore;
	}
}
