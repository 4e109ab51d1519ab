/*
 * Concrete subclass that makes the abstract generated lookup instantiable, adding nothing.
 */
package com.norritec.d1.api.lookup;

public class ConnectNewDeviceflgLookup_Impl extends ConnectNewDeviceflgLookup_Gen {

}
