// Stand-in for the application framework's storage type of single-column string ids: only what this project calls.
package com.norritec.base.support.hibernatetypes;

/** Marks how a string id is stored; named by the ids' getUserTypeClass. */
public class StringIdType {
}
