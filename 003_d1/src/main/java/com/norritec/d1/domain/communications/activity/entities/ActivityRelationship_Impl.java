/*
 * Empty layer between the throwing base class and the persistence subclass.
 */
package com.norritec.d1.domain.communications.activity.entities;

public class ActivityRelationship_Impl extends ActivityRelationship_Gen {

}
