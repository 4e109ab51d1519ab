/*
 * Change handler for user-division entities that adds nothing to the inherited behaviour.
 */
package com.norritec.d1.domain.security.user.entity;

import com.norritec.base.api.changehandling.AbstractChangeHandler;

public class UserDivision_CHandler extends AbstractChangeHandler<UserDivision> {

 
}
