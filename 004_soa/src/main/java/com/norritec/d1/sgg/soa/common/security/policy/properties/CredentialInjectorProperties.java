/*
 * Holds the configured class name of a credential injector and can load and create that class by
 * reflection at runtime.
 */
package com.norritec.d1.sgg.soa.common.security.policy.properties;

import com.norritec.d1.sgg.soa.common.security.policy.CredentialInjector;

import oracle.wsm.policy.model.IPropertySet;

/**
 * Represents the configuration property naming the credential injector
 * class to instantiate.
 */
public class CredentialInjectorProperties extends WSMAssertionProperties {
    
    private static final String PROP_CRED_INJECTOR = "classnameForCredentialWriter";
    
    private final String credInjectorClassName;
    

    public CredentialInjectorProperties( IPropertySet properties ) {
        super( properties );
        
        credInjectorClassName = getStringProperty( PROP_CRED_INJECTOR );
    }


    public String getCredentialInjectorClassName() {
        return credInjectorClassName;
    }

    
    /**
     * Returns null rather than throwing when no class name is set or it is empty; otherwise the
     * class needs an accessible no-argument constructor, and a class that is not a
     * CredentialInjector fails the cast with ClassCastException.
     */
    public CredentialInjector instantiateInjector() 
    throws ClassNotFoundException, InstantiationException, IllegalAccessException 
    {
        if( (credInjectorClassName == null) || (credInjectorClassName.length() <= 0))
            return null;
        
        // Prefers the thread's context loader so application classes can be found; without one,
        // Class.forName uses this class's own loader.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        
        Class<?> clz = null;
        if( loader != null )
            clz = Class.forName( credInjectorClassName, true, loader );
        else
            clz = Class.forName( credInjectorClassName ); 
        
        return (CredentialInjector)clz.newInstance();
    }
}
