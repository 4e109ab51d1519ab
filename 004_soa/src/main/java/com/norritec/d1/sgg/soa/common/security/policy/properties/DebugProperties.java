/*
 * Reads one boolean flag, isDebuggingActive, at construction.
 */
package com.norritec.d1.sgg.soa.common.security.policy.properties;

import oracle.wsm.policy.model.IPropertySet;

/**
 * Represents the configuration property that switches debugging on or off.
 */
public class DebugProperties extends WSMAssertionProperties {
    
    private static final String PROP_DEBUGGING_ACTIVE = "isDebuggingActive";
    
    private static final boolean DEFAULT_DEBUGGING_ACTIVE = false;
    
    private final boolean debuggingActive;

    
    public DebugProperties( IPropertySet properties ) {
        super( properties );
        
        // A missing property gives false; a present one is true only when its value is "true" in
        // any letter case, so "yes" or "1" both mean false.
        debuggingActive = getBooleanProperty( PROP_DEBUGGING_ACTIVE
                ,DEFAULT_DEBUGGING_ACTIVE );
    }

    
    public boolean isDebuggingActive() {
        return debuggingActive;
    }
}
