/*
 * Base for typed views over a WSM property set: subclasses read their parameters in their
 * constructors through the lookup helpers here, and each helper fetches a property by name and
 * either converts its string value or returns a default when the property is absent. The public
 * forms act on the wrapped set; the protected forms take any set.
 */
package com.norritec.d1.sgg.soa.common.security.policy.properties;

import oracle.wsm.policy.model.IProperty;
import oracle.wsm.policy.model.IPropertySet;

/** 
 * Generalized wrapper for WSM policy and assertion parameters. You should create a parameter class that extends
 * this class to collect parameters for individual policies and assertions.
 */
public abstract class WSMAssertionProperties {

    /**
     * Stored as passed in; a null set makes every lookup throw NullPointerException.
     */
    private final IPropertySet properties;
    
    public WSMAssertionProperties( IPropertySet properties ) {
        this.properties = properties;
    }
    
    public IPropertySet getPropertySet() {
        return properties;
    }
    
    public Integer getIntegerProperty( String propertyName ) {
        return getIntegerProperty( this.properties, propertyName );
    }

    public Integer getIntegerProperty( String propertyName, Integer defaultValue ) {
        return getIntegerProperty( this.properties, propertyName, defaultValue);
    }

    public Boolean getBooleanProperty( String propertyName ) {
        return getBooleanProperty( this.properties, propertyName );
    }

    public Boolean getBooleanProperty( String propertyName, Boolean defaultValue ) {
        return getBooleanProperty( this.properties, propertyName, defaultValue);
    }

    public String getStringProperty( String propertyName ) {
        return getStringProperty( this.properties, propertyName );
    }

    public String getStringProperty( String propertyName, String defaultValue ) {
        return getStringProperty( this.properties, propertyName, defaultValue);
    }

    public String toString() {
        return properties.toString();
    }

    
    protected Integer getIntegerProperty( IPropertySet properties, String propertyName ) {
        return getIntegerProperty( properties, propertyName, null );
    }

    protected Integer getIntegerProperty( IPropertySet properties, String propertyName, Integer defaultValue ) {
        IProperty property = properties.getPropertyByName( propertyName );

        // A present but non-numeric value, for example "thirty", throws NumberFormatException
        // instead of falling back to the default.
        return ( property != null ) ? Integer.valueOf( property.getValue() ) : defaultValue;
    }

    /**
     * Unlike the integer and string forms, which default to null, a missing boolean defaults to
     * false.
     */
    protected Boolean getBooleanProperty( IPropertySet properties, String propertyName ) {
        return getBooleanProperty( properties, propertyName, false );
    }

    protected Boolean getBooleanProperty( IPropertySet properties, String propertyName, Boolean defaultValue ) {
        IProperty property = properties.getPropertyByName( propertyName );

        // parseBoolean yields true only for "true" in any letter case, so any other present value,
        // even an empty one, gives false and the default is not used.
        return ( property != null ) ? Boolean.parseBoolean( property.getValue() ) : defaultValue;
    }

    protected String getStringProperty( IPropertySet properties, String propertyName ) {
        return getStringProperty( properties, propertyName, null );
    }

    protected String getStringProperty( IPropertySet properties, String propertyName, String defaultValue ) {
        IProperty property = properties.getPropertyByName( propertyName );

        // Returns the raw value untrimmed; an empty value comes back as is and is not replaced by
        // the default.
        return ( property != null ) ? property.getValue() : defaultValue;
    }    
}
