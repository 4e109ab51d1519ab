/*
 * Empty layer between the throwing ActivityRelatedObject_Gen and ActivityRelatedObject_Per.
 */
package com.norritec.d1.domain.communications.activity.entities;

public class ActivityRelatedObject_Impl extends ActivityRelatedObject_Gen {

}
