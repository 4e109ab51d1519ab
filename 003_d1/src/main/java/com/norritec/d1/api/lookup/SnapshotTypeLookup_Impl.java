/*
 * Empty concrete subclass, giving SnapshotTypeLookup_Gen an instantiable form.
 */
package com.norritec.d1.api.lookup;

public class SnapshotTypeLookup_Impl extends SnapshotTypeLookup_Gen {

}
